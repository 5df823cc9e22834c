/*
 * Read-only, non-focusable text pane that shows the given string in black 14-point Arial.
 */
package dorvomex.pannx;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextPane;

public class PanJTextPane
	extends JTextPane
	{
	
	public PanJTextPane(String panTexte)
	  {
	  this.setText(panTexte);
	  this.setForeground(Color.black);
	  this.setFont(new Font("Arial", Font.PLAIN, 14));
	  this.setFocusable(false);
	  this.setEditable(false);
		}
	
	}
