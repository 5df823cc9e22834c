package dorvomex;

import dorvomex.pannx.PanApplt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import edtr.EcrvnCours;
import mitevel.FilDesrlzr;
import navgtr.NavgtrApplt;

/**
 * Starts the applet behind its licence check: what CreatrVS.setIntlsr sets up for a licensed
 * start, in a DorvoMex whose stub is the host stand-in, then start(). And the presses the tests
 * make.
 */
public class LancrApplt
{
	static DorvoMex dm;

	static void lancer() throws Exception
	{
		EcrvnCours.main(new String[] {"site/cours/exemple.ced"});
		dm = new DorvoMex();
		dm.setStub(new NavgtrApplt(new File("site/index.html").toURI().toURL()));
		Intlsr intlsr = new Intlsr();
		intlsr.setIntlsUrls(dm);
		CreatrVS.$ac = dm.getAppletContext();
		CreatrVS.$anMemr.setApplt(dm);
		CreatrVS.$urlReprtrAnmtns = intlsr.getURLReptrAnmtns();
		CreatrVS.$urlReprtrLiensWeb = intlsr.getURLReptrLiensWeb();
		CreatrVS.$booA = true;
		CreatrVS.$strContrt = "Contrat";
		CreatrVS.$strNomRessrcAAffchr = intlsr.getNomRessrcAffchr();
		CreatrVS.$isRessrc = new FileInputStream("site/cours/exemple.ced");
		CreatrVS.$taillRessrc = new File("site/cours/exemple.ced").length() / 1024;
		FilDesrlzr fd = new FilDesrlzr();
		fd.setFichr("site/LgsCa.dat");
		CreatrVS.$hmLogsBoutns = (HashMap) fd.getObjtDesrls();
		CreatrVS.$panApplt = new PanApplt(CreatrVS.$strNomRessrcAAffchr);
		dm.getContentPane().add(CreatrVS.$panApplt);
		dm.start();
	}

	/** "Télécharger...", then waits for the loader thread, which joins the two others. */
	static void charger() throws Exception
	{
		cliquer(CreatrVS.$panApplt.getBoutonChargement());
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("Thread Applet")) t.join();
	}

	/** The first component of that class under c whose text starts with strTexte. */
	static <T extends Component> T chercher(Container c, Class<T> cl, String strTexte)
	{
		for (Component comp : c.getComponents())
		{
			if (cl.isInstance(comp) && (strTexte == null || texte(comp).startsWith(strTexte))) return cl.cast(comp);
			if (comp instanceof Container)
			{
				T t = chercher((Container) comp, cl, strTexte);
				if (t != null) return t;
			}
		}
		return null;
	}

	static String texte(Component c)
	{
		if (c instanceof JLabel) return ((JLabel) c).getText();
		if (c instanceof AbstractButton) return ((AbstractButton) c).getText();
		if (c instanceof JTextComponent) return ((JTextComponent) c).getText();
		return "";
	}

	/** A click, on the event thread as a user's. */
	static void cliquer(AbstractButton b) throws Exception
	{
		SwingUtilities.invokeAndWait(b::doClick);
	}

	/** A mouse press, as the mouse listeners receive it on the event thread. */
	static void presser(Component c) throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			for (MouseListener ml : c.getMouseListeners())
				ml.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		});
	}

	/** Presses the label with that text in the navigation panel. */
	static void presser(String strTexte) throws Exception
	{
		presser(chercher(CreatrVS.$panNavgtn, JLabel.class, strTexte));
	}

	/**
	 * Answers the next message dialog with oReponse from another thread; its message goes in
	 * tabMessg[0]. Join the thread returned.
	 */
	static Thread repondre(final Object oReponse, final String[] tabMessg)
	{
		Thread t = new Thread()
		{
			public void run()
			{
				while (true)
				{
					for (Window w : Window.getWindows())
					{
						JOptionPane jop = w instanceof JDialog && w.isShowing() ? chercher((JDialog) w, JOptionPane.class, null) : null;
						if (jop != null)
						{
							tabMessg[0] = String.valueOf(jop.getMessage());
							// After the dialog's own "shown" event, which resets the value.
							synchronized (w.getTreeLock()) {}
							SwingUtilities.invokeLater(() -> jop.setValue(oReponse));
							return;
						}
					}
					try { Thread.sleep(50); } catch (InterruptedException ex) { return; }
				}
			}
		};
		t.start();
		return t;
	}
}
