package dorvomex;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Table de hachage associant la clé d'accès d'un nœud à l'objet
 * DefaultMutableTreeNode associé
 * 
 */
public class IntlsrPagNoeuds {
	
	/**
	 * Keys by strChemn only; a repeated path replaces the earlier node, and strNom is not stored.
	 */
	public IntlsrPagNoeuds(DefaultMutableTreeNode dmtn, String strChemn, String strNom) {	
			CreatrVS.$hmNoeudsPags.put(strChemn, dmtn);		
	}
}
