/*
 * Button "+" that returns to the general summary. It restores the navigation panel, shows the
 * general summary menu and removes the displayed page. It then switches off the "-" button, since
 * nothing lies above the general summary.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * Bouton "+" : sommaire général
 * 
 */
public final class BoutnIcnASommrGenrl extends BoutnIcnASommr {
	
	public BoutnIcnASommrGenrl(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);	
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {				
				action_mousePressedOnThis();	
			}			
		});
	}
	
	protected void action_mousePressedOnThis() {
		if (isEnabled()) {
			super.action_mousePressedOnThis();	
			CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panSommrGenrl);
			CreatrVS.$fentr.enleverPage();
			CreatrVS.$fentr.setInformation("Sommaire général : faites un choix ...");
			CreatrVS.$boutnSommrPrecdnt.setDoitEtrAllm(false);		
		}		
	}
}
