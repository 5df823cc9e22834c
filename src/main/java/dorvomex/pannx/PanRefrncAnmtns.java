/*
 * Panel holding one button that opens the stored animation URL through CreatrVS.$ac.showDocument.
 * It is framed by a light gray one-pixel line border titled with the animation name.
 */
package dorvomex.pannx;

import dorvomex.CreatrVS;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

//A AMELIORER, INDEF

public class PanRefrncAnmtns
	extends JPanel
  {
  
  //INTERFACES IMBRIQUEES
  interface Marqueur {}
  
  //CLASSES IMBRIQUEES
  private class Action
  	extends AbstractAction
  	{
  	/**
  	 * Captures the enclosing panel so each click reads its urlAnimation at that moment.
  	 */
  	private final PanRefrncAnmtns panRefrnc = PanRefrncAnmtns.this;
  	
  	public void actionPerformed(ActionEvent ae)
  	  {
			try
			  { 
				// Uses the "_blank" target. Any exception is only printed, so a failed open leaves
				// the panel unchanged.
				CreatrVS.$ac.showDocument(panRefrnc.urlAnimation, "_blank");
			  }
			catch (Exception exc)
			  { 
			  exc.printStackTrace(); 
			  }
  	  }
  	}
  
  //CHAMPS D'INSTANCE
  private JButton boutnActiver;

  private String nomAnimation;
  private URL urlAnimation;

  private Font policeTitre;

  private JEditorPane panneauEditeur;

  private Color couleurTitre = Color.gray;

  /**
   * The no-argument form leaves the button, name, URL and border unset, giving an empty panel.
   */
  public PanRefrncAnmtns()
  	{
  	super();
  	}

  //CONSTRUCTEUR
  public PanRefrncAnmtns(String nomAnimation, URL urlAnimation)
  	{
  	super();
  	
  	// Renseignement des champs
  	this.urlAnimation = urlAnimation;
  	this.nomAnimation = nomAnimation;
  	
  	// Bouton d'ouverture de l'animation
  	this.boutnActiver = new JButton(new Action());
  	// Builds the label as "Activer : " followed by the name, so a name "Orbite" gives "Activer :
  	// Orbite".
  	StringBuffer strBuf = new StringBuffer();
  	strBuf.append("Activer : ");
  	strBuf.append(nomAnimation);
  	this.boutnActiver.setText(strBuf.toString());
  	
  	// Quelques réglages
  	this.policeTitre = new Font("Arial", Font.PLAIN, 14);
  	
  	// Mise en forme du composant
  	this.add(this.boutnActiver);
  	
  	// Positionnement du titre, de sa police et du contour dans le panneau
		TitledBorder contourTitre = new TitledBorder(
			BorderFactory.createLineBorder(Color.lightGray, 1),
			nomAnimation);
		// The title is placed just below the top line, centered, in gray plain 14-point Arial.
		contourTitre.setTitlePosition(TitledBorder.BELOW_TOP);
		contourTitre.setTitleFont(this.policeTitre);
		contourTitre.setTitleColor(this.couleurTitre);
		contourTitre.setTitleJustification(TitledBorder.CENTER);
		this.setBorder(contourTitre);
  	}
  }
