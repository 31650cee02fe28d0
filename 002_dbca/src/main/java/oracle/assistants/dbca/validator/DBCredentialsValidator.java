/*
 * Checks the database account passwords held in the flow's beans and collects the problems as
 * status messages instead of failing on the first one. validate clears the shared errorMessages
 * list, reads the settings beans from the FlowContext, and sends each password that applies, with
 * its display label, through validatePassword. getValidationStatusMessages then returns what the
 * most recent validate call gathered. In script-generation mode no password is checked.
 * validateForIllegalPasswds is a separate check against a few fixed default passwords, and
 * validate does not call it.
 */
package oracle.assistants.dbca.validator;

import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.validator.GenericValidator;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.ewt.util.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * DBCredentialsValidator validates validation of passwords settings bean.
 */
public class DBCredentialsValidator implements CompositeValidator {

  /**
   * Logger.
   */
  private static Logger logger = Logger.getLogger(DBCredentialsValidator.class.getName());

  /**
   * Error messages list.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

  /**
   * Gets the validation status messages.
   *
   * @return list of status messages
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    // Returns the same list instance that validate clears and refills, so read it after validate
    // has run.
    return errorMessages;
  }

  /**
   * This method called from Flow to validate given bean in given state.
   *
   * @param flowContext {@link FlowContext}
   *
   * @throws ValidationException thrown on validation failure
   */
  @Override
  public void validate(final FlowContext flowContext) throws ValidationException {
    // Reset message list.
    errorMessages.clear();
    logger.info("Inside DBCredentialsValidator");
    PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
    DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = flowContext.getBean(DBSettings.class);
    DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
    Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
    // When only a script is being generated, every check below is skipped and the list stays
    // empty.
    boolean isScriptGenMode = dbConfigSettings.isGenerateScript();
    // This one flag is passed to every validatePassword call, so it switches the complexity check
    // on or off for all accounts together.
    boolean skipPasswordComplexityCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();
    if (!isScriptGenMode) {
      String password;
      String label;
      String passwordDesc;
      // In same-password mode only the SYS password is validated, and it is reported under the
      // shared Admin label rather than a per-account one.
      if (dbConfigSettings.isUseSamePassword()) {
        password = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        label = resource.getString("DBCredentialsPane.Admin", "Admin*");
        // Removes the mnemonic marker from the resource label so messages show the plain account
        // name.
        passwordDesc = StringUtils.stripMnemonic(label);
        errorMessages.addAll(validatePassword(password, passwordDesc, skipPasswordComplexityCheck));
      } else {
        password = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        label = resource.getString("DBCredentialsPane.lblSys.text", "SYS*");
        passwordDesc = StringUtils.stripMnemonic(label);
        errorMessages.addAll(validatePassword(password, passwordDesc, skipPasswordComplexityCheck));

        label = resource.getString("DBCredentialsPane.lblSystem.text", "SYSTEM*");
        String systemDesc = StringUtils.stripMnemonic(label);
        String systemPasswd = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
        errorMessages.addAll(validatePassword(systemPasswd, systemDesc, skipPasswordComplexityCheck));

        // PDBADMIN is checked only when a CDB is being created together with a PDB. Here
        // passwordDesc holds the password value and systemDesc holds the label.
        if ((dbConfigSettings.isCreateCDB() == BooleanType.TRUE) && pdbConfigSettings.isCreatePDB()) {
          passwordDesc = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
          label = resource.getString("DBCredentialsPane.lblPDBAdmin.text", "PDBADMIN*");
          systemDesc = StringUtils.stripMnemonic(label);
          errorMessages.addAll(validatePassword(passwordDesc, systemDesc, skipPasswordComplexityCheck));
        }
        // The DBSNMP password is required only if periodic CVU checks or Cloud Control
        // registration is turned on.
        if (dbConfigToolSettings.isRunCvuCheckPeriodically() || dbConfigToolSettings.getEmConfigSettings().isRegisterEMCloudControl()) {
          passwordDesc = dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD);
          label = resource.getString("DBCredentialsPane.lblDBSNMP.text", "DBSNMP*");
          systemDesc = StringUtils.stripMnemonic(label);
          errorMessages.addAll(validatePassword(passwordDesc, systemDesc, skipPasswordComplexityCheck));
        }
      }
      // The Windows home-user password check runs in both password modes, unless the preference
      // settings skip it.
      if (PlatformInfo.getInstance().isWindows() && !dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck()) {
        password = dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD);
        try {
          PasswordValidator.validateWinServiceCred(password);
        } catch (ValidationException e) {
          // The exception becomes a status message, so validate still returns normally and the
          // other messages are kept.
          errorMessages.add(new ValidationStatusMessage(e));
        }
      }
    }
  }

  /**
   * Validates a password
   * @param password Password string
   * @param userDesc User or role description
   * @return {@link StatusMessages} list
   *
   */
  public StatusMessages<ValidationStatusMessage> validatePassword(final String password, final String userDesc, final boolean skipPasswordComplextyCheck) {
    // Passes the home path from the DBCAHome singleton along with the complexity flag, so the
    // shared rules are applied against this home.
    return GenericValidator.validatePassword(password, userDesc, DBCAHome.getInstance().getHome(), skipPasswordComplextyCheck);
  }

  /**
   * Validates Specific Password
   * @param password Password string
   * @param schemaUserDesc User Description
   * @return {@link StatusMessages} list
   *
   */
  public StatusMessages<ValidationStatusMessage> validateForIllegalPasswds(final String password, final String schemaUserDesc) {
    StatusMessages<ValidationStatusMessage> msgs
            = new StatusMessages<ValidationStatusMessage>();
    // The description must match an exact, case-sensitive account name, while the password is
    // compared ignoring case. For example, ("change_on_install", "SYS") produces a warning, but
    // the same password with "Sys" produces nothing.
    if (schemaUserDesc.equals("SYS")) {
      if (password.equalsIgnoreCase("CHANGE_ON_INSTALL")) {
        msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, new Object[]{schemaUserDesc, password}));
      }
    }
    if (schemaUserDesc.equals("SYSTEM")) {
      if (password.equalsIgnoreCase("MANAGER")) {
        msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, new Object[]{schemaUserDesc, password}));
      }
    }
    if (schemaUserDesc.equals("DBSNMP")) {
      if (password.equalsIgnoreCase("DBSNMP")) {
        msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, new Object[]{schemaUserDesc, password}));
      }
    }
    // Under ADMIN, any of the three default passwords is rejected. The message carries no
    // arguments, unlike the per-account cases.
    if (schemaUserDesc.equals("ADMIN")) {
      if (password.equalsIgnoreCase("CHANGE_ON_INSTALL")
          || password.equalsIgnoreCase("MANAGER")
          || password.equalsIgnoreCase("DBSNMP")) {
        msgs.add(new ValidationStatusMessage(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, new Object[]{}));
      }
    }
    // Returns an empty list when no default-password pair matched.
    return msgs;
  }

}
