/*
 * Menu panel with a 5-pixel darkened left border whose color depends on the key: blue for "A",
 * magenta for "E", green for "F". Any other key gets no border.
 */
package dorvomex.pannx;

import java.awt.Color;

import javax.swing.BorderFactory;

public class PanRechrchAEF
	extends PanMen
	{
	
	public PanRechrchAEF(String categCle)
		{
		// Selon le cas, ajout d'un liseré coloré
		if (categCle.equals("A"))
			{
			this.setBorder(BorderFactory.createMatteBorder(
				0,5,0,0,Color.blue.darker().darker()));
			}
		if (categCle.equals("E"))
			{
			this.setBorder(BorderFactory.createMatteBorder(
				0,5,0,0,Color.magenta.darker().darker()));
			}
		if (categCle.equals("F"))
			{
			this.setBorder(BorderFactory.createMatteBorder(
				0,5,0,0,Color.green.darker().darker()));
			}
		}
	
	}
