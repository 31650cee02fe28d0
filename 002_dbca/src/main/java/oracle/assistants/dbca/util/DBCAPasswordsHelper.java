/*
 * Each public entry point hands checkAndPrompt a password type, a bundle key with its English
 * prompt, the argument name used in errors and prompts, and whether generation is allowed; only
 * the SYS, SYSTEM, DBSNMP and PDBADMIN passwords may be generated. checkAndPrompt reads and writes
 * the password through the DBSettings inside DBConfigToolSettings, so a value already stored there
 * ends every later step. Failures go to ExceptionManager instead of being thrown, so callers carry
 * on with the password still unset. The home user password is asked for only on Windows.
 */
package oracle.assistants.dbca.util;

import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.util.PasswordHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.util.CommonUtils;

/**
 * Asks in silent mode for the passwords the command line and response file did not give: with
 * -autoGeneratePasswords a random password is made instead, otherwise the password is read from
 * the terminal (or standard input). A password already set is left alone.
 */
public final class DBCAPasswordsHelper
{
    private static final Logger logger = Logger.getLogger(DBCAPasswordsHelper.class.getName());

    private DBCAPasswordsHelper()
    {
    }

    public static void checkAndPromptSysPassword(DBConfigToolSettings settings)
    {
        // The last argument, true, lets -autoGeneratePasswords supply this password instead of the
        // user.
        checkAndPrompt(settings, PasswordType.SYS_PASSWORD, "SYS_PASSWORD_PROMPT", "Enter SYS user password: ", "sysPassword", true);
    }

    public static void checkAndPromptSystemPassword(DBConfigToolSettings settings)
    {
        checkAndPrompt(settings, PasswordType.SYSTEM_PASSWORD, "SYSTEM_PASSWORD_PROMPT", "Enter SYSTEM user password: ", "systemPassword", true);
    }

    public static void checkAndPromptDBSNMPPassword(DBConfigToolSettings settings)
    {
        checkAndPrompt(settings, PasswordType.DBSNMP_PASSWORD, "DBSNMP_PASSWORD_PROMPT", "Enter DBSNMP user password: ", "dbsnmpPassword", true);
    }

    public static void checkAndPromptPDBAdminPassword(DBConfigToolSettings settings)
    {
        checkAndPrompt(settings, PasswordType.PDB_ADMIN_PASSWORD, "PDBADMIN_PASSWORD_PROMPT", "Enter PDBADMIN User Password: ", "pdbAdminPassword", true);
    }

    public static void checkAndPromptSYSDBAUserPassword(DBConfigToolSettings settings)
    {
        // With false this password is never generated, so under -autoGeneratePasswords a silent
        // run still reads it from the terminal.
        checkAndPrompt(settings, PasswordType.SYS_DBA_USER_PASSWORD, "SYSDBA_PASSWORD_PROMPT", "Enter password for the SYSDBA user: ", "sysDBAPassword", false);
    }

    public static void checkAndPromptEMCloudControlAdminPassword(DBConfigToolSettings settings)
    {
        checkAndPrompt(settings, PasswordType.EM_PASSWORD, "EM_PASSWORD_PROMPT", "Enter the cloud control administrator password: ", "emPassword", false);
    }

    public static void checkAndPromptASMSNMPPassword(DBConfigToolSettings settings)
    {
        checkAndPrompt(settings, PasswordType.ASMSNMP_PASSWORD, "ASMSNMP_PASSWORD_PROMPT", "Enter ASMSNMP user password: ", "asmsnmpPassword", false);
    }

    public static void checkAndPromptDBCredentialsWalletPassword(DBConfigToolSettings settings)
    {
        checkAndPrompt(settings, PasswordType.DB_CREDENTIALS_WALLET_PASSWORD, "DB_CREDENTIALS_WALLET_PASSWORD_PROMPT",
            "Enter the password of the database credentials wallet: ", "dbCredentialsWalletPassword", false);
    }

    /** Only on Windows, where the home's services run as that user. */
    public static void checkAndPromptOracleHomeUserPassword(DBConfigToolSettings settings)
    {
        // On other platforms the password is neither set nor asked for.
        if (PlatformInfo.getInstance().isWindows())
        {
            checkAndPrompt(settings, PasswordType.ORACLE_HOME_USER_PASSWORD, "ORACLE_HOME_USER_PASSWORD_PROMPT",
                "Enter the home user password: ", "oracleHomeUserPassword", false);
        }
    }

    /**
     * Sets the password when it is not set: generated when the run asks for generated passwords
     * and a database user's password is wanted, else read from the user.
     */
    private static void checkAndPrompt(DBConfigToolSettings settings, PasswordType type, String promptKey, String prompt,
                                       String argumentName, boolean generatable)
    {
        DBSettings dbSettings = settings.getDbConfigSettings().getDbSettings();
        String current = dbSettings.getPassword(type);
        // An empty string counts as unset, so a blank stored value still leads to generation or a
        // prompt.
        if (current != null && !current.isEmpty())
        {
            return;
        }
        // Generation is tested before the UI type, so a generatable password is also generated in
        // wizard runs, not only in silent ones.
        if (generatable && CommandLineArgumentHandler.getInstance().isArgumentPassed("autoGeneratePasswords"))
        {
            String generated = CommonUtils.getRandomPassword();
            // With no generated value the error is reported and the method returns without falling
            // back to a prompt, leaving the password unset.
            if (generated == null || generated.isEmpty())
            {
                ExceptionManager.handle(new AssistantException(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR, argumentName));
                return;
            }
            // Only the password's type goes to the log, never its value.
            logger.info("Generated the password of " + type);
            dbSettings.setPassword(type, generated);
            return;
        }
        // Any UI type but NONE returns here, leaving the password unset for the wizard's pages.
        if (Application.getInstance().getUIType() != UIType.NONE)
        {
            // the wizard's pages ask for the passwords
            return;
        }
        try
        {
            // The prompt text is looked up under promptKey, with the English prompt passed as the
            // text to use when the bundle lacks the key.
            String text = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString(promptKey, prompt);
            dbSettings.setPassword(type, PasswordHelper.getInstance().promptForPassword(text, argumentName));
        }
        catch (AssistantException e)
        {
            // A failed read is reported and not rethrown, so the password stays unset and the
            // caller continues.
            ExceptionManager.handle(e);
        }
    }
}
