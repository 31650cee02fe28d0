/*
 * Completes a pluggable database after it is created or plugged in, working through the host's SQL
 * engine connected as SYSDBA. It opens the database if it is only mounted, then saves its state so
 * it reopens after a restart. When asked, it creates the new administrator and then locks the
 * other open accounts. Each block that moves the session into the pluggable database moves it back
 * to CDB$ROOT, so later statements run at the root. SQL and I/O failures are traced and rethrown
 * as StepExecutionException, and progress is reported in two halves of 50.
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
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Step that completes a pluggable database just created or plugged in: it is open (in all
 * instances of a cluster database) and keeps that state over restarts; when asked, one plugged in
 * gets a new administrator, and the users it brought along but its administrator are locked and
 * their passwords expired.
 */
public final class PostPDBCreationStep extends Step
{
    /**
     * The weight passed to the base step; executeImpl reports progressByPercentage(50) twice, once
     * after the state is saved and once at the end.
     */
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "postPDBCreation.log";

    public PostPDBCreationStep()
    {
        super(DBCAStepID.POST_PDB_CREATION, DBCAStepID.getString("POST_PDBCREATION_NAME"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        PluggableDatabaseBean pdb = host.getDBStorageAtributes().getPluggableDatabaseBean();
        // Nothing is done without a pluggable database bean, or for the seed (the name is compared
        // ignoring case), which is neither opened nor saved here.
        if (pdb == null || pdb.m_pdbDBName.equalsIgnoreCase("PDB$SEED"))
            return;
        String name = pdb.m_pdbDBName;
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            // The handler, listener and step log are wired before connect, so the connection and
            // every later statement report through them.
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());
            // The name is upper-cased to match the stored name, and single quotes are doubled to
            // stay inside the literal, e.g. o'x gives 'O''X'. An empty result leaves the open mode
            // untouched.
            String[] mode = engine.executeQuery("select open_mode from v$pdbs where name = '" + name.toUpperCase().replace("'", "''") + "'");
            if (mode.length > 0 && mode[0].trim().equalsIgnoreCase("MOUNTED"))
                engine.executeSql("alter pluggable database " + name + " open" + (host.isOPS() ? " instances=all" : ""));
            // Runs whether or not the open above was needed; on a cluster database instances=all
            // applies it to every instance.
            engine.executeSql("alter pluggable database " + name + " save state" + (host.isOPS() ? " instances=all" : ""));
            progressByPercentage(50);
            // a database plugged in (the seed's statement makes its own) gets the new administrator asked for
            if (pdb.isCreateNewAdminUser() && pdb.getCreatePDBType() != 1 && pdb.getCreatePDBType() != 5
                && pdb.getAdminUserName() != null && pdb.getAdminUserPassword() != null)
            {
                // The password is wrapped in double quotes in create user, so a quote inside it
                // would end the quoted password early.
                if (pdb.getAdminUserPassword().indexOf('"') >= 0)
                    throw new StepExecutionException("The administrator password must not contain a double quote character");
                engine.executeSql("alter session set container=" + name);
                // Echo and step logging are switched off for the one statement carrying the
                // password, and switched back on right after it.
                engine.setEchoOff();
                engine.setSqlStepLogging(null);
                engine.executeSql("create user " + pdb.getAdminUserName() + " identified by \"" + pdb.getAdminUserPassword() + "\"");
                engine.setSqlStepLogging(getStepLogFileName());
                engine.setEchoOn();
                engine.executeSql("grant pdb_dba to " + pdb.getAdminUserName());
                engine.executeSql("alter session set container=CDB$ROOT");
            }
            if (comnAtr.isLockPDBUsers())
            {
                // The administrator defaults to PDBADMIN and is upper-cased to match dba_users; it
                // is kept open along with SYS and SYSTEM.
                String admin = pdb.getAdminUserName() != null ? pdb.getAdminUserName().toUpperCase() : "PDBADMIN";
                engine.executeSql("alter session set container=" + name);
                for (String user : engine.executeQuery("select username from dba_users where account_status = 'OPEN'"
                                                       + " and username not in ('SYS', 'SYSTEM', '" + admin.replace("'", "''") + "')"))
                {
                    // Blank rows are skipped; the name is double-quoted so mixed-case or
                    // lower-case user names match exactly.
                    if (!user.trim().isEmpty())
                        engine.executeSql("alter user \"" + user.trim() + "\" password expire account lock");
                }
                engine.executeSql("alter session set container=CDB$ROOT");
            }
            Trace.out("PostPDBCreationStep: " + name + " completed");
            progressByPercentage(50);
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
