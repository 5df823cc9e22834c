/*
 * Registers one page's figures, equations and animations in the global search lists. The
 * constructor reads the name array from child 2 of the given node and the data map from child 3.
 * For each name it adds an EtqttMenRechrchs label, tagged with the page path, to
 * CreatrVS.$panListFigrs, $panListEqutns or $panListAnmtns depending on the stored value. If child
 * 2 holds no object, nothing is registered.
 */
package dorvomex;

import dorvomex.etqtts.EtqttMenRechrchs;

import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.tree.DefaultMutableTreeNode;

public class IntlsrBoutnsRechrch {
    
    private String[] tabNoms;
    private HashMap hmDonnees;
    
    public IntlsrBoutnsRechrch(DefaultMutableTreeNode dmtn,String strChemn){
        this.traiterBoutnsRechrch(dmtn, strChemn);
    }
    
    private void traiterBoutnsRechrch(DefaultMutableTreeNode dmtn, String strChemn){
        if(((DefaultMutableTreeNode)dmtn.getChildAt(2)).getUserObject() != null){
            tabNoms = (String[])((DefaultMutableTreeNode)dmtn.getChildAt(2)).getUserObject();
                hmDonnees = (HashMap)((DefaultMutableTreeNode)dmtn.getChildAt(3)).getUserObject();
            // boucle qui parcourt tous les noms d'objets externes pour afficher les réf. concernées
            for(int i=0; i<tabNoms.length; i++)
                 {
                   // Réf. au sommaire des figures et des équations
                    if(hmDonnees.get(tabNoms[i]) instanceof byte[])
                    {
                       // A byte[] value is an image whose kind is stored under the name plus "_T":
                       // for "f1", the key "f1_T" holding "figure" sends label "f1" to the figure
                       // list. That kind entry must exist, since equals is called on it.
                       StringBuffer strBuff = new StringBuffer();
                       strBuff.append(tabNoms[i]);
                       strBuff.append("_T");
                       if(hmDonnees.get(strBuff.toString()).equals("figure")){
                           EtqttMenRechrchs eRF = new EtqttMenRechrchs(tabNoms[i]);
                           eRF.setName(strChemn);
            			   CreatrVS.$panListFigrs.setAjouterEtiquette(eRF);
                    		
                          }
                     if(hmDonnees.get(strBuff.toString()).equals("equation"))
                          {
                           EtqttMenRechrchs eRE = new EtqttMenRechrchs(tabNoms[i]);
                           eRE.setName(strChemn);  
            			   CreatrVS.$panListEqutns.setAjouterEtiquette(eRE);                     		
                          }
                     }
                   //Référence au sommaire des animations
                     if(hmDonnees.get(tabNoms[i]) instanceof LinkedList)
                     	  { String strNomAnmtn = (String)((LinkedList)hmDonnees.get(tabNoms[i])).getFirst();
                             // For animations the label shows the first element of the list rather
                             // than the lookup name.
                             EtqttMenRechrchs eRA = new EtqttMenRechrchs(strNomAnmtn);
                             eRA.setName(strChemn);
                  			 CreatrVS.$panListAnmtns.setAjouterEtiquette(eRA);
                  			 	
                     		}	 
                    }
        }
    }
}
