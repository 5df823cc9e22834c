/*
 * Checks the rules the reader's features rest on, one helper at a time: the licence date and
 * address checks, page detection in the course tree, page paths, duration texts, rounding,
 * alphabetical sorting, the text round trip through EdtrT, and loading a course that has no page.
 */
package dorvomex;

import static org.junit.Assert.*;

import dorvomex.pannx.PanApplt;
import dorvomex.pannx.PanFeuillText;

import java.awt.Color;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import mitevel.Arrndssr;
import mitevel.FilDesrlzr;
import mitevel.FilSerlzr;
import mitevel.TrieurOrdrAlphbtq;

import org.junit.Test;

/** The rules that the reader's features rest on. */
public class ReglsTest
{
	@Test
	public void controlerLicence() throws Exception
	{
		// Today is past the fixed bound: no limit date given lets it through.
		assertFalse(new ContrlrDL().getADL(Integer.MAX_VALUE));
		assertFalse(new ContrlrDL().getADL(0));

		URL url = new URL("http://localhost/cours/");
		// Only the exact string passes: a missing trailing slash or an upper-case scheme fails.
		assertTrue(new ContrlrRL().getARL(url, "http://localhost/cours/"));
		assertFalse(new ContrlrRL().getARL(url, "http://localhost/cours"));
		assertFalse(new ContrlrRL().getARL(url, "HTTP://localhost/cours/"));
	}

	@Test
	public void verifierSiPage()
	{
		// A page is a node whose child is the data node "[..]". A leaf, or a node whose children
		// hold a map or null, is not a page.
		DefaultMutableTreeNode pag = new DefaultMutableTreeNode("Page");
		pag.add(new DefaultMutableTreeNode("[..]"));
		assertTrue(new VerfctrSiPag().getSiPag(pag));
		assertFalse(new VerfctrSiPag().getSiPag(new DefaultMutableTreeNode("Feuille")));
		DefaultMutableTreeNode autre = new DefaultMutableTreeNode("Glossaires");
		autre.add(new DefaultMutableTreeNode(new HashMap()));
		assertFalse(new VerfctrSiPag().getSiPag(autre));
		autre.add(new DefaultMutableTreeNode(null));
		assertFalse(new VerfctrSiPag().getSiPag(autre));
	}

	@Test
	public void creerChemin()
	{
		TreeNode[] tab = {new DefaultMutableTreeNode("R"), new DefaultMutableTreeNode("A"), new DefaultMutableTreeNode("B")};
		// The root name is dropped and the rest joined with " / ". The root alone gives an empty
		// path, and setChemn replaces the path already built.
		assertEquals("A / B", new CreatrChemnPag(tab).getChemn());
		assertEquals("", new CreatrChemnPag(new TreeNode[] {tab[0]}).getChemn());
		CreatrChemnPag cCP = new CreatrChemnPag(tab);
		cCP.setChemn(new TreeNode[] {tab[0], tab[2]});
		assertEquals("B", cCP.getChemn());
	}

	@Test
	public void afficherDurees()
	{
		PanApplt pan = new PanApplt("Cours");
		// Milliseconds show only under a minute, so 90000 gives "1 min 30 s". From one hour up,
		// the seconds show even when zero: 5400000 gives "1 h 30 min 0 s".
		int[] tabTemps = {850, 1050, 90000, 5400000};
		String[] tabTextes = {"850 ms", "1 s 50 ms", "1 min 30 s", "1 h 30 min 0 s"};
		for (int i = 0; i < tabTemps.length; i++)
		{
			pan.setAfficherDureeEstimee(tabTemps[i]);
			assertNotNull(tabTextes[i], LancrApplt.chercher(pan, JLabel.class, "Téléchargement en cours : " + tabTextes[i]));
		}
	}

	@Test
	public void arrondir()
	{
		Arrndssr arr = new Arrndssr();
		// 0.012345 and 12.345 keep three significant digits, while 1234.5 is rounded to the unit,
		// giving 1235. Only the negative case allows a small float gap.
		assertEquals(0.0123f, arr.getDoubleArrnd(0.012345, 3), 0f);
		assertEquals(12.3f, arr.getDoubleArrnd(12.345, 3), 0f);
		assertEquals(-12.4f, arr.getDoubleArrnd(-12.35, 3), 1e-5f);
		assertEquals(1235f, arr.getDoubleArrnd(1234.5, 3), 0f);
	}

	@Test
	public void trierAlphabetiquement()
	{
		HashMap hm = new HashMap();
		hm.put("orbite", null);
		hm.put("Atlas", null);
		hm.put("ellipse", null);
		// The keys come back as an array in order, "Atlas" first.
		assertEquals(Arrays.asList("Atlas", "ellipse", "orbite"), Arrays.asList(new TrieurOrdrAlphbtq().getHmTriee(hm)));
	}

	@Test
	public void relireTexte()
	{
		SimpleAttributeSet asGras = new SimpleAttributeSet();
		StyleConstants.setBold(asGras, true);
		SimpleAttributeSet asRouge = new SimpleAttributeSet();
		StyleConstants.setForeground(asRouge, Color.red);
		LinkedList ll = new LinkedList(Arrays.asList("Un texte ", null, "en gras", asGras, " et rouge", asRouge));
		EdtrT et = new EdtrT();
		et.setFeuille(new JTextPane(), et.getStyle_texte(), Color.white, true);
		et.setTexte(ll);
		// With style saving on, the runs read back equal. The null run stays null because its
		// element carries no attribute of its own.
		assertEquals(ll, et.getTexte());

		et.setFeuille(new JTextPane(), et.getStyle_texte(), Color.white, false);
		et.setTexte(ll);
		// With saving off, the styles are dropped on writing, so the whole text comes back as one
		// run with null.
		assertEquals(Arrays.asList("Un texte en gras et rouge", null), et.getTexte());
		// A null list only empties the pane.
		et.setTexte(null);
		assertTrue(et.getTexte().isEmpty());

		// Each sheet reads and writes its own pane, whichever was made last.
		PanFeuillText ft1 = new PanFeuillText(false, et.getStyle_texte(), Color.white, false);
		PanFeuillText ft2 = new PanFeuillText(true, et.getStyle_texte(), Color.white, false);
		ft1.setTexte(ll);
		assertEquals("Un texte en gras et rouge", ft1.getTextePane().getText());
		assertTrue(ft2.getTexte().isEmpty());
	}

	/** A course with no page: the walk ends at the root and the course can be shown. */
	@Test(timeout = 20000)
	public void chargerSansPage() throws Exception
	{
		// The timeout fails the test if the load never ends.
		LancrApplt.lancer();
		FilDesrlzr fd = new FilDesrlzr();
		fd.setFichr("site/cours/exemple.ced");
		DefaultMutableTreeNode racine = (DefaultMutableTreeNode) fd.getObjtDesrls();
		while (racine.getChildCount() > 2) racine.remove(0);
		// Only the last two root children, the glossaries and the informations, are left, so the
		// saved course has no page.
		new FilSerlzr().setFichrObjt("target/sanspag.ced", racine);
		// The loader reads this stream instead of the one lancer opened.
		CreatrVS.$isRessrc = new FileInputStream("target/sanspag.ced");
		LancrApplt.charger();
		// The display button is still enabled even though no page was found.
		assertTrue(CreatrVS.$panApplt.getBoutonAffichage().isEnabled());
		assertTrue(CreatrVS.$hmNoeudsPags.isEmpty());
	}
}
