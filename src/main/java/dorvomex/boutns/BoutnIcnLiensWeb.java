/*
 * Icon button that, on a mouse press while enabled, asks the applet context to open the links
 * glossary page, resolved against CreatrVS.$urlReprtrLiensWeb, in the browser frame named "blank".
 */
package dorvomex.boutns;

import dorvomex.CreatrVS;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Cliquer sur "Liens" ouvre une page html 
 * "GlossaireLiens.html" dans le navigateur
 * 
 */
public class BoutnIcnLiensWeb extends BoutnIcn {
	
	public BoutnIcnLiensWeb(ImageIcon img, String strTextTip) {	
		super(img, strTextTip);
		addMouseListener(new MouseAdapter () {
			public void mousePressed(MouseEvent me) {				
				_action_mousePressedOnThis();	
			}
		});
	}
	
	protected void _action_mousePressedOnThis() {
		// Mouse listeners still fire on a disabled button, hence this check.
		if (this.isEnabled()) {	
			try {
				CreatrVS.$ac.showDocument(new URL(CreatrVS.$urlReprtrLiensWeb, "GlossaireLiens.html"), "blank");
			} 
			catch (Exception ex) {
                ex.printStackTrace();
            }	
		}			
	}
}
