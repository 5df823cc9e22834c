/*
 * Stand-in for the web browser and its Java plug-in, which current JDKs no longer have. It reads
 * the page's first <applet> tag and its <param> tags, creates the applet from the classpath, is
 * its AppletStub and AppletContext, and shows it in a window. No browser is here: showDocument
 * only prints the address it is asked to open.
 */
package navgtr;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class NavgtrApplt implements AppletStub, AppletContext
{
	private URL urlPage;
	private URL urlCodeBase;
	private String strCode;
	private int largeur, hauteur;
	private HashMap hmParams = new HashMap();
	private boolean booActif;
	private JLabel lblStatut = new JLabel(" ");

	/** args[0] : the HTML page */
	public static void main(String[] args) throws Exception
	{
		new NavgtrApplt(new File(args[0]).toURI().toURL()).lancer();
	}

	public NavgtrApplt(URL urlPage) throws IOException
	{
		this.urlPage = urlPage;
		String strPage;
		try (InputStream is = urlPage.openStream())
		{
			strPage = new String(is.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher mApplt = Pattern.compile("<applet\\s([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(strPage);
		if (!mApplt.find()) throw new IOException("no <applet> tag in " + urlPage);
		HashMap hmApplt = lireAttributs(mApplt.group(1));
		strCode = ((String) hmApplt.get("code")).replaceFirst("\\.class$", "");
		String strCodeBase = (String) hmApplt.getOrDefault("codebase", ".");
		urlCodeBase = new URL(urlPage, strCodeBase.endsWith("/") ? strCodeBase : strCodeBase + "/");
		largeur = Integer.parseInt((String) hmApplt.get("width"));
		hauteur = Integer.parseInt((String) hmApplt.get("height"));

		Matcher mParam = Pattern.compile("<param\\s([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(strPage);
		mParam.region(mApplt.end(), strPage.length());
		while (mParam.find())
		{
			HashMap hmParam = lireAttributs(mParam.group(1));
			hmParams.put(hmParam.get("name"), hmParam.get("value"));
		}
	}

	/** Attributes name="value", name='value' or name=value, names in lower case. */
	private static HashMap lireAttributs(String strBalise)
	{
		HashMap hm = new HashMap();
		Matcher m = Pattern.compile("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))").matcher(strBalise);
		while (m.find())
			hm.put(m.group(1).toLowerCase(), m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4));
		return hm;
	}

	/**
	 * Shows the applet in a window of the tag's size, then calls init() and start(); closing the
	 * window calls stop() and destroy().
	 */
	public void lancer() throws Exception
	{
		final Applet applt = (Applet) Class.forName(strCode).getDeclaredConstructor().newInstance();
		applt.setStub(this);
		JFrame fenetre = new JFrame(urlPage.toString());
		fenetre.getContentPane().add(applt, BorderLayout.CENTER);
		fenetre.getContentPane().add(lblStatut, BorderLayout.SOUTH);
		fenetre.setSize(largeur, hauteur);
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				booActif = false;
				applt.stop();
				applt.destroy();
			}
		});
		fenetre.setVisible(true);
		applt.init();
		booActif = true;
		applt.start();
		fenetre.validate();
	}

	// AppletStub

	public boolean isActive()
	{
		return booActif;
	}

	public URL getDocumentBase()
	{
		return urlPage;
	}

	public URL getCodeBase()
	{
		return urlCodeBase;
	}

	public String getParameter(String strNom)
	{
		return (String) hmParams.get(strNom);
	}

	public AppletContext getAppletContext()
	{
		return this;
	}

	public void appletResize(int iLargeur, int iHauteur)
	{
	}

	// AppletContext

	public void showStatus(String strStatut)
	{
		lblStatut.setText(strStatut);
		System.out.println(strStatut);
	}

	public void showDocument(URL url)
	{
		showDocument(url, "_self");
	}

	public void showDocument(URL url, String strCible)
	{
		System.out.println("showDocument " + url + " " + strCible);
	}

	public AudioClip getAudioClip(URL url)
	{
		return null;
	}

	public Image getImage(URL url)
	{
		return null;
	}

	public Applet getApplet(String strNom)
	{
		return null;
	}

	public Enumeration getApplets()
	{
		return null;
	}

	public void setStream(String strCle, InputStream is)
	{
	}

	public InputStream getStream(String strCle)
	{
		return null;
	}

	public Iterator getStreamKeys()
	{
		return null;
	}
}
