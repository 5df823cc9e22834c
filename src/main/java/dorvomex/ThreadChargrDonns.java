/*
 * Deserializes a tree from the given stream on a thread that the constructor starts at once, and
 * stores its root in CreatrVS.$docmnt as a DefaultTreeModel.
 */
package dorvomex;

import java.io.InputStream;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import mitevel.FilDesrlzr;

public class ThreadChargrDonns implements Runnable {

	/**
	 * Public so that the timing thread can poll isAlive() to tell when loading has finished.
	 */
	public Thread t;
	private InputStream flux;
	
	public ThreadChargrDonns(InputStream is) {		
		flux = is;
		t = new Thread(this, "ChargementDonnees");
		t.start();
	}

	public void run() {	
		try {
			FilDesrlzr fdsz = new FilDesrlzr();
			fdsz.setFichr(flux);		
			CreatrVS.$docmnt = new DefaultTreeModel((DefaultMutableTreeNode)fdsz.getObjtDesrls());
		} catch (Exception ex) {
			new ExcptnRedhbtr("ThreadChargrDonns", ex, getClass());			
		}		
	}
}
