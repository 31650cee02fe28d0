package oracle.install.asm.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.library.util.PlatformInfo;

/**
 * Stand-in for the ASM library's pane that creates a disk group: its name, redundancy and
 * allocation unit size, the disks found by the discovery string (each with a failure group), the
 * failure groups (their site in an extended cluster, whether they only hold a quorum), and the disk
 * filter driver and provisioning server options.
 */
public class DiskGroupCreationPane extends JPanel
{
   private static final Integer[] AU_SIZES = { 1, 2, 4, 8, 16, 32, 64 };

   private final JLabel m_title = new JLabel("Create ASM Disk Group");
   private final MultilineLabel m_description = new MultilineLabel();
   private final JTextField m_groupName = new JTextField(20);
   private final Map<Redundancy, JRadioButton> m_redundancy = new EnumMap<Redundancy, JRadioButton>(Redundancy.class);
   private final JComboBox<Integer> m_auSize = new JComboBox<Integer>(AU_SIZES);
   private final DiskTableModel m_disks = new DiskTableModel();
   private final FailureGroupTableModel m_failureGroups = new FailureGroupTableModel();
   private final JComboBox<String> m_siteEditor = new JComboBox<String>();
   private final JLabel m_discovery = new JLabel();
   private final JCheckBox m_configureAFD = new JCheckBox("Configure ASM Filter Driver");
   private final MultilineLabel m_afdPrompt = new MultilineLabel();
   private final JCheckBox m_configureRHPS = new JCheckBox("Configure Rapid Home Provisioning Server");
   private final MultilineLabel m_rhpsPrompt = new MultilineLabel();
   private final JTable m_failureGroupTable;
   private DiskGroupSettings m_settings;
   private String m_discoveryString;
   private boolean m_extended;
   private FlowContext m_flowContext;

   public DiskGroupCreationPane()
   {
      this("DATA");
   }

   public DiskGroupCreationPane(String defaultGroupName)
   {
      super(new GridBagLayout());
      m_settings = new DiskGroupSettings(defaultGroupName);
      m_groupName.setText(defaultGroupName);
      m_auSize.setSelectedItem(4);
      JPanel redundancy = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
      ButtonGroup group = new ButtonGroup();
      for (Redundancy r : Redundancy.values())
      {
         JRadioButton b = new JRadioButton(label(r));
         m_redundancy.put(r, b);
         group.add(b);
         redundancy.add(b);
      }
      m_redundancy.get(Redundancy.NORMAL).setSelected(true);
      m_redundancy.get(Redundancy.EXTENDED).setVisible(false);
      JTable disks = new JTable(m_disks);
      disks.setName("DiskGroupCreationPane.tblDisks");
      m_failureGroupTable = new JTable(m_failureGroups);
      m_disks.addTableModelListener(e -> m_failureGroups.fireTableDataChanged());
      m_afdPrompt.setText("The ASM Filter Driver labels the disks and filters out writes that do not come from the database.");
      m_rhpsPrompt.setText("The Rapid Home Provisioning Server keeps its images in this disk group.");
      JButton change = new JButton("Change Discovery Path...");
      change.addActionListener(e -> {
         String s = JOptionPane.showInputDialog(this, "Disk discovery path:", discoveryString());
         if (s != null)
         {
            m_discoveryString = s.trim();
            m_settings.setDiskDiscoveryString(m_discoveryString);
            runDiscovery(m_discoveryString.split(","));
         }
      });
      JPanel discovery = new JPanel(new BorderLayout(8, 0));
      discovery.add(m_discovery, BorderLayout.CENTER);
      discovery.add(change, BorderLayout.EAST);

      GridBagConstraints c = new GridBagConstraints();
      c.gridx = 0;
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      c.insets = new Insets(2, 2, 2, 2);
      add(m_title, c);
      add(m_description, c);
      c.gridwidth = 1;
      c.weightx = 0;
      c.gridy = 2;
      add(new JLabel("Disk group name:"), c);
      c.gridx = 1;
      add(m_groupName, c);
      c.gridx = 0;
      c.gridy = 3;
      add(new JLabel("Redundancy:"), c);
      c.gridx = 1;
      add(redundancy, c);
      c.gridx = 0;
      c.gridy = 4;
      add(new JLabel("Allocation unit size (MB):"), c);
      c.gridx = 1;
      add(m_auSize, c);
      c.gridx = 0;
      c.gridy = GridBagConstraints.RELATIVE;
      c.gridwidth = 2;
      c.weightx = 1;
      c.fill = GridBagConstraints.BOTH;
      c.weighty = 1;
      add(new JScrollPane(disks), c);
      c.weighty = 0.4;
      add(new JScrollPane(m_failureGroupTable), c);
      c.weighty = 0;
      c.fill = GridBagConstraints.HORIZONTAL;
      add(discovery, c);
      add(m_configureAFD, c);
      add(m_afdPrompt, c);
      add(m_configureRHPS, c);
      add(m_rhpsPrompt, c);
      m_discovery.setText("Discovery path: " + discoveryString());
   }

   /** A redundancy in words ("Normal"). */
   static String label(Redundancy r)
   {
      return r.name().charAt(0) + r.name().substring(1).toLowerCase();
   }

   public JCheckBox getChbxConfigureAFD()
   {
      return m_configureAFD;
   }

   public MultilineLabel getAFDLabelPrompt()
   {
      return m_afdPrompt;
   }

   public JCheckBox getChbxConfigureRHPS()
   {
      return m_configureRHPS;
   }

   public MultilineLabel getRHPSLabelPrompt()
   {
      return m_rhpsPrompt;
   }

   public void setFlowContext(FlowContext context)
   {
      m_flowContext = context;
   }

   /** The discovery string used when none is given: the platform's disk devices. */
   public String getDefaultASMDiscoveryString()
   {
      return PlatformInfo.getInstance().isLinux() ? "/dev/sd*" : PlatformInfo.getInstance().isSolaris() ? "/dev/rdsk/*" : "/dev/*";
   }

   private String discoveryString()
   {
      return m_discoveryString == null || m_discoveryString.isEmpty() ? getDefaultASMDiscoveryString() : m_discoveryString;
   }

   /** Whether disks can be discovered: with the given discovery string, else with the default one. */
   public boolean proceedFindingDisksInformation(String discoveryString)
   {
      return (discoveryString != null && !discoveryString.trim().isEmpty()) || !getDefaultASMDiscoveryString().isEmpty();
   }

   public void findDisks(String[] discoveryPaths)
   {
      findDisks(false, discoveryPaths);
   }

   /**
    * Discovers the disks of the paths (the default discovery string when none is given) and shows
    * them; with {@code keepSelection} the disks chosen in the settings stay chosen.
    */
   public void findDisks(boolean keepSelection, String[] discoveryPaths)
   {
      String[] paths = discoveryPaths == null || discoveryPaths.length == 0 ? discoveryString().split(",") : discoveryPaths;
      List<String> found = ASMUtility.discoverDisks(paths);
      SwingUtilities.invokeLater(() -> {
         m_disks.setDisks(found);
         if (keepSelection && m_settings != null)
            m_disks.setSelectedDisks(m_settings.getDiskFailureGroupMap());
         m_discovery.setText("Discovery path: " + String.join(",", paths));
      });
   }

   private void runDiscovery(String[] paths)
   {
      if (m_flowContext != null)
         FlowWorker.getInstance(m_flowContext).perform(() -> {
            findDisks(true, paths);
            return null;
         });
      else
         findDisks(true, paths);
   }

   public void setDiskGroupSettings(DiskGroupSettings settings)
   {
      m_settings = settings;
      if (settings.getGroupName() != null)
         m_groupName.setText(settings.getGroupName());
      if (settings.getRedundancy() != null)
         setSelectedRedundancy(settings.getRedundancy());
      setSelectedAUSize(settings.getAUSize());
      m_discoveryString = settings.getDiskDiscoveryString();
      m_discovery.setText("Discovery path: " + discoveryString());
   }

   /** The settings with this pane's name, redundancy, allocation unit size and discovery string. */
   public DiskGroupSettings getDiskGroupSettings()
   {
      m_settings.setGroupName(m_groupName.getText().trim());
      for (Map.Entry<Redundancy, JRadioButton> e : m_redundancy.entrySet())
      {
         if (e.getValue().isSelected())
            m_settings.setRedundancy(e.getKey());
      }
      m_settings.setAUSize((Integer) m_auSize.getSelectedItem());
      m_settings.setDiskDiscoveryString(m_discoveryString);
      return m_settings;
   }

   public void setSelectedRedundancy(Redundancy redundancy)
   {
      m_redundancy.get(redundancy).setVisible(true);
      m_redundancy.get(redundancy).setSelected(true);
   }

   public void setSelectedAUSize(int size)
   {
      m_auSize.setSelectedItem(size);
   }

   /** An extended cluster offers extended redundancy and puts failure groups on sites. */
   public void setClusterType(Enum<?> clusterType)
   {
      m_extended = clusterType != null && clusterType.name().equals("EXTENDED");
      m_redundancy.get(Redundancy.EXTENDED).setVisible(m_extended);
      m_failureGroups.fireTableStructureChanged();
      if (m_extended)
         m_failureGroupTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(m_siteEditor));
   }

   public void setSites(List<String> sites)
   {
      m_siteEditor.removeAllItems();
      if (sites != null)
      {
         for (String s : sites)
            m_siteEditor.addItem(s);
      }
   }

   /** The title for the install option (a single-server stack's disk group, else the cluster's). */
   public void setLabelTitleTextForDiskGroup(Enum<?> installOption)
   {
      m_title.setText(installOption != null && installOption.name().startsWith("HA")
                      ? "Create ASM Disk Group for the Single-Server Stack" : "Create ASM Disk Group");
   }

   /** The description of the management repository's disk group. */
   public void setLabelDescTextForGIMRDataDiskGroup(Object installSettings)
   {
      m_description.setText("The cluster management repository data is stored in this disk group.");
   }

   /** The primary disk group offers the disk filter driver, the repository's the provisioning server. */
   public void updateDGCreationPane(boolean primaryDG)
   {
      m_title.setText(primaryDG ? m_title.getText() : "Create cluster management repository Disk Group");
      m_description.setVisible(!primaryDG);
   }

   public void updateFailureGroupsList(List<FailureGroup> groups)
   {
      m_failureGroups.setFailureGroups(groups);
   }

   /** The failure groups of the chosen disks, with their sites and quorum flags. */
   public List<FailureGroup> getSpecifiedFailureGroupsList()
   {
      return m_failureGroups.getFailureGroups(m_disks.getSelectedDisksMap());
   }

   public DiskTableModel getDiskTableModel()
   {
      return m_disks;
   }

   /** The disks found: whether chosen, path, size (MB), status, failure group; disks of the other disk group cannot be chosen. */
   public static class DiskTableModel extends AbstractTableModel
   {
      private static final String[] COLUMNS = { "Select", "Disk Path", "Size (MB)", "Status", "Failure Group" };

      private final List<String> m_paths = new ArrayList<String>();
      private final Map<String, String> m_selected = new LinkedHashMap<String, String>();
      private final Set<String> m_bad = new LinkedHashSet<String>();

      void setDisks(List<String> disks)
      {
         m_paths.clear();
         m_paths.addAll(disks);
         for (String d : m_selected.keySet())
         {
            if (!m_paths.contains(d))
               m_paths.add(d);
         }
         fireTableDataChanged();
      }

      /** Chooses the disks of the map, with their failure groups. */
      public void setSelectedDisks(Map<String, String> disks)
      {
         m_selected.clear();
         for (Map.Entry<String, String> e : disks.entrySet())
         {
            m_selected.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
            if (!m_paths.contains(e.getKey()))
               m_paths.add(e.getKey());
         }
         fireTableDataChanged();
      }

      /** The chosen disks with their failure group names. */
      public Map<String, String> getSelectedDisksMap()
      {
         return new LinkedHashMap<String, String>(m_selected);
      }

      /** Marks disks that cannot be chosen (they belong to another disk group); they are unchosen. */
      public void setBadDisks(List<String> disks)
      {
         m_bad.clear();
         if (disks != null)
            m_bad.addAll(disks);
         m_selected.keySet().removeAll(m_bad);
         fireTableDataChanged();
      }

      public int getRowCount()
      {
         return m_paths.size();
      }

      public int getColumnCount()
      {
         return COLUMNS.length;
      }

      @Override
      public String getColumnName(int column)
      {
         return COLUMNS[column];
      }

      @Override
      public Class<?> getColumnClass(int column)
      {
         return column == 0 ? Boolean.class : column == 2 ? Long.class : String.class;
      }

      @Override
      public boolean isCellEditable(int row, int column)
      {
         return !m_bad.contains(m_paths.get(row)) && (column == 0 || (column == 4 && m_selected.containsKey(m_paths.get(row))));
      }

      public Object getValueAt(int row, int column)
      {
         String p = m_paths.get(row);
         switch (column)
         {
            case 0:
               return m_selected.containsKey(p);
            case 1:
               return p;
            case 2:
               return ASMUtility.getDiskSizeMB(p);
            case 3:
               return m_bad.contains(p) ? "In use" : "Candidate";
            default:
               return m_selected.getOrDefault(p, "");
         }
      }

      @Override
      public void setValueAt(Object value, int row, int column)
      {
         String p = m_paths.get(row);
         if (column == 0)
         {
            if (Boolean.TRUE.equals(value))
               m_selected.put(p, "");
            else
               m_selected.remove(p);
         }
         else if (column == 4 && m_selected.containsKey(p))
            m_selected.put(p, value == null ? "" : value.toString().trim());
         fireTableRowsUpdated(row, row);
      }
   }

   /** The failure groups: name, site, whether quorum only. */
   private class FailureGroupTableModel extends AbstractTableModel
   {
      private final Map<String, FailureGroup> m_groups = new LinkedHashMap<String, FailureGroup>();

      void setFailureGroups(List<FailureGroup> groups)
      {
         m_groups.clear();
         for (FailureGroup g : groups)
            m_groups.put(g.getFailureGroupName(), g);
         fireTableDataChanged();
      }

      /** The groups named by the disks, keeping the sites and quorum flags given so far. */
      List<FailureGroup> getFailureGroups(Map<String, String> disks)
      {
         List<FailureGroup> groups = new ArrayList<FailureGroup>();
         for (String name : new LinkedHashSet<String>(disks.values()))
         {
            if (name == null || name.isEmpty())
               continue;
            FailureGroup g = m_groups.get(name);
            groups.add(g != null ? g : new FailureGroup(name, null, false));
         }
         return groups;
      }

      private List<FailureGroup> rows()
      {
         return getFailureGroups(m_disks.getSelectedDisksMap());
      }

      public int getRowCount()
      {
         return rows().size();
      }

      public int getColumnCount()
      {
         return m_extended ? 3 : 2;
      }

      @Override
      public String getColumnName(int column)
      {
         return column == 0 ? "Failure Group" : column == 1 && m_extended ? "Site" : "Quorum";
      }

      @Override
      public Class<?> getColumnClass(int column)
      {
         return column == getColumnCount() - 1 ? Boolean.class : String.class;
      }

      @Override
      public boolean isCellEditable(int row, int column)
      {
         return column > 0;
      }

      public Object getValueAt(int row, int column)
      {
         FailureGroup g = rows().get(row);
         return column == 0 ? g.getFailureGroupName() : column == getColumnCount() - 1 ? g.isQuorum() : g.getSite();
      }

      @Override
      public void setValueAt(Object value, int row, int column)
      {
         FailureGroup g = rows().get(row);
         if (column == getColumnCount() - 1)
            g.setQuorum(Boolean.TRUE.equals(value));
         else
            g = new FailureGroup(g.getFailureGroupName(), value == null ? null : value.toString(), g.isQuorum());
         m_groups.put(g.getFailureGroupName(), g);
         fireTableRowsUpdated(row, row);
      }
   }
}
