package oracle.install.commons.swing;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/** Stand-in for the installer framework's table cell editor that picks the value from a combo box. */
public class ComboBoxTableCellEditor extends DefaultCellEditor
{
   public ComboBoxTableCellEditor(JComboBox<?> comboBox)
   {
      super(comboBox);
   }
}
