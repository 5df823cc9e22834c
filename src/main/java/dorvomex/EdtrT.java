package dorvomex;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Editor of the text sheets. A text is a LinkedList of runs, each run two items in a row: the
 * text, then its character attributes (null for the sheet's default style alone). Every
 * PanFeuillText fills and reads its JTextPane through the current sheet held here.
 */
public class EdtrT
{
	private SimpleAttributeSet styleTexte = new SimpleAttributeSet();
	private SimpleAttributeSet styleCommentaire = new SimpleAttributeSet();

	private JTextPane feuille;

	public EdtrT()
	{
		StyleConstants.setFontFamily(styleTexte, "Arial");
		StyleConstants.setFontSize(styleTexte, 14);
		StyleConstants.setForeground(styleTexte, Color.black);

		StyleConstants.setFontFamily(styleCommentaire, "Arial");
		StyleConstants.setFontSize(styleCommentaire, 12);
		StyleConstants.setItalic(styleCommentaire, true);
		StyleConstants.setForeground(styleCommentaire, Color.white);
	}

	public AttributeSet getStyle_texte()
	{
		return styleTexte;
	}

	public AttributeSet getStyle_commentaire()
	{
		return styleCommentaire;
	}

	/**
	 * The default style becomes the document's own default style, under every run. The flag is
	 * kept on the pane, so that setFeuille(jtp) finds it again.
	 */
	public void setFeuille(JTextPane jtp, AttributeSet asDefaut, Color cFond, boolean booSauverStyleDansDoc)
	{
		feuille = jtp;
		jtp.setBackground(cFond);
		jtp.getStyledDocument().getStyle(StyleContext.DEFAULT_STYLE).addAttributes(asDefaut);
		jtp.putClientProperty("booSauverStyleDansDoc", Boolean.valueOf(booSauverStyleDansDoc));
	}

	public void setFeuille(JTextPane jtp)
	{
		feuille = jtp;
	}

	public void setTexte(LinkedList ll)
	{
		StyledDocument doc = feuille.getStyledDocument();
		try
		{
			doc.remove(0, doc.getLength());
			if (ll == null) return;
			for (Iterator it = ll.iterator(); it.hasNext();)
			{
				String strRun = (String) it.next();
				AttributeSet asRun = (AttributeSet) it.next();
				doc.insertString(doc.getLength(), strRun, getSauverStyle() ? asRun : null);
			}
		}
		catch (BadLocationException ex)
		{
			new ExcptnRedhbtr("EdtrT setTexte", ex, getClass());
		}
	}

	/**
	 * One run per character element; the newline that ends every document is not part of the
	 * text.
	 */
	public LinkedList getTexte()
	{
		StyledDocument doc = feuille.getStyledDocument();
		LinkedList ll = new LinkedList();
		try
		{
			for (int i = 0; i < doc.getLength();)
			{
				Element elem = doc.getCharacterElement(i);
				int iFin = Math.min(elem.getEndOffset(), doc.getLength());
				ll.add(doc.getText(i, iFin - i));
				ll.add(getSauverStyle() && elem.getAttributes().getAttributeCount() > 0 ? new SimpleAttributeSet(elem.getAttributes()) : null);
				i = iFin;
			}
		}
		catch (BadLocationException ex)
		{
			new ExcptnRedhbtr("EdtrT getTexte", ex, getClass());
		}
		return ll;
	}

	private boolean getSauverStyle()
	{
		return Boolean.TRUE.equals(feuille.getClientProperty("booSauverStyleDansDoc"));
	}

	static class MiseEnGras implements ActionListener
	{
		private final DefaultStyledDocument dsd;

		MiseEnGras(DefaultStyledDocument dsd)
		{
			this.dsd = dsd;
		}

		public void actionPerformed(ActionEvent ae)
		{
			AttributeSet attrs = this.dsd.getCharacterElement(10).getAttributes();
			SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
			StyleConstants.setBold(newAttrs, true);
			// Applies to offsets 10 to 14. Replacing leaves only the attributes read at offset 10,
			// plus bold.
			this.dsd.setCharacterAttributes(10, 5, newAttrs, true);
		}
	}

	static class RetraitGras implements ActionListener
	{
		private final DefaultStyledDocument dsd;

		RetraitGras(DefaultStyledDocument dsd)
		{
			this.dsd = dsd;
		}

		public void actionPerformed(ActionEvent ae)
		{
			AttributeSet attrs = this.dsd.getCharacterElement(12).getAttributes();
			SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
			newAttrs.removeAttribute(StyleConstants.Bold);
			// Covers offsets 10 to 14. Replacing gives the whole range the attributes read at
			// offset 12 without Bold, dropping any other styling there.
			this.dsd.setCharacterAttributes(10, 5, newAttrs, true);
		}
	}
}
