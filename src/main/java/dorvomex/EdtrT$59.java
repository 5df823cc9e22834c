package dorvomex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

class EdtrT$59
implements ActionListener {
  private final DefaultStyledDocument dsd;
  
  EdtrT$59(DefaultStyledDocument dsd) {
    this.dsd = dsd;
  }
  
  public void actionPerformed(ActionEvent ae) {
    AttributeSet attrs = this.dsd.getCharacterElement(10).getAttributes();
    SimpleAttributeSet newAttrs = new SimpleAttributeSet(attrs);
    StyleConstants.setBold(newAttrs, true);
    // Applies to offsets 10 to 14, since start is min(10, 15) = 10 and length is abs(-5) = 5.
    // Replacing leaves only the attributes read at offset 10, plus bold.
    this.dsd.setCharacterAttributes(Math.min(10, 15), Math.abs(-5), newAttrs, true);
  }
}
