/*
 * Runs the home's sqlplus/admin/pupbld.sql in the new database through the host's SQL engine,
 * connected as SYSTEM. It then reconnects as SYSDBA, the connection the later steps rely on. SQL
 * and I/O failures are traced and rethrown as StepExecutionException.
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
 * Step that installs the SQL tool's own tables in a new database: the home's
 * sqlplus/admin/pupbld.sql (product user profile) run as SYSTEM.
 */
public final class SqlPlusHelpDBOptionStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "sqlPlusHelp.log";

    public SqlPlusHelpDBOptionStep()
    {
        super(DBCAStepID.SQL_PLUS_HELP, DBCAStepID.getString("SQL_HELP_NAME"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            // pupbld.sql builds its tables in the schema it connects to, hence SYSTEM; the empty
            // third argument asks for no administrative role, unlike the SYSDBA connection later.
            engine.connect("SYSTEM", comnAtr.getPassword("SYSTEM"), "");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // The path is built with the platform separator, e.g. a home of /u01/oh gives
            // /u01/oh/sqlplus/admin/pupbld.sql.
            String script = comnAtr.getOracleHome() + File.separator + "sqlplus" + File.separator + "admin"
                + File.separator + "pupbld.sql";
            Trace.out("SqlPlusHelpDBOptionStep: running " + script);
            engine.executeScript(script);
            // The whole step is reported done once the script ends, before the reconnect.
            progressByPercentage(100);
            // the next steps work as SYSDBA again
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        }
        catch (SQLFatalErrorException e)
        {
            // Only the message is passed on; the full exception is kept in the trace.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Also the name given to setSqlStepLogging before the connection is made.
     */
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
