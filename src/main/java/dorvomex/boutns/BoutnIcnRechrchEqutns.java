/*
 * Search button that fills the navigation panel with the equations list, through the afficherListe
 * hook that its parent calls.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import javax.swing.ImageIcon;

/**
 * bouton graphique "Equations" : liens vers les équations
 * 
 */
public class BoutnIcnRechrchEqutns extends BoutnIcnRechrch {
	
	public BoutnIcnRechrchEqutns(ImageIcon img, String strTextTip) {		
		super(img, strTextTip);		
	}
	
	protected void afficherListe() {
		super.afficherListe();
		CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panListEqutns);
	}
}
