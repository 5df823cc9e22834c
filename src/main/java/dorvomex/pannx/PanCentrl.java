/*
 * Central panel with a BorderLayout: a navigation panel sits on the west at child index 0 and a
 * page panel in the center at index 1. getPageEtSommaire reads both slots by position, so the
 * navigation panel has to be added before the page.
 */
package dorvomex.pannx;

import dorvomex.CreatrVS;

import java.awt.BorderLayout;

import javax.swing.JPanel;

//A AMELIORER, TOUT

public class PanCentrl 
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	private BorderLayout disposition;

	//Constructeurs
	public PanCentrl()
		{
		super();
		
		this.disposition = new BorderLayout();
		
		this.setLayout(this.disposition);
		}
	
	//Mutateurs publics
	public void afficherPanoNavigation(PanNavgtn panNavgtn)
		{
		this.add(panNavgtn, BorderLayout.WEST, 0);
		
		this.rafraichir();
		}

	public void afficherPanoPage(JPanel panPag)
		{
		// Before revalidating, the page's component name is passed to CreatrVS.$fentr.setTitrage.
		this.add(panPag, BorderLayout.CENTER, 1);

		CreatrVS.$fentr.setTitrage(panPag.getName());

		rafraichir();
		}

	//Accesseurs publics
	public PanPag getPag()
		{
		for(int i = 0; i < this.getComponentCount(); i++)
			{
			if(this.getComponent(i) instanceof PanPag)
				{
				return (PanPag)this.getComponent(i);
				}
			}

		return null;
		}

	/**
	 * Returns {menu, page}. Any slot missing from the child count stays null. Child 0 is cast to
	 * PanNavgtn to get its menu.
	 */
	public Object[] getPageEtSommaire()
		{
		Object[] tab;
		tab = new Object[2];

		if(getComponentCount() >= 1)
			{
			tab[0] = ((PanNavgtn)getComponent(0)).getPanMen();
			}
		else
			{
			tab[0] = null;
			}

		if(getComponentCount() >= 2)
			{
			tab[1] = getComponent(1);
			}
		else
			{
			tab[1] = null;
			}

		return tab;
		}
	
	//"Divers"
	public void rafraichir()
		{
		this.revalidate();
		}
	
	}
