/*
 * Text button that, when pressed, hides the navigation panel to free space. It remembers the
 * current menu and page, and leaves only the return-to-course button enabled.
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class BoutnGainPlac extends JButton {
	
	public BoutnGainPlac(String strText) {
		super(strText);
		setFocusPainted(false);
		setBorderPainted(false);
        setCursor(new Cursor(Cursor.HAND_CURSOR));        
       
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent me) {		
				// Only the first exit from the course saves the menu and page, so repeated presses
				// keep the state that the return button will restore.
				if (!CreatrVS.$booSortCours) {
					CreatrVS.$booSortCours = true;
					CreatrVS.$panMenEnCours = CreatrVS.$panNavgtn.getPanMen();
					CreatrVS.$panPagEnCours = CreatrVS.$panCentrl.getPag();
				}
				CreatrVS.$boutnRetrCours.setEnabled(true);
				CreatrVS.$boutnSommrGenrl.setEnabled(false);
				CreatrVS.$boutnSommrPrecdnt.setEnabled(false);
				CreatrVS.$panNavgtn.actvrBoutGainPlac(false);
				CreatrVS.$panNavgtn.setVisible(false);
			}
		});		
	}
}
