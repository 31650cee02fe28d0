/*
 * Validates the identification settings of the PDB currently being created: its name, that the
 * name is not already used, whether it can be plugged into the source container database, and, if
 * requested, a new PDB admin account. validate reads the settings beans from the flow context and
 * opens one DBInfo on the source database with the SYSDBA credentials. It then merges messages
 * from the static checks into errorMessages, which getValidationStatusMessages returns. Each
 * static helper builds and returns its own StatusMessages, so it can also be called alone. Name
 * syntax is delegated to DBIdentificationValidator and password rules to GenericValidator.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.AssntVerificationError;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.resource.StringResourceBundle;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;

/**
 * This class is responsible for validating the pdb identification fields .
 * It validates the PDB name, PDBAdmin user and password fields.
 */

public class PDBIdentificationValidator implements CompositeValidator

{
  private static Logger logger = Logger.getLogger(PDBIdentificationValidator.class.getName());
  /**
   * Holds the findings of the latest validate call and is returned by reference from
   * getValidationStatusMessages, so callers see later changes to it.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages;

  public PDBIdentificationValidator()
  {
    errorMessages = new StatusMessages<ValidationStatusMessage>();
  }
   /**
    * This method is responsible for validating  fields
    * @param flowContext FlowContext containing context values of flow.
    */
  public void validate(FlowContext flowContext) throws ValidationException
  {
    logger.info("Inside PDBIdentificationValidator");
    // Cleared first so that validating the same page again reports only the current findings, not
    // those of earlier runs.
    errorMessages.clear();
    DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    String oracleHome = DBCAHome.getInstance().getHome();
    String sourceDB = dbSettings.getSourceDB();
    String dbUserName = dbSettings.getSysDBAUserName();
    String dbUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    // This single DBInfo is shared by the existing-PDB lookup, the compatibility check and the
    // configured-user lookup below.
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sourceDB, dbUserName, dbUserPassword);
    // The preference read here is passed down to GenericValidator.validatePassword when the admin
    // password is checked.
    boolean skipPasswordComplexityCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();

    List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
    // If no current PDB is found, none of the checks run and errorMessages stays empty.
    PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);

    if(pdbSettings != null)
    {
      String pdbName = pdbSettings.getPdbName();
      DBIdentificationValidator dbIdValidator = new DBIdentificationValidator();
      // Syntax rules for the name are delegated to DBIdentificationValidator, with the source
      // database name as context.
      errorMessages.addAll(dbIdValidator.validatePDBName(pdbName, sourceDB, false));
      try {
        // A failure to list the existing PDBs becomes a message instead of being thrown, so the
        // compatibility and admin checks still run.
        List<PDBSettings> existingPDBSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo);
        errorMessages.addAll(validateExistingPDBName(pdbName, existingPDBSettingsList));
      } catch (AssistantException e) {
        errorMessages.add(new ValidationStatusMessage(e));
      }
      // The compatibility check runs even when the name checks above have already added errors.
      errorMessages.addAll(validatePDBCompatibility(pdbConfigSettings,pdbName, dbInfo));
      boolean isNewPDBAdminUserReqd = pdbConfigSettings.isCreateNewPDBAdminUser();
      // Admin user and password are checked only when a new PDB admin user is to be created;
      // otherwise there is nothing to validate for them.
      if(isNewPDBAdminUserReqd)
      {
        String pdbAdminUser = pdbConfigSettings.getPdbAdminUser();
        String pdbAdminPassword = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
        try {
          // The users already in the database are fetched so that validatePDBAdminUser can reject
          // an admin name that is taken; a lookup failure becomes a message.
          List<String> configuredUsersList = dbInfo.getDBUsers(null, false);
          errorMessages.addAll(validatePDBAdminDetails(pdbAdminUser, pdbAdminPassword, configuredUsersList,
                               skipPasswordComplexityCheck));

        } catch (AssistantException e) {
          errorMessages.add(new ValidationStatusMessage(e));
        }
      }
    }
  }

  /**
   * This method is responsible for validating the PDb compatibility for plugging.
   * @param pdbConfigSettings containing PDBConfigSettings bean.
   * @param pdbName selected name of the pdb
   * @param dbInfo DBInfo object.
   * @return StatusMessages messages if validation fails else message will be empty.
   */
  public static StatusMessages<ValidationStatusMessage> validatePDBCompatibility(PDBConfigSettings pdbConfigSettings, String pdbName,
                                                                                 DBInfo dbInfo)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    PDBSourceType pdbSourceType = pdbConfigSettings.getPdbSourceType();
    // Becomes true when a fileset source uses one of the default backup files from the default
    // template directory; those bypass the plug check.
    boolean skipPDBCompatibilityCheck = false;
    // Identifying the default template directory.
    String defaultTemplateDir = TemplateUtil.getInstance().getDefaultTemplateDirectory();
    // Check if the user has selected default PDB Data files for the new PDB creation, if yes skip the check
    if(pdbSourceType == PDBSourceType.CREATE_PDB_FROM_FILESET)
    {
      List<String> backupFileLocationList = pdbConfigSettings.getPdbDataFileBackup();
      // File.equals compares path names, not the files on disk, so a different spelling of the
      // same path, such as a relative one, does not match.
      File defaultSampleSchema = new File(defaultTemplateDir, "sampleschema.dfb");
      File defaultPDBSeed = new File(defaultTemplateDir, "pdbseed.dfb");
      // A null or empty backup list leaves the skip flag false, so the check still runs.
      if(backupFileLocationList != null && !backupFileLocationList.isEmpty())
      {
        for(String backupFileLocation : backupFileLocationList)
        {
          File backupFile = new File(backupFileLocation);
          if(backupFile.equals(defaultSampleSchema) || backupFile.equals(defaultPDBSeed))
          {
            skipPDBCompatibilityCheck = true;
            // One matching default file is enough to skip the check.
            break;
          }
        }
      }
    }


    // Seed-based creation never reaches the plug check; for the other source types the metadata
    // XML file is located next.
    if(!skipPDBCompatibilityCheck && pdbSourceType != PDBSourceType.CREATE_PDB_FROM_SEED)
    {
      logger.info("Performing PDB Compatibility check..");
      String pdbXmlFile = null;
      String tarFileName = null;
      String oracleBase = DBCAHome.getInstance().getOracleBase();
      if(pdbSourceType == PDBSourceType.CREATE_PDB_FROM_SEED)
      {
         pdbXmlFile =  new File(defaultTemplateDir, "pdbseed.xml").getAbsolutePath();
      }

      // XML and fileset sources carry the metadata file path directly in the settings.
      if(pdbSourceType == PDBSourceType.CREATE_PDB_FROM_XML ||
        pdbSourceType == PDBSourceType.CREATE_PDB_FROM_FILESET)
      {
        pdbXmlFile = pdbConfigSettings.getPdbMetadataFile();
      }
      if(pdbSourceType == PDBSourceType.CREATE_PDB_FROM_ARCHIVE)
      {
        tarFileName = pdbConfigSettings.getPdbArchiveLoc();
        try {
          // For an archive, the metadata is extracted from the archive using the Oracle base; on
          // IOException a message is added and pdbXmlFile stays null, so the plug check below is
          // skipped.
          pdbXmlFile = PDBInfoHelper.getInstance().getExtractedMetadata(oracleBase, tarFileName);
          logger.info("PDB XML file extracted : " + pdbXmlFile);
        } catch(IOException e) {
          logger.log(Level.WARNING, "Unable to retrieve pdb xml file from the tar file " +
                     tarFileName + e);
          messages.add(new ValidationStatusMessage(e));
        }

      }

      // Without a usable metadata path, whether null or empty, no violations are fetched and only
      // messages from the extraction step can be returned.
      if(pdbXmlFile != null && pdbXmlFile.length() > 0)
      {
        logger.info("Using PDB XML file: " + pdbXmlFile + " for compatibility check");
        // Asks for the violations that plugging pdbName, described by this metadata, into the
        // database would raise.
        List<AssntVerificationError> compatibilityMsgs = PDBInfoHelper.getInstance().getPDBPlugViolations(pdbName,
                                                                             pdbXmlFile, dbInfo);

        // However many violations are found, a single message is added; its severity is chosen by
        // the fatal-error check below.
        if (compatibilityMsgs != null && compatibilityMsgs.size() > 0)
        {
          logger.info("Found errors while running compatibility checks");
          ValidationStatusMessage pdbCompatibleMsg;
          // Violations without a fatal error are reported as a warning
          if (!PDBInfoHelper.getInstance().pdbPlugViolationHasFatalErr(pdbName,dbInfo))
          {
            pdbCompatibleMsg = new ValidationStatusMessage(DBCAErrorCode.PDB_INCOMPATIBLE_WARN);
          }
          // A fatal violation is reported as an error
          else
          {
            pdbCompatibleMsg = new ValidationStatusMessage(DBCAErrorCode.PDB_INCOMPATIBLE_ERR);
          }
          // The individual violations are attached to that one message as HTML details.
          Content content = getExtraDetails(compatibilityMsgs);

          if(content != null)
            pdbCompatibleMsg.getErrorInfo().setExtraDetails(content);
          messages.add(pdbCompatibleMsg);
        }
      }
    }
    return messages;
  }

  /**
   * Returns extra details on the PDB compatibility violations.
   *
   * @param compatibilityMsgs lIst containing compatibility violations on PDB.
   * @return Content additional details for violations.
   */

  public static Content getExtraDetails(List<AssntVerificationError> compatibilityMsgs)
  {
    // Stays null for a null or empty list; validatePDBCompatibility checks for null before
    // attaching it.
    PlainContent content = null;
    if(compatibilityMsgs != null && compatibilityMsgs.size() > 0)
    {
      // The content starts empty and is marked as HTML so that the entity and break markup built
      // below is rendered.
      content = new PlainContent("");
      content.setContentType(ContentType.HTML);
      StringBuffer extraDetails = new StringBuffer();
      // Each violation adds up to three bullet lines and skips a null message, cause or action;
      // for message "X", cause "Y" and a null action it adds "&nbsp;-&nbsp;X<br>&nbsp;-&nbsp;Cause
      // :&nbsp;Y<br>". The double break after an action separates violations.
      for(AssntVerificationError error : compatibilityMsgs)
      {
        String message = error.getErrorMessage();
        String cause = error.getCause();
        String action = error.getAction();
        if(message != null)
          extraDetails.append("&nbsp;-&nbsp;").append(StringUtils.textToHtml(message) + "<br>");
        if(cause != null)
          extraDetails.append("&nbsp;-&nbsp;").append("Cause ").append(":&nbsp;").append(StringUtils.textToHtml(cause) + "<br>");
        if(action != null)
          extraDetails.append("&nbsp;-&nbsp;").append("Action ").append(":&nbsp;").append(StringUtils.textToHtml(action) + "<br><br>");

      }
      // The built text is appended after the content's current value, which is empty here.
      StringBuffer details = new StringBuffer(content.getContent());
      details.append(extraDetails.toString());
      content.setContent(details.toString());
    }
    return content;
  }

  /**
   * Validates if the PDB name to be created is already existing or not.
   *
   * @param pdbName PDB name to be created
   * @param existingPDBSettings List<PDBSettings> list of existing pdbs(includes the pdb to be created as well)
   * @return StatusMessages messages if the pdb name already exists else message will be empty.
   */

  public static StatusMessages<ValidationStatusMessage> validateExistingPDBName(String pdbName,
                                                                 List<PDBSettings> existingPDBSettings)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // A null or empty list produces no message.
    if(existingPDBSettings != null && existingPDBSettings.size() > 0)
    {
      for(PDBSettings pdbSettings : existingPDBSettings)
      {
        String existingPDBName = pdbSettings.getPdbName();
        // The match ignores case, so "pdb1" collides with an existing "PDB1"; entries with a null
        // name are skipped, and a null pdbName never matches.
        if(existingPDBName != null && existingPDBName.equalsIgnoreCase(pdbName))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR, pdbName));
            // Stops at the first match, so at most one duplicate-name message is returned.
            break;
        }
      }
    }
    return messages;
  }

  /**
   * Validates the PDB admin user and password.
   *
   * @param pdbAdminUser PDB admin user name
   * @param pdbAdminPassword PDB admin password
   * @param configuredUsersList List of configured users
   * @param skipPasswordComplexityCheck skipPasswordComplexityCheck flag
   *
   * @return StatusMessages messages if validation fails else message will be empty
   */
  public static StatusMessages<ValidationStatusMessage> validatePDBAdminDetails(String pdbAdminUser,
                                                                                String pdbAdminPassword,
                                                                                List<String> configuredUsersList,
                                                                                boolean skipPasswordComplexityCheck)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
    // The user and password checks are independent, so the messages from both are returned
    // together.
    messages.addAll(validatePDBAdminUser(pdbAdminUser, configuredUsersList));
    // This label names the field in password messages; the default text is used when the bundle
    // has no entry.
    String label = resourceBundle.getString("PDB_ADMIN_PASSWORD", "PDB Admin Password*");
    messages.addAll(GenericValidator.validatePassword(pdbAdminPassword, label, DBCAHome.getInstance().getHome(),
                                                      skipPasswordComplexityCheck));
    return messages;
  }
  /**
   *  Validates PDB admin user.
   * @param pdbAdminUser PDB admin user name
   * @param configuredUsersList configured users list
   * @return message if there is any otherwise message is empty
   */
  public static  StatusMessages<ValidationStatusMessage> validatePDBAdminUser(String pdbAdminUser,
                                                                               List<String> configuredUsersList)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    Resource resourceBundle = Application.getInstance().getResource(StringResourceBundle.class.getName());
    // The name is trimmed only for the emptiness test; the character loop uses it as given, so "
    // admin" fails because of its leading space. Null or blank names get the empty-value error
    // instead.
    if(pdbAdminUser != null && pdbAdminUser.trim().length() != 0)
    {
      //Characters allowed are Alphabets, digits, _, $, #
      for(int i=0; i < pdbAdminUser.length() ; i++)
      {
        char ch = pdbAdminUser.charAt(i);
        // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII ones.
        if( !Character.isLetterOrDigit(ch) && ch != '_' && ch != '$' && ch != '#' )
        {
          messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR,pdbAdminUser));
          // One bad character is enough, and only one message is added for it.
          break;
        }
      }
      // Because '#' passes the character loop, "C##ADMIN" gets past it and is rejected here; the
      // upper-casing also rejects "c##admin". A name such as "C##A-B" fails both checks and gets
      // two messages with the same code.
      if(pdbAdminUser.toUpperCase().startsWith("C##"))
      {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR,pdbAdminUser));
      }

      // Uniqueness is checked without regard to case against the users fetched from the database.
      boolean isPDBAdminUserExists = StringUtils.containsIgnoreCase(configuredUsersList, pdbAdminUser);
      if(isPDBAdminUserExists) {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR,pdbAdminUser));
      }
    }
    else
    {
      // The field label for the empty-value message, with a default if the bundle has no entry.
      String label = resourceBundle.getString("PDB_ADMIN_USER", "PDB Admin User*");
      messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,label));
    }
    return messages;
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
