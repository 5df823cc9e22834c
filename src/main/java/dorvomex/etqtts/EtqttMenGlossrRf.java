package dorvomex.etqtts;

import dorvomex.CreatrVS;
import dorvomex.pannx.PanFeuillText;

import java.awt.Color;
import java.util.LinkedList;

/**
 * Classe qui affiche les references du menu glossaire.
 */
@SuppressWarnings("serial")
public class EtqttMenGlossrRf extends EtqttMen
{
  /**
     * EtqttMenGlossrRf
     * @param strNom nom de l'etiquette
     */
    public EtqttMenGlossrRf(String strNom)
    {
        super(strNom);
    }

    /*****
    * Mutateurs
    */
    
    /**
     * @see dorvomex.etqtts.EtqttMen#idntfrPag
     */
    @Override
    protected void idntfrPag()
    {    
        // Each press builds a fresh sheet rather than reusing one.
        PanFeuillText ft = new PanFeuillText(
                true, CreatrVS.$et.getStyle_texte(), Color.white, true);
            
        // Same lookup rule as the keyword labels, but in $hmRefrncs: bare name as key, LinkedList
        // value.
        ft.setTexte((LinkedList) CreatrVS.$hmRefrncs.get(getName()));
        CreatrVS.$fentrPopp.setAjouterTexte(getName(), ft);	
    }
  
}
