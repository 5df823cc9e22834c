package dorvomex.etqtts;

import dorvomex.CreatrVS;
import dorvomex.IntlsrPag;
import dorvomex.pannx.PanPag;
import dorvomex.pannx.PanQCM;
import dorvomex.pannx.PanSommrEnfnts;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import mitevel.TaillEcrn;

/** 
 * Classe qui affiche les etiquettes des menus sommaires.
 */
@SuppressWarnings("serial")
public class EtqttMenSommrs extends EtqttMen
{
    /**
     * Holds either $panPag or a formative QCM page saved in $hmQCMFormtfsOuvrts for this summary.
     */
    private PanPag _panPagCourant;
    
	/*****
	* Constructeurs
	*/
	
    public EtqttMenSommrs(String strNom)
    {
        super(strNom);

    	// This is a third press listener: the colouring and idntfrPag from the parent classes
    	// still run as well.
    	addMouseListener(new MouseAdapter()
    	{
            public void mousePressed(MouseEvent me)
            {
				afficherSommaire();
            }
         });
    }
    
    /**
     * Affiche via la fenetre navigateur la page de sommaire.
     * <br>Si le formulaire QCM a ete remplace par une autre 
     * page, appelle 'setPanQCM_Rttr'.
     */
    private void afficherSommaire()
    {
        // montrer enfants du panneau sommaire
        if(CreatrVS.$hmSommrsEnfnts.containsKey(getName()))
        {
            // panneau sommaire visible
            CreatrVS.$boutnSommrPrecdnt.setDoitEtrAllm(true);

            // montrer la racine et les enfants 
            ((PanSommrEnfnts) CreatrVS.$hmSommrsEnfnts.
            	get(getName())).setRacineEnCours();
                        
            // Only summaries with a children panel change the navigation menu; the others go
            // straight to the page lookup.
            CreatrVS.$panNavgtn.affchrPanMen((PanSommrEnfnts) CreatrVS.$hmSommrsEnfnts.
            	get(getName()));
        }

        // obtenir la page a afficher sur la feuille
        // (ie non la page contenant le sommaire)
	// > a partir du noeud ayant le nom du sommaire
        DefaultMutableTreeNode dmtn = 
			(DefaultMutableTreeNode) CreatrVS.$hmNoeudsPags.get(getName());

        // ajouter nom ET nom pere (pour l'arbre dans IntlsrPag)
        new IntlsrPag(dmtn, getName(), dmtn.getParent().toString());
        // Read after the IntlsrPag for this node is built; the QCM checks below start from it.
        _panPagCourant = CreatrVS.$panPag;
        
        // verifier la page a afficher sur la feuille
        if(_panPagCourant.isPageQCM())
        {
            // se positionner directement sur la derniere page qcm active
            if(CreatrVS.$hmQCMFormtfsOuvrts.containsKey(getName()))
	    {
	       // Switches to the formative page kept from an earlier click on this summary.
	       _panPagCourant = (PanPag) CreatrVS.$hmQCMFormtfsOuvrts.get(getName());               
	       // verifier si formulaire qcm ferme
	       if(!_panPagCourant.getPanoQCM().isVisible()) 
	       {
                    // affichage de la page complete & permettre le qcm :
                    // recreer le lien vers le panneau opaque de couverture
	            _panPagCourant.setPanQCM_Rttr();
	            // restaurer etiquette masquee
                    _panPagCourant.setEtqtt(
                            new JLabel("   qcm en attente ..."));
                    // retirer du "hash" des qcm ouverts
                    CreatrVS.$hmQCMFormtfsOuvrts.remove(getName());
                }
            }

            // si pas de formulaire qcm encore ouvert
            if(!CreatrVS.$hmQCMFormtfsOuvrts.containsKey(getName()))
	    {
                // afficher un formulaire QCM-formatif 
                // en page questionnaire
                // > creer une instance PanoQCM avec les reponses 
                // > ajouter un calque au panneau PanPag 
                PanQCM panQCM = new PanQCM(
                    new TaillEcrn().getLargrEcrn(), new TaillEcrn().getHautrEcrn(),
                    (HashMap) CreatrVS.$hmDonnsQCM.get(getName()));
                
                // qcm d'auto-evaluation
                if(panQCM.getName().equals("qcms"))
                {
                    // page qcm enclenchee
                    // le lecteur doit repondre
                    int reponse = JOptionPane.showConfirmDialog(
                            null, "Vous allez évaluer vos connaissances à l'aide d'un qcm.\n" +
                            "Pendant la durée du questionnement,\nvous ne pourrez pas " +
                            "consulter les autres pages du document.\n\nVoulez-vous commencer ?",
                            "Auto-évaluation", JOptionPane.YES_NO_OPTION);

                    // si reponse positive, lancer la page qcm (qcms) 
                    if(reponse == JOptionPane.YES_OPTION)
                    {
                        // Hiding the navigation and the north panel keeps the reader on the
                        // questionnaire. On No or a closed dialog no panel is added, but the page
                        // is still shown below.
                        CreatrVS.$panNavgtn.setVisible(false);
                        CreatrVS.$fentr.getPanNord().setVisible(false);
			// effacer panneau masque QCM
			_panPagCourant.setNettr();
                        // ajouter le panneau de questions
			_panPagCourant.setPanQCM_Ajtr(panQCM);
                    } 
                }

                // qcm formatif
                if(panQCM.getName().equals("qcmf"))
                {                   
                    // page qcm affichee 
                    // le lecteur peut naviguer
                    _panPagCourant.setNettr();
                    // Only formative forms are stored, so the next click returns to this one. A
                    // self-assessment form is rebuilt each time.
                    _panPagCourant.setPanQCM_Ajtr(panQCM);
                    // ajout de formulaire conserve en memoire
                    CreatrVS.$hmQCMFormtfsOuvrts.put(getName(), _panPagCourant);
                }
            }
        }

        // afficher la page
        CreatrVS.$fentr.afficherPage(_panPagCourant);
        // Runs on every path, whatever the QCM outcome.
        CreatrVS.$fentr.setInformation(getName());
        CreatrVS.$panNavgtn.actvrBoutGainPlac(true);
        // indiquer que le formulaire n'a pas ete ouvert en dernier
        CreatrVS.$booQCMFormtfApplEnDernr = false;
    }

    public void finalize()
    {
    }
       
}
