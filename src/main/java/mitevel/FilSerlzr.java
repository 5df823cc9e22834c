/*
 * setFichrObjt stores a path and an object, then at once writes the object with Java
 * serialization, replacing any existing file. Any IOException, including an object that cannot be
 * serialized, opens two error dialogs, one after the other.
 */
package mitevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

/**
 *  Classe FilSerlzr
 *
 */
public class FilSerlzr {

  // Propriétés
  private File fichier;
  private Object objet;

  /**
   * setter
   * @param strNomFichier
   * @param o
   */
  public void setFichrObjt(String strNomFichier, Object o) {
    this.fichier = new File(strNomFichier);
    this.objet = o;
    ecrire();
  }

  /**
   * Constructeur
   */
  public FilSerlzr() {
  }

  /**
   * Ecriture avec le flux
   */
  private void ecrire() {
    try (ObjectOutputStream oos =
          new ObjectOutputStream(
              new FileOutputStream(fichier))) {
      oos.writeObject(objet);

    } catch (IOException ex) {
      JOptionPane.showMessageDialog(null,
          "Sérialisation impossible du document",
          "...petit problème",
          JOptionPane.ERROR_MESSAGE
          );
      // The second dialog shows only the exception's class name, not its message.
      JOptionPane.showMessageDialog(null,
          ex.getClass().toString(),
          "...petit problème",
          JOptionPane.ERROR_MESSAGE
          );
    }
  }
}
