package mitevel;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Classe TrieurOrdrAlphbtq
 * Classe de service, instance de tri
 *
 */
public class TrieurOrdrAlphbtq {

  // propriété
  private Object[] clesTriees;

  /**
   * Constructeur
   */
  public TrieurOrdrAlphbtq() {
  }

  /**
   * prestations
   * getter clés triées par ordre alphbtq
   * @param hm
   * @return Object[]
   */
  public Object[] getHmTriee(HashMap hm) {
    clesTriees = hm.keySet().toArray();
    Arrays.sort(clesTriees);
    return  clesTriees;
  }
}
