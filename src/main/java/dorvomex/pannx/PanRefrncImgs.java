/*
 * Shows an image scaled to fit its panel, centred over a fill colour, inside a framing panel
 * titled with the image's name. A press on the panel can open a separate window that shows the
 * image as large as the screen allows. Every repaint recomputes the displayed size, the offsets,
 * the percentage and the agrandissable flag. Component resizes trigger that repaint, and a mouse
 * press reads the flag to decide whether to open the window. The enlarged window closes on a press
 * inside it or when it is deactivated. The enlarged panel shares the image, its ratio, the screen
 * size and tauxResolution with the outer panel.
 */
package dorvomex.pannx;

import dorvomex.fentrs.FentrCallp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class PanRefrncImgs extends JPanel {

    private String nomImage;
    private AdapteurSourisPanneau ecouteurSourisPanneau = new AdapteurSourisPanneau();
    private AdapteurSourisImageAgrandie ecouteurSourisImageAgrandie = new AdapteurSourisImageAgrandie();
    private AdapteurComposant ecouteurComposant = new AdapteurComposant();
    private AdapteurFenetre ecouteurFenetre = new AdapteurFenetre();
    private Image imageOriginale;
    private PanoImageAgrandie panoAgrandie;
    private FentrCallp fenetreAgrandie;
    private int hauteurPanneau;
    private int largeurPanneau;
    private int hauteurImage;
    private int largeurImage;
    private int hauteurAffichee;
    private int largeurAffichee;
    private int largeurEcran;
    private int hauteurEcran;
    private int tamponLargeur;
    private int tamponHauteur;
    private int decalageX;
    private int decalageY;
    /**
     * Percentage of the original width that is on display. Both paint and the enlarged panel's
     * sizing write it, so once the window opens it holds the window's percentage until the next
     * repaint.
     */
    private int tauxResolution;
    private double ratioImage;
    private JPanel panneauEncadre;
    private TitledBorder bordure;
    private BorderLayout disposition;
    /**
     * Set by paint when the image is drawn smaller than its natural size on either axis; a press
     * opens the enlarged window only while this is true.
     */
    private boolean agrandissable;

    /**
     * Reads the icon's size and ratio once, so the image must already be loaded; the screen
     * dimensions bound the enlarged window.
     */
    public PanRefrncImgs(ImageIcon image, String strNom, int iLargeurEcran, int iHauteurEcran) {
        this.imageOriginale = image.getImage();
        nomImage = strNom;
        hauteurImage = image.getIconHeight();
        largeurImage = image.getIconWidth();
        ratioImage = (double) largeurImage / hauteurImage;
        largeurEcran = iLargeurEcran;
        hauteurEcran = iHauteurEcran;

        bordure = new TitledBorder(BorderFactory.createLineBorder(Color.lightGray, 1), strNom);
        bordure.setTitlePosition(TitledBorder.BELOW_TOP);
        bordure.setTitleFont(new Font("Arial", Font.PLAIN, 14));
        bordure.setTitleJustification(TitledBorder.CENTER);

        disposition = new BorderLayout();
        panneauEncadre = new JPanel();
        panneauEncadre.setLayout(disposition);
        // This panel becomes the centre child of the titled frame, so callers must place the frame
        // returned by getPanoImageEncadree rather than this panel, because a Swing component has
        // only one parent.
        panneauEncadre.add(this);
        panneauEncadre.setBorder(bordure);

        this.addMouseListener(ecouteurSourisPanneau);
        this.addComponentListener(ecouteurComposant);
    }

    public JPanel getPanoImageEncadree() {
        return this.panneauEncadre;
    }

    @Override
    public void paint(Graphics g) {
        // Each factor is panel size over image size on one axis; for example, a 200x100 panel and
        // a 400x100 image give 0.5 and 1.0.
        hauteurPanneau = this.getSize().height;
        largeurPanneau = this.getSize().width;
        //facteur à appliquer pour agrandir/rétrécir l'image
        double dLpSurLi = (double) largeurPanneau / largeurImage;
        double dHpSurHi = (double) hauteurPanneau / hauteurImage;

        // An image that fits on both axes is never drawn larger than 100%.
        if (dLpSurLi >= 1 && dHpSurHi >= 1) { // afficher l'image 100% + centrage
            hauteurAffichee = hauteurImage;
            largeurAffichee = largeurImage;
        } else {
            // Otherwise the tighter axis sets the scale and the other side follows the ratio. In
            // the example the width factor is smaller, so the width becomes 200 and the height
            // 200/4 = 50. Equal factors scale both sides directly.
            if (dLpSurLi > dHpSurHi) {
                hauteurAffichee = (int) (hauteurImage * dHpSurHi);
                largeurAffichee = (int) (hauteurAffichee * ratioImage);

            }
            if (dLpSurLi < dHpSurHi) {
                largeurAffichee = (int) (largeurImage * dLpSurLi);
                hauteurAffichee = (int) (largeurAffichee / ratioImage);

            }
            if (dLpSurLi == dHpSurHi) {
                largeurAffichee = (int) (largeurImage * dLpSurLi);
                hauteurAffichee = (int) (hauteurImage * dHpSurHi);

            }
        }

        // Truncated to an integer: 200/400 gives 50.
        tauxResolution = (int) ((double) largeurAffichee / largeurImage * 100);

        //calcul de la position de l'image pour être centrée dans le panneau
        decalageX = largeurPanneau / 2 - largeurAffichee / 2;
        decalageY = hauteurPanneau / 2 - hauteurAffichee / 2;

        // A shrunken image gets a tooltip with its percentage and a click prompt. Both branches
        // make the panel clickable and differ only in text, cursor and fill colour.
        if (largeurImage > largeurAffichee | hauteurImage > hauteurAffichee) {//zoom ?

            // An image smaller than the screen on both axes can be shown at full size, so it gets
            // a hand cursor and a white fill.
            if (largeurImage < largeurEcran && hauteurImage < hauteurEcran) {// agrandissement possible

                agrandissable = true;
                StringBuffer strBuf = new StringBuffer();
                strBuf.append(tauxResolution);
                strBuf.append("% - Image \u00e0 100% ? - cliquer");
                this.setToolTipText(strBuf.toString());
                this.setCursor(new Cursor(Cursor.HAND_CURSOR));
                g.setColor(Color.white);
                strBuf = null;
            } else {// agrandissement impossible

                // A larger image gets a move cursor and a light grey fill, and the window will
                // still show it scaled down to the screen.
                agrandissable = true;
                StringBuffer strBuf = new StringBuffer();
                strBuf.append(tauxResolution);
                strBuf.append("% - Image trop grande pour \u00eatre vue \u00e0 100% - cliquer");
                this.setToolTipText(strBuf.toString());
                this.setCursor(new Cursor(Cursor.MOVE_CURSOR));
                g.setColor(Color.lightGray);
                strBuf = null;
            }
        } else {

            agrandissable = false;
            this.setToolTipText(null);
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            g.setColor(Color.white);
        }
        // The fill covers the whole panel before drawing, clearing the margins left by centring.
        // Passing this as the observer lets partially loaded images repaint.
        g.fillRect(0, 0, largeurPanneau, hauteurPanneau);
        g.drawImage(imageOriginale, decalageX, decalageY, largeurAffichee, hauteurAffichee, this);
    }

    private class AdapteurSourisPanneau extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent me) {
            ouvrirImageAgrandie();
        }
    }

    /**
     * Closes the enlarged window on a press inside its image; fenetreAgrandie is always the window
     * opened last.
     */
    private class AdapteurSourisImageAgrandie extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent me) {
            fenetreAgrandie.setVisible(false);
            fenetreAgrandie.dispose();
        }
    }

    /**
     * Resizing re-runs paint so that the scale follows the panel.
     */
    private class AdapteurComposant extends ComponentAdapter {
        @Override
        public void componentResized(ComponentEvent ce) {
            repaint();
        }
    }

    /**
     * Losing focus, like a click inside it, hides and disposes the window.
     */
    private class AdapteurFenetre extends WindowAdapter {
        @Override
        public void windowDeactivated(WindowEvent we) {
            fenetreAgrandie.setVisible(false);
            fenetreAgrandie.dispose();
        }
    }

    /**
     * Does nothing unless the last paint marked the image as shrunken. Each call builds a new
     * panel and window and replaces the fields, so the listeners act on the newest window.
     */
    private void ouvrirImageAgrandie() {
        if (agrandissable) {
            try {
                // Constructing the panel computes its size and overwrites tauxResolution, which
                // the title then reads.
                panoAgrandie = new PanoImageAgrandie();
                fenetreAgrandie = new FentrCallp();

                StringBuffer strBuf = new StringBuffer();
                strBuf.append(nomImage);
                strBuf.append(" - ");
                strBuf.append(panoAgrandie.getTauxResolution());
                strBuf.append(" %");
                fenetreAgrandie.setTitle(strBuf.toString());

                fenetreAgrandie.getContentPane().add(panoAgrandie);
                // The 7 and 60 pixels added for the frame match the margins subtracted in
                // calculerTailles, so the image fills the window's content area.
                fenetreAgrandie.setSize(panoAgrandie.getLargeur() + 7, panoAgrandie.getHauteur() + 60);
                fenetreAgrandie.setResizable(false);

                // Centres the window on the screen; a 1024x768 screen and a 1024x568 window give 0
                // and 100.
                int xLocation = (int) (largeurEcran - fenetreAgrandie.getSize().getWidth()) / 2;
                int yLocation = (int) (hauteurEcran - fenetreAgrandie.getSize().getHeight()) / 2;
                fenetreAgrandie.setLocation(xLocation, yLocation);

                fenetreAgrandie.setVisible(true);
                // The listeners are attached after the window is shown. Any exception during setup
                // is reported in an error dialog and does not propagate.
                fenetreAgrandie.addWindowListener(ecouteurFenetre);
                panoAgrandie.addMouseListener(ecouteurSourisImageAgrandie);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Erreur zi1 : ", "...un petit problème", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    //NETTOYAGE DE LA MEMOIRE
    @Override
    public void finalize() {
        // Drops the references to the image, frame, listeners and window and detaches the
        // listeners. The enlarged panel and window exist only after a first enlargement, hence the
        // null checks.
        imageOriginale = null;
        panneauEncadre = null;
        bordure = null;

        this.removeMouseListener(ecouteurSourisPanneau);
        ecouteurSourisPanneau = null;

        if (panoAgrandie != null) {
            panoAgrandie.removeMouseListener(ecouteurSourisImageAgrandie);
        }
        ecouteurSourisImageAgrandie = null;

        panoAgrandie = null;
        if (fenetreAgrandie != null) {
            fenetreAgrandie.removeWindowListener(ecouteurFenetre);
        }
        ecouteurFenetre = null;
        fenetreAgrandie = null;
        this.removeComponentListener(ecouteurComposant);
        ecouteurComposant = null;
    }

    /**
     * Panel for the enlarged window. It reads the outer image, ratio and screen size, and writes
     * the outer tauxResolution.
     */
    class PanoImageAgrandie extends JPanel {

        private int largeurAgrandie;
        private int hauteurAgrandie;

        private PanoImageAgrandie() {
            this.setCursor(new Cursor(Cursor.HAND_CURSOR));
            this.calculerTailles();
        }

        private void calculerTailles() {
            // Uses the same fitting rule as paint, but against the screen minus the frame margins.
            // A 1024x768 screen and a 1200x600 image give 1017x708 of room and factors of about
            // 0.85 and 1.18. The width becomes 1017, the height 1017/2 = 508 and the rate 84.
            int iLargeurPossible = largeurEcran - 7;
            int iHauteurPossible = hauteurEcran - 60;
            double dHpSurHi = (double) iHauteurPossible / hauteurImage;
            double dLpSurLi = (double) iLargeurPossible / largeurImage;

            if (dLpSurLi >= 1 && dHpSurHi >= 1) { // afficher l'image à 100% + centrage
                hauteurAgrandie = hauteurImage;
                largeurAgrandie = largeurImage;
            } else {
                if (dLpSurLi > dHpSurHi) {
                    hauteurAgrandie = (int) (hauteurImage * dHpSurHi);
                    largeurAgrandie = (int) (hauteurAgrandie * ratioImage);
                }
                if (dLpSurLi < dHpSurHi) {
                    largeurAgrandie = (int) (largeurImage * dLpSurLi);
                    hauteurAgrandie = (int) (largeurAgrandie / ratioImage);
                }
                if (dLpSurLi == dHpSurHi) {
                    largeurAgrandie = (int) (largeurImage * dLpSurLi);
                    hauteurAgrandie = (int) (hauteurImage * dHpSurHi);
                }
            }
            tauxResolution = (int) ((double) largeurAgrandie / largeurImage * 100);
        }

        public int getTauxResolution() {
            return tauxResolution;
        }

        public int getHauteur() {
            return this.hauteurAgrandie;
        }

        public int getLargeur() {
            return this.largeurAgrandie;
        }

        @Override
        public void paint(Graphics gp) {
            gp.setColor(Color.white);
            gp.fillRect(0, 0, this.getWidth(), this.getHeight());// fond blanc

            // Drawn at the top-left corner at the computed size, over a white fill.
            gp.drawImage(imageOriginale, 0, 0, largeurAgrandie, hauteurAgrandie, this);
        }
    }
}
