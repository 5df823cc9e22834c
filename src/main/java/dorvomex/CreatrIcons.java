/*
 * Holds one replaceable HashMap; the getter hands out that same instance.
 */
package dorvomex;

import java.util.HashMap;

public class CreatrIcons
{

	private HashMap logs = new HashMap();


	public CreatrIcons()
	{

	}

	public HashMap getLogs()
	{
		return logs;
	}

	public void setLogs(HashMap hm)
	{
		logs = hm;
	}
}
