package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerModel;
import javax.swing.SwingUtilities;
import oracle.bali.share.nls.StringUtils;

/**
 * Stand-in for the installer framework's Swing helpers: texts with '&' mnemonics, tabs,
 * recursive enabling, components described by a label, table focus, work on the event thread.
 */
public final class SwingUtils
{
   private SwingUtils() {}

   /** Sets the label's text; a letter after '&' becomes its mnemonic. */
   public static void setText(JLabel label, String text)
   {
      label.setText(StringUtils.stripMnemonic(text));
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
      label.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(text));
   }

   /** Sets the button's text; a letter after '&' becomes its mnemonic. */
   public static void setText(AbstractButton button, String text)
   {
      button.setText(StringUtils.stripMnemonic(text));
      button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
      button.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(text));
   }

   public static String getTextWithoutMnemonics(String text)
   {
      return StringUtils.stripMnemonic(text);
   }

   /** Adds a tab whose title may carry a '&' mnemonic. */
   public static void addTab(JTabbedPane pane, String title, Component component)
   {
      pane.addTab(StringUtils.stripMnemonic(title), component);
      int index = pane.indexOfComponent(component);
      pane.setMnemonicAt(index, StringUtils.getMnemonicKeyCode(title));
      pane.setDisplayedMnemonicIndexAt(index, StringUtils.getMnemonicIndex(title));
   }

   /** Enables or disables the component and everything inside it. */
   public static void setComponentEnabled(Component component, boolean enabled)
   {
      component.setEnabled(enabled);
      if (component instanceof Container)
      {
         for (Component child : ((Container) component).getComponents())
            setComponentEnabled(child, enabled);
      }
   }

   public static <E> JComboBox<E> createDescriptiveComboBox(MultilineLabel description)
   {
      return describe(new JComboBox<E>(), description);
   }

   public static JSpinner createDescriptiveSpinner(SpinnerModel model, MultilineLabel description)
   {
      return describe(new JSpinner(model), description);
   }

   public static JCheckBox createDescriptiveCheckBox(MultilineLabel description)
   {
      return describe(new JCheckBox(), description);
   }

   public static JRadioButton createDescriptiveRadioButton(MultilineLabel description)
   {
      return describe(new JRadioButton(), description);
   }

   public static JTextField createDescriptiveTextField(MultilineLabel description)
   {
      return describe(new JTextField(), description);
   }

   /** The size the label takes when its text wraps at the given size's width. */
   public static Dimension getBestSize(MultilineLabel label, Dimension size)
   {
      Dimension d = label.getPreferredSize(size.width);
      return new Dimension(Math.max(d.width, size.width), d.height);
   }

   /** Runs the task on the event thread, waits for it and returns its result. */
   public static <T> T invokeTask(Callable<T> task)
   {
      Object[] result = new Object[1];
      Runnable run = () ->
      {
         try
         {
            result[0] = task.call();
         }
         catch (RuntimeException e)
         {
            throw e;
         }
         catch (Exception e)
         {
            throw new IllegalStateException(e);
         }
      };
      if (SwingUtilities.isEventDispatchThread())
         run.run();
      else
      {
         try
         {
            SwingUtilities.invokeAndWait(run);
         }
         catch (InterruptedException e)
         {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
         }
         catch (InvocationTargetException e)
         {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                                             : new IllegalStateException(e.getCause());
         }
      }
      @SuppressWarnings("unchecked")
      T value = (T) result[0];
      return value;
   }

   /**
    * Row-wise focus traversal: Tab and Shift+Tab select the next or previous row, and leave the
    * table after its last or before its first row; disabled, the table's own keys apply again.
    */
   public static void setRowWiseFocusTraveralEnabled(JTable table, boolean enabled)
   {
      KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
      KeyStroke backTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
      if (!enabled)
      {
         table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(tab);
         table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(backTab);
         return;
      }
      table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(tab, "rowWise.next");
      table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(backTab, "rowWise.previous");
      table.getActionMap().put("rowWise.next", new RowAction(table, 1));
      table.getActionMap().put("rowWise.previous", new RowAction(table, -1));
   }

   /** Selects the row next to the selected one, or passes the focus on at the table's ends. */
   private static final class RowAction extends AbstractAction
   {
      private final JTable table;
      private final int step;

      RowAction(JTable table, int step)
      {
         this.table = table;
         this.step = step;
      }

      @Override
      public void actionPerformed(ActionEvent e)
      {
         if (table.isEditing())
            table.getCellEditor().stopCellEditing();
         int row = table.getSelectedRow() + step;
         if (row < 0 || row >= table.getRowCount())
         {
            if (step > 0)
               table.transferFocus();
            else
               table.transferFocusBackward();
            return;
         }
         table.changeSelection(row, 0, false, false);
      }
   }

   /** Makes the label's text the component's accessible description, following later changes. */
   private static <C extends JComponent> C describe(C component, MultilineLabel description)
   {
      component.getAccessibleContext().setAccessibleDescription(description.getText());
      description.addPropertyChangeListener("text", e ->
         component.getAccessibleContext().setAccessibleDescription(description.getText()));
      return component;
   }
}
