/*
 * Collects a cluster name and an optional virtual hostname for an application cluster and stores
 * both in CRSInstallSettings. The constructor loads the label resource bundle and builds the form;
 * localize later reads that bundle. INIT prefills the name from CRSInfo's default, LOAD either
 * locks the name to the bean's value for a member application cluster or restores saved values,
 * and processInput writes the fields back to the bean.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;

@ViewDef(id = "ApplicationVIPGUI")
public class ApplicationVIPGUI extends JPanel implements View
{
    private static final long serialVersionUID = 1L;

    /**
     * Fetched once in the constructor; localize depends on it being set.
     */
    private Resource resource;
    private MultilineLabel mlblClusterName;
    private MultilineLabel mlblVirtualHostname;

    // field labels
    private JLabel lblClusterName;
    private JLabel lblVIPAddress;

    // VIP text items
    private JTextField txtClusterName;
    private JTextField txtVIPAddress;

	private static Logger logger = Logger.getLogger(ApplicationVIPGUI.class.getName());

    /**
     * Constructor
     */
    public ApplicationVIPGUI()
    {
        // The resource is loaded before buildUI, though only localize reads it.
        Application application = Application.getInstance();
        resource = application.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        buildUI();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        String defaultClusterName = null;
        // INIT supplies the default cluster name; LOAD, which follows, may replace it with values
        // already held in the bean.
        if (eventType == EventType.INIT)
        {
            // Get the default cluster name
            defaultClusterName = CRSInfo.getInstance().getDefaultClusterName();
            txtClusterName.setText(defaultClusterName);
        }
        else if (eventType == EventType.LOAD  )
        {
            String memberClusterName = null;
            // A cluster that is both MEMBER class and APPLICATION type takes its name from the
            // bean; for example a bean name of "c1" shows "c1" and makes the field read-only.
            boolean isMemberAPP =
              (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.MEMBER &&
                crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION);
            if (isMemberAPP)
            {
                memberClusterName = crsBean.getClusterName();
            }
            // A member application cluster with no name in the bean falls through to the editable
            // branch.
            if (memberClusterName != null)
            {
                txtClusterName.setEditable(false);
                txtClusterName.setText(memberClusterName);
            }
            else
            {
               txtClusterName.setEditable(true);
            }
            // Only an editable field is restored from the bean, so the locked member name is not
            // set twice and a blank bean name keeps the INIT default.
            if (txtClusterName.isEditable() && !GenericValidation.isEmpty(crsBean.getClusterName()))
            {
                txtClusterName.setText(crsBean.getClusterName());
            }
            // An empty stored VIP leaves whatever the field already shows.
            if(! GenericValidation.isEmpty(crsBean.getApplicationVIP()))
            {
                txtVIPAddress.setText(crsBean.getApplicationVIP());
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext)
    {
        logger.log(Level.INFO,"Entering processInput of ApplicationVIP");
        // store cached entered values
        CRSInstallSettings crsBean = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        // The cluster name is trimmed, so "  app1 " is stored as "app1", while the hostname is
        // stored exactly as typed.
        crsBean.setClusterName(txtClusterName.getText().trim());
        crsBean.setApplicationVIP(getVIPAddress());
    }

    /**
     * {@inheritDoc}
     */
    public Component getView()
    {
        return this;
    }

    /**
     * Layout and positioning of ApplicationVIP components
     *
     */
    public void buildUI()
    {
        // Two-column grid: descriptions span both columns, each label and field share a row, and
        // the glue in row 4 takes the spare space in both directions so the form stays at the top
        // left.
        mlblClusterName = new MultilineLabel();
        mlblVirtualHostname = new MultilineLabel();
        lblClusterName = new JLabel();
        lblVIPAddress = new JLabel();

        // VIP text items
        txtClusterName = new JTextField(20);
        txtVIPAddress = new JTextField(20);

        setLayout(new GridBagLayout());

        LayoutUtils.addComponent(mlblClusterName, this, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1.0, 0);
        LayoutUtils.addComponent(lblClusterName, this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.0, 0);
        LayoutUtils.addComponent(txtClusterName, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.0, 0);

        LayoutUtils.addComponent(mlblVirtualHostname, this, 0, 2, 2, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 1.0, 0);
        LayoutUtils.addComponent(lblVIPAddress, this, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.0, 0);
        LayoutUtils.addComponent(txtVIPAddress, this, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.0, 0);

        LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 2, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0);

        // setup lables for mnemonics
        lblClusterName.setLabelFor(txtClusterName);
        // Linking labels to fields lets each label's mnemonic move focus to its field.
        lblVIPAddress.setLabelFor(txtVIPAddress);
        // bind active help to components
        ActiveHelpManager.registerComponent(txtClusterName, "ApplicationVIPGUI.txtClusterName");
        ActiveHelpManager.registerComponent(txtVIPAddress, "ApplicationVIPGUI.txtVIPAddress");
    }

    /**
     * Get the specified VIP address
     *
     * @return vipAddress
     */
    public String getVIPAddress()
    {
        // Falls back to an empty string when the field has not been created; buildUI creates it in
        // the constructor, so normally the typed text is returned.
        String vipAddress = "";

        if (this.txtVIPAddress != null)
        {
            vipAddress = this.txtVIPAddress.getText();
        }
        return vipAddress;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void localize(FlowContext flowContext)
    {

            // set general component strings
            mlblClusterName.setText(resource.getString("ApplicationVIPGUI.mlblClusterName.text",
                    "Specify a name for the Cluster."
                + "The cluster name is used to identify the member nodes of the cluster."
                + "It is recommended that the specified name is unique throughout your enterprise.", new Object[]{}));
            // The ampersand in each default text marks the mnemonic that SwingUtils.setText
            // applies; the trailing asterisk is part of the default string.
            String text = resource.getString("ApplicationVIPGUI.lblClusterName.text", "&Cluster Name*: ",
                    new Object[]{});
            SwingUtils.setText(lblClusterName, text);

            mlblVirtualHostname.setText(resource.getString("ApplicationVIPGUI.mlblVirtualHostname.text",
                    "Specify an optional virtual access hostname for your application."
                        + "This hostname will be used to provide service access for clients to your application.",new Object[]{}));
            text = resource.getString("ApplicationVIPGUI.lblVIPAddress.text",
                    "Virtual &Hostname (Optional)*: ", new Object[]{});
            SwingUtils.setText(lblVIPAddress, text);
    }

}
