/*
 * Checks the source database of a template in a fixed order, each step relying on the ones before
 * it: a name is given, the name is among the databases of this home, a SYSDBA connection succeeds
 * with the given credentials, and then the database is open. The first three checks stop at their
 * first failure with a single message. The open-state check and the Database Vault check can each
 * add a message. Results come back as a message list and nothing is thrown.
 */
package oracle.assistants.dbca.validator.extsupport;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * Checks the database a template is made from: it must be named, exist, accept the SYSDBA
 * credentials and be open. A clone template (its datafiles backed up) is not made from a database
 * whose Database Vault is configured.
 */
public final class CreateTemplateOptionsCheck
{
    private static final Logger logger = Logger.getLogger(CreateTemplateOptionsCheck.class.getName());

    private CreateTemplateOptionsCheck()
    {
    }

    public static StatusMessages<ValidationStatusMessage> validateTemplateDB(String dbName, String sysDBAUser, String sysDBAPassword,
                                                                            boolean isCloneTemplate, boolean isDVConfigured)
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        if (dbName == null || dbName.isEmpty())
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR));
            return messages;
        }
        // The name must be known to the home before a DBInfo is built for it, so no connection is
        // attempted for an unknown name.
        if (!StringUtils.containsIgnoreCase(SystemDBsInfo.getInstance().getAllDatabases(DBCAHome.getInstance().getHome()), dbName))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.DB_DOES_NOT_EXIST_ERR, dbName));
            return messages;
        }
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, sysDBAUser, sysDBAPassword);
        // A refused login is reported with a warning-coded message and ends the checks, because
        // the open-state query needs the connection.
        if (!dbInfo.checkConnection(sysDBAUser, sysDBAPassword, "SYSDBA"))
        {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN, dbName));
            return messages;
        }
        try
        {
            if (!dbInfo.isDatabaseOpen())
            {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_OPEN_ERR, new Object[] { dbName }));
            }
        }
        catch (AssistantException e)
        {
            // When the open state cannot be read, the exception is logged with its stack trace and
            // also turned into a message. Checking then goes on to the Vault test.
            logger.log(Level.WARNING, "Cannot tell whether " + dbName + " is open", e);
            messages.add(new ValidationStatusMessage(e));
        }
        // Both flags come from the caller. A template that is not a clone passes whatever the
        // Vault state is.
        if (isCloneTemplate && isDVConfigured)
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, new Object[] { "database", dbName }));
        }
        return messages;
    }
}
