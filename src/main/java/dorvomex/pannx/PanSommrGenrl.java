/*
 * Builds the general summary menu, with one label for each child of the given node that
 * VerfctrSiPag accepts as a page. Callers can add labels for formative and summative
 * questionnaires afterwards through the two methods below.
 */
package dorvomex.pannx;

import dorvomex.CreatrChemnPag;
import dorvomex.ExcptnRedhbtr;
import dorvomex.VerfctrSiPag;
import dorvomex.etqtts.EtqttMen;
import dorvomex.etqtts.EtqttMenSommrs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class PanSommrGenrl extends PanMen {

    /**
     * Unlike the child summary, this sets no root label and no panel name. An exception aborts the
     * loop and is passed to ExcptnRedhbtr.
     */
    public PanSommrGenrl(DefaultMutableTreeNode noeud) {
        super();
        EtqttMenSommrs eSG;
        
        try {
            for (int i = 0; i < noeud.getChildCount(); ++i) { // pour chaque noeud dans le panneau
                if (new VerfctrSiPag().getSiPag((DefaultMutableTreeNode) noeud.getChildAt(i))) {// ajout des pages enfant

                    String strTitre = noeud.getChildAt(i).toString();

                    eSG = new EtqttMenSommrs(strTitre);

                    // Children with more than one child of their own are shown as " title ...",
                    // and every label is named with its node's path from CreatrChemnPag.
                    if (noeud.getChildAt(i).getChildCount() > 1) {

                        StringBuffer strBuf = new StringBuffer();
                        strBuf.append(" ");
                        strBuf.append(strTitre);
                        strBuf.append(" ...");
                        eSG.setTexte(strBuf.toString());
                    }
                    eSG.setName(new CreatrChemnPag(((DefaultMutableTreeNode) noeud.getChildAt(i)).getPath()).getChemn());
                    setAjouterEtiquette(eSG);
                }
            }
        } catch (Exception ex) {
            new ExcptnRedhbtr("PanSommrGenrl", ex, this.getClass());
        }
    }

    /**
     * Adds the formative label with a press listener whose body is empty. Each call attaches
     * another listener to the label it is given.
     */
    public void ajouterEtiquetteQCMFormatifAuSommaireGeneral( EtqttMen etqttQCMFormtf, int iLargeurEcran, int iHauteurEcran, HashMap hmqcm){
        
        setAjouterEtiquette(etqttQCMFormtf);

        etqttQCMFormtf.addMouseListener ( new MouseAdapter() { 

            public void mousePressed(MouseEvent me) {
            }
        });
    }

    /**
     * Adds the summative label. Each press opens a yes/no dialog warning that the course pages
     * cannot be consulted while the questionnaire runs.
     */
    public void ajouterEtiquetteQCMSommatifAuSommaireGeneral( EtqttMen etqttQCMSommtf, int iLargeurEcran, int iHauteurEcran, HashMap hmqcm){
        
        setAjouterEtiquette(etqttQCMSommtf);

        etqttQCMSommtf.addMouseListener ( new MouseAdapter() {

            public void mousePressed(MouseEvent me) {
                StringBuffer strBuf =new StringBuffer();
                strBuf.append("Vous allez évaluer vos connaissances à l'aide d'un qcm.");
                strBuf.append( "\nPendant la durée du questionnement, \nvous ne pourrez pas consulter les pages du cours.");
                strBuf.append("\n\nVoulez-vous commencer ?");

                JOptionPane.showConfirmDialog(null, strBuf.toString(), "Auto-évaluation", JOptionPane.YES_NO_OPTION);
            }
        });


    }
}
