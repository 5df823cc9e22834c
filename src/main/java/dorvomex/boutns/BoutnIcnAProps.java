/*
 * Icon button that shows an "about" dialog built from the resource name, media producer, author
 * list and revision date held in CreatrVS.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Bouton pour la fentre des propriétés de l'application
 * 
 */
public class BoutnIcnAProps extends BoutnIcn {
	
	private int nombre;
	private String[] nomsAuteurs;
	private StringBuffer auteurs = new StringBuffer();
		
	public BoutnIcnAProps(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);
		// The authors are read only once, here, one per line, so CreatrVS.$tabNomsAutrs must be
		// filled before construction; later changes to its entries never reach the dialog.
		nomsAuteurs = CreatrVS.$tabNomsAutrs;
		for (int i=0; i < nomsAuteurs.length; i++) {
			auteurs.append(nomsAuteurs[i]).append("\n");
		}		
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The other CreatrVS fields are read at each click, so the dialog shows their
				// values at that moment.
				StringBuffer strBuf = new StringBuffer();
				strBuf.append("\nRessource IUTENLIGNE - Tous droits réservés\n\n").append(CreatrVS.$strNomRessrcAAffchr).append("\n\n");
				strBuf.append("Médiatisation :\n").append(CreatrVS.$nomMedtsr).append("\n\n");
				strBuf.append("Auteur(s) :\n").append(auteurs.toString());
				strBuf.append("\nDernière modification :\n").append(CreatrVS.$datRevsn);
				strBuf.append("\n\nCalliope-iel\nVersion 6.01 / Novembre 2006\nCopyright (c) 2003-2006 Marc Lefebvre \nTous droits réservés\n");
				JOptionPane.showMessageDialog(null, strBuf.toString(), "A propos...", JOptionPane.INFORMATION_MESSAGE);
			}			
		});		
	}

}
