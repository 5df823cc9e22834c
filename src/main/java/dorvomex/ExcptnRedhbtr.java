/*
 * Reports a failure in a modal error dialog with the caller's label, the exception's message and
 * class, and the reporting class, then calls System.exit(0), so no caller continues after
 * constructing one.
 */
package dorvomex;

import javax.swing.JOptionPane;

public class ExcptnRedhbtr
{

	public ExcptnRedhbtr(String strMessg,Exception e,Class c)
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(strMessg);
		strBuf.append("\n\nMessage de l'exception :\n");
		strBuf.append(e.getMessage());
		strBuf.append("\n\nClasse de l'exception :\n");
		strBuf.append(e.getClass());
		strBuf.append("\n\nException lev\u00e9e par :\n");
		strBuf.append(c.getName());
		JOptionPane.showMessageDialog(null,strBuf.toString(),"...un petit probl\u00e8me !!!",JOptionPane.ERROR_MESSAGE);
		System.exit(0);
	}


}
