/*
 * Builds the panel shown while a resource is fetched and prepared: a connection-speed picker that
 * estimates download time, a download block with a button, progress bar and status lines, and a
 * display block with a second button and the resource name. The panel is a two-row grid whose top
 * row splits between the speed picker and the download block. No listener is attached to the two
 * buttons here; callers get them from the getters and drive the display through the setters.
 * setDuree moves the bar within the maximum from setDureeMaxi, and setAfficherDureeEffective fills
 * it. Every duration goes through afficherDuree, which reads its input as milliseconds.
 */
package dorvomex.pannx;

import dorvomex.CreatrVS;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanApplt extends JPanel
{
	// fond de défaut (gris) afin de déterminer la couleur de fond la plus sombre
	// sur les panneaux
	private Color couleurFondDefaut = getBackground();

	// durée estimée de téléchargement de la ressource
	private double dureeEstimee;

	/**
	 * Exposed through getBoutonChargement and getBoutonAffichage; this class adds no listener to
	 * either.
	 */
	private JButton btnTelecharger, btnAfficher;

	private Box boxTelechargement;

	/**
	 * All labels except lblDureeEstimee and lblNomRessource start disabled, so they show greyed
	 * out until the matching setter enables them.
	 */
	private JLabel	lblDureeEstimee,
			lblTelechargementEstime,
			lblTelechargementTermine,
			lblDureeEffective,
			lblInitialisationEnCours,
			lblDureeInitialisation,
			lblNomRessource;

	// bouton-commutateur sur lequel s'appuie le type de connection
	private BoutonCommut btnDebit28,
				btnDebit56,
				btnDebit128,
				btnDebit512,
				btnDebit1024,
				btnDebit10M,
				btnDebit100M,
				btnDebit1G,
				btnDebitInconnu;

	// thermomètre de progression du téléchargement
	private JProgressBar barreProgression;

	// préfixes d'affichage des durées de téléchargements
	private String strTelechargementEnCours = "Téléchargement en cours : ";

	/**
	 * Prefix for lblDureeEffective; afficherDuree rebuilds the whole text from it on each call, so
	 * earlier values never pile up.
	 */
	private String strDuree = "Durée : ";
        
        /**
         * Same wording as strDuree, kept apart for the initialisation duration label.
         */
        private String strDureeInitialisation = "Durée : ";

	// affichage des bordures de panneaux
	private Font policeBordure;

                /**
	 * Constructeur de base
	 */
	public PanApplt( String strNomRessrc )
        {
                // instanciation des boutons
		btnTelecharger = new JButton();

		// With focus painting off, no focus rectangle is drawn inside the button after a click.
		btnTelecharger.setFocusPainted( false );

		btnTelecharger.setText( "Télécharger..." );

		btnTelecharger.setCursor( new Cursor( Cursor.HAND_CURSOR ) );

		btnAfficher = new JButton();

		btnAfficher.setFocusPainted( false );

		btnAfficher.setText( "Afficher..." );

		btnAfficher.setCursor( new Cursor( Cursor.HAND_CURSOR ) );

                // Display stays disabled until setActiverAffichageCours is called.
                btnAfficher.setEnabled( false );

                        // récupération de la police des boutons pour l'utiliser
                        // à titre décoratif dans les bordures de panneaux
                policeBordure = btnTelecharger.getFont();

                        // voir afficherDuree(....)
                lblDureeEstimee = new JLabel( "" );
                // Starts empty; BoutonCommut.selectionner writes the estimate or " Durée ? " into
                // it.
                lblDureeEstimee.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );

                lblTelechargementEstime = new JLabel( strTelechargementEnCours );
                lblTelechargementEstime.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
                // Shows only its prefix until setAfficherDureeEstimee fills in a duration and
                // enables it.
                lblTelechargementEstime.setEnabled( false );

                lblTelechargementTermine = new JLabel( "Téléchargement terminé !" );
		lblTelechargementTermine.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lblTelechargementTermine.setEnabled( false );

		lblDureeEffective = new JLabel( strDuree );
		lblDureeEffective.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lblDureeEffective.setEnabled( false );

		lblInitialisationEnCours = new JLabel( "Initialisation en cours... patientez s.v.p." );
		lblInitialisationEnCours.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lblInitialisationEnCours.setEnabled( false );
                
                lblDureeInitialisation = new JLabel( strDureeInitialisation );
		lblDureeInitialisation.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		lblDureeInitialisation.setEnabled( false );
                
                // The text given here is overwritten at once by initialiserNomRessource with a
                // padded version.
                lblNomRessource = new JLabel( strNomRessrc );
                lblNomRessource.setHorizontalAlignment( JLabel.CENTER );
                initialiserNomRessource( strNomRessrc );

                // instanciation des commutateurs suivant chaque type de connection
		btnDebit28 = new BoutonCommut( "28,8 kb/s" );

		btnDebit56 = new BoutonCommut( "56 kb/s" );

		btnDebit128 = new BoutonCommut( "128 kb/s" );

		btnDebit512 = new BoutonCommut( "512 kb/s" );

		btnDebit1024 = new BoutonCommut( "1024 kb/s" );

		btnDebit10M = new BoutonCommut( "10 Mb/s" );

		btnDebit100M = new BoutonCommut( "100 Mb/s" );

		btnDebit1G = new BoutonCommut( "1 Gb/s" );

		btnDebitInconnu = new BoutonCommut( "??" );

		// regroupement dans un groupe de boutons-commutateurs
		final ButtonGroup groupe_jrb = new ButtonGroup();

		groupe_jrb.add( btnDebit28 );
		groupe_jrb.add( btnDebit56 );
		groupe_jrb.add( btnDebit128 );
		groupe_jrb.add( btnDebit512 );
		groupe_jrb.add( btnDebit1024 );
		groupe_jrb.add( btnDebit10M );
		groupe_jrb.add( btnDebit100M );
		groupe_jrb.add( btnDebit1G );
		groupe_jrb.add( btnDebitInconnu );

		// évaluation de chacun des débits : leur valeur est incluse dans
		// le nom (indiscernable) du bouton-commutateur...
		btnDebit28.setName( "28.8" );
		btnDebit56.setName( "56" );
		btnDebit128.setName( "128" );
		btnDebit512.setName( "512" );
		btnDebit1024.setName( "1024" );
		btnDebit10M.setName( "10000" );
		btnDebit100M.setName( "100000" );
		btnDebit1G.setName( "1000000" );
		// "0" marks the unknown rate; selectionner checks for it instead of using it as a divisor.
		btnDebitInconnu.setName( "0" );

		// créer un panneau dédié et y implanter les objets précédents

		JPanel panoBoutonsTypeConnection = new JPanel( new GridLayout( 5, 2, 5, 5 ) );

		// disposer (ajouter) les différents objets sur le panneau dédié

		panoBoutonsTypeConnection.add( btnDebit28 );
		// The 5 by 2 grid fills row by row: 28,8 and 56 kb/s on the first row, down to the
		// unknown-rate toggle and lblDureeEstimee sharing the fifth, so all ten cells are used.
		panoBoutonsTypeConnection.add( btnDebit56 );
		panoBoutonsTypeConnection.add( btnDebit128 );
		panoBoutonsTypeConnection.add( btnDebit512 );
		panoBoutonsTypeConnection.add( btnDebit1024 );
		panoBoutonsTypeConnection.add( btnDebit10M );
		panoBoutonsTypeConnection.add( btnDebit100M );
		panoBoutonsTypeConnection.add( btnDebit1G );
		panoBoutonsTypeConnection.add( btnDebitInconnu );

		// utiliser l'étiquette utilisée ci-dessus pour y afficher
		// la durée du téléchargement
		panoBoutonsTypeConnection.add( lblDureeEstimee );

		JPanel panoConnection = new JPanel( new BorderLayout() );

		panoConnection.add( panoBoutonsTypeConnection, BorderLayout.CENTER );

		// Etched titled border whose title uses the button font and a colour one step darker than
		// the default background; the three other borders repeat this pattern.
		Border contourPanoConnection = new TitledBorder(
														BorderFactory.createEtchedBorder( EtchedBorder.LOWERED ),
														" Estimer la durée du téléchargement ", TitledBorder.LEFT,
														TitledBorder.DEFAULT_POSITION, policeBordure,
														couleurFondDefaut.darker() );
		panoConnection.setBorder( contourPanoConnection );

		barreProgression = new JProgressBar();

		// Only the minimum is fixed here; the maximum stays at the JProgressBar default of 100
		// until setDureeMaxi is called.
		barreProgression.setMinimum( 0 );

		// Components stack top to bottom in the order added: button, estimate, bar, completion,
		// effective duration, then the two initialisation lines.
		boxTelechargement = Box.createVerticalBox();
                
		boxTelechargement.add( btnTelecharger );

		// c'est ici que la durée [estimée] du téléchargement s'affiche
		boxTelechargement.add( lblTelechargementEstime );

		boxTelechargement.add( barreProgression );

		boxTelechargement.add( lblTelechargementTermine );

		// affichage des durées effectives
		boxTelechargement.add( lblDureeEffective );

		boxTelechargement.add( lblInitialisationEnCours );
                
                boxTelechargement.add( lblDureeInitialisation );

		// comblement du panneau dédié à la partie de chargement du doc.
		JPanel panoChargement = new JPanel( new GridLayout( 1, 1 ) );

		Border contourPanoChargement = new TitledBorder(
														BorderFactory
																		.createEtchedBorder( EtchedBorder.LOWERED ),
														" Télécharger le document ", TitledBorder.LEFT,
														TitledBorder.DEFAULT_POSITION, policeBordure,
														couleurFondDefaut.darker() );
		panoChargement.setBorder( contourPanoChargement );

		panoChargement.add( boxTelechargement );

		// comblement du panneau dédié à la partie d'affichage du document
		JPanel panoAffichage = new JPanel( new GridLayout( 2, 1 ) );

		// régler et appliquer le contour_partie inférieure de la fenêtre
                // le nom du document sélectionné s'y retrouve indiqué
		Border contourPanoAffichage = new TitledBorder(
														BorderFactory
																		.createEtchedBorder( EtchedBorder.LOWERED ),
														" Afficher le document - affichage optimisé pour la résolution 1024x768 et plus ",
														TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
														policeBordure, couleurFondDefaut.darker() );
		panoAffichage.setBorder( contourPanoAffichage );
                
                // Wrapping the button in a FlowLayout panel keeps it at its preferred size instead
                // of stretching it over a whole grid cell.
                JPanel pano1 = new JPanel();
                pano1.add( btnAfficher );
                
                panoAffichage.add( pano1 );

                panoAffichage.add( lblNomRessource );

		Border contour_this = new TitledBorder(
												BorderFactory
																.createEtchedBorder( EtchedBorder.LOWERED ),
												" Document IUTENLIGNE - accès par Calliope ",
												TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
												policeBordure, couleurFondDefaut.darker() );
		setBorder( contour_this );

		// Two equal rows with 5-pixel gaps: the speed picker and download block side by side on
		// top, the display block below.
		setLayout( new GridLayout( 2, 1, 5, 5 ) );

                JPanel panoHaut = new JPanel( new GridLayout( 1, 2 ) );
                
                panoHaut.add( panoConnection );

                panoHaut.add( panoChargement );
                
                add( panoHaut );
                

		add( panoAffichage );
		
	}

                public JButton getBoutonChargement()
                {
                    return btnTelecharger;
                }

                public JButton getBoutonAffichage()
                {
                    return btnAfficher;
                }

                /**
                 * Sets the bar's upper bound; setDuree values are read against it, so it is set
                 * before progress is reported.
                 */
                public void setDureeMaxi( int iDureeMaxi )
                {
                    barreProgression.setMaximum( iDureeMaxi );
                }

                /**
                 * The bar's range model keeps the value between 0 and the current maximum.
                 */
                public void setDuree( int iDuree )
                {
                    barreProgression.setValue( iDuree );
                }

                /**
                 * Enables the label and rewrites it as prefix plus formatted duration, e.g. 2500
                 * gives "Téléchargement en cours : 2 s 500 ms".
                 */
                public void setAfficherDureeEstimee( int iDureeEstimee )
                {
                    lblTelechargementEstime.setEnabled( true );
                    afficherDuree( iDureeEstimee, lblTelechargementEstime, strTelechargementEnCours );
                    
                }

                /**
                 * Greys the estimate line again without clearing its text.
                 */
                public void setDesactiverDureeEstimee()
                {
                    lblTelechargementEstime.setEnabled( false );
                }
                
                /**
                 * The bar is pushed to its maximum first, so it shows as complete even if the last
                 * setDuree value stopped short.
                 */
                public void setAfficherDureeEffective( int iDureeEffective )
                {
                    barreProgression.setValue( barreProgression.getMaximum() );
                    lblTelechargementTermine.setEnabled( true );
                    lblDureeEffective.setEnabled( true );
                    afficherDuree( iDureeEffective, lblDureeEffective, strDuree );
                }

                public void setActiverInitialisationEnCours()
                {
                    lblInitialisationEnCours.setEnabled( true );
                }

                public void setDesactiverInitialisationEnCours()
                {
                    lblInitialisationEnCours.setEnabled( false );
                }

                 public void setActiverInitialisationTerminee()
                {
                }

                 /**
                  * Enables the initialisation duration line and writes the formatted duration
                  * after its prefix.
                  */
                 public void setActiverInitialisationDuree( int iDureeInitialisation)
                 {
                    lblDureeInitialisation.setEnabled( true );
                    afficherDuree( iDureeInitialisation, lblDureeInitialisation, strDureeInitialisation );
                 }
                 /**
                  * Initialise le label du nom du document
                  * @param strNom nom du document sélectionné
                  */
                private void initialiserNomRessource( String strNom )
                {
                    // A JLabel paints no background unless opaque, so setOpaque is needed for
                    // white on grey; the name gets a space on each side, e.g. "Cours" becomes "
                    // Cours ", keeping the text off the grey edge.
                    lblNomRessource.setFont( new Font( "Arial", Font.PLAIN, 14 ) );
                    
                    lblNomRessource.setForeground( Color.white );
                    
                    lblNomRessource.setBackground( Color.gray );
                    
                    lblNomRessource.setOpaque( true );
                    
                    lblNomRessource.setEnabled( true );

                    StringBuffer strBuff = new StringBuffer();

                    strBuff.append( " " );
                    
                    strBuff.append( strNom );
                    
                    strBuff.append( " " );

                    lblNomRessource.setText( strBuff.toString() );
                }

                /**
                 * The only place in this class that enables btnAfficher.
                 */
                public void setActiverAffichageCours()
                {
                    btnAfficher.setEnabled( true );
                }

                /**
		 * Affiche la durée de téléchargement et de chargement d'une ressource comme Applet
                 * dans un label dédié
		 */
                private void afficherDuree( int temps, JLabel etiquette, String strTexteInitial )
                {
                     // The four range tests below do not overlap, so exactly one branch sets the
                     // label; a negative value falls into the milliseconds branch.
                     StringBuffer strBuf = new StringBuffer();
                     // si c'est une fraction de seconde ...
                    if( temps < 1000 )
                    {
                            // Below one second the raw value is shown, e.g. 750 gives the prefix
                            // followed by "750 ms".
                            strBuf.append( strTexteInitial );
                            strBuf.append( String.valueOf( temps ) );
                            strBuf.append( " ms" );
                            etiquette.setText( strBuf.toString() );
                    }

                    // si c'est une durée comprise entre 1 et 60 secondes ...
                    if( ( temps >= 1000 ) && ( temps < 60000 ) )
                    {
                            // Seconds plus the leftover milliseconds, unpadded: 2500 gives "2 s
                            // 500 ms" and 1005 gives "1 s 5 ms".
                            strBuf = new StringBuffer();

                            strBuf.append( strTexteInitial );
                            strBuf.append( String.valueOf( temps / 1000 ) );
                            strBuf.append( " s " );
                            strBuf.append( String.valueOf( temps % 1000 ) );
                            strBuf.append( " ms" );

                            etiquette.setText( strBuf.toString() );
                    }

                    // si c'est une durée comprise entre 1 et 60 minutes ...
                    if( ( temps >= 60000 ) && ( temps < 3600000 ) )
                    {
                            // For 90000, this gives 1 min, then 30000 ms left = 30 s.
                            int iNombreMinutes = temps / 60000;

                            // Milliseconds under a whole second are dropped in this branch.
                            int iNombreSecondes = ( temps % 60000 ) / 1000;

                            strBuf = new StringBuffer();

                            strBuf.append( strTexteInitial );
                            strBuf.append( String.valueOf( iNombreMinutes ) );
                            strBuf.append( " min " );
                            strBuf.append( String.valueOf( iNombreSecondes ) );
                            strBuf.append( " s" );

                            etiquette.setText( strBuf.toString() );
                    }

                    // si c'est une durée supérieure à une heure ...
                    if( temps >= 3600000 )
                    {
                            // For 3723000: 1 h, then 123000 ms left gives 2 min, and 3723000 %
                            // 60000 = 3000 gives 3 s, so "1 h 2 min 3 s".
                            int iNombreHeures = temps / 3600000;

                            // reste de l'heure exprimé en minutes
                            int iNombreMinutes = ( temps % 3600000 ) / 60000;

                            // Taking the remainder of a whole minute straight away gives the same
                            // seconds as working down from the hour remainder.
                            int iNombreSecondes = ( temps % 60000 ) / 1000;

                            strBuf = new StringBuffer();

                            strBuf.append( strTexteInitial );
                            strBuf.append( String.valueOf( iNombreHeures ) );
                            strBuf.append( " h " );
                            strBuf.append( String.valueOf( iNombreMinutes ) );
                            strBuf.append( " min " );
                            strBuf.append( String.valueOf( iNombreSecondes ) );
                            strBuf.append( " s" );

                            etiquette.setText( strBuf.toString() );
                    }

                }


	    interface Marqueur {};

	 
            /**
             * Speed toggle whose component name carries its rate in kb/s as text; it is not
             * focusable, and each click runs selectionner.
             */
            private class BoutonCommut extends JToggleButton
            {
		private BoutonCommut( final String strTexte )
                {
                    super( strTexte );
                    
                    setFocusable( false );

                    addActionListener
                    (
                                    new ActionListener()
                                    {
                                        public void actionPerformed( ActionEvent ae )
                                        {
                                            selectionner();
                                        }
                                    }
                    );
		}

                private void selectionner()
                	{
                                if( !isSelected() )
                                {
                                    setForeground( Color.black );
                                }

                                if( isSelected() )
				{
                                    // débit connu : estimation de la durée du téléchargement
                                    if( !getName().equals( "0" ) )
                                    {
                                            // récupération de la valeur encodé dans le nom du
                                            // bouton-commutateur
                                            CreatrVS.$debtConnxnEstm = Double.parseDouble( getName() );

                                            // Resource size times 8000 divided by the rate, read
                                            // as milliseconds: with CreatrVS.$taillRessrc at 7200
                                            // and the 56 toggle, 57600000 / 56 ≈ 1028571, shown as
                                            // "17 min 8 s".
                                            dureeEstimee = CreatrVS.$taillRessrc * 8 * 1000 / CreatrVS.$debtConnxnEstm;

                                            // The int cast truncates the fractional part before
                                            // formatting.
                                            afficherDuree( ( int ) dureeEstimee, lblDureeEstimee, " Durée " );
					}

                                        // The unknown-rate toggle shows a question mark instead of
                                        // an estimate and leaves the shared rate as it was.
                                        if( getName().equals( "0" ) )
					{
                                            lblDureeEstimee.setText( " Durée ? " );
					}

                        }
                }
            }
}
