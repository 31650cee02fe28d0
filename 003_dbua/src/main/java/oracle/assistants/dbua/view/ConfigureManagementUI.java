/*
 * Backs the upgrade flow's management options page, covering EM Database Express and registration
 * with Enterprise Manager Cloud Control. One ManagementOptionsPane is created in the constructor
 * and handed out by getView. On the INIT event the pane is filled from the UpgradeSettings bean
 * held in the FlowContext. processInput later copies the user's choices back into that bean's
 * EMConfigSettings and into the target database password store.
 */
package oracle.assistants.dbua.view;

import java.awt.Component;

import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.view.ManagementOptionsPane;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;

@ViewDef(id = "ConfigureManagementUI")
public class ConfigureManagementUI implements View
{

  /**
   * Created once in the constructor and never replaced, so getView, onEvent and processInput all
   * work on the same pane instance.
   */
  private ManagementOptionsPane managementConfigPane;

  /**
   * Creates a new instance of {@code ConfigureManagementUI}.
   */
  public ConfigureManagementUI()
  {
    initializeComponents();
  }

  @Override
  public void localize(FlowContext flowContext)
  {
    // Each help id uses the view id as a prefix; the pane's own localize() runs only after every
    // id has been assigned.
    managementConfigPane.setRunCVUChecksActiveHelpId("ConfigureManagementUI.runCVUChecks");
    managementConfigPane
        .setConfigureEMDBExpressActiveHelpId("ConfigureManagementUI.configureEMDBExpress");
    managementConfigPane
        .setEMDBExcpresesPortActiveHelpId("ConfigureManagementUI.emDBExcpresesPort");
    managementConfigPane
        .setEMCloudControlActiveHelpId("ConfigureManagementUI.registerWithEMCloudControl");
    managementConfigPane.setOMSHostActiveHelpId("ConfigureManagementUI.omsHost");
    managementConfigPane.setOMSPortActiveHelpId("ConfigureManagementUI.omsPort");
    managementConfigPane
        .setEMAdminUserNameActiveHelpId("ConfigureManagementUI.emAdminUserName");
    managementConfigPane
        .setEMAdminPasswordActiveHelpId("ConfigureManagementUI.emAdminPassword");
    managementConfigPane.setDBSNMPPasswordActiveHelpId("ConfigureManagementUI.DBSNMPPassword");
    managementConfigPane.setASMSNMPPasswordActiveHelpId("ConfigureManagementUI.ASMSNMPPassword");
    managementConfigPane.localize();
  }

  @Override
  public Component getView()
  {
    return managementConfigPane;
  }

  @Override
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    UpgradeSettings upgradeSettings = flowContext.getBean(UpgradeSettings.class);
    EMConfigSettings emConfigSettings = upgradeSettings.getEMConfigSettings();
    UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();

    // Only INIT fills the pane; any other event leaves whatever the user has already entered
    // untouched.
    switch (eventType)
    {
    case INIT:
      UpgradeDBSettings sourceDBSettings = upgradeSettings.getSourceSettings();

      // The third argument is true for any source configuration type other than SI, so every
      // non-single-instance database is treated as RAC or RAC One.
      initializeUI(emConfigSettings, targetSettings,
                   (sourceDBSettings.getDbConfigType() != DBConfigType.SI));

      break;
    default:
      break;
    }
  }

  @Override
  public void processInput(FlowContext flowContext)
  {
    UpgradeSettings upgradeSettings = flowContext.getBean(UpgradeSettings.class);
    UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
    EMConfigSettings emConfigSettings = upgradeSettings.getEMConfigSettings();

    // Configure Enterprise Manager DB Express options.
    if (managementConfigPane.isConfigureEMDBExpressSelected())
    {
      // The port is read only while DB Express is selected; when it is cleared, the port held in
      // the bean keeps its earlier value.
      emConfigSettings.setConfigureEMDBExpress(true);
      emConfigSettings.setEMDBExpressPort(managementConfigPane.getEMDBExpressPort());
    }
    else
    {
      emConfigSettings.setConfigureEMDBExpress(false);
    }

    // Register with Enterprise Manager Cloud Control options.
    if (managementConfigPane.isEMCloudControlSelected())
    {
      // Host, port, admin user and the three passwords are copied only in this branch, so the OMS
      // host, port, user and passwords are written only while Cloud Control is selected.
      emConfigSettings.setRegisterEMCloudControl(true);
      emConfigSettings.setOmsHost(managementConfigPane.getOMSHost());
      emConfigSettings.setOmsPort(managementConfigPane.getOMSPort());
      emConfigSettings.setEmAdminUserName(managementConfigPane.getEMAdminUserName());
      targetSettings
          .setPassword(PasswordType.EM_PASSWORD, managementConfigPane.getEMAdminUserPassword());
      targetSettings
          .setPassword(PasswordType.DBSNMP_PASSWORD, managementConfigPane.getDBSNMPPassword());
      targetSettings
          .setPassword(PasswordType.ASMSNMP_PASSWORD, managementConfigPane.getASMSNMPPassword());
    }
    else
    {
      // Deselecting Cloud Control only clears the flag; any OMS details and passwords saved
      // earlier stay in the beans.
      emConfigSettings.setRegisterEMCloudControl(false);
    }
  }

  /**
   * Initialize the UI component.
   */
  private void initializeComponents()
  {
    managementConfigPane = new ManagementOptionsPane();
  }

  /**
   * Initialize the Management Options UI with the related bean information.
   *
   * @param emConfigSettings  An instance of the construct containing the Management
   *                          related settings.
   * @param targetSettings    An instance of the construct containing the target
   *                          database related settings.
   * @param isRacOrRacOne     Indicates whether the source database is not configured as a
   *                          single instance database.
   */
  private void initializeUI(EMConfigSettings emConfigSettings,
                            UpgradeDBSettings targetSettings,
                            boolean isRacOrRacOne)
  {
    // The pane is put into UPGRADE mode, with the RAC flag, before any selection or value below is
    // applied.
    managementConfigPane
        .initialize(ManagementOptionsPane.ManagementOptionMode.UPGRADE, isRacOrRacOne);
    managementConfigPane.selectConfigureEMDBExpress(emConfigSettings.isConfigureEMDBExpress());
    
    boolean isCloudControlEnabled = emConfigSettings.isRegisterEMCloudControl();
    managementConfigPane.selectEMCloudControl(isCloudControlEnabled);
    // The DB Express port is pushed to the pane whether or not DB Express is selected.
    managementConfigPane.setEMDBExcpresesPort(emConfigSettings.getEMDBExpressPort());
    
    // Restore the DBSNMP and ASMSNMP passwords only when Cloud Control registration is enabled.
    if (isCloudControlEnabled)
    {
      managementConfigPane
          .setDBSNMPPassword(targetSettings.getPassword(PasswordType.DBSNMP_PASSWORD));
      managementConfigPane
          .setASMSNMPPassword(targetSettings.getPassword(PasswordType.ASMSNMP_PASSWORD));
    }
  }
}
