package oracle.assistants.common.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;

/**
 * Stand-in for the assistant library's ListenerSelectionPane: the listeners a database registers
 * with (a table with a check box per listener: select, name, port, protocol, home, host, version,
 * status, type) or a new listener to create (name and port, in the target home).
 */
public class ListenerSelectionPane extends JPanel
{
   private static final String[] COLUMNS = { "Select", "Name", "Port", "Protocol", "Home", "Host", "Version", "Status",
                                             "Type" };
   private final DefaultTableModel model = new DefaultTableModel(COLUMNS, 0)
   {
      @Override
      public Class<?> getColumnClass(int c)
      {
         return c == 0 ? Boolean.class : String.class;
      }

      @Override
      public boolean isCellEditable(int row, int c)
      {
         return c == 0;
      }
   };
   private final JTable table = new JTable(model);
   private final Map<Integer, TableColumn> columns = new HashMap<>();
   private final JLabel description = new JLabel();
   private final JRadioButton useExisting = new JRadioButton();
   private final JRadioButton createNew = new JRadioButton();
   private final JTextField listenerName = new JTextField(20);
   private final JTextField listenerPort = new JTextField(6);
   private final JLabel nameLabel = new JLabel();
   private final JLabel portLabel = new JLabel();
   private List<ListenerSettings> listeners = new ArrayList<>();
   private String targetHome;

   public ListenerSelectionPane()
   {
      super(new BorderLayout(5, 5));
      for (int i = 0; i < COLUMNS.length; i++)
      {
         columns.put(i, table.getColumnModel().getColumn(i));
      }
      ButtonGroup group = new ButtonGroup();
      group.add(useExisting);
      group.add(createNew);
      useExisting.setSelected(true);
      useExisting.addActionListener(e -> enableFields());
      createNew.addActionListener(e -> enableFields());
      JPanel top = new JPanel(new GridLayout(0, 1));
      top.add(description);
      top.add(useExisting);
      JPanel create = new JPanel(new GridLayout(0, 2, 5, 5));
      create.add(createNew);
      create.add(new JLabel());
      create.add(nameLabel);
      create.add(listenerName);
      create.add(portLabel);
      create.add(listenerPort);
      add(top, BorderLayout.NORTH);
      add(new JScrollPane(table), BorderLayout.CENTER);
      add(create, BorderLayout.SOUTH);
      localize(null);
   }

   private void enableFields()
   {
      table.setEnabled(useExisting.isSelected());
      listenerName.setEnabled(createNew.isSelected());
      listenerPort.setEnabled(createNew.isSelected());
   }

   public void localize(FlowContext context)
   {
      useExisting.setText(PaneSupport.text("ListenerSelectionPane.rdoUseExisting.text", "Register with the selected listeners"));
      createNew.setText(PaneSupport.text("ListenerSelectionPane.rdoCreateNew.text", "Create a new listener"));
      nameLabel.setText(PaneSupport.text("ListenerSelectionPane.lblListenerName.text", "Listener name:"));
      portLabel.setText(PaneSupport.text("ListenerSelectionPane.lblListenerPort.text", "Listener port:"));
      enableFields();
   }

   public void setListenerPageDesc(String text)
   {
      description.setText(text);
   }

   /** Takes the column (0-8) out of the table. */
   public void hideTableColumn(int column)
   {
      table.getColumnModel().removeColumn(columns.get(column));
   }

   public void setTableColumnWidth(int column, int width)
   {
      columns.get(column).setPreferredWidth(width);
   }

   public void addActiveHelp(String prefix)
   {
      ActiveHelpManager.registerComponent(table, prefix + ".listenerTable");
      ActiveHelpManager.registerComponent(listenerName, prefix + ".listenerName");
      ActiveHelpManager.registerComponent(listenerPort, prefix + ".listenerPort");
   }

   /**
    * Shows the listeners, none selected; the status is whether something answers on the port here.
    */
   public void setListeners(List<ListenerSettings> listeners)
   {
      this.listeners = new ArrayList<>(listeners == null ? List.of() : listeners);
      model.setRowCount(0);
      for (ListenerSettings l : this.listeners)
      {
         int port = l.getListenerPort();
         boolean up = port > 0 && NetworkInfo.answers("localhost", port, 500);
         model.addRow(new Object[] { Boolean.FALSE, l.getListenerName(), port > 0 ? String.valueOf(port) : "", "TCP",
                                     l.getListenerHome(), "localhost", "", up ? "Up" : "Down", "Database" });
      }
   }

   /** Checks the shown listeners of the same names. */
   public void setSelectedListeners(List<ListenerSettings> selected)
   {
      for (int row = 0; row < listeners.size(); row++)
      {
         String name = listeners.get(row).getListenerName();
         boolean on = selected != null && selected.stream().anyMatch(s -> name != null && name.equalsIgnoreCase(s.getListenerName()));
         model.setValueAt(on, row, 0);
      }
   }

   public List<ListenerSettings> getSelectedListeners()
   {
      List<ListenerSettings> selected = new ArrayList<>();
      for (int row = 0; row < listeners.size(); row++)
      {
         if (Boolean.TRUE.equals(model.getValueAt(row, 0)))
         {
            selected.add(listeners.get(row));
         }
      }
      return selected;
   }

   public void setCreateListener(boolean create)
   {
      (create ? createNew : useExisting).setSelected(true);
      enableFields();
   }

   public boolean isCreateListener()
   {
      return createNew.isSelected();
   }

   public void setListenerName(String name)
   {
      listenerName.setText(name);
   }

   public String getListenerName()
   {
      return listenerName.getText().trim();
   }

   public void setListenerPort(int port)
   {
      listenerPort.setText(port > 0 ? String.valueOf(port) : "");
   }

   /** The port typed, or 0 when it is not a number. */
   public int getListenerPort()
   {
      return PaneSupport.number(listenerPort);
   }

   /** The home a new listener is created in. */
   public void setTargetHome(String home)
   {
      this.targetHome = home;
   }

   public String getListenerHome()
   {
      return targetHome;
   }
}
