package oracle.install.asm.ui;

import javax.swing.table.DefaultTableCellRenderer;

import oracle.install.asm.util.Redundancy;

/** Stand-in for the ASM library's table cell renderer of a disk group's redundancy: its name in words ("Normal"). */
public class RedundancyTableCellRenderer extends DefaultTableCellRenderer
{
   @Override
   protected void setValue(Object value)
   {
      setText(value instanceof Redundancy ? DiskGroupCreationPane.label((Redundancy) value) : value == null ? "" : value.toString());
   }
}
