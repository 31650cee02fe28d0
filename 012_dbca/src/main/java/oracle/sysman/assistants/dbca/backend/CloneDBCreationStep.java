/*
 * Makes the new database from files already restored out of a clone template, in a fixed order. It
 * clears the DBID, restarts in nomount with the new parameter file, and writes CREATE CONTROLFILE
 * from the clone bean's data files and the redo groups DBCreateFilesStep gives. It then opens with
 * RESETLOGS, adds temp files, adds the other instances' threads for a cluster database, and
 * renames the global name. Each stage must finish before the next, since the control file can only
 * be created after the nomount startup and the temp files only after the open. Errors whose codes
 * are listed in FATAL_ERRORS are handed to Step as fatal.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;

/**
 * Step that makes the new database out of the files restored from a clone template: clears the
 * template's DBID from the files, restarts the instance (nomount) with the new database's
 * parameter file, creates its control files with the new name (and a new DBID) over the restored
 * data files and the template's redo log groups (RESETLOGS), opens the
 * database, adds the temp files (for a cluster database the other instances' undo tablespaces and
 * redo threads) and sets the global name.
 */
public final class CloneDBCreationStep extends Step
{
    protected static final int PROGRESS_UNIT = 200;

    private static final String LOG_FILE_NAME = "cloneDBCreation.log";

    /**
     * Codes passed to setFatalErrors in the constructor; the list is not interpreted here.
     */
    private static final String[] FATAL_ERRORS = {"ORA-01503", "ORA-01092", "ORA-01034", "ORA-01078", "ORA-01565",
                                                  "ORA-01194", "ORA-01589"};

    public CloneDBCreationStep()
    {
        super(DBCAStepID.CLONE_DB_CREATION, DBCAStepID.getString("CLONE_DB_CREATION"), PROGRESS_UNIT);
        // A raw Vector is built because setFatalErrors takes one; the codes keep the array's
        // order.
        java.util.Vector errors = new java.util.Vector();
        for (String e : FATAL_ERRORS)
            errors.addElement(e);
        setFatalErrors(errors);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        boolean enableCDB = comnAtr.isEnableDBConsolidation();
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

            // the restore ran with the template's name and control file; the new database starts
            // with its own parameter file, and its control file gives it a DBID of its own
            engine.executeSql("execute dbms_backup_restore.zerodbid(0)");
            // The restart must come before CREATE CONTROLFILE, which runs against an instance
            // started nomount with the new parameter file.
            engine.shutdown(0);
            engine.startup("nomount pfile=\"" + comnAtr.replaceVariables(host.getInitParamAttributes().getInitFile()) + "\"");
            progressByPercentage(20);

            // REUSE lets the statement overwrite control files that already exist at the parameter
            // file's paths; SET DATABASE gives the new name.
            StringBuilder sql = new StringBuilder("Create controlfile reuse set database \"" + comnAtr.getDBName() + "\"\n");
            sql.append("MAXINSTANCES 8\nMAXLOGHISTORY 1\nMAXLOGFILES 16\nMAXLOGMEMBERS 3\nMAXDATAFILES 1024\nDatafile \n");
            boolean first = true;
            for (CloneDataFileAttributes f : host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles())
            {
                // A non-container database lists only the files of container ids 0 and 1; files of
                // pluggable containers are left out.
                if (!enableCDB && f.m_conId > 1)
                    continue;
                sql.append(first ? "" : ",\n").append('\'').append(comnAtr.replaceVariables(f.getName())).append('\'');
                first = false;
            }
            sql.append("\nLOGFILE ");
            // Each group array holds the group number at index 0, its size in K at index 2 and its
            // members from index 3. For example {"1", _, "51200", "/a/redo01.log"} gives GROUP 1
            // ('/a/redo01.log') SIZE 51200K REUSE; index 1 is not read here.
            List<String[]> groups = DBCreateFilesStep.redoGroups(host);
            for (int i = 0; i < groups.size(); i++)
            {
                String[] g = groups.get(i);
                sql.append(i == 0 ? "" : ", ").append("GROUP ").append(g[0]).append(" (");
                for (int m = 3; m < g.length; m++)
                    sql.append(m > 3 ? ", " : "").append('\'').append(comnAtr.replaceVariables(g[m])).append('\'');
                sql.append(") SIZE ").append(g[2]).append("K REUSE");
            }
            // RESETLOGS here matches the open with resetlogs below.
            sql.append(" RESETLOGS");
            engine.executeSql(sql.toString());
            progressByPercentage(30);

            engine.executeSql("alter database open resetlogs");
            progressByPercentage(20);

            for (CloneTempfileAttributes f : host.getDBStorageAtributes().getCloneDatabaseBean().getTempFiles())
            {
                // Temp files of containers above 2 are skipped; a non-container database also
                // skips container 2. A file of container 2 is added inside PDB$SEED, and the
                // session then returns to CDB$ROOT so later statements run in the root.
                if (f.m_conId > 2 || (!enableCDB && f.m_conId > 1))
                    continue;
                if (f.m_conId == 2)
                    engine.executeSql("alter session set container=PDB$SEED");
                // m_size is turned into K, so 104857600 gives 102400K; a size of 0 or less uses
                // 20480K.
                engine.executeSql("alter tablespace \"" + f.m_tblSpace + "\" add tempfile '" + comnAtr.replaceVariables(f.getName())
                                  + "' SIZE " + (f.m_size > 0 ? f.m_size / 1024 : 20480) + "K REUSE AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED");
                if (f.m_conId == 2)
                    engine.executeSql("alter session set container=CDB$ROOT");
            }
            // Only a cluster database gets the undo tablespaces and redo threads of its other
            // instances.
            if (host.isOPS())
                DBCreateFilesStep.addInstanceThreads(host, engine, DBCreateFilesStep.tablespaces(host),
                                                     host.getInitParamAttributes().isOMFMode());
            progressByPercentage(15);

            // With no global database name set, the database name is used.
            String gdbName = comnAtr.getGDBName() != null ? comnAtr.getGDBName() : comnAtr.getDBName();
            engine.executeSql("alter database rename global_name to \"" + gdbName + "\"");
            progressByPercentage(15);
            Trace.out("CloneDBCreationStep: database " + gdbName + " created from the template's files");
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
        catch (VariableNotFoundException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableFormatException e)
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
