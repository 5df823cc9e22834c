/*
 * Navigation column with two parts. Its center is a borderless scroll pane whose vertical bar is
 * always shown and whose viewport holds one PanMen at a time. A "Gain de place..." button sits to
 * the south, and actvrBoutGainPlac shows or hides it.
 */
package dorvomex.pannx;

import dorvomex.boutns.BoutnGainPlac;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanNavgtn
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	//Champs d'instance
	private BoutnGainPlac boutnGainPlac;
	private JScrollPane defilement;
	
	//Constructeurs
	public PanNavgtn()
		{
		super();

		//Eléments constitutifs
		this.boutnGainPlac = new BoutnGainPlac("Gain de place...");
		this.defilement = new JScrollPane();
		
		//Configurations
		this.setLayout(new BorderLayout());
		
		this.defilement.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		//Ajouts
		this.add(this.defilement, BorderLayout.CENTER);
		this.defilement.setBorder(null);
		this.add(this.boutnGainPlac, BorderLayout.SOUTH);
		}

	private void masquer()
		{
		this.setVisible(false);
		}

	//Mutateurs
	public void affchrPanMen(PanMen panMen)
		{
		// The viewport is emptied first so it holds only the new menu, which is the one getPanMen
		// then finds.
		this.defilement.getViewport().removeAll();

		this.remove(this.defilement);
		this.defilement.getViewport().add(panMen);
		this.add(this.defilement, BorderLayout.CENTER);
		
		this.rafraichir();
		}

	public void actvrBoutGainPlac(boolean booActiver)
		{
		if(booActiver == true)
			{
			this.boutnGainPlac.setVisible(true);
			}

		if(booActiver == false)
			{
			this.boutnGainPlac.setVisible(false);
			}
		}

	//Accesseurs
	public PanMen getPanMen()
		{
		// Scans the viewport's children and returns the first PanMen. It returns null if none is
		// there, for example before affchrPanMen has run.
		for(int i = 0; i < this.defilement.getViewport().getComponentCount(); i++)
			{
			if(this.defilement.getViewport().getComponent(i) instanceof PanMen)
				{
				return (PanMen)this.defilement.getViewport().getComponent(i);
				}
			}
		
		return null;
		}

	//"Divers"
	private void rafraichir()
		{
		this.revalidate();
		}
	
	}
