package dorvomex.pannx;

import dorvomex.CreatrVS;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.LinkedList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;

/**
 * A text pane, optionally wrapped in a scroll pane, whose text is read and written through
 * CreatrVS.$et rather than directly.
 */
public class PanFeuillText
	extends JPanel
	{
	
	//METHODES D'INSTANCE
	//Champs d'instance
	private JTextPane panneauTexte;

	//Constructeurs
	public PanFeuillText(boolean booScrollPane,
	                     AttributeSet asDefaut,
	                     Color cFond,
	                     boolean booSauverStyleDansDoc)
		{
		// construire runs before the focus listener exists, so the first setFeuille call always
		// carries the style arguments.
		super();

		// Panneau texte
		this.panneauTexte = new JTextPane();

		// Construction du panneau
		this.construire(booScrollPane, asDefaut, cFond, booSauverStyleDansDoc);

		// Ecouteur memorisant la feuille centralisant les paramètres de style
		this.panneauTexte.addFocusListener(
			new FocusListener()
				{
				// Each time this pane gains focus it is passed to $et again, so with several
				// sheets the last focused one is the last handed over.
				public void focusGained(FocusEvent fe)
					{
					// M.a.j de la feuille de style déléguee
					CreatrVS.$et.setFeuille((JTextPane)fe.getSource());
					}
				public void focusLost(FocusEvent fe) {}
				}
			);
		}
	
	//Accesseurs
	public LinkedList getTexte()
		{
		// Reads this sheet's pane through $et.
		CreatrVS.$et.setFeuille(this.panneauTexte);
		return CreatrVS.$et.getTexte();
		}
	
	public JTextPane getTextePane()
		{
		return this.panneauTexte;
		}
	
	//Mutateurs
	public void setTexte(LinkedList llTexte)
		{
		CreatrVS.$et.setFeuille(this.panneauTexte);
		CreatrVS.$et.setTexte(llTexte);
		}

	public void setAccessible(boolean booVal)
		{
		// Only the inner pane is enabled or disabled; this panel and any scroll pane keep their
		// state.
		if(booVal == true)
			{
			this.panneauTexte.setEnabled(true);
			}
		if(booVal == false)
			{
			this.panneauTexte.setEnabled(false);
			}
		}

	//"Divers"
	private void construire(boolean booScrollPane,
	                        AttributeSet asDefaut,
	                        Color cFond,
	                        boolean booSauverStyleDansDoc)
	  {   
		// Mise en page du composant
	  this.setLayout(new BorderLayout());

		// Barre de defilement
	  if (booScrollPane == true)
			{
	  	// The pane's parent becomes the viewport, not this panel, so getComponent on this panel
	  	// returns the scroll pane.
	  	JScrollPane jsp = new JScrollPane();
	  	jsp.setBorder(null);
	  	jsp.getViewport().add(this.panneauTexte);
	  	this.add(jsp, BorderLayout.CENTER);
			}
		// Positionnement du panneau sans barre de défilement
		if (booScrollPane == false)
			{
			// Positionnement et protection du panneau
			this.add(this.panneauTexte, BorderLayout.CENTER);
			}

		// Mise en place de la feuille de style déléguee
	  CreatrVS.$et.setFeuille(this.panneauTexte,
	  												asDefaut,
	  												cFond,
	  												booSauverStyleDansDoc);
	  }
	
	}
