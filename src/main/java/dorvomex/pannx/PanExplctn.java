package dorvomex.pannx;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Holds one text sheet in the centre; ajouterTexte inserts it as the first child.
 */
public class PanExplctn
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	private BorderLayout disposition;

	//Constructeurs
	public PanExplctn()
		{
		super();

		// Parametrages
		this.disposition = new BorderLayout();
		
		this.setLayout(this.disposition);
		}
	
	//Mutateurs
	public void ajouterTexte(PanFeuillText panTxt)
		{
		// Organisation du tableau de bord
		this.add(panTxt, BorderLayout.CENTER, 0);
		}
	
	}
