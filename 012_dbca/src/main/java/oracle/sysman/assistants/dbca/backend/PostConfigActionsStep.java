/*
 * On one SYSDBA session, the step first runs the container statements (only for a container
 * database), then the listener registration (for any database), and then deletes leftover files
 * from the logging folder. Progress is 80 after the SQL and 20 after the files.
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
 * Step that ends a database operation: the pluggable databases of a container database are
 * opened and keep that state over restarts, the instance registers with the listener, and the
 * temporary files of a clone's restore left in the log folder are removed.
 */
public final class PostConfigActionsStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "postConfigActions.log";

    /** Files the restore of a clone leaves in the log folder. */
    private static final String[] TEMP_FILES = {"tempControl.ctl"};

    public PostConfigActionsStep()
    {
        super(DBCAStepID.POST_CONFIG_ACTIONS, DBCAStepID.getString("POST_CONFIG_ACTIONS_NAME"), PROGRESS_UNIT);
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
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            if (host.isCDB())
            {
                // The session moves to the root first, because the statements on all pluggable
                // databases are issued from there.
                engine.executeSql("alter session set container=CDB$ROOT");
                engine.executeSql("alter pluggable database all open");
                // Must follow the open, because the state saved is the one current at this point.
                engine.executeSql("alter pluggable database all save state");
            }
            // Runs for any database, whether a container or not.
            engine.executeSql("alter system register");
            progressByPercentage(80);
            // Files are deleted only when the step really runs, not in script generation, and when
            // a logging folder is known. File.delete returns false instead of throwing for an
            // absent file.
            if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS && host.getLoggingFolder() != null)
                for (String f : TEMP_FILES)
                    new File(host.getLoggingFolder(), f).delete();
            progressByPercentage(20);
        }
        catch (SQLFatalErrorException e)
        {
            // SQL and I/O failures are traced and rethrown with their message as
            // StepExecutionException.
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
