package mitevel;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Classe TaillEcrn
 *
 */
public class TaillEcrn {

  // Propriétés
  private Dimension dimensionEcran;

  /**
   * Constructeur
   */
  public TaillEcrn() {
    this.dimensionEcran = Toolkit.getDefaultToolkit().getScreenSize();
  }

  /**
   * getter getLargrEcrn
   * @return int
   */
  public int getLargrEcrn() {
    // Calcul de la largeur
    return (int)dimensionEcran.getWidth();
  }

  /**
   * getter getHautrEcrn
   * @return int
   */
  public int getHautrEcrn() {
    // Calcul de la hauteur
    return (int)dimensionEcran.getHeight();
  }

  /**
   * getter getCentrgLargr
   * @param iLargr
   * @return int
   */
  public int getCentrgLargr(int iLargr) {
    // Calcul de la centrage en largeur
   return (int)(dimensionEcran.getWidth() - iLargr) / 2;
  }

  /**
   * getter getCentrgHautr
   * @param iHautr
   * @return int
   */
  public int getCentrgHautr(int iHautr) {
    // Calcul de la centrage en hauteur
    return (int)(dimensionEcran.getHeight() - iHautr) / 2;
  }

}
