/*
 * Wraps a single JDBC connection to the management database and runs administrative SQL through
 * it. A connect overload opens either a local bequeath SYSDBA session or a thin-driver session
 * with user credentials, and stores it in m_conn. Most instance methods then use that field, so a
 * connect call must come first and disconnect ends the sequence. Many methods call alterContainer
 * first, which moves the session into a PDB for every later statement on the same connection.
 * Reads go through getColumnFromQuery and writes through executeUpdate, which bind all parameters
 * as strings and wrap SQLException in MgmtcaException with a message id.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.DefaultConnectionResolver;
import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunner;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.pool.OracleDataSource;
import oracle.ops.mgmt.trace.Trace;

/**
 * 
 * Wrapper class around JDBC calls.
 * 
 */

class Mgmtjdbc
{
    /**
     * Shared session set by each connect overload and nulled by disconnect; the query helpers
     * dereference it without a null check, so they need a prior successful connect.
     */
    private Connection m_conn = null;

    /**
     * The CDB column holds YES or NO; isMgmtdbInCDBMode treats any value other than the exact text
     * YES as false.
     */
    private final String isMgmtdbCDBQuery = "SELECT CDB FROM V$DATABASE";

    /**
     * ROWNUM is applied to the already ordered inner query, so this yields the lowest-CON_ID PDB
     * that is not read only, or no row when none qualifies.
     */
    private final String pdbQuery = "SELECT NAME FROM "
            + "(SELECT NAME FROM V$PDBS WHERE OPEN_MODE <> 'READ ONLY' ORDER BY CON_ID) "
            + "WHERE ROWNUM =1";
    
    private final String pdbsQuery = "SELECT NAME FROM V$PDBS";

    /**
     * The %s slot receives the OR-joined LIKE predicates built by getUsersToUnlock; only accounts
     * whose status is OPEN are returned.
     */
    private String usersQueryTemplate = "SELECT USERNAME FROM DBA_USERS "
            + "WHERE ( %s ) AND (ACCOUNT_STATUS = 'OPEN')";

    /**
     * User name and password are placed into the statement text by String.format rather than
     * bound, as are the identifiers in the other DDL templates below.
     */
    private String alterUserStmtTemplate = "ALTER USER %s ACCOUNT UNLOCK "
            + "IDENTIFIED BY %s";

    private String alterContainerStmtTemplate = "ALTER SESSION SET "
            + "CONTAINER = %s";

    private String dropUserStmtTemplate = "DROP USER %s CASCADE";

    /**
     * The tablespace argument fills both the default tablespace and the quota slot; the new
     * account starts locked with an expired password.
     */
    private String createUserStmtTemplate = "CREATE USER %s IDENTIFIED BY %s DEFAULT TABLESPACE %s QUOTA UNLIMITED ON %s "
            + "ACCOUNT LOCK PASSWORD EXPIRE";

    private String grantUserStmtTemplate = "GRANT CREATE SESSION, ALTER SESSION, RESOURCE to %s";
    
    private String grantUserDBAStmtTemplate = "GRANT DBA to %s";

    private String defaultTablespaceQueryTemplate = "SELECT DEFAULT_TABLESPACE FROM DBA_USERS "
            + "WHERE USERNAME = ?";
    
    /**
     * Counts distinct user names, not sessions, among sessions whose container is the PDB named by
     * the bound parameter.
     */
    private String activeSessionTemplate = "SELECT COUNT(DISTINCT(USERNAME)) FROM V$SESSION S, V$PDBS P " +
            "WHERE S.CON_ID = P.CON_ID AND P.NAME = ?";

    /**
     * Filled in host, port, service order; for example scan1, 1521, svc gives
     * jdbc:oracle:thin:@//scan1:1521/svc.
     */
    private String connectUrlTemplate = "jdbc:oracle:thin:@//%s:%s/%s";
    
    // Repository Properties Queries
    private static final String CLUREP_PROPS_VIEW_EXISTS = "SELECT count(*) FROM ALL_VIEWS WHERE VIEW_NAME = 'GIMR_ALLCLUSTERPROPS_VIEW'";
    
    /**
     * Rows carry at least PDB_NAME, CLUSTER_NAME, CLUSTER_GUID, CLUSTER_VERSION, DEPLOYED and
     * MARKED_FOR_DELETION, which getCluRepPropsMap reads by name.
     */
    private static final String CLUREP_PROPS_MAP_QUERY = "SELECT * FROM GIMR_ALLCLUSTERPROPS_VIEW";
    
    /**
     * Cluster names are compared case-insensitively, so MyCluster matches a stored MYCLUSTER.
     */
    private static final String CLUREP_PROPS_PDB_BY_CLUSTER_QUERY = "SELECT * FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
    
    private static final String INSERT_CLUREP_PROPS_STMT = "INSERT INTO PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT(PDB_NAME, CLUSTER_NAME, CLUSTER_GUID, CLUSTER_VERSION)" +
            " VALUES (?, ?, ?, ?)";
    
    private static final String DELETE_CLUREP_PROPS_STMT = "DELETE FROM PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT WHERE PDB_NAME = ?";
    
    private static final String GET_NEXT_PDB_ID = "SELECT PDB_ID_SEQ.NEXTVAL FROM DUAL";
    
    /**
     * Bit 0 of PROPERTIES is the deployed flag; adding 1 only where that bit is clear sets it
     * once, so PROPERTIES 2 becomes 3 and a repeat call matches no row instead of carrying into
     * bit 1.
     */
    private static final String MARK_DEPLOYED_STMT = "UPDATE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT SET PROPERTIES = PROPERTIES + 1 WHERE BITAND(PROPERTIES, 1) = 0 AND CLUSTER_GUID = ?";

    /**
     * Bit 1 is the deletion flag, set the same guarded way: PROPERTIES 1 becomes 3, and 3 is left
     * unchanged on a repeat call.
     */
    private static final String MARK_FOR_DELETION_STMT = "UPDATE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT SET PROPERTIES = PROPERTIES + 2 WHERE BITAND(PROPERTIES, 2) = 0 AND CLUSTER_GUID = ?";
	
    // Info relating to the space on ASM exported by the Server Cluster
    private static final int DEFAULT_FREE_SPACE_FS = 40960;

    /**
     * Sums free megabytes across the disk groups joined to ASM client rows.
     */
    private String getFreeSpaceStmt = "SELECT SUM(FREE_MB) FROM V$ASM_DISKGROUP D, V$ASM_CLIENT C WHERE D.GROUP_NUMBER = C.GROUP_NUMBER";

    private String getASMClientStmt = "SELECT GROUP_NUMBER FROM V$ASM_CLIENT";
	
    // Parameters that we need to alter before resize
    private String alterSGATargetStmtTemplate = "ALTER SYSTEM SET %s = %s SCOPE = SPFILE";

    /**
     * Same text as the SGA template, so changeParamValue builds an identical statement on both of
     * its branches.
     */
    private String alterParamSPFileStmtTemplate = "ALTER SYSTEM SET %s = %s SCOPE = SPFILE";

    /**
     * The parameter name goes into a quoted literal and is matched case-insensitively against
     * V$PARAMETER.NAME.
     */
    private String getParamStmtTemplate = "SELECT VALUE FROM V$PARAMETER " +
            "WHERE UPPER(NAME) = UPPER('%s')";

    /**
     * A stored value below 1 or above 5 falls back to 5 rather than the nearest bound; for example
     * 0 gives 5, 3 gives 3 and 7 gives 5. The second branch supplies 5 when the parameter row is
     * absent, but it selects from the same table, so an empty table yields no row.
     */
    private String getResizePDBUnitQuery = "SELECT CASE " +
    		"WHEN TO_NUMBER(T.PARAM_VALUE) < 1 THEN '5' " +
    		"WHEN TO_NUMBER(T.PARAM_VALUE) > 5 THEN '5' " +
    		"ELSE T.PARAM_VALUE " +
    		"END AS VALUE " +
    		"FROM GIMR_GLOBAL_PARAMS_TBL T " +
    		"WHERE T.PARAM_NAME = 'DEFAULT_RESIZE_PDB_UNIT' " +
    		"UNION " +
    		"SELECT '5' " +
    		"AS VALUE " +
    		"FROM GIMR_GLOBAL_PARAMS_TBL T " +
    		"WHERE NOT EXISTS (SELECT * FROM GIMR_GLOBAL_PARAMS_TBL WHERE PARAM_NAME = 'DEFAULT_RESIZE_PDB_UNIT' )";

    /**
     * The same pattern with 0.8: 0.1 gives 0.8, 0.5 stays 0.5 and 0.9 gives 0.8, and an absent
     * parameter row yields 0.8 as long as the table has any rows.
     */
    private String getResouceScaleFactorQuery = "SELECT CASE " +
    		"WHEN TO_NUMBER(T.PARAM_VALUE) < 0.2 THEN '0.8' " +
    		"WHEN TO_NUMBER(T.PARAM_VALUE) > 0.8 THEN '0.8' " +
    		"ELSE T.PARAM_VALUE " +
    		"END AS VALUE " +
    		"FROM GIMR_GLOBAL_PARAMS_TBL T " +
    		"WHERE T.PARAM_NAME = 'DEFAULT_RESOURCE_SCALE_FACTOR' " +
    		"UNION " +
    		"SELECT '0.8' " +
    		"AS VALUE " +
    		"FROM GIMR_GLOBAL_PARAMS_TBL T " +
    		"WHERE NOT EXISTS (SELECT * FROM GIMR_GLOBAL_PARAMS_TBL WHERE PARAM_NAME = 'DEFAULT_RESOURCE_SCALE_FACTOR' )";
    
    /**
     * These bounds and defaults mirror the literals written into the two queries above; only the
     * defaults are read in Java, as fallbacks when a query raises SQLException.
     */
    private static final double DEFAULT_RESOURCE_SCALE_FACTOR_LOWERBOUND = 0.2;
    private static final double DEFAULT_RESOURCE_SCALE_FACTOR_UPPERBOUND = 0.8;
    private static final double DEFAULT_RESOURCE_SCALE_FACTOR = 0.8;
    
    private static final int DEFAULT_RESIZE_PDB_UNIT_LOWERBOUND = 1;
    private static final int DEFAULT_RESIZE_PDB_UNIT_UPPERBOUND = 5;
    private static final int DEFAULT_RESIZE_PDB_UNIT = 5;
    
    // GIMR Params queries
    private static final String GIMR_PDB_PARAM_EXISTS = 
            "SELECT count(*) FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME = ?";

    /**
     * Binds name, value, type in that order, while the update below binds value, type, then name;
     * insertOrUpdateGimrParams passes arguments to match each.
     */
    private static final String INSERT_GIMR_PDB_PARAMS_TBL_STMT = 
            "INSERT INTO GIMR_PDB_PARAMS_TBL(PARAM_NAME, PARAM_VALUE, PARAM_TYPE) VALUES (?, ?, ?)";

    private static final String UPDATE_GIMR_PDB_PARAMS_TBL_STMT = 
            "UPDATE GIMR_PDB_PARAMS_TBL SET PARAM_VALUE = ?, PARAM_TYPE = ? WHERE PARAM_NAME = ?";

    /**
     * Returns a count that insertOrUpdateGimrParams uses to choose between update and insert on
     * the global table.
     */
    private static final String GIMR_GLOBAL_PARAM_EXISTS = 
            "SELECT count(*) FROM GIMR_GLOBAL_PARAMS_TBL WHERE PARAM_NAME = ?";

    private static final String INSERT_GIMR_GLOBAL_PARAMS_TBL_STMT = 
            "INSERT INTO GIMR_GLOBAL_PARAMS_TBL(PARAM_NAME, PARAM_VALUE, PARAM_TYPE) VALUES (?, ?, ?)";

    private static final String UPDATE_GIMR_GLOBAL_PARAMS_TBL_STMT = 
            "UPDATE GIMR_GLOBAL_PARAMS_TBL SET PARAM_VALUE = ?, PARAM_TYPE = ? WHERE PARAM_NAME = ?";


    // Connection
    Connection connect() throws MgmtcaException
    {
        // Opens a local bequeath connection that starts the oracle binary under ORACLE_HOME with
        // SID -MGMTDB, so no listener or password is involved.
        try
        {
            Properties prop = null;
            String envr = System.getenv("ORACLE_HOME");
            String oracle_binary = envr + File.separator + "bin" + File.separator
                    + "oracle";
            // ORACLE_HOME is passed both as the program path prefix and in ENVS so the spawned
            // server process sees the same home.
            String connectUrl = "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq)(PROGRAM=" + oracle_binary + 
                    ")(ARGV0=oracle-MGMTDB)(ARGS='(DESCRIPTION=(LOCAL=YES)(ADDRESS=" + 
                    		"(PROTOCOL=beq)))')(ENVS='ORACLE_HOME=" + envr + ",ORACLE_SID=-MGMTDB')))";
            Trace.out(15, "Connection String=" + connectUrl);
            DriverManager.registerDriver(new OracleDriver());
            prop = new Properties();
            // With internal_logon set, the OCI driver logs on with SYSDBA privilege using
            // operating-system authentication.
            prop.put("internal_logon", "SYSDBA");
            // The connection is kept in m_conn as well as returned, so the instance helpers use it
            // directly.
            m_conn = DriverManager.getConnection(connectUrl, prop);
            Trace.out(15, "Connection Established");
            return m_conn;
        }
        catch (SQLException ea)
        {
            Trace.out(15,
                    "Exception during establishing connection with MGMTDB");
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
        catch(Exception ea)
        {
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
    }

    /**
     * Picks the endpoint by cluster role: on a server cluster it goes through the local management
     * listener, otherwise through the SCAN details resolved for the server and client cluster
     * pair. It then logs on with the user's database name and the given password and replaces
     * m_conn. Any failure becomes error 1005.
     */
    Connection connect(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
            MgmtcaUser user, String password) throws MgmtcaException
    {
        try
        {
            Trace.out(8, "Server Cluster Name :  " + serverCluster.getClusterName() + " " + serverCluster.getClusterGUID() 
                    + " Client Cluster Name : " + clientCluster.getClusterName() + " " + clientCluster.getClusterGUID());

            String connectUrl = "";
            if (MgmtcaUtil.isServerCluster())
                connectUrl = connectUsingListener();
            else
                connectUrl = connectUsingScan(serverCluster, clientCluster);
            
                Trace.out(8, "Connection String= " + connectUrl);
                Trace.out(8, "Username= " + user.getDatabaseUsername());
                OracleDataSource ods = new OracleDataSource();
                ods.setUser(user.getDatabaseUsername());
                ods.setPassword(password);
                ods.setURL(connectUrl);
                m_conn = ods.getConnection();
            return m_conn;
        }
        catch (SQLException ea)
        {
            ea.printStackTrace();
            Trace.out(15,
                    "Exception during establishing connection with MGMTDB");
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
        catch (Exception ea)
        {
        	ea.printStackTrace();
            Trace.out(15,
                    "Exception during establishing connection with MGMTDB " + 
                    ea.getLocalizedMessage());
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
    }

    /**
     * Same as the cluster overload but with the SCAN host, port and service supplied directly.
     */
    Connection connect(String scanName, String scanPort, String serviceName, 
            MgmtcaUser user, String password) throws MgmtcaException
    {
        try
        {
            String connectUrl = connectUsingScan(scanName, scanPort, serviceName);
            Trace.out(8, "Connection String= " + connectUrl);
            Trace.out(8, "Username= " + user.getDatabaseUsername());
            OracleDataSource ods = new OracleDataSource();
            ods.setUser(user.getDatabaseUsername());
            ods.setPassword(password);
            ods.setURL(connectUrl);
            m_conn = ods.getConnection();
            return m_conn;
        }
        catch (SQLException ea)
        {
            ea.printStackTrace();
            Trace.out(15,
                    "Exception during establishing connection with MGMTDB");
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
        catch (Exception ea)
        {
            ea.printStackTrace();
            Trace.out(15,
                    "Exception during establishing connection with MGMTDB " + 
                    ea.getLocalizedMessage());
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
    }
    
    /**
     * All three parts come from MgmtcaClsCred for the given server and client cluster pair and are
     * placed into connectUrlTemplate.
     */
    String connectUsingScan(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtcaException
    {
        String scanName = MgmtcaClsCred.getScanName(serverCluster, clientCluster);
        String scanPort = MgmtcaClsCred.getScanPort(serverCluster, clientCluster);
        String serviceName = MgmtcaClsCred.getServiceName(serverCluster, clientCluster);

        return String.format(connectUrlTemplate, scanName, scanPort, serviceName);
    }
    
    String connectUsingScan(String scanName, String scanPort, String serviceName)
    {


        return String.format(connectUrlTemplate, scanName, scanPort, serviceName);
    }

    /**
     * Follows DatabaseFactory to the management database instance, fetches the listener registered
     * under the MGMTLSNR resource name, and asks the instance for a TNS connect descriptor built
     * from that listener's address list. The descriptor is returned with the thin-driver prefix,
     * and lookup failures become error 1005.
     */
    String connectUsingListener() throws MgmtcaException
    {
        String retConnectString = new String();
        MgmtDatabase mgmtDb = null;
        try
        {
            DatabaseFactory m_DatabaseFactory = DatabaseFactory.getInstance();
            mgmtDb = m_DatabaseFactory.getMgmtDatabase();
            MgmtDBInstance mgmtDbI = mgmtDb.getDBInstance();
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Listener mgmtListener = naf.getListener(ResourceLiterals.MGMTLSNR.toString());
            String TNSAddr = mgmtListener.getTNSAddressList();
            retConnectString = mgmtDbI.getTNSConnectString(TNSAddr);
            Trace.out("Connect str for mgmtdb is : " + retConnectString);
            return    "jdbc:oracle:thin:@" + retConnectString;
        }
        catch(NotExistsException nee)
        {
            throw new MgmtcaException("1005", nee.getLocalizedMessage());
        }
        catch(SoftwareModuleException e)
        {
            throw new MgmtcaException("1005", e.getLocalizedMessage());
        }
    }

    /**
     * Runs a SQL script statement by statement on the given connection rather than m_conn, writing
     * output to <Oracle base>/cfgtoollogs/mgmtca/<script name>.log. A failing statement is traced
     * and skipped without stopping the run or raising an exception; only I/O errors raise error
     * 1005.
     */
    void runSql(Connection conn, File script, String currentDirectory, List<String> argsList)
            throws MgmtcaException
    {

        // Turns off the dbtools logger so the script runner's own logging stays out of the
        // console.
        Logger.getLogger("oracle.dbtools").setLevel(Level.OFF);

        ScriptRunnerContext ctx = new ScriptRunnerContext();
        // register a default connection resolver if none is set
        DefaultConnectionResolver dcr = new DefaultConnectionResolver();
        // The resolver is process-wide static state, so a resolver registered earlier is kept and
        // this default is used only when none exists.
        if (DBUtil.getConnectionResolver() == null)
        {
            DBUtil.setConnectionResolver(dcr);
        }
        if (argsList != null)
        {
            // Numbering starts at 1 so arguments map to substitution variables &1, &2 and so on;
            // for example ["a","b"] stores "1"->a and "2"->b.
            int i = 1;
            for (String arg : argsList)
            {
                ctx.getMap().put("" + i, arg);
                i++;
            }
        }
        ScriptRunner sr = new ScriptRunner(conn, null, ctx);
        // Create a log file for the script under <ORACLE_BASE>/cfgtoollogs/mgmtca
        String logFileLocation = MgmtcaUtil.getCrsHomeOracleBase() +
            File.separator + "cfgtoollogs" + File.separator + "mgmtca" + File.separator + 
            script.getName() + ".log";
        File logFile = new File(logFileLocation);
        Trace.out(8, "LogFile:" + logFile.getAbsolutePath());

        try
        {
            // FileOutputStream truncates any log left by an earlier run of a script with the same
            // file name.
            BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(logFile));
            sr.setPrintComments(false);
            sr.setOut(bout);
            ScriptParser scriptparser = new ScriptParser(new InputStreamReader(new FileInputStream(
                    script), "UTF8"));
            ISQLCommand cmd = null;
            int cmds = 0;
            int failures = 0;
            // The parser returns null once the script is exhausted, which ends the loop.
            while ((cmd = scriptparser.next()) != null)
            {
                cmds++;
                sr.run(cmd);
                // The runner reports errors through context properties rather than exceptions, so
                // the flag is read after every statement.
                Boolean failed = (Boolean) sr.getScriptRunnerContext().getProperty(
                        "sqldev.error");
                if (failed != null && failed)
                {
                    String errMsg = (String) sr.getScriptRunnerContext().getProperty(
                            "sqldev.last.err.message.forsqlcode");
                    if (errMsg != null)
                    {
                        Trace.out(15, cmd.getSql() + "  " + errMsg);
                    }
                    String plsqlERR = (String) sr.getScriptRunnerContext().getProperty(
                            "sqldev.last.err.type");
                    String plsqlERRName = (String) sr.getScriptRunnerContext().getProperty(
                            "sqldev.last.err.name");
                    if (plsqlERR != null)
                    {
                        Trace.out(15, "PL/SQL Compilation warnings for:" + plsqlERR + " " +
                            plsqlERRName);
                    }
                    // Clearing the flag is required; otherwise every later statement would read
                    // the stale true value and be traced as failed.
                    sr.getScriptRunnerContext().putProperty("sqldev.error", Boolean.FALSE);
                    failures++;
                }
            }
            bout.close();
        }
        catch (IOException ioe)
        {
            throw new MgmtcaException("1005", ioe.getLocalizedMessage());
        }
        return;
    }

    /**
     * Delegates with an empty parameter array, so the statement runs with nothing bound.
     */
    boolean executeUpdate(String query) throws MgmtcaException
    {
        return executeUpdate(query, new String[0]);
    }

    /**
     * JDBC parameter indexes start at 1, hence i + 1; every value is bound as a string, and the
     * database converts it as needed.
     */
    private static void bindParams(PreparedStatement pstm, String... params) throws SQLException
    {
        for (int i = 0; i < params.length; i++)
        {
            pstm.setString(i + 1, params[i]);
        }
    }

    /**
     * Prepares the statement on m_conn, binds params in order, executes and always closes it. It
     * returns true on success; any SQL error, including one from close, becomes MgmtcaException.
     */
    private boolean executeUpdate(String query, String... params) throws MgmtcaException
    {
        PreparedStatement pstm = null;
        try
        {

            pstm = m_conn.prepareStatement(query);
            bindParams(pstm, params);
            pstm.executeUpdate();
        }
        catch (SQLException ea)
        {
            throw new MgmtcaException(ea);
        }
        finally
        {
            try
            {
                if (pstm != null)
                    pstm.close();
            }
            catch (SQLException ea)
            {
                throw new MgmtcaException(ea);
            }
        }
        return true;
    }

    /**
     * Returns a value based on the given query.
     * If type is given, it will be used to extract a specific type from the resultset row.
     * 
     * @param query
     * @param errorMessageId
     * @param type - the type to extract in case of using JDBC method "getObject" 
     * @param columnName - the column name for the column that its value will be returned.
     * @return the value of 'columnName' if given, otherwise, the first element in resultset row; null if
     *         the query returns no row.
     * @throws MgmtcaException
     */
    private <T> T getColumnFromQuery(String query, String errorMessageId, Class<T> type, String columnName) throws MgmtcaException
    {
        return getColumnFromQuery(query, errorMessageId, type, columnName, new String[0]);
    }

    /**
     * Reads only the first row; later rows are ignored and no row gives null.
     */
    private <T> T getColumnFromQuery(String query, String errorMessageId, Class<T> type, String columnName,
            String... params) throws MgmtcaException
    {
        T columnValue = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = m_conn.prepareStatement(query);
            bindParams(stmt, params);
            Trace.out(8, "Executing " + query);
            rs = stmt.executeQuery();
            if (rs.next()) 
            {
                // With no column name, column 1 is read; either way the value is converted through
                // the JDBC getObject(..., Class) form.
                columnValue = columnName == null ? rs.getObject(1, type) : rs.getObject(columnName, type);
            }
            
        }
        catch (SQLException e)
        {
            throw new MgmtcaException(errorMessageId, e);
        }
        finally
        {
            try
            {
                if (stmt != null)
                {
                    // Closing the statement first also closes its result set under JDBC, so the
                    // later rs.close acts on an already closed set.
                    stmt.close();
                }
                if (rs != null)
                {
                    rs.close();
                }
            }
            catch (SQLException e)
            {
                throw new MgmtcaException(errorMessageId, e);
            }
        }
        
        return columnValue;
    }
    
    /**
     * Returns a string based on the given query.
     * @param query
     * @param errorMessageId
     * @return
     * @throws MgmtcaException
     */
    private String getStringFromQuery(String query, String errorMessageId) throws MgmtcaException
    {
        return getColumnFromQuery(query, errorMessageId, String.class, null);
    }

    /**
     * Returns an integer based on the given query.
     * @param query
     * @param errorMessageId
     * @return
     * @throws MgmtcaException
     */
    private Integer getIntegerFromQuery(String query, String errorMessageId) throws MgmtcaException
    {
        return getColumnFromQuery(query, errorMessageId, Integer.class, null);
    }

    /**
     * Unlocks each user and resets its password in list order. The first failure stops the loop
     * and is rethrown as 1006, while users altered before it keep their changes because Oracle DDL
     * commits implicitly.
     */
    public void alterUserInfo(List<MgmtCredentials> ll) throws MgmtcaException
    {
        try
        {
            for (MgmtCredentials mc : ll)
            {
                String uname = mc.getUserName();
                char[] pass = mc.getPass();
                // The char[] password becomes a String here because the statement is built as
                // text.
                String alterUserStmt = String.format(alterUserStmtTemplate, uname, new String(
                        pass));
                Trace.out(15, "Unlocking user " + uname);
                executeUpdate(alterUserStmt);
            }
        }
        catch(MgmtcaException me)
        {
            throw new MgmtcaException("1006", me);
        }
    }

    String getPdbName() throws MgmtcaException 
    {
        // A null result means no PDB outside read-only mode was found, reported as 1102.
        String pdbName = getStringFromQuery(pdbQuery, "1102");
        if (pdbName == null)
            throw new MgmtcaException("1102");
        return pdbName;
    }

    void alterUserInfo(String containerName, List<MgmtCredentials> ll) throws MgmtcaException
    {
        // The container switch must come first so the ALTER USER statements run inside that PDB.
        alterContainer(containerName);
        alterUserInfo(ll);
    }
    
    /**
     * ALTER SESSION SET CONTAINER changes the container for every later statement on m_conn until
     * another switch; failures become 1101.
     */
    void alterContainer(String containerName) throws MgmtcaException
    {
        try
        {
            String alterContainerStmt = String.format(alterContainerStmtTemplate,
                containerName);
            executeUpdate(alterContainerStmt);
            Trace.out(15, "Changed container to " + containerName);
        }
        catch(MgmtcaException me)
        {
            throw new MgmtcaException("1101", me);
        }
    }

    /**
     * Moves into the PDB, then drops the user with CASCADE, recreates it locked with an expired
     * password and grants the basic session and resource privileges. The drop runs
     * unconditionally, so a missing user makes the method fail with 1101 before anything is
     * created.
     */
    boolean resetRepos(String userName, String password, String tablespaceName, String pdbName) 
            throws MgmtcaException
    {
        alterContainer(pdbName);

        try
        {
            Trace.out(15, "Dropping User");
            String dropUserStmt = String.format(dropUserStmtTemplate, userName);
            executeUpdate(dropUserStmt);

            Trace.out(15, "Creating User");
            String createUserStmt = String.format(createUserStmtTemplate, userName, 
                    password, tablespaceName, tablespaceName);
            executeUpdate(createUserStmt);

            String grantUserStmt = String.format(grantUserStmtTemplate, userName);
            executeUpdate(grantUserStmt);

            return true;
        }
        catch(MgmtcaException me)
        {
           throw new MgmtcaException("1101", me);
        }
    }

    /**
     * Safe to call repeatedly: m_conn is nulled after closing, so a second call does nothing and
     * returns true.
     */
    boolean disconnect() throws MgmtcaException
    {
        try
        {
            if(m_conn != null)
            {
                m_conn.close();
                m_conn = null;
            }
        }
        catch(SQLException ea)
        {
            throw new MgmtcaException("1005", ea.getLocalizedMessage());
        }
        return true;
    }
    
    boolean isMgmtdbInCDBMode() throws MgmtcaException
    {
        //string to detect if its a CDB
        String isCDB = getStringFromQuery(isMgmtdbCDBQuery, "1101");
        // A query that returns no row is treated as an error rather than as non-CDB.
        if (isCDB == null)
            throw new MgmtcaException("1101");
        return isCDB.equals("YES");
    }

    /**
     * Builds one LIKE predicate per name and binds the names as patterns, so % and _ in a name act
     * as wildcards. For example ["A","B"] gives USERNAME LIKE ? OR USERNAME LIKE ?. The container
     * switch happens before the empty-list check, so even an empty list leaves the session in
     * pdbName.
     */
    List<String> getUsersToUnlock(List<String> databaseUsers, String pdbName) throws MgmtcaException
    {
        List<String> unlockedUsers = new ArrayList<String>();
        String users = "";
        ResultSet rs = null;
        PreparedStatement stmt = null;
        int count = 0;

        alterContainer(pdbName);

        if(databaseUsers.isEmpty())
            return unlockedUsers;
        for(String user: databaseUsers)
        {
            users += "USERNAME LIKE ?";
            count++;
            // The count check stops a trailing OR from being appended after the last predicate.
            if(count != databaseUsers.size())
            {
                users += " OR ";
            }
        }
        String usersQuery = String.format(usersQueryTemplate, users);
        try
        {
            stmt = m_conn.prepareStatement(usersQuery);
            bindParams(stmt, databaseUsers.toArray(new String[0]));
            rs = stmt.executeQuery();

            if(rs == null)
            {
                return unlockedUsers;
            }
            while(rs.next())
            {
                String s = rs.getString(1);
                unlockedUsers.add(s);
            }
            return unlockedUsers;
        }
        catch(SQLException se)
        {
            throw new MgmtcaException("1101", se);
        }
        finally
        {
            try
            {
                if(rs != null)
                    rs.close();

                if(stmt != null)
                    stmt.close();
            }
            catch(SQLException ea)
            {
                throw new MgmtcaException("1101", ea);
            }
        }
    }

    /**
     * Switches into the PDB, then returns the user's default tablespace, or null when the user
     * does not exist there.
     */
    String getDefaultTablespace(String fromUser, String pdbName) throws MgmtcaException
    {
        alterContainer(pdbName);
        return getColumnFromQuery(defaultTablespaceQueryTemplate, "1101", String.class, null, fromUser);
    }
    
    /**
     * Works in whatever container the session is already in. If fromUser exists, toUser is dropped
     * when present, then recreated in the given tablespace with its own name as the initial
     * password and given the basic grants. A missing fromUser gives error 1140.
     */
    void createNewSchema(String fromUser, String toUser, String defaultTableSpaceName,
            String pdbName) throws MgmtcaException
    {
        if(isSchemaValid(fromUser) == true)
        {
            if(isSchemaValid(toUser) == true)
            {
                Trace.out(15, "Dropping User");
                String dropUserStmt = String.format(dropUserStmtTemplate, toUser);
                executeUpdate(dropUserStmt);
            }
            Trace.out(15, "Creating User");
            String createUserStmt = String.format(createUserStmtTemplate, toUser, 
                    toUser, defaultTableSpaceName, defaultTableSpaceName);
            Trace.out(15, "Create User Statement executed: " + createUserStmt);
            executeUpdate(createUserStmt);

            String grantUserStmt = String.format(grantUserStmtTemplate, toUser);
            executeUpdate(grantUserStmt);
        }
        else
        {
            Trace.out(15, "Schema " + fromUser + "does not exist");
            throw new MgmtcaException("1140");
       }
    }

    /**
     * Scans every schema from JDBC metadata with an exact, case-sensitive comparison, so a
     * lower-case name does not match an upper-case schema.
     */
    boolean isSchemaValid(String schemaName) throws MgmtcaException
    {
        try
        {
            DatabaseMetaData dmd = m_conn.getMetaData();
            ResultSet rs = dmd.getSchemas();
            while(rs.next())
            {
                if(rs.getString(1).equals(schemaName))
                    return true;
            }
            return false;
        }
        catch(SQLException e)
        {
            e.printStackTrace();
            throw new MgmtcaException(e);
        }
    }

    /**
     * Returns every PDB name in V$PDBS, including read-only ones; errors become 1102.
     */
    List<String> getPdbNames() throws MgmtcaException
    {
        List<String> pdbNames = new ArrayList<String>();
        Statement stmt = null;
        try
        {
            stmt = m_conn.createStatement();
            ResultSet rs = stmt.executeQuery(pdbsQuery);
            if(rs == null)
                return null;

            while(rs.next())
            {
                pdbNames.add(rs.getString(1));
            }

            return pdbNames;
        }
        catch(SQLException ea)
        {
            throw new MgmtcaException("1102", ea);
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(SQLException ea)
            {
                throw new MgmtcaException("1102", ea);
            }
        }
    }

    /**
     * Returns the distinct-user count from activeSessionTemplate, or 0 when no row comes back.
     */
    int getActiveSessions(String pdbName) throws MgmtcaException
    {
        PreparedStatement stmt = null;
        try
        {
            stmt = m_conn.prepareStatement(activeSessionTemplate);
            stmt.setString(1, pdbName);
            ResultSet rs = stmt.executeQuery();
            if(rs == null)
                return 0;
            
            if(rs.next())
                return rs.getInt(1);
            
            return 0;
        }
        catch(SQLException ea)
        {
            throw new MgmtcaException("1101", ea);
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(SQLException ea)
            {
                throw new MgmtcaException("1101", ea);
            }
        }
    }

    /**
     * Moves into the PDB mapped to the client cluster name, drops the user if its schema exists,
     * then recreates it with its user name as the initial password. Unlike the other create paths
     * it grants DBA, and all failures become 1101.
     */
    public void createUser(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
            MgmtcaUser user, String tablespaceName) throws MgmtcaException 
    {
        alterContainer(getPDBNameForCluster(clientCluster.getClusterName()));
        try
        {
            if(isSchemaValid(user.getDatabaseUsername()) == true)
            {
                Trace.out(15, "Dropping User");
                String dropUserStmt = String.format(dropUserStmtTemplate, user.getDatabaseUsername());
                executeUpdate(dropUserStmt);
            }
            Trace.out(15, "Creating User: " + user.getDatabaseUsername());
            String createUserStmt = String.format(createUserStmtTemplate, user.getDatabaseUsername(), 
                                                  user.getDatabaseUsername(), tablespaceName, tablespaceName);
            executeUpdate(createUserStmt);

            String grantUserStmt = String.format(grantUserDBAStmtTemplate, user.getDatabaseUsername());
            executeUpdate(grantUserStmt);
        }
        catch(MgmtcaException me)
        {
            throw new MgmtcaException("1101", me);
        }
    }
    
    /**
     * The three close helpers accept null and only trace close errors, so they can be called from
     * finally blocks without masking an earlier exception.
     */
    public static void closeConnection(Connection conn) 
    {
        if (conn != null) 
        {
            try 
            {
                conn.close();
            } 
            catch (SQLException e) 
            {
                Trace.out(12, e.toString());
            }
        }
    }

    public static void closeStatement(Statement stmt) 
    {
        if (stmt != null) 
        {
            try 
            {
                stmt.close();
            } 
            catch (SQLException e) 
            {
                Trace.out(12, e.toString());
            }
        }
    }

    public static void closeResultSet(ResultSet rs) 
    {
        if (rs != null) 
        {
            try 
            {
                rs.close();
            } 
            catch (SQLException e) 
            {
                Trace.out(12, e.toString());
            }
        }
    }

    /**
     * When the instance has at least one ASM client row, it returns the summed FREE_MB of those
     * disk groups. Otherwise it returns the fixed fallback from getFreeSpaceOnFS.
     */
    public int getFreeDiskSpace(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtcaException
    {
        Statement stmt = null;
        try
        {
            stmt = m_conn.createStatement();
            ResultSet rs = stmt.executeQuery(getASMClientStmt);
            if(rs == null)
                throw new MgmtcaException("1101");
            if(rs.next())
            {
                // Running a second query on the same Statement closes the first result set, which
                // is no longer needed. SUM always yields one row, and a NULL sum reads as 0
                // through getInt.
                rs = stmt.executeQuery(getFreeSpaceStmt);
                if(rs == null)
                    throw new MgmtcaException("1101");
                if(rs.next())
                {
                    return rs.getInt(1);
                }
                else
                {
                    return getFreeSpaceOnFS(serverCluster, clientCluster);
                }
            }
            else
            {
                return getFreeSpaceOnFS(serverCluster, clientCluster);
            }
        }
        catch(SQLException ea)
        {
            throw new MgmtcaException("1101", ea.getLocalizedMessage());
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(SQLException ea)
            {
                throw new MgmtcaException("1101", ea.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the 40960 constant whatever clusters are passed.
     */
    private int getFreeSpaceOnFS(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtcaException
    {
        return DEFAULT_FREE_SPACE_FS;
    }

    /**
     * Writes the parameter with SCOPE = SPFILE, so the new value applies only after the instance
     * restarts. The SGA_TARGET branch differs only in tracing the statement, and failures become
     * 1196.
     */
    public void changeParamValue(MgmtcaGIMRInstanceResizeParams param, Object value) throws MgmtcaException
    {
        try
        {
            String alterParamStmt = null;
            if (param == MgmtcaGIMRInstanceResizeParams.SGA_TARGET)
            {
                alterParamStmt = String.format(alterSGATargetStmtTemplate,
                        param.parameterName,
                        value.toString());
                Trace.out(15, "SGA statement: "    + alterParamStmt);
            }
            else
            {
                alterParamStmt = String.format(alterParamSPFileStmtTemplate,
                        param.parameterName, 
                        value.toString());
            }
            executeUpdate(alterParamStmt);
        }
        catch(MgmtcaException me)
        {
            me.printStackTrace();
            throw new MgmtcaException("1196", me);
        }
    }

    /**
     * Reads V$PARAMETER.VALUE as a Long when the parameter declares Long as its data type and as
     * an Integer otherwise; no matching row, or a value JDBC cannot convert, becomes 1195.
     */
    public Object getParamValue(MgmtcaGIMRInstanceResizeParams param) throws MgmtcaException
    {
        Statement stmt = null;
        try
        {
            stmt = m_conn.createStatement();
            String getParamStmt = String.format(getParamStmtTemplate,
                    param.parameterName);
            ResultSet rs = stmt.executeQuery(getParamStmt);
            if(rs == null)
                throw new MgmtcaException("1195");
            if(rs.next())
            {
                if (param.getDataType() == Long.class)
                    return rs.getLong(1);
                else
                    return rs.getInt(1);
            }
            else
            {
                throw new MgmtcaException("1195");
            }
        }
        catch(SQLException ea)
        {
            throw new MgmtcaException("1195", ea.getLocalizedMessage());
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(SQLException ea)
            {
                throw new MgmtcaException("1195", ea.getLocalizedMessage());
            }
        }
    }

    public boolean cluRepPropsViewExists() throws MgmtcaException
    {
        // The count query always returns one row, so the Integer is unboxed and compared against
        // zero.
        return getIntegerFromQuery(CLUREP_PROPS_VIEW_EXISTS, "1101") > 0;
    }

    /**
     * Returns the PDB name of the corresponding cluster name.
     * @param clusterName 
     * @return
     * @throws MgmtcaException
     */
    public String getPDBNameForCluster(String clusterName) throws MgmtcaException
    {
        // Reads column 1 of a SELECT *, so the value returned depends on the view's column order;
        // null when no cluster name matches case-insensitively.
        return getColumnFromQuery(CLUREP_PROPS_PDB_BY_CLUSTER_QUERY, "1101", String.class, null, clusterName);
    }
    
    public String getVersionForCluster(String clusterName) throws MgmtcaException
    {
        // Returns an empty string rather than null when the properties view does not exist, and
        // null when it exists but holds no row for the cluster.
        if (cluRepPropsViewExists()) {
            return getColumnFromQuery(CLUREP_PROPS_PDB_BY_CLUSTER_QUERY, "1101", String.class, "CLUSTER_VERSION", clusterName);
        } else {
            return "";
        }
    }

    /**
     * Keys each record by the upper-cased cluster name, so two rows whose names differ only in
     * case collapse into one entry, the later row winning. Flag columns are kept as strings.
     */
    public Map<String, Map<String, String>> getCluRepPropsMap() throws MgmtcaException
    {
        Map<String, Map<String, String>> pdbMap = new HashMap<String, Map<String, String>>();
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = m_conn.createStatement();
            rs = stmt.executeQuery(CLUREP_PROPS_MAP_QUERY);
            if(rs == null)
                throw new MgmtcaException("1101");

            while(rs.next())
            {
                Map<String, String> record = new HashMap<String, String>();
                record.put("PDB_NAME", rs.getString("PDB_NAME"));
                record.put("CLUSTER_NAME", rs.getString("CLUSTER_NAME"));
                record.put("CLUSTER_GUID", rs.getString("CLUSTER_GUID"));
                record.put("CLUSTER_VERSION", rs.getString("CLUSTER_VERSION"));
                record.put("DEPLOYED", rs.getString("DEPLOYED"));
                record.put("MARKED_FOR_DELETION", rs.getString("MARKED_FOR_DELETION"));
                pdbMap.put(rs.getString("CLUSTER_NAME").toUpperCase(), record);
            }

            return pdbMap;
        }
        catch(SQLException e)
        {
            throw new MgmtcaException("1101");
        }
        finally
        {
            try
            {
                if(rs != null) {
                    rs.close();
                }
                if(stmt != null) {
                    stmt.close();
                }
            }
            catch(SQLException e)
            {
                throw new MgmtcaException("1101", e);
            }
        }
    }

    public void insertCluRepPropsRecord(String pdbName, String clusterName,
            String clusterGuid, String clusterVersion) throws MgmtcaException
    {
        try
        {
            executeUpdate(INSERT_CLUREP_PROPS_STMT, pdbName, clusterName, clusterGuid, clusterVersion);
        }
        catch(MgmtcaException me)
        {
           throw new MgmtcaException("1101", me);
        }
    }

    /**
     * Delete failures are traced and swallowed, so callers continue even when the record was not
     * removed.
     */
    public void deleteCluRepPropsRecord(String pdbName) throws MgmtcaException
    {
        try
        {
            executeUpdate(DELETE_CLUREP_PROPS_STMT, pdbName);
        }
        catch(MgmtcaException me)
        {
           Trace.out(15, "Error deleting record " + me.getMessage());
        }
    }

    /**
     * Get the name of the PDB based on a sequence and the repository type (DSC or CLUREP).
     * @param isDSC - true for a DSC repository name, false for a CLUREP name
     * @return the name of the PDB
     * @throws MgmtcaException
     */
    public String getPDBNameFromSeq(boolean isDSC) throws MgmtcaException
    {
        String dscTemplate = "GIMR_DSCREP_%s";
        String cluTemplate = "GIMR_CLUREP_%s";
        
        String pdbTemplate = isDSC ? dscTemplate : cluTemplate; 
        
        List<String> pdbNames = getPdbNames();
        String pdbSeq = "";
        do
        {
            pdbSeq = getStringFromQuery(GET_NEXT_PDB_ID, "1101");
        }
        while(pdbNames.contains(String.format(dscTemplate, pdbSeq))
                || pdbNames.contains(String.format(cluTemplate, pdbSeq)));

        return String.format(pdbTemplate, pdbSeq);
    }
    
    public void markClusterDeployed(String clusterGUID) throws MgmtcaException
    {
        try
        {
            // Sets only bit 0 of PROPERTIES, as described at MARK_DEPLOYED_STMT; a GUID that
            // matches no row still returns normally.
            executeUpdate(MARK_DEPLOYED_STMT, clusterGUID);
        }
        catch (MgmtcaException me)
        {
            throw new MgmtcaException("1101", me);
        }
    }

    public void markClusterDeleted(String clusterGUID) throws MgmtcaException
    {
        try
        {
            executeUpdate(MARK_FOR_DELETION_STMT, clusterGUID);
        }
        catch (MgmtcaException me)
        {
            throw new MgmtcaException("1101", me);
        }
    }

    /**
     * Parses the clamped factor from the query. An SQLException during execution falls back to
     * 0.8, but an empty result raises 1101 because that exception is not an SQLException and is
     * not caught here.
     */
    public double getResourceScaleFactor() throws MgmtcaException
    {
        double result;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = m_conn.createStatement();
            rs = stmt.executeQuery(getResouceScaleFactorQuery);
            if( rs == null )
                throw new MgmtcaException("1101");

            if( ! rs.next() )
                throw new MgmtcaException("1101");

            result = Double.parseDouble(rs.getString(1));
        }
        catch(SQLException e)
        {
            result = DEFAULT_RESOURCE_SCALE_FACTOR;
        }
        finally
        {
            try
            {
                if( rs != null )
                    rs.close();

                if( stmt != null )
                    stmt.close();
            }
            catch(SQLException e)
            {
                throw new MgmtcaException("1101", e);
            }
        }

        return result;
    }

    /**
     * Same pattern as getResourceScaleFactor: an SQLException gives the default of 5, and an empty
     * result raises 1101.
     */
    public int getPDBResizeUnit() throws MgmtcaException
    {
        int result;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = m_conn.createStatement();
            rs = stmt.executeQuery(getResizePDBUnitQuery);
            if( rs == null )
                throw new MgmtcaException("1101");

            if( ! rs.next() )
                throw new MgmtcaException("1101");

            result = Integer.parseInt(rs.getString(1));
        }
        catch(SQLException e)
        {
            result = DEFAULT_RESIZE_PDB_UNIT;
        }
        finally
        {
            try
            {
                if( rs != null )
                    rs.close();

                if( stmt != null )
                    stmt.close();
            }
            catch(SQLException e)
            {
                throw new MgmtcaException("1101", e);
            }
        }

        return result;
    }

    /**
     * Checks whether paramName already exists in the global or PDB parameter table, then updates
     * that row's value and type or inserts a new row. Bind order differs between update and insert
     * to match each statement.
     */
    public void insertOrUpdateGimrParams(String paramName,
                                         String paramValue,
                                         String paramType,
                                         boolean isGlobal) throws MgmtcaException
    {

        /* Define the SQL statements based on global/pdb */
        String paramTableExists = isGlobal ? GIMR_GLOBAL_PARAM_EXISTS: GIMR_PDB_PARAM_EXISTS;
        String paramTableUpdate = isGlobal ? UPDATE_GIMR_GLOBAL_PARAMS_TBL_STMT: UPDATE_GIMR_PDB_PARAMS_TBL_STMT;
        String paramTableInsert = isGlobal ? INSERT_GIMR_GLOBAL_PARAMS_TBL_STMT: INSERT_GIMR_PDB_PARAMS_TBL_STMT;

        Integer count = getColumnFromQuery(paramTableExists, "1101", Integer.class, null, paramName);

        // The count comes from an aggregate, so it is never null here; any value above zero means
        // the row exists.
        if (count > 0)
        {
            // Update the table
            executeUpdate(paramTableUpdate, paramValue, paramType, paramName);
        }
        else
        {
            // Insert the row into table
            executeUpdate(paramTableInsert, paramName, paramValue, paramType);
        }
    }
}
