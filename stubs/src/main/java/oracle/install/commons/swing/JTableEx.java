package oracle.install.commons.swing;

import javax.swing.JTable;

/** Stand-in for the installer framework's table: a JTable that fills the height of its viewport. */
public class JTableEx extends JTable
{
   public JTableEx()
   {
      setFillsViewportHeight(true);
   }
}
