/*
 * Rounds a double to a given number of significant digits and returns a float. The value and the
 * digit count are either passed directly or stored by the setter for the getter without arguments.
 * Rounding works on the absolute value, half up, and the sign is put back afterwards. Zero,
 * exactly 1 or -1, and NaN are returned unchanged.
 */
package mitevel;

/**
 * Classe Arrndssr
 * Arrondir un double avec un nombre de chiffres significatifs
 *
 */

public class Arrndssr {

  // Propriétés
  private double dValeur;
  private double dTampon;
  private int iChiffrSignfctf;

  /**
   * Constructeur
   */
  public Arrndssr() {
  }

  /**
   * setter
   * @param dValeur
   * @param iChiffrSignfctf
   */
  public void setDoubleChffrSignfctf(
      double dValeur, int iChiffrSignfctf) {
    // Stored only for the getDoubleArrnd overload that takes no arguments.
    this.dValeur = dValeur;
    this.iChiffrSignfctf = iChiffrSignfctf;
  }

  /**
   * getter
   * @return float
   */
  public float getDoubleArrnd() {
    return arrondir(this.dValeur, this.iChiffrSignfctf);
  }

  /**
   * getter
   * @param dValeur
   * @param iChiffrSignfctf
   * @return float
   */
  public float getDoubleArrnd(double dValeur, int iChiffrSignfctf) {
    return arrondir(dValeur, iChiffrSignfctf);
  }

  /**
   * Arrondir un double
   * @param dInitial
   * @param iChiffresSignificatifs
   */
  private float arrondir(double dInitial, int iChiffresSignificatifs) {

    double dInitialAbs = Math.abs(dInitial);
    double dBorneInf = 1.0;
    float fFinal = 0;

    // Divides the bound by 10 until it is no more than the value, to find the power of ten of the
    // leading digit. For 0.004567 with 3 digits, the bound becomes 0.001 and 4.567 times 100
    // rounds to 457, giving about 0.00457.
    if(dInitialAbs < 1 && dInitialAbs > 0) {
      do {
        dBorneInf = dBorneInf / 10;
      } while (dBorneInf > dInitialAbs);
      double dPondere =
          ( dInitialAbs /  dBorneInf) * Math.pow(10,(iChiffresSignificatifs - 1));
      double dPartieDecimale = dPondere - (Math.floor(dPondere));
      if (dPartieDecimale >= 0.5) dPondere = Math.ceil(dPondere);
      if (dPartieDecimale < 0.5) dPondere = Math.floor(dPondere);
      // retour a la proportion initiale
      double dFinal = (dPondere * dBorneInf) / (Math.pow(10, (iChiffresSignificatifs - 1)));
      // The equality holds only for negative input, so the sign is restored here.
      if  (dInitialAbs == - dInitial) dFinal = dFinal * -1;
      // transformation en float et retour
      fFinal = (float) dFinal;
      return fFinal;

    } else

    if (dInitialAbs > 1) {

      // When the integer part already has at least as many digits as asked, only the fraction is
      // rounded: 12345.6 with 3 digits gives 12346.
      if (dInitialAbs >= Math.pow(10, (iChiffresSignificatifs - 1))) {
        double dPartieDecimale = dInitialAbs - (Math.floor(dInitialAbs));
        double dFinal = 0;
        if (dPartieDecimale >= 0.5) dFinal = Math.ceil(dInitialAbs);
        if (dPartieDecimale < 0.5) dFinal = Math.floor(dInitialAbs);
        if  (dInitialAbs == - dInitial) dFinal = dFinal * -1;
        fFinal = (float) dFinal;
        return fFinal;

      } else

      if (dInitialAbs < Math.pow(10, (iChiffresSignificatifs - 1))) {
        // Finds the smallest power of ten not below the value. For 12.345 with 3 digits, the bound
        // is 100, 12.345 times 1000 over 100 gives 123.45, which rounds to 123, and the result is
        // 12.3.
        double dBorneSup = 1.0;
        do {
          dBorneSup *= 10;
        } while (dBorneSup < dInitialAbs);
        double dPondere =
            (dInitialAbs * Math.pow(10,iChiffresSignificatifs)) / (dBorneSup);
        double dPartieDecimale = dPondere - (Math.floor(dPondere));
        if (dPartieDecimale >= 0.5) dPondere = Math.ceil(dPondere);
        if (dPartieDecimale <  0.5) dPondere = Math.floor(dPondere);
        // retour a la proportion du chiffre initial
        double dFinal = dPondere / ((Math.pow(10,iChiffresSignificatifs)) / (dBorneSup));
        if  (dInitialAbs == - dInitial) dFinal = dFinal * -1;
        fFinal = (float) dFinal;
        return fFinal;

      }
    }
    // This is reached for 0, 1, -1 and NaN, which match no branch.
    return fFinal = (float)dInitial;
  }
}
