/*
 * Checks the listener setup that EM Express needs when a single-instance database is only being
 * moved. validate clears its message list and, if all three conditions hold, appends what
 * ManagementOptionsCheck reports for the create-listener choice and the selected listeners;
 * otherwise the list stays empty.
 */
package oracle.assistants.dbua.validation;

import java.util.List;

import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.validator.extsupport.ManagementOptionsCheck;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class EMConfigurationValidator implements CompositeValidator
{
  /**
   * Returned directly by getValidationStatusMessages, so callers see the messages of the latest
   * run.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
    new StatusMessages<ValidationStatusMessage>();

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext)
    throws ValidationException
  {
    // Cleared first, so a run that skips the check reports nothing left from an earlier run.
    this.getValidationStatusMessages().clear();
    UpgradeSettings upgradeSettings =
      (UpgradeSettings) flowContext.getBean(UpgradeSettings.class);
    EMConfigSettings emConfigSettings = upgradeSettings.getEMConfigSettings();
    UpgradeDBSettings sourceSettings = upgradeSettings.getSourceSettings();
    List<ListenerSettings> selectedListeners =
            upgradeSettings.getSelectedListeners();
    //Check the listener setup for EM Express when only moving a single instance database
    if (Boolean.TRUE.equals(emConfigSettings.isConfigureEMDBExpress()) &&
        upgradeSettings.getMoveDBOnly() &&
        sourceSettings.getDbConfigType() == DBConfigType.SI)
    {
      // Boolean.TRUE.equals treats a null EM Express setting as not selected; a getMoveDBOnly of
      // false or any config type other than SI also skips this check.
      this.getValidationStatusMessages().addAll(
          ManagementOptionsCheck.validateEMExpressListenerDBCreation(
              upgradeSettings.getCreateListener(), selectedListeners));
    }
  }
}
