/*
 * Resets the SYS and SYSTEM passwords of a database built from a clone template and unlocks both
 * accounts. It first points the host's SQL engine at this step's error handler, log and spool. It
 * then connects as SYSDBA and runs one ALTER USER statement for each user. In script generation
 * mode the passwords are SQL*Plus substitution variables, so they are asked for when the script
 * runs. In a container database each statement also carries CONTAINER=ALL.
 */
package oracle.sysman.assistants.dbca.backend;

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
 * Step that gives a database made from a clone template its own logons: the template's data
 * carries the source's SYS and SYSTEM passwords, which get the passwords of the new database
 * (in every container of a container database).
 */
public final class ClonePostCreateScripts extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "clonePostCreateScripts.log";

    /**
     * The users are altered in this order, SYS before SYSTEM.
     */
    private static final String[] USERS = {"SYS", "SYSTEM"};

    public ClonePostCreateScripts()
    {
        super(DBCAStepID.CLONE_POST_CREATE_SCRIPTS, DBCAStepID.getString("POST_DB_CREATION_NAME"), PROGRESS_UNIT);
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
            // The error handler reports to this step and is attached to the engine before the
            // connect, so errors raised from the connect onward go through it.
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            for (String user : USERS)
            {
                // In script mode this yields "&&sysPassword" for SYS and "&&systemPassword" for
                // SYSTEM, matching the variable names that DBCreateFilesStep writes. Otherwise the
                // stored password for that user is used.
                String password = host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS ? "&&" + user.toLowerCase() + "Password" : comnAtr.getPassword(user);
                // A null password can only come from getPassword outside script mode; that user is
                // then left unchanged and no statement is run for them.
                if (password == null)
                    continue;
                Trace.out("ClonePostCreateScripts: password of " + user);
                // For SYS in a container database this yields: alter user SYS identified by "pw"
                // account unlock container=all. The password is wrapped in double quotes so it is
                // read as a quoted identifier.
                engine.executeSql("alter user " + user + " identified by \"" + password + "\" account unlock"
                                  + (host.isCDB() ? " container=all" : ""));
            }
            // Progress is reported all at once, and only after both users have been handled.
            progressByPercentage(100);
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
