package dorvomex.etqtts;

import dorvomex.CreatrVS;
import dorvomex.pannx.PanMen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Etendre cette classe et redefinir la m.
 * <b>idntfrPag</b> pour definir l'action 
 * a realiser pour chaque etiquette.
 */
@SuppressWarnings("serial")
public class EtqttMen extends Etqtt
{
    /*****
    * Constructeurs
    */

    public EtqttMen()
    {
    }

    /**
     * Subclasses override idntfrPag; gererCouleurs is final, so they all share the menu-selection
     * rule.
     */
    public EtqttMen(String strNom)
    {
        super(strNom);
        
        // This adds to, not replaces, the press listener from Etqtt: a press both marks the label
        // read and runs idntfrPag.
        addMouseListener(new MouseAdapter()
	{
	    public void mousePressed(MouseEvent me)
	    {
	        idntfrPag();
            }
        });
    }
    
    /**
     * Cette m est redefinie dans les classes filles
     * pour definir l'action a realiser lorsque
     * on clique l'etiquette
     */
    protected void idntfrPag()
    {
    }

    /**
     * Change les couleurs selon le menu via
     * la methode <b>setEtquttEnCours</b>.
     * setEtquttEnCours appelle la m <b>activer</b>
     * qui applique une couleur au label.<br>
     * Au prealable, le menu correspondant est recherche
     * grace aux variables.
     */
    @Override
    final protected void gererCouleurs()
    {
        // le panMen actif est l'unique
        // ayant l'etiquette en couleur
        PanMen _pannMenActf = null;
        
        // recherche du bon panMen
        _pannMenActf = CreatrVS.$panNavgtn.getPanMen();
                
        // A showing popup takes precedence: its menu, not the navigation menu, gets this label as
        // the current one.
        if(CreatrVS.$fentrPopp != null && 
                CreatrVS.$fentrPopp.isShowing())
        {
            _pannMenActf = CreatrVS.$fentrPopp.getMen();
        }

		// donne la couleur pivot au label
		_pannMenActf.setEtquttEnCours(this);
			
    }
    
}
