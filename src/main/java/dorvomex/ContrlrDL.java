/*
 * Checks today's date, packed into one integer, against a given limit and a fixed bound.
 */
package dorvomex;

import java.util.GregorianCalendar;

public class ContrlrDL
{
  public ContrlrDL()
  {
  }

  /**
   * Packs the date as day + month*100 + (year-2000)*10000 with the 0-based calendar month, so 15
   * March 2007 gives 15 + 200 + 70000 = 70215; returns false if that exceeds iDL or 81131, true
   * otherwise.
   */
  public boolean getADL(int iDL)
  {
    GregorianCalendar $gcldrServeur = new GregorianCalendar();
    int i = $gcldrServeur.get(GregorianCalendar.DATE) +
      (($gcldrServeur.get(GregorianCalendar.MONTH) * 100) +
       (($gcldrServeur.get(GregorianCalendar.YEAR) - 2000) * 10000));
    if (($gcldrServeur.get(GregorianCalendar.DATE) +
         $gcldrServeur.get(GregorianCalendar.MONTH) * 100 +
         ($gcldrServeur.get(GregorianCalendar.YEAR) - 2000) * 10000) > iDL)
      return false;
    else if (($gcldrServeur.get(GregorianCalendar.DATE) + $gcldrServeur.get(GregorianCalendar.MONTH) * 100 + ($gcldrServeur.get(GregorianCalendar.YEAR) - 2000) * 10000) > 81131)
      return false;

    else
      return true;
  }
}
