package dorvomex.etqtts;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
* Classe a vocation a creer des etiquettes chargees d'afficher le 
* contenu des menus.
*/
@SuppressWarnings("serial")
public class Etqtt extends JLabel
{
    /**
     * Both flags start false; _racineSommaire is only ever set to true, never cleared.
     */
    private boolean _active;
    private boolean _lu;
    private boolean _racineSommaire;

    protected Color _couleurTexteSurvole;
    protected Color _couleurFondSurvole;
    protected Color _couleurContourSurvole;

    protected Color _couleurTextePassiveNonLu;
    protected Color _couleurFondNonLu;
    protected Color _couleurContourNonLu;
    
    protected Color _couleurTextePassiveLu;
    protected Color _couleurFondLu;
    protected Color _couleurContourLu;

    protected Color _couleurTexteTitreSousMenuPassiveLu;
    protected Color _couleurFondTitreSousMenuPassiveLu;
    protected Color _couleurContourTitreSousMenuPassiveLu;

    protected Color _couleurFondActive;
    protected Color _couleurTexteActive;
    protected Color _couleurContourActive;
    protected Color _couleurBase;

    protected Border _contour;

    protected Font _fontBase;
	
    /*****
    * Constructeurs
    */

    public Etqtt()
    {
    }

    public Etqtt(String strNom)
    {
        _fontBase = getFont();

        _couleurBase = Color.black;
            
        // actions a la souris (pas active)
        // couleurs foncees
        _couleurTexteSurvole = Color.white;
        _couleurFondSurvole = new Color(30, 30, 30);
	_couleurContourSurvole = Color.white;
	// couleurs claires
	_couleurTextePassiveNonLu = Color.lightGray;
	_couleurFondNonLu = _couleurBase;
	_couleurContourNonLu = _couleurBase;

	// actions non a la souris (passive) et lue : atribuer
        // au label une couleur distincte de celle passive
        // et non lue
        _couleurTextePassiveLu = Color.gray; // couleur du texte
        _couleurFondLu = _couleurBase;
	_couleurContourLu = Color.darkGray;

	// actions titres (titres de sommaires)
	_couleurTexteTitreSousMenuPassiveLu = Color.lightGray; // couleur du texte
	_couleurFondTitreSousMenuPassiveLu = _couleurBase;
	_couleurContourTitreSousMenuPassiveLu = Color.red.darker();

        // action active
        _couleurTexteActive = Color.white; // couleurs pivot blanc fond foncee
        _couleurFondActive = new Color(30, 30, 30); 
	_couleurContourActive = Color.red;
	
	// This runs while _lu and _racineSommaire are still false, so every new label starts in the
	// unread passive colours. A later setRacineDeSommaire only shows at the next desactiver.
	desactiver(); // attributs passifs par defaut

        // A JLabel is transparent by default and would not paint the background set by colorer.
        setOpaque(true); // opaque pour afficher la couleur de fond

        setCursor(new Cursor(Cursor.HAND_CURSOR));

        // le nom est le titre du label
        setName(strNom);

	// One space pads each side of the shown text only. getName keeps the bare name, which
	// subclasses use as a map key. Example: "Index" is shown as " Index ".
	StringBuffer strBuf = new StringBuffer();
	strBuf.append(" ");
	strBuf.append(strNom);
	strBuf.append(" ");
        setTexte(strBuf.toString());
        
        // listener a la souris
        addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent me)
            {
                // An active label keeps its pivot colours while hovered and after the pointer
                // leaves.
                if(!_active)
                    colorer(_couleurTexteSurvole,
                            _couleurFondSurvole, _couleurContourSurvole);
            }
            
	    public void mouseExited(MouseEvent me) 
	    {
		if(!_active)
                    desactiver();
	    }
            
	    // A press marks the label read for good; nothing here resets _lu.
	    public void mousePressed(MouseEvent me) 
	    {
                // action de passivite : etiquette clique
                _lu = true;
                // changement de couleurs
		// specifiques a la classe
		gererCouleurs(); 
	    }	
	});	    
    }

    /**
     * Affecte un texte au label.
     */
    public void setTexte(String strTexte)
    {
        setText(strTexte);
    }
    
    /**
     * Change les couleurs selon le menu (glossaire)
     */
    protected void gererCouleurs()
    {
	// specifiques aux differents menus
    }
    
    /**
     * Change les attributs de l'etiquette lorsqu'elle est 
     * active (pivot gris fonce).
     */
    public void activer()
    {
        // Set before colouring, so the hover and exit handlers leave the active colours alone.
        _active = true;
        // couleur pivot active
        colorer(_couleurTexteActive, _couleurFondActive, _couleurContourActive);
    }

    /**
     * Change les attributs de l'etiquette lorsqu'elle est 
     * passive.<br>
     * Distingue les etiquettes des menus : glossaire...
     * et les etiquettes des sous-menus : titre section sommaire...
     */
    public void desactiver()
    {
        _active = false;

        // A summary root always takes the title colours, read or not.
        if(!_racineSommaire)
	{
	    if(_lu)
	    {
		colorer(_couleurTextePassiveLu,
			_couleurFondLu, _couleurContourLu);
	    }

	    if(!_lu)
	    {	
		colorer(_couleurTextePassiveNonLu,
			_couleurFondNonLu, _couleurContourNonLu);		
	    }
	}

	if(_racineSommaire)
	    colorer(_couleurTexteTitreSousMenuPassiveLu,
			_couleurFondTitreSousMenuPassiveLu,
		        _couleurContourTitreSousMenuPassiveLu);
    }

    /**
     * Indique que l'etiquette du menu est une racine de sommaire.
     */
    public void setRacineDeSommaire()
    {
	_racineSommaire = true;
    }

    /**
     * Colore les etiquettes des menus.<br>
     * 3 couleurs :
     * le label est opaque (fond/texte)
     * <br>le contour gauche du label 
     */
    protected void colorer(Color cTexte, Color cFond, Color cContour)
    {
	// Each call builds a new 3-pixel, left-only matte border, replacing any previous border.
	setForeground(cTexte);
	setBackground(cFond);
	
	// colorer le contour gauche
	_contour = BorderFactory.createMatteBorder(
			   0, 3, 0, 0, cContour);
	setBorder(_contour); 
    }

}
