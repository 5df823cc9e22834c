/*
 * Builds the display panel for one page and leaves it in CreatrVS.$panPag, replacing whatever was
 * there. remplirPag reads the page node's children by position: 0 is the main text, 1 the
 * comments, 2 the names of external objects, 3 their data map, 4 a layout number for those
 * objects, 5 a map with the explanation position and 6 the QCM data. Each section is added only
 * when its child holds an object. Any exception goes to ExcptnRedhbtr and stops the filling, so
 * $panPag may then hold a partly built page.
 */
package dorvomex;

import dorvomex.pannx.PanExplctn;
import dorvomex.pannx.PanFeuillText;
import dorvomex.pannx.PanPag;
import dorvomex.pannx.PanRefrncAnmtns;
import dorvomex.pannx.PanRefrncIllstrtns;
import dorvomex.pannx.PanRefrncImgs;

import java.awt.Color;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

import mitevel.TaillEcrn;

/** INTERPRETEUR DE LA PAGE
 * 
 * Remplit le panneau de page.
 * */

public class IntlsrPag {
	
    private PanFeuillText panFeuilleTexte;
    private PanFeuillText panFeuilleCommtrs;
    private PanExplctn panExplctnTexte;
    private PanExplctn panExplctnCommtrs;
    private PanRefrncIllstrtns panIllstrtns;
    private String[] tabNoms;
    
    /** données des objets externes de la page (figures, équations, animations) */
    private HashMap hmDonnees;
    
    
	public IntlsrPag(DefaultMutableTreeNode dmtn, String strChemn, String strNom){
			
		// Requests pending finalizers and a garbage collection before a new page's images are
		// decoded; the JVM treats both as hints.
		System.runFinalization(); 
		System.gc();
		
		remplirPag(dmtn, strChemn, strNom);
	
		}
		
	private void remplirPag(DefaultMutableTreeNode dmtn, String strChemn, String strNom){ 
		
		try{
			
			// Created first so every later step writes into this page; the page node's name
			// becomes the panel name.
			CreatrVS.$panPag = new PanPag();
			
			CreatrVS.$panPag.setName(strNom);
			
			//Texte _________________________________________________________
			if(((DefaultMutableTreeNode)dmtn.getChildAt(0)).getUserObject() != null)
			{   
				panFeuilleTexte = 
					new PanFeuillText(true, CreatrVS.$et.getStyle_texte(), Color.white, true);
					// The text pane is shown read-only and cannot take keyboard focus.
					panFeuilleTexte.getTextePane().setFocusable(false);
					panFeuilleTexte.getTextePane().setEditable(false);
					panFeuilleTexte.setTexte((LinkedList)((DefaultMutableTreeNode)dmtn.getChildAt(0)).getUserObject());
				panExplctnTexte = new PanExplctn();
				panExplctnTexte.ajouterTexte(panFeuilleTexte);
				CreatrVS.$panPag.setPanText(panExplctnTexte);
			 
			}
   
			//Commentaires __________________________________________________
			if(((DefaultMutableTreeNode)dmtn.getChildAt(1)).getUserObject() != null &&
					!((LinkedList)((DefaultMutableTreeNode)dmtn.getChildAt(1)).getUserObject()).isEmpty())
			{   
			// Comments need a non-null and non-empty list, whereas the main text above is only
			// checked for null.
			panFeuilleCommtrs = new PanFeuillText(false, CreatrVS.$et.getStyle_commentaire(), Color.darkGray, true);
				panFeuilleCommtrs.getTextePane().setFocusable(false);
				panFeuilleCommtrs.getTextePane().setEditable(false);
				panFeuilleCommtrs.setTexte((LinkedList)((DefaultMutableTreeNode)dmtn.getChildAt(1)).getUserObject());
			panExplctnCommtrs = new PanExplctn();
			panExplctnCommtrs.ajouterTexte(panFeuilleCommtrs);
			CreatrVS.$panPag.setPanCommtrs(panExplctnCommtrs);
			 
			}
			
			//Illustrations _________________________________________________
					if(((DefaultMutableTreeNode)dmtn.getChildAt(2)).getUserObject() != null){		
					tabNoms = (String[])((DefaultMutableTreeNode)dmtn.getChildAt(2)).getUserObject();
					hmDonnees = (HashMap)((DefaultMutableTreeNode)dmtn.getChildAt(3)).getUserObject();
					
					panIllstrtns = new PanRefrncIllstrtns();
					
										for(int i=0; i<tabNoms.length; i++)
										 {
								
										// A byte[] value is an image; its kind comes from the "_T"
										// entry, which must be present. Figures and equations are
										// built the same way, each framed with its name and sized
										// from the screen dimensions.
										if(hmDonnees.get(tabNoms[i]) instanceof byte[]){
											StringBuffer strBuff = new StringBuffer();
											strBuff.append(tabNoms[i]);
											strBuff.append("_T");
											
											if(hmDonnees.get(strBuff.toString()).equals("figure"))
											{ /* on ajoute chaque image dans un SOUS sous-panneau (pour
											   * pouvoir encadrer les images avec leur nom) */
											PanRefrncImgs pi = new PanRefrncImgs(
															new ImageIcon((byte[])hmDonnees.get(tabNoms[i])),
															tabNoms[i],
															new TaillEcrn().getLargrEcrn(),
															new TaillEcrn().getHautrEcrn());
											
											panIllstrtns.add(pi.getPanoImageEncadree());
											pi = null;
											}
											// CAS DES EQUATIONS
											if(hmDonnees.get(strBuff.toString()).equals("equation"))
											{
											PanRefrncImgs pi = new PanRefrncImgs(
																new ImageIcon((byte[])hmDonnees.get(tabNoms[i])),
															tabNoms[i],
															new TaillEcrn().getLargrEcrn(),
															new TaillEcrn().getHautrEcrn());
											panIllstrtns.add(pi.getPanoImageEncadree());
											pi = null;
											}							}
									    //CAS DES ANIMATIONS
										if(hmDonnees.get(tabNoms[i]) instanceof LinkedList)
										{		

												// An animation list holds the display name first and
												// the file name last. The file is resolved against
												// CreatrVS.$urlReprtrAnmtns, so with a base ending
												// in "/anim/" the file "m1.swf" becomes that
												// directory plus "m1.swf". A malformed URL falls to
												// the outer catch.
												String strNomAnmtn = (String)((LinkedList)hmDonnees.get(tabNoms[i])).getFirst();
												String strNomFichr = (String)((LinkedList)hmDonnees.get(tabNoms[i])).getLast();
											 PanRefrncAnmtns pa = new PanRefrncAnmtns(strNomAnmtn, 
													 new URL(CreatrVS.$urlReprtrAnmtns, strNomFichr));			 
											 panIllstrtns.add(pa);
											 pa = null;
										}}
									// Child 4 holds the number as text and is passed on plus one,
									// so "2" becomes 3; non-numeric text throws
									// NumberFormatException, which the outer catch handles.
									panIllstrtns.organiserIllustrations(Integer.parseInt(
									(String)((DefaultMutableTreeNode)dmtn.getChildAt(4)).getUserObject()) + 1);
									CreatrVS.$panPag.setPanIllstrtns(panIllstrtns);
							}
					//Position des explications dans la page
					if(((DefaultMutableTreeNode)dmtn.getChildAt(5)).
							getUserObject() != null){
						// Only the "positionExplications" entry of the child 5 map is read; a
						// missing key makes parseInt fail.
						int iPosition = Integer.parseInt
							((String)((HashMap)((DefaultMutableTreeNode)dmtn.getChildAt(5)).
									getUserObject()).get("positionExplications"));
					CreatrVS.$panPag.organiserPage(iPosition);
					}
					//QCM
					if(((DefaultMutableTreeNode)dmtn.getChildAt(6)).getUserObject() != null)
						{ 	CreatrVS.$hmDonnsQCM.put(strChemn, (HashMap)((DefaultMutableTreeNode)dmtn.getChildAt(6)).getUserObject());
							// The QCM map has been stored under the page path in
							// CreatrVS.$hmDonnsQCM, where a later page with the same path would
							// replace it. Meanwhile the page shows a placeholder label.
							CreatrVS.$panPag.setEtqtt(new JLabel("   qcm en attente ..."));
						}
					} catch(Exception ex) { new ExcptnRedhbtr("IntlsrPag 1", ex, getClass()); }
				}
	
					public void finalize() {
						
						
						// Drops this object's references to the built panels and data when it is
						// finalized.
						panFeuilleTexte = null;
					    panFeuilleCommtrs = null;
					    panExplctnTexte = null;
					    panExplctnCommtrs = null;
					    panIllstrtns = null;
					    tabNoms = null;
					    hmDonnees = null;
					
					}
		
}
