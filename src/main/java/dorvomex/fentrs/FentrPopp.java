/*
 * Shows a resizable 500 by 350 pop-up with a menu panel in a scrolling left column and one content
 * item in the centre, which either setAjouterTexte variant replaces. Index 0 of the content pane
 * holds the menu's scroll pane and index 1 the current content, so both variants remove index 1
 * before adding. The window hides and disposes itself once it loses activation.
 */
package dorvomex.fentrs;

import dorvomex.pannx.PanFeuillText;
import dorvomex.pannx.PanJTextPane;
import dorvomex.pannx.PanMen;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import mitevel.TaillEcrn;

public class FentrPopp extends FentrCallp
{
    private JScrollPane scrollPaneTexte = new JScrollPane();
                
    private BorderLayout borderLayout = new BorderLayout();
	
    private PanMen panMen;

    public FentrPopp( String strNomPopp, PanMen panMen )
    {
        super( strNomPopp );

        this.panMen = panMen;

        getContentPane().setLayout( borderLayout );
        // The size is set first because getWidth and getHeight feed the centring call below.
        setSize( 500, 350 );
        setResizable( true );

        // centrer le menu sur l'écran
        TaillEcrn te = new TaillEcrn();
        setLocation( te.getCentrgLargr( getWidth() ), te.getCentrgHautr( getHeight() ) );

        JScrollPane jsp = new JScrollPane();
        jsp.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
        jsp.getViewport().add( this.panMen );

        jsp.setBorder( null );
        // Inserted at index 0 so the content added later sits at index 1.
        getContentPane().add( jsp, BorderLayout.WEST, 0 );
	addWindowListener
	(
                    new WindowAdapter()
                    {
                        // Clicking outside the pop-up deactivates it and so closes it.
                        public void windowDeactivated( WindowEvent we )
			{
                            fermer();
			}
                    }
        );

    }

    private void fermer()
    {
    	setVisible( false );
        dispose();
    }

                /**
		 * Accesseur du menu de l'application
		 */
                public PanMen getMen()
                {
                    return panMen;
                }

    public void setAjouterTexte( String strMot, PanFeuillText ft )
    {
        ft.getTextePane().setEditable( false );
        ft.getTextePane().setFocusable( false );
        
        // More than one child means earlier content sits at index 1; it is dropped so only one
        // item fills the centre.
        if( getContentPane().getComponentCount() > 1 )
        {
            getContentPane().remove( 1 );
        }

        getContentPane().add( ft, BorderLayout.CENTER, 1 );
        validate();   
    }

    public void setAjouterTexte( String strMot, String strTexte )
    {
        if( getContentPane().getComponentCount() > 1 )
        {
            getContentPane().remove( 1 );
        }

        PanJTextPane pan = new PanJTextPane( strTexte );

        // The scroll pane is reused between calls, and adding to its viewport replaces the
        // previous view.
        scrollPaneTexte.getViewport().add( pan );

        getContentPane().add( scrollPaneTexte, BorderLayout.CENTER, 1 );

        validate();
        repaint();
    }

}
