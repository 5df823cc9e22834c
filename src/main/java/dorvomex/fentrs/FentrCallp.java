/*
 * Common JFrame base that FentrAffch and FentrPopp extend.
 */
package dorvomex.fentrs;

import javax.swing.JFrame;

public class FentrCallp extends JFrame
{
   
	public FentrCallp() {}

	public FentrCallp( String strTitre )
	{
		super( strTitre );
	}
}
