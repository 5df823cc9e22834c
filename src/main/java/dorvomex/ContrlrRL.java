/*
 * Tells whether a URL's string form exactly equals a given string.
 */
package dorvomex;

import java.net.URL;

public class ContrlrRL
{
  public ContrlrRL()
  {
  }

  public boolean getARL(URL urlRL, String strRL)
  {
    if (!strRL.equals(urlRL.toString()))
      return false;
    else
      return true;
  }
}
