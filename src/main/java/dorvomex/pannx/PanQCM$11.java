package dorvomex.pannx;

import dorvomex.fentrs.FentrCallp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * When the window reports closed, fentre is disposed if it is still visible.
 */
class FermetureCallp
	extends WindowAdapter
	{
	private final FentrCallp fentre;
	
	FermetureCallp(FentrCallp fentre)
	  {
	  this.fentre = fentre;
	  }
	
	public void windowClosed(WindowEvent we)
	  {
	  if (this.fentre.isVisible()) 
	    {
	    this.fentre.dispose(); 
	    }
	  }
	}
