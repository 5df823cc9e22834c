package dorvomex.etqtts;

import dorvomex.CreatrVS;

/**
 * Classe qui affiche les etiquettes des menus aides.
 */
@SuppressWarnings("serial")
public class EtqttMenAid extends EtqttMen
{
    /*****
    * Constructeurs
    */

    public EtqttMenAid(String strNom)
    {
	super(strNom); 
    } 

    /*****
    * Mutateurs
    */
    
    /**
     * @see dorvomex.etqtts.EtqttMen#idntfrPag
     */
    protected void idntfrPag()
    {
	// The bare name keys $hmAids, and its value must be a String or the cast fails. $fentrPopp
	// must already exist.
	CreatrVS.$fentrPopp.setAjouterTexte(
		getName(), (String) CreatrVS.$hmAids.get(getName()));	
    }
    
}
