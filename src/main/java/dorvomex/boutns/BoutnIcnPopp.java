package dorvomex.boutns;

import dorvomex.CreatrVS;
import dorvomex.fentrs.FentrPopp;
import dorvomex.pannx.PanMen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Bouton graphique permettant d'afficher, dans un popup, les informations contenues dans le panneau en cours reçu en paramètre
 * 
 */
public class BoutnIcnPopp extends BoutnIcn {
	
	private PanMen panInfos;
	private String titrPopp;
	
	public BoutnIcnPopp(ImageIcon img, String strTextTip, String strTitrPopp, PanMen panInfs) {		
		super(img, strTextTip);
		titrPopp = strTitrPopp;
		panInfos = panInfs;
		addMouseListener(new MouseAdapter () {
			public void mousePressed(MouseEvent me) {				
				afficherPopp();		
			}
		});
	}
	
	private void afficherPopp() {
		if (isEnabled()) {
			// A new FentrPopp is built on each press and replaces the reference in $fentrPopp; the
			// same panInfos panel is shown each time.
			CreatrVS.$fentrPopp = new FentrPopp(titrPopp,  panInfos);
			CreatrVS.$fentrPopp.setVisible(true);		
		}
	}
}
