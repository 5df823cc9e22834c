package dorvomex.pannx;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class AffichageAPropos
	implements ActionListener
	{
	public void actionPerformed(ActionEvent ae)
	  {
	  // With a null parent the dialog uses a default frame; the text is fixed.
	  JOptionPane.showMessageDialog(null,
	                                "Mnema - QCM num\u00E9rique \n"+
	                                "Version 6.01 / Novembre 2006\n\n"+
	                                "Copyright (c) 2006 Jean Martin\n"+
	                                "Tous droits reserv\u00E9s\n\n",
	                                "A propos",
	                                JOptionPane.INFORMATION_MESSAGE);
	  }
	}
