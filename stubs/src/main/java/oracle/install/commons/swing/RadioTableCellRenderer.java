package oracle.install.commons.swing;

import java.awt.Component;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/** Stand-in for the installer framework's renderer that shows a Boolean cell as a radio button. */
public class RadioTableCellRenderer extends JRadioButton implements TableCellRenderer
{
   public RadioTableCellRenderer()
   {
      setHorizontalAlignment(SwingConstants.CENTER);
   }

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                  boolean hasFocus, int row, int column)
   {
      setSelected(Boolean.TRUE.equals(value));
      setEnabled(table.isEnabled());
      setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
      setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
      return this;
   }
}
