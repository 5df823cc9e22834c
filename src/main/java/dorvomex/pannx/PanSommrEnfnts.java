/*
 * Builds a summary menu panel for one tree node. A root label for the node itself is added only
 * while the inherited label panel is empty, followed by one label for each child that VerfctrSiPag
 * accepts as a page.
 */
package dorvomex.pannx;

import dorvomex.CreatrChemnPag;
import dorvomex.ExcptnRedhbtr;
import dorvomex.VerfctrSiPag;
import dorvomex.etqtts.EtqttMenSommrs;

import javax.swing.tree.DefaultMutableTreeNode;

public class PanSommrEnfnts extends PanMen {

    private EtqttMenSommrs etiquetteEnfant;
    private EtqttMenSommrs etiquetteRacine;

    /**
     * The panel's name comes from the parent node's path, so the node needs a parent. Any
     * exception stops the remaining labels and is passed to ExcptnRedhbtr.
     */
    public PanSommrEnfnts(DefaultMutableTreeNode noeud) {
        super();
        try {
            this.setName(new CreatrChemnPag(((DefaultMutableTreeNode) noeud.getParent()).getPath()).getChemn());

            if (panEtqtts.getComponentCount() == 0) {/********* ajout de la racine **********/

                etiquetteRacine = new EtqttMenSommrs(noeud.toString());
                etiquetteRacine.setName(new CreatrChemnPag(noeud.getPath()).getChemn());
                etiquetteRacine.setRacineDeSommaire();
                setAjouterEtiquette(etiquetteRacine);
                this.setRacineEnCours();
            }

            for (int i = 0; i < noeud.getChildCount(); ++i) { // pour chaque page dans le panneau

                if (new VerfctrSiPag().getSiPag((DefaultMutableTreeNode) noeud.getChildAt(i))) {/********* ajout des pages enfant **********/

                    String strTitre = noeud.getChildAt(i).toString();

                    etiquetteEnfant = new EtqttMenSommrs(strTitre);

                    // A child with more than one child of its own is shown as " title ...", which
                    // marks that it leads further.
                    if (noeud.getChildAt(i).getChildCount() > 1) {

                        StringBuffer strBuf = new StringBuffer();
                        strBuf.append(" ");
                        strBuf.append(strTitre);
                        strBuf.append(" ...");
                        etiquetteEnfant.setTexte(strBuf.toString());
                    }

                    // Each label is named with its node's path string from CreatrChemnPag, the
                    // same form used for the panel name.
                    etiquetteEnfant.setName(new CreatrChemnPag(((DefaultMutableTreeNode) noeud.getChildAt(i)).getPath()).getChemn());
                    setAjouterEtiquette(etiquetteEnfant);
                }
            }
        } catch (Exception ex) {
            new ExcptnRedhbtr("PanSommrEnfnts", ex, this.getClass());
        }
    }

    /**
     * etiquetteRacine is set only when this instance added the root label itself.
     */
    public void setRacineEnCours() {
        this.setEtquttEnCours(etiquetteRacine);
    }
}
