package oracle.assistants.dbua.util.loaders;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.util.DBUAConstants;
import oracle.assistants.dbua.util.DBUASQLCommandConstants;

/**
 * Fills the upgrade settings with what a source database uses now: its diagnostic destination
 * (diagnostic_dest) and its audit file destination (audit_file_dest). A parameter the database
 * does not set, or every parameter in the test mode (no database is asked), gets the default: the
 * base directory of the home for the diagnostics, &lt;base&gt;/admin/&lt;database&gt;/adump for the audit
 * files.
 */
public class UpgradeSettingsBeanLoader
{
    private static final Logger logger = Logger.getLogger(UpgradeSettingsBeanLoader.class.getName());

    private final String oracleHome;
    private final String database;
    private final String sysDBAUserName;
    private final String sysDBAPassword;
    private final boolean testMode;
    /**
     * The load methods write through this field with no null check, so setBean must run before
     * them.
     */
    private UpgradeSettings bean;

    public UpgradeSettingsBeanLoader(String oracleHome, String database, String sysDBAUserName, String sysDBAPassword,
                                     boolean testMode)
    {
        this.oracleHome = oracleHome;
        this.database = database;
        this.sysDBAUserName = sysDBAUserName;
        this.sysDBAPassword = sysDBAPassword;
        this.testMode = testMode;
    }

    /**
     * The bean the load methods write.
     */
    public void setBean(UpgradeSettings bean)
    {
        this.bean = bean;
    }

    public void loadDiagnosticPath()
    {
        String path = parameter(DBUASQLCommandConstants.GET_DIAGNOSTIC_PATH_SQL);
        bean.setDiagnosticPath(path != null ? path : OracleHomeUtil.getOracleBase(oracleHome));
    }

    public void loadAuditFilePath()
    {
        String path = parameter(DBUASQLCommandConstants.GET_AUDITFILE_PATH_SQL);
        // Example: with base /u01/app/oracle and database orcl, the path is /u01/app/oracle,
        // ADMIN_FOLDER, orcl and AUDIT_FILE_FOLDER joined by the file separator.
        bean.setAuditFilePath(path != null ? path
                              : OracleHomeUtil.getOracleBase(oracleHome) + File.separator + DBUAConstants.ADMIN_FOLDER
                                + File.separator + database + File.separator + DBUAConstants.AUDIT_FILE_FOLDER);
    }

    /**
     * The value the query gives, null in the test mode, when the database does not set it, or when
     * the query fails.
     */
    private String parameter(String sql)
    {
        // Returns before any connection, so the test mode needs no database or credentials.
        if (testMode)
        {
            return null;
        }
        try
        {
            DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, database, sysDBAUserName, sysDBAPassword);
            String[] rows = dbInfo.executeQuery(sql);
            // Only the first row counts, trimmed. A missing, empty or blank first row means the
            // parameter is unset.
            return rows.length == 0 || rows[0].trim().isEmpty() ? null : rows[0].trim();
        }
        catch (AssistantException e)
        {
            // Only the message is logged; the caller then falls back to the default path instead
            // of failing.
            logger.log(Level.WARNING, "Unable to read " + sql + " from " + database + ": " + e.getMessage());
            return null;
        }
    }
}
