/*
 * Runs the reader's features on the example course, which ouvrir loads and displays once for the
 * whole class, so every test works on the same applet state. Clicks and presses go through
 * LancrApplt on the event thread, and components are found by class and leading text. revenir
 * closes any popup and goes back to the general summary, so the tests can run in any order.
 */
package dorvomex;

import static dorvomex.LancrApplt.*;
import static org.junit.Assert.*;

import dorvomex.boutns.BoutnGainPlac;
import dorvomex.pannx.PanFeuillText;
import dorvomex.pannx.PanJTextPane;
import dorvomex.pannx.PanQCM;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** One test per feature of the reader, on the example course. */
public class DorvoMexTest
{
	/**
	 * charger waits for the loader thread, so the display button can be clicked right after it.
	 */
	@BeforeClass
	public static void ouvrir() throws Exception
	{
		lancer();
		charger();
		cliquer(CreatrVS.$panApplt.getBoutonAffichage());
	}

	/** Each test leaves the general summary shown. */
	@After
	public void revenir() throws Exception
	{
		// The method reference reads $fentrPopp here, after the null check, and dispose then runs
		// on the event thread.
		if (CreatrVS.$fentrPopp != null) SwingUtilities.invokeAndWait(CreatrVS.$fentrPopp::dispose);
		cliquer(CreatrVS.$boutnSommrGenrl);
	}

	@Test
	public void estimerDuree() throws Exception
	{
		// The size is given in kilobytes, as lancer computes it: 100 × 8 / 56 ≈ 14.2857 s, which
		// shows as 14 s 285 ms.
		CreatrVS.$taillRessrc = 100;
		cliquer(chercher(CreatrVS.$panApplt, JToggleButton.class, "56 kb/s"));
		assertNotNull(chercher(CreatrVS.$panApplt, JLabel.class, " Durée 14 s 285 ms"));
		cliquer(chercher(CreatrVS.$panApplt, JToggleButton.class, "??"));
		assertNotNull(chercher(CreatrVS.$panApplt, JLabel.class, " Durée ? "));
	}

	@Test
	public void telecharger() throws Exception
	{
		// Page keys are paths below the root, joined by " / ". Only the chapter has sub-pages, so
		// it alone has a child summary.
		assertTrue(CreatrVS.$panApplt.getBoutonAffichage().isEnabled());
		assertEquals(new HashSet(Arrays.asList("Introduction", "Chapitre 1", "Chapitre 1 / Section 1.1",
				"Chapitre 1 / Section 1.2", "Auto-évaluation")), CreatrVS.$hmNoeudsPags.keySet());
		assertEquals(new HashSet(Arrays.asList("Chapitre 1")), CreatrVS.$hmSommrsEnfnts.keySet());
		assertEquals(" Figure 1 ", chercher(CreatrVS.$panListFigrs, JLabel.class, null).getText());
		assertEquals(1, CreatrVS.$panListEqutns.getNombrEtqtts());
		assertEquals(" Orbite ", chercher(CreatrVS.$panListAnmtns, JLabel.class, null).getText());
		assertEquals(new HashSet(Arrays.asList("orbite", "ellipse")), CreatrVS.$hmMotsCles.keySet());
		assertEquals(2, CreatrVS.$hmRefrncs.size());
		assertEquals(1, CreatrVS.$hmLiensWeb.size());
	}

	@Test
	public void afficher() throws Exception
	{
		assertTrue(CreatrVS.$fentr.isShowing());
		assertSame(CreatrVS.$panSommrGenrl, CreatrVS.$panNavgtn.getPanMen());
		assertNotNull(chercher(CreatrVS.$panSommrGenrl, JLabel.class, " Chapitre 1 ..."));
		assertNotNull(chercher(CreatrVS.$panSommrGenrl, JLabel.class, " Introduction "));
		// At the start there is no previous summary and no course to return to, so both buttons
		// are off.
		assertFalse(CreatrVS.$boutnSommrPrecdnt.isEnabled());
		assertFalse(CreatrVS.$boutnRetrCours.isEnabled());
		assertTrue(CreatrVS.$boutnRechrchFigrs.isEnabled() && CreatrVS.$boutnMotsCles.isEnabled() && CreatrVS.$boutnIcnLiensWeb.isEnabled());
	}

	@Test
	public void parcourirSommaires() throws Exception
	{
		presser(" Introduction");
		assertEquals("Introduction", CreatrVS.$panCentrl.getPag().getName());
		JTextPane jtp = chercher(CreatrVS.$panCentrl.getPag(), JTextPane.class, null);
		StyledDocument doc = jtp.getStyledDocument();
		int iOrbites = jtp.getText().indexOf("orbites");
		assertTrue(iOrbites > 0);
		// The bold run "orbites" must keep its style through loading, while the first character
		// stays in the default style.
		assertTrue(StyleConstants.isBold(doc.getCharacterElement(iOrbites).getAttributes()));
		assertFalse(StyleConstants.isBold(doc.getCharacterElement(0).getAttributes()));

		// Pressing the chapter opens both its child summary and its own page. Going back to the
		// general summary then clears the central page.
		presser(" Chapitre 1");
		assertSame(CreatrVS.$hmSommrsEnfnts.get("Chapitre 1"), CreatrVS.$panNavgtn.getPanMen());
		assertEquals("Chapitre 1", CreatrVS.$panCentrl.getPag().getName());
		cliquer(CreatrVS.$boutnSommrPrecdnt);
		assertSame(CreatrVS.$panSommrGenrl, CreatrVS.$panNavgtn.getPanMen());
		assertNull(CreatrVS.$panCentrl.getPag());

		presser(" Chapitre 1");
		cliquer(CreatrVS.$boutnSommrGenrl);
		assertSame(CreatrVS.$panSommrGenrl, CreatrVS.$panNavgtn.getPanMen());
		assertNull(CreatrVS.$panCentrl.getPag());
	}

	@Test
	public void rechercherFigure() throws Exception
	{
		presser(" Chapitre 1");
		// The chapter page is kept so that the return from the search can be checked to give back
		// the same object.
		Object oPag = CreatrVS.$panCentrl.getPag();
		cliquer(CreatrVS.$boutnRechrchFigrs);
		assertSame(CreatrVS.$panListFigrs, CreatrVS.$panNavgtn.getPanMen());
		// Figure 1 belongs to Introduction, so pressing it shows that page and marks its title in
		// the north panel as the last search.
		presser(" Figure 1");
		assertEquals("Introduction", CreatrVS.$panCentrl.getPag().getName());
		assertNotNull(chercher(CreatrVS.$fentr.getPanNord(), JTextPane.class, "Introduction    [ dernière recherche effectuée ]"));
		cliquer(CreatrVS.$boutnRetrCours);
		assertSame(CreatrVS.$hmSommrsEnfnts.get("Chapitre 1"), CreatrVS.$panNavgtn.getPanMen());
		assertSame(oPag, CreatrVS.$panCentrl.getPag());
	}

	@Test
	public void gagnerPlace() throws Exception
	{
		presser(" Introduction");
		// Gain de place hides the navigation panel, and going back to the course shows it again.
		presser(chercher(CreatrVS.$panNavgtn, BoutnGainPlac.class, null));
		assertFalse(CreatrVS.$panNavgtn.isVisible());
		cliquer(CreatrVS.$boutnRetrCours);
		assertTrue(CreatrVS.$panNavgtn.isVisible());
	}

	@Test
	public void consulterGlossaires() throws Exception
	{
		presser(CreatrVS.$boutnMotsCles);
		assertSame(CreatrVS.$panListMotscles, CreatrVS.$fentrPopp.getMen());
		JLabel lblPremr = chercher(CreatrVS.$fentrPopp.getMen(), JLabel.class, null);
		// The keyword list is sorted, so " ellipse " comes before " orbite ". Its definition is
		// the text of all its runs joined, the bold one included.
		assertEquals(" ellipse ", lblPremr.getText());
		presser(lblPremr);
		assertEquals("Courbe plane fermée à deux foyers.",
				((PanFeuillText) CreatrVS.$fentrPopp.getContentPane().getComponent(1)).getTextePane().getText());

		presser(CreatrVS.$boutnRefrncs);
		lblPremr = chercher(CreatrVS.$fentrPopp.getMen(), JLabel.class, null);
		// References are sorted too, so "Atlas du ciel" comes before "Traité de mécanique
		// céleste".
		assertEquals(" Atlas du ciel ", lblPremr.getText());
		presser(lblPremr);
		assertEquals("Cartes des planètes.",
				((PanFeuillText) CreatrVS.$fentrPopp.getContentPane().getComponent(1)).getTextePane().getText());
	}

	@Test
	public void ouvrirLiensEtAnimations() throws Exception
	{
		// The link and animation openings are checked on standard output. Output goes to a buffer
		// and is restored in finally, even if a press fails.
		PrintStream psSortie = System.out;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		System.setOut(new PrintStream(baos, true));
		try
		{
			presser(CreatrVS.$boutnIcnLiensWeb);
			presser(" Chapitre 1");
			presser(" Section 1.1");
			cliquer(chercher(CreatrVS.$panCentrl.getPag(), JButton.class, "Activer : Orbite"));
		}
		finally
		{
			System.setOut(psSortie);
		}
		String strSortie = baos.toString();
		// The expected lines give the target "blank" for the links glossary and "_blank" for the
		// animation.
		assertTrue(strSortie, strSortie.contains("/site/cours/Illustrations/Liens/GlossaireLiens.html blank"));
		assertTrue(strSortie, strSortie.contains("/site/cours/Illustrations/Animations/orbite.html _blank"));
	}

	@Test
	public void afficherAPropos() throws Exception
	{
		String[] tabMessg = new String[1];
		// The responder thread must start before the click, because the click does not return
		// while the modal dialog is up.
		Thread t = repondre(Integer.valueOf(JOptionPane.OK_OPTION), tabMessg);
		cliquer(CreatrVS.$boutAProps);
		t.join();
		// Each expected string comes from the course's Informations node.
		for (String str : new String[] {"Cours exemple", "Médiateur du cours", "Auteur principal", "Co-auteur", "17 décembre 2026"})
			assertTrue(tabMessg[0], tabMessg[0].contains(str));
	}

	@Test
	public void consulterAide() throws Exception
	{
		presser(CreatrVS.$boutAid);
		assertNotNull(chercher(CreatrVS.$fentrPopp.getMen(), JLabel.class, " Gain de place "));
		presser(chercher(CreatrVS.$fentrPopp.getMen(), JLabel.class, " Sommaire Général "));
		assertEquals(CreatrVS.$hmAids.get("Sommaire Général"),
				chercher(CreatrVS.$fentrPopp.getContentPane(), PanJTextPane.class, null).getText());
	}

	@Test
	public void repondreQCMFormatif() throws Exception
	{
		presser(" Chapitre 1");
		presser(" Section 1.2");
		PanQCM panQCM = CreatrVS.$panCentrl.getPag().getPanoQCM();
		assertEquals("qcmf", panQCM.getName());
		// Question 1 wants only "Une ellipse", so it is right. Question 2 wants Mars and Vénus, so
		// Mars alone is wrong, and the score is 1 / 2.
		cliquer(chercher(panQCM, JCheckBox.class, "Une ellipse"));
		cliquer(chercher(panQCM, JCheckBox.class, "Mars"));
		cliquer(chercher(panQCM, JButton.class, "Valider"));
		assertNotNull(chercher(panQCM, JLabel.class, "Score : 1 / 2"));
		assertTrue(CreatrVS.$booQCMFormtfApplEnDernr);

		// Leaving the page and coming back keeps the same form. Only Fermer, which hides the form,
		// makes the next visit build a new, visible one.
		presser(" Section 1.1");
		presser(" Section 1.2");
		assertSame(panQCM, CreatrVS.$panCentrl.getPag().getPanoQCM());
		cliquer(chercher(panQCM, JButton.class, "Fermer"));
		presser(" Section 1.2");
		assertNotSame(panQCM, CreatrVS.$panCentrl.getPag().getPanoQCM());
		assertTrue(CreatrVS.$panCentrl.getPag().getPanoQCM().isVisible());
	}

	@Test
	public void repondreQCMAutoEvaluation() throws Exception
	{
		// Opening the self-assessment asks for confirmation. The YES answer comes from the other
		// thread, which starts first because the press blocks while the dialog is shown.
		Thread t = repondre(Integer.valueOf(JOptionPane.YES_OPTION), new String[1]);
		presser(" Auto-évaluation");
		t.join();
		assertFalse(CreatrVS.$panNavgtn.isVisible());
		assertFalse(CreatrVS.$fentr.getPanNord().isVisible());
		PanQCM panQCM = CreatrVS.$panCentrl.getPag().getPanoQCM();
		assertEquals("qcms", panQCM.getName());
		// Fermer on a self-assessment shows again the navigation and north panels that opening it
		// hid.
		cliquer(chercher(panQCM, JButton.class, "Fermer"));
		assertTrue(CreatrVS.$panNavgtn.isVisible());
		assertTrue(CreatrVS.$fentr.getPanNord().isVisible());
	}
}
