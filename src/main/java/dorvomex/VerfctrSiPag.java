package dorvomex;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Obtenir la réponse à la question : le noeud désigne-t-il une page ?
 * Un noeud est une page si l'objet de son dernier fils est "[..]".
 * 
 */
public class VerfctrSiPag {
	
	public VerfctrSiPag() {}

	/**
	 * True only when the node has children and its last child's user object equals "[..]"; a leaf
	 * or a null user object gives false.
	 */
	public boolean getSiPag(DefaultMutableTreeNode dmtn) {
		if (!dmtn.isLeaf()) {		
			// getLastChild cannot fail here because the node is known not to be a leaf.
			DefaultMutableTreeNode dmtnFils = (DefaultMutableTreeNode)dmtn.getLastChild();
			if(dmtnFils.getUserObject() != null) {
				if (dmtnFils.getUserObject().equals("[..]")) {
				// le nœud dmtn est bien une page
					return true;
				}
				else {	
				// le nœud dmtn n'est pas une page
					return false;
				}						
			}								
		}
		else {	
		// le nœud dmtn n'est pas une page	
			return false;
		}
		return false;
	}	
}
