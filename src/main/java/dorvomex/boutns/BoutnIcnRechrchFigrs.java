/*
 * Search button that fills the navigation panel with the figures list, through the afficherListe
 * hook that its parent calls.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import javax.swing.ImageIcon;

/**
 * BoutonGraphique "Figures" : liens vers les figures
 * 
 */
public class BoutnIcnRechrchFigrs extends BoutnIcnRechrch {
	
	public BoutnIcnRechrchFigrs(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);		
	}
	
	protected void afficherListe() {
		super.afficherListe();
		CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panListFigrs);
	}
}
