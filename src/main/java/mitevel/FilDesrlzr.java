/*
 * Reads one serialized object from a file name, a File or an open InputStream. Each setFichr
 * overload at once calls the matching lire, which stores the object in objetLu for getObjtDesrls.
 * An I/O or class-not-found error opens a modal error dialog and leaves objetLu as it was, which
 * is null on a new instance or else the last object read. The name and File overloads open and
 * close their own streams; the stream overload closes only after a successful read.
 */
package mitevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.swing.JOptionPane;

/**
 * Classe FilDesrlzr
 * Désérialisation
 *
 */
public class FilDesrlzr {

  // Propriétés
  private Object objetLu;

  /**
   * Constructeur
   */
  public FilDesrlzr() {
  }

  /**
   * Setter
   * @param strNomFichr
   */
  public void setFichr(String strNomFichr) {
    // Reading happens right away on the calling thread, and any error dialog blocks that thread
    // until it is closed.
    lire(strNomFichr);
  }

  /**
   * setter
   * @param f
   */
  public void setFichr(File f) {
    lire(f);
  }

  /**
   * setter
   * @param flux
   */
  public void setFichr(InputStream flux) {
    lire(flux);
  }
  
  /**
   * getter
   * @return
   */
  public Object getObjtDesrls() {
    // Null until a read succeeds; a later failed read keeps the earlier object.
    return objetLu;
  }

  /**
   * Chargement en mémoire des objets dans le flux en paramètre
   * @param flux
   */
  private void lire(InputStream flux) {
    try {
      ObjectInputStream ois =
          new ObjectInputStream(flux);
      // Only the first object in the stream is read.
      this.objetLu = ois.readObject();
      // Closing the ObjectInputStream also closes the caller's stream. When an exception is
      // thrown, this line is skipped.
      ois.close();
    } catch (IOException ex) {
      StringBuffer strBuf = new StringBuffer();
      strBuf.append("Récupération impossible : ");
      // The stream is named by its toString, because it carries no file name.
      strBuf.append(flux.toString());
      strBuf.append("\n");
      strBuf.append(ex.toString());
      JOptionPane.showMessageDialog(
          null,
          strBuf.toString(),
          "...un petit problème.",
          JOptionPane.ERROR_MESSAGE);
    } catch (ClassNotFoundException ex) {
      StringBuffer strBuf = new StringBuffer();
      strBuf.append("Récupération impossible : ");
      strBuf.append(flux.toString());
      strBuf.append("\n");
      strBuf.append(ex.toString());
      JOptionPane.showMessageDialog(
          null,
          strBuf.toString(),
          "...un petit problème.",
          JOptionPane.ERROR_MESSAGE);
    }        
  }


  /**
   * Chargement en mémoire des objets dans le fichier en paramètre
   * @param f
   */
   private void lire(File f) {  
     // try-with-resources closes both streams, in reverse order, whether or not the read succeeds.
     // A bad stream header makes the ObjectInputStream constructor throw an IOException, which is
     // caught below.
     try (FileInputStream fis = new FileInputStream(f);
         ObjectInputStream ois = new ObjectInputStream(fis)) {
     this.objetLu = ois.readObject();
   } catch (IOException ex) {
     StringBuffer strBuf = new StringBuffer();
     strBuf.append("Récupération impossible : ");
     strBuf.append(f.toString());
     strBuf.append("\n");
     strBuf.append(ex.toString());
     JOptionPane.showMessageDialog(
         null,
         strBuf.toString(),
         "...un petit problème.",
         JOptionPane.ERROR_MESSAGE);
   } catch (ClassNotFoundException ex) {
     StringBuffer strBuf = new StringBuffer();
     strBuf.append("Récupération impossible : ");
     strBuf.append(f.toString());
     strBuf.append("\n");
     strBuf.append(ex.toString());
     JOptionPane.showMessageDialog(
         null,
         strBuf.toString(),
         "...un petit problème.",
         JOptionPane.ERROR_MESSAGE);
   }        
  }

  /**
   * Chargement en mémoire des objets dans le fichier en paramètre
   * @param strNomFichr
   */
   private void lire(String strNomFichr) {  
     // A relative name is resolved against the process working directory.
     try (FileInputStream fis = new FileInputStream(strNomFichr);
         ObjectInputStream ois = new ObjectInputStream(fis)) {
     this.objetLu = ois.readObject();
   } catch (IOException ex) {
     StringBuffer strBuf = new StringBuffer();
     strBuf.append("Récupération impossible : ");
     strBuf.append(strNomFichr);
     strBuf.append("\n");
     strBuf.append(ex.toString());
     JOptionPane.showMessageDialog(
         null,
         strBuf.toString(),
         "...un petit problème.",
         JOptionPane.ERROR_MESSAGE);
   } catch (ClassNotFoundException ex) {
     StringBuffer strBuf = new StringBuffer();
     strBuf.append("Récupération impossible : ");
     strBuf.append(strNomFichr);
     strBuf.append("\n");
     strBuf.append(ex.toString());
     JOptionPane.showMessageDialog(
         null,
         strBuf.toString(),
         "...un petit problème.",
         JOptionPane.ERROR_MESSAGE);
   }        
  }



}
