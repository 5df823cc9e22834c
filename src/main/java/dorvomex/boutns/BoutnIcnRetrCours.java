/*
 * Button "--" that undoes an exit from the course. It clears CreatrVS.$booSortCours, re-enables
 * the summary buttons and shows the saved menu, or the general summary if none was saved. It then
 * restores the saved page and disables itself.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * bouton "--" pour revenir au cours
 * 
 */
public class BoutnIcnRetrCours extends BoutnIcnASommr {
	
	public BoutnIcnRetrCours(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {				
				action_mousePressedOnThis();
			}
		});
	}
	
	protected void action_mousePressedOnThis() {
		if(this.isEnabled()) {	
			super.action_mousePressedOnThis();
			if(this.isEnabled()) {	
				CreatrVS.$booSortCours = false;					
				// Re-applies the remembered flag, so "-" is enabled again only if it was enabled
				// before the exit.
				if (CreatrVS.$boutnSommrPrecdnt.getDoitEtrAllm()) {
					CreatrVS.$boutnSommrPrecdnt.setDoitEtrAllm(true);
				}
				CreatrVS.$boutnSommrGenrl.setEnabled(true);			
				CreatrVS.$panNavgtn.actvrBoutGainPlac(true);	
				if (CreatrVS.$panMenEnCours != null) {
					CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panMenEnCours);
				}
				if (CreatrVS.$panMenEnCours == null) {
					CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panSommrGenrl);
				}
				// When CreatrVS.$booQCMFormtfApplEnDernr is set, the current page stays in place
				// and is not replaced by the saved one.
				if (!CreatrVS.$booQCMFormtfApplEnDernr) {
					CreatrVS.$fentr.enleverPage();
					if (CreatrVS.$panPagEnCours != null) {
						CreatrVS.$fentr.afficherPage(CreatrVS.$panPagEnCours);
					}					
				}
				if (CreatrVS.$booQCMFormtfApplEnDernr) {
					CreatrVS.$panNavgtn.actvrBoutGainPlac(true);
				}				
				this.setEnabled(false);			
			}						
		}		
	}
}
