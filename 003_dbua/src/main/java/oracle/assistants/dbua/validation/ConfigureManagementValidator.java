/*
 * Validates the EM Express port and, when it is chosen, Cloud Control registration for an upgrade.
 * validate reads the UpgradeSettings bean from the flow context, empties the shared message list,
 * and then appends what the ManagementOptionsCheck calls report. The port check has two steps. It
 * first checks that the port exists; only if that adds nothing does it query the source database's
 * current HTTPS port to decide whether availability must be checked too. The Cloud Control check
 * does not depend on the port result.
 */
package oracle.assistants.dbua.validation;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.validator.extsupport.ManagementOptionsCheck;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class ConfigureManagementValidator implements CompositeValidator
{
  private static Logger logger =
    Logger.getLogger(ConfigureManagementValidator.class.getName());
  /**
   * Holds the messages from the latest validate call; getValidationStatusMessages returns this
   * same instance, and each validate clears it first.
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
    UpgradeSettings upgradeSettings =
      (UpgradeSettings)flowContext.getBean(UpgradeSettings.class);
    EMConfigSettings emConfigSettings =
      upgradeSettings.getEMConfigSettings();
    UpgradeDBSettings targetSettings =
      upgradeSettings.getTargetSettings();
    UpgradeDBSettings sourceSettings =
      upgradeSettings.getSourceSettings();
    // Clearing here stops messages from an earlier run from affecting the size check below.
    this.getValidationStatusMessages().clear();

    //Validate EM Express port
    Boolean isEMSelected = emConfigSettings.isConfigureEMDBExpress();
    if (isEMSelected != null && isEMSelected)
    {
      // Passed as the node list to the availability check; it is always empty here.
      String[] dbNodes = new String[] {};
      int selectedEMExpressPort = emConfigSettings.getEMDBExpressPort();
      //Validate the specified port
      this.getValidationStatusMessages().addAll(
        ManagementOptionsCheck.validateEMExpressPortExistence(
          selectedEMExpressPort));
      // The list was cleared above, so a size of zero means the existence check for the selected
      // port reported nothing; only then is the source database contacted.
      if (this.getValidationStatusMessages().size() == 0)
      {
        // Connects with the source home, SID and SYSDBA credentials, because the port already in
        // use belongs to the database being upgraded.
        DBInfo dbInfoInstance =
          DBInfoFactory.getDBInfo(sourceSettings.getOracleHome(),
            sourceSettings.getSid(), sourceSettings.getSysDBAUserName(),
            sourceSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        //Check whether the current DB uses a different EM Express port
        //In this case we should only check for availability in case the port
        //specified is a new one
        int existingEMExpressPort = 0;
        try
        {
          String[] emExpressPortQueryResult =
            dbInfoInstance.executeQuery("select dbms_xdb_config.getHttpsPort() from dual;");
          // A null result, an empty array or an empty first value leaves existingEMExpressPort at
          // 0, as does an AssistantException from the query.
          if (emExpressPortQueryResult != null &&
              emExpressPortQueryResult.length > 0 &&
              !emExpressPortQueryResult[0].isEmpty())
          {
            // Only the first value of the result is read.
            existingEMExpressPort =
                Integer.parseInt(emExpressPortQueryResult[0]);
            logger.log(Level.INFO,
              "Existing EM Express port detected on the selected database: " +
              emExpressPortQueryResult[0]);
          }
          else
          {
            logger.log(Level.WARNING,
              "There was no results retrieved from the existing port EM Express");
          }
        }
        catch (AssistantException e)
        {
          
          logger.log(Level.WARNING,
            "There was an error when attempting to determine the existing EM Express port of the selected database");
        }
        //Validate port availability in case is a new one
        if (existingEMExpressPort != selectedEMExpressPort)
        {
          // Example: if the database already uses 5500 and 5500 is selected, no availability check
          // runs; if 5501 is selected, or the lookup left the existing port at 0, availability is
          // checked.
          logger.log(Level.INFO,
            "Selected EM Express port is a new one, verifying availability");
          this.getValidationStatusMessages().addAll(
            ManagementOptionsCheck.validateEMExpressPortAvailability(
              selectedEMExpressPort, dbNodes));
        }
      }
    }
    //Validate ASM Credentials in case any were specified
    //Validate EM Credentials
    //Check whether EM registration was selected
    if (emConfigSettings.isRegisterEMCloudControl())
    {
      logger.log(Level.INFO,
        "Cloud Control configuration selected, validating inputs.");
      {
        //Create a DBInfo instance for the source database
        DBInfo dbInfoInstance =
          DBInfoFactory.getDBInfo(sourceSettings.getOracleHome(),
            sourceSettings.getSid(), sourceSettings.getSysDBAUserName(),
            sourceSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        // The Cloud Control inputs are checked against the source DBInfo but with the EM, DBSNMP
        // and ASMSNMP passwords from the target settings; the last argument is true only when the
        // target stores its files on ASM.
        this.getValidationStatusMessages().addAll(
          ManagementOptionsCheck.validateEMControl(
            emConfigSettings.getOmsHost(), emConfigSettings.getOmsPort(),
            emConfigSettings.getEmAdminUserName(),
            targetSettings.getPassword(PasswordType.EM_PASSWORD),
            targetSettings.getPassword(PasswordType.DBSNMP_PASSWORD),
            targetSettings.getPassword(PasswordType.ASMSNMP_PASSWORD),
            dbInfoInstance, true,
            targetSettings.getDbFileStorageType() == StorageType.ASM));
      
      }
    }
  }
}
