/*
 * Joins the labels of a tree path, minus its first node, into one " / "-separated string.
 */
package dorvomex;

import javax.swing.tree.TreeNode;

public class CreatrChemnPag
{

	private StringBuffer chemin = new StringBuffer();


	public CreatrChemnPag(TreeNode[] tab)
	{
		remplirChemin(tab);

	}

	public void setChemn(TreeNode[] tab)
	{
		chemin.setLength(0);
		remplirChemin(tab);
	}


	public String getChemn()
	{

		return chemin.toString();
	}

	private void remplirChemin(TreeNode[] tab)
	{
		// Starting at 1 skips the root: nodes [root, A, B] give "A / B", and a path of one node
		// gives an empty string.
		for (int i = 1; i < tab.length; i++)
		{
			chemin.append(tab[i].toString());
			if (i != tab.length - 1)
				chemin.append(" / ");
		}
	}
}
