package dorvomex.pannx;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A page: panCorps in the centre holds the text and illustrations or a QCM panel; comments, if
 * any, sit to the south.
 */
public class PanPag
	extends JPanel
	{

	//METHODES D'INSTANCE
	//Champs d'instance
	private GridLayout grille;

	private JPanel panTexte,
							 	 panIllstrtns,
							 	 panCommntrs,
							 	 panCorps;

	private boolean pageQCM,
								  qcmChargee;

	//Constructeurs
	public PanPag()
		{
		super();

		//Eléments constitutifs
		this.grille = new GridLayout(1, 2);
		this.panCorps = new JPanel();

		//Champs
		//L'intercalaire contient toujours un "corps", en l'occurence un panneau "pano de page standard" ou un panneau "pano de QCM"
		//Le panneau de texte et le panneau d'illustrations sont placés dans panCorps, le panneau de commentaires directement au sud de PanPag
		this.panTexte = null;
		this.panIllstrtns = null;
		this.panCommntrs = null;

		//Configurations
		this.panCorps.setLayout(this.grille);
		this.setLayout(new BorderLayout());

		//Ajouts
		this.add(this.panCorps, BorderLayout.CENTER);
		}

	/**
	 * Only drops references; no child is removed from its container.
	 */
	public void finalize()
		{
		this.panTexte = null;
		this.panIllstrtns = null;
		this.panCommntrs = null;
		this.panCorps = null;
		}

	//Mutateurs de composants
	public void setPanText(PanExplctn panText)
		{
		this.panTexte = panText;
		}

	public void setPanIllstrtns(PanRefrncIllstrtns panIllstrtns)
		{
		this.panIllstrtns = panIllstrtns;
		}

	public void setPanCommtrs(PanExplctn panCommntrs)
		{
		this.panCommntrs = panCommntrs;
		// A later call puts a new panel at SOUTH; the earlier one stays a child until setNettr
		// removes it.
		this.add(this.panCommntrs, BorderLayout.SOUTH);
		}

	public void setEtqtt(JLabel jlEtqtt)
		{
		// pageQCM is never set back to false in this class, setNettr included.
		this.pageQCM = true;

		this.panCorps.add(jlEtqtt);
		}

	/**
	 * The panTexte and panIllstrtns fields survive, so organiserPage can lay them out again; no
	 * revalidate is done.
	 */
	public void setNettr()
		{
		//On nettoie panCorps, et donc les panneaux qu'il contient
		this.panCorps.removeAll();

		//On nettoie éventuellement panCommntrs
		if(this.panCommntrs != null)
			{
			this.remove(this.panCommntrs);
			}
		}
	
	/**
	 * Acts only when a QCM was loaded, and empties the whole body and the comments too.
	 */
	public void setPanQCM_Rttr()
		{
		if(this.qcmChargee == true)
			{
			//On jette le panneau de QCM dans panCorps
			this.setNettr();
			//On signale la purge de la structure
			this.qcmChargee = false;
			}		
		}
	
	public void setPanQCM_Ajtr(PanQCM panoQCM)
		{
		this.qcmChargee = true;
		
		this.panCorps.add(panoQCM);
		}
	
	//Accesseurs
	public boolean isPageQCM()
		{
		return this.pageQCM;
		}
	
	public boolean isPageQCMChargee()
		{
		return this.qcmChargee;
		}
	
	public PanQCM getPanoQCM()
		{
		// Assumes the QCM is the body's first child; an empty body throws
		// ArrayIndexOutOfBoundsException.
		return (PanQCM)this.panCorps.getComponent(0);
		}

	//Positionnement des panneaux au sein du corps
	public void organiserPage(int iPosition)
		{
		if(iPosition == 0)
			{
			this.grille.setRows(1);

			if(this.panTexte != null)
				{
				this.panCorps.add(this.panTexte);
				}
			if(this.panIllstrtns != null)
				{
				this.panCorps.add(this.panIllstrtns);
				}
			}

		if(iPosition == 1)
			{
			this.grille.setRows(2);

			if(this.panIllstrtns != null)
				{
				this.panCorps.add(this.panIllstrtns);
				}
			if(this.panTexte != null)
				{
				this.panCorps.add(this.panTexte);
				} 			
			}

		if(iPosition == 2)
			{
			this.grille.setRows(1);

			if(this.panIllstrtns != null)
				{
				this.panCorps.add(this.panIllstrtns);
				}
			if(this.panTexte != null)
				{
				this.panCorps.add(this.panTexte);
				} 			
			}

		if(iPosition == 3)
			{
			this.grille.setRows(2);

			if(this.panTexte != null)
				{
				this.panCorps.add(this.panTexte);
				}
			if(this.panIllstrtns != null)
				{
				this.panCorps.add(this.panIllstrtns);
				} 			
			}	}
	}
