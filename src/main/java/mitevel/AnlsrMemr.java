/*
 * Samples the JVM heap once a second on a background thread started by the constructor, and shows
 * the figures in megabytes (bytes divided by 1E06) in two progress bars and two labels that
 * callers place with getResltts or affchAutnm. The heap bar shows allocated memory against the
 * maximum, the other bar shows used memory against allocated memory, and the ratio label shows
 * used memory over the maximum, rounded by Arrndssr. Above a ratio of 0.5 the bars turn red and a
 * collection is requested. Above 0.95, while CreatrVS.$booReintlstn is false, a dialog appears,
 * CreatrVS.$fentr is disposed and the flag is set. The loop ends once setArreter raises the
 * volatile flag.
 */
package mitevel;

import dorvomex.CreatrVS;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/**
 * Classe AnlsrMemr
 *
 */

public class AnlsrMemr implements Runnable {
  
  // Runtime and thread
  private Thread thread = new Thread(this, "Thread de lecture de la mémoire");
  private Runtime runtime = Runtime.getRuntime();

  // ThreadAbortion
  private volatile boolean arretDemande;

  // Progress bars and associated
  private JProgressBar barreEtatFree = new JProgressBar();
  private JProgressBar barreEtatHeap = new JProgressBar();
  /**
   * Default bar colours, captured in the constructor so that run can restore them when the ratio
   * falls back to 0.5 or below.
   */
  private Color couleurFond;
  private Color couleurTexte;
  /**
   * Megabyte figures rewritten on each pass of run; they are divided by 1E06, not 2^20.
   */
  private double memoireLibre;
  private double memoireTotale;
  private double memoireMax;

  // Labels
  private JLabel libelleHeap = new JLabel();
  private JLabel libelleRatio = new JLabel();

  // Container
  private JPanel panneau = new JPanel(new GridLayout(2, 2));

  // Applet
  private JApplet applet;

  /**
   * Constructeur
   */
  public AnlsrMemr() {
    // Settings total heap
    barreEtatHeap.setMaximum((int) (runtime.maxMemory() / 1E06));
    // These maxima are only starting values: run resets them each second, because totalMemory can
    // grow toward maxMemory.
    barreEtatHeap.setMinimum(0);

    // Settings memory use
    barreEtatFree.setMaximum((int) (runtime.totalMemory() / 1E06));
    barreEtatFree.setMinimum(0);

    // Settings progress bars colors and text
    couleurFond = barreEtatHeap.getBackground();
    // Read before the thread starts, so the colours saved are never the red set in run.
    couleurTexte = barreEtatHeap.getForeground();

    // Text
    libelleHeap.setFont(new Font("Arial", Font.PLAIN, 10));
    libelleHeap.setHorizontalAlignment(SwingConstants.CENTER);
    libelleRatio.setFont(new Font("Arial", Font.PLAIN, 10));
    libelleRatio.setHorizontalAlignment(SwingConstants.CENTER);

    // Thread reading memory
    thread.start();
  }

  /**
   * setter : applet
   * @param applt
   */
  public void setApplt(JApplet applt) {
    this.applet = applt;
  }

  /**
   * Traitements du thread lecture mémoire
   */
  public void run() {
	  
    // A single rounder serves every pass of the loop.
    Arrndssr arrondisseur = new Arrndssr();

    // ThreadAbortion
    while(!arretDemande) {
      // Calcul auxiliaire en Méga
      memoireMax = runtime.maxMemory() / 1E06;
      memoireTotale = runtime.totalMemory() / 1E06;
      memoireLibre = runtime.freeMemory() / 1E06;

      // Memory settings and display
      barreEtatHeap.setMaximum((int) (memoireMax));
      barreEtatHeap.setValue((int) (memoireTotale));
      barreEtatFree.setMaximum((int) (memoireTotale));
      // Used memory is allocated minus free: with 256 allocated and 64 free, the bar shows 192 out
      // of 256.
      barreEtatFree.setValue((int)(memoireTotale - memoireLibre));
      libelleHeap.setText(String.valueOf(barreEtatHeap.getMaximum()));
      // The ratio divides by the maximum, not by allocated memory: 200 used of 1024 gives
      // 0.1953125, and the label shows 0.195 (three significant digits).
      double dRatio = (memoireTotale - memoireLibre) / memoireMax;
      libelleRatio.setText(String.valueOf(arrondisseur.getDoubleArrnd(dRatio, 3)));

      // Past half the maximum, the bars turn red and finalization and a collection are requested
      // on every pass until the ratio drops.
      if (dRatio > 0.5) {
        barreEtatHeap.setForeground(Color.red);
        barreEtatFree.setForeground(Color.red);
        barreEtatFree.setBackground(Color.pink);
        // appels de nettoyage de mémoire
        System.runFinalization();
        // Collect the garbage
        System.gc();

      } else {
        // Restores the colours saved by the constructor.
        barreEtatHeap.setForeground(couleurTexte);
        barreEtatFree.setForeground(couleurTexte);
        barreEtatFree.setBackground(couleurFond);
      }

      // The flag stops this block from running again on later passes while it stays true.
      if (dRatio > 0.95 && ! CreatrVS.$booReintlstn) {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("Risque de saturation de la mémoire");
        strBuf.append("\nVous devriez fermer la page : ");
        strBuf.append(CreatrVS.$strNomRessrcAAffchr);
        strBuf.append(" ");
        
        JOptionPane.showMessageDialog(
            null,
            strBuf.toString(),
            "Saturation mémoire",
            JOptionPane.ERROR_MESSAGE);
        
        // Closes the page window before asking for a cleanup, so its memory can be reclaimed.
        CreatrVS.$fentr.dispose();
        // mettre à jour la variable globale informant de la réinitialisation
        System.runFinalization();
        System.gc();
        CreatrVS.$booReintlstn = true;
      }

      // Wait before the next loop iteration
      try {
        // An interrupt only cuts this wait short, because the exception is swallowed; the loop
        // ends only through arretDemande.
        Thread.sleep(1000);
      } catch (InterruptedException e) { }

    }
  }

//==========================================================================

  /**
   * getter :  barreEtatHeap
   * @return
   */
  public JProgressBar getBarreEtatHeap() {
    return barreEtatHeap;
  }

  /**
   * getter : barreEtatFree
   * @return 
   */

  public JProgressBar getBarreEtatFree() {
    return barreEtatFree;
  }

  /**
   * getter : Thread
   * @return
   */
  public Thread getThread() {
    return thread;
  }

//==========================================================================
  
  /**
   * Terminaison
   */
  public void setArreter()  {
    // The loop checks this flag only at the top, so the thread exits after the pass under way, up
    // to about a second later.
    this.arretDemande = true;
  }

  public void finalize() throws Throwable {
    // Runs when the collector finalizes this instance, not when the loop ends.
    JOptionPane.showMessageDialog(null, "Fin du thread de mémoire", "Attention", JOptionPane.WARNING_MESSAGE);
  }


//==========================================================================

  /**
   * getter getResltts
   * @return
   */
  public JPanel getResltts() {

    // Charger le panneau avec des composants
    this.panneau.add(getBarreEtatHeap());
    // A Swing component has only one parent, so adding these components here takes them out of any
    // frame built by affchAutnm.
    this.panneau.add(getBarreEtatFree());
    this.panneau.add(libelleHeap);
    this.panneau.add(libelleRatio);

    // Retourner le panneau
    return  this.panneau;
  }


  public void affchAutnm() {

    JFrame jf = new JFrame();

    JPanel jp = new JPanel(new GridLayout(2, 2));
    // GridLayout fills row by row, so here each bar sits beside its label; getResltts puts both
    // bars on the top row instead.
    jp.add(getBarreEtatHeap());
    jp.add(libelleHeap);
    jp.add(getBarreEtatFree());
    jp.add(libelleRatio);

    jf.setContentPane(jp);
    // A fixed 200 by 100 pixel window, with no position set.
    jf.setSize(200, 100);
    jf.setVisible(true);

  }


}
