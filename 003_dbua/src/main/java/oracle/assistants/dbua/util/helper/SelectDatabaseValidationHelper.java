package oracle.assistants.dbua.util.helper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbua.resource.ErrorCode;
import oracle.assistants.dbua.util.DBUASQLCommandConstants;
import oracle.assistants.dbua.util.SelectDatabaseHelper;
import oracle.assistants.dbua.util.SourceCacheHelper;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.net.support.SSHSupportManagerException;
import oracle.install.commons.util.Version;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.OracleHomeInfo;
import oracle.sysman.assistants.util.InstallUtils;

/**
 * The checks of the database selected for the upgrade. Those whose failure leaves nothing else to
 * check throw ValidationException; the others return their messages (empty when the check
 * passed). The checks of SelectDatabaseHelper (databases found, database found, database up,
 * local instance) are made through it.
 */
public final class SelectDatabaseValidationHelper
{
    private static final Logger logger = Logger.getLogger(SelectDatabaseValidationHelper.class.getName());

    /**
     * The oldest release the pre-upgrade tool and the upgrade take.
     */
    public static final String MINIMUM_SOURCE_VERSION = "11.2.0.3";

    private SelectDatabaseValidationHelper()
    {
    }

    /**
     * The release of the home: the version of its server component (oracle.server) in its
     * inventory, null when the inventory does not name it.
     */
    public static String getOracleHomeVersion(String oracleHome)
    {
        if (oracleHome == null)
        {
            return null;
        }
        Version v = InventoryInfo.getInstance().getTopLevelCompVersion(oracleHome, "oracle.server");
        // Version.UNKNOWN and a missing version both become null, so callers test only one case.
        return v == null || v == Version.UNKNOWN ? null : v.toString();
    }

    /**
     * Fails when no database is set up on this machine.
     */
    public static void validateEmptyDatabasesInUI() throws ValidationException
    {
        if (SelectDatabaseHelper.isEmptyDatabasesInUI())
        {
            throw new ValidationException(ErrorCode.SELECT_DB_NO_DATABASES_FOUND);
        }
    }

    /**
     * Fails when the release of the database cannot go to the release of the target home: older
     * than MINIMUM_SOURCE_VERSION, or newer than the target. A release not known yet (the database
     * is down or was not found) is left to the later checks.
     */
    public static void validateDatabaseVersion(String srcDatabaseVersion, String srcOracleHome, String targetOracleHome)
        throws ValidationException
    {
        if (srcDatabaseVersion == null || srcDatabaseVersion.isEmpty())
        {
            return;
        }
        // The target release is read only once a source release is known. Without it nothing can
        // be compared, so the check fails rather than passing.
        String targetVersion = getOracleHomeVersion(targetOracleHome);
        if (targetVersion == null)
        {
            throw new ValidationException(ErrorCode.SELECT_DB_TARGET_HOME_VERSION_UNKNOWN, targetOracleHome);
        }
        if (InstallUtils.compareVersion(srcDatabaseVersion, MINIMUM_SOURCE_VERSION) < 0)
        {
            // The arguments follow the pattern: {0} is the source, {1} the target, and {2}
            // MINIMUM_SOURCE_VERSION, which the action text names as the release to reach first.
            throw new ValidationException(ErrorCode.SELECT_DB_VERSION_NOT_SUPPORTED, srcDatabaseVersion, targetVersion,
                                          MINIMUM_SOURCE_VERSION);
        }
        if (InstallUtils.compareVersion(srcDatabaseVersion, targetVersion) > 0)
        {
            throw new ValidationException(ErrorCode.SELECT_DB_VERSION_NEWER_THAN_TARGET, srcDatabaseVersion,
                                          targetVersion, targetOracleHome);
        }
        logger.info("Database release " + srcDatabaseVersion + " of " + srcOracleHome + " can go to " + targetVersion);
    }

    /**
     * Fails when the database is not among those found on this machine, or is set up in another
     * home than the one given.
     */
    public static void validateSelectedDatabasePartOfDiscoveredDatabases(String sid, String oracleHome)
        throws ValidationException
    {
        if (!SelectDatabaseHelper.validateSelectedDatabasePartOfDiscoveredDatabases(sid))
        {
            throw new ValidationException(ErrorCode.SELECT_DB_NOT_FOUND, sid);
        }
        SystemDB db = SourceCacheHelper.getInstance().searchDatabase(sid);
        // Paths are compared as absolute File objects, not canonical ones. A trailing separator
        // makes no difference, but a symbolic link or ".." makes the same home compare as
        // different. An empty home skips the comparison.
        if (oracleHome != null && !oracleHome.isEmpty()
            && !new File(db.getOracleHome()).getAbsoluteFile().equals(new File(oracleHome).getAbsoluteFile()))
        {
            throw new ValidationException(ErrorCode.SELECT_DB_NOT_IN_ORACLE_HOME, sid, db.getOracleHome(), oracleHome);
        }
    }

    /**
     * A message when operating system authentication is turned off for the home and no SYSDBA
     * user and password were given.
     */
    public static List<ValidationStatusMessage> validateOSAuthenticationRequired(String oracleHome, String sid,
                                                                                 String sysDBAUserName,
                                                                                 String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // Credentials are needed only when operating system logon is off, and then both are
        // needed. An empty string counts as missing; a string of spaces does not.
        if (!DBInfo.isOSAuthenticationEnabled(sid, oracleHome) && (isEmpty(sysDBAUserName) || isEmpty(sysDBAPassword)))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_SYSDBA_CREDENTIALS_REQUIRED, sid));
        }
        return messages;
    }

    /**
     * A message when the SYSDBA user and password given do not log on to the running database
     * (nothing to check without a user, or while the database is down).
     */
    public static List<ValidationStatusMessage> validateSYSDBACredentials(String oracleHome, String sid,
                                                                          String sysDBAUserName, String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (isEmpty(sysDBAUserName))
        {
            return messages;
        }
        // No credentials are given here; this DBInfo is only asked whether the database is
        // running.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, null, null);
        // A database that is down gives no message here; validateSelectedDatabaseUp reports that
        // case.
        if (dbInfo.isDBRunning() && !dbInfo.checkConnection(sysDBAUserName, sysDBAPassword, "sysdba"))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_SYSDBA_CREDENTIALS_INVALID, sid, sysDBAUserName));
        }
        return messages;
    }

    /**
     * A message when the database is down and could not be started.
     */
    public static List<ValidationStatusMessage> validateSelectedDatabaseUp(String oracleHome, String sid,
                                                                           String sysDBAUserName, String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (!SelectDatabaseHelper.validateSelectedDatabaseUp(oracleHome, sid, sysDBAUserName, sysDBAPassword))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_NOT_RUNNING, sid, oracleHome));
        }
        return messages;
    }

    /**
     * A message when the user given lacks the SYSDBA privilege (v$pwfile_users); nothing to check
     * for the operating system logon.
     */
    public static List<ValidationStatusMessage> validateSYSDBAPrivilegies(String oracleHome, String sid,
                                                                          String sysDBAUserName, String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (isEmpty(sysDBAUserName))
        {
            return messages;
        }
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
        try
        {
            String sql = dbInfo.isCDB() ? DBUASQLCommandConstants.CHECK_SYSDBA_PRIVILEGIES_SQL
                                        : DBUASQLCommandConstants.CHECK_SYSDBA_PRIVILEGIES_LEGACY_SQL;
            String[] count = dbInfo.executeQuery(MessageFormat.format(sql, sysDBAUserName));
            // No row, or a count of "0", means the user lacks the privilege. A failed query is
            // only logged and gives no message, so the check passes.
            if (count.length == 0 || "0".equals(count[0].trim()))
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_USER_NOT_SYSDBA, sysDBAUserName, sid));
            }
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "Unable to read the SYSDBA users of " + sid + ": " + e.getMessage());
        }
        return messages;
    }

    /**
     * A message when the edition of the source home (Enterprise Edition) cannot go to the edition
     * of the target home; homes whose edition is not recorded pass.
     */
    public static List<ValidationStatusMessage> validateDBEditionsCompatibility(String srcOracleHome,
                                                                                String targetOracleHome)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        String source = edition(srcOracleHome);
        String target = edition(targetOracleHome);
        // Only Enterprise Edition to another edition is refused. EE to SE gives a message, SE to
        // EE passes, and an edition not recorded on either side passes.
        if (source != null && target != null && "EE".equalsIgnoreCase(source) && !"EE".equalsIgnoreCase(target))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_EDITIONS_NOT_COMPATIBLE, source, srcOracleHome,
                                                     target, targetOracleHome));
        }
        return messages;
    }

    /**
     * A message when the database is not open for read and write.
     */
    public static List<ValidationStatusMessage> validateIsDBOpen(String oracleHome, String sid, String sysDBAUserName,
                                                                 String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        String mode = value(DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword),
                            "select open_mode from v$database");
        // Only READ WRITE passes, in any case and with surrounding spaces trimmed. READ ONLY and
        // MOUNTED fail, and so does a failed query, which shows as "null" in the message.
        if (mode == null || !mode.trim().equalsIgnoreCase("READ WRITE"))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_NOT_OPEN, sid, mode));
        }
        return messages;
    }

    /**
     * A message when the seed of a container database is not open.
     */
    public static List<ValidationStatusMessage> validateIsPDBSeedOpen(String oracleHome, String sid,
                                                                      String sysDBAUserName, String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
        if (dbInfo.isCDB())
        {
            String mode = value(dbInfo, "select open_mode from v$containers where name = 'PDB$SEED'");
            // For the seed, any mode containing READ passes, READ ONLY as well as READ WRITE.
            // MOUNTED, or a mode that could not be read, fails.
            if (mode == null || !mode.toUpperCase().contains("READ"))
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_PDB_SEED_NOT_OPEN, sid, mode));
            }
        }
        return messages;
    }

    /**
     * A message naming the pluggable databases of a container database that are not open.
     */
    public static List<ValidationStatusMessage> validateArePDBsOpen(String oracleHome, String sid,
                                                                    String sysDBAUserName, String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
        if (dbInfo.isCDB())
        {
            try
            {
                // The seed is left out because it is checked on its own. The condition open_mode
                // not like 'READ%' catches the MOUNTED ones, and ordering by con_id lists the
                // names in container order. A failed query gives no message.
                String[] closed = dbInfo.executeQuery("select name from v$pdbs where name <> 'PDB$SEED'"
                                                      + " and open_mode not like 'READ%' order by con_id");
                if (closed.length > 0)
                {
                    messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_PDBS_NOT_OPEN, sid,
                                                             String.join(", ", closed)));
                }
            }
            catch (AssistantException e)
            {
                logger.log(Level.WARNING, "Unable to read the pluggable databases of " + sid + ": " + e.getMessage());
            }
        }
        return messages;
    }

    /**
     * A message when the database is run by the cluster stack (a cluster database) and the stack
     * runs an older release than the target home.
     */
    public static List<ValidationStatusMessage> validateIsCRSUpgraded(String targetOracleHome, DBConfigType cfgType)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // There is nothing to check for a null or SI configuration; only the other configurations
        // are compared.
        if (cfgType == null || cfgType == DBConfigType.SI)
        {
            return messages;
        }
        String crsVersion = CRSInfo.getInstance().getGridInfrastructureVersion();
        String targetVersion = getOracleHomeVersion(targetOracleHome);
        if (crsVersion != null && targetVersion != null && InstallUtils.compareVersion(crsVersion, targetVersion) < 0)
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_CRS_NOT_UPGRADED, crsVersion, targetVersion));
        }
        return messages;
    }

    /**
     * Fails when the target home cannot run cluster databases.
     */
    public static void validateTargetHomeIsRACEnabled(String targetOracleHome) throws ValidationException
    {
        if (!OracleHomeUtil.getInstance().isRACEnabled(targetOracleHome))
        {
            throw new ValidationException(ErrorCode.SELECT_DB_TARGET_HOME_NOT_RAC_ENABLED, targetOracleHome);
        }
    }

    /**
     * A message when the cluster database has no instance on this node.
     */
    public static List<ValidationStatusMessage> validateLocalInstance(String oracleHome, String sid,
                                                                      String sysDBAUserName, String sysDBAPassword)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (!SelectDatabaseHelper.isLocalInstanceExists(oracleHome, sid, sysDBAUserName, sysDBAPassword))
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_NO_LOCAL_INSTANCE, sid));
        }
        return messages;
    }

    /**
     * A message naming the nodes of the cluster database this user cannot reach through the
     * remote shell without a password (the upgrade runs its commands there).
     */
    public static List<ValidationStatusMessage> validateNodeEquivalence(String oracleHome, String sid,
                                                                        String sysDBAUserName, String sysDBAPassword,
                                                                        String targetOracleHome)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
        // Only cluster databases have nodes to reach; any other database passes.
        if (!(dbInfo instanceof ClusterDBInfo))
        {
            return messages;
        }
        try
        {
            String[] nodes = ((ClusterDBInfo) dbInfo).getNodeNames();
            SSHConnectivityDetails details = SSHSupportManager.getInstance().getSSHConnectivityDetails(nodes);
            if (!details.isConfigurationComplete())
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_NODES_NOT_EQUIVALENT, sid, targetOracleHome,
                                                         String.join(", ", details.getUnconfiguredNodes())));
            }
        }
        catch (AssistantException | SSHSupportManagerException e)
        {
            logger.log(Level.WARNING, "Unable to check the nodes of " + sid + ": " + e.getMessage());
            // A check that could not run counts as failing, and its error text takes the place of
            // the node list in {2}.
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_NODES_NOT_EQUIVALENT, sid, targetOracleHome,
                                                     e.getMessage()));
        }
        return messages;
    }

    /**
     * Fails when the source home belongs to another user than the one running the upgrade.
     */
    public static void validateSourceOracleHomeOwner(String srcOracleHome) throws ValidationException
    {
        // With no home to read there is no owner to compare, so a null or missing path passes.
        if (srcOracleHome == null || !new File(srcOracleHome).exists())
        {
            return;
        }
        try
        {
            String owner = Files.getOwner(new File(srcOracleHome).toPath()).getName();
            String user = System.getProperty("user.name");
            // The owner's name is compared exactly, case included, with the Java user.name
            // property.
            if (!owner.equals(user))
            {
                throw new ValidationException(ErrorCode.SELECT_DB_SOURCE_HOME_OWNER_MISMATCH, srcOracleHome, owner, user);
            }
        }
        catch (IOException e)
        {
            // An owner that cannot be read is only logged, so the check passes.
            logger.log(Level.WARNING, "Unable to read the owner of " + srcOracleHome + ": " + e.getMessage());
        }
    }

    /**
     * A message when the database is already at the release of the target home and, for a
     * container database, so are all its pluggable databases (dba_registry / cdb_registry).
     */
    public static List<ValidationStatusMessage> validateIsDBFullyUpgraded(String oracleHome, String sid,
                                                                          String sysDBAUserName, String sysDBAPassword,
                                                                          String srcDatabaseVersion,
                                                                          String targetOracleHome)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        String targetVersion = getOracleHomeVersion(targetOracleHome);
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
        // A release passed in is used in place of the one the instance reports; either one is
        // trimmed before comparing.
        String version = srcDatabaseVersion != null ? srcDatabaseVersion : value(dbInfo, "select version from v$instance");
        // Only a source already at the target release can be fully upgraded. Any other release, or
        // an unknown one, gives no message.
        if (targetVersion == null || version == null || InstallUtils.compareVersion(version.trim(), targetVersion) != 0)
        {
            return messages;
        }
        if (dbInfo.isCDB())
        {
            String pending = value(dbInfo, MessageFormat.format(DBUASQLCommandConstants.NOT_UPGRADED_PDB_DETECTION_SQL,
                                                                targetVersion));
            // The count of pluggable databases not at the target release must read exactly "0". A
            // count that cannot be read is taken as work left, so no message is given.
            if (pending == null || !"0".equals(pending.trim()))
            {
                return messages;
            }
        }
        // The arguments fill the message as sid {0}, release {1} and target home {2}.
        messages.add(new ValidationStatusMessage(ErrorCode.SELECT_DB_ALREADY_UPGRADED, sid, version.trim(), targetOracleHome));
        return messages;
    }

    /**
     * The edition of the home (oracle_install_db_InstallEdition of its server component), null
     * when the home does not record it.
     */
    private static String edition(String oracleHome)
    {
        // The edition is read from the home's recorded properties for oracle.server. A null home
        // yields null without a lookup.
        return oracleHome == null ? null
               : OracleHomeInfo.getInstance().getValue(oracleHome, "oracle_install_db_InstallEdition", "oracle.server");
    }

    /**
     * The first value of the query, null when it gives no row or fails.
     */
    private static String value(DBInfo dbInfo, String sql)
    {
        try
        {
            String[] rows = dbInfo.executeQuery(sql);
            // Returns only the first value of the first row, untrimmed; callers trim it or search
            // within it.
            return rows.length == 0 ? null : rows[0];
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, sql + ": " + e.getMessage());
            return null;
        }
    }

    private static boolean isEmpty(String s)
    {
        // A string of spaces is not empty here.
        return s == null || s.isEmpty();
    }
}
