/*
 * Walks the init parameter map of the flow's DBSettings bean and collects problems as status
 * messages instead of throwing. It returns an empty collection when there is no settings bean, no
 * collection or no map. Only included parameters with a non-empty value are examined, and of those
 * only entries keyed db_name in any letter case. The name rules are taken from
 * DBIdentificationValidator.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Validates the initialization parameters of the database to create: an included db_name follows
 * the rules of a database name (at most 8 characters, a letter first, then letters, digits, '_',
 * '$' or '#').
 */
public class InitParamValidator
{
  public StatusMessages<ValidationStatusMessage> validateInitParams(FlowContext flowContext)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    DBSettings dbSettings = flowContext.getBean(DBSettings.class);
    InitParamCollection collection = dbSettings == null ? null : dbSettings.getInitParamCollection();
    if (collection == null || collection.getInitParams() == null)
    {
      return messages;
    }
    for (Map.Entry<String, List<InitParamSettings>> entry : collection.getInitParams().entrySet())
    {
      for (InitParamSettings p : entry.getValue())
      {
        String value = p.getValue();
        // Excluded or blank settings are skipped, so a blank db_name raises nothing here.
        if (!p.isInclude() || value == null || value.isEmpty())
        {
          continue;
        }
        if (entry.getKey().equalsIgnoreCase("db_name"))
        {
          // The length limit is tested first. A value that is too long gets only the length
          // message, not the character checks as well.
          if (value.length() > DBIdentificationValidator.MAX_DB_NAME_LENGTH)
          {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NAME_LENGTH_ERR,
              new Object[] { "db_name", DBIdentificationValidator.MAX_DB_NAME_LENGTH }));
          }
          else
          {
            // Values within the limit go through the SID checks used for database creation, and
            // their messages are merged into this result.
            messages.addAll(new DBIdentificationValidator().validateSIDForDBCreation(value, null, true));
          }
        }
      }
    }
    return messages;
  }

}
