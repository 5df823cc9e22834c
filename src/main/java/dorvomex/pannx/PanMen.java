package dorvomex.pannx;

import dorvomex.etqtts.Etqtt;
import dorvomex.etqtts.EtqttMen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Vertical menu of labels in a one-column grid whose row count follows the number of labels added.
 */
public class PanMen
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	//Champs d'instance
	private Box boite;

	protected JPanel panEtqtts; // Pas utile de définir un type particulier pour recevoir n'importe quel JPanel

	private int nombrEtqtts; // en fait, le nombre d'étiquettes ajoutées

	private GridLayout disposGrille;

	private Etqtt etqttEnCours;

	//Constructeurs
	public PanMen()
		{
		super();

		this.boite = Box.createVerticalBox();

		// A blank Etqtt stands as the current label so setEtquttEnCours can call equals and
		// desactiver without a null check.
		this.etqttEnCours = new Etqtt();

		this.disposGrille = new GridLayout();
		this.disposGrille.setRows(1);
		this.disposGrille.setVgap(2);

		// Définir une disposition de grille specifique ?
		this.disposGrille = new GridLayout();
		// Panneau etiquette
		this.panEtqtts = new JPanel(this.disposGrille);

		// Parametrage
		this.panEtqtts.setBackground(Color.black);
		// The hand cursor covers the whole menu, borders included.
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));

		this.boite.add(this.panEtqtts);
		this.setBackground(Color.black);
		this.add(this.boite);
		}
	
	//Accesseurs
	public int getNombrEtqtts()
		{
		return this.nombrEtqtts;
		}
	
	//Mutateurs
	public void setAjouterEtiquette(EtqttMen lblEtqtt)
		{
		// Count and row count grow together: after three additions the grid has 3 rows, one label
		// each.
		this.nombrEtqtts++;

		this.disposGrille.setRows(this.nombrEtqtts);

		this.panEtqtts.add(lblEtqtt);
		}
	
	public void setAjouterEtiquetteAIcone(EtqttMen lblEtqtt,
	                                      ImageIcon iiIcone)
		{
		this.nombrEtqtts++;

		this.disposGrille.setRows(this.nombrEtqtts);

		lblEtqtt.setIcon(iiIcone);

		this.panEtqtts.add(lblEtqtt);
		}

	public void setNettr()
		{
		this.panEtqtts.removeAll();
		// Resetting the count makes the next addition start again at 1 row; no revalidate is done
		// here.
		this.nombrEtqtts = 0;
		}
	
	/**
	 * Switches only when etqtt differs from the current label and is a child of panEtqtts;
	 * otherwise nothing is activated or deactivated.
	 */
	public void setEtquttEnCours(Etqtt etqtt)
		{
		// Si l'étiquette s'y prêtant n'est pas active
		if (!this.etqttEnCours.equals(etqtt))
			{
			// On recherche si etqtt en tant que "Component" existe effectivement
			for (int i=0; i<this.panEtqtts.getComponentCount(); i++)
				{
				// On vérifie si un element du conteneur est identique à etqtt
				if (this.panEtqtts.getComponent(i).equals(etqtt))
					{
					// On active etqtt
					etqtt.activer();
					// On désactive l'étiquette précédemment en cours
					this.etqttEnCours.desactiver();
					// On etqtt est l'étiquette déclarée en cours d'activation
					this.etqttEnCours = etqtt;
					}
				}
			}
		}

	}
