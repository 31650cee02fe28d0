/*
 * Builds the data dictionary of a new database by running the home's rdbms/admin catalog.sql and
 * then catproc.sql. The SQL engine is connected as SYSDBA, with this step's error handler, log and
 * spool set first. A container database runs each script through executeScriptUsingPerlEngine,
 * with the logging folder and the script's base name. Any other database runs it directly in the
 * engine session. Progress advances by an equal share after each script, and SQL fatal errors and
 * I/O errors become StepExecutionException.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Step that builds the data dictionary of a new database: the home's catalog.sql (dictionary
 * views) and catproc.sql (procedural option), in every container of a container database through
 * the per-container script runner.
 */
public final class DBCatalogStep extends Step
{
    /**
     * Weight of this step in overall progress, passed to Step, so it counts eight times as much as
     * the clone steps' 50.
     */
    protected static final int PROGRESS_UNIT = 400;

    private static final String LOG_FILE_NAME = "CreateDBCatalog.log";

    /**
     * Base names without ".sql", run in array order. The container path receives the base name as
     * well as the full path.
     */
    private static final String[] SCRIPTS = {"catalog", "catproc"};

    public DBCatalogStep()
    {
        super(DBCAStepID.DB_CATALOG, DBCAStepID.getString("DB_CATALOG_NAME"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        // Ends with a separator, so appending a name and ".sql" gives the full path, for example
        // <home>/rdbms/admin/catalog.sql.
        String adminDir = comnAtr.getOracleHome() + File.separator + "rdbms" + File.separator + "admin" + File.separator;
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            for (int i = 0; i < SCRIPTS.length; i++)
            {
                String script = adminDir + SCRIPTS[i] + ".sql";
                Trace.out("DBCatalogStep: running " + script);
                // In a container database the direct engine session is connected but not used to
                // run the scripts.
                if (host.isCDB())
                    executeScriptUsingPerlEngine(context, host.getLoggingFolder(), SCRIPTS[i], 1, script, new String[0]);
                else
                    engine.executeScript(script);
                // Integer share: with two scripts each adds 50, for 100 in all. With three, each
                // would add 33 and the total would stop at 99.
                progressByPercentage(100 / SCRIPTS.length);
            }
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
