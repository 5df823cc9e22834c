/*
 * On a click, the inherited listener calls idntfrPag, which fills a new text sheet with this
 * keyword's list from CreatrVS.$hmMotsCles and shows it in the shared popup window.
 */
package dorvomex.etqtts;

import dorvomex.CreatrVS;
import dorvomex.pannx.PanFeuillText;

import java.awt.Color;
import java.util.LinkedList;

/**
 * Classe qui affiche les mots-cles du menu glossaire.
 */
@SuppressWarnings("serial")
public class EtqttMenGlossrMC extends EtqttMen
{
    /*****
    * Constructeurs
    */

    public EtqttMenGlossrMC(String strNom)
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
        PanFeuillText ft = new PanFeuillText(
                true, CreatrVS.$et.getStyle_texte(), Color.white, true);
            
        // The lookup key is getName(), the bare strNom, not the displayed text, which has padding
        // spaces.
        ft.setTexte((LinkedList) CreatrVS.$hmMotsCles.get(getName()));
        CreatrVS.$fentrPopp.setAjouterTexte(getName(), ft);	
    }
    
}
