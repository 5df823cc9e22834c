/*
 * Base of the navigation icon buttons. Their shared press step makes the hidden navigation panel
 * visible again when the button is enabled.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import javax.swing.ImageIcon;

/**
 * Classe abstraite mère des boutons "-", "--" et "+"
 * 
 */
public abstract class BoutnIcnASommr extends BoutnIcn {
	
	public BoutnIcnASommr() {}

	public BoutnIcnASommr(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);		
	}
	
	protected void action_mousePressedOnThis() {
		if ((this.isEnabled()) && (!CreatrVS.$panNavgtn.isVisible())) { 
			CreatrVS.$panNavgtn.setVisible(true);		
		}
	}

}
