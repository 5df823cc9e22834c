package dorvomex;

import dorvomex.pannx.PanSommrEnfnts;
import dorvomex.pannx.PanSommrGenrl;

import javax.swing.JApplet;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Walks the document tree once, depth first, building each page and its sub-summary, then the
 * glossaries and the navigation panel.
 */
public class IntlsrDocmnt {
	
	/** racine de l'arbre du document */
	private DefaultMutableTreeNode racine;
	
	/** noeud que l'on visite lors du parcours */
	private DefaultMutableTreeNode noeudCourant;
	
	/** chemin auquel la page est liée de manière unique */
	private String strChemn;
	
	public IntlsrDocmnt(JApplet applt){

		try{ 
			initialiser(applt); }
		catch(Exception ex){
			// Any failure stops initialisation where it is, and only the status line and
			// ExcptnRedhbtr report it.
			applt.showStatus("Problème d'initialisation"); new ExcptnRedhbtr("IntlsrDocmnt", ex, getClass()); }
		
				}
	
	private void initialiser(JApplet applt) throws Exception{
		
		CreatrVS.$panApplt.setActiverInitialisationEnCours();
		applt.showStatus("Initialisation des champs");
		long debutInitialisation = System.currentTimeMillis();
		
		// Layout used below. The root's last child holds the mediator name (child 0), the other
		// participants (child 1), and the revision date under its own last child. The root child
		// before it holds the glossaries.
		racine = (DefaultMutableTreeNode)CreatrVS.$docmnt.getRoot();
		
		//Nom du médiateur
		CreatrVS.$nomMedtsr = (String)((DefaultMutableTreeNode)
					((DefaultMutableTreeNode)racine.getLastChild()).getFirstChild()).getUserObject();
		
		//Noms des autres intervenants
		int iNA = ((DefaultMutableTreeNode)((DefaultMutableTreeNode)racine.getLastChild()).getChildAt(1)).getChildCount();
		CreatrVS.$tabNomsAutrs = new String[iNA];
		for (int i=0; i < CreatrVS.$tabNomsAutrs.length; i++) 
			CreatrVS.$tabNomsAutrs[i] = (String)((DefaultMutableTreeNode)
	((DefaultMutableTreeNode)((DefaultMutableTreeNode)racine.getLastChild()).getChildAt(1)).getChildAt(i)).getUserObject();

		//Date de révision
		CreatrVS.$datRevsn = (String)((DefaultMutableTreeNode)
				((DefaultMutableTreeNode)((DefaultMutableTreeNode)racine.getLastChild()).getLastChild()).getLastChild()).getUserObject();
		
		//Sommaire général du document
		CreatrVS.$panSommrGenrl = new PanSommrGenrl(racine);	
		
		// CONSTRUCTION DU DOCUMENT PAGE PAR PAGE
		// Pages come first under the root; without one, the walk starts and ends at the root.
		noeudCourant = racine;
		if(racine.getChildCount() > 0 && new VerfctrSiPag().getSiPag((DefaultMutableTreeNode)racine.getFirstChild()))
			{ noeudCourant = (DefaultMutableTreeNode)racine.getFirstChild();	}
			
			// indicateur de traitement d'une page
		boolean booTraitementPageFait = false;
					
		// The loop ends when the climb reaches the root again. A page's last child is its data
		// node, so a page with more than one child has sub-pages.
		while(!noeudCourant.isRoot())
			{
				// booTraitementPageFait gates the moves below. Each move resets it, so only one
				// move happens per pass.
				if(new VerfctrSiPag().getSiPag(noeudCourant)){
				//Création du chemin, qui est de manière général identique 
				//au chemin de la racine jusqu'à la page considérée
					CreatrChemnPag cCP = 
					new CreatrChemnPag(noeudCourant.getPath());
					strChemn = cCP.getChemn();
					
				// remplissage de la page
					new IntlsrPagNoeuds((DefaultMutableTreeNode)
					noeudCourant.getLastChild(), strChemn, noeudCourant.toString());
				new IntlsrBoutnsRechrch((DefaultMutableTreeNode)noeudCourant.getLastChild(), strChemn);
				//valeur fixée avant le test de la branche
				booTraitementPageFait = true;
				}
				/* TERMINAISON DE LA BRANCHE 
				 * test s'il y a un sous-sommaire 
				 * et le cas échéant création d'un panneau de sommaire */
		 				if(booTraitementPageFait && noeudCourant.getChildCount() > 1) { 
							// The sub-summary is stored under the page path, then the walk
							// descends to the first child.
							CreatrVS.$panSommrEnfnts = new PanSommrEnfnts(noeudCourant);
							CreatrVS.$hmSommrsEnfnts.put(strChemn, CreatrVS.$panSommrEnfnts);
							//le noeud courant est le premier enfant: descente dans l'arbre
							noeudCourant = (DefaultMutableTreeNode)noeudCourant.getFirstChild();
							booTraitementPageFait = false;
						}
	  				/* CAS SANS SOUS-NOEUDS */
						if(booTraitementPageFait && noeudCourant.getChildCount() <= 1 )
						{//test du frère
							// Only a sibling that is a page is taken; a non-page sibling ends the
							// level.
							if( noeudCourant.getNextSibling() != null  &&
								(new VerfctrSiPag().getSiPag(noeudCourant.getNextSibling())) )
								{		
								//passage à la page suivante (même niveau)
									noeudCourant = noeudCourant.getNextSibling();
									booTraitementPageFait = false;
								}
						
								// Climbs until an ancestor has a page as its next sibling, or
								// until the root is reached, which ends the outer loop.
								if(booTraitementPageFait && (noeudCourant.getNextSibling() == null	
								|(!new VerfctrSiPag().getSiPag(noeudCourant.getNextSibling())))
								)
								{	//remontée dans l'arborescence
								// 1. remontée de l'arbre
									for(noeudCourant = (DefaultMutableTreeNode)noeudCourant.getParent();
											!noeudCourant.isRoot() &&
											(noeudCourant.getNextSibling() == null	
											|(!new VerfctrSiPag().getSiPag(noeudCourant.getNextSibling())))
											;
											noeudCourant =(DefaultMutableTreeNode)noeudCourant.getParent())
										;
								 // 1'. gestion à la racine de l'arbre ie : on n'y va pas
								 if (!noeudCourant.isRoot()) noeudCourant = noeudCourant.getNextSibling();
									 booTraitementPageFait = false;
								}
							
					} /* FIN CAS SANS SOUS-NOEUDS */
					
				} ;	/* fin while(!noeudCourant.isRoot()
					//FIN DE LA CONSTRUCTION DU DOCUMENT				
			*/
		
			// traitement des glossaires
			new IntlsrGlossrs((DefaultMutableTreeNode)racine.getChildBefore(racine.getLastChild()));

			// intialisation des boutons du menu
			CreatrVS.setIntlsrBoutns();
			
			//Ajout du sommaire général dans le panneau de navigation
			CreatrVS.$panNavgtn.affchrPanMen(CreatrVS.$panSommrGenrl);
			//Ajout du panneau de navigation à sa place sur l'applet
			CreatrVS.$panCentrl.afficherPanoNavigation(CreatrVS.$panNavgtn);
			
			applt.showStatus("Initialisation des champs terminée");
			// Status order: in-progress off, then finished on, then the duration, then the course
			// display.
			CreatrVS.$panApplt.setDesactiverInitialisationEnCours();
			CreatrVS.$panApplt.setActiverInitialisationTerminee();
			// Elapsed milliseconds: started at 1000 and now at 3500 gives 2500.
			CreatrVS.$panApplt.setActiverInitialisationDuree((int)(System.currentTimeMillis()-debutInitialisation));
			CreatrVS.$panApplt.setActiverAffichageCours();
			applt.showStatus("");
	}
}
