package oracle.install.commons.swing;

import java.awt.Component;
import javax.swing.AbstractCellEditor;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * Stand-in for the installer framework's editor of a Boolean cell shown as a radio button:
 * clicking it selects the row's choice (the value becomes true).
 */
public class RadioTableCellEditor extends AbstractCellEditor implements TableCellEditor
{
   private final JRadioButton button = new JRadioButton();

   public RadioTableCellEditor()
   {
      button.setHorizontalAlignment(SwingConstants.CENTER);
      button.addActionListener(e ->
      {
         button.setSelected(true);
         stopCellEditing();
      });
   }

   @Override
   public Object getCellEditorValue()
   {
      return button.isSelected();
   }

   @Override
   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                int row, int column)
   {
      button.setSelected(Boolean.TRUE.equals(value));
      button.setBackground(table.getSelectionBackground());
      return button;
   }
}
