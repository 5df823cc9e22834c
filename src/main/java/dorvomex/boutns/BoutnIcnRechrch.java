/*
 * Base of the search buttons. Pressing one saves the current menu and page on the first exit from
 * the course, and lets the subclass show its list through afficherListe. It then clears the page
 * and enables only the return-to-course button among the summary buttons.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Gère les objets de type "BoutonRechrche..."
 * 
 *
 */
public abstract class BoutnIcnRechrch extends BoutnIcnASommr {

	private ArrayList liste = new ArrayList();
	private String textTip;
	
	public BoutnIcnRechrch() {}	
	
	public BoutnIcnRechrch(ImageIcon img, String strTextTip) {		
		super(img, strTextTip);			
		textTip = strTextTip;
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {				
				action_mousePressedOnThis();			
			}
		});
		
	}
		
	protected void afficherListe() {}
	
	protected void action_mousePressedOnThis() {	
		// Called first so that a hidden navigation panel is shown before the list is put into it.
		super.action_mousePressedOnThis();
		if(this.isEnabled()) {
			if (!CreatrVS.$booSortCours) {
				CreatrVS.$booSortCours = true;
				CreatrVS.$panMenEnCours = CreatrVS.$panNavgtn.getPanMen();
				CreatrVS.$panPagEnCours = CreatrVS.$panCentrl.getPag();
			}		
			afficherListe();			
			CreatrVS.$fentr.enleverPage(); 
			CreatrVS.$boutnRetrCours.setEnabled(true);
			CreatrVS.$boutnSommrGenrl.setEnabled(false);
			CreatrVS.$boutnSommrPrecdnt.setEnabled(false);
			CreatrVS.$panNavgtn.actvrBoutGainPlac(false);			
		}
	}
	
}
