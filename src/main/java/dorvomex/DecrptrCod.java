/*
 * Decodes, in place, the byte array stored under "r" using the int keys stored under "k".
 */
package dorvomex;

import java.util.HashMap;

public class DecrptrCod
{
	private byte[] bytesDecrpt;

	private int[] cles;

	/**
	 * Constructor for DecrptrCod
	 */
	public DecrptrCod(HashMap hm)
	{
		decrypter(hm);
	}


	public byte[] getDecrpt()
	{
		return bytesDecrpt;
	}

	private void decrypter(HashMap hm)
	{
		bytesDecrpt = (byte[]) hm.get("r");
		cles = (int[]) hm.get("k");

		// Byte i drops by cles[i]-cles[i-1] and byte 0 by cles[0], narrowed to byte: keys 3,5 turn
		// bytes 10,20 into 7,18.
		for (int i = 0; i < bytesDecrpt.length; i++)
		{
			if (i > 0)
				bytesDecrpt[i] -= cles[i] - cles[i - 1];
			if (i == 0)
				bytesDecrpt[i] -= cles[i];
		}
	}
}
