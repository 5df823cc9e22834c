/*
 * Builds the main display window: an information area above a black command bar at the top, the
 * contract text and a results component at the bottom, and the shared central panel in the middle.
 * Buttons, data maps and the central panel are static fields on CreatrVS, so this frame only
 * arranges and toggles them. Pages are swapped in the central panel through afficherPage, which
 * first removes PanPag children already there. Fonts and text panes are set up before the panels
 * are assembled, and the window is made visible before the central panel is attached.
 */
package dorvomex.fentrs;

import dorvomex.CreatrVS;
import dorvomex.pannx.PanCentrl;
import dorvomex.pannx.PanPag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class FentrAffch extends FentrCallp
{
    private BorderLayout borderLayout = new BorderLayout();

    /**
     * panInfos holds txtInformation at index 0 in its centre and, once setInformationCible has
     * run, txtInformationCible at index 1 in its south slot.
     */
    private JPanel      panBoutnsSommr    = new JPanel(),
                        panBoutnsRechrch  = new JPanel(),
                        panCommandes      = new JPanel(),
                        panInfos          = new JPanel(new BorderLayout()),
                        panNord           = new JPanel(new BorderLayout()),
                        panSud            = new JPanel(new BorderLayout());

    private JLabel lblTitrage = new JLabel();
         
    private JTextPane   txtInformation      = new JTextPane(),
                        txtInformationCible = new JTextPane(),
                        txtContrat          = new JTextPane();

    private Font policeTexte;
    
    private Color   couleurFond = Color.black,
                    couleurTexteClair = Color.lightGray,
                    couleurFondCommandes = Color.black;

   
    public FentrAffch()
    {
        // Read before configurerTitrage switches lblTitrage to Arial 18, so the information panes
        // get the label's default font rather than the title font.
        policeTexte  = lblTitrage.getFont();

        // Sets the first enabled state of the shared buttons from the data held on CreatrVS; no
        // method in this class enables the search buttons again later.
        desactiverBoutonsSansDonnees();

        configurerTitrage();
        
        configurerTextes();

        // Fills panNord and panSud before configurerFenetre adds them to the content pane and
        // shows the window.
        construirePanneaux();

        configurerFenetre();

        ajouterEcouteurs();

        // The central panel is one shared instance, so afficherPage and enleverPage act on the
        // same component placed here.
        ajouterPanCentral( CreatrVS.$panCentrl );
    }
   
    public void setInformationCible( String strInformationCible )
    {
        // A fixed marker follows the text, e.g. "Chapitre 3" becomes "Chapitre 3    [ dernière
        // recherche effectuée ] ".
        StringBuffer strBuff = new StringBuffer();

        strBuff.append( strInformationCible );

        strBuff.append( "    [ dernière recherche effectuée ] ");

        txtInformationCible.setText( strBuff.toString() );

        // Container.add first takes a component out of its current parent, so repeated calls move
        // the pane rather than duplicating it; index 1 keeps it after txtInformation.
        panInfos.add( txtInformationCible, BorderLayout.SOUTH, 1 );

        panInfos.revalidate();
    }
    
                
    /**
     * Replaces the whole text of the upper information pane; configurerTextes uses it for the
     * first prompt.
     */
    public void setInformation( String strInformation )
    {
        txtInformation.setText( strInformation );
    }
    
    public void setTitrage( String strTitre )
    {
        lblTitrage.setText( strTitre );
    }
    
    /**
     * enleverPage blanks the title whenever it removes a page, so a title set before this call is
     * lost and setTitrage belongs after it.
     */
    public void afficherPage( PanPag panPag )
    {
        enleverPage();

        CreatrVS.$panCentrl.afficherPanoPage( panPag );

        CreatrVS.$panCentrl.revalidate();

        CreatrVS.$panCentrl.repaint();               
    }
                
    /**
     * Scans the central panel's children and removes those that are PanPag instances, leaving the
     * others in place; each removal also empties lblTitrage.
     */
    public void enleverPage()
    {
        for(  int i = 0; i < CreatrVS.$panCentrl.getComponentCount(); i++ )
        {
            if( ( CreatrVS.$panCentrl.getComponent(i) ) instanceof PanPag )                        
            {
                CreatrVS.$panCentrl.remove(i);
                
                setTitrage( "" );
            
                CreatrVS.$panCentrl.revalidate();

                CreatrVS.$panCentrl.repaint();
            }
        }
    }
                
    public JPanel getPanNord()
    {
        return panNord;
    }
                
    /**
     * Places the shared central panel in the CENTER slot of the content pane's BorderLayout,
     * between panNord and panSud.
     */
    private void ajouterPanCentral( PanCentrl panCentrl )
    {
        getContentPane().add( panCentrl, BorderLayout.CENTER );
    }

    private void construirePanneaux()
    {
        // Transparent so the black panCommandes background shows through; the hand cursor covers
        // the whole button group.
        panBoutnsSommr.setOpaque( false );
        
        panBoutnsSommr.setCursor( new Cursor( Cursor.HAND_CURSOR ) );
        
        panBoutnsSommr.add( CreatrVS.$boutnSommrGenrl );
        
        panBoutnsSommr.add( CreatrVS.$boutnSommrPrecdnt );

        panBoutnsSommr.add( CreatrVS.$boutnRetrCours );

        panBoutnsRechrch.setOpaque( false );
                                                
        panBoutnsRechrch.setCursor( new Cursor( Cursor.HAND_CURSOR ) );
        
        panBoutnsRechrch.add( CreatrVS.$boutnRechrchAnimtns );

        panBoutnsRechrch.add( CreatrVS.$boutnRechrchEqutns );

        panBoutnsRechrch.add( CreatrVS.$boutnRechrchFigrs );
        
        panBoutnsRechrch.add( CreatrVS.$boutnMotsCles );

        panBoutnsRechrch.add( CreatrVS.$boutnRefrncs );

        panBoutnsRechrch.add( CreatrVS.$boutnIcnLiensWeb );
                
        panBoutnsRechrch.add( CreatrVS.$boutAProps );
                
        panBoutnsRechrch.add( CreatrVS.$boutAid );
                                       
                
        FlowLayout placeurFlowCommandes = new FlowLayout();

        // LEADING alignment lines the summary group, the search group and the title up from the
        // start edge, in the order they are added.
        placeurFlowCommandes.setAlignment( SwingConstants.LEADING );

        panCommandes.setLayout( placeurFlowCommandes );

        panCommandes.setBackground( couleurFondCommandes );

        panCommandes.add( panBoutnsSommr );
                
        panCommandes.add( panBoutnsRechrch );
                
        panCommandes.add( lblTitrage );
                               
        panInfos.setBackground( couleurFond );

        panInfos.add( txtInformation, BorderLayout.CENTER, 0 );
                
        // Information area on top, command bar underneath; panNord itself takes the NORTH slot of
        // the window.
        panNord.add( panInfos, BorderLayout.NORTH );

        panNord.add( panCommandes, BorderLayout.SOUTH );

        panSud.add( CreatrVS.$anMemr.getResltts(), BorderLayout.EAST );
                
        panSud.add( txtContrat, BorderLayout.CENTER );       
    }
                               
    /**
     * The general summary button is enabled and the return button starts disabled; each search
     * button is disabled only when its list has zero labels or its map is empty, and buttons with
     * data keep the state they already had.
     */
    private void desactiverBoutonsSansDonnees()
    {
        CreatrVS.$boutnSommrGenrl.setEnabled( true );

        CreatrVS.$boutnSommrPrecdnt.setDoitEtrAllm( false );

        CreatrVS.$boutnRetrCours.setEnabled( false );
                
        if( CreatrVS.$panListFigrs.getNombrEtqtts() == 0 )
        {
            CreatrVS.$boutnRechrchFigrs.setEnabled( false );
        }
                
        if( CreatrVS.$panListEqutns.getNombrEtqtts() == 0 )
        {
            CreatrVS.$boutnRechrchEqutns.setEnabled( false );
        }
                
        if( CreatrVS.$panListAnmtns.getNombrEtqtts() == 0 )
        {
            CreatrVS.$boutnRechrchAnimtns.setEnabled( false );
	}
        
        if( CreatrVS.$hmMotsCles.isEmpty() )
        {
            CreatrVS.$boutnMotsCles.setEnabled( false );
        }
        
        if( CreatrVS.$hmRefrncs.isEmpty() )
        {
            CreatrVS.$boutnRefrncs.setEnabled( false );
        }
        
        if( CreatrVS.$hmLiensWeb.isEmpty() )
        {
            CreatrVS.$boutnIcnLiensWeb.setEnabled( false );
        }
    }
                
                
    /**
     * White text on a transparent label so the title reads against the black command bar.
     */
    private void configurerTitrage()
    {
        lblTitrage.setOpaque( false );
                
        lblTitrage.setForeground( Color.white );
                
        lblTitrage.setFont( new Font( "Arial", Font.PLAIN, 18 ) );
    }

    /**
     * Both information panes are read-only and unfocusable, light grey on black to match panInfos;
     * the contract pane shows CreatrVS.$strContrt in dark grey on light grey.
     */
    private void configurerTextes()
    {
        txtInformation.setFocusable( false );
                
        txtInformation.setEditable( false );
                
        txtInformation.setFont( policeTexte );
                
        txtInformation.setBackground( couleurFond );
                
        txtInformation.setForeground( couleurTexteClair );
                
        setInformation( "Sommaire général : faites un choix ..." );
                
        txtInformationCible.setFocusable( false );
                
        txtInformationCible.setEditable( false );
                
        txtInformationCible.setFont( policeTexte );
                
        txtInformationCible.setBackground( couleurFond );
                
        txtInformationCible.setForeground( couleurTexteClair );
                
        txtContrat.setText( CreatrVS.$strContrt );
                
        txtContrat.setBackground( Color.lightGray );
                
        txtContrat.setForeground( Color.gray.darker() );
                
        txtContrat.setEditable( false );
                
        txtContrat.setFocusable( false );
    }
                
                
    private void configurerFenetre()
    {
        getContentPane().setLayout( borderLayout );

        // The title is the resource name plus a fixed suffix, e.g. "Optique" gives "Optique
        // IUTENLIGNE".
        StringBuffer strBuf = new StringBuffer( CreatrVS.$strNomRessrcAAffchr );

        strBuf.append( "      IUTENLIGNE" );
                
        setTitle( strBuf.toString() );

        getContentPane().add( panNord, BorderLayout.NORTH );

        getContentPane().add( panSud, BorderLayout.SOUTH );
        
        toFront();

        // 600 by 500 is the size restored when the user leaves the maximised state set next.
        setSize( 600, 500 );
                
        setExtendedState( JFrame.MAXIMIZED_BOTH );
	
        setVisible( true );
                
        // Closing disposes only this frame; this setting does not exit the JVM.
        setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
    }
                
    private void ajouterEcouteurs()
    {
        addWindowListener
        (
                new WindowAdapter()
                    {
                        public void windowClosing( WindowEvent we ) 
                        {
                            if( we.getID() == WindowEvent.WINDOW_CLOSING )
                            {

                            };
                        }
                    }
        );
    }


}
