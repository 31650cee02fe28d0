/*
 * Validates the PDB chosen on the selection page: that one was chosen, that the chosen PDBs exist
 * in the source database and, when an existing PDB is being configured, that it has NORMAL status
 * and is open. validate reads DBSettings, DBConfigSettings and PDBConfigSettings from the flow
 * context as separate beans and collects findings in errorMessages, which
 * getValidationStatusMessages returns. validatePDBStatus is a static helper that returns its own
 * message list.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.PDBValidationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 *This class validates the PDB selection page in DBCA.
 */
public class PDBSelectionValidator implements CompositeValidator
{
  private static Logger logger = Logger.getLogger(PDBSelectionValidator.class.getName());
  /**
   * Cleared at the start of each validate call and returned by reference to callers.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages;

  public PDBSelectionValidator()
  {
    this.errorMessages = new StatusMessages<ValidationStatusMessage>();
  }

  /**
   * {@inheritDoc}
   */
  public void validate(FlowContext flowContext) throws ValidationException
  {
    errorMessages.clear();
    logger.info("Inside PDBSelectionValidator");
    DBSettings dbSettings = (DBSettings) flowContext.getBean(DBSettings.class);
    DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
    PDBConfigSettings pdbConfigSettings = (PDBConfigSettings) flowContext.getBean(PDBConfigSettings.class);
    String sourceDB = dbSettings.getSourceDB();

    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
    PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
    // With no current PDB, validate reports nothing at all.
    if(pdbSettings != null)
    {
      String pdbName = pdbSettings.getPdbName();
      DBInfo dbInfoObject = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);
      // The list must be non-empty and its first entry non-null; otherwise a no-PDB-selected error
      // is reported.
      if(pdbSettingsList != null && pdbSettingsList.size() != 0 && pdbSettingsList.get(0) != null)
      {
        boolean skipPDBExistenceCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipPDBExistenceCheck();
        // The command-line skip preference turns off the existence, status and open checks
        // together.
        if(!skipPDBExistenceCheck)
        {
          // Every selected PDB is checked, and the missing names are reported together with the
          // source database in one message.
          List<String> pdbsNotExisting = PDBValidationHelper.getNonExistingPDBs(dbInfoObject, pdbSettingsList);
          if(pdbsNotExisting != null && pdbsNotExisting.size() > 0)
          {
            errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR, pdbsNotExisting,
                              sourceDB));
          }
          else
          {
            // Status and open checks run only when every selected PDB exists and the management
            // type is CONFIGURE_PDB; they look only at the current PDB.
            PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
            PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfoObject);
            if(pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)
            {
              //Check the pdb status.
              errorMessages.addAll(validatePDBStatus(pdbInfo, pdbName));

              // The open check is separate from the status check, so one PDB can get both errors.
              boolean isPDBOpen = PDBValidationHelper.isPDBOpen(pdbInfo, pdbName);
              if(!isPDBOpen)
              {
                errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.PDB_NOT_OPEN_ERR, pdbName));
              }
            }
          }
        }
        else
        {
          logger.info("skipPDBExistenceCheck flag is passed from the commandline, skipping the PDB Validations");
        }
      }
      else
      {
        errorMessages.add(new ValidationStatusMessage(AssistantErrorCode.NO_PDB_SELECTED_ERR));
      }
    }
  }

  /**
   * Checks if the pdb is in NORMAL  status.
   *
   * @param pdbInfo PDBInfo object containing pdb related details.
   * @param pdbName name of the pdb to be validated.
   *
   */
  public static StatusMessages<ValidationStatusMessage> validatePDBStatus(PDBInfo pdbInfo, String pdbName)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // A null pdbInfo returns an empty list.
    if(pdbInfo != null)
    {
      try
      {
        String status = pdbInfo.getStatus();
        // The comparison ignores case; a null status is not treated as an error.
        if(status != null && !status.equalsIgnoreCase("NORMAL"))
        {
          messages.add(new ValidationStatusMessage(AssistantErrorCode.PDB_STATUS_NOT_NORMAL_ERR,
                       pdbName, status));
        }
      }
      catch(AssistantException e)
      {
        logger.log(Level.SEVERE, "Not able to retrieve the status of pdb " + pdbName +
                   e);
        // A failure to read the status is logged and returned as a message instead of being
        // thrown.
        messages.add(new ValidationStatusMessage(e));
      }
    }
    return messages;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
