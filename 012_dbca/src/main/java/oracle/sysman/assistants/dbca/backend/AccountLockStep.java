/*
 * Connects to the new database as SYSDBA and expires the password and locks the account of each
 * open user except SYS, SYSTEM and the users the operation gave a password to, in all containers
 * of a container database. When generating scripts, it writes a PL/SQL block that finds those
 * users only when the script runs. Otherwise it queries them now and issues one ALTER USER per
 * row. SQL fatal and I/O errors are traced and rethrown as StepExecutionException.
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
 * Step that locks the accounts a new database was made with: every user but SYS, SYSTEM and the
 * users the operation gave a password to has its password expired and its account locked (in
 * all containers of a container database).
 */
public final class AccountLockStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "lockAccount.log";

    public AccountLockStep()
    {
        super(DBCAStepID.ACCOUNT_LOCK, DBCAStepID.getString("POST_DB_CREATION_NAME"), PROGRESS_UNIT);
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
            // The error handler and step log are attached before connect, so errors raised while
            // connecting already reach this step's listener.
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // Switching to the root first means dba_users is read there, and ALTER USER ...
            // CONTAINER=ALL is only accepted from the root.
            if (host.isCDB())
                engine.executeSql("alter session set container=CDB$ROOT");
            String skip = "'SYS', 'SYSTEM'";
            // a generated script has no rows here: its block goes through them when it runs, and
            // the users given a password are named in its text
            if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
                for (String name : comnAtr.getPasswordUsers())
                    skip += ", '" + name.replace("'", "''") + "'";
            String open = "select username from dba_users where account_status = 'OPEN'"
                          + " and username not in (" + skip + ") order by username";
            if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
                engine.executeSql("begin\n  for u in (" + open + ") loop\n    execute immediate 'alter user \"' || u.username"
                                  + " || '\" password expire account lock" + (host.isCDB() ? " container=all" : "") + "';\n  end loop;\nend;\n/");
            // In script mode no query runs, and the empty array leaves the loop below with nothing
            // to do.
            String[] users = host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS ? new String[0] : engine.executeQuery(open);
            for (String user : users)
            {
                String name = user.trim();
                // Trimming drops padding from the result rows. Blank rows are skipped. Users
                // holding an operation password are skipped here, because the query's list names
                // only SYS and SYSTEM in this mode.
                if (name.isEmpty() || comnAtr.getPassword(name) != null)
                    continue;
                Trace.out("AccountLockStep: locking " + name);
                engine.executeSql("alter user \"" + name + "\" password expire account lock" + (host.isCDB() ? " container=all" : ""));
            }
            // Progress reaches 100 only after every account statement has run without a fatal
            // error.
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
