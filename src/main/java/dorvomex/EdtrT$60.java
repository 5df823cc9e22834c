package dorvomex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

class EdtrT$60
implements ActionListener {
  private final DefaultStyledDocument dsd;
  
  EdtrT$60(DefaultStyledDocument dsd) {
    this.dsd = dsd;
  }
  
  public void actionPerformed(ActionEvent ae) {
    AttributeSet attrs = this.dsd.getCharacterElement(12).getAttributes();
    SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
    newAttrs.removeAttribute(StyleConstants.Bold);
    // Covers offsets 10 to 14 (start 10, length 5). Replacing gives the whole range the attributes
    // read at offset 12 without Bold, dropping any other styling there.
    this.dsd.setCharacterAttributes(Math.min(10, 15), Math.abs(-5), newAttrs, true);
  }
}
