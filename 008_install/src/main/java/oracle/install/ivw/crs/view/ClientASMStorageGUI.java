/*
 * Shows a wizard page that lists ASM disk groups, lets the user pick one through a radio-button
 * column, and stores the chosen group's name in ASMSettings. On the LOAD event, onEvent reads the
 * client data file location from the setup bean's ASM settings, fills the cluster-name field from
 * the wrap file at that location, and fetches disk groups through ASMUtility. The Refresh button
 * repeats that fetch on a new thread. The nested table model holds both the rows and a single
 * selectedDiskGroup, which column 0 shows as checked and which processInput later reads. localize
 * sets the column titles and label texts from the resource bundle, with English defaults.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.ui.RedundancyTableCellRenderer;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.JTableEx;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.RadioTableCellEditor;
import oracle.install.commons.swing.RadioTableCellRenderer;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.WrapfileUtil;

/**
 * Select ASM Storage UI.
 */
@ViewDef(id="ClientASMStorageUI")
public class ClientASMStorageGUI implements View 
{
  /*
   * Private Member Data Section
   */
  private String                  sASMClientDataFileLoc;
  /**
   * Refresh re-reads disk groups using the file location stored in sASMClientDataFileLoc at the
   * last LOAD event.
   */
  private JButton                 btnRefresh;
  private Resource                resource;
  private JPanel                  pane;
  private MultilineLabel          lblClusterDetailsHdng;
  private MultilineLabel          lblDGTable;
  private JTableEx                tblDiskGroup;
  /**
   * Holds both the rows and the user's choice; processInput reads the choice from here, not from
   * the JTable's own selection model.
   */
  DiskGroupTableModel             oDiskGroupTableModel;
  private JLabel                  lblClusterDetails;
  private MyTextField             txtClusterDetails;

  /**
   * A read-only text field with no border and no background, so the cluster name looks like plain
   * text beside its label.
   */
  private static class MyTextField extends JTextField 
  {
    private static final long serialVersionUID = 1L;
    public MyTextField() 
    {
      super();
      setBorder(null);
      setOpaque(false);
      setEditable(false);
    }
  }

  private static class DiskGroupTableModel extends AbstractTableModel 
  {
    private static final long   serialVersionUID = 1L;
    /**
     * Starts empty, so the table shows zero rows until setDiskGroups is called.
     */
    private List<DiskGroup>     diskGroups       = new ArrayList<DiskGroup>();
    private String[]            columnNames;
    /**
     * Indexed by column, matching the cases in getValueAt; Boolean.class and Redundancy.class make
     * the table pick the radio and redundancy renderers that buildUI registers for those types.
     */
    private static final Class[] columnClass     = {Boolean.class, String.class,
                                                      Long.class, Long.class, 
                                                      Redundancy.class};

    /**
     * Compared by reference in getValueAt; set to the first row on each load and to null when the
     * list is empty.
     */
    private     DiskGroup       selectedDiskGroup;

    public DiskGroupTableModel() 
    {
      super();
    }    

    public DiskGroup getSelectedDiskGroup() 
    {
      return selectedDiskGroup;
    }

    public void setColumnNames(String[] columnNames) 
    {
      // Must be called before the model is attached to a table, because getColumnCount and
      // getColumnName dereference this array; its length should match columnClass, which has five
      // entries.
      this.columnNames = columnNames;
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.AbstractTableModel#getColumnName(int)
     *
     **/
    public String getColumnName(int column) 
    {
        return columnNames[column];
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.TableModel#getColumnCount()
     *
     **/
    public int getColumnCount() 
    {
        return columnNames.length;
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.TableModel#getRowCount()
     *
     **/
    public int getRowCount() 
    {
      return diskGroups.size();
    }

    /**
     * A null argument empties the current list; otherwise the caller's list is kept by reference.
     * Example: loading [DATA, FRA] selects DATA, so row 0 shows as checked by default.
     */
    public void setDiskGroups(final List<DiskGroup> diskGroups) 
    {
      if (diskGroups == null)
        this.diskGroups.clear();
      else
        this.diskGroups = diskGroups;

      if (!this.diskGroups.isEmpty())
        selectedDiskGroup = this.diskGroups.get(0);
      else
        selectedDiskGroup = null;
      fireTableDataChanged();
      fireTableDataChanged();
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     *
     **/
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
      Object value = null;
      DiskGroup diskGroup;
      // Rows outside the list and null entries yield a null cell rather than an exception.
      if (rowIndex > -1 && rowIndex < diskGroups.size())
      {
        diskGroup = diskGroups.get(rowIndex);
        if (diskGroup != null) 
        {
          switch (columnIndex) 
          {
          case 0:
            // True for each row holding the selected object; if the same DiskGroup object appeared
            // twice, both rows would show as checked.
            value = (diskGroup == selectedDiskGroup);
            break;
          case 1:
            value = diskGroup.getName();
            break;
          case 2:
            value = diskGroup.getSize();
            break;
          case 3:
            value = diskGroup.getFreeSpace();
            break;
          case 4:
            value = diskGroup.getRedundancy();
          default:
              break;
          }
        }
      }
      return value;
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.TableModel#getColumnClass(int)
     *
     **/
    @SuppressWarnings("unchecked")
    @Override
    public Class<?> getColumnClass(int columnIndex) 
    {
      // Column indexes past 4 throw ArrayIndexOutOfBoundsException.
      return columnClass[columnIndex];
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
     *
     **/
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
    {
      // Ignores aValue and the column: any edit makes this row the selected one, and
      // isCellEditable limits edits to column 0.
      selectedDiskGroup = diskGroups.get(rowIndex);
      // Repaints column 0 of every row so the previously checked radio clears. Example: choosing
      // row 2 while row 0 was selected refreshes rows 0 through n-1, and only row 2 then reads
      // true.
      for (int i = 0; i < this.getRowCount(); i++)
            this.fireTableCellUpdated(i, 0);
    }

    /**
     * (Non java-doc)
     *
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     *
     **/
    public boolean isCellEditable(int rowIndex, int columnIndex) 
    {
      return (columnIndex == 0);
    }
  }

  public ClientASMStorageGUI() 
  {
    Application application = Application.getInstance();
    // Loaded before buildUI, which reads the column titles from this bundle.
    resource         = application.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    oDiskGroupTableModel   = new DiskGroupTableModel();
    
    buildUI();
  }

  /**
   * Method that builds the Select ASM Storage UI.
   */
  private void buildUI() 
  {
    pane                  = new JPanel(new GridBagLayout());
    lblClusterDetailsHdng = new MultilineLabel();
    lblDGTable            = new MultilineLabel();
    tblDiskGroup          = new JTableEx();
    lblClusterDetails     = new JLabel();
    txtClusterDetails     = new MyTextField();

    btnRefresh      = new JButton();
    // Runs the remote lookup on a separate thread so a slow server does not block the Swing event
    // thread; the model update is handed back through SwingUtils.invokeTask inside
    // loadDiskGroupsFromServer.
    btnRefresh.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e) 
      {
          Thread t = new Thread()
          {
            @Override
            public void run()
            {
              loadDiskGroupsFromServer(sASMClientDataFileLoc);
            }
          };
          t.start();
      }
     });

    txtClusterDetails.setEditable(false);
    lblClusterDetails.setLabelFor(txtClusterDetails);
    
    // Row 0 holds the heading across three columns; row 1 the label, the field and glue; row 2 the
    // table caption; row 3 the table, the only cell with vertical weight, so it takes the extra
    // height; row 4 the Refresh button in column 2.
    LayoutUtils.addComponent(lblClusterDetailsHdng, pane, 0, 0, 3, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1, 0); 

    LayoutUtils.addComponent(lblClusterDetails, pane, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0, 0);
    LayoutUtils.addComponent(txtClusterDetails, pane, 1, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
    LayoutUtils.addComponent(Box.createGlue(), pane, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0.1f, 0);
    LayoutUtils.addComponent(lblDGTable, pane, 0, 2, 3, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1, 0);
    LayoutUtils.addComponent(new JScrollPane(tblDiskGroup), pane, 0, 3, 3, 1, GridBagConstraints.BOTH,
                             GridBagConstraints.NORTHWEST, 1, 1);
    LayoutUtils.addComponent(btnRefresh, pane, 2, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 0, 0);
    
    // Titles are set before setModel so the table can build its five columns; localize replaces
    // them later. Column 0 has a blank title because it only holds the radio buttons.
    oDiskGroupTableModel.setColumnNames(new String[] 
    {" ", resource.getString( "ClientASMStorageGUI.tblcolumn.name.0", "Disk Group Name" ),
        resource.getString( "ClientASMStorageGUI.tblcolumn.name.1", "Size (in MB)" ),
        resource.getString( "ClientASMStorageGUI.tblcolumn.name.2", "Free Space (in MB)" ),
        resource.getString( "ClientASMStorageGUI.tblcolumn.name.3", "Redundancy" )
     });

    tblDiskGroup.setModel(oDiskGroupTableModel);
    tblDiskGroup.getTableHeader().setReorderingAllowed(false);
    // Row highlighting is single-select, but the chosen disk group comes only from the radio
    // column via setValueAt.
    tblDiskGroup.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    tblDiskGroup.setDefaultRenderer(Redundancy.class, new RedundancyTableCellRenderer());
    tblDiskGroup.setDefaultRenderer(Boolean.class, new RadioTableCellRenderer());

    TableColumnModel columnModel = tblDiskGroup.getColumnModel();
    TableColumn      column;

    // Set the cell editor and preferred width for "Selected" column
    column = columnModel.getColumn(0);
    // Clicks in column 0 go through this editor, which ends in DiskGroupTableModel.setValueAt and
    // moves the selection.
    column.setCellEditor(new RadioTableCellEditor());

    column.setPreferredWidth(30);

    // Set the preferred width for "Name" column
    column = columnModel.getColumn(1);
    column.setPreferredWidth(300);

    // Set the preferred width for "Size" column
    column = columnModel.getColumn(2);
    column.setPreferredWidth(110);

    // Set the preferred width for "Free Space" column
    column = columnModel.getColumn(3);
    column.setPreferredWidth(110);

    // Set the preferred width for "Redundancy" column
    column = columnModel.getColumn(4);
    column.setPreferredWidth(110);

  }

/**
 * (Non java-doc)
 *
 * @see oracle.install.commons.flow.View#onEvent(oracle.install.commons.flow.FlowContext, oracle.install.commons.flow.EventType)
 * 
 */
public void onEvent(FlowContext flowContext, EventType eventType) 
  {
     // Only the LOAD case uses these beans, but they are fetched for every event.
     CRSSetupBean setupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
     ASMSettings  asmBean   = setupBean.getAsmSettings();
     
    switch(eventType)
    {
    case LOAD:   // Invoked before navigating  to this view
      // Kept in a field so the Refresh button can repeat the lookup without the flow context.
      this.sASMClientDataFileLoc = asmBean.getASMClientDataFileLoc();
      // First extract the cluster name from the client related asm details file
      // and display it. Then load the Disk Groups data from the ASM server.
      extractAndDisplayClusterDetails(sASMClientDataFileLoc);
      // Here the lookup runs on the thread that delivers the event, unlike the Refresh path.
      loadDiskGroupsFromServer(this.sASMClientDataFileLoc);
      break;
    default:
      break;    
    }
  }
  
  public void setDiskGroups(List<DiskGroup> diskGroups) 
  {
    oDiskGroupTableModel.setDiskGroups(diskGroups);
  }
  
  /**
   * Shows a status message, fetches the groups, and queues the table update; on
   * ASMUtilityException it shows an error dialog over this page and leaves the previous rows in
   * place. The finally block hides the status message in both cases.
   */
  private void loadDiskGroupsFromServer(String sASMClientDataFileLoc) 
  {
   try
     {
      ASMUtility asmUtil = ASMUtility.getInstance();
      Application.showStatus("Retrieving remote ASM Disk Groups Information...");
      final List<DiskGroup> diskGroups = asmUtil.getDiskGroups(sASMClientDataFileLoc);
      // The list is captured as a final local so the queued task can pass it to setDiskGroups.
      SwingUtils.invokeTask(new Callable<Void>() 
        {
        public Void call() 
          {
            setDiskGroups(diskGroups);
            return null;
          }
      });
     }
    catch (ASMUtilityException e)
    {
      StandardDialog.showError(getView(), e);
    }
    finally
    {
      Application.hideStatus();
    }
  }

  /**
   * Method that extracts the Cluster name from the client related ASM Wrap file identified by 
   * the sASMClientDataFileLoc and display the extracted cluster name in the display text box.
   * 
   * @param sASMClientDataFileLoc the client related ASMWrapfile location.
   */
  private void extractAndDisplayClusterDetails(String sASMClientDataFileLoc)
  {
     // A null wrap file or an InstallException leaves the field unchanged; the exception is only
     // reported through ExceptionManager, so LOAD still goes on to load disk groups.
     try
     {
       WrapfileUtil.ASMWrapfile asmWrapfile = WrapfileUtil.getInstance().getASMWrapfileObj(sASMClientDataFileLoc);
       if ( asmWrapfile != null )
         getClusterNameTextField().setText(asmWrapfile.getASMClusterName() );
     }
     catch (InstallException ie )
     {
       ExceptionManager.report(ie);
     }
  
  }

/**
 * (Non java-doc)
 *
 * @see oracle.install.commons.flow.View#processInput(oracle.install.commons.flow.FlowContext)
 * 
 */
public void processInput(FlowContext flowContext)
    throws UncheckedValidationException 
  {
    // Reads ASMSettings straight from the flow context, while onEvent reaches it through
    // CRSSetupBean.getAsmSettings.
    DiskGroup   selectedDiskGroup = oDiskGroupTableModel.getSelectedDiskGroup();
    ASMSettings asmBean           = (ASMSettings)flowContext.getBean(ASMSettings.class);

    // With no selection (an empty table), the existing disk group settings are left as they were;
    // otherwise a new DiskGroupSettings holding only the group name replaces them.
    if ( selectedDiskGroup != null )
    {
      // STORE SELECTED ASM DISK GROUP NAME IN 'DISK ASSIGNMENT' BEAN
      DiskGroupSettings selectedDGSettings = new DiskGroupSettings();
      selectedDGSettings.setGroupName(selectedDiskGroup.getName());
      // put the selected disk group in 'disk assignment' settings and put it in 'asm bean'.
      asmBean.setDiskGroupSettings(selectedDGSettings);
    }
      
  }

  /**
   * (Non java-doc)
   *
   * @see oracle.install.commons.flow.View#getView()
   * 
   */
  public Component getView()
  {
    return pane;
  }

  /**
   * (Non java-doc)
   *
   * @see oracle.install.commons.flow.View#localize(oracle.install.commons.flow.FlowContext)
   * 
   */
  public void localize(FlowContext flowContext)
  {
    // Resets the titles set in buildUI from the same resource keys and defaults.
    oDiskGroupTableModel.setColumnNames(new String[] 
    {" ", resource.getString( "ClientASMStorageGUI.tblcolumn.name.0", "Disk Group Name" ),
        resource.getString( "ClientASMStorageGUI.tblcolumn.name.1", "Size (in MB)" ),
        resource.getString( "ClientASMStorageGUI.tblcolumn.name.2", "Free Space (in MB)" ),
        resource.getString( "ClientASMStorageGUI.tblcolumn.name.3", "Redundancy" ) });

    String s = resource.getString( "ClientASMStorageGUI.prompt", "In the table below select the diskgroup to store OCR and Voting Disk for this cluster. Cluster Name of the Remote ASM server is extracted from the client credential file and displayed below." );
    lblClusterDetailsHdng.setText(s);
    
    s = resource.getString( "ClientASMStorageGUI.tableprompt", "List of discovered ASM diskgroups:" );
    lblDGTable.setText(s);
    
    s = resource.getString( "ClientASMStorageGUI.clusterName.label", "ASM Server &Cluster Name:" );
    SwingUtils.setText(getClusterNameLabel(), s );
    
    String text = resource.getString( "ClientASMStorageGUI.btnRefresh.text", "&Refresh");
    SwingUtils.setText(btnRefresh, text);
  }
  private JLabel getClusterNameLabel() 
  {
    return lblClusterDetails;
  }

  private JTextField getClusterNameTextField()
  {
    return txtClusterDetails;
  }

}
