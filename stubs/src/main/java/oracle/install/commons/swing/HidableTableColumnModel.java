package oracle.install.commons.swing;

import java.util.ArrayList;
import java.util.List;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Stand-in for the installer framework's column model whose columns can be hidden and shown
 * again; a shown column goes back to its place in model order.
 */
public class HidableTableColumnModel extends DefaultTableColumnModel
{
   private final List<TableColumn> allColumns = new ArrayList<>();

   @Override
   public void addColumn(TableColumn column)
   {
      if (!allColumns.contains(column))
         allColumns.add(column);
      super.addColumn(column);
   }

   @Override
   public void removeColumn(TableColumn column)
   {
      allColumns.remove(column);
      super.removeColumn(column);
   }

   /** The column, shown or hidden, for the model index; null if there is none. */
   public TableColumn getColumnByModelIndex(int modelIndex)
   {
      for (TableColumn c : allColumns)
      {
         if (c.getModelIndex() == modelIndex)
            return c;
      }
      return null;
   }

   public void setColumnVisible(TableColumn column, boolean visible)
   {
      boolean shown = tableColumns.contains(column);
      if (column == null || shown == visible)
         return;
      if (!visible)
      {
         super.removeColumn(column);
         return;
      }
      super.addColumn(column);
      int target = 0;
      for (TableColumn c : allColumns)
      {
         if (c == column)
            break;
         if (tableColumns.contains(c))
            target++;
      }
      moveColumn(getColumnCount() - 1, target);
   }
}
