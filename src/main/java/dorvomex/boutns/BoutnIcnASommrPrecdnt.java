/*
 * Button "-" that climbs one level in the summaries. It looks up the current menu's name in
 * CreatrVS.$hmSommrsEnfnts and shows the mapped menu, or the general summary when no mapping
 * exists.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;
import dorvomex.pannx.PanMen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * bouton "-" : sommaire présentant l'éventuel sommaire précédent 
 * du noeud en cours dans le panneau de navigation
 * 
 */
public class BoutnIcnASommrPrecdnt extends BoutnIcnASommr {

	/**
	 * Remembers whether the button should be enabled; the return-to-course button reads it to
	 * restore the state.
	 */
	private boolean doitEtrAllm;
	private String nomPanCours;
	
	public BoutnIcnASommrPrecdnt(ImageIcon img, String strTextTip) {		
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
			if (isEnabled()) {				
				nomPanCours = CreatrVS.$panNavgtn.getPanMen().getName();							
				if (CreatrVS.$hmSommrsEnfnts.containsKey(nomPanCours)) {
					CreatrVS.$panNavgtn.affchrPanMen((PanMen)(CreatrVS.$hmSommrsEnfnts.get(nomPanCours)));
				}
				else
				{
					CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panSommrGenrl);
					// At the general summary there is no level above, so the button switches
					// itself off.
					this.setDoitEtrAllm(false);					
				}
				CreatrVS.$fentr.enleverPage();
				CreatrVS.$panNavgtn.actvrBoutGainPlac(false);
				CreatrVS.$boutnRetrCours.setEnabled(false);
			}			
		}
	}
	
	public boolean getDoitEtrAllm() {
		return doitEtrAllm;
	}
	
	public void setDoitEtrAllm(boolean boo) {
		doitEtrAllm = boo;
		this.setEnabled(boo);
	}
}
