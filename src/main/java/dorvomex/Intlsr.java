/*
 * Gathers what the applet needs at start-up. The constructor sets Swing defaults, and setIntlsUrls
 * turns applet parameters into URLs. setIntlsrUrlsConnxnsEtFlux must come after it: it opens the
 * resource stream and reads four small data files through one shared deserializer, decoding three
 * of them with DecrptrCod. CreatrVS.setIntlsr then copies the results through the getters. Each
 * caught failure goes to ExcptnRedhbtr, which ends the program.
 */
package dorvomex;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import javax.swing.JApplet;
import javax.swing.UIManager;

import mitevel.FilDesrlzr;

public class Intlsr
{
	private URL urlCodeBase;
	private URL urlDocumentBase;

	private URL urlRepertoire;

	private URL urlReptrAnmtns;
	private URL urlReptrLiensWeb;
	private URL urlCed;
	private URL urlCall;
	private URL urlLgsCa;
	private URL urlStx;
	private URL urlRlct;


	private URLConnection connCed;
	private URLConnection connCall;
	private URLConnection connLgsCa;
	private URLConnection connStx;
	private URLConnection connRlct;

	private InputStream isRessrc;
	private InputStream isCall;
	private InputStream isLgsCa;
	private InputStream isStx;
	private InputStream isRlct;
	
	private String strDateLimite;
	private String strRlUrl;
	private String strContrt;
	private String strRepertoire;
	private String strFichier;
	private String strNomRessource;

	private HashMap hmLogsBoutns;

	/** taille du fichier .ced en ko */
	private long taillRessrc;

	private FilDesrlzr filDesrlzr = new FilDesrlzr();

	/**
	 * Starts true; the checks in setIntlsrUrlsConnxnsEtFlux assign it, and getAD reports it.
	 */
	private boolean booAD = true;

	/**
	 * UI defaults are set first so that components built later pick them up.
	 */
	public Intlsr()
	{

		initUIDefaults();
	}

	public void setIntlsUrls(JApplet jApp)
	{

		try
		{
			// iel_r and iel_f give the folder and the file name without .ced; iel_n is passed on
			// as the resource name.
			strRepertoire = jApp.getParameter("iel_r");
			strFichier = jApp.getParameter("iel_f");

			strNomRessource = jApp.getParameter("iel_n");

			urlCodeBase = new URL(jApp.getCodeBase().toString());
			urlDocumentBase = new URL(jApp.getDocumentBase().toString());

			// The resource resolves against the page's document base: with iel_r c and iel_f m it
			// is c/m.ced next to the page, and the trailing slash keeps c as a folder instead of
			// letting m.ced replace it.
			urlRepertoire = new URL(urlDocumentBase, strRepertoire + "/");
			urlCed = new URL(urlRepertoire, strFichier + ".ced");
			urlReptrAnmtns = new URL(urlRepertoire, "Illustrations/Animations/");
			urlReptrLiensWeb = new URL(urlRepertoire, "Illustrations/Liens/");
			// The four .dat files resolve against the applet's code base rather than the page.
			urlCall = new URL(urlCodeBase, "Call.dat");
			urlLgsCa = new URL(urlCodeBase, "LgsCa.dat");
			urlStx = new URL(urlCodeBase, "Stx.dat");
			urlRlct = new URL(urlCodeBase, "Rlct.dat");

		} catch (MalformedURLException ex)
		{
			new ExcptnRedhbtr("Intlstn URL(s)", ex, getClass());
		}
	}


	public void setIntlsrUrlsConnxnsEtFlux()
	{
		try
		{
			connCed = urlCed.openConnection();
			// Whole kilobytes by integer division, so 5000 bytes give 4; an unknown length of -1
			// gives 0.
			taillRessrc = connCed.getContentLength() / 1024;
			// This stream stays open and is handed on through getIsRessrc for the later data load.
			isRessrc = connCed.getInputStream();
			connCall = urlCall.openConnection();
			isCall = connCall.getInputStream();
			// Each file is read by pointing the shared deserializer at its stream and then asking
			// for its object.
			filDesrlzr.setFichr(isCall);
			strContrt = decrypterTexte((HashMap) filDesrlzr.getObjtDesrls());
			
			connLgsCa = urlLgsCa.openConnection();
			isLgsCa = connLgsCa.getInputStream();
			filDesrlzr.setFichr(isLgsCa);
			// This map is kept as is, without decoding; CreatrVS.setIntlsrBoutns reads its image
			// bytes.
			hmLogsBoutns = (HashMap) filDesrlzr.getObjtDesrls();				
			
			connStx = urlStx.openConnection();
			isStx = connStx.getInputStream();
			filDesrlzr.setFichr(isStx);
			strDateLimite = decrypterTexte((HashMap)filDesrlzr.getObjtDesrls());
		try
		{
		// Decoded text that is not a number raises NumberFormatException, which goes to
		// ExcptnRedhbtr and ends the program.
		booAD = new ContrlrDL().getADL(Integer.parseInt(strDateLimite));
		}
		catch (NumberFormatException ex)
		{
			new ExcptnRedhbtr("Intlstn URLConnexns DL",ex,getClass());
		}
		
		connRlct = urlRlct.openConnection();
			isRlct = connRlct.getInputStream();
			filDesrlzr.setFichr(isRlct);	
			strRlUrl = decrypterTexte((HashMap)filDesrlzr.getObjtDesrls());
			// Compares the code base's full string form with the decoded text, so any difference
			// in scheme, host or path gives false.
			booAD = new ContrlrRL().getARL(urlCodeBase,strRlUrl);
		}
		catch (IOException ex)
		{
			new ExcptnRedhbtr("Intlstn URLConnexns", ex, getClass());
		}
	}


	public URL getURLReptrAnmtns()
	{
		return urlReptrAnmtns;
	}

	public URL getURLReptrLiensWeb()
	{
		return urlReptrLiensWeb;
	}

	public boolean getAD(){
		return booAD;
	}

	public HashMap getLgsBoutns()
	{
		return hmLogsBoutns;
	}


	public long getTaillRessrc()
	{
		return taillRessrc;
	}

	public InputStream getIsRessrc()
	{
		return isRessrc;
	}

	public String getContrt()
	{
		return strContrt;
	}

	public String getNomRessrcAffchr()
	{
		return strNomRessource;
	}

	/**
	 * Decodes the map's bytes in place and reads them with the platform default charset.
	 */
	private String decrypterTexte(HashMap hmDL)
	{
		DecrptrCod dcd = new DecrptrCod(hmDL);	
		return new String(dcd.getDecrpt());
	}

	private void afficherUrls() {
		System.out.println("real Lctr " + urlCodeBase);
		System.out.println("real html " + urlDocumentBase);
		System.out.println("real r " + urlRepertoire);
		System.out.println("real f " + urlCed);
	}

	/**
	 * UIManager.put stores developer defaults, which outrank look-and-feel defaults, so these
	 * colours and fonts still apply after the system look and feel is installed below.
	 */
	private void initUIDefaults()
	{		
		Color _colorBase = new Color(230,225,210);
		Font _fontBase = new Font("sans serif", Font.PLAIN, 14);

		// TREE
		UIManager.put("Tree.textBackground",new Color(250,245,230));
		UIManager.put("Tree.textForeground",Color.orange.darker());
		UIManager.put("Tree.background",Color.orange);
		UIManager.put("Tree.font",_fontBase);
		UIManager.put("Tree.rowHeight",Integer.valueOf("20"));
		UIManager.put("Tree.drawsFocusBorderAroundIcon",Boolean.TRUE);

		UIManager.put("Tree.selectionBackground",Color.white);
		UIManager.put("Tree.selectionBorderColor",Color.orange.darker());
		UIManager.put("Tree.selectionForeground",Color.black);
		// PANEL
		UIManager.put("Panel.background",_colorBase);

		// LABEL
		UIManager.put("Label.background",_colorBase);
		UIManager.put("Label.font",_fontBase);

		// TEXTFIELD
		UIManager.put("TextField.font",_fontBase);

		// COMBOBOX
		UIManager.put("ComboBox.background",_colorBase);
		UIManager.put("ComboBox.selectionBackground",Color.white);
		UIManager.put("ComboBox.selectionForeground",Color.red.darker());
		UIManager.put("ComboBox.font",_fontBase);
		
		// CHECKBOX

		UIManager.put("CheckBox.background",_colorBase);
		UIManager.put("CheckBox.font",_fontBase);

		// BUTTON
		UIManager.put("Button.background",_colorBase);
		UIManager.put("Button.font",new Font("Arial", Font.PLAIN, 12));

		// TOGGLEBUTTON
		UIManager.put("ToggleButton.background",_colorBase);
		UIManager.put("ToggleButton.font",new Font("Arial", Font.PLAIN, 12));

		// BOX
		UIManager.put("Box.background",_colorBase);
		
		// TABBEDPANE
		UIManager.put("TabbedPane.background",_colorBase);
		UIManager.put("TabbedPane.font",_fontBase);
		
		//ViewPort
		
		UIManager.put("Viewport.background",_colorBase);

		// SCROLLBAR
		UIManager.put("ScrollBar.background",_colorBase);
		UIManager.put("ScrollBar.foreground",_colorBase);
		UIManager.put("ScrollBar.thumb",_colorBase);
		UIManager.put("ScrollBar.track",Color.gray);
		UIManager.put("ScrollBar.trackHighlight",Color.yellow.darker());
		UIManager.put("ScrollBar.width",Integer.valueOf("12"));
		
		// MENU
		UIManager.put("MenuItem.background",_colorBase);
		UIManager.put("MenuItem.foreground",Color.orange.darker());
		UIManager.put("MenuItem.font",_fontBase);	
		UIManager.put("MenuItem.selectionBackground",Color.white);
		UIManager.put("MenuItem.selectionForeground",Color.black);
		UIManager.put("MenuItem.font",_fontBase);
		
		try
		{
			// A look and feel that cannot be loaded ends the program through ExcptnRedhbtr.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception ex)
		{
			new ExcptnRedhbtr("UIManager - initialisation",ex,getClass());
		}

	}

}
