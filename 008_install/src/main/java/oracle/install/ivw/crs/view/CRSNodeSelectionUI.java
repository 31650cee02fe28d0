/*
 * Shows a wizard page listing the nodes recorded for the active CRS home, one checkbox row per
 * node. It records the chosen node names and an ignore-unreachable-nodes flag into
 * CRSInstallSettings. The constructor builds the components and layout. The flow then calls
 * onEvent (INIT, or LOAD in setup-wizard mode) to read the beans and fill the table, localize to
 * set texts and headers, and processInput to write the selection back. The table model and both
 * renderers share the localNodeRow field, so the local host's row is locked and drawn grey; the
 * select/deselect buttons also skip it.
 */
package oracle.install.ivw.crs.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.cluster.install.InstallException;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.common.view.SSHSetupPane;
import oracle.install.ivw.common.view.SSHSetupToggleButton;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.Node;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;

@ViewDef(id="CRSNodeSelectionUI")
public class CRSNodeSelectionUI implements View {
  private SSHSetupToggleButton btnSSHSetup;
  private SSHSetupPane pnlSSHSetupPane;
  private Logger logger = Logger.getLogger(CRSNodeSelectionUI.class.getName());

  private JPanel pnlCRSNodeSelection;
  private MultilineLabel lblPageDesc1;
  private JTable tblClusterNodeSelection;
  private JButton btnSelectAll, btnDeselectAll;
  /**
   * Row index of the local host in the table, set by determineLocalNode; it is 0 when the host is
   * not in the list, so the first row is then locked.
   */
  private int localNodeRow; 
  private String[] strColumnHeader;
  /**
   * Table rows of [Boolean checked, node name, CRS home location], rebuilt by
   * setDefaultDataForTable.
   */
  private Object[][] strData;
  private JCheckBox cbxIgnoreUnreachableNodes;
  private CRSInstallSettings crsBean;  
  private CRSSetupBean setupBean;
  private Component bottomGlue;
  

  /**
   * True only when the system property oracle.installer.setupWizard is set to "true"
   * (case-insensitive); it enables the LOAD branch of onEvent.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  
  /**
   * Model that allows edits only in the checkbox column and never on the local node row, so the
   * local node can't be unchecked.
   */
  private class ClusterNodeTableModel extends DefaultTableModel {
    private static final long serialVersionUID = 1L;

    ClusterNodeTableModel(Object[][] objData, String[] strHeader) {
      super(objData,strHeader);
    }

    public void setValueAt(Object value, int row, int column) {
      super.setValueAt(value, row, column);
    }

    @Override
    public boolean isCellEditable(int iRow, int iCol) {
      // Example: with localNodeRow 1 and three rows, only cells (0,0) and (2,0) are editable.
      if(iCol == 0 && iRow != localNodeRow) {
        return true;
      }
      return false;
    }
  }

  /**
   * Checkbox renderer for column 0; its two checkbox instances are reused for every cell, so
   * colours and state are reset on each call.
   */
  private class ClusterNodeTableRenderer implements TableCellRenderer {
    private static final long serialVersionUID = 1L;
    private JCheckBox cbxNode = new JCheckBox();
    private JCheckBox cbxNodeDisabled = new JCheckBox();

    public ClusterNodeTableRenderer() {
      cbxNodeDisabled.setEnabled(false);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int rowIndex,
                                                   int vColIndex) {
      // Selection colours are used only for editable cells off Windows; other selected cells get
      // grey on light grey to show they cannot change.
      if (isSelected) {
        // cell (and perhaps other cells) are selected
        if(table.getModel().isCellEditable(rowIndex, vColIndex) && 
           !PlatformInfo.getInstance().isWindows()) {
          cbxNode.setForeground(table.getSelectionForeground());
          cbxNode.setBackground(table.getSelectionBackground());
        } else {
          cbxNode.setForeground(Color.GRAY);
          cbxNode.setBackground(Color.LIGHT_GRAY);
        }
      }
      else {
        cbxNode.setForeground(table.getForeground());
        cbxNode.setBackground(table.getBackground());
      }
      
      // The cell value must be a Boolean, which setDefaultDataForTable and the select buttons
      // always store.
      cbxNode.setSelected(((Boolean)value).booleanValue());
      try {
        // The local row, any row on Windows, and every row once CRS is configured use the disabled
        // box, which shows as checked whatever the model holds.
        if (rowIndex == localNodeRow || PlatformInfo.getInstance().isWindows() ||
          CRSInfo.getInstance().isCRSConfigured()) {
          cbxNodeDisabled.setSelected(true);
          cbxNodeDisabled.setEnabled(false);
          return cbxNodeDisabled;
      }
      } catch (InstallException e) {
        // If the CRS check throws, the exception is only logged and the normal enabled checkbox is
        // returned.
        logger.log(Level.INFO, "Exception while checking for crs is configured",
                   e);
      }
      return cbxNode;
    }
  }

  /**
   * Text renderer installed for Object.class, so it draws the node-name and home-location columns;
   * column 0 has its own renderer.
   */
  private class ClusterNodeTableDefaultRenderer extends
    DefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column) {
      // Casts the cell to String; columns 1 and 2 hold node names and the home path.
      setText((String)table.getValueAt(row, column));
      try {
        if (isSelected) {
          // Uses the same three conditions as the checkbox renderer, so locked rows look alike in
          // every column.
          if (row != localNodeRow && !PlatformInfo.getInstance().isWindows() &&
            !CRSInfo.getInstance().isCRSConfigured()) {
            setBackground(table.getSelectionBackground());
          } else {
            setBackground(Color.LIGHT_GRAY);
          }
          setForeground(table.getSelectionForeground());
        } else {
          setBackground(table.getBackground());
          if (row != localNodeRow && !PlatformInfo.getInstance().isWindows() &&
          !CRSInfo.getInstance().isCRSConfigured()) {
            setForeground(table.getForeground());
          } else {
            setForeground(Color.GRAY);
          }
        }
      } catch (InstallException e) {
        // The text is already set by this point; only the colours may be left from the previously
        // drawn cell.
        logger.log(Level.INFO, "Exception while checking for crs is configured",
                   e);
      }
      return this;
    }
  }

  /**
   * initializeObjects must run first because createUI and the listener setup use the fields it
   * creates.
   */
  public CRSNodeSelectionUI() {
    initializeObjects();
    createUI();
    tblClusterNodeSelection.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // end editing when the table loses focus
    tblClusterNodeSelection.putClientProperty("terminateEditOnFocusLost",
                                              Boolean.TRUE);
    // Column reordering is off because getSelectedNodes and the buttons address columns 0 and 1 by
    // view index.
    tblClusterNodeSelection.getTableHeader().setReorderingAllowed(false);
    addListenersToComponents();
    ActiveHelpManager.registerComponent(cbxIgnoreUnreachableNodes,
                                        "CRSNodeSelectionUI.cbxIgnoreUnreachableNodes");
  }

  private void initializeObjects() {
    pnlCRSNodeSelection = new JPanel();
    lblPageDesc1 = new MultilineLabel();
    tblClusterNodeSelection = new JTable();
    tblClusterNodeSelection.setName("CRSNodeSelectionUI.tblClusterNodeSelection");
    btnSelectAll = new JButton();
    btnSelectAll.setName("CRSNodeSelectionUI.btnSelectAll");
    btnDeselectAll = new JButton();
    btnDeselectAll.setName("CRSNodeSelectionUI.btnDeselectAll");
    cbxIgnoreUnreachableNodes = new JCheckBox();
    cbxIgnoreUnreachableNodes.setName("CRSNodeSelectionUI.cbxIgnoreUnreachableNodes");
    strColumnHeader = new String[3];
    pnlSSHSetupPane = new SSHSetupPane();
    btnSSHSetup = new SSHSetupToggleButton(pnlSSHSetupPane);
    
    // Set node set provider to SSH Setup UI 
    pnlSSHSetupPane.setNodeSetProvider(new SSHSetupPane.NodeSetProvider() {

      @Override
      public Set<? extends Node> getNodeSet() {
        // Builds the SSH node set from the cluster configuration bean, not from the table's
        // checkboxes. Null names are skipped, and the TreeSet orders the nodes and drops
        // duplicates by Node's ordering.
        ArrayList<String> clusterNodes = getClusterNodes();
        final Set<Node> nodes = new TreeSet<Node>();
        for (String clusterNode : clusterNodes) {
          if (clusterNode != null) {
            nodes.add(new Node(clusterNode));
          }
        }
        return nodes;
      }

    });
    
    // Glue at the bottom of the page takes the spare height while the SSH toggle is deselected. It
    // is hidden when the toggle is selected, leaving that height to the other rows.
    bottomGlue = Box.createGlue();
        
    btnSSHSetup.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {
        bottomGlue.setVisible(e.getStateChange() == ItemEvent.DESELECTED);
      }
    });
    
  }

  /**
   * Guarded for nulls; called during INIT with false, which hides both buttons.
   */
  private void showSelectAndDeselect(boolean flag) {
    if (btnDeselectAll != null && btnSelectAll != null) {
      btnDeselectAll.setVisible(flag);
      btnSelectAll.setVisible(flag);
    }
  }

  /**
   * Grid rows: 0 description, 1 table (the only row with weighty besides the bottom glue), 2 SSH
   * toggle and the select buttons, 3 SSH pane, 4 ignore-unreachable checkbox, 6 bottom glue.
   */
  private void createUI() {
    pnlCRSNodeSelection.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblPageDesc1, pnlCRSNodeSelection, 0, 
                             0, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);

    LayoutUtils.addComponent(new JScrollPane(tblClusterNodeSelection), 
                             pnlCRSNodeSelection, 0, 1, 4, 1,
                             GridBagConstraints.BOTH,
                             GridBagConstraints.NORTHWEST, 1.0, 1.0);

    LayoutUtils.addComponent(btnSSHSetup, pnlCRSNodeSelection, 0, 2, 1, 1,
                             GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
                             0.0, 0);
    
    // This glue has weightx 1.0, so it pushes the select/deselect buttons to the right edge.
    LayoutUtils.addComponent(Box.createGlue(), pnlCRSNodeSelection, 1, 2, 1, 1,
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                             1.0, 0);
    
    LayoutUtils.addComponent(btnSelectAll, pnlCRSNodeSelection, 2, 2, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.NORTHEAST, 0.0, 0);
    LayoutUtils.addComponent(btnDeselectAll, pnlCRSNodeSelection, 3, 2, 1, 1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.NORTHEAST, 0.0, 0);
    
    LayoutUtils.addComponent(pnlSSHSetupPane, pnlCRSNodeSelection, 0, 3, 4, 1, 
                             GridBagConstraints.HORIZONTAL,  GridBagConstraints.NORTHWEST, 1.0, 0);
    
    LayoutUtils.addComponent(cbxIgnoreUnreachableNodes, pnlCRSNodeSelection, 
                             0, 4, 4, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0);

    LayoutUtils.addComponent(bottomGlue, pnlCRSNodeSelection, 0, 6, 4, 1, 
                             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                             1.0, 1.0);
  }

  private void addListenersToComponents() {
    // One listener serves both buttons; any source other than btnSelectAll is treated as deselect.
    class NodeSelectionActionListener implements ActionListener {
      public void actionPerformed(ActionEvent ae) {
        Boolean bFlag = null;
        if (ae.getSource() == btnSelectAll) {
          bFlag = new Boolean(true);
        } else {
          bFlag = new Boolean(false);
        }
        for (int iLoop = 0;
             iLoop < tblClusterNodeSelection.getRowCount(); iLoop++) {
          // The local node row is skipped, so it keeps its initial true value.
          if(iLoop != localNodeRow) {
            tblClusterNodeSelection.setValueAt(bFlag, iLoop, 0);
          }
        }
      }
    }

    ActionListener listener = new NodeSelectionActionListener();
    btnSelectAll.addActionListener(listener);
    btnDeselectAll.addActionListener(listener);
  }
  
  /**
   * INIT reads both beans, fills the table from the active CRS home, then disables the table and
   * hides the buttons. Nothing in this class re-enables them, so every row stays checked. In
   * setup-wizard mode, LOAD reloads the table only when CRS is configured and running on this
   * node.
   */
  public void onEvent(FlowContext flowContext, EventType event) {
    if (event == EventType.INIT) {
      setupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
      crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
      setDefaultDataForTable();
      tblClusterNodeSelection.setEnabled(false);
      btnSelectAll.setEnabled(false);
      btnDeselectAll.setEnabled(false);
      showSelectAndDeselect(false);
    } else if (event == EventType.LOAD && isSetupWizard) {
      CRSInfo crsInfo = CRSInfo.getInstance();
      try {
        if (crsInfo.isCRSConfigured() && crsInfo.isCRSRunningOnLocalNode()) {
          setupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
          crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);  
          ClusterConfig clusterConfig =          
            crsInfo.getConfiguredCRSDetails(crsInfo.getCRSHome());
          // A TRADITIONAL cluster type read from the existing configuration is changed to BIG
          // before it is stored in the setup bean's settings.
          if (clusterConfig.getClusterType() == ClusterConfig.ClusterType.TRADITIONAL)
            clusterConfig.setClusterType(ClusterConfig.ClusterType.BIG);
            
          setupBean.getCrsInstallSettings().setClusterConfig(clusterConfig);
          setDefaultDataForTable();
        }
      } catch (InstallException ie) {
        // On failure the table keeps whatever data INIT loaded.
        logger.warning("Could not check if a crs was configured in the local node");
      }
    }
  }

  /**
   * Collects the names in column 1 of every row whose column-0 Boolean is true. The local row is
   * never editable, so it is included unless its cell was false from the start. Example: checks
   * true,false,true give the names of rows 0 and 2.
   */
  public ArrayList<String> getSelectedNodes() {
    ArrayList<String> selectedNodes = new ArrayList<String>();
    for (int iLoop = 0;
         iLoop < tblClusterNodeSelection.getRowCount(); iLoop++) {
      if (((Boolean)tblClusterNodeSelection.getValueAt(iLoop,
                                                       0)).booleanValue()) {
        selectedNodes.add(tblClusterNodeSelection.getValueAt(iLoop,
                                                             1).toString());
      }
    }
    return selectedNodes;
  }

  /**
   * Returns an empty list until INIT has set crsBean.
   */
  public ArrayList<String> getClusterNodes() {
    ArrayList<String> clusterNodes = new ArrayList<String>();
    if (crsBean != null) {
      clusterNodes.addAll(crsBean.getClusterConfig().getPublicNodeNames(false));
    }
    
    return clusterNodes;
  }

  /**
   * Needs crsBean set by an earlier INIT event. It stores the checked node names and the checkbox
   * flag back into the settings bean.
   */
  public void processInput(FlowContext flowContext) {
    ASMSettings asmBean =
      (ASMSettings)flowContext.getBean(ASMSettings.class);
    ArrayList<String> arlSelectedNodes = getSelectedNodes();
      crsBean.setNodesSelected(arlSelectedNodes);
      crsBean.setIgnoreUnreachableNodes(cbxIgnoreUnreachableNodes.isSelected());
    logger.info("Selected nodes for upgrade:" + arlSelectedNodes);
  }

  public Component getView() {
    return pnlCRSNodeSelection;
  }


  /**
   * Fills the description, headers, button and checkbox texts from the CRS dialog resource bundle.
   */
  public void localize(FlowContext flowContext) {
    logger.log(Level.INFO, "CRSNodeSelectionUI entering localize");

    Application appObj = Application.getInstance();

    /*
   * To localize all the components in the node selection panel
   *
   */
    String strResourceName = "oracle.install.ivw.crs.resource.CRSDialogLabelResID";
    String strTextToReplace =
      appObj.getProperty(ResourceURL.resURL(strResourceName,
                                            "INSTALL_CRS_NODE_SELECTION_PROMPT1"));
    lblPageDesc1.setText(strTextToReplace);

    // The checkbox column gets a blank header.
    strColumnHeader[0] = " ";
    strTextToReplace =
      appObj.getProperty(ResourceURL.resURL(strResourceName,
                                            "INSTALL_CRS_NODE_SELECTION_TABLE_COL1"));
    strColumnHeader[1] = strTextToReplace;
    strTextToReplace =
      appObj.getProperty(ResourceURL.resURL(strResourceName,
                                            "INSTALL_CRS_NODE_SELECTION_TABLE_COL2"));
    strColumnHeader[2] = strTextToReplace;
    // Applies headers to any existing columns. If this runs after setDefaultDataForTable built the
    // model from a header array still holding nulls, it replaces those header values. If it runs
    // before, the table has no columns yet and the filled array is used when the model is created.
    setTableColumnNames();
    strTextToReplace =
      appObj.getProperty(ResourceURL.resURL(strResourceName,
                                            "INSTALL_CRS_NODE_SELECTION_BUTTON1"));
    SwingUtils.setText(btnSelectAll, strTextToReplace);
    strTextToReplace =
      appObj.getProperty(ResourceURL.resURL(strResourceName,
                                            "INSTALL_CRS_NODE_SELECTION_BUTTON2"));
    SwingUtils.setText(btnDeselectAll, strTextToReplace);
    
    strTextToReplace =
      appObj.getProperty(ResourceURL.resURL(strResourceName,
                                            "INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES"));
    SwingUtils.setText(cbxIgnoreUnreachableNodes, strTextToReplace);
    
    // On Windows a separate prompt replaces the description set above.
    if(PlatformInfo.getInstance().isWindows()) {
      strTextToReplace =
        appObj.getProperty(ResourceURL.resURL(strResourceName,
                                              "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1"));
      lblPageDesc1.setText(strTextToReplace);
    }
  }

  /**
   * Needs crsBean and setupBean from the flow context. It builds one row per node recorded for the
   * active CRS home, with every row checked.
   */
  private void setDefaultDataForTable() {
    String strCRSHomeLoc ;
    logger.info("Active CRS HOME name:[" + crsBean.getActiveCRSHomeName() + 
                "]");
    strCRSHomeLoc = setupBean.getActiveCRSLocation();

    // The node list comes from CRSInfo for the active CRS location, so the table shows nodes of
    // the existing installation.
    String[] strNodeList = (String[])CRSInfo.getInstance().getHistoricalClusterNodes(strCRSHomeLoc).toArray(new String[0]);
    
    int iNodes = strNodeList.length;
    strData = new Object[iNodes][3];
    for (int iLoop = 0; iLoop < iNodes; iLoop++) {
      strData[iLoop][0] = new Boolean("true");
      strData[iLoop][1] = strNodeList[iLoop];
      strData[iLoop][2] = strCRSHomeLoc;
    }

    // Set before the new model is installed, so the model and renderers see the right locked row
    // from the first paint.
    determineLocalNode(strNodeList);
    
    // Replacing the model makes JTable rebuild its columns, which is why the renderers, editor and
    // widths below must be applied again after each reload.
    tblClusterNodeSelection.setModel(new ClusterNodeTableModel(strData,
                                                               strColumnHeader));
    tblClusterNodeSelection.setDefaultRenderer(Object.class,
                                               new ClusterNodeTableDefaultRenderer());
    TableColumn col = null;
    col = tblClusterNodeSelection.getColumnModel().getColumn(0);
    col.setResizable(false);
    // Caps the checkbox column at 20 pixels and makes it non-resizable, leaving the width to the
    // text columns.
    col.setMaxWidth(20);
    col.setCellRenderer(new ClusterNodeTableRenderer());
    col.setCellEditor(new DefaultCellEditor(new JCheckBox()));
    col = tblClusterNodeSelection.getColumnModel().getColumn(1);
    col.setMaxWidth(250);
    SwingUtils.setRowWiseFocusTraveralEnabled(tblClusterNodeSelection, true);
    
    // Restores the checkbox from the bean, so a value saved by processInput shows again when the
    // table is reloaded.
    cbxIgnoreUnreachableNodes.setSelected(crsBean.isIgnoreUnreachableNodes());
  }  

  /**
   * Indexes strColumnHeader by column position; the model has three columns, matching the array
   * length of three.
   */
  private void setTableColumnNames() {
    TableColumnModel tcm = tblClusterNodeSelection.getColumnModel();
    for (int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++) {
      tcm.getColumn(iLoop).setHeaderValue(strColumnHeader[iLoop]);
    }
  }

  /**
   * Compares the local machine name to each node name with an exact, case-sensitive equals.
   * Example: for nodes {a,b,c} and host b, localNodeRow becomes 1; for host d it falls back to 0.
   */
  private void determineLocalNode(String[] nodes) {
    MachineInfo mInfo = MachineInfo.getInstance();
    String localHostName = mInfo.getLocalMachineName();
    for (int i=0; i<nodes.length; i++) {
      if (localHostName.equals(nodes[i])){
        localNodeRow = i; 
        return;
      }
    }
    localNodeRow = 0;
  }
}
