/*
 * Validates a database rename by reading the new SID from the database settings and the old SID
 * from the rename settings, both held in the flow context's DBConfigToolSettings bean. The new SID
 * goes through the SID-name checks of DBIdentificationValidator, and the old SID goes through its
 * existence check. Results collect in one message list, which the flow reads back through
 * getValidationStatusMessages after validate returns.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.RenameDBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

public class RenameDatabaseValidator implements CompositeValidator
{
  /**
   * Reused across calls: validate clears it first, so the getter returns only the most recent
   * run's messages, and it returns the same object each time.
   */
  private StatusMessages<ValidationStatusMessage> validationStatusMessages = new StatusMessages<ValidationStatusMessage>();
  private static Logger logger = Logger.getLogger(RenameDatabaseValidator.class.getName());
  
  public RenameDatabaseValidator()
  {
  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    validationStatusMessages.clear();
    
    DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    RenameDBSettings renameDBSettings = dbConfigSettings.getRenameDBSettings();
    
    String sid = dbSettings.getSid();
    String oldSID = renameDBSettings.getOldSID();
    
    DBIdentificationValidator dbIdentificationValidator = new DBIdentificationValidator();
    
    // First check if the SID name is invalid.
    validationStatusMessages.addAll(dbIdentificationValidator.validateSIDName(sid, dbConfigSettings, 
      dbConfigToolSettings));
    
    logger.info("Checking for existence of old sid ");
    StatusMessages<ValidationStatusMessage> msgs = dbIdentificationValidator.checkExistenceOfSID(oldSID, 
      dbConfigSettings, dbConfigToolSettings);
    
    // Any message from the existence check, whatever it says, becomes a single
    // OLD_SID_SERVICE_EXISTS_ERR that names the old SID. The returned messages themselves are not
    // added, and a null or empty result adds nothing.
    if(msgs != null && msgs.size() > 0)
    {
      logger.info("SID : " + oldSID + " already exists");
      validationStatusMessages.add(new ValidationStatusMessage(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR, 
        new Object[]{oldSID}));
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return validationStatusMessages;
  }
}
