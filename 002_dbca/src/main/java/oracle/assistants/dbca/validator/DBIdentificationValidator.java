/*
 * Checks the names that identify a database, acting as a flow validator. validate takes the
 * settings bean from the flow context and runs the name checks unless they are skipped. It
 * collects every message in the messages field, which getValidationStatusMessages returns. The SID
 * form is checked only after the global name passes. The in-use check runs only for creating a
 * database, and only when the names pass or their checks were skipped. The public check methods
 * also work on their own, each returning a fresh list; validateSIDForDBCreation and
 * validatePDBName need no settings.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.util.DBIdentificationHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * Validates the database identification: the global database name (its database name part: at
 * most 8 characters, a letter first, then letters, digits, '_', '$' or '#'; its domain: letters,
 * digits, '_', '-' and dots), the SID (at most 12 characters, same characters as the database
 * name) and that no database of this home uses that SID yet. Pluggable database names follow the
 * same rule (at most 30 characters) and differ from the container's name.
 */
public class DBIdentificationValidator implements CompositeValidator
{
  private static final Logger logger = Logger.getLogger(DBIdentificationValidator.class.getName());

  /** The longest database name (the part of the global name before the first dot). */
  public static final int MAX_DB_NAME_LENGTH = 8;
  /** The longest SID. */
  public static final int MAX_SID_LENGTH = 12;
  /** The longest pluggable database name. */
  public static final int MAX_PDB_NAME_LENGTH = 30;
  /** The longest global database name. */
  public static final int MAX_GDB_NAME_LENGTH = 128;

  /**
   * This pattern also accepts an empty string. The first-letter and length rules are checked
   * separately by the callers.
   */
  private static final String NAME_PATTERN = "[A-Za-z0-9_$#]*";

  /**
   * There is one list per validator object. validate clears it first, so messages from an earlier
   * run do not carry over.
   */
  private final StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    messages.clear();
    DBConfigToolSettings toolSettings = flowContext.getBean(DBConfigToolSettings.class);
    DBConfigSettings dbConfigSettings = toolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    ConfigPreferenceSettings prefs = dbConfigSettings.getConfigPreferenceSettings();
    // The management database's names (e.g. the SID -MGMTDB) are fixed by the cluster stack.
    boolean skipNameValidation = (prefs != null && (prefs.isSkipDBNameValidation() || prefs.isMgmtDB()))
      || Boolean.getBoolean("oracle.assistants.dbca.skipGDBNameValidation");
    // This stays true when the name checks are skipped, so the SID in-use check can still run.
    boolean namesValid = true;
    if (!skipNameValidation)
    {
      // Passing toolSettings here allows the existing-name warning for CREATE_DB. The second call
      // passes null, which leaves that lookup out, so only form errors decide namesValid.
      messages.addAll(validateGDBName(dbSettings.getGdbName(), dbConfigSettings, toolSettings));
      // The warning for an existing database name does not stop the SID checks.
      namesValid = validateGDBName(dbSettings.getGdbName(), dbConfigSettings, null).isEmpty();
      if (namesValid)
      {
        StatusMessages<ValidationStatusMessage> sidMsgs = validateSIDName(dbSettings.getSid(), dbConfigSettings, toolSettings);
        messages.addAll(sidMsgs);
        // An error in the SID's form also prevents the in-use check.
        namesValid = sidMsgs.isEmpty();
      }
    }
    // The in-use check runs only for CREATE_DB, and a preference can turn it off.
    if (namesValid && toolSettings.getDBOperationType() == DBOperationType.CREATE_DB
        && (prefs == null || !prefs.isSkipSIDExistenceCheck()))
    {
      messages.addAll(checkExistenceOfSID(dbSettings.getSid(), dbConfigSettings, toolSettings));
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }

  /** The checks of a global database name. */
  public StatusMessages<ValidationStatusMessage> validateGDBName(String gdbName, DBConfigSettings dbConfigSettings,
                                                                 DBConfigToolSettings toolSettings)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    String label = label("DBIdentificationPane.lblGDBName.text", "Global database name");
    // A name of only whitespace counts as empty, but the later checks use the untrimmed name.
    if (gdbName == null || gdbName.trim().isEmpty())
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[] { label }));
      return msgs;
    }
    // The limit of 128 applies to the whole name including the domain. A longer name stops here
    // with a single message.
    if (gdbName.length() > MAX_GDB_NAME_LENGTH)
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_NAME_LENGTH_ERR, new Object[] { label, MAX_GDB_NAME_LENGTH }));
      return msgs;
    }
    int dot = gdbName.indexOf('.');
    // For example, "orcl.dev.local" gives dbName "orcl" and domain "dev.local". With no dot the
    // domain is empty, and an empty domain passes the domain check.
    String dbName = dot < 0 ? gdbName : gdbName.substring(0, dot);
    String domain = dot < 0 ? "" : gdbName.substring(dot + 1);
    // A leading dot, as in ".dev", gives an empty database name.
    if (dbName.isEmpty())
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.EMPTY_DB_NAME_ERR));
      return msgs;
    }
    msgs.addAll(validateName(dbName, label("DBIdentificationPane.dbName.text", "Database name"), MAX_DB_NAME_LENGTH));
    // The domain is checked only when the database name passed. It may hold letters, digits, '_',
    // '#', '$', '.' and '-' in any arrangement, so "a..b" passes.
    if (msgs.isEmpty() && !domain.matches("[A-Za-z0-9_#$.-]*"))
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_DB_NAME_ERR, new Object[] { label, gdbName }));
    }
    // Only the database name part is compared, ignoring case, against every database of this home.
    // A match adds a warning. This check is left out when toolSettings is null.
    if (msgs.isEmpty() && toolSettings != null && toolSettings.getDBOperationType() == DBOperationType.CREATE_DB
        && SystemDBsInfo.getInstance().getAllDatabases(DBCAHome.getInstance().getHome()).stream().anyMatch(dbName::equalsIgnoreCase))
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_GDB_NAME_EXIST_WARN, new Object[] { label, gdbName }));
    }
    return msgs;
  }

  /** The checks of a SID's form. */
  public StatusMessages<ValidationStatusMessage> validateSIDName(String sid, DBConfigSettings dbConfigSettings,
                                                                 DBConfigToolSettings toolSettings)
  {
    String label = label("DBIdentificationPane.lblSID.text", "SID");
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    if (sid == null || sid.trim().isEmpty())
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[] { label }));
      return msgs;
    }
    msgs.addAll(validateName(sid, label, MAX_SID_LENGTH));
    // With null settings, as from validateSIDForDBCreation, the policy-managed rule is skipped.
    if (msgs.isEmpty() && dbConfigSettings != null && dbConfigSettings.getDbSettings() != null)
    {
      DBSettings dbSettings = dbConfigSettings.getDbSettings();
      if (dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED && dbSettings.getGdbName() != null)
      {
        // For a policy-managed database, the SID must equal the one derived from the global name,
        // compared ignoring case. When no SID can be derived, no message is added.
        String derived = DBIdentificationHelper.getInstance().getSIDFromGDB(dbSettings.getGdbName(), dbSettings.getDbConfigType());
        if (derived != null && !derived.equalsIgnoreCase(sid))
        {
          msgs.add(new ValidationStatusMessage(DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR));
        }
      }
    }
    return msgs;
  }

  /** A message when a database or instance of this home already uses the SID; none otherwise. */
  public StatusMessages<ValidationStatusMessage> checkExistenceOfSID(String sid, DBConfigSettings dbConfigSettings,
                                                                     DBConfigToolSettings toolSettings)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    // A null SID gives no message. The two settings arguments are not read.
    if (sid != null && SystemDBsInfo.getInstance().isSIDExist(DBCAHome.getInstance().getHome(), sid))
    {
      logger.info("SID " + sid + " is already used on this machine");
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_EXISTS_ERR,
        new Object[] { label("DBIdentificationPane.lblSID.text", "SID"), sid }));
    }
    return msgs;
  }

  /** The checks of the SID of a database to create (form, then not in use). */
  public StatusMessages<ValidationStatusMessage> validateSIDForDBCreation(String sid, DBConfigType configType,
                                                                          boolean skipExistenceCheck)
  {
    // The in-use check runs only when the SID's form passes and skipExistenceCheck is false.
    StatusMessages<ValidationStatusMessage> msgs = validateSIDName(sid, null, null);
    if (msgs.isEmpty() && !skipExistenceCheck)
    {
      msgs.addAll(checkExistenceOfSID(sid, null, null));
    }
    return msgs;
  }

  /** The checks of a pluggable database name; it may not be the container's name. */
  public StatusMessages<ValidationStatusMessage> validatePDBName(String pdbName, String cdbName, boolean raconeService)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    // Null, empty and over-30 names share the length message. At most one message is returned,
    // checked in the order length, form, clash with the container's name.
    if (pdbName == null || pdbName.isEmpty() || pdbName.length() > MAX_PDB_NAME_LENGTH)
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.PDB_NAME_LENGTH_ERR, new Object[] { MAX_PDB_NAME_LENGTH }));
    }
    else if (!Character.isLetter(pdbName.charAt(0)) || !pdbName.matches(NAME_PATTERN))
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_PDB_NAME_ERR, new Object[] { pdbName }));
    }
    else if (cdbName != null && pdbName.equalsIgnoreCase(cdbName.split("\\.")[0]))
    {
      // Only the part of cdbName before its first dot is compared, ignoring case; for example,
      // "sales" clashes with "SALES.dev". raconeService picks which of the two messages is given.
      msgs.add(new ValidationStatusMessage(raconeService ? DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR
                                                         : DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR));
    }
    return msgs;
  }

  private static StatusMessages<ValidationStatusMessage> validateName(String name, String label, int maxLength)
  {
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    // The checks run in the order length, first letter, allowed characters, and stop at the first
    // failure. Callers pass a non-empty name, which charAt(0) needs. For example, "9db" gets the
    // first-letter message and "db-1" gets the invalid-characters message.
    if (name.length() > maxLength)
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_NAME_LENGTH_ERR, new Object[] { label, maxLength }));
    }
    else if (!Character.isLetter(name.charAt(0)))
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR, new Object[] { label }));
    }
    else if (!name.matches(NAME_PATTERN))
    {
      msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR, new Object[] { label }));
    }
    return msgs;
  }

  private static String label(String key, String text)
  {
    // The label is looked up on each call, with text passed as the default for the key.
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    return resource.getString(key, text);
  }
}
