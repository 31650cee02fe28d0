/*
 * Swing page of the cluster installer flow that collects the cluster name, the SCAN name and port,
 * and Grid Naming Service (GNS) settings, and moves them between the form and a CRSInstallSettings
 * bean. The constructor builds the widgets, lays them out, wires listeners and registers help
 * keys. After that, localize sets the texts, onEvent fills the form (INIT loads defaults and falls
 * through to LOAD), and processInput writes the form back to the bean. Two alternative GNS
 * sections share one grid cell: the full section with new/shared GNS choices, and a reduced
 * new-GNS-only section used for domain clusters. Listeners keep the SCAN name derived from the
 * cluster name and GNS subdomain until the user types in the SCAN field.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.swing.WholeNumberField;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GNSOption;
import oracle.install.ivw.crs.validator.SCANInformationValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.VendorClusterwareInfo;

/**
 * View which prompts for configureGNS,
 * GNS Sub Domain, GNS VIP address, cluster name and SCAN inputs
 */
@ViewDef(id="GridPlugPlayInfoUI")
public class GridPlugPlayInfoUI implements View {
    /**
     * Static, yet reassigned by every constructor call; each assignment looks up the same named
     * logger.
     */
    private static Logger logger;
    private JPanel    pnlGridPlugPlayInfo;
    /**
     * Page description text; it is also handed to SwingUtils.createDescriptiveTextField when the
     * cluster-name field is built.
     */
    private MultilineLabel   lblPageDescSCAN;

    /**
     * Wrapped with pnlGNS in a TogglePane. For domain clusters its item listener re-checks it
     * whenever it is cleared.
     */
    private JCheckBox cbxConfigureGNS;
    private MultiLineLabel   lblConfigureGNS;
    private JLabel    lblGNSSubDomain, lblGNSVIPAddress;
    private JTextField   txtGNSSubDomain, txtGNSVIPAddress;
    /**
     * Both radios sit in bgGNSOptions, so selecting one deselects the other.
     */
    private JRadioButton rbNewGNS, rbSharedGNS;
    private ButtonGroup  bgGNSOptions;
    private JCheckBox    cbxUseDHCP;
    private JLabel    lblGNSCredFile;
    private JTextField   txtGNSCredFile;
    private JButton   btnBrowse;

    private JPanel    pnlClusterSCAN;
    private JPanel    pnlGNS;

    private JLabel    lblClusterName;
    private JLabel    lblSCANName;
    private JLabel    lblSCANPort;

    private JTextField   txtClusterName;
    private JTextField   txtSCANName;
    private WholeNumberField txtSCANPort;
    
    /**
     * A new JPanel starts visible, and only showNewGNSPaneOnly changes this flag. updateSCANName
     * and the cluster-name listener test it to pick which GNS section's widgets to read, so before
     * the first LOAD reaches showNewGNSPaneOnly the new-GNS-only branch is taken.
     */
    private JPanel pnlNewGNSOnly;
    /**
     * Its listener selects it again after every change, so it always stays checked.
     */
    private JCheckBox cbxConfigureNewGNSOnly;
    private JCheckBox cbxUseDHCPNewGNSOnly;
    private JLabel lblGNSSubDomainNewGNSOnly;
    private JLabel lblGNSVIPAddressNewGNSOnly;
    private JTextField txtGNSSubDomainNewGNSOnly;
    private JTextField txtGNSVIPAddressNewGNSOnly;
    
    /**
     * Once true, no listener and no LOAD pass regenerates the SCAN name. It is set by any key
     * press in the SCAN field, or at INIT when the bean already holds a SCAN name; nothing here
     * sets it back to false.
     */
    private boolean bSCANNameEdited;
    /**
     * Set from the cluster type on every LOAD and read only within that same LOAD pass.
     */
    private boolean bIsBigCluster;

    private String    GNSInfoMsg;
    

    /**
     * Set near the end of LOAD. The configure-GNS listener reads it, so during INIT and the start
     * of the first LOAD it is still false and programmatic changes to that checkbox go through the
     * normal path.
     */
    private boolean bIsDomainCluster;

    /**
     * Order matters: every later step dereferences the fields that initializeObjects creates.
     * Listeners are attached only after the widgets get their initial selections, so those first
     * setSelected calls fire no handlers.
     */
    public GridPlugPlayInfoUI() {
        logger = Logger.getLogger(GridPlugPlayInfoUI.class.getName());
        initializeObjects();
        createUI();
        addListenersToComponents();
        addActiveHelp();
    }

    /**
     * Initializes all objects.
     */
    private void initializeObjects() {
        this.pnlGridPlugPlayInfo = new JPanel();
        this.lblPageDescSCAN = new MultilineLabel( );
        
        this.lblConfigureGNS = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        this.cbxConfigureGNS = new JCheckBox();
        this.cbxConfigureGNS.setName("GridPlugPlayInfoUI.cbxConfigureGNS");
        this.lblGNSSubDomain = new JLabel();
        this.lblGNSVIPAddress = new JLabel();
        this.txtGNSSubDomain = new JTextField( 20 );
        this.txtGNSSubDomain.setName("GridPlugPlayInfoUI.txtGNSSubDomain");
        this.txtGNSVIPAddress = new JTextField( 20 );
        this.txtGNSVIPAddress.setName("GridPlugPlayInfoUI.txtGNSVIPAddress");

        this.cbxUseDHCP = new JCheckBox();
        this.rbNewGNS = new JRadioButton();
        this.rbSharedGNS = new JRadioButton();
        this.bgGNSOptions = new ButtonGroup();
        this.bgGNSOptions.add( this.rbNewGNS );
        this.bgGNSOptions.add( this.rbSharedGNS );

        this.lblGNSCredFile = new JLabel();
        this.txtGNSCredFile = new JTextField();
        this.btnBrowse = new JButton();

        this.pnlClusterSCAN = new JPanel();
        this.pnlGNS = new JPanel();

        this.lblClusterName = new JLabel();                 
        this.lblSCANName = new JLabel();                 
        this.lblSCANPort = new JLabel();
        
        // The cluster-name field comes from a SwingUtils factory tied to the page description
        // label rather than being a plain JTextField.
        this.txtClusterName = SwingUtils.createDescriptiveTextField(lblPageDescSCAN); 
        this.txtClusterName.setName("GridPlugPlayInfoUI.txtClusterName");
        this.txtSCANName = new JTextField( 20 ); 
        this.txtSCANName.setName("GridPlugPlayInfoUI.txtSCANName");
        this.txtSCANPort = new WholeNumberField( 20 );                  
        this.txtSCANPort.setName("GridPlugPlayInfoUI.txtSCANPort");
        
        // Set before any listener exists, so no event fires; the configure-GNS listener then
        // captures true as its starting prevState.
        this.cbxConfigureGNS.setSelected( true );
        
        // The new-GNS-only widgets mirror the main GNS widgets and reuse their component names, so
        // each such name is carried by two components.
        this.pnlNewGNSOnly = new JPanel();
        this.cbxConfigureNewGNSOnly = new JCheckBox();
        this.cbxConfigureNewGNSOnly.setName("GridPlugPlayInfoUI.cbxConfigureGNS");
        this.cbxConfigureNewGNSOnly.setSelected( true );
        this.cbxUseDHCPNewGNSOnly = new JCheckBox();
        this.lblGNSSubDomainNewGNSOnly = new JLabel();
        this.lblGNSVIPAddressNewGNSOnly = new JLabel();
        this.txtGNSSubDomainNewGNSOnly = new JTextField( 20 );
        this.txtGNSSubDomainNewGNSOnly.setName("GridPlugPlayInfoUI.txtGNSSubDomain");
        this.txtGNSVIPAddressNewGNSOnly = new JTextField( 20 );
        this.txtGNSVIPAddressNewGNSOnly.setName("GridPlugPlayInfoUI.txtGNSVIPAddress");
    }
    
    /**
     * Creates the UI by adding the components on the panel.
     */
    private void createUI() {
        this.pnlGridPlugPlayInfo.setLayout( new GridBagLayout() );
        this.pnlClusterSCAN.setLayout(new GridBagLayout());
        this.pnlGNS.setLayout(new GridBagLayout());

        // Each of the three rows is label, field, then an empty horizontal box in column 2. Field
        // and box both have weightx 1.0, so extra width is split between them instead of
        // stretching the field alone.
        LayoutUtils.addComponent( this.lblClusterName, this.pnlClusterSCAN, 0, 0, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtClusterName, this.pnlClusterSCAN, 1, 0, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( Box.createHorizontalBox(), this.pnlClusterSCAN, 2, 0, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( this.lblSCANName, this.pnlClusterSCAN, 0, 1, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtSCANName, this.pnlClusterSCAN, 1, 1, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( Box.createHorizontalBox(), this.pnlClusterSCAN, 2, 1, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( this.lblSCANPort, this.pnlClusterSCAN, 0, 2, 1, 
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtSCANPort, this.pnlClusterSCAN, 1, 2, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( Box.createHorizontalBox(), this.pnlClusterSCAN, 2, 2, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0 );

        // Layout GNS
        JPanel pnlNewGNS = new JPanel( new GridBagLayout() );
        JPanel pnlSharedGNS = new JPanel( new GridBagLayout() );

        // Rows in the new-GNS and shared-GNS sub-panels start at gridy 1; GridBagLayout leaves no
        // gap for the unused row 0.
        LayoutUtils.addComponent( this.lblGNSVIPAddress, pnlNewGNS, 0, 1, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtGNSVIPAddress, pnlNewGNS, 1, 1, 1, 1,
                                  GridBagConstraints.HORIZONTAL,  GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( this.lblGNSSubDomain, pnlNewGNS, 0, 2, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtGNSSubDomain, pnlNewGNS, 1, 2, 1, 1,
                                  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        
        LayoutUtils.addComponent( this.lblGNSCredFile, pnlSharedGNS, 0, 1, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtGNSCredFile, pnlSharedGNS, 1, 1, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( this.btnBrowse, pnlSharedGNS, 2, 1, 1,
                                  1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0 );

        LayoutUtils.addComponent(this.cbxUseDHCP, pnlGNS, 0, 1, 1, 1,
                                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        // Each GNS choice radio is paired with its detail panel in a TogglePane, stacked under the
        // DHCP checkbox.
        LayoutUtils.addComponent( new TogglePane( this.rbNewGNS, pnlNewGNS, true ),
                                  pnlGNS, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( new TogglePane( this.rbSharedGNS, pnlSharedGNS, true ),
                                  pnlGNS, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        // The shared-GNS details start disabled; setConfigureGNS later enables them only while the
        // shared radio is enabled and selected.
        SwingUtils.setComponentEnabled( pnlSharedGNS, false );
        
        // Layout the main panel
        LayoutUtils.addComponent( this.lblPageDescSCAN, this.pnlGridPlugPlayInfo, 0, 0, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( this.pnlClusterSCAN, this.pnlGridPlugPlayInfo, 0, 1, 1,
                                  1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        // Grid row 2 of the main panel holds the full GNS section; the new-GNS-only panel below is
        // placed in the same cell, and onEvent LOAD hides one or the other.
        LayoutUtils.addComponent( new TogglePane( this.cbxConfigureGNS, pnlGNS ),
                                  this.pnlGridPlugPlayInfo, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        // Glue with weighty 1.0 takes all spare vertical space, keeping the form pinned to the
        // top.
        LayoutUtils.addComponent( Box.createGlue(), this.pnlGridPlugPlayInfo, 0, 3, 1, 1,
                                  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0 );
        
        //Layout new GNS only panel
        JPanel pnlNewGNSOnly = new JPanel( new GridBagLayout() );
        LayoutUtils.addComponent( pnlNewGNSOnly, this.pnlGridPlugPlayInfo, 0, 2, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets( 0, 0, 5, 5 ) );
        LayoutUtils.addComponent(this.cbxConfigureNewGNSOnly, pnlNewGNSOnly, 0, 0, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        // Left inset 28 indents the DHCP checkbox under the configure checkbox; the details panel
        // below uses 23.
        LayoutUtils.addComponent(this.cbxUseDHCPNewGNSOnly, pnlNewGNSOnly, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 28, 5, 5) );
        
        JPanel pnlNewGNSOnlyDetails = new JPanel( new GridBagLayout() );
        LayoutUtils.addComponent( pnlNewGNSOnlyDetails, pnlNewGNSOnly, 0, 2, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets( 5, 23, 5, 5 ) );
        LayoutUtils.addComponent( this.lblGNSVIPAddressNewGNSOnly, pnlNewGNSOnlyDetails, 0, 1, 1,
                1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtGNSVIPAddressNewGNSOnly, pnlNewGNSOnlyDetails, 1, 1, 1, 1,
                GridBagConstraints.HORIZONTAL,  GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        LayoutUtils.addComponent( this.lblGNSSubDomainNewGNSOnly, pnlNewGNSOnlyDetails, 0, 2, 1,
                1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0 );
        LayoutUtils.addComponent( this.txtGNSSubDomainNewGNSOnly, pnlNewGNSOnlyDetails, 1, 2, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0 );
        // Trailing glue in column 2 with full weights pushes the VIP and subdomain rows to the top
        // left of the details panel.
        LayoutUtils.addComponent( Box.createGlue(), pnlNewGNSOnlyDetails, 2, 3, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0 );
        
        // Ties each label to its field so label mnemonics and accessibility tools refer to the
        // field.
        this.lblGNSSubDomain.setLabelFor( this.txtGNSSubDomain );
        this.lblGNSVIPAddress.setLabelFor( this.txtGNSVIPAddress );
        this.lblClusterName.setLabelFor( this.txtClusterName );
        this.lblSCANName.setLabelFor( this.txtSCANName );
        this.lblSCANPort.setLabelFor( this.txtSCANPort );
        this.lblGNSCredFile.setLabelFor( this.txtGNSCredFile );
    }

    /**
     * Adds the listeners and the inline validator to the UI components.
     */
    private void addListenersToComponents() {
        // prevState records the last accepted state so the event caused by this handler's own
        // setSelected(true) is ignored. Trace for a domain cluster: user clears the box,
        // isSelected false differs from prevState true, so prevState stays true and the box is
        // re-checked; the re-entrant event then finds true equals true and does nothing. For other
        // clusters a real change updates widget enablement and, unless edited, the SCAN name.
        this.cbxConfigureGNS.addItemListener( new ItemListener() {
            private boolean prevState = cbxConfigureGNS.isSelected();
            public void itemStateChanged(ItemEvent e) {
                if(bIsDomainCluster) {
                    if(prevState != cbxConfigureGNS.isSelected()) {
                        prevState = true;
                        cbxConfigureGNS.setSelected( true );
                    }
                } else {
                    if(prevState != cbxConfigureGNS.isSelected()) {
                        prevState = cbxConfigureGNS.isSelected();
                        setConfigureGNS( cbxConfigureGNS.isSelected() );

                        if ( !bSCANNameEdited ) {
                            updateSCANName( txtGNSSubDomain.getText(), txtClusterName.getText() );
                        }
                    }
                }
            }
        }
        );

        // Any attempt to clear this checkbox is undone immediately; re-selecting an already
        // selected box fires no further event, so there is no loop.
        this.cbxConfigureNewGNSOnly.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                cbxConfigureNewGNSOnly.setSelected(true);
            }
        }
        );

        // DHCP affects the SCAN format when leaf nodes are supported, so toggling it regenerates
        // the name.
        this.cbxUseDHCP.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if ( !bSCANNameEdited ) {
                    updateSCANName( txtGNSSubDomain.getText(), txtClusterName.getText() );
                }
            }
        }
        );
        
        this.cbxUseDHCPNewGNSOnly.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if ( !bSCANNameEdited ) {
                    updateSCANName( txtGNSSubDomainNewGNSOnly.getText(), txtClusterName.getText() );
                }
            }
        }
        );

        // keyPressed fires for every key while the field has focus, including navigation keys such
        // as Tab or arrows, so merely tabbing through the field freezes the SCAN name.
        this.txtSCANName.addKeyListener( new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
                bSCANNameEdited = true;
            }
        }
        );

        // Reads the whole document rather than the event's change, so insert and remove share one
        // path. setText replaces content through remove then insert, so programmatic fills in
        // onEvent also regenerate the SCAN name while it is not edited.
        this.txtGNSSubDomain.getDocument().addDocumentListener( new DocumentListener() {
            public void insertUpdate(DocumentEvent de) {
                try {
                    if ( !bSCANNameEdited ) {
                        String strFieldEdited =
                            de.getDocument().getText( 0, de.getDocument().getLength() );
                        updateSCANName( strFieldEdited, txtClusterName.getText() );
                    }
                }
                catch ( BadLocationException e ) {
                    e.printStackTrace();
                }
            }

            // Attribute changes never alter the plain text, so there is nothing to recompute.
            public void changedUpdate(DocumentEvent de) {
            }

            public void removeUpdate(DocumentEvent de) {
                insertUpdate( de );
            }
        }
        );
        
        // Same as the main subdomain listener, but feeding the new-GNS-only subdomain into the
        // SCAN name.
        this.txtGNSSubDomainNewGNSOnly.getDocument().addDocumentListener( new DocumentListener() {
            public void insertUpdate(DocumentEvent de) {
                try {
                    if ( !bSCANNameEdited ) {
                        String strFieldEdited =
                            de.getDocument().getText( 0, de.getDocument().getLength() );
                        updateSCANName( strFieldEdited, txtClusterName.getText() );
                    }
                }
                catch ( BadLocationException e ) {
                    e.printStackTrace();
                }
            }

            public void changedUpdate(DocumentEvent de) {
            }

            public void removeUpdate(DocumentEvent de) {
                insertUpdate( de );
            }
        }
        );

        // The subdomain comes from whichever GNS section is active, decided by the pnlNewGNSOnly
        // field's visibility flag.
        this.txtClusterName.getDocument().addDocumentListener( new DocumentListener() {
            public void insertUpdate(DocumentEvent de) {
                try {
                    if ( !bSCANNameEdited ) {
                        String strFieldEdited =
                            de.getDocument().getText( 0, de.getDocument().getLength() );
                        if(pnlNewGNSOnly.isVisible()) {
                            updateSCANName( txtGNSSubDomainNewGNSOnly.getText(), strFieldEdited );
                        } else {
                            updateSCANName( txtGNSSubDomain.getText(), strFieldEdited );
                        }
                    }
                }
                catch ( BadLocationException e ) {
                    e.printStackTrace();
                }
            }

            public void changedUpdate(DocumentEvent de) {
            }

            public void removeUpdate(DocumentEvent de) {
                insertUpdate( de );
            }
        }
        );

        // Only the SELECTED half of a radio switch triggers an update; the DESELECTED event for
        // the other radio is ignored, so each switch regenerates the name once.
        this.rbSharedGNS.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                boolean selected = e.getStateChange() == ItemEvent.SELECTED;
                if ( selected && !bSCANNameEdited ) {
                    updateSCANName( txtGNSSubDomain.getText(), txtClusterName.getText() );
                }
            }
        }
        );

        this.rbNewGNS.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                boolean selected = e.getStateChange() == ItemEvent.SELECTED;
                if ( selected && !bSCANNameEdited ) {
                    updateSCANName( txtGNSSubDomain.getText(), txtClusterName.getText() );
                }
            }
        }
        );

        // Validates the cluster name when the model changes. A ValidationException from
        // SCANInformationValidator becomes a status message; if nothing is thrown, the returned
        // list is empty.
        InlineValidationHelper.registerInlineValidator(pnlGridPlugPlayInfo,
                                                            txtClusterName, new CompositeInlineValidator() {
                public StatusMessages<ValidationStatusMessage> doValidate(Component component,
                        Object data) throws ValidationException {
                    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
                    try {
                        SCANInformationValidator.validateClusterName(data.toString(), false);
                    } catch (ValidationException e) {
                        messages.add (new ValidationStatusMessage(e.getMessage()));
                    }
                    return messages;
                }
            }, ValidationComponent.MODEL_CHANGE_VALIDATOR);

        // Start directory: the parent of the file currently named in the field if that file
        // exists, otherwise the user's home if it is a directory, otherwise the working directory.
        // Example: with the field holding /a/b/c.xml and that file present, the chooser opens in
        // /a/b. Only an approved selection overwrites the field.
        this.btnBrowse.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                JFileChooser chooser = new JFileChooser();
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                File userHome = new File(System.getProperty("user.home"));
                File f         = null;
                if ( txtGNSCredFile != null && txtGNSCredFile.getText().trim().length() > 0 ) {
                    f = new File( txtGNSCredFile.getText());
                }

                if(f != null && f.isFile() && f.exists()) {
                    chooser.setCurrentDirectory(f.getParentFile());
                } else {
                    if(userHome.isDirectory() && userHome.exists()) {
                        chooser.setCurrentDirectory(userHome);
                    } else {
                        chooser.setCurrentDirectory(new File(System.getProperty("user.dir")));
                    }
                }
                int returnVal = chooser.showOpenDialog(pnlGridPlugPlayInfo);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                     txtGNSCredFile.setText(chooser.getSelectedFile().getPath());
                }
            }
        });
    }

    /**
     * Registers the input fields with the active help provider.
     */
    private void addActiveHelp() {
        // Help keys mix the GridPlugPlayInfo and GridPlugPlayInfoUI prefixes; the new-GNS-only
        // widgets below reuse their counterparts' keys, so both sections show the same help.
        ActiveHelpManager.registerComponent( this.cbxConfigureGNS, "GridPlugPlayInfo.cbxConfigureGNS" );
        ActiveHelpManager.registerComponent( this.txtGNSSubDomain, "GridPlugPlayInfo.txtGNSSubDomain" );
        ActiveHelpManager.registerComponent( this.txtGNSVIPAddress, "GridPlugPlayInfo.txtGNSVIPAddress" );

        ActiveHelpManager.registerComponent( this.txtClusterName, "GridPlugPlayInfo.txtClusterName" );
        ActiveHelpManager.registerComponent( this.txtSCANName, "GridPlugPlayInfo.txtSCANName" );
        ActiveHelpManager.registerComponent( this.txtSCANPort, "GridPlugPlayInfoUI.txtSCANPort" );

        ActiveHelpManager.registerComponent(this.cbxUseDHCP, "GridPlugPlayInfoUI.cbxUseDHCP");
        ActiveHelpManager.registerComponent(this.rbNewGNS, "GridPlugPlayInfoUI.rbNewGNS");
        ActiveHelpManager.registerComponent(this.rbSharedGNS, "GridPlugPlayInfoUI.rbSharedGNS");
        ActiveHelpManager.registerComponent(this.txtGNSCredFile, "GridPlugPlayInfoUI.txtGNSCredFile");
        
        ActiveHelpManager.registerComponent( this.cbxConfigureNewGNSOnly, "GridPlugPlayInfo.cbxConfigureGNS" );
        ActiveHelpManager.registerComponent( this.cbxUseDHCPNewGNSOnly, "GridPlugPlayInfoUI.cbxUseDHCP" );
        ActiveHelpManager.registerComponent( this.txtGNSSubDomainNewGNSOnly, "GridPlugPlayInfo.txtGNSSubDomain" );
        ActiveHelpManager.registerComponent( this.txtGNSVIPAddressNewGNSOnly, "GridPlugPlayInfo.txtGNSVIPAddress" );
    }


    /**
     * Returns the main UI panel.
     *
     * @return Component The main UI panel
     */
    public Component getView() {
        return this.pnlGridPlugPlayInfo;
    }

    /**
     * Sets the text for all the localizable components.
     *
     * @param flowContext
     */
    public void localize( FlowContext flowContext ) {

        // Each getString call passes a key plus English fallback text, which is used when the key
        // yields nothing.
        Resource oResource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        // Stored for later use; the text says GNS is mandatory for a Big cluster.
        this.GNSInfoMsg = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG", "It is mandatory to configure GNS to continue with configuration of 'Big'" +
                " cluster. You cannot unselect this opton.");
        this.lblPageDescSCAN.setText( oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_PROMPT2", "Single Client Access Name (SCAN) allows clients to use a single name" +
                                " in their connect string, to connect to the cluster as a whole. Client connect requests to such a name can be handled" +
                                " by any cluster node."));

        String text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigure GNS and auto-assign VIPs with DHCP*");
        SwingUtils.setText(cbxConfigureGNS, text);
        
        lblConfigureGNS.setText(oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC", "Grid Naming Service (GNS) allows Virtual Host names to have dynamically assigned names" +
                " that are visible outside the cluster."));

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "&GNS Sub Domain*:");
        SwingUtils.setText(lblGNSSubDomain, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "GNS &VIP Address*:");
        SwingUtils.setText(lblGNSVIPAddress, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "&Cluster Name*:");
        SwingUtils.setText(lblClusterName, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "&SCAN Name*:");
        SwingUtils.setText(lblSCANName, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "SC&AN Port:");
        SwingUtils.setText(lblSCANPort, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Configure nodes Virtual &IPs as assigned by the Dynamic Networks");
        SwingUtils.setText(cbxUseDHCP, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "Create a n&ew GNS");
        SwingUtils.setText(rbNewGNS, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Use Shared GNS");
        SwingUtils.setText(rbSharedGNS, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "GNS Client &Data:");
        SwingUtils.setText(lblGNSCredFile, text);

        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "B&rowse...");
        SwingUtils.setText(btnBrowse, text);
        
        // The new-GNS-only widgets receive the same resource keys as their main counterparts.
        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigure GNS and auto-assign VIPs with DHCP*");
        SwingUtils.setText(cbxConfigureNewGNSOnly, text);
        
        text = oResource.getString("INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Configure nodes Virtual &IPs as assigned by the Dynamic Networks");
        SwingUtils.setText(cbxUseDHCPNewGNSOnly, text);
        
        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "&GNS Sub Domain*:");
        SwingUtils.setText(lblGNSSubDomainNewGNSOnly, text);
        
        text = oResource.getString("INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "GNS &VIP Address*:");
        SwingUtils.setText(lblGNSVIPAddressNewGNSOnly, text);
    }


    /**
     * Loads the UI with data like cluster name, SCAN name, SCAN port and GNS
     * settings. INIT loads the defaults and then continues with LOAD.
     *
     * @param flowContext
     * @param event
     */
    public void onEvent( FlowContext flowContext, EventType event ) {
        logger.log(Level.INFO, "GridPlugPlayInfoUI entering onEvent");
        // All values flow through the bean held by the flow context; CRSInfo supplies installer
        // defaults.
        CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        CRSInfo crsInfo = CRSInfo.getInstance();

        String defaultClusterName;
        String memberClusterName = null;
        // INIT has no break: it fills defaults and then runs LOAD, whose non-empty bean values
        // overwrite those defaults.
        switch ( event ) {
            case INIT:
                //Load defaults
                defaultClusterName = crsInfo.getDefaultClusterName();

                // Filling the cluster name fires its document listener, which builds a SCAN name
                // as long as the SCAN field has not been edited.
                this.txtClusterName.setText( defaultClusterName );
                // SCAN port default is 1521. Only when RAC92Info reports a 9.2 RAC install and
                // port 1521 is not free locally does MachineInfo supply a free port searched from
                // 1521 up to 65535.
                if ( RAC92Info.getInstance().is92RACPresent() ) {
                    MachineInfo mInfo = MachineInfo.getInstance();
                    if ( mInfo.isLocalPortAvailable( Integer.parseInt( "1521" ) ) ) {
                        this.txtSCANPort.setText( "1521" );
                    }
                    else {
                        this.txtSCANPort.setText( mInfo.getFreePort( Integer.parseInt( "1521" ), new Integer (65535)));
                    }
                }
                else {
                    this.txtSCANPort.setText( "1521" );
                }
                
                // With DHCP on, an empty or null bean domain is replaced by CRSInfo's default
                // domain; with DHCP off, the bean value is used as is, possibly null, which leaves
                // the field empty.
                if ( crsBean.getUseDHCP() ) {
                    if ( crsBean.getGNSDomain() == null || crsBean.getGNSDomain().length() == 0 ) {
                        this.txtGNSSubDomain.setText( crsInfo.getDefaultGNSDomain() );
                        this.txtGNSSubDomainNewGNSOnly.setText( crsInfo.getDefaultGNSDomain() );
                    }
                    else {
                        this.txtGNSSubDomain.setText( crsBean.getGNSDomain() );
                        this.txtGNSSubDomainNewGNSOnly.setText( crsBean.getGNSDomain() );
                    }
                }
                else {
                    this.txtGNSSubDomain.setText( crsBean.getGNSDomain() );
                    this.txtGNSSubDomainNewGNSOnly.setText( crsBean.getGNSDomain() );
                }
                
                // New GNS is the default choice; LOAD switches to shared GNS if the bean asks for
                // it.
                this.rbNewGNS.setSelected( true );
                this.cbxUseDHCP.setSelected( crsBean.getUseDHCP() );
                this.cbxUseDHCPNewGNSOnly.setSelected( crsBean.getUseDHCP() );

                // Two property names are tried in order. If either yields a value, the bean's
                // configureGNS flag is trusted; otherwise domain clusters default to GNS on and
                // all others to off.
                boolean isConfigureGNSPassed = true;
                String configureGNSVar = InstallHelper.getValueAlt("oracle.install.crs.config.gpnp.configureGNS");
                if (null == configureGNSVar) {
                    configureGNSVar = 
                            InstallHelper.getValueAlt("oracle_install_crs_ConfigureGNS");
                    if (null == configureGNSVar) {
                        isConfigureGNSPassed = false;
                    }
                }
                if (isConfigureGNSPassed ) {
                    this.cbxConfigureGNS.setSelected( crsBean.getConfigureGNS() );
                } else if(crsBean.getClusterClass() == ClusterClass.DOMAIN) {
                    this.cbxConfigureGNS.setSelected( true );
                } else {
                    this.cbxConfigureGNS.setSelected( false );
                }

                // With vendor clusterware, both DHCP checkboxes are unchecked, disabled and
                // hidden. updateSCANName requires the DHCP box to be enabled, so the leaf-node
                // SCAN format then never uses the domain.
                if (VendorClusterwareInfo.getInstance().isVendorClusterware() ) {
                    this.cbxUseDHCP.setSelected(false);
                    this.cbxUseDHCP.setEnabled(false);
                    this.cbxUseDHCP.setVisible(false);
                    this.cbxUseDHCPNewGNSOnly.setSelected(false);
                    this.cbxUseDHCPNewGNSOnly.setEnabled(false);
                    this.cbxUseDHCPNewGNSOnly.setVisible(false);
                }

                // A SCAN name already in the bean counts as user-edited, so listeners will not
                // overwrite it.
                if ( crsBean.getSCANName() != null && !crsBean.getSCANName().isEmpty() ) {
                    bSCANNameEdited = true;
                }
                // falls through to LOAD

            case LOAD:
                // Member clusters that are not of APPLICATION type take their cluster name from
                // the bean as read-only, hide both GNS sections, and skip all GNS writes in
                // processInput.
                boolean isMemberDB = ((crsBean.getClusterClass() == ClusterClass.MEMBER)
                                          && (crsBean.getClusterType() != ClusterType.APPLICATION));
                if ( isMemberDB ) {
                    memberClusterName = crsBean.getClusterName();
                }
                if(memberClusterName != null) {
                    this.txtClusterName.setEditable(false);
                    this.txtClusterName.setText(memberClusterName);
                } else {
                    this.txtClusterName.setEditable(true);
                }

                // Only non-empty bean values overwrite the fields, so INIT defaults survive when
                // the bean has nothing.
                if ( !GenericValidation.isEmpty( crsBean.getGNSIPAddress() ) ) {
                    this.txtGNSVIPAddress.setText( crsBean.getGNSIPAddress() );
                    this.txtGNSVIPAddressNewGNSOnly.setText( crsBean.getGNSIPAddress() );
                }

                if ( this.txtClusterName.isEditable() && !GenericValidation.isEmpty( crsBean.getClusterName() ) ) {
                    this.txtClusterName.setText( crsBean.getClusterName() );
                }

                // A bean port of 0 means none was set, leaving the default in place.
                if ( crsBean.getSCANPortNumber() != 0 ) {
                    String portNumber = Integer.toString( crsBean.getSCANPortNumber() );
                    this.txtSCANPort.setText( portNumber );
                }
                
                // For a Big cluster the GNS box is re-checked when the bean says GNS is on, even
                // if INIT left it unchecked. In every other case the box keeps its current state.
                bIsBigCluster = (crsBean.getClusterType() == ClusterType.BIG);
                if(bIsBigCluster && (crsBean.getConfigureGNS() || this.cbxConfigureGNS.isSelected())) {
                    this.cbxConfigureGNS.setSelected( true );
                }
                // Shared GNS can only be chosen while GNS is being configured.
                this.rbSharedGNS.setEnabled( this.cbxConfigureGNS.isSelected() );
                // Any GNS option other than USE_SHARED_GNS, including null, restores the new-GNS
                // radio.
                if ( this.cbxConfigureGNS.isEnabled() && this.cbxConfigureGNS.isSelected() ) {
                    if( ( crsBean.getGNSOption() != null ) && ( crsBean.getGNSOption() == GNSOption.USE_SHARED_GNS )) {
                        this.rbSharedGNS.setSelected( true );
                    }
                    else {
                        this.rbNewGNS.setSelected( true );
                    }
                }
                // DHCP boxes are set from the bean again on every LOAD, not only at INIT.
                this.cbxUseDHCP.setSelected( crsBean.getUseDHCP() );
                this.cbxUseDHCPNewGNSOnly.setSelected( crsBean.getUseDHCP() );

                if ( !GenericValidation.isEmpty( crsBean.getGNSDomain() ) ) {
                    this.txtGNSSubDomain.setText( crsBean.getGNSDomain() );
                    this.txtGNSSubDomainNewGNSOnly.setText( crsBean.getGNSDomain() );
                }

                // A bean SCAN name wins. Otherwise the name is regenerated twice, and the second
                // call, using the new-GNS-only subdomain, determines the final text.
                if( !GenericValidation.isEmpty( crsBean.getSCANName() ) ) {
                    this.txtSCANName.setText( crsBean.getSCANName() );
                }
                else if( !bSCANNameEdited ) {
                    updateSCANName( txtGNSSubDomain.getText(), this.txtClusterName.getText() );
                    updateSCANName( txtGNSSubDomainNewGNSOnly.getText(), this.txtClusterName.getText() );
                }
                
                // Domain clusters show only the reduced new-GNS pane and enable the GNS widgets;
                // other clusters hide it and show the full GNS section unless they are member
                // clusters.
                this.bIsDomainCluster = ( crsBean.getClusterClass() == ClusterClass.DOMAIN );
                if(bIsDomainCluster) {
                    showGNSPanes(false);
                    showNewGNSPaneOnly(true);
                    setConfigureGNS(true);
                } else {
                    showNewGNSPaneOnly(false);
                    if(isMemberDB) {
                        showGNSPanes(false);
                    } else {
                        showGNSPanes(true);
                    }
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Hides or shows each new-GNS-only widget and sets the field panel's visibility flag, which
     * other methods use to tell which GNS section is active.
     */
    private void showNewGNSPaneOnly(boolean show) {
        this.cbxConfigureNewGNSOnly.setVisible(show);
        this.cbxUseDHCPNewGNSOnly.setVisible(show);
        this.txtGNSVIPAddressNewGNSOnly.setVisible(show);
        this.lblGNSVIPAddressNewGNSOnly.setVisible(show);
        this.txtGNSSubDomainNewGNSOnly.setVisible(show);
        this.lblGNSSubDomainNewGNSOnly.setVisible(show);
        this.pnlNewGNSOnly.setVisible(show);
    }
    
    /**
     * Hides or shows the configure checkbox, its description label and the full GNS panel.
     */
    private void showGNSPanes(boolean show) {
        this.cbxConfigureGNS.setVisible(show);
        this.lblConfigureGNS.setVisible(show);
        this.pnlGNS.setVisible(show);
    }

    /**
     * Responsible for processing the input provided in UI.
     *
     * @param flowContext
     */
    public void processInput( FlowContext flowContext ) {
        logger.log(Level.INFO, "GridPlugPlayInfoUI entering processInput");
        
        CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        // The new-GNS-only checkbox counts only while visible, which LOAD allows just for domain
        // clusters; it cannot be unchecked, so visibility alone decides.
        boolean isConfigureNewGNSOnly = this.cbxConfigureNewGNSOnly.isVisible() && this.cbxConfigureNewGNSOnly.isSelected();
        // The main checkbox must also be enabled to count. Either section being active turns GNS
        // on.
        boolean bConfigureGNS = (this.cbxConfigureGNS.isEnabled() && this.cbxConfigureGNS.isSelected()) || isConfigureNewGNSOnly;
        String sSCANName = this.txtSCANName.getText().trim();

        boolean isMemberDB = ((crsBean.getClusterClass() == ClusterClass.MEMBER)
                                  && (crsBean.getClusterType() != ClusterType.APPLICATION));

        // Member clusters leave every GNS and DHCP value in the bean untouched; only the SCAN
        // name, cluster name and port below are written.
        if ( !isMemberDB ) {
            // DHCP is reset first so it ends up false whenever GNS is off.
            crsBean.setUseDHCP(false);
            crsBean.setConfigureGNS(bConfigureGNS);
            if ( bConfigureGNS ) {
                if (isConfigureNewGNSOnly) {
                    crsBean.setUseDHCP( this.cbxUseDHCPNewGNSOnly.isSelected() );
                    crsBean.setGNSOption(GNSOption.CREATE_NEW_GNS);
                    crsBean.setGNSDomain( this.txtGNSSubDomainNewGNSOnly.getText().trim() );
                    crsBean.setGNSIPAddress( this.txtGNSVIPAddressNewGNSOnly.getText().trim() );
                    crsBean.setGNSClientDataFileLoc(null);
                } else {
                    crsBean.setUseDHCP( this.cbxUseDHCP.isSelected() );
                    // New GNS stores its domain and VIP and clears the client data path; the
                    // shared branch stores the trimmed path and clears domain and VIP, so the bean
                    // never holds both sets.
                    if(this.rbNewGNS.isVisible() && this.rbNewGNS.isSelected()) {
                        crsBean.setGNSOption(GNSOption.CREATE_NEW_GNS);
                        crsBean.setGNSDomain( this.txtGNSSubDomain.getText().trim() );
                        crsBean.setGNSIPAddress( this.txtGNSVIPAddress.getText().trim() );
                        crsBean.setGNSClientDataFileLoc(null);
                    }
                    else { 
                        crsBean.setGNSOption(GNSOption.USE_SHARED_GNS);
                        crsBean.setGNSClientDataFileLoc(this.txtGNSCredFile.getText().trim());
                        crsBean.setGNSDomain(null);
                        crsBean.setGNSIPAddress(null);
                    }
                }
            }
            else {
                // With GNS off, all four GNS values are cleared.
                crsBean.setGNSOption(null);
                crsBean.setGNSDomain(null);
                crsBean.setGNSIPAddress(null);
                crsBean.setGNSClientDataFileLoc(null);
            }
        }
        // Cluster and SCAN names are trimmed. The port is whatever the whole-number field's
        // getValue returns.
        crsBean.setSCANName( sSCANName );
        crsBean.setClusterName( this.txtClusterName.getText().trim() );
        crsBean.setSCANPortNumber( this.txtSCANPort.getValue() );
    }

    /**
     * Builds the SCAN name from the cluster name and GNS subdomain and writes it into the SCAN
     * field; callers decide whether it may be overwritten.
     */
    private void updateSCANName( String strGNSDomain, String strClusterName ) {

        // Boolean.parseBoolean yields true only for "true" in any case; a missing property gives
        // null and so false.
        boolean isLeafNodeSupported =
            Boolean.parseBoolean( PreferenceHelper.getProperty( "oracle.install.crs.supportLeafNodes" ) );

        boolean val = false;
        boolean val2 = false;
        // val is the condition used when leaf nodes are supported (DHCP must be on); val2 is used
        // otherwise (GNS on is enough). In the full section, choosing new GNS also satisfies the
        // domain part even if the subdomain is empty.
        if(this.pnlNewGNSOnly.isVisible()) {
            val = this.cbxUseDHCPNewGNSOnly.isSelected() && this.cbxUseDHCPNewGNSOnly.isEnabled();
            val2 = this.txtGNSSubDomainNewGNSOnly.isEnabled() && strGNSDomain.length() != 0;
        } else {
            val = this.cbxUseDHCP.isSelected() && this.cbxUseDHCP.isEnabled() &&
                    this.cbxConfigureGNS.isSelected() && this.cbxConfigureGNS.isEnabled() &&
                    ((this.txtGNSSubDomain.isEnabled() && strGNSDomain.length() != 0) || (this.rbNewGNS.isEnabled() && this.rbNewGNS.isSelected()));
            val2 = this.cbxConfigureGNS.isSelected() && this.cbxConfigureGNS.isEnabled() &&
                    ((this.txtGNSSubDomain.isEnabled() && strGNSDomain.length() != 0) || (this.rbNewGNS.isEnabled() && this.rbNewGNS.isSelected()));
        }
    

        // Example: cluster "c1", domain "d.net" gives "c1-scan.c1.d.net"; when the chosen
        // condition fails it gives "c1-scan". With new GNS selected and an empty domain, the long
        // form yields "c1-scan.c1." with a trailing dot.
        if ( ( isLeafNodeSupported && val ) ||

             ( !isLeafNodeSupported && val2 ) )
        {
            this.txtSCANName.setText( strClusterName + "-scan." + strClusterName + "." + strGNSDomain );
        }
        else {
            this.txtSCANName.setText( strClusterName + "-scan" );
        }
       
    }

    /**
     * Enables the GNS group as a whole, then enables the new-GNS fields or the shared-GNS file
     * widgets only for whichever radio is both enabled and selected. The radios are enabled on the
     * lines before, so with bIsSelected false everything ends up disabled.
     */
    private void setConfigureGNS(boolean bIsSelected) {
        this.lblConfigureGNS.setEnabled( bIsSelected );
        this.cbxUseDHCP.setEnabled( bIsSelected );
        this.rbNewGNS.setEnabled( bIsSelected );
        this.rbSharedGNS.setEnabled( bIsSelected );

        this.txtGNSSubDomain.setEnabled( bIsSelected && rbNewGNS.isEnabled() && rbNewGNS.isSelected() );
        this.txtGNSVIPAddress.setEnabled( bIsSelected && rbNewGNS.isEnabled() && rbNewGNS.isSelected() );
        this.lblGNSSubDomain.setEnabled( bIsSelected && rbNewGNS.isEnabled() && rbNewGNS.isSelected() );
        this.lblGNSVIPAddress.setEnabled( bIsSelected && rbNewGNS.isEnabled() && rbNewGNS.isSelected() );
        this.lblGNSCredFile.setEnabled( bIsSelected && rbSharedGNS.isEnabled() && rbSharedGNS.isSelected() );
        this.txtGNSCredFile.setEnabled( bIsSelected && rbSharedGNS.isEnabled() && rbSharedGNS.isSelected() );
        this.btnBrowse.setEnabled( bIsSelected && rbSharedGNS.isEnabled() && rbSharedGNS.isSelected() );
    }

}
