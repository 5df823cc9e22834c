package dorvomex.etqtts;

import dorvomex.CreatrVS;
import dorvomex.IntlsrPag;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Classe qui affiche les etiquettes du menu RECHERCHES LEXICALES.
 */
@SuppressWarnings("serial")
public class EtqttMenRechrchs extends EtqttMen
{
    /*****
    * Constructeurs
    */

    public EtqttMenRechrchs(String strNom)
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
        // Nothing happens while the popup is showing.
        if(CreatrVS.$fentrPopp == null ||
        	!CreatrVS.$fentrPopp.isShowing())
	{
	    // With an empty node map no page is built, yet $panPag is still displayed as it stands.
	    if(!CreatrVS.$hmNoeudsPags.isEmpty())
	    {
                DefaultMutableTreeNode dmtn =
                        (DefaultMutableTreeNode) CreatrVS.$hmNoeudsPags.get(getName());

                // ajouter le nom comme nom et comme nom pere (pour l'arbre dans IntlsrPag)
                new IntlsrPag(dmtn, getName(), getName());
            }

            CreatrVS.$fentr.afficherPage(CreatrVS.$panPag);
            CreatrVS.$fentr.setInformationCible(getName());
        }
    }
    
}
