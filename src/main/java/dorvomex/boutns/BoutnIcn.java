package dorvomex.boutns;

import dorvomex.ExcptnRedhbtr;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Classe abstraire des boutons graphiques
 * Fixe la forme des boutons et leur couleur de fond
 *
 */
public abstract class BoutnIcn extends JButton {
	
	public BoutnIcn() {}
	
	/**
	 * Sets the shared look; an exception is passed to ExcptnRedhbtr rather than thrown, so the
	 * button can be left partly set up.
	 */
	public BoutnIcn(ImageIcon img, String strTextTip) {
		try {
			setFocusPainted(false);
			setBorder(null);
	        setCursor(new Cursor(Cursor.HAND_CURSOR));
	        setIcon(img);	       
			setSize(img.getIconWidth(), img.getIconHeight());
	        setToolTipText(strTextTip);
	        setBackground(Color.black);
	     } 
	     catch(Exception ex) {
	    	 new ExcptnRedhbtr("BoutonIcone : création boutons navigation", ex, getClass());
	     }
	}
}
