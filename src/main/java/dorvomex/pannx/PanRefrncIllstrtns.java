/*
 * Panel named "PanoIllustrations" that lays out illustration panels in a grid, starting at one row
 * and one column.
 */
package dorvomex.pannx;

import java.awt.GridLayout;

import javax.swing.JPanel;

public class PanRefrncIllstrtns
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	//Champs d'instance
	private GridLayout grille;

	//Constructeurs
	public PanRefrncIllstrtns()
		{
		super();

		//Eléments constitutifs
		this.grille = new GridLayout(1, 1);
		
		//Configurations
		this.setName("PanoIllustrations");

		this.setLayout(this.grille);
		}
	
	//Mutateurs
	public void organiserIllustrations(int iNombrLigns)
		{
		// A nonzero row count makes GridLayout derive the columns, so 3 rows with 6 illustrations
		// give 2 columns.
		this.grille.setRows(iNombrLigns);
		}
	
	public void ajouterIllustration(JPanel jpIllstrtn)
		{
		this.add(jpIllstrtn);
		}
	
	}
