/*
 * Stand-in for the course authoring tool, which is not part of this project: it builds an example
 * course tree, laid out as the reader reads it, and writes it with mitevel.FilSerlzr to the path
 * given (the README's start writes site/cours/exemple.ced). The tests load the same course.
 */
package edtr;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.tree.DefaultMutableTreeNode;

import mitevel.FilSerlzr;

public class EcrvnCours
{
	public static void main(String[] args) throws IOException
	{
		new File(args[0]).getAbsoluteFile().getParentFile().mkdirs();
		new FilSerlzr().setFichrObjt(args[0], creerCours());
	}

	/**
	 * Root children: the top pages, then the glossary node, then the info node.
	 */
	private static DefaultMutableTreeNode creerCours() throws IOException
	{
		SimpleAttributeSet asGras = new SimpleAttributeSet();
		StyleConstants.setBold(asGras, true);
		HashMap hmPosition = new HashMap();
		hmPosition.put("positionExplications", "0");

		DefaultMutableTreeNode racine = new DefaultMutableTreeNode("Cours exemple");

		HashMap hmIntro = new HashMap();
		hmIntro.put("Figure 1", creerImage());
		hmIntro.put("Figure 1_T", "figure");
		racine.add(creerPag("Introduction",
				liste("Les planètes décrivent des ", null, "orbites", asGras, " autour du Soleil.", null),
				liste("Commentaire de l'introduction.", null), new String[] {"Figure 1"}, hmIntro, hmPosition, null));

		DefaultMutableTreeNode chapitre = creerPag("Chapitre 1", liste("Le mouvement des planètes.", null),
				null, null, null, hmPosition, null);
		HashMap hmSection = new HashMap();
		hmSection.put("Equation 1", creerImage());
		hmSection.put("Equation 1_T", "equation");
		hmSection.put("Animation 1", liste("Orbite", "orbite.html"));
		chapitre.insert(creerPag("Section 1.1", liste("La loi des aires.", null), null,
				new String[] {"Equation 1", "Animation 1"}, hmSection, hmPosition, null), 0);
		chapitre.insert(creerPag("Section 1.2", null, null, null, null, null, creerQCM("qcmf")), 1);
		racine.add(chapitre);
		racine.add(creerPag("Auto-évaluation", null, null, null, null, null, creerQCM("qcms")));

		HashMap hmMotsCles = new HashMap();
		hmMotsCles.put("orbite", liste("Trajectoire d'un astre autour d'un autre.", null));
		hmMotsCles.put("ellipse", liste("Courbe plane fermée ", null, "à deux foyers", asGras, ".", null));
		HashMap hmRefrncs = new HashMap();
		hmRefrncs.put("Traité de mécanique céleste", liste("Ouvrage de référence du chapitre 1.", null));
		hmRefrncs.put("Atlas du ciel", liste("Cartes des planètes.", null));
		HashMap hmLiensWeb = new HashMap();
		hmLiensWeb.put("Observatoire", "https://www.example.org/");
		DefaultMutableTreeNode glossaires = new DefaultMutableTreeNode("Glossaires");
		glossaires.add(new DefaultMutableTreeNode(hmMotsCles));
		glossaires.add(new DefaultMutableTreeNode(hmRefrncs));
		glossaires.add(new DefaultMutableTreeNode(hmLiensWeb));
		racine.add(glossaires);

		DefaultMutableTreeNode infos = new DefaultMutableTreeNode("Informations");
		infos.add(new DefaultMutableTreeNode("Médiateur du cours"));
		DefaultMutableTreeNode auteurs = new DefaultMutableTreeNode("Auteurs");
		auteurs.add(new DefaultMutableTreeNode("Auteur principal"));
		auteurs.add(new DefaultMutableTreeNode("Co-auteur"));
		infos.add(auteurs);
		DefaultMutableTreeNode revision = new DefaultMutableTreeNode("Révision");
		revision.add(new DefaultMutableTreeNode("17 décembre 2026"));
		infos.add(revision);
		racine.add(infos);
		return racine;
	}

	/**
	 * A page: its title, and its data node "[..]" with the seven children the reader reads.
	 */
	private static DefaultMutableTreeNode creerPag(String strTitre, LinkedList llTexte, LinkedList llCommtrs,
			String[] tabNoms, HashMap hmObjets, HashMap hmPosition, HashMap hmQCM)
	{
		Object[] tabDonnees = {llTexte, llCommtrs, tabNoms, hmObjets, "0", hmPosition, hmQCM};
		DefaultMutableTreeNode donnees = new DefaultMutableTreeNode("[..]");
		for (int i = 0; i < tabDonnees.length; i++)
			donnees.add(new DefaultMutableTreeNode(tabDonnees[i]));
		DefaultMutableTreeNode pag = new DefaultMutableTreeNode(strTitre);
		pag.add(donnees);
		return pag;
	}

	private static HashMap creerQCM(String strType)
	{
		HashMap hm = new HashMap();
		hm.put("type", strType);
		hm.put("questions", new String[] {"Quelle est la forme d'une orbite ?", "Quels astres sont des planètes ?"});
		hm.put("propositions", new String[][] {{"Une ellipse", "Un carré"}, {"Mars", "La Lune", "Vénus"}});
		hm.put("reponses", new boolean[][] {{true, false}, {true, false, true}});
		return hm;
	}

	private static LinkedList liste(Object... tabElemnts)
	{
		return new LinkedList(Arrays.asList(tabElemnts));
	}

	/** Placeholder picture for the figure and the equation. */
	private static byte[] creerImage() throws IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "png", baos);
		return baos.toByteArray();
	}
}
