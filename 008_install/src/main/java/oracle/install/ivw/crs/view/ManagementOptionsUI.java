/*
 * Collects the optional Cloud Control registration settings for a Grid Infrastructure install as a
 * Swing panel driven by the installer flow. The constructor loads the label resource and builds
 * every component. localize then fills in the texts, onEvent copies stored values from the
 * CRSSetupBean's CloudControlSettings into the fields on INIT, and processInput writes the panel
 * back into those same settings. A checkbox heads a toggle pane holding the host, port, user and
 * password fields. Each getter returns its field's value only while that checkbox is ticked, and
 * otherwise returns an empty string or zero.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.swing.WholeNumberField;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.GenericValidation;

/**
 *
 * View to accept configuration details for Cloud Control to which
 * GI and Oracle ASM will be registered against.
 *
 */
@ViewDef(id = "ManagementOptionsUI")
public class ManagementOptionsUI extends JPanel implements View {

    private static final long serialVersionUID = 1L;

    private MultilineLabel dialogDescLabel;
    private JCheckBox chxCloudControl;

    private JLabel lblOMSHost;
    private JLabel lblOMSPort;
    private JLabel lblAdminUser;
    private JLabel lblAdminPasswd;

    private WholeNumberField txtOMSPort;
    private JTextField txtAdminUser;
    private JPasswordField txtAdminPasswd;
    private JTextField txtOMSHost;

    /**
     * Label resource, loaded in the constructor so that localize, which reads it without a null
     * check, can run at any later point.
     */
    private Resource resource;

    private static Logger logger = Logger.getLogger(ManagementOptionsUI.class.getName());

    public ManagementOptionsUI() {
        Application application = Application.getInstance();
        this.resource =
                application.getResource("oracle.install.ivw.crs.resource." +
                                                   "CRSDialogLabelResID");
        // All components exist once this returns, so the view methods can use the fields directly.
        buildUI();
    }

    /**
     * After the event occurs, populates the UI with the values already stored.
     */
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // The settings come from the shared flow bean, so the values processInput wrote on an
        // earlier pass are what this method finds again.
        CRSSetupBean crsBean =
            (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CloudControlSettings ccSettings = crsBean.getCloudControlSettings();

        // Only INIT restores values; other event types leave the fields as the user last left
        // them.
        if (eventType == EventType.INIT) {
            if (ccSettings.getManagementOption() != null &&
                    ccSettings.getManagementOption() == 
                    CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
                this.chxCloudControl.setSelected(true);
            }
            
            // Empty stored values are skipped, so the field keeps whatever text it already holds
            // instead of being cleared.
            if (!GenericValidation.isEmpty(ccSettings.getOMSHost())) { 
                this.txtOMSHost.setText(ccSettings.getOMSHost());
            }        
            if (!GenericValidation.isEmpty(ccSettings.getEMAdminUser())) {
                this.txtAdminUser.setText(ccSettings.getEMAdminUser());
            }        
            if (!GenericValidation.isEmpty(ccSettings.getEMAdminPassword())) {
                this.txtAdminPasswd.setText(ccSettings.getEMAdminPassword());
            }
            // A port of zero counts as not set, the same value getOMSPort returns when Cloud
            // Control is not chosen, so a stored 0 leaves the port field untouched.
            if (ccSettings.getOMSPort() != 0) {
                this.txtOMSPort.setValue(ccSettings.getOMSPort());
            }
        }
    }

    /**
     * Sets the values selected by user into flowContext
     */
    public void processInput(FlowContext flowContext) {
        logger.log(Level.INFO,
                        "Entering processInput of ManagementOptions");
        CRSSetupBean crsSetupBean =
                (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        CloudControlSettings ccsettings = crsSetupBean.getCloudControlSettings();

        // With the box unchecked only the option changes to NONE; the host, port, user and
        // password already in the settings are left as they were.
        if (isCloudControlSelected()) {
            ccsettings.setManagementOption(
                           CloudControlSettings.ManagementOption.CLOUD_CONTROL);
            ccsettings.setOMSHost(getOMSHost());
            ccsettings.setOMSPort(getOMSPort());
            ccsettings.setEMAdminUser(getEMAdminUser());
            // The password is stored as a plain String built from the password field's characters.
            ccsettings.setEMAdminPassword(getEMAdminPassword());
        } else {
            ccsettings.setManagementOption(CloudControlSettings.ManagementOption.NONE);
        }
    }

    public Component getView() {
        return this;
    }

    /**
     * Panel containing fields for user to specify
     * Cloud Control system details for configuration.
     */
    private JPanel getCloudControlPanel() {
        // Lays out two columns, with labels in column 0 and their fields in column 1, one row per
        // setting from host (row 0) to password (row 3). It adds the label and field instances
        // directly, so it must run only after buildUI has created them.
        JPanel pnlCloudCtrl = new JPanel();
        pnlCloudCtrl.setLayout(new GridBagLayout());

        LayoutUtils.addComponent(lblOMSHost, pnlCloudCtrl, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(txtOMSHost, pnlCloudCtrl, 1, 0, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);   
        
        LayoutUtils.addComponent(lblOMSPort, pnlCloudCtrl, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(txtOMSPort, pnlCloudCtrl, 1, 1, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);

        LayoutUtils.addComponent(lblAdminUser, pnlCloudCtrl, 0, 2, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(txtAdminUser, pnlCloudCtrl, 1, 2, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);
        
        LayoutUtils.addComponent(lblAdminPasswd, pnlCloudCtrl, 0, 3, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);
        LayoutUtils.addComponent(txtAdminPasswd, pnlCloudCtrl, 1, 3, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0);
        
        return pnlCloudCtrl;
    }

    public void buildUI() {
        // Every component is created before any layout call, because getCloudControlPanel, called
        // below, places these exact instances.
        dialogDescLabel = new MultilineLabel();
        lblOMSHost = new JLabel();
        lblOMSPort = new JLabel();
        lblAdminPasswd = new JLabel();
        lblAdminUser = new JLabel();
        
        txtOMSPort = new WholeNumberField(20);
        txtOMSHost = new JTextField(20);
        txtAdminPasswd = new JPasswordField(20);
        txtAdminUser = new JTextField(20);
        chxCloudControl = new JCheckBox();     

        setLayout(new GridBagLayout());
        
        // Row 0 holds the description across two columns, row 1 is left empty, and the toggle pane
        // sits in row 2.
        LayoutUtils.addComponent(dialogDescLabel, this, 0, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0);
        
        // Cloud Control Section
        TogglePane ccTogglePane =
                new TogglePane(chxCloudControl, getCloudControlPanel());
        // The pane is asked to disable its content while the checkbox is deselected, so the four
        // fields follow the checkbox state.
        ccTogglePane.setContentDisabledOnDeselect(true);
        LayoutUtils.addComponent(ccTogglePane, this, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0);       
        
        // Given the GridBagConstraints values passed, the glue is the only component here with a
        // vertical weight of 1.0. It takes up the spare height and keeps the rows above it at the
        // top.
        LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0,
                        1.0);
        
        // Start state is checkbox off and all four fields disabled, matching the deselected toggle
        // pane; onEvent may tick the box on INIT afterwards.
        chxCloudControl.setSelected(false);
        this.txtOMSPort.setEnabled(false);
        this.txtOMSHost.setEnabled(false);
        this.txtAdminPasswd.setEnabled(false);
        this.txtAdminUser.setEnabled(false);

        // add labels for the fields
        lblOMSHost.setLabelFor(txtOMSHost);
        lblOMSPort.setLabelFor(txtOMSPort);
        lblAdminUser.setLabelFor(txtAdminUser);
        lblAdminPasswd.setLabelFor(txtAdminPasswd);       

        // Each key ties one control to an active help entry named after this view and the control.
        ActiveHelpManager.registerComponent(
                chxCloudControl, "ManagementOptionsUI.chxCloudControl");
        ActiveHelpManager.registerComponent(
                txtAdminPasswd, "ManagementOptionsUI.txtAdminPasswd");
        ActiveHelpManager.registerComponent(
                txtAdminUser, "ManagementOptionsUI.txtAdminUser");
        ActiveHelpManager.registerComponent(
                txtOMSHost, "ManagementOptionsUI.txtOMSHost");
        ActiveHelpManager.registerComponent(
                txtOMSPort, "ManagementOptionsUI.txtOMSPort");
    }   

    public boolean isCloudControlSelected() {
        // The null check covers calls made before buildUI has run; once the constructor returns,
        // the checkbox exists.
        if (this.chxCloudControl != null && this.chxCloudControl.isSelected()) {
            return true;
        }
        return false;
    }

    public String getOMSHost() {
        String omsHost = "";
        // The text is returned only while the checkbox is ticked. For example, a host typed in and
        // then unticked yields "".
        if (this.isCloudControlSelected() && this.txtOMSHost != null) {
            omsHost = this.txtOMSHost.getText();
        }
        return omsHost;
    }

    public int getOMSPort() {
        int omsPort = 0;
        // Returns 0 instead of the field value when Cloud Control is not selected, the same value
        // onEvent treats as unset.
        if (this.isCloudControlSelected() && this.txtOMSPort != null) {
            omsPort = this.txtOMSPort.getValue();
        }
        return omsPort;
    }

    public String getEMAdminUser() {
        String emAdminUser = "";
        if (this.isCloudControlSelected() && this.txtAdminUser != null) {
            emAdminUser = this.txtAdminUser.getText();
        }
        return emAdminUser;
    }

    public String getEMAdminPassword() {
        String emAdminPasswd = "";
        if (this.isCloudControlSelected() && this.txtAdminPasswd != null) {
            // getPassword returns a char array, which is turned into a String here.
            emAdminPasswd = new String(this.txtAdminPasswd.getPassword());
        }
        return emAdminPasswd;
    }
    
    public void localize(FlowContext flowContext) {        
               
        // Each getString call passes a key, an English default text and an empty argument array.
        String text =
            resource.getString("INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION",
                               "You can configure to have this instance of Oracle"+
                               " Grid Infrastructure and Oracle Automatic Storage Management" +
                               " to be managed by Enterprise Manager Cloud Control."+
                               " Specify the details of the Cloud Control configuration" +
                               " to perform the registration.*"
                                , new Object[] { });
        // The description goes straight to the MultilineLabel, while the checkbox and field labels
        // go through SwingUtils.setText, which receives the texts with their '&' markers intact.
        this.dialogDescLabel.setText(text);

        text =
            resource.getString("LBL_CLOUD_CONTROL", "Register with Enterprise " +
                               "Manager (EM) Cloud Con&trol*", new Object[] { });
        SwingUtils.setText(this.chxCloudControl, text);        
        
        text = resource.getString("LBL_OMS_HOST", "O&MS host:* ",
                                                   new Object[] { });
        SwingUtils.setText(this.lblOMSHost, text);
                              
        text = resource.getString("LBL_OMS_PORT", "OM&S port:* ",
                                                   new Object[] { });
        SwingUtils.setText(this.lblOMSPort, text);

        text = resource.getString("LBL_EM_ADMIN_USER", "EM A&dmin User Name:*", new Object[] { });
        SwingUtils.setText(this.lblAdminUser, text);
        
        text = resource.getString("LBL_EM_ADMIN_PASSWD", "EM Admin Pass&word:*", new Object[] { });
        SwingUtils.setText(this.lblAdminPasswd, text);
    }
}
