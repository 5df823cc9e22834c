/*
 * Search button that fills the navigation panel with the animations list, through the
 * afficherListe hook that its parent calls.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import javax.swing.ImageIcon;

/**
 * bouton graphique "Animations" : liens vers les animations
 * 
 */
public class BoutnIcnRechrchAnmtns extends BoutnIcnRechrch {
	
	public BoutnIcnRechrchAnmtns(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);		
	}
	
	protected void afficherListe() {
		super.afficherListe();
		CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panListAnmtns);
	}
}
