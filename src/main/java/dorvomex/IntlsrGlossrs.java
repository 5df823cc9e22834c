package dorvomex;

import dorvomex.etqtts.EtqttMenGlossrMC;
import dorvomex.etqtts.EtqttMenGlossrRf;
import dorvomex.pannx.PanMen;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import mitevel.TrieurOrdrAlphbtq;

/**
 * Traite les noeuds de glossaire (mots clés, références, liens internet),
 * remplit les panneaux des mots clés et des références
 * et transmet le tout à CreatrVS.
 */
public class IntlsrGlossrs {
	
	/**
	 * These are replaced by the maps read from the tree. CreatrVS receives the panels even when
	 * they are empty.
	 */
	private HashMap hmMotsCles = new HashMap(0);
	private HashMap hmRefrncs = new HashMap(0);
	private HashMap hmLiensWeb = new HashMap(0);
	private PanMen panMotsCles = new PanMen();
	private PanMen panRefrncs = new PanMen();

	public IntlsrGlossrs(TreeNode tn)
	{
		traiterNoeuds(tn);
		affecterChamps();
	}
	
	/**
	 * Children of tn: 0 keywords, 1 references, 2 web links, each a HashMap user object. The links
	 * get no panel here, only their map.
	 */
	private void traiterNoeuds(TreeNode tn) {
		
		//mots clés
		hmMotsCles = (HashMap)((DefaultMutableTreeNode)tn.getChildAt(0)).getUserObject();
		// Labels are added in sorted order, and only when the map has entries.
		if(!hmMotsCles.isEmpty()) ajouterMotsCles(new TrieurOrdrAlphbtq().getHmTriee(hmMotsCles));
				
		//bibliographie
		hmRefrncs = (HashMap)((DefaultMutableTreeNode)tn.getChildAt(1)).getUserObject();
		if(!hmRefrncs.isEmpty()) ajouterRefrncs(new TrieurOrdrAlphbtq().getHmTriee(hmRefrncs));

		//liens internet
		hmLiensWeb = (HashMap)((DefaultMutableTreeNode)tn.getChildAt(2)).getUserObject();
	}


	/** ajoute les mots clés triés
	 * au panneau des mots clés */
	private void ajouterMotsCles(Object[] tab){
		for(int i = 0; i<tab.length ; i++){
			EtqttMenGlossrMC eMC = (new EtqttMenGlossrMC((String)tab[i]));
			panMotsCles.setAjouterEtiquette(eMC);
		}
	}
	
	/** ajoute les références triées
	 * au panneau des références */
	private void ajouterRefrncs(Object[] tab){
		
		for(int i = 0; i<tab.length ; i++){
			EtqttMenGlossrRf eR = (new EtqttMenGlossrRf((String)tab[i]));
			panRefrncs.setAjouterEtiquette(eR);			
		}
		
	}

	/**
	 * Hands the panels and maps over by reference.
	 */
	private void affecterChamps() {
		CreatrVS.$panListMotscles = panMotsCles;
		CreatrVS.$panListRefrncs = panRefrncs;
		CreatrVS.$hmMotsCles = hmMotsCles;
		CreatrVS.$hmRefrncs = hmRefrncs;
		CreatrVS.$hmLiensWeb = hmLiensWeb;
	}

}
