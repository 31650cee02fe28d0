/*
 * Builds the installer page that chooses between a typical and an advanced installation, and keeps
 * that choice in the advancedInstall flag of CRSInstallSettings. Each option is a radio button
 * paired with a description label inside a TogglePane. The constructor builds the panel with
 * typical selected. localize fills in the texts. onEvent at INIT may select advanced after
 * checking for older or vendor clusterware, and forces the flag on when the -responseFile switch
 * is enabled; it then runs the LOAD step that copies the bean flag onto the advanced button.
 * processInput writes the button state back to the flag.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.concurrent.Callable;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.VendorClusterwareInfo;

@ViewDef(id = "InstallTypeUI")
public class InstallTypeGUI extends JPanel implements View
{
  /**
   * These fields are package-private, so other classes in this package can reach them.
   */
  MultilineLabel lblTypicalInstallDesc;
  MultilineLabel lblAdvancedInstallDesc;
  JRadioButton rdoTypicalInstall;
  JRadioButton rdoAdvancedInstall;

  /**
   * The page is its own view: getView returns this panel itself.
   */
  public InstallTypeGUI()
  {
    buildUI();
  }

  public Component getView()
  {
    return this;
  }

  /*
   * Build GUI.
   */
  private void buildUI()
  {
    // The description labels are created first because createDescriptiveRadioButton takes the
    // label it describes.
    lblTypicalInstallDesc = new MultilineLabel();
    lblAdvancedInstallDesc = new MultilineLabel();

    rdoTypicalInstall =
        SwingUtils.createDescriptiveRadioButton(lblTypicalInstallDesc);
    rdoTypicalInstall.setName("InstallTypeGUI.rdoTypicalInstall");
    
    rdoAdvancedInstall =
        SwingUtils.createDescriptiveRadioButton(lblAdvancedInstallDesc);
    rdoAdvancedInstall.setName("InstallTypeGUI.rdoAdvancedInstall");

    // The group is local, but it still keeps the two buttons exclusive. When advanced is not
    // selected, typical is the selection.
    ButtonGroup group = new ButtonGroup();
    group.add(rdoTypicalInstall);
    group.add(rdoAdvancedInstall);

    // Row 0 holds typical, row 1 advanced, and row 2 glue with weighty 1.0 that takes the spare
    // height. Typical is then preselected as the default.
    setLayout(new GridBagLayout());

    // Typical install
    LayoutUtils.addComponent(new TogglePane(rdoTypicalInstall,
                                            lblTypicalInstallDesc), this, 0, 0,
                             1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0);

    // Advanced install
    LayoutUtils.addComponent(new TogglePane(rdoAdvancedInstall,
                                            lblAdvancedInstallDesc), this, 0, 1,
                             1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0);

    // Fill remaining space
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 1, 1,
                             GridBagConstraints.BOTH,
                             GridBagConstraints.NORTHWEST, 1.0, 1.0);

    // Set typical install to be selected by default
    rdoTypicalInstall.setSelected(true);

    // Add Active Help
    ActiveHelpManager.registerComponent(rdoTypicalInstall,
                                        "InstallTypeUI.rdoTypicalInstall");
    // Help keys start with the view id "InstallTypeUI", not the class name used in the component
    // names.
    ActiveHelpManager.registerComponent(rdoAdvancedInstall,
                                        "InstallTypeUI.rdoAdvancedInstall");
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#localize(oracle.install.commons.flow.FlowContext)
   */
  public void localize(FlowContext flowContext)
  {
    // Each getString passes default English text, used when the key is missing from this resource
    // bundle.
    Application application = Application.getInstance();

    Resource resource =
        application.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

    String text =
      resource.getString("InstallTypeGUI.rdoTypicalInstall.text",
                         "&Typical Installation*");
    SwingUtils.setText(rdoTypicalInstall, text);

    lblTypicalInstallDesc.setText(
      resource.getString("InstallTypeGUI.lblTypicalInstallDesc.text", "Perform a full grid infrastructure installation with basic configuration."));
    text =
      resource.getString("InstallTypeGUI.rdoAdvancedInstall.text",
                         "&Advanced Installation*");
    SwingUtils.setText(rdoAdvancedInstall, text);

    lblAdvancedInstallDesc.setText(
                                   resource.getString("InstallTypeGUI.lblAdvancedInstallDesc.text",
                                                      "Allows advanced configuration options such as increased flexibility " +
                                                      "in the storage options available for the Oracle Cluster Registry and " +
                                                      "Voting Disks, more options in how the cluster can be configured on the " + 
                                                      "network, integration with IPMI, and added granularity in the roles that " + 
                                                      "are created for managing Automatic Storage Management."));
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#onEvent(oracle.install.commons.flow.FlowContext,
   * oracle.install.commons.flow.EventType)
   */
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    // The bean is fetched for every event, including those the switch ignores.
    CRSInstallSettings crsBean =
      (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    switch (eventType)
    {
      case INIT:
        // The clusterware check is handed to the flow's worker. Its callable sets the advanced
        // button directly and leaves the bean untouched.
        FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
        
        //Check if 9.2 RAC or vendor clusterware is present in the system
        flowWorker.perform(new Callable<Void>()
        {
          public Void call() throws Exception
          {
            // Advanced is selected when a 9.2 RAC installation or vendor clusterware is detected;
            // otherwise the callable changes nothing.
            if (RAC92Info.getInstance().is92RACPresent() ||
                VendorClusterwareInfo.getInstance().isVendorClusterware())
            {
              rdoAdvancedInstall.setSelected(true);
            }
            return null;
          }
        });
        // When the installer runs with a response file, the advanced flag is set in the bean
        // before the LOAD step reads it.
        if (Application.getInstance().isCommandLineSwitchEnabled("-responseFile"))
        {
          crsBean.setAdvancedInstall(true);
        }
      // INIT has no break, so it falls through into LOAD. Both events end by setting the advanced
      // button from the bean's flag.
      case LOAD:
        rdoAdvancedInstall.setSelected(crsBean.isAdvancedInstall());
        break;
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#processInput(oracle.install.commons.flow.FlowContext)
   */
  public void processInput(FlowContext flowContext)
                                                 throws UncheckedValidationException
  {
    CRSInstallSettings crsBean =
      (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
    // Only the advanced state is stored; typical is implied by false.
    crsBean.setAdvancedInstall(rdoAdvancedInstall.isSelected());
  }
}
