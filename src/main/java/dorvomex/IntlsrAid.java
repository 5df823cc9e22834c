/*
 * Builds the help menu for the toolbar buttons. For each entry it joins a short list of paragraphs
 * into one string, stores that string in hmAids under the entry's title, and adds a label with the
 * same title to panMenAid, with the matching CreatrVS button's icon when there is one. The
 * constructor does all the work: it fills the map and panel, then publishes the map as
 * CreatrVS.$hmAids, and the panel is read back through getPanEtqttAid. Because icons are read from
 * the CreatrVS buttons, those buttons must exist before this class is constructed, or getIcon is
 * called on null.
 */
package dorvomex;

import dorvomex.etqtts.EtqttMenAid;
import dorvomex.pannx.PanMen;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class IntlsrAid {

	/**
	 * Help menu panel; each label added here uses the same title string as its key in hmAids, so
	 * the two stay paired by title.
	 */
	private PanMen panMenAid = new PanMen();
	/**
	 * Raw map from help title to joined help text; a repeated title would overwrite the earlier
	 * text.
	 */
	private HashMap hmAids = new HashMap();

	/** Construit le panneau d'aide et l'associe
	 *  au cours par l'intermédiaire d'une hashmap. */
	public IntlsrAid() {
		construireAides();	
		// Runs after construireAides so the map is complete when other code reads
		// CreatrVS.$hmAids.
		affecterHmAids();			
	}
	
	public PanMen getPanEtqttAid(){ return panMenAid; }
	
	//Joint les textes en les séparant par un retour à la ligne. 
	private String joindreTextes(ArrayList alLLT){
		// Rebuilds the whole string on each pass: ajouteP copies the text so far into a fresh
		// buffer and appends item i. For ["A", "B"] the passes give "A\n" and then "A\nB"; an
		// empty list yields no text.
		String strP = "";
		for(int i=0; i<alLLT.size(); i++)
			{ StringBuffer strBuff = new StringBuffer();
			ajouteP(strBuff, strP, i, alLLT);
			strP = strBuff.toString();
			}
		return strP;		
		}
	
	private void ajouteP(StringBuffer strBuff, String strP, int i, 
						  ArrayList alLLT){
		
		strBuff.append(strP);
		strBuff.append((String)alLLT.get(i));
		// The separator goes only between items, never after the last one; since the second
		// paragraphs here already begin with a newline, the result has a blank line between them.
		if(i<alLLT.size()-1) strBuff.append("\n");
		
	}


/** Préparation des aides */
	private void construireAides(){
				
		ArrayList alTexte = new ArrayList();
		String strTexte = ""; 
		
		alTexte.add(
		"Lors de la lecture du document il est possible, à tout moment, d'accéder à son sommaire général à l'aide de ce bouton. ");
		alTexte.add(
		"\nLors d'un recherche d'information particulière (figure, animation ou équation) ou lors de l'action de gain de place," +
		" ce bouton est désactivé. "  );

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Sommaire Général", strTexte);
		// The cast assumes each button's icon is an ImageIcon; any other Icon type throws
		// ClassCastException.
		panMenAid.setAjouterEtiquetteAIcone(
				new EtqttMenAid("Sommaire Général"), (ImageIcon)CreatrVS.$boutnSommrGenrl.getIcon());
		
		// Reusing the list is safe because joindreTextes returned a new String that no longer
		// depends on it.
		alTexte.clear();
		
		alTexte.add(
		"Lorsque l'on accède à une page qui ne fait pas partie du sommaire général, ce bouton" +
		" permet de remonter d'un niveau dans la structure du cours. ");
		alTexte.add(
		"\nLors d'un recherche d'information particulière (figure, animation ou équation) ou lors" +
		" de l'action de gain de place,ce bouton est désactivé. "  );

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Sommaire Précédent", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Sommaire Précédent"), ((ImageIcon)CreatrVS.$boutnSommrPrecdnt.getIcon()));
		
		alTexte.clear();
		
		alTexte.add(
		"Ce bouton permet de revenir au dernier sommaire en cours suite à une recherche d'information particulière" +
		" - figure, animation ou équation - ou lors d'une action de gain de place. ");
		alTexte.add(
		"\nIl est désactivé lorsqu'on lit le document par le biais des sommaires et il est activé" +
		" lorsque l'on effectue une recherche particulière. "  );

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Retour au sommaire", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Retour au sommaire"), ((ImageIcon)CreatrVS.$boutnRetrCours.getIcon()));
		
		alTexte.clear();
		
		alTexte.add("Ce bouton ouvre la liste des animations contenues dans le document. ");
		alTexte.add("\nIl est désactivé (grisé) lorsqu'il n'y a pas d'animation dans le document.");

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Recherche d'animations", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Recherche d'animations"), (ImageIcon)CreatrVS.$boutnRechrchAnimtns.getIcon());
		
		alTexte.clear();
		
		alTexte.add("Ce bouton ouvre la liste des équations contenues dans le document. ");
		alTexte.add("\nIl est désactivé (grisé) lorsqu'il n'y a pas d'équation dans le document.");

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Recherche d'équations", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Recherche d'équations"), (ImageIcon)CreatrVS.$boutnRechrchEqutns.getIcon());
		
		alTexte.clear();
		
		alTexte.add("Ce bouton ouvre la liste des figures contenues dans le document. ");
		alTexte.add("\nIl est désactivé (grisé) lorsqu'il n'y a pas de figure dans le document");

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Recherche de figures", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Recherche de figures"), (ImageIcon)CreatrVS.$boutnRechrchFigrs.getIcon());

		alTexte.clear();
				
		alTexte.add("Ce bouton ouvre la liste des mots clés du document et permet d'accéder à tout moment à leur définition. ");
		alTexte.add("\nIl est désactivé (grisé) lorsqu'il n'y a pas de mots clés dans le document.");

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Mots clés", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Mots clés"), (ImageIcon)CreatrVS.$boutnMotsCles.getIcon());
		
		alTexte.clear();

		alTexte.add("Ce bouton ouvre une liste de références du document (bibliographie etc.). ");
		alTexte.add("\nIl est désactivé (grisé) lorsqu'il n'y a pas de références dans le document.");

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Références", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Références"), (ImageIcon)CreatrVS.$boutnRefrncs.getIcon());
	
		alTexte.clear();
		
		alTexte.add("Ce bouton ouvre une liste de liens internet définis par les auteurs du document. ");
		alTexte.add("\nIl est désactivé (grisé) lorsqu'il n'y a pas de références dans le document.");

		strTexte = joindreTextes(alTexte);
		
		hmAids.put("Liens internet", strTexte);
		panMenAid.setAjouterEtiquetteAIcone
		(new EtqttMenAid("Liens internet"), 
				(ImageIcon)CreatrVS.$boutnIcnLiensWeb.getIcon());
		
		alTexte.clear();

		alTexte.add("Ces trois points à la suite d'un titre dans un sommaire indiquent qu'un" +
				" sous-sommaire apparaîtra en même temps que la page correspondante");
		
		strTexte = joindreTextes(alTexte);
		
		hmAids.put("...", strTexte);
		// Entries with no matching button, like this one and Gain de place, get a text-only label
		// through setAjouterEtiquette.
		panMenAid.setAjouterEtiquette
		(new EtqttMenAid("..."));
		
		alTexte.clear();
		
		alTexte.add("Ce bouton efface le sommaire et permet d'avoir plus de place à l'écran pour la lecture d'une page. ");
		alTexte.add("\nIl n'apparait lui-même que lorsqu'une page est affichée à l'écran. ");
		
		strTexte = joindreTextes(alTexte);
	
		hmAids.put("Gain de place", strTexte);
		panMenAid.setAjouterEtiquette
		(new EtqttMenAid("Gain de place"));

		
	}
		
	private void affecterHmAids(){
				// Hands over the same map object, not a copy.
				CreatrVS.$hmAids = hmAids;		
	}

}
