/*
 * Builds the installer page for listing cluster nodes, either in a plain table (public and virtual
 * hostname) or in a wider table with role and site columns; only one of the two tables shows at a
 * time. setClusterConfig gives both table models the same ClusterConfig, so the tables, the
 * add/edit dialog, the remove action and the file loader thread all change that one object. Flags
 * set by setBigClusterMode, setAutoBigClusterConfig, setAutoConfigVIP and hideVirtualIP pick the
 * active table, its columns and role choices, and how values are shown and stored. The nested
 * ClusterNodePane is one reused dialog body for adding a node or a node range and for editing a
 * node.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.ComboBoxTableCellEditor;
import oracle.install.commons.swing.HidableTableColumnModel;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.swing.validate.SimpleInlineValidator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.resource.StringResourceBundle;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.view.SSHSetupPane;
import oracle.install.ivw.common.view.SSHSetupToggleButton;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.validator.ClusterInfoValidator;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.Node;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterConfigException;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.install.library.util.cluster.range.NodeRangeSupport;

/**
 * <p/>
 * Panel to hold the cluster configuration view and allows adding, removing and editing
 * of nodes as configured in the Cluster.
 * <p/>
 * UI elements
 * A table panel to display the nodes
 * Add, Edit and Remove buttons to modify cluster configuration
 *
 *
 */
public class ClusterConfigPane extends JPanel {


    //fields

    private MultilineLabel lblDescription;

    /**
     * Plain table: public hostname and virtual hostname, plus a 9i Present column or only the
     * hostname column when its model's column count is changed. It is the active table when
     * neither big nor extended cluster mode is on.
     */
    private JTable tblNodes;

    /**
     * Wider table with role, virtual hostname and site columns, backed by bigClusterNodeTableModel
     * and the hidable column model. It is used whenever isBigClusterMode or isExtendedClusterMode
     * is true, and it starts out visible.
     */
    private JTable bigClusterTblNodes;

    private JScrollPane scrollPane;

    /**
     * Scroll pane for the big table; setBigClusterMode shows it or scrollPane, never both.
     */
    private JScrollPane scrollPaneBC;

    private JButton btnUseCCF;

    private JButton btnAdd;

    private JButton btnEdit;

    private JButton btnRemove;

    private JButton btnRestore;

    /**
     * Model for tblNodes. Once setClusterConfig has run, it and bigClusterNodeTableModel read rows
     * from the same ClusterConfig, so the two tables differ only in their columns and editing
     * rules.
     */
    private ClusterNodeTableModel clusterNodeTableModel;

    private ClusterNodeTableModel bigClusterNodeTableModel;

    /**
     * Lets setBigClusterMode hide the Site column (model index 3) of the big table outside
     * extended cluster mode without removing it from the model.
     */
    private HidableTableColumnModel hidableTableColumnModel;

    /**
     * Single renderer for the Site column, refilled from the site list by
     * ClusterNodeTableModel.setSites.
     */
    private SitesRendererModel cbxSitesRendererModel;

    /**
     * Editor combo box for the Site column; ClusterNodeTableModel.setSites clears its
     * DefaultComboBoxModel and refills it with the site list.
     */
    private JComboBox cbxSites;

    private JFileChooser fileChooser;

    /**
     * Dialog body reused by both the Add and the Edit action. It keeps the node being edited or
     * created between calls, so each of its show methods resets that node first.
     */
    private ClusterNodePane clusterNodePane;

    private JLabel lblHubSize;

    private JSpinner spinHubSize;

    /**
     * Backs spinHubSize. It starts without bounds and with the value 2 until setMaxTargetHubSize
     * sets a minimum of 1 and the given maximum.
     */
    private SpinnerNumberModel spinnerNumberModel;

    private JLabel lblFilter;

    private JTextField txtFilter;

    private JButton btnFilterClear;

    private JPanel pnlHubSize;

    /**
     * Together with isExtendedClusterMode, chooses the big table for filter, add, edit, remove,
     * file loading and getClusterConfig; only setBigClusterMode sets it.
     */
    private boolean isBigClusterMode;

    /**
     * Set by hideVirtualIP. When true the dialog hides the virtual hostname fields, skips the VIP
     * checks and stores the HUB role for single nodes.
     */
    private boolean isApplicationCluster;

    /**
     * Extended mode uses the big table just like big cluster mode, and in addition shows the Site
     * column and the site fields in the dialog.
     */
    private boolean isExtendedClusterMode;

    /**
     * Editor for the big table's Role column; setAutoBigClusterConfig refills it and wraps it in a
     * new DefaultCellEditor each time.
     */
    private JComboBox cmbNodeTypeEditor;

    private SSHSetupToggleButton btnSSHSetup;

    private SSHSetupPane pnlSSHSetupPane;

    /**
     * The config last passed to setClusterConfig. Remove, edit, the modify/add/restore checks and
     * setAutoConfigVIP all work on it directly rather than through a table model.
     */
    private ClusterConfig clusterConfig;

    /**
     * When true, virtual hostnames are shown and stored as the literal AUTO. It is changed through
     * setAutoConfigVIP, which also notifies the table models.
     */
    private boolean autoVIPEnabled;

    /**
     * When true, every node's role is forced to AUTO, and the role column and the dialog's role
     * combo boxes are read-only.
     */
    private boolean autoBigClusterConfigEnabled;

    private Resource resource;

    /**
     * Sites known to the pane. The loader thread drops any loaded node site that is not in this
     * list; a null list keeps all sites.
     */
    private List<String> siteList;

    // list of existing GI nodes for addnode

    private List<SingleClusterNode> existingGINodesForAddnode = null;

    // property name
    public static final String PROPERTY_AUTO_CONFIG_VIP =
        "ClusterConfigPane.autoVIPEnabled";

    private static final String[] NODE_TYPES =
        ClusterNode.NodeType.getValuesStringArr();

    /**
     * Carries PROPERTY_AUTO_CONFIG_VIP events to the table models, which register through this
     * pane's addPropertyChangeListener overrides.
     */
    private PropertyChangeSupport propertyChangeSupport;

    /**
     * Read once, when the class loads, from the oracle.installer.setupWizard system property.
     * Boolean.getBoolean makes it true only when the property holds the string true, ignoring
     * case.
     */
    private static final boolean isSetupWizard =
        Boolean.getBoolean("oracle.installer.setupWizard");

    /**
     * Returns the list given to updateExistingGINodesSetForAddnode, or null if none was given; the
     * SSH pane's existing-node provider turns null into a null set.
     */
    public List<SingleClusterNode> getExistingGINodesSetForAddnode() {
        return existingGINodesForAddnode;
    }

    /**
     * Stores the list that the SSH pane's existing-node provider reads on demand; passing null
     * clears it.
     */
    public void
    updateExistingGINodesSetForAddnode(List<SingleClusterNode> configuredNodes) {
        existingGINodesForAddnode = configuredNodes;
    }

    /**
     * Constructs a cluster config panel.
     */
    public ClusterConfigPane() {
        //obtain resource
        Application application = Application.getInstance();
        // The resource must be assigned before buildUI, because the table models, the file filter
        // and localize all read labels from it during construction.
        this.resource =
                application.getResource(CRSDialogLabelResID.class.getName());

        // Must exist before setClusterConfig runs, because the table models register their
        // listener through this pane's addPropertyChangeListener, which uses this support object.
        this.propertyChangeSupport = new PropertyChangeSupport(this);

        // build gui
        buildUI();

        // set empty config
        setClusterConfig(new ClusterConfig());
    }

    /**
     * Creates the UI elements for the pane.
     */
    protected void buildUI() {

        this.lblDescription = new MultilineLabel();

        //SSH Setup panel
        this.pnlSSHSetupPane = new SSHSetupPane();
        // The SSH pane asks for nodes when it needs them, so this provider reads clusterConfig at
        // call time and sees any config set later. The TreeSet sorts the expanded node list and
        // merges nodes that compare as equal.
        this.pnlSSHSetupPane.setNodeSetProvider(new SSHSetupPane.NodeSetProvider() {
            public Set<? extends Node> getNodeSet() {
                Set<SingleClusterNode> nodeSet = new TreeSet<SingleClusterNode>();
                nodeSet.addAll(ClusterConfigPane.this.clusterConfig.getExpandedListOfNodes());
                return nodeSet;
            }
        });
        // Returns the add-node list as a sorted set, or null when
        // updateExistingGINodesSetForAddnode was never called or was given null.
        this.pnlSSHSetupPane.setExstingNodeSetProvider(new SSHSetupPane.ExstingNodeSetProvider() {
            public Set<? extends Node> getExstingNodeSet() {
                if (ClusterConfigPane.this.getExistingGINodesSetForAddnode() != null) {
                    Set<SingleClusterNode> existingNodeSet = new TreeSet<SingleClusterNode>();
                    existingNodeSet.addAll(ClusterConfigPane.this.getExistingGINodesSetForAddnode());
                    return existingNodeSet;
                }
                return null;
            }
        });
        this.btnSSHSetup = new SSHSetupToggleButton(this.pnlSSHSetupPane);

        //ClusterNodeInfoPane
        this.clusterNodePane = new ClusterNodePane();

        //file chooser
        this.fileChooser = new JFileChooser();
        //directories will not be shown
        this.fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        //turn off checkbox that is used to set the default filter.
        this.fileChooser.setAcceptAllFileFilterUsed(false);
        // Limits the chooser to files ending in .ccf while still listing directories for
        // navigation; see ClusterConfigFileFilter.accept.
        this.fileChooser.setFileFilter(new ClusterConfigFileFilter());

        //Use CCF Pane
        this.btnUseCCF = new JButton();

        this.btnAdd = new JButton();
        this.btnRemove = new JButton();
        this.btnEdit = new JButton();
        this.btnRestore = new JButton();

        this.lblHubSize = new JLabel();
        this.spinnerNumberModel = new SpinnerNumberModel();
        this.spinHubSize = new JSpinner(spinnerNumberModel);

        // Keeps the spinner's natural height but narrows it to 40 pixels; the returned Dimension
        // is changed and then set back as the preferred size.
        final Dimension preferredSize = spinHubSize.getPreferredSize();
        preferredSize.width = 40;
        spinHubSize.setPreferredSize(preferredSize);
        /// Setting default value to 2.
        spinHubSize.setValue(2);
        this.lblFilter = new JLabel();
        this.txtFilter = new JTextField();
        this.btnFilterClear = new JButton();

        this.lblHubSize.setLabelFor(spinHubSize);
        this.lblFilter.setLabelFor(txtFilter);

        // Holds the hub-size label and spinner so that setBigClusterMode and
        // setAutoBigClusterConfig can show or hide them together.
        this.pnlHubSize = new JPanel(new GridBagLayout());

        //action for addition
        AddClusterNodeAction addClusterNodesAction = new AddClusterNodeAction();
        this.btnAdd.setAction(addClusterNodesAction);
        this.btnAdd.setEnabled(true);

        //action for removal
        RemoveClusterNodeAction removeClusterNodesAction =
            new RemoveClusterNodeAction();
        this.btnRemove.setAction(removeClusterNodesAction);
        // Remove and Edit start disabled because the table is empty; the table model listener
        // below enables them once rows exist.
        this.btnRemove.setEnabled(false);

        //action for editing node
        EditClusterNodeAction editClusterNodeAction = new EditClusterNodeAction();
        this.btnEdit.setAction(editClusterNodeAction);
        this.btnEdit.setEnabled(false);

        //doc listener
        this.txtFilter.getDocument().addDocumentListener(new DocumentListener() {
            // Deletions are handled like insertions: both refilter with the full current text, so
            // clearing the field passes an empty string.
            public void removeUpdate(DocumentEvent e) {
                insertUpdate(e);
            }

            public void insertUpdate(DocumentEvent e) {
                Document d = e.getDocument();
                try {
                    // Reads the whole document rather than only the changed range; the range 0 to
                    // getLength always lies inside the document.
                    ClusterConfigPane.this.doFilter(d.getText(0, d.getLength()));
                } catch (BadLocationException e1) {
                    // ignore
                }
            }

            // Attribute changes do not alter the text, so there is nothing to refilter.
            public void changedUpdate(DocumentEvent e) {
            }
        });

        //action listener for clear button
        this.btnFilterClear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Setting empty text fires the document listener, which refilters with an empty
                // string.
                ClusterConfigPane.this.txtFilter.setText("");
            }
        });

        this.btnRestore.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doRestore();
            }
        });

        //table model
        this.clusterNodeTableModel = new ClusterNodeTableModel();
        // true selects the four-column layout with role and site; the other model uses the
        // two-column layout.
        this.bigClusterNodeTableModel = new ClusterNodeTableModel(true);

        this.tblNodes = new JTable();
        this.tblNodes.setModel(this.clusterNodeTableModel);

        this.bigClusterTblNodes = new JTable();
        this.bigClusterTblNodes.setModel(this.bigClusterNodeTableModel);
        // The hidable column model is installed before createDefaultColumnsFromModel, so the four
        // big-table columns are created inside it and can later be hidden by model index.
        this.hidableTableColumnModel = new HidableTableColumnModel();
        this.bigClusterTblNodes.setColumnModel(this.hidableTableColumnModel);
        this.bigClusterTblNodes.createDefaultColumnsFromModel();

        // Column 1 is the role. Its renderer draws a combo box, and the matching editor is
        // installed only by setAutoBigClusterConfig.
        TableColumn colNodeType = bigClusterTblNodes.getColumnModel().getColumn(1);
        colNodeType.setCellRenderer(new ClusterNodeTypeRendererModel());
        this.cmbNodeTypeEditor = new JComboBox();
        this.cmbNodeTypeEditor.setRenderer(new NodeTypeRenderer());
        // itemStateChanged fires for both the deselected and the selected item, so this refresh
        // runs whenever the leaf (RIM) role is chosen or left. The full refresh redraws the
        // virtual hostname column, which getValueAt blanks for RIM nodes.
        this.cmbNodeTypeEditor.addItemListener(new ItemListener() {

           public void itemStateChanged(ItemEvent e) {
                if (e.getItem() == ClusterNode.NodeType.RIM) {
                    // refresh the table for the leaf role
                    ClusterConfigPane.this.bigClusterNodeTableModel.fireTableDataChanged();                
                }
            }
        });

        // Column 3 is the site; setBigClusterMode hides it unless extended cluster mode is on.
        TableColumn colSite = bigClusterTblNodes.getColumnModel().getColumn(3);
        cbxSitesRendererModel = new SitesRendererModel();
        colSite.setCellRenderer(cbxSitesRendererModel);

        this.cbxSites = new JComboBox();
        this.cbxSites.setModel(new DefaultComboBoxModel());
        // The editor and the renderer use separate combo boxes; ClusterNodeTableModel.setSites
        // fills both from the same site list.
        colSite.setCellEditor(new ComboBoxTableCellEditor(this.cbxSites));

        // common properties
        initializeTableCommonProps(tblNodes, removeClusterNodesAction,
                                   editClusterNodeAction);
        // Both tables share the same remove and edit action objects, and these act on the table
        // chosen by the mode flags.
        initializeTableCommonProps(bigClusterTblNodes, removeClusterNodesAction,
                                   editClusterNodeAction);

        this.scrollPane = new JScrollPane(tblNodes);
        // Paints the area below the last row in the table's background color instead of the
        // viewport's default color.
        scrollPane.getViewport().setBackground(tblNodes.getBackground());
        this.scrollPaneBC = new JScrollPane(bigClusterTblNodes);
        scrollPaneBC.getViewport().setBackground(bigClusterTblNodes.getBackground());

        //layout contents to panel
        setLayout(new GridBagLayout());

        // panel for filter
        JPanel pnlFilter = new JPanel(new GridBagLayout());
        LayoutUtils.addComponent(this.lblFilter, pnlFilter, 0, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(this.txtFilter, pnlFilter, 1, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);
        // Column 2 of the filter row stays empty; the clear button sits at column 3, and the
        // trailing glue at column 4 takes the spare width.
        LayoutUtils.addComponent(this.btnFilterClear, pnlFilter, 3, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(Box.createHorizontalGlue(), pnlFilter, 4, 0, 1,
                                 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);

        LayoutUtils.addComponent(this.lblHubSize, pnlHubSize, 0, 0, 1, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(this.spinHubSize, pnlHubSize, 1, 0, 1, 1,
                                 GridBagConstraints.NONE, GridBagConstraints.WEST,
                                 0, 0);
        LayoutUtils.addComponent(Box.createHorizontalGlue(), pnlHubSize, 2, 0,
                                 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);


        //label also spans across
        LayoutUtils.addComponent(this.lblDescription, this, 0, 0, 7, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);
        // Big Cluster Config
        LayoutUtils.addComponent(pnlHubSize, this, 0, 1, 7, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);
        // Rows of the outer grid: 0 description, 1 hub size, 2 plain table, 3 big table, 4 button
        // bar, 5 SSH setup. Both tables get full weight, but only one of them is visible.
        LayoutUtils.addComponent(this.scrollPane, this, 0, 2, 7, 1,
                                 GridBagConstraints.BOTH,
                                 GridBagConstraints.WEST, 1, 1);
        // Big Cluster Config
        LayoutUtils.addComponent(this.scrollPaneBC, this, 0, 3, 7, 1,
                                 GridBagConstraints.BOTH,
                                 GridBagConstraints.WEST, 1, 1);

        LayoutUtils.addComponent(this.btnSSHSetup, this, 0, 4, 1, 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(Box.createGlue(), this, 1, 4, 1, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);
        // Column 1 of the button bar is stretchable glue, so Use CCF, Add, Edit, Remove and
        // Restore stay packed to the right of the SSH button.
        LayoutUtils.addComponent(this.btnUseCCF, this, 2, 4, 1, 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(this.btnAdd, this, 3, 4, 1, 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.WEST, 0, 0,
                                 new Insets(5, 5, 5, 1));
        LayoutUtils.addComponent(this.btnEdit, this, 4, 4, 1, 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.WEST, 0, 0,
                                 new Insets(5, 1, 5, 1));
        LayoutUtils.addComponent(this.btnRemove, this, 5, 4, 1, 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.WEST, 0, 0,
                                 new Insets(5, 1, 5, 5));
        // Restore shares the bar with Add; toggleButtons shows one of the two, depending on the
        // clusterware type.
        LayoutUtils.addComponent(this.btnRestore, this, 6, 4, 1, 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.WEST, 0, 0,
                                 new Insets(5, 1, 5, 5));
        LayoutUtils.addComponent(this.pnlSSHSetupPane, this, 0, 5, 7, 1,
                                 GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.WEST, 1, 0);

        // The pane starts in big-table layout; setBigClusterMode switches the visibility later.
        this.scrollPane.setVisible(false);
        // Big Cluster Config
        this.scrollPaneBC.setVisible(true);

        // Texts are applied only after all components exist, since localize writes to every button
        // and label created above.
        localize();

        this.btnUseCCF.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doUseCCF();
            }
        });

        // enable/disable button according to selection
        ListSelectionListener selectionListener = new ListSelectionListener() {
            // Any selection change re-enables Add so that several nodes can be added in a row;
            // whether Add is visible is still decided by toggleButtons.
            public void valueChanged(ListSelectionEvent e) {
                // enable "Add", for ease of adding multiple nodes.
                ClusterConfigPane.this.btnAdd.setEnabled(true);
            }
        };

        this.tblNodes.getSelectionModel().
            addListSelectionListener(selectionListener);
        this.bigClusterTblNodes.getSelectionModel().
            addListSelectionListener(selectionListener);

        // One listener serves both models. fireTableDataChanged and fireTableStructureChanged both
        // arrive as UPDATE events, so every full refresh re-evaluates the buttons by row count.
        // Example: setClusterConfig with an empty config gives a row count of 0, which disables
        // SSH setup, Edit and Remove.
        TableModelListener tableListener = new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                switch (e.getType()) {
                case TableModelEvent.DELETE:
                    // fall through
                case TableModelEvent.UPDATE:
                    TableModel model = ((TableModel)e.getSource());
                    boolean emptyTable = model.getRowCount() == 0;
                    ClusterConfigPane.this.btnSSHSetup.setEnabled(!emptyTable);
                    ClusterConfigPane.this.btnEdit.setEnabled(!emptyTable);
                    ClusterConfigPane.this.btnRemove.setEnabled(!emptyTable);
                    break;
                // An insert always leaves at least one row, so the buttons are enabled without
                // counting.
                case TableModelEvent.INSERT:
                    ClusterConfigPane.this.btnSSHSetup.setEnabled(true);
                    ClusterConfigPane.this.btnEdit.setEnabled(true);
                    ClusterConfigPane.this.btnRemove.setEnabled(true);
                    break;
                default:
                }
            }
        };

        clusterNodeTableModel.addTableModelListener(tableListener);
        bigClusterNodeTableModel.addTableModelListener(tableListener);
        // Active Help
        ActiveHelpManager.registerComponent(spinHubSize,
                                            "ClusterConfigPane.spinHubSize");
    }

    /**
     * Bounds the hub-size spinner to 1..max and resets it to 2. Example: max 5 gives the range 1
     * to 5 with 2 shown.
     */
    public void setMaxTargetHubSize(int max) {
        if (this.spinnerNumberModel != null) {
            this.spinnerNumberModel.setMaximum(max);
            this.spinnerNumberModel.setMinimum(1);
            this.spinnerNumberModel.setValue(2);
        }
    }

    /**
     * Shortcut that keeps the leaf (RIM) role available.
     */
    public void setAutoBigClusterConfig(boolean isAutoBigCluster) {
        setAutoBigClusterConfig(isAutoBigCluster, true);
    }

    /**
     *
     * @param isAutoBigCluster
     * @param showLeafOption true to offer the leaf (RIM) role
     */
    public void setAutoBigClusterConfig(boolean isAutoBigCluster,
                                        boolean showLeafOption) {
        // Records the flag read by getValueAt, isCellEditable, the dialog and the loader thread,
        // then rebuilds the role choices: only AUTO when automatic, otherwise HUB and RIM.
        this.autoBigClusterConfigEnabled = isAutoBigCluster;
        ClusterNode.NodeType[] nodeTypes = new ClusterNode.NodeType[0];
        if (isAutoBigCluster) {
            nodeTypes = new ClusterNode.NodeType[1];
            nodeTypes[0] = ClusterNode.NodeType.AUTO;
        } else {
            nodeTypes = new ClusterNode.NodeType[2];
            nodeTypes[0] = ClusterNode.NodeType.HUB;
            nodeTypes[1] = ClusterNode.NodeType.RIM;
        }
        if (this.bigClusterTblNodes != null) {
            TableColumn nodeTypeCol =
                this.bigClusterTblNodes.getColumnModel().getColumn(1);
            // The renderer always gets the full role list, including RIM even when showLeafOption
            // is false, so rows already marked RIM can still render their role in the non-editable
            // combo. Only the editor and the dialog combos drop RIM.
            if (nodeTypeCol.getCellRenderer() instanceof ClusterNodeTypeRendererModel) {
                ((ClusterNodeTypeRendererModel)nodeTypeCol.getCellRenderer()).setNodeTypes(nodeTypes);
                this.cmbNodeTypeEditor.removeAllItems();
                for (ClusterNode.NodeType s : nodeTypes) {
                    if ((s != ClusterNode.NodeType.RIM) ||
                        showLeafOption) {
                        this.cmbNodeTypeEditor.addItem(s);
                    }
                }
                // A new editor is installed each time so that the column edits with the refilled
                // combo box; repaint then draws the renderer's new choices.
                nodeTypeCol.setCellEditor(new DefaultCellEditor(this.cmbNodeTypeEditor));
                this.bigClusterTblNodes.repaint();
            }

            // Shows the hub-size panel only with automatic role assignment. setBigClusterMode also
            // sets this panel's visibility, so whichever of the two is called last wins.
            if (isAutoBigCluster) {
                this.pnlHubSize.setVisible(true);
            } else {
                this.pnlHubSize.setVisible(false);
            }
        }
        if (this.clusterNodePane != null) {
            // Keeps the dialog's single and range role combos in step with the table's choices.
            this.clusterNodePane.setValuesForNodeType(nodeTypes,
                                                      showLeafOption);
        }
    }

    /**
     * Common properties like keyboard support, behaviour for focus change.
     *
     * @param table
     * @param removeClusterNodesAction
     * @param editClusterNodeAction
     */
    private void initializeTableCommonProps(final JTable table,
                                            final RemoveClusterNodeAction removeClusterNodesAction,
                                            final EditClusterNodeAction editClusterNodeAction) {
        //set client property to allow table to commit changes when focus is lost
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        //set keystrokes for delete and space
        InputMap inputMap = table.getInputMap();
        ActionMap actionMap = table.getActionMap();
        // Delete removes the selected rows. The bindings go into the table's focused-component
        // input map, so they work while the table has focus.
        KeyStroke delKey = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
        inputMap.put(delKey, "removeClusterNodes");
        actionMap.put("removeClusterNodes", removeClusterNodesAction);

        // The space bar opens the edit dialog for the selected row.
        KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);
        inputMap.put(enterKey, "editClusterNode");
        actionMap.put("editClusterNode", editClusterNodeAction);
    }


    /**
     * Filter text for the current table
     *
     * @param text
     */
    private void doFilter(String text) {
        // The filter text goes to the model of the table chosen by the mode flags, the same choice
        // the add, edit and remove actions make.
        JTable tbl =
            (this.isBigClusterMode || this.isExtendedClusterMode) ? this.bigClusterTblNodes :
            this.tblNodes;
        ((ClusterNodeTableModel)tbl.getModel()).filterNodes(text);
    }

    /**
     * Shows the Add button unless vendor clusterware is used, in which case
     * the Restore button is shown instead.
     */
    private void toggleButtons() {
        // Vendor Cluster
        if (this.clusterConfig != null) {
            // Vendor clusterware gets Restore instead of Add; any other clusterware type shows
            // Add. A null config leaves both buttons as they are.
            if (this.clusterConfig.getClusterwareType() ==
                ClusterwareType.VENDOR_CLUSTERWARE) {
                this.btnAdd.setVisible(false);
                this.btnRestore.setVisible(true);
            } else {
                // Ora Clusterware.
                this.btnAdd.setVisible(true);
                this.btnRestore.setVisible(false);
            }
        }
    }

    /**
     *
     * @return the cluster config referenced by the model
     */
    public ClusterConfig getClusterConfig() {
        // Get ClusterConfig from the appropriate table model
        if (this.isBigClusterMode || this.isExtendedClusterMode) {
            // setClusterConfig gives both models the same config, so either branch returns the
            // object held in clusterConfig unless a model was given another config directly.
            return this.bigClusterNodeTableModel.getClusterConfig();
        } else {
            return this.clusterNodeTableModel.getClusterConfig();
        }

    }

    /**
     * Converts the spinner value through its string form; the number model holds integers, so
     * parseInt receives a plain decimal such as 2.
     */
    public int getTargetHubSize() {
        return (Integer.parseInt(this.spinHubSize.getValue().toString()));
    }

    /**
     * Sets the cluster config to be referenced by the model
     *
     * @param clusterConfig the cluster config
     */
    public void setClusterConfig(ClusterConfig clusterConfig) {
        // Stores the config and points both models at it; their refresh events re-evaluate the
        // buttons through the table listener. The argument must not be null, since getClusterNodes
        // is called on it below.
        this.clusterConfig = clusterConfig;

        clusterNodeTableModel.setClusterConfig(clusterConfig);
        bigClusterNodeTableModel.setClusterConfig(clusterConfig);

        //toggle add button for vendor clusterware
        toggleButtons();

        // select first row
        if (clusterConfig.getClusterNodes().size() > 0) {
            // Selecting row 0 in both tables makes the first node the target of Edit and the space
            // bar, whichever table is visible.
            tblNodes.getSelectionModel().setSelectionInterval(0, 0);
            bigClusterTblNodes.getSelectionModel().setSelectionInterval(0, 0);
        }
    }

    /**
     * Fills the site combo boxes of the big table and the dialog, then keeps the list so that
     * loaded nodes with unknown sites can be reset.
     */
    public void setSites(List<String> list) {
        this.clusterNodeTableModel.setSites(list);
        this.siteList = list;
    }

    /**
     * Perform the use CCF action for this pane.
     */
    private void doUseCCF() {
        // Loading replaces the whole config, so it is allowed only for Oracle Clusterware; for
        // other types the error is shown and nothing happens.
        if (!canModifyClusterConfig(true)) {
            return;
        }

        // Modal open dialog parented to the pane's root window; only the approve option starts a
        // load.
        final int option =
            this.fileChooser.showOpenDialog(SwingUtilities.getRoot(ClusterConfigPane.this));
        if (option == JFileChooser.APPROVE_OPTION) {
            // The current config's cluster type goes to the loader, so the file is read for the
            // same type of cluster.
            final File ccf = this.fileChooser.getSelectedFile();

            //reading cluster configuration could take a while, so execute in another thread.
            new ClusterConfigLoaderThread(ccf,
                                          clusterConfig.getClusterType()).start();
        }
    }

    /**
     * Add node to the table
     */
    private void doAdd() {
        // Under vendor clusterware, additions are refused with an error message before the dialog
        // opens.
        if (!canAddClusterNode(true)) {
            return;
        }

        // showAddDialog returns true only when its checks pass or the user chooses to continue
        // past a range error.
        if (this.clusterNodePane.showAddDialog(ClusterConfigPane.this)) {

            // For a range, each generated node is added in turn, and the selection grows from the
            // first new row to the latest returned index. Example: with 3 rows and two generated
            // nodes placed at rows 3 and 4, the selection becomes 3..3 and then 3..4.
            if (this.clusterNodePane.isNodeRangeSelected()) {
                List<ClusterNode> newNodes =
                    this.clusterNodePane.getNodeRangeList();
                JTable tbl =
                    (this.isBigClusterMode || this.isExtendedClusterMode) ? this.bigClusterTblNodes :
                    this.tblNodes;
                int startIndex =
                    tbl.getRowCount(); // row index of the first new node
                int index;
                for (ClusterNode newNode : newNodes) {
                    index =
                            ((ClusterNodeTableModel)tbl.getModel()).addClusterNode(newNode);
                    tbl.getSelectionModel().setSelectionInterval(startIndex,
                                                                 index);
                }

            } else {
                // For a single node, the dialog hands back its own node object, which is then
                // added to the config.
                ClusterNode clusterNode =
                    this.clusterNodePane.getClusterNode();

                if (!((SingleClusterNode)clusterNode).getPublicNodeName().equals(null)) {
                    JTable tbl =
                        (this.isBigClusterMode || this.isExtendedClusterMode) ? this.bigClusterTblNodes :
                        this.tblNodes;
                    // addClusterNode returns the row where the config placed the node, or -1 when
                    // the config did not add it; in that case no insert event is fired.
                    int index =
                        ((ClusterNodeTableModel)tbl.getModel()).addClusterNode(clusterNode);

                    tbl.getSelectionModel().setSelectionInterval(index, index);
                }

            }
        }
    }

    /**
     * Restore the default cluster configuration.
     * This function is valid only for Vendor Clusterware.
     */
    private void doRestore() {
        // Only vendor clusterware can be restored; for any other type the error is shown and
        // nothing changes.
        if (!canRestoreClusterConfig(true)) {
            return;
        }

        String message =
            this.resource.getString("ClusterConfigPane.restore.selected",
                                    "Do you want to restore the Cluster configuration?");

        // On Yes, the default config from ClusterSupport replaces the current one through
        // setClusterConfig, which also refreshes both tables, the buttons and the first-row
        // selection.
        if (StandardDialog.promptQuestion(this, message)) {
            // Get from Cluster Support for the given record and set it
            setClusterConfig((ClusterConfig)ClusterSupport.getInstance().getDefaultClusterConfig());
        }
    }

    /**
     * Checks whether the cluster configuration is modifiable or not.
     *
     * @param showMessage true if error message is displayed to the user.
     * @return true if modifiable.
     */
    private boolean canModifyClusterConfig(final boolean showMessage) {
        // Starts as false, so a null config, OCM, vendor clusterware and any unlisted type all
        // refuse changes; only ORACLE_CLUSTERWARE returns true.
        boolean result = false;
        if (clusterConfig != null) {
            switch (clusterConfig.getClusterwareType()) {
            case ORACLE_CLUSTER_MANAGER:
                // With showMessage false, the table model and the dialog can ask the same question
                // silently to decide editability.
                if (showMessage) {
                    StandardDialog.showError(ClusterConfigPane.this,
                                             resource.getString("ClusterConfigPane.ocm.configUnmodifiable.text",
                                                                "Oracle 9i RAC is detected. Cluster configuration cannot be modified, except for Virtual Hostname. Please use Edit button to modify Virtual Hostname."));
                }
                break;
            case VENDOR_CLUSTERWARE:
                if (showMessage) {
                    StandardDialog.showError(ClusterConfigPane.this,
                                             resource.getString("ClusterConfigPane.vendorClusterware.configUnmodifiable.text",
                                                                "Vendor Clusterware detected. Cluster configuration cannot be modified."));
                }
                break;
            case ORACLE_CLUSTERWARE:
                result = true;
                break;
            default:
                break;
            }
        }
        return result;
    }


    /**
     * Checks whether the cluster configuration can be restored (vendor clusterware only).
     *
     * @param showMessage
     * @return
     */
    private boolean canRestoreClusterConfig(final boolean showMessage) {
        // Returns true only for vendor clusterware; for other types the error is shown when
        // showMessage is true.
        if (this.clusterConfig.getClusterwareType() ==
            ClusterwareType.VENDOR_CLUSTERWARE) {
            return true;
        } else {
            if (showMessage) {
                StandardDialog.showError(ClusterConfigPane.this,
                                         resource.getString("ClusterConfigPane.restore.configUnmodifiable.text",
                                                            "You can not resotre the node information. This option is only supported for Vendor Clusterware."));
            }
            return false;
        }

    }

    /**
     * Checks if Cluster node can be added manually or not.
     *
     * @param showMessage
     * @return
     */
    private boolean canAddClusterNode(final boolean showMessage) {
        // The reverse of canRestoreClusterConfig: additions are refused only for vendor
        // clusterware, so OCM and Oracle Clusterware configs both allow Add.
        if (this.clusterConfig.getClusterwareType() ==
            ClusterwareType.VENDOR_CLUSTERWARE) {
            if (showMessage) {
                StandardDialog.showError(ClusterConfigPane.this,
                                         resource.getString("ClusterConfigPane.addNode.configUnmodifiable.text",
                                                            "Vendor Clusterware detected. Cluster node cannot be added."));
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Localizes the panel's elements
     */
    public void localize() {
        //localize text from properties
        String text =
            this.resource.getString("ClusterConfigPane.lblDescription.text",
                                    "Provide the list of nodes to be managed by Oracle Grid Infrasturcture with their Public Hostname and Virtual Hostname.\nIf Oracle Grid Naming Service (GNS) has been selected, Virtual IP addresses will be auto-assigned to nodes in the cluster.");
        // Each text comes from the CRS dialog resource, with the literal as the fallback. The
        // description label takes plain setText, while the buttons and labels go through
        // SwingUtils.setText.
        this.lblDescription.setText(text);
        text =
                this.resource.getString("ClusterConfigPane.btnUseClusterConfigFile.text",
                                        "&Use Cluster Configuration File*");
        SwingUtils.setText(this.btnUseCCF, text);

        text =
                this.resource.getString("ClusterConfigPane.btnAdd.text", "&Add*");
        SwingUtils.setText(this.btnAdd, text);
        text =
                this.resource.getString("ClusterConfigPane.btnEdit.text", "&Edit*");
        SwingUtils.setText(this.btnEdit, text);
        text =
                this.resource.getString("ClusterConfigPane.btnRemove.text",
                                        "&Remove*");
        SwingUtils.setText(this.btnRemove, text);

        text =
                this.resource.getString("ClusterNodeInfoPane.ccfDialog.title",
                                        "Open Cluster Configuration File*");
        // The chooser title is localized here as well, so calling localize again refreshes it
        // together with the buttons.
        this.fileChooser.setDialogTitle(text);


        text =
                this.resource.getString("ClusterConfigPane.btnRestore.title", "Rest&ore*");
        SwingUtils.setText(btnRestore, text);

        text =
                this.resource.getString("ClusterConfigPane.lblHubSize", "&Target Hub size");
        SwingUtils.setText(lblHubSize, text);

        // Filter
        text =
                this.resource.getString("ClusterConfigPane.lblFilter", "&Filter");
        SwingUtils.setText(lblFilter, text);
        text =
                this.resource.getString("ClusterConfigPane.btnFilterClear", "C&lear");
        SwingUtils.setText(btnFilterClear, text);
    }


    /**
     * Thread to load the Cluster configuration from the file and set into panel
     */
    private class ClusterConfigLoaderThread extends Thread {
        /**
         * The file chosen by the user and the cluster type of the current config, both captured
         * when the thread is created.
         */
        private File ccf;

        private ClusterConfig.ClusterType clusterType;

        public ClusterConfigLoaderThread(File ccf,
                                         ClusterConfig.ClusterType clusterType) {
            this.ccf = ccf;
            this.clusterType = clusterType;
        }

        /**
         * Read the cluster configuration file.
         */
        public void run() {
            // Runs off the event thread: the file is parsed here, while the node changes and
            // setClusterConfig run later on the event thread through invokeLater. Passes true as
            // the last argument when big or extended mode is on at load time.
            try {
                Application.showStatus("Reading Cluster Configuration...");
                ClusterSupport clusterSupport =
                    ClusterSupport.getInstance();
                final ClusterConfig clusterConfig =
                    clusterSupport.loadClusterConfiguration(this.ccf,
                                                            this.clusterType,
                                                            ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode);

                SwingUtilities.invokeLater(new Runnable() {
                        public void run() {

                            // The nodes are normalized before setClusterConfig, so the table shows
                            // only values that the current flags allow.
                            List<SingleClusterNode> clusterNodes =
                                clusterConfig.getExpandedListOfNodes();

                            // With automatic VIPs, every loaded node's virtual hostname is
                            // overwritten with AUTO, even if the file named one.
                            if (ClusterConfigPane.this.autoVIPEnabled &&
                                (clusterNodes != null) &&
                                (clusterNodes.size() > 0)) {
                                for (SingleClusterNode n : clusterNodes) {
                                    n.setVirtualHostName("AUTO");
                                }

                            }

                            // Automatic role assignment overrides any role in the file, and every
                            // node becomes AUTO.
                            if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                                if ((clusterNodes != null) &&
                                    (clusterNodes.size() > 0)) {
                                    for (SingleClusterNode n : clusterNodes) {
                                        n.setNodeType(ClusterNode.NodeType.AUTO);
                                    }
                                }
                            } else {
                                // Enforce the Big Cluster rule
                                if (ClusterConfigPane.this.isBigClusterMode ||
                                    ClusterConfigPane.this.isExtendedClusterMode) {
                                    if ((clusterNodes != null) &&
                                        (clusterNodes.size() > 0)) {
                                        // Without automatic roles, a missing role or AUTO becomes
                                        // HUB, which matches what getValueAt would display and
                                        // store.
                                        for (SingleClusterNode n : clusterNodes) {
                                            if (n.getNodeType() == null) {
                                                n.setNodeType(ClusterNode.NodeType.HUB);
                                            } else if (n.getNodeType() ==
                                                       ClusterNode.NodeType.AUTO) {
                                                // AUTO is not used without auto configuration, fall back to HUB
                                                n.setNodeType(ClusterNode.NodeType.HUB);
                                            }
                                            /* Keep the site information only if the site has been already configured.
                                             * Else, reset the site information to NULL
                                             */
                                            if (ClusterConfigPane.this.siteList !=
                                                null &&
                                                (n.getSite() != null) &&
                                                !ClusterConfigPane.this.siteList.contains(n.getSite())) {
                                                // Example: with sites s1 and s2 configured, a node
                                                // loaded with s1 keeps it and a node with s3 gets
                                                // null; when no site list was given, every site is
                                                // kept.
                                                n.setSite(null);
                                            }
                                        }
                                    }
                                }
                            }
                            // Installs the normalized config, which refreshes both tables, the
                            // buttons and the first-row selection.
                            ClusterConfigPane.this.setClusterConfig(clusterConfig);
                        }
                    });
            } catch (ClusterConfigException e) {
                // A load failure is shown as a severe error, and the current config stays in
                // place.
                DefaultErrorMessage errorMessage =
                    new DefaultErrorMessage(e);
                errorMessage.setLevel(Level.SEVERE);
                StandardDialog.showError(ClusterConfigPane.this,
                                         errorMessage);
            } finally {
                // Runs as soon as the update has been scheduled or the load has failed, so the
                // status can disappear before the event thread has applied the new nodes.
                Application.hideStatus();
            }
        }
    }

    /**
     * Action to remove cluster node(s)
     */
    private class RemoveClusterNodeAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            // Targets the table chosen by the mode flags; the Delete key in either table and the
            // Remove button both reach this code.
            JTable tbl =
                (ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode) ? ClusterConfigPane.this.bigClusterTblNodes :
                ClusterConfigPane.this.tblNodes;
            int[] indices = tbl.getSelectedRows();
            // With no selected rows there is nothing to remove.
            if (indices == null || indices.length == 0) {
                //ignore
                return;
            }

            //get selected nodes
            List<ClusterNode> selectedNodes=ClusterConfigPane.this.clusterConfig.getAllClusterNodes(indices);

            //check if elgible to remove from configuration
            StringBuffer buffer = new StringBuffer();
            // Filters the selection in place: 9i nodes and, under vendor clusterware, the local
            // host's single node are dropped from the list and collected by name for the message.
            for (Iterator i = selectedNodes.iterator(); i.hasNext(); ) {
                ClusterNode clusterNode = (ClusterNode)i.next();
                if (clusterNode instanceof SingleClusterNode) {
                    if (clusterNode.isOracle9iRACDetected() || (ClusterConfigPane.this.clusterConfig.getClusterwareType() == ClusterwareType.VENDOR_CLUSTERWARE && MachineInfo.getInstance().isLocalHost(((SingleClusterNode)clusterNode).getPublicNodeName()))) {
                        //9i RAC nodes and the local node of vendor clusterware cannot be removed.
                        buffer.append(',');
                        buffer.append(((SingleClusterNode)clusterNode).getPublicNodeName());
                        i.remove();
                    }
                }
                else if (clusterNode instanceof MultiClusterNode) {
                    if (clusterNode.isOracle9iRACDetected()) {
                        //9i RAC nodes cannot be removed.
                        buffer.append(',');
                        // Range nodes are named by their toString form.
                        buffer.append(((MultiClusterNode)clusterNode).toString());
                        i.remove();
                    }
                }
            }

            String message = null;
            if (buffer.length() > 0) {
                // Each name is written after a comma, so deleting the first character gives a
                // clean list. Example: blocked nodes a and b build ",a,b", which is shown as
                // "a,b".
                buffer.deleteCharAt(0);
                message =
                        resource.getString("ClusterConfigPane.nodeRemoval.unremovable",
                                           "The node(s) {0} cannot be removed. ",
                                           buffer.toString());

                //if no selected nodes were valid, show message.
                if (selectedNodes.isEmpty()) {
                    // If every selected node was blocked, only the error is shown. Otherwise the
                    // message names the blocked nodes and asks about the rest.
                    StandardDialog.showError(ClusterConfigPane.this, message);
                    return;
                }

                //ask user to continue
                message =
                        message + ClusterConfigPane.this.resource.getString("ClusterConfigPane.nodeRemoval.other",
                                                                            "Are you sure you want to remove other selected nodes?");
            } else {
                message =
                        resource.getString("ClusterConfigPane.nodeRemoval.selected",
                                           "Are you sure you want to remove the selected cluster node information?");
            }
            //get user confirmation so remove the clusterNode from the configuration
            if (StandardDialog.promptQuestion(ClusterConfigPane.this,
                                              message)) {
                ((ClusterNodeTableModel)tbl.getModel()).removeClusterNodes(selectedNodes);

                //select next index
                if (tbl.getModel().getRowCount() > 0) {

                    // Selects the row just above the first removed one, or row 0. Example:
                    // removing rows 3 and 4 selects row 2; removing row 0 selects row 0 again.
                    int newIndex = 0;

                    if (indices[0] > 0) {
                        newIndex = indices[0] - 1;
                    }
                    tbl.getSelectionModel().setSelectionInterval(newIndex,
                                                                 newIndex);
                }

            }
        }
    }


    /**
     * Shows dialog to edit node details for the selected node
     */
    private class EditClusterNodeAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            JTable tbl =
                (ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode) ? ClusterConfigPane.this.bigClusterTblNodes :
                ClusterConfigPane.this.tblNodes;
            // getSelectedRow gives the first selected row, or -1 when nothing is selected.
            int index = tbl.getSelectedRow();
            if (index == -1) {
                //ignore
                return;
            }

            // The row index is passed as the config position; the model's rows come straight from
            // the config's node list.
            ClusterNode clusterNode =
                ClusterConfigPane.this.clusterConfig.getClusterNodeAt(index);
            // After a confirmed edit only that row is redrawn, since the dialog has already
            // changed the node object in place.
            if ((clusterNode != null) &&
                ClusterConfigPane.this.clusterNodePane.showEditDialog(ClusterConfigPane.this,
                                                                      clusterNode)) {
                ((ClusterNodeTableModel)tbl.getModel()).fireTableRowsUpdated(index,
                                                                             index);
            }
        }
    }


    /**
     * Shows dialog to add a new node to the cluster
     */
    private class AddClusterNodeAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            doAdd();
        }
    }


  /**
   * One combo box is reused to paint every Role cell. Its colors follow the row selection, and it
   * looks disabled wherever the model says the cell cannot be edited, such as under automatic
   * roles.
   */
  private class ClusterNodeTypeRendererModel implements TableCellRenderer {
        private JComboBox cmbNodeTypes;

        public ClusterNodeTypeRendererModel() {
            this.cmbNodeTypes = new JComboBox();
            this.cmbNodeTypes.setEditable(false);
            this.cmbNodeTypes.setRenderer(new NodeTypeRenderer());
        }
       
        /**
         * Replaces the choices; a null or empty array leaves the combo box empty.
         */
        public void setNodeTypes(ClusterNode.NodeType[] saNodeTypes) {
            if (this.cmbNodeTypes != null) {
                this.cmbNodeTypes.removeAllItems();
                if ((saNodeTypes != null) && (saNodeTypes.length >0)) {
                    for (ClusterNode.NodeType n: saNodeTypes) {
                        this.cmbNodeTypes.addItem(n);
                    }
                }
            }
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row, int column) {
            if (isSelected) {
                this.cmbNodeTypes.setForeground(table.getSelectionForeground());
                this.cmbNodeTypes.setBackground(table.getSelectionBackground());
            } else {
                this.cmbNodeTypes.setForeground(table.getForeground());
                this.cmbNodeTypes.setBackground(table.getBackground());
            }
            if (!table.getModel().isCellEditable(row, column)) {
                this.cmbNodeTypes.setEnabled(false);
            } else {
                this.cmbNodeTypes.setEnabled(true);
            }
            // set selected value
            if (value != null) {
              // A null role would leave the previous cell's selection in place, but getValueAt
              // never returns null for the role column, since it substitutes HUB or AUTO.
              this.cmbNodeTypes.setSelectedItem(value);
            }
            return this.cmbNodeTypes;
        }
    }
    
    /**
     * <code>DefaultListCellRenderer</code> subclass to display a node type.
     *
     */
    private class NodeTypeRenderer extends DefaultListCellRenderer {
        private Icon icon;

        public NodeTypeRenderer() {}

        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index, boolean
                                                      isSelected,
                                                      boolean cellHasFocus) {
            Component component =
                super.getListCellRendererComponent(list, value, index,
                                                   isSelected, cellHasFocus);
            setIcon(icon);
            if (value != null) {
                // Shows the role's getStringRep text instead of the enum's toString. Each combo
                // box given this renderer here is filled only with NodeType values, which the cast
                // requires.
                setText(((ClusterNode.NodeType)value).getStringRep());
            }
            return component;
        }
    }


    /**
     * Model class for cluster nodes table
     */
    private class ClusterNodeTableModel extends AbstractTableModel {
        /**
         * Column titles, sized one above the starting column count, so the 9i Present title at the
         * last index is there when setClusterConfig raises the plain table to 3 columns.
         */
        private String[] columnNames;

        /**
         * Visible columns. hideVirtualIP writes it directly and setClusterConfig may change it,
         * each time followed by a structure refresh.
         */
        private int columnCount;

        private ClusterConfig clusterConfig;

        /**
         * Row source: the config's node list itself, so getRowCount and getValueAt reflect config
         * changes once the next refresh event is fired.
         */
        private List<ClusterNode> clusterNodes;

        //resource strings
        private String yes;

        private String no;


        // listener to clusterConfig if any
        private PropertyChangeListener listener;

        // Big Cluster or Non Big Cluster table handling
        private boolean isBigCluster;

        public ClusterNodeTableModel(boolean isBigCluster) {
            this.isBigCluster = isBigCluster;

            // Big table: public hostname, role, virtual hostname, site. Plain table: public
            // hostname, virtual hostname.
            this.columnCount = (isBigCluster) ? 4 : 2;

            this.columnNames = new String[this.columnCount + 1];

            this.columnNames[0] =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.publicHostname",
                                                              "Public Hostname");

            if (isBigCluster) {
                this.columnNames[1] =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.type",
                                                                  "Role");
                this.columnNames[2] =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.virtualIPName",
                                                                  "Virtual Hostname");
                this.columnNames[3] =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.site",
                                                                  "Site");
                this.columnNames[4] =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.9iPresent",
                                                                  "9i Present");
            } else {
                this.columnNames[1] =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.virtualIPName",
                                                                  "Virtual Hostname");
                this.columnNames[2] =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.tblNodes.column.9iPresent",
                                                                  "9i Present");
            }

            this.clusterNodes = new ArrayList<ClusterNode>();

            //get resource to localize yes and no
            Application application = Application.getInstance();
            Resource resource =
                application.getResource(StringResourceBundle.class.getName());

            // Yes and No for the 9i column come from the shared string bundle, not from the CRS
            // dialog resource.
            this.yes =
                    resource.getString("prompt.confirmation.accept", "Yes");
            this.no = resource.getString("prompt.confirmation.decline", "No");

            //create the listener
            this.listener = new PropertyChangeListener() {
                    public void
                    propertyChange(PropertyChangeEvent evt) {
                        // Any event for the pane's auto-VIP property redraws all rows, because the
                        // virtual hostname column depends on that flag.
                        ClusterNodeTableModel.this.fireTableDataChanged();
                    }
                };
        }

        public void setSites(List<String> list) {
            DefaultComboBoxModel model =
                (DefaultComboBoxModel)ClusterConfigPane.this.cbxSites.getModel();
            // The editor combo box is rebuilt from scratch; a null or empty list leaves it with no
            // choices.
            model.removeAllElements();

            if (list != null && list.size() > 0) {
                for (String site : list) {
                    model.addElement(site);
                }
            }
            ClusterConfigPane.this.cbxSitesRendererModel.setValuesForComboBox(list);
            ClusterConfigPane.this.clusterNodePane.setValuesForSites(list);
            ClusterConfigPane.this.clusterNodeTableModel.fireTableDataChanged();
        }

        /**
         * Filter based on text present in the node. Currently does nothing.
         *
         * @param text the text to filter
         */
        public void filterNodes(String text) {
        }


        /**
         * Create a generic table model with default clusterConfig and table columns.
         */
        public ClusterNodeTableModel() {
            this(false);
        }

        /**
         * @return the cluster config associated with the model
         */
        public ClusterConfig getClusterConfig() {
            return this.clusterConfig;
        }

        /**
         * Adds a <code>ClusterNode</code>
         *
         * @param clusterNode
         */
        public int addClusterNode(ClusterNode clusterNode) {
            // The config decides placement and rejection. -1 means the node was not added, so no
            // insert event fires and callers must check the result.
            int index = this.clusterConfig.addClusterNode(clusterNode);

            if (index != -1) {
                this.fireTableRowsInserted(index, index);
            }

            return index;
        }


        /**
         * Removes the set of <code>ClusterNode</code> from the configuration
         *
         * @param trashableNodes the nodes to remove
         */
        public boolean removeClusterNodes(List<ClusterNode> trashableNodes) {
            // The refresh fires only when the config reports a removal; the remove action relies
            // on it to update the buttons and the row count.
            boolean deleted =
                this.clusterConfig.removeClusterNodes(trashableNodes);
            if (deleted) {
                fireTableDataChanged();
            }

            return deleted;
        }


        /**
         * @param clusterConfig sets the clusterConfig for the model
         */
        public void setClusterConfig(ClusterConfig clusterConfig) {

            if (this.clusterConfig != null) {
                this.clusterConfig.removePropertyChangeListener(this.listener);
            }

            this.clusterConfig = clusterConfig;
            if (clusterConfig != null) {
                // The listener is registered on this pane for the auto-VIP property, so
                // setAutoConfigVIP triggers a full refresh of this model.
                ClusterConfigPane.this.addPropertyChangeListener(PROPERTY_AUTO_CONFIG_VIP,
                                                                 this.listener);
                this.clusterNodes = clusterConfig.getClusterNodes();
                int cols = this.columnCount;
                // Looks for the first 9i node and stops there either way; only under vendor
                // clusterware does the count become 3, which adds 9i Present to the plain table.
                for (ClusterNode clusterNode : clusterNodes) {
                    if (clusterNode.isOracle9iRACDetected()) {
                        if (this.clusterConfig.getClusterwareType() ==
                            ClusterwareType.VENDOR_CLUSTERWARE) {
                            cols = 3;
                        }
                        break;
                    }
                }
                // The column set is rebuilt only when the count actually changes.
                if (this.columnCount != cols) {
                    this.columnCount = cols;
                    this.fireTableStructureChanged();
                }
            } else {
                this.clusterNodes = new ArrayList<ClusterNode>();
            }
            // A full data refresh always follows, so the tables redraw from the new node list; the
            // pane's table listener receives it as an UPDATE.
            fireTableDataChanged();
        }

        /**
         * @return the column name for given column index
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        public String getColumnName(int column) {
            return columnNames[column];
        }

        /**
         * @return the column count
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        public int getColumnCount() {
            return this.columnCount;
        }

        /**
         * @return the row count
         * @see javax.swing.table.TableModel#getRowCount()
         */
        public int getRowCount() {
            return clusterNodes.size();
        }

        /**
         * Callback method to set the value at a specific table index
         *
         * @param value the new value
         * @param rowIndex the row index
         * @param columnIndex the column index
         */
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            // A null edit value is ignored and the node stays unchanged.
            if (value == null) {
                return;
            }

            ClusterNode clusterNode = clusterNodes.get(rowIndex);

            if (this.isBigCluster) {
                switch (columnIndex) {
                // Range rows take no public name here; only single nodes accept the text.
                case 0: //set public host name column
                    if (clusterNode instanceof SingleClusterNode) {
                        ((SingleClusterNode)clusterNode).setPublicNodeName(value.toString());
                    }
                    break;
                case 1: //node type

                    clusterNode.setNodeType((ClusterNode.NodeType)value);
                    // Example: switching a RIM node whose virtual hostname is empty to HUB fills
                    // in the default VIP name that MachineInfo derives from its public hostname; a
                    // non-empty or null name is left alone.
                    if ((ClusterNode.NodeType.valueOf(value.toString()) ==
                         ClusterNode.NodeType.HUB) &&
                        clusterNode instanceof SingleClusterNode) {

                        String nodeName =
                            ((SingleClusterNode)clusterNode).getPublicNodeName();
                        String vNodeName =
                            ((SingleClusterNode)clusterNode).getVirtualHostName();

                        // Set Default VIP Names only if the VIP names where initially empty or was set to empty string by Node Role as RIM.
                        if ((vNodeName != null) &&
                            vNodeName.trim().length() == 0) {
                            String vHostName =
                                MachineInfo.getInstance().getDefVIPName(nodeName);
                            ((SingleClusterNode)clusterNode).setVirtualHostName(vHostName);
                        }

                    }
                    break;
                case 2: //set virtual host name
                    // Under automatic VIPs, the typed text is discarded and AUTO is stored
                    // instead.
                    if (ClusterConfigPane.this.autoVIPEnabled) {
                        if (clusterNode instanceof SingleClusterNode) {
                            ((SingleClusterNode)clusterNode).setVirtualHostName("AUTO");
                        }
                    } else {
                        if (clusterNode instanceof SingleClusterNode) {
                            ((SingleClusterNode)clusterNode).setVirtualHostName(value.toString());
                        }
                    }
                    break;
                case 3: //set site name
                    // Stores the chosen site string for either kind of node.
                    clusterNode.setSite(value.toString());
                    break;
                }
            } else {
                // Plain-table edits: column 0 sets the public name and column 1 the virtual
                // hostname; nothing else is written.
                switch (columnIndex) {
                case 0: //set public host name column
                    if (clusterNode instanceof SingleClusterNode) {
                        ((SingleClusterNode)clusterNode).setPublicNodeName(value.toString());
                    }
                    break;
                case 1: //set virtual host name
                    if (clusterNode instanceof SingleClusterNode) {
                        ((SingleClusterNode)clusterNode).setVirtualHostName(value.toString());
                    }
                    break;
                }
            }
        }

        /**
         * @param rowIndex the row index
         * @param columnIndex the column index
         * @return the value at the row index and column index
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            // Stays null for columns outside the switch, such as an unknown index.
            Object value = null;

            ClusterNode clusterNode = clusterNodes.get(rowIndex);

            // Cluster with Hubs and Leaf nodes.
            if (this.isBigCluster) {
                switch (columnIndex) {
                case 0: //get public host name
                    // Nodes are treated as either single or range nodes; the else branch casts to
                    // MultiClusterNode.
                    if (clusterNode instanceof SingleClusterNode) {
                        value =
                                ((SingleClusterNode)clusterNode).getPublicNodeName();
                    } else {
                        value =
                                ((MultiClusterNode)clusterNode).getPublicNodeName();
                    }
                    break;
                case 1: //Node Type - Hub or Leaf, Default is Hub.
                    // A missing role is displayed as AUTO or HUB without being stored.
                    if (clusterNode.getNodeType() == null) {

                        if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                            // Default to AUTO when auto configuration is enabled
                            value = ClusterNode.NodeType.AUTO;
                        } else {
                            value = ClusterNode.NodeType.HUB;
                        }
                    } else {
                        // Reading this cell also rewrites the stored role: to AUTO under automatic
                        // roles, otherwise AUTO becomes HUB. The returned value is the role read
                        // before the rewrite. Example: with automatic roles off and AUTO stored,
                        // this paint shows AUTO, the node then holds HUB, and the next paint shows
                        // HUB.
                        value = clusterNode.getNodeType();
                        if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                            // auto configuration forces the node type to AUTO
                            clusterNode.setNodeType(ClusterNode.NodeType.AUTO);
                        } else {
                            // without auto configuration, AUTO is reset to HUB
                            if (clusterNode.getNodeType() ==
                                ClusterNode.NodeType.AUTO) {
                                clusterNode.setNodeType(ClusterNode.NodeType.HUB);
                            }
                        }
                    }
                    break;
                case 2:
                {
                    String vipName = "";
                    if (clusterNode instanceof SingleClusterNode) {
                        vipName =
                                ((SingleClusterNode)clusterNode).getVirtualHostName();
                    } else {
                        vipName =
                                ((MultiClusterNode)clusterNode).getVirtualNodeName();
                    }
                    // get virtual host column
                    value =
                            (ClusterConfigPane.this.autoVIPEnabled) ? "AUTO" : vipName;
                    // RIM nodes have no VIP, so their cell is blank even when automatic VIPs would
                    // otherwise show AUTO.
                    value =
                            (clusterNode.getNodeType() == ClusterNode.NodeType.RIM) ?
                            "" : value;
                }
                break;
                case 3: // get site name
                    value = clusterNode.getSite();
                    break;
                default:
                    break;
                }
            } else { // Normal Cluster
                switch (columnIndex) {
                case 0: //get public host name
                    if (clusterNode instanceof SingleClusterNode) {
                        value =
                                ((SingleClusterNode)clusterNode).getPublicNodeName();
                    } else {
                        value =
                                ((MultiClusterNode)clusterNode).getPublicNodeName();
                    }
                    break;
                case 1:
                {
                    String vipName = "";
                    if (clusterNode instanceof SingleClusterNode) {
                        vipName =
                                ((SingleClusterNode)clusterNode).getVirtualHostName();
                    } else {
                        vipName =
                                ((MultiClusterNode)clusterNode).getVirtualNodeName();
                    }
                    // get virtual host column
                    value =
                            (ClusterConfigPane.this.autoVIPEnabled) ? "AUTO" : vipName;
                }
                break;
                case 2: //9i present
                    // Localized Yes or No from the string bundle loaded in the constructor.
                    value = clusterNode.isOracle9iRACDetected() ? this.yes : this.no;
                    break;
                }
            }
            return value;
        }

        /**
         * @param rowIndex the row index
         * @param columnIndex the column index
         * @return <code>true</code> if the cell is editable, else <code>false</code>
         * @see javax.swing.table.TableModel#isCellEditable(int, int)
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Cells not covered by the switch stay read-only.
            boolean editable = false;

            // Management of Leaf nodes are different
            if (this.isBigCluster) {
                switch (columnIndex) {
                case 0: //public host name
                    if (!canModifyClusterConfig(false)) {
                        editable = true;
                    } else {
                        editable = false;
                    }

                    // Range rows keep their expression read-only and are changed through the edit
                    // dialog; single-node rows can be edited in place.
                    if (this.clusterNodes.get(rowIndex) instanceof
                        MultiClusterNode) {
                        editable = false;
                    } else {
                        editable = true;
                    }
                    break;
                case 1: //node type
                    // The role is fixed while automatic roles are on.
                    if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                        editable = false;
                    } else {
                        editable = true;
                    }
                    break;
                case 2: //virtual host name
                    // Editable only without automatic VIPs and when the role is not RIM. The role
                    // is read through getValueAt, which may also rewrite the stored role as
                    // described there.
                    editable =
                            ((!ClusterConfigPane.this.autoVIPEnabled) && ((ClusterNode.NodeType)this.getValueAt(rowIndex,
                                                                                                                1) !=
                                                                          ClusterNode.NodeType.RIM));
                    if (this.clusterNodes.get(rowIndex) instanceof
                        MultiClusterNode) {
                        editable = false;
                    }
                    break;
                case 3: //site name
                    // The site is always editable in the model; the column is hidden outside
                    // extended mode.
                    editable = true;
                    break;
                }
            } else { // Normal Cluster
                switch (columnIndex) {
                case 0: //public host name
                    if (!canModifyClusterConfig(false)) {
                        editable = true;
                    } else {
                        editable = false;
                    }

                    if (this.clusterNodes.get(rowIndex) instanceof
                        MultiClusterNode) {
                        editable = false;
                    } else {
                        editable = true;
                    }
                    break;
                case 1: //virtual host name
                    // Follows the auto-VIP flag, and range rows are never edited in place.
                    editable = (!ClusterConfigPane.this.autoVIPEnabled);
                    if (this.clusterNodes.get(rowIndex) instanceof
                        MultiClusterNode) {
                        editable = false;
                    }
                    break;
                case 2: //9i present
                    editable = false;
                    break;
                }
            }
            return editable;
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            // Reports NodeType for the big table's role column; other columns keep
            // AbstractTableModel's Object class.
            if (this.isBigCluster && (columnIndex == 1))
                return ClusterNode.NodeType.class;
            else
                return super.getColumnClass(columnIndex);
        }
    }

    /**
     * Draws each Site cell with one shared, non-editable combo box whose choices
     * setValuesForComboBox refills.
     */
    public class SitesRendererModel implements TableCellRenderer {
        private JComboBox cbxSitesForRenderer;


        /**
         * Builds the combo box from a fixed array and preselects its first entry when the array is
         * not empty.
         */
        public SitesRendererModel(String[] values) {
            this.cbxSitesForRenderer = new JComboBox(values);
            this.cbxSitesForRenderer.setEditable(false);
            if (values.length > 0) {
                this.cbxSitesForRenderer.setSelectedItem(values[0]);
            }
        }

        public SitesRendererModel() {
            this.cbxSitesForRenderer = new JComboBox();
            this.cbxSitesForRenderer.setEditable(false);
        }

        public void setValuesForComboBox(List<String> list) {
            this.cbxSitesForRenderer.removeAllItems();
            if (list != null && list.size() > 0) {              
                for (String site : list) {
                    this.cbxSitesForRenderer.addItem(site);
                }
            }

        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int rowIndex,
                                                       int vColIndex) {

            if (isSelected) {
                this.cbxSitesForRenderer.setForeground(table.getSelectionForeground());
                this.cbxSitesForRenderer.setBackground(table.getSelectionBackground());
            } else {
                this.cbxSitesForRenderer.setForeground(table.getForeground());
                this.cbxSitesForRenderer.setBackground(table.getBackground());
            }
            // The cell value is cast to String; site values come from setSite calls that pass
            // strings or null.
            this.cbxSitesForRenderer.setSelectedItem((String)value);
            return this.cbxSitesForRenderer;
        }
    }

    /**
     * Filter for Cluster Config File
     */
    class ClusterConfigFileFilter extends FileFilter {
        /**
         * The extension is matched without the dot and case-sensitively; it is used both by accept
         * and in the description.
         */
        public final String FILE_EXT = "ccf";

        private String description;

        public ClusterConfigFileFilter() {
            // The {0} placeholder in the description is filled with FILE_EXT.
            this.description =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.fileFilter.description",
                                                              "Oracle Cluster Configuration File (*.{0})",
                                                              FILE_EXT);
        }

        private String getFileExtension(File beanStoreFile) {
            String ext = null;
            String name = beanStoreFile.getName();

            // Takes the text after the last dot, or null when the name has no dot. Example:
            // cluster.ccf gives ccf, a.tar.ccf gives ccf, and a bare ccf gives null.
            int dotIndex = name.lastIndexOf('.');
            if (dotIndex != -1) {
                ext = name.substring(dotIndex + 1);
            }
            return ext;
        }

        /* (non-Javadoc)
         * @see javax.swing.filechooser.FileFilter#getDescription()
         */
        public String getDescription() {
            return this.description;
        }

        /* (non-Javadoc)
         * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
         */
        public boolean accept(File pathname) {
            boolean accept = false;
            // Files pass only on an exact match, so cluster.CCF is rejected; directories always
            // pass so the user can browse into them.
            if (pathname.isFile()) {
                accept = FILE_EXT.equals(getFileExtension(pathname));
            } else {
                //return true for directories
                accept = true;
            }
            return accept;
        }
    }

    /**
     * Panel for adding and editing a cluster node details
     */
    class ClusterNodePane extends JPanel {

        private MultilineLabel lblDescription;

        private JLabel lblPublicNodeName;

        private JTextField txtPublicNodeName;

        private JLabel lblNodeType;

        private JComboBox cmbNodeType;

        private JLabel lblVirtualHostName;

        private JTextField txtVirtualHostName;

        /**
         * The node being edited, or the node that showDialog creates in add mode; showAddDialog
         * sets it to null first.
         */
        private ClusterNode clusterNode;

        /**
         * Nodes generated from the last range expression that was processed; doAdd reads it when
         * the range option is selected.
         */
        private List<ClusterNode> nodeRangeList;

        /**
         * Size hint passed to SwingUtils.getBestSize when getPreferredSize measures the multi-line
         * labels.
         */
        private final Dimension DEFAULT_MULTILINE_LABEL_SIZE =
            new Dimension(200, 100);

        private JLabel lblNodeTypeRange;

        private JLabel lblHostNamePrefix;

        private JLabel lblVirtualIPSuffix;

        private JLabel lblCalculatedNumberofNodes;

        private JLabel lblCalculatedNumberofNodesValue;

        private JLabel lblSites;

        private JLabel lblSitesRange;

        private JTextField txtHostNamePrefix;

        private JTextField txtVirtualIPSuffix;

        private JComboBox cmbNodeTypeRange;

        private JComboBox cbxSitesForPopup;

        private JComboBox cbxSitesForPopupRange;

        private JRadioButton btnSingle;

        private JRadioButton btnRange;

        private ButtonGroup btnGrp;

        private JPanel singleNodePanel;

        private JPanel rangeNodePanel;

        private MultilineLabel lblDescMultiNode;

        /**
         * Constructs a cluster node panel without any cluster node information
         */
        public ClusterNodePane() {
            buildUI();
            this.nodeRangeList = new ArrayList<ClusterNode>();
        }

        /**
         * @return the preferred size
         */
        public Dimension getPreferredSize() {
            // The width is fixed at 450 and the height adds up the visible children. Multi-line
            // labels count their getBestSize height plus 10 pixels; other components count their
            // current height, which is 0 before the first layout. Example: a label measured at 40
            // and a panel laid out at 120 give 450 x 170.
            Component[] components = this.getComponents();

            int height = 0;
            Dimension d=null;
            for (Component component : components) {
                if (component.isVisible()) {
                    if (component instanceof MultilineLabel) {
                        d =
                                SwingUtils.getBestSize((MultilineLabel)component,
                                                       DEFAULT_MULTILINE_LABEL_SIZE);

                        height += d.getHeight() + 10;
                    } else {
                        height += component.getHeight();
                    }
                }
            }

            d = new Dimension(450, height);

            return d;
        }


        public ClusterNode getClusterNode() {
            return clusterNode;
        }

        public boolean isNodeRangeSelected() {
            return this.btnRange.isSelected();
        }

        public List<ClusterNode> getNodeRangeList() {
            return this.nodeRangeList;
        }

        /**
         * @see java.awt.Component#addNotify()
         */
        public void addNotify() {
            super.addNotify();

            // Before the dialog window is showing, the field cannot take focus yet, so a
            // window-focus listener asks for it once the window gains focus; otherwise focus is
            // requested at once.
            if (!txtPublicNodeName.isShowing()) {
                Window toplevel =
                    SwingUtilities.getWindowAncestor(txtPublicNodeName);
                toplevel.addWindowFocusListener(new WindowAdapter() {
                        public void windowGainedFocus(WindowEvent e) {
                            txtPublicNodeName.requestFocusInWindow();
                        }
                    });
            } else {
                //request focus to first text box
                txtPublicNodeName.requestFocusInWindow();
            }
        }


        /**
         * Builds the GUI components for this panel
         */
        protected void buildUI() {

            // Base inset in pixels for the dialog grid. Rows below the first add 2 or 4 pixels for
            // alignment, and the nested panels are indented by four times this value.
            int GUI_OFFSET_VALUE = 5;
            // start of layout
            this.lblDescription = new MultilineLabel();
            this.lblDescMultiNode = new MultilineLabel();

            this.lblPublicNodeName = new JLabel();
            this.lblVirtualHostName = new JLabel();

            this.txtPublicNodeName = new JTextField(20);
            this.txtVirtualHostName = new JTextField(20);

            this.btnGrp = new ButtonGroup();

            this.lblNodeType = new JLabel();
            this.lblNodeTypeRange = new JLabel();

            this.cmbNodeType = new JComboBox();
            this.cmbNodeType.setRenderer(new NodeTypeRenderer());
            // Unless VIPs are automatic, choosing the leaf (RIM) role clears and locks the virtual
            // hostname field, and choosing any other role unlocks it; the stateChange check
            // ignores deselection events.
            this.cmbNodeType.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // only when virtual host names are not assigned automatically
                    if (!ClusterConfigPane.this.autoVIPEnabled) {
                        if (e.getID() == ItemEvent.ITEM_STATE_CHANGED) {
                            if (e.getStateChange() == ItemEvent.SELECTED) {
                                if ((ClusterNode.NodeType)e.getItem() ==
                                    ClusterNode.NodeType.RIM) {
                                    ClusterNodePane.this.txtVirtualHostName.setText("");
                                    ClusterNodePane.this.txtVirtualHostName.setEditable(false);
                                    ClusterNodePane.this.txtVirtualHostName.setEnabled(false);
                                } else {
                                    ClusterNodePane.this.txtVirtualHostName.setEditable(true);
                                    ClusterNodePane.this.txtVirtualHostName.setEnabled(true);
                                }
                            }
                        }
                    }
                }
            });
            this.cmbNodeTypeRange = new JComboBox();
            this.cmbNodeTypeRange.setRenderer(new NodeTypeRenderer());
            // The same rule for the range suffix field, but without a stateChange check, so it
            // also reacts to deselection. Example: going from RIM to HUB first handles the RIM
            // deselection, which clears and locks the suffix, and then the HUB selection, which
            // unlocks it.
            this.cmbNodeTypeRange.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (!ClusterConfigPane.this.autoVIPEnabled) {
                        if (e.getID() == ItemEvent.ITEM_STATE_CHANGED) {
                            if ((ClusterNode.NodeType)e.getItem() ==
                                ClusterNode.NodeType.RIM) {
                                ClusterNodePane.this.txtVirtualIPSuffix.setText("");
                                ClusterNodePane.this.txtVirtualIPSuffix.setEditable(false);
                                ClusterNodePane.this.txtVirtualIPSuffix.setEnabled(false);
                            } else {
                                ClusterNodePane.this.txtVirtualIPSuffix.setEditable(true);
                                ClusterNodePane.this.txtVirtualIPSuffix.setEnabled(true);
                            }
                        }
                    }
                }
            });


            this.lblHostNamePrefix = new JLabel();

            //Virtual IP Suffix. A free form of text can be provided, like "-vip"


            this.lblVirtualIPSuffix = new JLabel();

            this.lblNodeTypeRange = new JLabel();

            this.lblSites = new JLabel();
            this.lblSitesRange = new JLabel();


            this.lblCalculatedNumberofNodes = new JLabel();
            this.lblCalculatedNumberofNodesValue = new JLabel();

            this.txtHostNamePrefix = new JTextField(20);

            this.txtVirtualIPSuffix = new JTextField(15);


            this.cbxSitesForPopup = new JComboBox();
            this.cbxSitesForPopup.setEditable(false);
            this.cbxSitesForPopupRange = new JComboBox();
            this.cbxSitesForPopupRange.setEditable(false);

            // choice between a single node and a node range
            this.btnSingle = new JRadioButton();
            this.btnRange = new JRadioButton();
            // Grouping makes the single and range options mutually exclusive.
            this.btnGrp.add(this.btnRange);
            this.btnGrp.add(this.btnSingle);

            setLayout(new GridBagLayout());

            this.singleNodePanel = new JPanel();
            this.singleNodePanel.setLayout(new GridBagLayout());

            // Single-node grid: row 0 public hostname, 1 role, 2 virtual hostname, 3 site.
            LayoutUtils.addComponent(this.lblPublicNodeName,
                                     this.singleNodePanel, 0, 0, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 1, 1,
                                     new Insets(GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.txtPublicNodeName,
                                     this.singleNodePanel, 1, 0, 1, 1,
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.NORTHWEST, 1, 1);
            LayoutUtils.addComponent(this.lblNodeType, this.singleNodePanel, 0,
                                     1, 1, 1, GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0,
                                     new Insets(GUI_OFFSET_VALUE + 2,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.cmbNodeType, this.singleNodePanel, 1,
                                     1, 1, 1, GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0);

            LayoutUtils.addComponent(this.lblVirtualHostName,
                                     this.singleNodePanel, 0, 2, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 1, 1,
                                     new Insets(GUI_OFFSET_VALUE + 2,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.txtVirtualHostName,
                                     this.singleNodePanel, 1, 2, 1, 1,
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.NORTHWEST, 1, 1);

            LayoutUtils.addComponent(this.lblSites, this.singleNodePanel, 0, 3,
                                     1, 1, GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 1, 1,
                                     new Insets(GUI_OFFSET_VALUE + 4,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.cbxSitesForPopup,
                                     this.singleNodePanel, 1, 3, 1, 1,
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.NORTHWEST, 1, 1);

            this.rangeNodePanel = new JPanel();
            this.rangeNodePanel.setLayout(new GridBagLayout());
            // Range grid: row 0 hostname expression, 1 role, 2 VIP suffix, 3 computed node count,
            // 4 site.
            LayoutUtils.addComponent(this.lblHostNamePrefix,
                                     this.rangeNodePanel, 0, 0, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0,
                                     new Insets(GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.txtHostNamePrefix,
                                     this.rangeNodePanel, 1, 0, 1, 1,
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.NORTHWEST, 1, 0);
            LayoutUtils.addComponent(this.lblNodeTypeRange,
                                     this.rangeNodePanel, 0, 1, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0,
                                     new Insets(GUI_OFFSET_VALUE + 2,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));

            LayoutUtils.addComponent(this.cmbNodeTypeRange,
                                     this.rangeNodePanel, 1, 1, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 1, 0);
            LayoutUtils.addComponent(this.lblVirtualIPSuffix,
                                     this.rangeNodePanel, 0, 2, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0,
                                     new Insets(GUI_OFFSET_VALUE + 2,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.txtVirtualIPSuffix,
                                     this.rangeNodePanel, 1, 2, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 1, 0);
            LayoutUtils.addComponent(this.lblCalculatedNumberofNodes,
                                     this.rangeNodePanel, 0, 3, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0,
                                     new Insets(GUI_OFFSET_VALUE + 4,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.lblCalculatedNumberofNodesValue,
                                     this.rangeNodePanel, 1, 3, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 0, 0,
                                     new Insets(GUI_OFFSET_VALUE + 4,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));

            LayoutUtils.addComponent(this.lblSitesRange,
                                     this.rangeNodePanel, 0, 4, 1, 1,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST, 1, 0,
                                     new Insets(GUI_OFFSET_VALUE * 2 + 2,
                                                GUI_OFFSET_VALUE,
                                                GUI_OFFSET_VALUE, 0));
            LayoutUtils.addComponent(this.cbxSitesForPopupRange,
                                     this.rangeNodePanel, 1, 4, 1, 1,
                                     GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.NORTHWEST, 1, 0);

            // The range option is laid out only when the preference
            // oracle.install.crs.nodeRangeSupport parses as true. Boolean.parseBoolean treats any
            // other value, null included, as false, and then only the description and the
            // single-node grid are added.
            boolean nodeRangeFeatureEnabled =
                Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.nodeRangeSupport"));

            if (nodeRangeFeatureEnabled) {
                LayoutUtils.addComponent(this.btnSingle, this, 0, 0, 1, 1,
                                         GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0);
                LayoutUtils.addComponent(this.lblDescription, this, 0, 1, 1,
                                         1, GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.SOUTHWEST, 1, 0,
                                         new Insets(GUI_OFFSET_VALUE,
                                                    GUI_OFFSET_VALUE,
                                                    GUI_OFFSET_VALUE, 0));
                LayoutUtils.addComponent(this.singleNodePanel, this, 0, 2, 1,
                                         1, GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0,
                                         new Insets(0, GUI_OFFSET_VALUE * 4, 0,
                                                    0));
                LayoutUtils.addComponent(this.btnRange, this, 0, 3, 1, 1,
                                         GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0);
                LayoutUtils.addComponent(this.lblDescMultiNode, this, 0, 4, 1,
                                         1, GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0,
                                         new Insets(GUI_OFFSET_VALUE,
                                                    GUI_OFFSET_VALUE,
                                                    GUI_OFFSET_VALUE, 0));
                LayoutUtils.addComponent(this.rangeNodePanel, this, 0, 5, 1, 1,
                                         GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0,
                                         new Insets(0, GUI_OFFSET_VALUE * 4, 0,
                                                    0));
            } else {
                LayoutUtils.addComponent(this.lblDescription, this, 0, 0, 2, 1,
                                         GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0,
                                         new Insets(GUI_OFFSET_VALUE,
                                                    GUI_OFFSET_VALUE,
                                                    GUI_OFFSET_VALUE, 0));
                LayoutUtils.addComponent(this.singleNodePanel, this, 0, 1, 1,
                                         1, GridBagConstraints.HORIZONTAL,
                                         GridBagConstraints.NORTHWEST, 1, 0,
                                         new Insets(0, GUI_OFFSET_VALUE * 4, 0,
                                                    0));
            }


            // Switching to a range enables the range controls and disables the single ones;
            // automatic roles keep the range role combo locked.
            this.btnRange.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    enableRangePanel(true);
                    if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                        cmbNodeTypeRange.setEnabled(false);
                    }
                }
            });

            // Switching back enables the single controls and disables the range ones; automatic
            // roles keep the single role combo locked.
            this.btnSingle.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    enableRangePanel(false);
                    if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                        cmbNodeType.setEnabled(false);
                    }
                }
            });
            // Default is Single Node
            this.btnSingle.setSelected(true);
            // setSelected does not fire the action listeners, so the range panel is disabled
            // explicitly.
            enableRangePanel(false);
            //set mnemonics

            this.lblPublicNodeName.setLabelFor(this.txtPublicNodeName);
            this.lblVirtualHostName.setLabelFor(this.txtVirtualHostName);
            this.lblNodeType.setLabelFor(this.cmbNodeType);
            this.lblNodeTypeRange.setLabelFor(this.cmbNodeTypeRange);
            this.lblVirtualIPSuffix.setLabelFor(this.txtVirtualIPSuffix);
            this.lblHostNamePrefix.setLabelFor(this.txtHostNamePrefix);
            this.lblSites.setLabelFor(this.cbxSitesForPopup);
            this.lblSitesRange.setLabelFor(this.cbxSitesForPopupRange);
            // Validates the hostname expression whenever the field's model changes. The node count
            // label is updated later on the event thread from NodeRangeSupport, with 0 for an
            // empty expression. When the check fails, the label still gets the singleton's current
            // total before the error is rethrown to the validation helper.
            InlineValidationHelper.registerInlineValidator(this,
                                                           this.txtHostNamePrefix,
                                                           new SimpleInlineValidator() {
                                                               public ValidationStatusMessage
                                                               doValidate(Component component,
                                                                          Object data) throws ValidationException {
                                                                   final String inputExpression =
                                                                           data.toString();
                                                                   try {
                                                                       // an empty expression is not validated
                                                                       if (!inputExpression.isEmpty()) {
                                                                           ClusterInfoValidator.nodeRangeExpressionCheck(data.toString());
                                                                       }
                                                                   } catch (ValidationException error) {
                                                                       SwingUtilities.invokeLater(new Runnable() {
                                                                                                      public void run() {
                                                                                                          ClusterNodePane.this.lblCalculatedNumberofNodesValue.setText(String.valueOf(NodeRangeSupport.getInstance().getTotalNodeNames()));
                                                                                                      }
                                                                                                  });
                                                                       throw error;
                                                                   }
                                                                   // update the number of nodes to be generated
                                                                   SwingUtilities.invokeLater(new Runnable() {
                                                                                                  public void run() {
                                                                                                      long calculatedValue = 0L;
                                                                                                      if (!inputExpression.isEmpty()) {
                                                                                                          calculatedValue =
                                                                                                                  NodeRangeSupport.getInstance().getTotalNodeNames();
                                                                                                      }
                                                                                                      ClusterNodePane.this.lblCalculatedNumberofNodesValue.setText(String.valueOf(calculatedValue));
                                                                                                  }
                                                                                              });
                                                                   // null means no status message, for a valid or an
                                                                   // empty expression.
                                                                   return null;
                                                               }
                                                           },
                                                           ValidationComponent.MODEL_CHANGE_VALIDATOR);

            localize();
        }

        /**
         * Fills both dialog role combos from the given roles, dropping RIM when showLeafOption is
         * false.
         */
        public void setValuesForNodeType(ClusterNode.NodeType[] nodeTypes,
                                         boolean showLeafOption) {

            if (this.cmbNodeType != null) {
                this.cmbNodeType.removeAllItems();
                for (ClusterNode.NodeType s : nodeTypes) {
                    if ((s != ClusterNode.NodeType.RIM) ||
                        showLeafOption) {
                        this.cmbNodeType.addItem(s);
                    }
                }
            }
            if (this.cmbNodeTypeRange != null) {
                this.cmbNodeTypeRange.removeAllItems();
                for (ClusterNode.NodeType s : nodeTypes) {
                    if ((s != ClusterNode.NodeType.RIM) ||
                        showLeafOption) {
                        this.cmbNodeTypeRange.addItem(s);
                    }
                }
            }

        }

        /**
         * Both combos receive one shared model, so picking a site in one selects it in the other
         * as well. A null or empty list leaves them empty after removeAllItems.
         */
        public void setValuesForSites(List<String> list) {
            this.cbxSitesForPopup.removeAllItems();
            this.cbxSitesForPopupRange.removeAllItems();
            if (list != null && list.size() > 0) {
                ComboBoxModel model =
                    new DefaultComboBoxModel(list.toArray(new String[] { }));
                this.cbxSitesForPopup.setModel(model);
                this.cbxSitesForPopupRange.setModel(model);
            }
        }

        // Enable / Disable Range Panel
        private void enableRangePanel(boolean val) {
            // Enables one set of controls and disables the other: val true turns range input on
            // and single-node input off.
            this.lblHostNamePrefix.setEnabled(val);
            this.txtHostNamePrefix.setEnabled(val);
            this.txtVirtualIPSuffix.setEnabled(val);
            this.lblVirtualIPSuffix.setEnabled(val);
            this.lblNodeTypeRange.setEnabled(val);
            this.cmbNodeTypeRange.setEnabled(val);
            this.lblSitesRange.setEnabled(val);
            this.cbxSitesForPopupRange.setEnabled(val);
            this.lblCalculatedNumberofNodes.setEnabled(val);
            this.lblCalculatedNumberofNodesValue.setEnabled(val);

            this.txtPublicNodeName.setEnabled(!val);
            this.lblNodeType.setEnabled(!val);
            this.txtVirtualHostName.setEnabled(!val);
            this.cmbNodeType.setEnabled(!val);
            this.lblSites.setEnabled(!val);
            this.cbxSitesForPopup.setEnabled(!val);
        }

        /**
         * Shows or hides the range controls; the role pair appears only in big or extended mode,
         * and the site pair only in extended mode.
         */
        private void setRangePanelVisible(boolean val) {
            this.txtVirtualIPSuffix.setVisible(val);
            this.lblVirtualIPSuffix.setVisible(val);
            this.lblHostNamePrefix.setVisible(val);
            this.txtHostNamePrefix.setVisible(val);
            this.btnRange.setVisible(val);
            this.lblDescMultiNode.setVisible(val);
            this.lblNodeTypeRange.setVisible(val &&
                                             (ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode));
            this.cmbNodeTypeRange.setVisible(val &&
                                             (ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode));
            // For Extended Cluster sites workflow.
            this.lblSitesRange.setVisible(val &&
                                          ClusterConfigPane.this.isExtendedClusterMode);
            this.cbxSitesForPopupRange.setVisible(val &&
                                                  ClusterConfigPane.this.isExtendedClusterMode);
            this.lblCalculatedNumberofNodes.setVisible(val);
            this.lblCalculatedNumberofNodesValue.setVisible(val);

        }

        /**
         * The same pattern for the single-node controls, including the description label and the
         * single radio button.
         */
        private void setSingleNodePanelVisible(boolean val) {
            this.txtPublicNodeName.setVisible(val);
            this.txtVirtualHostName.setVisible(val);
            this.lblPublicNodeName.setVisible(val);
            this.lblVirtualHostName.setVisible(val);
            this.lblDescription.setVisible(val);
            this.btnSingle.setVisible(val);

            this.lblNodeType.setVisible(val &&
                                        (ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode));
            this.cmbNodeType.setVisible(val &&
                                        (ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode));
            // For Extended Cluster sites workflow.
            this.lblSites.setVisible(val &&
                                     ClusterConfigPane.this.isExtendedClusterMode);
            this.cbxSitesForPopup.setVisible(val &&
                                             ClusterConfigPane.this.isExtendedClusterMode);
        }

        /**
         * Localize the panel
         */
        private void localize() {
            String text;
            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblDescription.text",
                                                              "Specify the name for the public host name. If you want to configure virtual host name manually, then you will be prompted for the virtual IP address.");
            this.lblDescription.setText(text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblDescMultiNode.text",
                                                              "Specify the node range expression for the required nodes. You can use the following patterns to build the expression: Constant strings such as \"myhostname\", single character ranges such as \"[a-z]\" and multi-character sequences such as \"[ab|cd|..]\".");
            this.lblDescMultiNode.setText(text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblPublicHostname.text",
                                                              "Public &Hostname*:");
            SwingUtils.setText(this.lblPublicNodeName, text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblVirtualIPName.text",
                                                              "&Virtual Hostname*:");
            SwingUtils.setText(this.lblVirtualHostName, text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblNodeType.text",
                                                              "Node Ro&le*:");
            SwingUtils.setText(this.lblNodeType, text);


            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.chkSingleNode.text",
                                                              "Add a &single node");
            SwingUtils.setText(this.btnSingle, text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.chkRange.text",
                                                              "Add a range of no&des");
            SwingUtils.setText(this.btnRange, text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text",
                                                              "Public Hostname E&xpression:");
            SwingUtils.setText(this.lblHostNamePrefix, text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text",
                                                              "&Virtual Hostname Posfix:");
            SwingUtils.setText(this.lblVirtualIPSuffix, text);

            // The range role label reads the same key as the single one but has a different
            // fallback, without the asterisk.
            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblNodeType.text",
                                                              "Node Ro&le:");
            SwingUtils.setText(this.lblNodeTypeRange, text);


            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblSites.text",
                                                              "S&ite:");
            SwingUtils.setText(this.lblSites, text);
            // Both site labels share one text.
            SwingUtils.setText(this.lblSitesRange, text);

            text =
                    ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text",
                                                              "Nodes to be generated:");
            this.lblCalculatedNumberofNodes.setText(text);

        }


        /**
         * Opens the panel in a dialog for editing/adding a new cluster node
         *
         * @param owner the owner window
         * @param title the title for the dialog
         * @return
         */
        private boolean showDialog(Component owner, String title) {

            // Prefills the public name from a single node being edited; add mode and range nodes
            // start empty.
            this.txtPublicNodeName.setText((this.clusterNode != null &&
                                            this.clusterNode instanceof
                                            SingleClusterNode) ?
                                           ((SingleClusterNode)clusterNode).getPublicNodeName() :
                                           "");
            // When an existing node is edited under any clusterware other than Oracle Clusterware,
            // the public name is locked; in add mode the user can always type.
            if (this.clusterNode != null && !canModifyClusterConfig(false)) {
                this.txtPublicNodeName.setEditable(false);
            } else {
                this.txtPublicNodeName.setEditable(true);
            }

            // With automatic VIPs, both VIP inputs show AUTO and are locked, and that text is what
            // gets stored later.
            if (ClusterConfigPane.this.autoVIPEnabled) {
                this.txtVirtualHostName.setEditable(false);
                this.txtVirtualHostName.setText("AUTO");
                this.txtVirtualIPSuffix.setEditable(false);
                this.txtVirtualIPSuffix.setText("AUTO");
            } else {
                this.txtVirtualHostName.setEditable(true);
                this.txtVirtualIPSuffix.setEditable(true);
                this.txtVirtualHostName.setText((this.clusterNode != null &&
                                                 this.clusterNode instanceof
                                                 SingleClusterNode) ?
                                                ((SingleClusterNode)clusterNode).getVirtualHostName() :
                                                "");
                this.txtVirtualIPSuffix.setText((this.clusterNode != null &&
                                                 this.clusterNode instanceof
                                                 MultiClusterNode) ?
                                                ((MultiClusterNode)clusterNode).getVipSuffix() :
                                                "");
            }
            // Automatic roles force AUTO and lock the combos; otherwise the node's role is
            // preselected, and HUB for new nodes or nodes without a role.
            if (ClusterConfigPane.this.autoBigClusterConfigEnabled) {
                this.cmbNodeType.setSelectedItem(ClusterNode.NodeType.AUTO);
                this.cmbNodeType.setEnabled(false);
                this.cmbNodeTypeRange.setSelectedItem(ClusterNode.NodeType.AUTO);
                this.cmbNodeTypeRange.setEnabled(false);
            } else {
                this.cmbNodeType.setSelectedItem((this.clusterNode != null &&
                                                  this.clusterNode.getNodeType() !=
                                                  null) ?
                                                 this.clusterNode.getNodeType() :
                                                 ClusterNode.NodeType.HUB);
                this.cmbNodeTypeRange.setSelectedItem((this.clusterNode !=
                                                       null &&
                                                       this.clusterNode.getNodeType() !=
                                                       null) ?
                                                      this.clusterNode.getNodeType() :
                                                      ClusterNode.NodeType.HUB);
            }
            // Special Handling for Leaf Node
            if ((this.clusterNode != null) &&
                (ClusterConfigPane.this.isBigClusterMode ||
                 ClusterConfigPane.this.isExtendedClusterMode) &&
                this.clusterNode.getNodeType() == ClusterNode.NodeType.RIM) {
                // An existing RIM node in big or extended mode has no VIP, so both VIP inputs are
                // blanked and locked, overriding the automatic VIP prefill.
                this.txtVirtualHostName.setEditable(false);
                this.txtVirtualHostName.setText("");
                this.txtVirtualIPSuffix.setEditable(false);
                this.txtVirtualIPSuffix.setText("");
            }

            String text;
            // Application clusters, and the setup wizard outside big or extended mode, hide the
            // VIP inputs and use the shorter description.
            if (ClusterConfigPane.this.isApplicationCluster ||
                (ClusterConfigPane.isSetupWizard &&
                 !(ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode))) {
                lblVirtualHostName.setVisible(false);
                txtVirtualHostName.setVisible(false);
                lblVirtualIPSuffix.setVisible(false);
                txtVirtualIPSuffix.setVisible(false);
                text =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblAppDescription.text",
                                                                  "Specify the public host name.");
                this.lblDescription.setText(text);
            } else {
                text =
                        ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.lblDescription.text",
                                                                  "Specify the name for the public host name. If you want to configure virtual host name manually, then you will be prompted for the virtual IP address.");
                this.lblDescription.setText(text);
            }
            // In extended mode the node's site is preselected; in other modes both site pairs are
            // hidden.
            if (ClusterConfigPane.this.isExtendedClusterMode) {
                if ((this.clusterNode != null) &&
                    (this.clusterNode.getSite() != null)) {
                    this.cbxSitesForPopup.setSelectedItem(this.clusterNode.getSite());
                    this.cbxSitesForPopupRange.setSelectedItem(this.clusterNode.getSite());
                }
            } else {
                this.lblSites.setVisible(false);
                this.cbxSitesForPopup.setVisible(false);
                // Site range hidden.
                this.lblSitesRange.setVisible(false);
                this.cbxSitesForPopupRange.setVisible(false);
            }

            //reset calculated number of nodes
            this.lblCalculatedNumberofNodesValue.setText(String.valueOf(NodeRangeSupport.getInstance().getTotalNodeNames()));
            // Revalidates after the visibility changes so that the dialog layout and
            // getPreferredSize see the current set of controls.
            revalidate();
            repaint();

            boolean ok = false;

            // Shows the dialog again until the input passes or the user cancels. ok records the
            // last pass: true after success, false after a failed single-node check, and for a
            // range error the user's choice decides.
            while (StandardDialog.promptInput(owner, title, this)) {
                ok = true;
                if (this.btnSingle.isSelected()) {
                    //validate
                    if (this.clusterNode == null) {
                        // In add mode a new node is created once and reused on retries. In edit
                        // mode the existing node is modified directly, once the checks have
                        // passed.
                        this.clusterNode = new SingleClusterNode();
                    }
                    // A ValidationException from any check skips all setters, shows the error and
                    // loops back with ok set to false.
                    try {
                        ClusterInfoValidator.hostnameChecks(txtPublicNodeName.getText());
                        // node role is taken from the combo box only in big or extended cluster mode
                        ClusterNode.NodeType nodeType = this.clusterNode.getNodeType();
                        // Source of the role: the role combo in big or extended mode, HUB for
                        // application clusters, otherwise the node's current role, which stays as
                        // it is.
                        if (ClusterConfigPane.this.isBigClusterMode ||
                            ClusterConfigPane.this.isExtendedClusterMode) {
                            nodeType = (ClusterNode.NodeType)this.cmbNodeType.getSelectedItem();
                        } else if (ClusterConfigPane.this.isApplicationCluster) {
                            nodeType = ClusterNode.NodeType.HUB;
                        }

                        // VIP check, skipped for leaf nodes, auto VIP, application cluster and setup wizard outside big/extended cluster mode
                        if (!((ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode) &&
                              ClusterNode.NodeType.RIM ==
                              nodeType) &&
                            !(ClusterConfigPane.this.autoVIPEnabled) &&
                            !(ClusterConfigPane.this.isApplicationCluster) &&
                            !(ClusterConfigPane.isSetupWizard &&
                              !(ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode))) {
                            // VIP names are checked only where a VIP is expected: not for RIM in
                            // big or extended mode, not with automatic VIPs, not for application
                            // clusters, and not in the setup wizard outside big or extended mode.
                            ClusterInfoValidator.vipNameChecks(txtVirtualHostName.getText());
                        }
                        //Set the Public Node Name
                        ((SingleClusterNode)this.clusterNode).setPublicNodeName(txtPublicNodeName.getText());
                        // The role is written only in the modes that chose it above.
                        if (ClusterConfigPane.this.isBigClusterMode ||
                            ClusterConfigPane.this.isExtendedClusterMode ||
                            ClusterConfigPane.this.isApplicationCluster) {
                            this.clusterNode.setNodeType(nodeType);
                        }
                        ((SingleClusterNode)this.clusterNode).setVirtualHostName(txtVirtualHostName.getText());

                        // For Extended Cluster workflow, set the sites.
                        if (ClusterConfigPane.this.isExtendedClusterMode) {
                            // In extended mode the chosen site is stored; in other modes the site
                            // is stored as an empty string, not null.
                            this.clusterNode.setSite((String)cbxSitesForPopup.getSelectedItem());
                        } else {
                            // no site outside extended cluster mode
                            this.clusterNode.setSite("");
                        }
                        // Success leaves the loop with ok true.
                        break;
                    } catch (ValidationException e) {
                        StandardDialog.showError(ClusterConfigPane.this, e);
                        ok = false;
                    }
                }
                //validate range list
                else if (this.btnRange.isSelected()) {
                    // A range node is created in add mode too, but doAdd uses nodeRangeList rather
                    // than this node. If an add session first tried the single option, it keeps
                    // that single node, and the range setters below are skipped.
                    ok = true;
                    if (this.clusterNode == null) {
                        this.clusterNode = new MultiClusterNode();
                    }

                    try {
                        String nodeRangeExpression =
                            this.txtHostNamePrefix.getText().trim();
                        // The checks run in this order: expression, VIP suffix, generation, then
                        // the length check comparing the generated hostnames with the generated
                        // VIP names from NodeRangeSupport.
                        ClusterInfoValidator.nodeRangeExpressionCheck(nodeRangeExpression);

                        if (!((ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode) &&
                              ClusterNode.NodeType.RIM ==
                              this.cmbNodeTypeRange.getSelectedItem()) &&
                            !(ClusterConfigPane.this.autoVIPEnabled) &&
                            !(ClusterConfigPane.this.isApplicationCluster) &&
                            !(ClusterConfigPane.isSetupWizard &&
                              !(ClusterConfigPane.this.isBigClusterMode || ClusterConfigPane.this.isExtendedClusterMode))) {
                            ClusterInfoValidator.vipSuffixChecks(this.txtVirtualIPSuffix.getText().trim());
                        }

                        String nodeSite = "";
                        if (ClusterConfigPane.this.isExtendedClusterMode) {
                            nodeSite =
                                    (String)this.cbxSitesForPopupRange.getSelectedItem();
                        }
                        // The generated list replaces the previous one before the length check, so
                        // the new list stays in place even if that check fails.
                        this.nodeRangeList =
                                NodeRangeSupport.getInstance().generateClusterNodes(nodeRangeExpression,
                                                                                    this.txtVirtualIPSuffix.getText().trim(),
                                                                                    (ClusterNode.NodeType)this.cmbNodeTypeRange.getSelectedItem(),
                                                                                    nodeSite);
                        // Check the bound of NodeRange vs VIPNAME Expression
                        ClusterInfoValidator.nodeRangeLengthCheck(NodeRangeSupport.getInstance().getFilteredHostnames(),
                                                                  NodeRangeSupport.getInstance().getFilteredVIPnames());

                        // In edit mode the existing range node takes the values, once the checks
                        // have passed.
                        if (this.clusterNode instanceof MultiClusterNode) {
                            ((MultiClusterNode)this.clusterNode).setPublicNodeName(nodeRangeExpression);
                            ((MultiClusterNode)this.clusterNode).setVipSuffix(this.txtVirtualIPSuffix.getText().trim());
                            this.clusterNode.setNodeType((ClusterNode.NodeType)this.cmbNodeTypeRange.getSelectedItem());
                            this.clusterNode.setSite(nodeSite);
                        }
                        break;
                    } catch (ValidationException e) {
                        // Unlike the single-node path, the error dialog's advice decides: CONTINUE
                        // ends the loop with ok true and keeps the values computed so far, and any
                        // other advice shows the dialog again.
                        Advice advice =
                            StandardDialog.showError(ClusterConfigPane.this,
                                                     e);
                        ok = (advice == Advice.CONTINUE);
                        // If advice is Continue, it will break and go ahead.
                        if (!ok)
                            continue;
                        break;
                    }

                }
            }
            // false after a cancel or a failed single-node check; callers treat true as accepted
            // input.
            return ok;
        }


        /**
         * Shows dialog to edit cluster node details
         *
         * @param owner the owner window
         * @param clusterNode the cluster node
         * @return
         */
        public boolean showEditDialog(Component owner,
                                      ClusterNode clusterNode) {

            // Edit mode shows only the controls for the node's kind. A range node's expression is
            // copied into the expression field, and showDialog fills in its suffix.
            if (clusterNode instanceof SingleClusterNode) {
                this.clusterNode = (SingleClusterNode)clusterNode;
                this.btnSingle.setSelected(true);
                enableRangePanel(false);
                setRangePanelVisible(false);
                setSingleNodePanelVisible(true);
            } else {
                this.clusterNode = (MultiClusterNode)clusterNode;
                this.txtHostNamePrefix.setText(((MultiClusterNode)clusterNode).getPublicNodeName());
                this.btnRange.setSelected(true);
                enableRangePanel(true);
                setRangePanelVisible(true);
                setSingleNodePanelVisible(false);
            }

            // Can't change range option. Force it to be non visible
            this.btnRange.setVisible(false);
            this.btnSingle.setVisible(false);

            String title =
                ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.editDialog.title",
                                                          "Edit Cluster Node Details");

            return showDialog(owner, title);
        }


        /**
         * Shows the dialog to add a new cluster node
         *
         * @param owner the owner window
         * @return
         */
        public boolean showAddDialog(Component owner) {
            // Add mode clears the node and the previous range results and resets the
            // NodeRangeSupport compiler, so the node count shown by showDialog starts from the
            // reset state.
            this.clusterNode = null;
            // Reset the default Node List obtained from previous range expression
            this.nodeRangeList = new ArrayList<ClusterNode>();
            // reset the node range compiler
            NodeRangeSupport.getInstance().resetCompiler();
            // Unhides the radio buttons that an earlier edit dialog may have hidden, and shows
            // both panels again.
            this.btnRange.setVisible(true);
            this.btnSingle.setVisible(true);
            this.txtHostNamePrefix.setText("");
            this.txtVirtualIPSuffix.setText("");

            // Full display by default
            setSingleNodePanelVisible(true);
            setRangePanelVisible(true);

            // Default is Single Node Operation
            enableRangePanel(false);
            this.btnSingle.setSelected(true);
            this.btnRange.setSelected(false);

            String title =
                ClusterConfigPane.this.resource.getString("ClusterConfigPane.clusterNodePane.addDialog.title",
                                                          "Add Cluster Node Details");

            return showDialog(owner, title);
        }
    }

    public void hideLblDescription() {
        this.lblDescription.setVisible(false);
    }


    /**
     * Acts only when the value really changes. Turning automatic VIPs off replaces stored AUTO
     * values: single nodes get MachineInfo's default VIP name for their public hostname and range
     * nodes get the suffix -vip, while other values stay. Example: node1 holding AUTO gets the
     * default name derived from node1, and a suffix of AUTO becomes -vip.
     */
    public void setAutoConfigVIP(boolean val) {
        if (this.autoVIPEnabled != val) {

            boolean oldValue = this.autoVIPEnabled;
            this.autoVIPEnabled = val;

            if (!this.autoVIPEnabled && this.clusterConfig != null) {
                MachineInfo machineInfo = MachineInfo.getInstance();
                for (ClusterNode node : this.clusterConfig.getClusterNodes()) {
                    if (node instanceof SingleClusterNode) {
                        String vip =
                            ((SingleClusterNode)node).getVirtualHostName();
                        ((SingleClusterNode)node).setVirtualHostName((vip.equals("AUTO")) ?
                                                                     machineInfo.getDefVIPName(((SingleClusterNode)node).getPublicNodeName()) :
                                                                     vip);
                    } else if (node instanceof MultiClusterNode) {

                        String vipSuffix =
                            ((MultiClusterNode)node).getVipSuffix();
                        ((MultiClusterNode)node).setVipSuffix(vipSuffix.equals("AUTO") ?
                                                              "-vip" :
                                                              vipSuffix);
                    }
                }
            }

            // The event reaches each table model through the listener it registered in
            // setClusterConfig, which redraws every row.
            this.propertyChangeSupport.firePropertyChange(PROPERTY_AUTO_CONFIG_VIP,
                                                          oldValue,
                                                          this.autoVIPEnabled);

            // Reselects the first row of the plain table when that table has rows.
            if (this.clusterNodeTableModel.getRowCount() > 0) {
                this.tblNodes.getSelectionModel().setSelectionInterval(0, 0);
            }
        }
    }

    public void setBigClusterMode(boolean isBigClusterMode) {
        setBigClusterMode(isBigClusterMode, false);
    }

    public void setBigClusterMode(boolean isBigClusterMode,
                                  boolean isExtendedClusterMode) {
        // Sets the flags read by the dialog, the actions and the table models, then shows the
        // matching table. Example: big true and extended false show the hub-size panel and the big
        // table with Site hidden; big false and extended true show the big table with Site and no
        // hub-size panel.
        this.isBigClusterMode = isBigClusterMode;
        this.isExtendedClusterMode = isExtendedClusterMode;
        this.pnlHubSize.setVisible(isBigClusterMode);
        // If Big Cluster Mode is set, then set scrollPane to not visible
        this.scrollPane.setVisible(!(isBigClusterMode ||
                                     isExtendedClusterMode));
        this.scrollPaneBC.setVisible((isBigClusterMode ||
                                      isExtendedClusterMode));
        this.hidableTableColumnModel.setColumnVisible(this.hidableTableColumnModel.getColumnByModelIndex(3),
                                                      isExtendedClusterMode);
        this.repaint();
    }

    /**
     * Listeners added here go to the pane's own PropertyChangeSupport, so they receive
     * PROPERTY_AUTO_CONFIG_VIP events rather than the Component properties Swing fires through its
     * own support.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName,
                                          PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(propertyName,
                                                             listener);
    }

    public void
    removePropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void
    removePropertyChangeListener(String propertyName,
                                 PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(propertyName,
                                                                listener);
    }

    /**
     * clear filter text
     */
    public void clearFilter() {
        // Clearing the text refilters through the document listener.
        this.txtFilter.setText("");

    }

    /**
     * Hides only the spinner and its label, leaving the hub-size panel itself in place.
     */
    public void setTargetHubSizeVisible(boolean value) {
        this.spinHubSize.setVisible(value);
        this.lblHubSize.setVisible(value);
    }

    /**
     * Passes both values straight to the SSH setup pane's reuse-keys check box.
     */
    public void updateSshPaneReuseKeysCheckbox(boolean selected, boolean enabled){
        this.pnlSSHSetupPane.selectReuseKeys(selected);
        this.pnlSSHSetupPane.enableReuseKeysCheckBox(enabled);
    }

    /**
     * Application cluster mode shows only the public hostname column in the plain table and
     * switches the description. The count is written directly, followed by a structure refresh so
     * the table rebuilds its columns.
     */
    public void hideVirtualIP(boolean hideVIP) {
        this.isApplicationCluster = hideVIP;

        if (hideVIP) {
            final int cols = 1;
            if (this.clusterNodeTableModel.getColumnCount() != cols) {
                this.clusterNodeTableModel.columnCount = cols;
                this.clusterNodeTableModel.fireTableStructureChanged();
            }
            // The setup wizard uses its own wording for the hostname-only page.
            if (isSetupWizard) {
                String text =
                    resource.getString("ClusterConfigPane.lblGridSetupDescription.text",
                                       "Provide the hostnames for the nodes in which this Oracle Grid Infrasturcture software will be registered.");
                this.lblDescription.setText(text);
            } else {
                String text =
                    resource.getString("ClusterConfigPane.lblAppDescription.text",
                                       "Provide the hostnames for the nodes to be managed by Oracle Grid Infrasturcture.");
                this.lblDescription.setText(text);
            }

        } else {
            String text =
                resource.getString("ClusterConfigPane.lblDescription.text",
                                   "Provide the list of nodes to be managed by Oracle Grid Infrasturcture with their Public Hostname and Virtual Hostname.\nIf Oracle Grid Naming Service (GNS) has been selected, Virtual IP addresses will be auto-assigned to nodes in the cluster.");
            this.lblDescription.setText(text);

            // Returning to two columns concerns only the plain table, which big or extended mode
            // does not show.
            if (!(this.isBigClusterMode || this.isExtendedClusterMode)) {
                final int cols = 2;
                if (this.clusterNodeTableModel.getColumnCount() != cols) {
                    this.clusterNodeTableModel.columnCount = cols;
                    this.clusterNodeTableModel.fireTableStructureChanged();
                }
            }
        }
    }
}
