/*
 * Shows the cluster nodes chosen earlier in the install flow in a table where the user puts each
 * node into one of three batches, and saves the choice in CRSInstallSettings as a map from node
 * name to batch number 1 to 3. On INIT the table is built either from a saved map or from the
 * selected node list, with every node starting in Batch 1. On LOAD the current model is synced to
 * the node list and keeps the batches already picked. For a flex cluster the model adds a
 * read-only role column, orders rows as hub, leaf, then auto nodes and, when starting fresh,
 * spreads nodes over batches by role. localize swaps the Batches enum's shared labels for
 * localized text, which the renderer and editor show through toString.
 */
package oracle.install.ivw.crs.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.cluster.common.NodeRole;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.ComboBoxTableCellEditor;
import oracle.install.commons.swing.JTableEx;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * CRSNodesBatchSelectionUI contains a table with 2 or 3 columns (depending on the type of the cluster to be configured).
 * Each node in the table will be assigned a batch number to which it belongs.
 * There will only be a maximum of 3 batches. Model object for this view is CRSInstallSettings.
 */
@ViewDef(
	      id = "CRSNodesBatchSelectionUI"
	    )

public class CRSNodesBatchSelectionUI extends JPanel implements View
{

	  private JTable table;
	  private MultilineLabel lblDesc;
	  private MultilineLabel lblDesc1;
	  /**
	   * Holds whichever of the two inner models matches isBigCluster; onEvent casts it by the same
	   * flag, so both must always be built from that flag.
	   */
	  private DefaultTableModel tableModel;
	  /**
	   * Sized 2 or 3 to match the model's column count; its entries stay null until localize fills
	   * them, and both models keep a reference to this same array.
	   */
	  private String[] columnHeader;
	  private CRSInfo crsInfo;
	  /**
	   * Set once in the constructor from CRSInfo.isFlexCluster and never changed, so the column
	   * layout and model type are fixed for the life of the panel.
	   */
	  private boolean isBigCluster;
	  // Get the reference to the resource bundle.
	  Resource resource = Application.getInstance()
	          .getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

	  public CRSNodesBatchSelectionUI()
	  {
	    crsInfo = CRSInfo.getInstance();
	    // Must be read before buildUI, because buildUI sizes the header array and picks the model
	    // type from this flag.
	    isBigCluster = crsInfo.isFlexCluster();
	    buildUI();
	  }

	  /**
	   * Gets the number of columns to be used for the table
	   * @return number of columns
	   */
	  private int getNumberOfColumns()
	  {
	    if (isBigCluster)
	    {
	      return 3;
	    }
	    else
	    {
	      return 2;
	    }
	  }

	  private void buildUI()
	  {
    table = new JTableEx ();
    lblDesc = new MultilineLabel ();
    lblDesc1 = new MultilineLabel ();
    // An array of getNumberOfColumns() entries, so 3 for a flex cluster and 2 otherwise;
    // setTableColumnNames indexes it by table column number.
    columnHeader = new String[getNumberOfColumns()];
    if (isBigCluster)
    {
      // Starts with an empty map and an empty local node name; initializeTable replaces it on INIT
      // with a model built from the real node list.
      tableModel = new FlexClusterNodeTableModel(new HashMap<String,Batches>(), columnHeader, "");
    }
    else
    {
      tableModel = new StandardClusterNodeTableModel(new HashMap<String,Batches>(), columnHeader, "");  
    }
    setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblDesc, this, 0, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);

    // The table gets most of the vertical space (weight 0.8), with 20 pixels above it to separate
    // it from the description.
    LayoutUtils.addComponent(new JScrollPane(table), this, 0, 1, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.8f, new Insets(20, 5, 5, 5));

    // Glue in row 2 takes the leftover height (weight 0.6), which pushes the note label to the
    // bottom of the panel.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.6f);

    LayoutUtils.addComponent(lblDesc1, this, 0, 3, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
  }

	  @Override
	  public void onEvent(FlowContext flowContext, EventType eventType)
	  {
      CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
	    // A non-empty saved map means the user has already been through this page, so its keys,
	    // not the bean's selected-node list, define the rows.
	    Map<String, Integer> selectedNodesBatchMap = crsBean.getSelectedNodeAndBatchMap();
	    List<String> nodes = null;
	    if ((selectedNodesBatchMap != null) && !selectedNodesBatchMap.isEmpty())
	    {
	      nodes = new ArrayList<String>(selectedNodesBatchMap.keySet());
	    }
	    else
	    {
	      nodes = crsBean.getNodesSelected();
	    }
	    List<String> selectedNodes = new ArrayList<String>();
	    String strLocalNode = MachineInfo.getInstance().getLocalMachineName();
	    // Moves the local machine to the front unless it already sits at index 0 (compared
	    // ignoring case), so it ends up as the first row of the standard table.
	    if(StringUtils.indexOfIgnoreCase(nodes, strLocalNode)!=0)
	    {
	      selectedNodes = rearrangeLocalNode(nodes, strLocalNode);
	    }
	    else
	    {
	      selectedNodes = nodes;
	    }
	    switch (eventType)
	    {
	    case INIT:
	      if ((selectedNodesBatchMap != null) && !selectedNodesBatchMap.isEmpty())
	      {
	        // Restores the saved batch numbers; here the rows come from the map itself, so the
	        // rearranged selectedNodes list is not used.
	        initializeTable(flowContext, selectedNodesBatchMap);
	      }
	      else
	      {
	        // First visit: every node starts in Batch 1, and a flex model then reassigns batches
	        // by role.
	        initializeTable(selectedNodes);
	      }
	      break;
	    case LOAD:
	      // LOAD keeps the existing model and only adds or removes nodes, so batches the user
	      // already picked survive moving back and forth through the flow.
	      if (isBigCluster)
	      {
	        ((FlexClusterNodeTableModel)tableModel).updateNodes(selectedNodes);
	      }
	      else
	      {
	        ((StandardClusterNodeTableModel)tableModel).updateNodes(selectedNodes);
	      }

	      break;
	      default:
	        break;
	    }
	  }

	  @Override
	  public void processInput(FlowContext flowContext) throws UncheckedValidationException
	  {
      CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
      // Overwrites the bean's map each time the page is left; the map is read straight from the
      // table, so it reflects any edits made in the batch combo.
      crsBean.setSelectedNodeAndBatchMap(getSelectedNodeAndBatchMap());
	  }

	  @Override
	  public Component getView()
	  {
	    return this;
	  }

	  @Override
	  public void localize(FlowContext flowContext)
	  {
	    // Fills columnHeader in place; because the models hold this same array,
	    // setTableColumnNames then pushes the new text into the table's column headers.
	    String strTextToReplace = null;
	    strTextToReplace = resource.getString(
	            "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Node Name", new Object[0]);
	    columnHeader[0] = strTextToReplace;
	    if(isBigCluster)
	    {
	      strTextToReplace = resource.getString(
	              "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Type", new Object[0]);
	      columnHeader[1] = strTextToReplace;
	      strTextToReplace = resource.getString(
	              "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Batch", new Object[0]);
	      columnHeader[2] = strTextToReplace;
	    }
      else
      {
        strTextToReplace = resource.getString(
                "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Batch", new Object[0]);
        columnHeader[1] = strTextToReplace;
      }
	    setTableColumnNames();
	    // The prompt has four variants: switching the Grid home or upgrading, each split into
	    // Windows (configuration scripts) and other platforms (root scripts).
	    if(Application.isCommandLineSwitchEnabled("-switchGridHome"))
	    {
	      if(PlatformInfo.getInstance().isWindows())
	      {
	        strTextToReplace = resource.getString(
	                "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT",
	                "When changing Grid home, you can sequence the automatic execution of configuration scripts by pooling the nodes into batches. A maximum of three batches can be specified.\n\nInstaller will execute configuration script on all the nodes in one batch before proceeding to next batch. It will ask for your confirmation before processing each batch.",
	                new Object[0]);
	      }
	      else
	      {
	        strTextToReplace = resource.getString(
	                "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT",
	                "When changing Grid home, you can sequence the automatic execution of root scripts by pooling the nodes into batches. A maximum of three batches can be specified.\n\nInstaller will execute root script on all the nodes in one batch before proceeding to next batch. It will ask for your confirmation before processing each batch.",
	                new Object[0]);
	      }
	    }
      else if(PlatformInfo.getInstance().isWindows())
      {
        strTextToReplace = resource.getString(
                "INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT",
                "During upgrade, you can sequence the automatic execution of configuration scripts by pooling the nodes into batches. A maximum of three batches can be specified.\n\nInstaller will execute configuration script on all the nodes in one batch before proceeding to next batch. It will ask for your confirmation before processing each batch.",
                new Object[0]);
      }
	    else
	    {
	      strTextToReplace = resource.getString("INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT",
	              "During upgrade, you can sequence the automatic execution of root scripts by pooling the nodes into batches. A maximum of three batches can be specified.\n\nInstaller will execute root script on all the nodes in one batch before proceeding to next batch. It will ask for your confirmation before processing each batch.",
	              new Object[0]);
	    }
	    lblDesc.setText(strTextToReplace);
	    
	    lblDesc1.setText(resource.getString("INSTALL_CRS_NODE_BATCH_SELECTION_NOTE",
	            "Note : Root script execution on the local node must be in Batch 1.", new Object[0]));
	    // Replaces the display labels shared by every Batches constant; renderers and the combo
	    // editor call toString, so the localized names appear on the next repaint.
	    Batches.setvalues(new String[]{resource.getString("INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Batch 1", new Object[0]), resource.getString("INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Batch 2", new Object[0]), resource.getString("INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3", "Batch 3", new Object[0])});
	  }

	  /**
	   * Method to set localization specific table header names 
	   */
	  private void setTableColumnNames()
	  {
	    TableColumnModel tcm = table.getColumnModel();

	    // Loops over the table's own columns, so the table may not have more columns than
	    // columnHeader has entries; both models return 2 or 3 columns to match.
	    for (int iLoop = 0; iLoop < tcm.getColumnCount(); iLoop++)
	    {
	      tcm.getColumn(iLoop).setHeaderValue(columnHeader[iLoop]);
	    }
	  }

	  /**
	   * Method to get the column number in which Batch column is placed 
	   */
	  private int getBatchColumnNumber()
	  {
	    // The batch column is always the last one: index 2 after the flex cluster's role column,
	    // index 1 otherwise.
	    if(isBigCluster)
	      return 2;
	    else
	      return 1;
	  }
	  
    /**
     * Builds a node-to-batch map from the visible rows: the node name from column 0, and the
     * batch's zero-based index plus one, so BATCH2 (index 1) is stored as 2.
     */
    public Map <String, Integer> getSelectedNodeAndBatchMap()
    {
      // A HashMap, so row order is lost; the next INIT puts the local node first and, for a flex
      // cluster, sorts rows by role again.
      Map <String, Integer> selecteNodeAndBatchMap = new HashMap<String, Integer>();
      int batchColumnNumber = getBatchColumnNumber();
      for (int iLoop = 0; iLoop < table.getRowCount(); iLoop++)
      {
        selecteNodeAndBatchMap.put(
                table.getValueAt(iLoop, 0).toString(), ((Batches)table.getValueAt(
                        iLoop, batchColumnNumber)).getidx()+1);
      }
      return selecteNodeAndBatchMap;
    }
	  
	  
  private void initializeTable(List<String> selectedNodes)
  {
    // LinkedHashMap keeps the list order, so the local node moved to the front by onEvent becomes
    // the first row of a standard table; a name listed twice collapses into one row.
    Map<String, Batches> tableData = new LinkedHashMap<String, Batches>();
    for (String node : selectedNodes)
    {
      tableData.put(node, Batches.BATCH1);
    }
    MachineInfo mInfo =  MachineInfo.getInstance();
    String localHostName = mInfo.getLocalMachineName();
    if (isBigCluster)
    {
      // The three-argument flex constructor rebalances batches by role, overriding the Batch 1
      // defaults set above.
      tableModel = new FlexClusterNodeTableModel(tableData, columnHeader, localHostName);
    }
    else
    {
      tableModel = new StandardClusterNodeTableModel(tableData, columnHeader, localHostName);
    }
    table.setModel(tableModel);
    initTableRenderer();
  }
  
  private void initializeTable(FlowContext flowContext, Map<String, Integer> nodesBatchMap)
  {
    MachineInfo mInfo =  MachineInfo.getInstance();
    String localHostName = mInfo.getLocalMachineName();
    Map<String, Batches> tableData = new LinkedHashMap<String, Batches>();
    if ((nodesBatchMap != null) && !nodesBatchMap.isEmpty())
    {
      Integer batchNum = null;
      // Inserting the local node first makes it the first key of the LinkedHashMap, and so the
      // first row of a standard table; the lookup here is case-sensitive.
      if (nodesBatchMap.containsKey(localHostName))
      {
        batchNum = nodesBatchMap.get(localHostName);
        // Stored numbers run 1 to 3 and enum ordinals 0 to 2, so 1 becomes BATCH1; a stored value
        // outside 1 to 3 makes fromOrdinal throw an ArrayIndexOutOfBoundsException.
        tableData.put(localHostName, Batches.fromOrdinal(batchNum-1));
      }
      
      Set<Map.Entry<String, Integer>> batchEntries = nodesBatchMap.entrySet();
      for (Map.Entry<String, Integer> entry: batchEntries)
      {
        String nodeName = entry.getKey();
        batchNum = entry.getValue()-1;
        // Skips the local node, which was already added above, so it is not moved from the first
        // position.
        if (!tableData.containsKey(nodeName))
        {
          tableData.put(nodeName, Batches.fromOrdinal(batchNum));
        }
      }
    }
    if (isBigCluster)
    {
      // Passing false keeps the saved batches instead of recomputing them from node roles.
      tableModel = new FlexClusterNodeTableModel(tableData, columnHeader, localHostName, false);
    }
    else
    {
      tableModel = new StandardClusterNodeTableModel(tableData, columnHeader, localHostName);
    }
    table.setModel(tableModel);
    initTableRenderer();
  }

	  /**
	   * Initialize table renderer & editors
	   */
	  private void initTableRenderer()
	  {
	    // Covers the node and role columns; the batch column gets its own renderer below, which is
	    // why DefaultRendererModel can cast every value it draws to String.
	    table.setDefaultRenderer(Object.class, new DefaultRendererModel());
	    TableColumn col = null;
	    col = table.getColumnModel().getColumn(getBatchColumnNumber());
	    // The renderer and the editor each use their own combo box over the same three constants,
	    // so the batch cell looks the same whether or not it is being edited.
	    col.setCellRenderer(new BatchRenderrerModel(Batches.values()));
	    col.setCellEditor(new ComboBoxTableCellEditor(new JComboBox(Batches.values())));
	    SwingUtils.setRowWiseFocusTraveralEnabled(table, true);
	  }
	  
	  

	  /**
	   * To rearrange local node in nodeList to top 
	   */
	  private List<String> rearrangeLocalNode(List<String> nodes, String localNode)
	  {
	    // Need to put local node at top of the nodelist in order for local
	    // node to sit at 1st row in table.
	    if(nodes!=null&&nodes.size()>0)
	    {
	      List<String> selectedNodes = new ArrayList<String>(nodes);
	      for(String node: nodes)
	      {
	        if(localNode.equalsIgnoreCase(node))
	        {
	          selectedNodes.remove(node);
	          break;
	        }
	      }
	      selectedNodes.add(0, localNode);
	      return selectedNodes;
	    }
	    return nodes;
	  }
	  
	  /**
     * StandardClusterNodeTableModel: Table Model for Standard Cluster 
     */
  private class StandardClusterNodeTableModel extends DefaultTableModel
     {
       private static final long serialVersionUID = 1L;
       /**
        * The same map instance passed in by initializeTable; batch edits and node updates change
        * it in place.
        */
       private Map<String, Batches> dataMap;
       /**
        * Row order; each row index maps to a node name here, which is then used as the key into
        * dataMap.
        */
       private List<String> tableNodes;
       private String[] columnNames;
       private String localNode;

       StandardClusterNodeTableModel(Map<String, Batches> data, String[] columnNames, String localNodeName)
       {
         
         dataMap = data;
         tableNodes = new ArrayList<String>();
         tableNodes.addAll(data.keySet());
         localNode = localNodeName;
         this.columnNames = columnNames;
        
       }
       
       /**
        * Appends unknown nodes in Batch 1, then drops any nodes not in the list. For example, with
        * rows {a,b,c} and nodes [a,b,d], d is added, giving 4 rows against 3 nodes, so c is
        * removed. Name matching here is case-sensitive.
        */
       public void updateNodes(List<String> nodes)
       {
         for(String node: nodes)
         {
           if (!(dataMap.keySet().contains(node)))
           {
             dataMap.put(node, Batches.BATCH1);
             tableNodes.add(node);
           }
         }
         // The sizes can only differ when some existing row is missing from the list, so the
         // removal scan is skipped when nothing needs removing.
         if (dataMap.size() != nodes.size())
         {
           List<String> nodesTobeRemoved = new ArrayList<String>();
           for (String node: dataMap.keySet())
           {
             if (!nodes.contains(node))
             {
               nodesTobeRemoved.add(node);
             }
           }
           for (String nodeToRemove: nodesTobeRemoved)
           {
             dataMap.remove(nodeToRemove);
             tableNodes.remove(nodeToRemove);
           }
         }
         fireTableDataChanged();
       }       
       
       @Override
       public int getRowCount()
       {
         if (tableNodes!=null)
         {
           return tableNodes.size();
         }
         return 0;
         
       }
     
       @Override
       public int getColumnCount()
       {
         return 2;
       }
      
       @Override
       public boolean isCellEditable(int iRow, int iCol)
       {
         // The node name column is never editable, and the local node's row is locked entirely
         // (name compared ignoring case), so its batch cannot be changed from the table.
         if((tableNodes.get(iRow) != null && tableNodes.get(iRow).equalsIgnoreCase(localNode))||iCol==0){
           return false;
         }
         return true;
       }
       
       @Override
       public void setValueAt(Object aValue, int row, int column)
       {
         // Only the batch column stores anything; the value comes from the combo editor over
         // Batches.values(), which is why the cast holds.
         if (column == 1)
         {
           dataMap.put(tableNodes.get(row), (Batches)aValue);
         }
       }
       
       @Override
       public Object getValueAt(int row, int col)
       {
         Object value = null;
         if (dataMap != null)
         {
           switch(col)
           {
             case 0:
               value = tableNodes.get(row);
               break;
             case 1:
               value = dataMap.get(tableNodes.get(row));
               break;
           }
         }
         return value;
       }
     }
  
   /**
   * FlexClusterNodeTableModel: Table Model for Flex Cluster
   */
  private class FlexClusterNodeTableModel extends DefaultTableModel
    {
      private static final long serialVersionUID = 1L;
      private Map<String, Batches> dataMap;
      /**
       * Role shown in column 1 for each node; filled by updateNodeRoles, where HUB, RIM, AUTO and
       * NONE roles are recorded, with NONE stored as HUB.
       */
      private Map<String, NodeRole> nodeRole;
      private List<String> tableNodes;
      private String[] columnNames;
      private String localNode;
      /**
       * hubNodes, leafNodes and autoNodes are rebuilt by each updateNodeRoles call and must exist
       * before sortNodesByRoles or updateBatchesByRoles runs.
       */
      List<String> hubNodes; 
      List<String> leafNodes;
      List<String> autoNodes;

      /**
       * The order matters: roles must be known before rows can be sorted, and the role lists must
       * exist before batches are assigned from them.
       */
      FlexClusterNodeTableModel(Map<String, Batches> data, String[] columnNames, String localNodeName)
      {
        init(data, columnNames, localNodeName);
        updateNodeRoles();
        sortNodesByRoles();
        updateBatchesByRoles();
      }
      
      /**
       * Same steps as the three-argument constructor, but only reassigns batches by role when
       * updateBatches is true; the restore path passes false.
       */
      FlexClusterNodeTableModel(Map<String, Batches> data, String[] columnNames, String localNodeName, boolean updateBatches)
      {
        init(data, columnNames, localNodeName);
        updateNodeRoles();
        sortNodesByRoles();
        if (updateBatches)
        {
          updateBatchesByRoles();
        }
      }
      
      private void init(Map<String, Batches> data, String[] columnNames, String localNodeName)
      {
        dataMap = data;
        tableNodes = new ArrayList<String>();
        tableNodes.addAll(data.keySet());
        localNode = localNodeName;
        this.columnNames = columnNames;
        nodeRole = new HashMap<String, NodeRole>();
      }
      
      /*
       * Following logic has been used to identify which nodes to be kept in different batches.
       * Criteria:
       * 1. If the number of hub nodes in <=3, keep all hub nodes in batch1 and all leaf nodes if selected, in batch2.
       * 2. If the number of hub nodes is >3, keep some hub nodes on batch1 and others in batch2 so that number of nodes
       *    in each batch is more or less equal. All leaf nodes have to be kept in batch3.
       */
      private void updateBatchesByRoles()
      {
        // Auto nodes are not touched here and keep whatever batch dataMap already had. With 3 or
        // fewer hubs, all hubs go to Batch 1 and leaves to Batch 2.
        if(hubNodes.size()<=3)
        {
          for(String hubNode: hubNodes)
          {
            dataMap.put(hubNode, Batches.BATCH1);
          }
          for (String leafNode: leafNodes)
          {
            dataMap.put(leafNode, Batches.BATCH2);
          }
        }
        else
        {
          int numberOfHubNodes = hubNodes.size();
          // Rounds half the hub count up: 5 hubs give 3, so hubs 0 to 2 go to Batch 1 and 3 to 4
          // to Batch 2, while 4 hubs split 2 and 2.
          int middleHubNodeNumber = (numberOfHubNodes % 2) == 0 ? (numberOfHubNodes / 2) : ((numberOfHubNodes + 1) / 2);
          for (int i=0; i<middleHubNodeNumber; i++)
          {
            dataMap.put(hubNodes.get(i), Batches.BATCH1);
          }
          for (int i=middleHubNodeNumber; i<numberOfHubNodes; i++)
          {
            dataMap.put(hubNodes.get(i), Batches.BATCH2);
          }
          for(String leafNode: leafNodes)
          {
            dataMap.put(leafNode, Batches.BATCH3);
          }
        }
      }
      
      /**
       * Keeps the order within each role group, so the rows become hubs, then leaves, then auto
       * nodes. Rows come only from these three lists.
       */
      private void sortNodesByRoles()
      {
        List<String> sortedTableNodes = new ArrayList<String>();
        sortedTableNodes.addAll(hubNodes);
        sortedTableNodes.addAll(leafNodes);
        sortedTableNodes.addAll(autoNodes);
        tableNodes = sortedTableNodes;
      }
      
      private void updateNodeRoles()
      {
        hubNodes = new ArrayList<String>();
        leafNodes = new ArrayList<String>();
        autoNodes = new ArrayList<String>();
        if (tableNodes != null && !tableNodes.isEmpty())
        {
          CRSInfo crsInfo = CRSInfo.getInstance();
          NodeRole nodeRole;
          for (String node: tableNodes)
          {
            // The active role comes first, then the configured role; a node with neither is
            // treated as RIM and so goes into the leaf list.
            nodeRole = crsInfo.getActiveRole(node);
            if(nodeRole == null)
            {
              nodeRole = crsInfo.getConfiguredRole(node);
              if (nodeRole == null)
              {
                nodeRole = NodeRole.RIM;
              }
            }
            // Nodes without a role are treated as hub nodes
            if (nodeRole == NodeRole.HUB)
            {
              hubNodes.add(node);
            }
            else if(nodeRole == NodeRole.RIM)
            {
              leafNodes.add(node);
            }
            else if(nodeRole == NodeRole.AUTO)
            {
              autoNodes.add(node);
            }
            else if(nodeRole == NodeRole.NONE)
            {
              hubNodes.add(node);
              nodeRole = NodeRole.HUB;
            }
            // Records the role after NONE has been turned into HUB, so the role column shows HUB
            // for such nodes.
            this.nodeRole.put(node, nodeRole);
          }
        }
        
      }
      
      /**
       * Same add and remove steps as the standard model, then roles are read again and rows
       * re-sorted; batches are not rebalanced, so new nodes stay in Batch 1.
       */
      public void updateNodes(List<String> nodes)
      {
        for(String node: nodes)
        {
          if (!(dataMap.keySet().contains(node)))
          {
            dataMap.put(node, Batches.BATCH1);
            tableNodes.add(node);
          }
        }
        if (dataMap.size() != nodes.size())
        {
          List<String> nodesTobeRemoved = new ArrayList<String>();
          for (String node: dataMap.keySet())
          {
            if (!nodes.contains(node))
            {
              nodesTobeRemoved.add(node);
            }
          }
          for (String nodeToRemove: nodesTobeRemoved)
          {
            dataMap.remove(nodeToRemove);
            tableNodes.remove(nodeToRemove);
          }
        }
        updateNodeRoles();
        sortNodesByRoles();
        fireTableDataChanged();
      }
    
      
      public int getRowCount()
      {
        if (tableNodes!=null)
        {
          return tableNodes.size();
        }
        return 0;
        
      }
    
      public int getColumnCount()
      {
        return 3;
      }
     
      public boolean isCellEditable(int iRow, int iCol)
      {
        // Node name and role columns are read-only, and the local node's row is locked, just as in
        // the standard model.
        if((tableNodes.get(iRow) != null && tableNodes.get(iRow).equalsIgnoreCase(localNode))||iCol==0||iCol==1){
          return false;
        }
        return true;
      }
      
      public void setValueAt(Object aValue, int row, int column)
      {
        if (column == 2)
        {
          dataMap.put(tableNodes.get(row), (Batches)aValue);
        }
      }
    
      public Object getValueAt(int row, int col)
      {
        Object value = null;
        if (dataMap != null)
        {
          switch(col)
          {
            case 0:
              value = tableNodes.get(row);
              break;
            case 1:
              // Every row was added to nodeRole together with its role list, so the lookup finds a
              // role; it is shown upper-cased.
              value = nodeRole.get(tableNodes.get(row)).getRoleStr().toUpperCase();
              break;
            case 2:
              value = dataMap.get(tableNodes.get(row));
              break;
          }
        }
        return value;
      }
    }
   
  /**
   * DefaultRendererModel: Table renderer for all columns.
   * Note: applicable for only non-combo box cells.
   */
  private class DefaultRendererModel extends DefaultTableCellRenderer
  {
  	private static final long serialVersionUID = 1L;
  	// This method is called each time a cell in a column
  	// using this renderer needs to be rendered.
  	public Component getTableCellRendererComponent(JTable table, Object value,
  			boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) 
  	{
      if (isSelected)
      {
        setForeground(table.getSelectionForeground());
        // Selected rows use a fixed light gray background rather than the table's selection
        // background, which the batch renderer uses.
        setBackground(Color.LIGHT_GRAY);
        
      }
      else
      {
        setForeground(table.getForeground());
        setBackground(table.getBackground());
      }
  		// Works only for String values; node names and the upper-cased role text qualify, and the
  		// batch column never reaches this renderer.
  		setText((String)value);
  		return this;
  	}
  }
  
  /**
   * BatchRenderrerModel: Table renderer for Batch combo box cell.
   */
  private class BatchRenderrerModel implements TableCellRenderer
  {
    private static final long serialVersionUID = 1L;
    /**
     * One combo box is reused to draw every batch cell; each call just sets its colors and
     * selected item before it is painted.
     */
    private JComboBox cbxBatches;
    
    public BatchRenderrerModel(Batches[] batches)
    {
      cbxBatches = new JComboBox(batches);
      cbxBatches.setEditable(false);
    }

    // This method is called each time a cell in a column
    // using this renderer needs to be rendered.
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) 
    {
      if (isSelected)
      {
        cbxBatches.setForeground(table.getSelectionForeground());
        cbxBatches.setBackground(table.getSelectionBackground());
      }
      else
      {
        cbxBatches.setForeground(table.getForeground());
        cbxBatches.setBackground(table.getBackground());
      }
      // The combo shows the value through Batches.toString, so the text follows the labels set by
      // Batches.setvalues.
      cbxBatches.setSelectedItem((Batches)value);
      return cbxBatches;
    }
  }
  
  //Enums
  public enum Batches
  {
    //Careful before adding or removing any batch. It may affect the ordinal values.
    BATCH1(0),BATCH2(1),BATCH3(2);
    /**
     * Equals the constant's ordinal, which getSelectedNodeAndBatchMap and fromOrdinal both rely on
     * when converting to and from batch numbers.
     */
    int batchIdx;
    /**
     * Shared by all constants and indexed by batchIdx, so any list given to setvalues needs at
     * least three entries, or toString throws.
     */
    private static List<String> values= Arrays.asList(new String[]{"Batch 1", "Batch 2", "Batch 3"});
    Batches(int idx)
    {
      this.batchIdx = idx;
    }
    
    public int getidx()
    {
      return batchIdx;
    }
    
    public String toString()
    {
      return values.get(batchIdx);
    }
    
    public static void setvalues(String[] arr)
    {
      values = Arrays.asList(arr);
    }
    
    /**
     * Maps 0, 1 and 2 to BATCH1, BATCH2 and BATCH3; any other value throws an
     * ArrayIndexOutOfBoundsException.
     */
    public static Batches fromOrdinal(int n) { return Batches.values()[n]; }
  }
}
