package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.jewt.FlowWizardPage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;

/**
 * Represents a view for specifying the software installation option: 
 * software only installation for a standalone server (HA) or for a cluster (CRS).
 */
@ViewDef(id = "SwInstallOptionUI")
public class SwInstallOptionUI implements View {

  private JPanel installOptionsPanel;
  private Logger logger = Logger.getLogger(SwInstallOptionUI.class.getName());
  
  // Radio buttons used to select the HA or CRS software only installation. 
  private JRadioButton rdoCreateHASoftwareType;
  private JRadioButton rdoCreateCRSSoftwareType;
  private ButtonGroup group;
  /**
   * Read once when the class loads, from the JVM system property; changing the property later has
   * no effect on this view.
   */
  private static final boolean isSetupWizard = 
      Boolean.getBoolean("oracle.installer.setupWizard");
  
  /**
   * Constructor
   */
  public SwInstallOptionUI() {

    // Order matters: createUI and addActiveHelp use the buttons made by initializeObjects, so it
    // must run first.
    initializeObjects();
    createUI();
    addListenersToComponents();
    addActiveHelp();
  }

  /**
   *  Initializes Swing objects.
   */
  private void initializeObjects() {

    installOptionsPanel = new JPanel();
    // Labels start empty and are set in localize, so the buttons show no text until localize runs.
    rdoCreateHASoftwareType = new JRadioButton(""); 
    rdoCreateHASoftwareType.setName("SwInstallOptionUI.rdoCreateHASoftwareType");
    rdoCreateCRSSoftwareType = new JRadioButton("");
    rdoCreateCRSSoftwareType.setName("SwInstallOptionUI.rdoCreateCRSSoftwareType");
    // The group keeps at most one of the two options selected; until onEvent or the user picks
    // one, neither is selected.
    group = new ButtonGroup();
    group.add(rdoCreateHASoftwareType);
    group.add(rdoCreateCRSSoftwareType);
  }

  /**
   * Builds the user interface objects. 
   */
  private void createUI() {

    installOptionsPanel.setLayout(new GridBagLayout());
    // The cluster option sits on row 0, above the standalone option on row 1.
    LayoutUtils.addComponent(rdoCreateCRSSoftwareType, installOptionsPanel, 
        0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 
        new Insets(5, 10, 10, 5));
    LayoutUtils.addComponent(rdoCreateHASoftwareType, installOptionsPanel, 
        0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 
        new Insets(5, 10, 10, 5));     
    // The glue on row 4 takes all spare space (weights 1,1), which keeps the buttons pinned to the
    // top left.
    LayoutUtils.addComponent(Box.createGlue(), installOptionsPanel, 0, 4, 1,
        1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1);
        
  }

  /**
   *  This method sets listener for the radio button
   */
  private void addListenersToComponents() {

    ActionListener actionListener = new ActionListener() {
        
      public void actionPerformed (ActionEvent ae) {  
        
        // Both buttons share this listener, and the branch is empty, so a click changes only the
        // button group state.
        if (ae.getSource() == rdoCreateHASoftwareType || ae.getSource() == rdoCreateCRSSoftwareType) 
        { 
        } 
      }     
    };
    rdoCreateHASoftwareType.addActionListener(actionListener);
    rdoCreateCRSSoftwareType.addActionListener(actionListener);
  }

  /**
   *  Registers components with the active help resource bundle
   */
  private void addActiveHelp() {

    // The keys match the component names set in initializeObjects.
    ActiveHelpManager.registerComponent(
        rdoCreateHASoftwareType,
        "SwInstallOptionUI.rdoCreateHASoftwareType"); 
    ActiveHelpManager.registerComponent(
        rdoCreateCRSSoftwareType,
        "SwInstallOptionUI.rdoCreateCRSSoftwareType"); 
  }

  /**
   * Returns the view UI objects.
   * @return view UI objects.
   */
  public Component getView() {

    return installOptionsPanel;
  }

  /**
   * Localization of UI objects
   * @param flowContext
   */
  public void localize(FlowContext flowContext) {
  	
    Resource resourceLabels = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    
    // When this view is launched from setup wizard, we need to make changes to the view.
    if (isSetupWizard)
    {
      // Set the radio button label - add "Standalone server" option.
      String value = resourceLabels.getString("CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP",
                    "Oracle Grid Infrastructure Software for a &Standalone Server");
      SwingUtils.setText(rdoCreateHASoftwareType, value);
      // Set the radio button label - add "Cluster" option.
      value = resourceLabels.getString("CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP",
                    "Oracle Grid Infrastructure Software for a &Cluster");
      SwingUtils.setText(rdoCreateCRSSoftwareType, value);
      // Now, modify the view title and page tag.
      String title = resourceLabels.getString("SwInstallOptionUIForConfig.name",
                    "Select Configuration Type");
      String tag = resourceLabels.getString("SwInstallOptionUIForConfig.tag",
                   "Configuration Type");
      // The page is found from the current vertex of the route plan, so this must run while this
      // view is the current step.
      FlowWizardPage page = FlowWizardPage.getInstance
                    (flowContext.getRoutePlan().getCurrentVertex());
      page.setLabel(tag);            
      page.setPageTitle(title);
    }
    else
    {
      // Set the radio button label - Install "Standalone server" option.
      String value = resourceLabels.getString("CRS_SWINSTOPT_OPT1_HEADING",
                    "Install Oracle Grid Infrastructure Software for a &Standalone Server");
      SwingUtils.setText(rdoCreateHASoftwareType, value);
      // Set the radio button label - Install "Cluster" option.
      value = resourceLabels.getString("CRS_SWINSTOPT_OPT2_HEADING",
                    "Install Oracle Grid Infrastructure Software for a &Cluster");
      SwingUtils.setText(rdoCreateCRSSoftwareType, value);
    }
  }

  /**
   * Responds to the EventType.INIT lifecycle event. 
   * 
   * @param flowContext Flow context for accessing data models
   * @param eventType   Event type used to dispatch the state control.
   */
  public void onEvent(FlowContext flowContext, EventType eventType) {

    if (eventType == EventType.INIT) {

      CRSSetupBean crsSetupBean= 
          (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
        
      // Selects the radio buttons based on the applicability and availability
      // of the installation options.
      if (crsSetupBean.getInstallOption() != null) {
        // Only the two software only options preselect a button; any other option leaves the
        // selection as it was.
        switch (crsSetupBean.getInstallOption()) {
        case HA_SWONLY:
          // A disabled button is never preselected.
          if (rdoCreateHASoftwareType.isEnabled()) {
            rdoCreateHASoftwareType.setSelected(true);
          }
          break;
        case CRS_SWONLY:
          if (rdoCreateCRSSoftwareType.isEnabled()) {
            rdoCreateCRSSoftwareType.setSelected(true);
          }
          break;          
        }
      }      
    }
  }

  /**
   *  Processes the UI input
   *
   * @param flowContext Flow context for accessing data models
   */
  public void processInput(FlowContext flowContext) {

    CRSSetupBean crsSetupBean= 
        (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
        
    // If neither button is selected, the bean keeps its earlier install option.
    if(rdoCreateHASoftwareType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.HA_SWONLY);
      logger.info("HA config selected");
    }
    else if (rdoCreateCRSSoftwareType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
      logger.info("CRS S/W only selected");
    }     
  }

  /**
   * For stand-alone testing only.
   *
   * @param args
   */
  public static void main(String args[]) {

    SwInstallOptionUI view = new SwInstallOptionUI();
    JFrame frame = new JFrame("SwInstallOptionUI");    
    JEWTDialog dialog = new JEWTDialog(frame, "SwInstallOptionUI");
    dialog.setPreferredSize(630, 400);
    dialog.setContent(view.getView());
    boolean status = dialog.runDialog();
    if (status)
      System.out.println("ok");
    // Exits whether or not the dialog returned true.
    System.exit(0);
  }
}
