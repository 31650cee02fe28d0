package oracle.install.commons.swing;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/** Stand-in for the installer framework's number field: a text field that takes digits only. */
public class WholeNumberField extends JTextField
{
   public WholeNumberField(int columns)
   {
      super(columns);
      ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter()
      {
         @Override
         public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
            throws BadLocationException
         {
            super.insertString(fb, offset, digits(text), attr);
         }

         @Override
         public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attr)
            throws BadLocationException
         {
            super.replace(fb, offset, length, digits(text), attr);
         }
      });
   }

   /** The number shown; 0 when the field is empty. */
   public int getValue()
   {
      String text = getText().trim();
      return text.isEmpty() ? 0 : Integer.parseInt(text);
   }

   public void setValue(int value)
   {
      setText(String.valueOf(value));
   }

   private static String digits(String text)
   {
      return text == null ? null : text.replaceAll("[^0-9]", "");
   }
}
