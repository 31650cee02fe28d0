/*
 * Builds the installer page where the user picks one of five setup options for the cluster
 * software, and moves that choice between the page and CRSSetupBean. The constructor creates the
 * five radio buttons in one ButtonGroup, lays them out in a single column, and registers active
 * help for them. The flow framework then calls localize to set the labels, onEvent at INIT to show
 * or hide buttons and preselect one, and processInput to write the selected button back to the
 * bean. Labels and visibility depend on the setupWizard, configWizard and gridConfig system
 * properties. The preselection comes from the bean's stored option when there is one; otherwise
 * the code probes the system and picks add-node, upgrade or create-cluster.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.jewt.FlowWizardPage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.Version;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.ops.mgmt.cluster.LocalCSSException;

@ViewDef(id = "InstallOptionsUI") 
public class InstallOptionsUI implements View
{
  /**
   * Root panel returned by getView. Every control sits in column 0 of its GridBagLayout, one row
   * each.
   */
  private JPanel installOptionsPanel;
  /**
   * Stays hidden unless localize runs in setup-wizard mode. An invisible component takes no room
   * in GridBagLayout, so row 0 collapses otherwise.
   */
  private MultilineLabel configMessagePrompt;  
  private Logger logger = Logger.getLogger(InstallOptionsUI.class.getName());
  private JRadioButton rdoCreateCRSType;
  private JRadioButton rdoCreateHAType;
  private JRadioButton rdoCreateCRSSoftwareType;
  private JRadioButton rdoUpgradeCRSType;
  private JRadioButton rdoAddnodeType;
  /**
   * Keeps at most one of the five buttons selected. processInput relies on this and reads the
   * buttons in a fixed order.
   */
  private ButtonGroup group;
  /**
   * Boolean.getBoolean is true only when the system property's value equals "true", ignoring case.
   * This value is read once, at class load. localize and onEvent re-read configWizard on each call
   * instead.
   */
  private static final boolean isSetupWizard =
    Boolean.getBoolean("oracle.installer.setupWizard");
  /**
   * Also fixed at class load. It is used only in the onEvent fallback; the other gridConfig checks
   * re-read the property each time.
   */
  private static final boolean isGridConfig =
    Boolean.getBoolean("oracle.installer.gridConfig");

  /**
   * The order matters: the buttons must exist before createUI places them and before listeners and
   * help are attached. Labels stay empty until localize runs.
   */
  public InstallOptionsUI()
  {
    initializeObjects();
    createUI();
    addListenersToComponents();
    addActiveHelp();
  }

  /*
   * Initializes UI components
   */
  private void initializeObjects()
  {
    installOptionsPanel = new JPanel();
    
    configMessagePrompt = new MultilineLabel();
    configMessagePrompt.setVisible(false);

    // Created with empty text; localize supplies the visible label later. setName gives each
    // button a fixed component name that matches its help key.
    rdoCreateCRSType = new JRadioButton("");
    rdoCreateCRSType.setName("InstallOptionsUI.rdoCreateCRSType");

    rdoCreateHAType = new JRadioButton("");
    rdoCreateHAType.setName("InstallOptionsUI.rdoCreateHAType");

    rdoCreateCRSSoftwareType = new JRadioButton("");
    rdoCreateCRSSoftwareType.setName("InstallOptionsUI.rdoCreateCRSSoftwareType");

    rdoUpgradeCRSType = new JRadioButton("");
    rdoUpgradeCRSType.setName("InstallOptionsUI.rdoUpgradeCRSType");

    rdoAddnodeType = new JRadioButton("");
    rdoAddnodeType.setName("InstallOptionsUI.rdoAddnodeType");

    // No button starts selected; onEvent makes the initial choice at INIT.
    group = new ButtonGroup();
    group.add(rdoCreateCRSType);
    group.add(rdoCreateHAType);
    group.add(rdoUpgradeCRSType);
    group.add(rdoCreateCRSSoftwareType);
    group.add(rdoAddnodeType);

  }

  /*
   * Layout all UI components
   */
  private void createUI()
  {
    // Rows are: 0 prompt, 1 to 3 the configure and upgrade options, 4 a separator, 5 software
    // only, 6 add node, and 7 glue. The glue's weighty of 1.0 absorbs the spare height and keeps
    // the options pinned to the top.
    installOptionsPanel.setLayout(new GridBagLayout());
    
    //Add the configuration prompt message
    LayoutUtils.addComponent(configMessagePrompt, installOptionsPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));
    
    //Add Create CRS
    LayoutUtils.addComponent(rdoCreateCRSType, installOptionsPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    //Add Create HA
    LayoutUtils.addComponent(rdoCreateHAType, installOptionsPanel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    //Add Upgrade CRS
    LayoutUtils.addComponent(rdoUpgradeCRSType, installOptionsPanel, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    //Add Fold separator
    LayoutUtils.addComponent(new JSeparator(SwingConstants.HORIZONTAL), installOptionsPanel, 0, 4, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    //Add CRS software type
    LayoutUtils.addComponent(rdoCreateCRSSoftwareType, installOptionsPanel, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    //Add Add more node option
    LayoutUtils.addComponent(rdoAddnodeType, installOptionsPanel, 0, 6, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    //Add vertical glue to occupy the rest of the space
    LayoutUtils.addComponent(Box.createGlue(), installOptionsPanel, 0, 7, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0);
  }

  /*
   * Adds action listeners to UI components
   */
  private void addListenersToComponents()
  {
    ActionListener listener = new ActionListener()
    { 
      public void actionPerformed(ActionEvent e){
        if (e.getSource() == rdoCreateCRSType ||
            e.getSource() == rdoCreateHAType ||
            e.getSource() == rdoCreateCRSSoftwareType ||
            e.getSource() == rdoUpgradeCRSType ||
            e.getSource() == rdoAddnodeType)
        {
          //Add any button specific functionality here
        }
      } 
    };

    rdoCreateCRSType.addActionListener(listener);
    rdoCreateHAType.addActionListener(listener);
    rdoCreateCRSSoftwareType.addActionListener(listener);
    rdoUpgradeCRSType.addActionListener(listener);
    rdoAddnodeType.addActionListener(listener);
  }

  /*
   * Adds active help to UI components
   */
  private void addActiveHelp()
  {
    // Each help key is the same string as the button's component name, so the button name and its
    // help entry stay paired.
    ActiveHelpManager.registerComponent(rdoCreateCRSType,
                                        "InstallOptionsUI.rdoCreateCRSType");
    ActiveHelpManager.registerComponent(rdoCreateHAType,
                                        "InstallOptionsUI.rdoCreateHAType");
    ActiveHelpManager.registerComponent(rdoUpgradeCRSType,
                                        "InstallOptionsUI.rdoUpgradeCRSType");
    ActiveHelpManager.registerComponent(rdoAddnodeType,
                                        "InstallOptionsUI.rdoAddnodeType");
    ActiveHelpManager.registerComponent(rdoCreateCRSSoftwareType,
                                        "InstallOptionsUI.rdoCreateCRSSoftwareType");
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#getView()
   */
  public Component getView()
  {
    // Returns the same panel instance on every call; the framework hosts it directly.
    return installOptionsPanel;
  }


  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#localize(oracle.install.commons.flow.FlowContext)
   */
  public void localize(FlowContext flowContext)
  {
    // Every getString below passes default English text, which is used when the key is absent from
    // this resource bundle.
    Resource resource =
      Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

    // In case of config wizard change labels
    boolean isConfigWizard =
      Boolean.getBoolean("oracle.installer.configWizard");

    String text = "";
    // In the setup wizard the prompt is shown and four labels are replaced. The add-node button
    // gets no text in this branch.
    if (isSetupWizard) {
      text =
        resource.getString("CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG",
                           "Select an option to configure the software. The wizard will " +
                           "register the home in the central inventory and then perform " +
                           "the selected configuration.");
      
      configMessagePrompt.setText(text);
      configMessagePrompt.setVisible(true);
      
      // Override label of CreateCRSType
      text =
          resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING", 
                             "Configure Grid Infrastructure for a New &Cluster");
      // The label chosen here replaces whatever text the button had before, so repeated localize
      // calls stay consistent.
      SwingUtils.setText(rdoCreateCRSType, text);

      // Override label of HA Type
      text =
          resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING", 
                             "Configure Grid Infrastructure for a &Standalone Server");
      SwingUtils.setText(rdoCreateHAType, text);

      // Override Upgrade Type label
      text =
          resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING", 
                             "&Upgrade Grid Infrastructure or Automatic Storage Management");
      SwingUtils.setText(rdoUpgradeCRSType, text);

      // Override S/W - Only Type label
      text =
          resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", 
                             "Set Up Software &Only");
      SwingUtils.setText(rdoCreateCRSSoftwareType, text);;
    }
    else {
     
      // Override label of CreateCRSType
      text =
          resource.getString("CRS_INSTOPT_OPT1_HEADING", 
              "Install and Configure Grid Infrastructure for a &Cluster*");
      // In the config wizard the install wording is swapped for the configure wording. The first
      // lookup still runs; its result is discarded.
      if (isConfigWizard)
        text =
            resource.getString("CRS_INSTOPT_OPT1_CONFIG_HEADING", 
                               "Configure Grid Infrastructure for a New &Cluster*");
      SwingUtils.setText(rdoCreateCRSType, text);

      // Override label of HA Type
      text =
          resource.getString("CRS_INSTOPT_OPT2_HEADING", 
              "Install and Configure Oracle Grid Infrastructure for a Standalone Server (Oracle &Restart)");
      if (isConfigWizard)
        text =
            resource.getString("CRS_INSTOPT_OPT2_CONFIG_HEADING", 
                               "Configure Oracle Grid Infrastructure for a Standalone Server (Oracle &Restart)");
      SwingUtils.setText(rdoCreateHAType, text);

      // Override Upgrade Type label
      text =
          resource.getString("CRS_INSTOPT_OPT3_HEADING", 
                             "&Upgrade Oracle Grid Infrastructure");      
      SwingUtils.setText(rdoUpgradeCRSType, text);

      // Override S/W - Only Type label
      text =
          resource.getString("CRS_INSTOPT_OPT4_HEADING", 
                             "Install Grid Infrastructure Software Only");
      SwingUtils.setText(rdoCreateCRSSoftwareType, text);
      
      // Override Add more node Type
      text =
          resource.getString("CRS_INSTOPT_OPT6_HEADING", 
                             "Add more nodes to the cluster");
      // The add-node label is set only outside the setup wizard.
      SwingUtils.setText(rdoAddnodeType, text);

    }
    
    // In case if installer is spawned for gridConfig command, change wizard label to 'Set Up Software Only' 
    if (Boolean.getBoolean("oracle.installer.gridConfig")) {
        // gridConfig forces the software-only label to the setup-wizard wording whichever branch
        // ran above, so this step must stay after both branches.
        text = resource.getString("CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "Set Up Software &Only");
        SwingUtils.setText(rdoCreateCRSSoftwareType, text);
    }
    
    // The page label and title come from the route plan's current vertex. This only affects this
    // page when localize is called while it is the current step.
    if (isConfigWizard || isSetupWizard)
    {
      String configTitle = resource.getString("InstallOptionsUIForConfig.name", "Select Configuration Option");
      String configLabel =
        resource.getString("InstallOptionsUIForConfig.tag", "Configuration Option");
      // FlowWizardPage.getInstance looks up the wizard page for the current vertex; setLabel and
      // setPageTitle then change the text shown for that step.
      FlowWizardPage flowPage =
        FlowWizardPage.getInstance(flowContext.getRoutePlan().getCurrentVertex());
      flowPage.setLabel(configLabel);
      flowPage.setPageTitle(configTitle);
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#onEvent(oracle.install.commons.flow.FlowContext,
   *
   * oracle.install.commons.flow.EventType)
   */
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    // Only INIT is handled; every other event leaves buttons and selection as they are.
    if (eventType == EventType.INIT)
    {
      // In the config wizard, unless the setup wizard is also on, the software-only option is
      // removed and create-cluster is preselected. The bean or fallback logic below may still
      // replace that selection.
      if (Boolean.getBoolean("oracle.installer.configWizard") && !isSetupWizard)
      {
        //Disable CRS Software only option
        rdoCreateCRSSoftwareType.setEnabled(false);
        rdoCreateCRSSoftwareType.setVisible(false);
        
        rdoCreateCRSType.setSelected(true);
      }

      // ORACLE_HOME is read as a JVM system property, not an environment variable. The check
      // decides which of the software-only and add-node buttons is available.
      if (Boolean.getBoolean("oracle.installer.gridConfig")) {
          // Show either the software only option or the add node option,
          // depending on whether CRS is configured in this home
          String oracleHome = System.getProperty("ORACLE_HOME");
          boolean isCRSConfiguredInThisHome = CRSInfo.getInstance().isCRSConfiguredInHome(oracleHome);
          
          // Exactly one of the two buttons ends up enabled and visible. For example, a home that
          // already has CRS configured shows add-node and hides software-only.
          if (isCRSConfiguredInThisHome) {
            // hide the software only option and show the add more nodes option
            rdoCreateCRSSoftwareType.setEnabled(false);
            rdoCreateCRSSoftwareType.setVisible(false);
           
            rdoAddnodeType.setEnabled(true);
            rdoAddnodeType.setVisible(true);
          } else {            
            rdoCreateCRSSoftwareType.setEnabled(true);
            rdoCreateCRSSoftwareType.setVisible(true);
            
            rdoAddnodeType.setEnabled(false);
            rdoAddnodeType.setVisible(false);            
          }
      } else {        
        // Outside gridConfig the add-node option is always hidden and disabled.
        rdoAddnodeType.setEnabled(false);
        rdoAddnodeType.setVisible(false);
      }

      // from the bean determine if install is type
      // upgrade or create or swonly
      CRSSetupBean crsSetupBean =
        (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
      // A stored option takes priority over probing the system and is mapped back to its button.
      if (crsSetupBean.getInstallOption() != null)
      {
        switch (crsSetupBean.getInstallOption())
        {
          case CRS_CONFIG:
            rdoCreateCRSType.setSelected(true);
            break;
          case HA_CONFIG:
            // Several cases select their button only if it is enabled. Otherwise the current
            // selection is left in place, which may be the create-cluster choice from the
            // config-wizard step or nothing. For example, a stored CRS_SWONLY with the
            // software-only button disabled selects nothing here.
            if (rdoCreateHAType.isEnabled()) {
              rdoCreateHAType.setSelected(true);
            }
            break;
          case UPGRADE:
            rdoUpgradeCRSType.setSelected(true);
            break;
          case CRS_SWONLY:
          // Both software-only options share one button. processInput always writes CRS_SWONLY
          // back for it.
          case HA_SWONLY:
            if (rdoCreateCRSSoftwareType.isEnabled()) {
              rdoCreateCRSSoftwareType.setSelected(true);
            }              
            break;
          case CRS_ADDNODE:
            if (rdoAddnodeType.isEnabled()) {
              rdoAddnodeType.setSelected(true);
            }
            break;
        }
      }
      else
      {          
          // This flag is to decide to select addnode option
          boolean addnodeOption = false;
          // Defaults to false. A failing probe is logged at INFO and treated as "not configured",
          // which leads toward the create-cluster default.
          boolean isCRSConfigured = false;
         
          try {
            isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
          } catch (Exception e) {
              logger.log(Level.INFO, "Could not determine if CRS if configured.", e);
          }

          // Add-node is considered only for gridConfig with CRS configured, when the CRS home and
          // ORACLE_HOME are the same directory and the versions match.
          if (isGridConfig && isCRSConfigured) {
              String crsHome = CRSInfo.getInstance().getCRSHome();
              String oracleHome = System.getProperty("ORACLE_HOME");
              File crsHomeFile = new File(crsHome);
              File oracleHomeFile = new File(oracleHome);
              
              if (crsHomeFile != null && oracleHomeFile != null) {
                  // Check whether the CRS home and the Oracle home are the same
                  boolean isSameHome = false;
                  try {
                      // Files.isSameFile compares the paths as the file system resolves them, not
                      // as strings. An IOException is logged and leaves isSameHome false.
                      isSameHome = Files.isSameFile(crsHomeFile.toPath(), oracleHomeFile.toPath());
                  } catch (IOException e) {
                      logger.log(Level.WARNING, "Could not determine if " + crsHome + " path is the same file as " + oracleHome + " path.", e);
                  }

                  if (isSameHome) {
                      InventoryInfo invInfo = InventoryInfo.getInstance();
                      Version crsVersion = null;
                      
                      try {
                          // The patched component version is preferred; the home's product version
                          // is the fallback. An InstallException leaves crsVersion null, which
                          // rules out add-node.
                          crsVersion = invInfo.getPatchCompVersion(crsHome, "oracle.crs");
                          if (crsVersion == null) {
                              //in case if we could not get crs patched version
                              crsVersion = invInfo.getProductVersion(crsHome);
                          }
                      } catch (InstallException e) {
                          logger.log(Level.WARNING, "Could not determine the version of the configured CRS.");
                      }
                      // Add-node is chosen only when compareTo against InstallConstants.VERSION,
                      // with argument 4, returns 0.
                      if (crsVersion != null && (crsVersion.compareTo(InstallConstants.VERSION, 4) == 0)) {                            
                          logger.log(Level.INFO, "Configured CRS detected in the same home and with same version.");
                          addnodeOption = true;
                      }
                        
                  }
              }                
          }
                    
          // Add-node wins outright. Otherwise the choice is upgrade when existing software is
          // found, and create-cluster when it is not.
          if (addnodeOption) {
              rdoAddnodeType.setSelected(true);
          } else {              
              boolean upgradeOption = false;
              // Preselect upgrade if CRS/HA is configured or a local CSS home exists
              try {
                // isHAConfigured is queried only when CRS was not found configured. The local CSS
                // home is checked only when neither CRS nor HA is configured.
                if (isCRSConfigured || CRSInfo.getInstance().isHAConfigured()) {
                  upgradeOption = true;
                } else {
                  String localCSSHome = CSSInfo.getCSSHomeSI();
                  // A null or whitespace-only CSS home counts as absent. For example, "  " trims
                  // to length 0 and does not trigger upgrade.
                  if(localCSSHome!=null && localCSSHome.trim().length()>0) {
                    upgradeOption = true;
                  }
                }
              } catch (LocalCSSException e) {
                logger.log(Level.WARNING, "Error while looking for Local CSS Home", e);
                upgradeOption = false;
              } catch (Exception e) {
                logger.log(Level.WARNING, "Error while looking for Local CSS Home", e);
                upgradeOption = false;
              }
    
              if (upgradeOption)
              {
                logger.info("CRS/LocalCSS detected on the system");
                rdoUpgradeCRSType.setSelected(true);
              }
              else
              {            
                // Create-cluster is the default when nothing existing is detected.
                rdoCreateCRSType.setSelected(true);
              }
          }

      }
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.View#processInput(oracle.install.commons.flow.FlowContext)
   */
  public void processInput(FlowContext flowContext)
  {
    // The buttons are checked in a fixed order and the first selected one sets the option. If none
    // is selected, the bean's option is left unchanged.
    CRSSetupBean crsSetupBean =
      (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);

    if (rdoCreateCRSType.isSelected())
    {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
      logger.info("CRS config selected");
    }
    else if (rdoCreateHAType.isSelected())
    {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.HA_CONFIG);
      logger.info("HA config selected");
    }
    else if (rdoUpgradeCRSType.isSelected())
    {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.UPGRADE);
      logger.info("CRS Upgrade selected");
    }
    else if (rdoCreateCRSSoftwareType.isSelected())
    {
      // The software-only button always maps to CRS_SWONLY, even when the bean held HA_SWONLY
      // before.
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
      logger.info("CRS S/W only selected");
    }
    else if (rdoAddnodeType.isSelected()) {
        crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_ADDNODE);
        logger.info("CRS Addnode selected");
    }
  }

  /**
   * Shows the panel in a dialog without any flow context. Because localize and onEvent are never
   * called, the buttons appear with empty labels and none selected.
   */
  public static void main(String[] args)
  {
    InstallOptionsUI panel = new InstallOptionsUI();
    
    JFrame f = new JFrame("InstallOptionsUI");

    JEWTDialog d = new JEWTDialog(f, "InstallOptionsUI");
    d.setPreferredSize(630, 400);

    d.setContent(panel.getView());
    // runDialog returns true only when the dialog is accepted; "ok" is printed in that case, and
    // the process exits either way.
    boolean ok = d.runDialog();
    if (ok)
    {
      System.out.println("ok");
    }
    System.exit(0);
  }
}
