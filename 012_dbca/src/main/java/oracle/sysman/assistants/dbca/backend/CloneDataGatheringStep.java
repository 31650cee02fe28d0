/*
 * Reads the source database of a clone template into the Host over a SYSDBA session from connect,
 * then names the template's datafile backup. The static gather call fills three holders: the
 * parameters in InitParamAttributes, the data and temp files in CloneDatabaseBean, and the redo
 * groups and pluggable databases in DatabaseStorageAttributes. Parameters the template interpreter
 * rejects are turned off, and file paths are rewritten into the new database's folders.
 * Multi-column query rows are joined with SEP in SQL and split again here. The session must be
 * connected before gather runs, and gather must finish before the backup is named.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.template.TemplateGenInitParamInterpreter;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * Step that reads the source database of a clone template: its parameters (but those the
 * template generation's interpreter leaves out), data and temp files (with tablespace, container,
 * size and block size) and redo log groups, named in the new database's folders, whether it is a
 * container database and its pluggable databases; and names the template's datafile backup
 * (<template>.dfb beside the template unless a location was chosen).
 */
public final class CloneDataGatheringStep extends Step
{
    protected static final int PROGRESS_UNIT = 50;

    private static final String LOG_FILE_NAME = "CloneDataGathering.log";

    /**
     * Column separator joined into each row by the SQL; split takes a regex, so it is escaped as
     * "\\|".
     */
    private static final String SEP = "|";

    public CloneDataGatheringStep()
    {
        super(DBCAStepID.CLONE_DATA_GATHERING, DBCAStepID.getString("CLONE_DATA_GATHERING"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        try
        {
            host.checkCurrentThreadStatus();
            // connect and gather are static and take the Host, so they can also be called from
            // outside executeImpl.
            StepSQLInterface engine = connect(host, this);
            gather(host, engine);
            progressByPercentage(80);

            CloneDatabaseBean cloneBean = host.getDBStorageAtributes().getCloneDatabaseBean();
            // A backup name is derived only when none is already set, so a chosen location and
            // name are kept.
            if (cloneBean.getJarFileName() == null || cloneBean.getJarFileName().isEmpty())
            {
                File template = new File(host.getFullTemplateFileName());
                String name = template.getName();
                // The name is cut at the first dot unless the dot is at index 0; for example
                // Sales.dbc gives Sales and .tpl stays .tpl.
                name = name.indexOf('.') > 0 ? name.substring(0, name.indexOf('.')) : name;
                // The location ends with a separator, so location plus name in the trace below
                // forms the full path.
                cloneBean.setJarFileLocation(template.getParent() + File.separator);
                cloneBean.setJarFileName(CloneAttributes.getJarFileName(name));
            }
            Trace.out("CloneDataGatheringStep: backup " + cloneBean.getJarFileLocation() + cloneBean.getJarFileName());
            progressByPercentage(20);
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

    /** The step SQL session, logged on as SYSDBA to the source with the clone bean's logon. */
    static StepSQLInterface connect(Host host, Step step) throws SQLFatalErrorException, InterruptedException, IOException
    {
        // Logs on with the clone bean's sys user and password, not the common attributes, and
        // reports errors against the step passed in.
        CloneDatabaseBean cloneBean = host.getDBStorageAtributes().getCloneDatabaseBean();
        StepSQLInterface engine = host.getStepSQLInterface();
        StepErrorHandler errHandler = host.getStepErrorHandler();
        errHandler.setErrorListener(step);
        engine.setSQLErrorHandler(errHandler);
        engine.setSqlStepLogging(step.getStepLogFileName());
        engine.connect(cloneBean.m_sysUserName, cloneBean.m_sysPassword, "SYSDBA");
        engine.setEchoOn();
        engine.setSpool(step.getStepLogFile());
        return engine;
    }

    /**
     * Reads the source database into the Host: parameters (InitParamAttributes), data and temp
     * files (CloneDatabaseBean), redo log groups and pluggable databases (DatabaseStorageAttributes).
     */
    static void gather(Host host, StepSQLInterface engine) throws SQLFatalErrorException, InterruptedException
    {
        DatabaseStorageAttributes storage = host.getDBStorageAtributes();
        CloneDatabaseBean cloneBean = storage.getCloneDatabaseBean();
        InitParamAttributes initAttrs = host.getInitParamAttributes();
        initAttrs.loadDBParams(engine, host.isOPS());
        // a template leaves out the parameters of one instance or host (the interpreter's list),
        // and the name of a single instance database (the new database's own)
        TemplateGenInitParamInterpreter interpreter = TemplateGenInitParamInterpreter.getInstance();
        // Structure template mode checks parameters as a structure template; every other mode
        // checks them as a clone template.
        TemplateGenInitParamInterpreter.TemplateOperationType operation = host.isModeSet(Host.MODE_STRUCTURE_TEMPLATE_FROM_DB)
            ? TemplateGenInitParamInterpreter.TemplateOperationType.STRUCT_TMPLT_GEN_FROM_DB
            : TemplateGenInitParamInterpreter.TemplateOperationType.CLONE_TMPLT_GEN_FROM_DB;
        TemplateGenInitParamInterpreter.DBConfigType configType = host.isOPS()
            ? TemplateGenInitParamInterpreter.DBConfigType.RAC : TemplateGenInitParamInterpreter.DBConfigType.SI;
        for (int i = 0; i < initAttrs.getNumOfParams(); i++)
        {
            DBParameter p = initAttrs.getDBParameter(i);
            // Only parameters still included are checked, and a rejected one is switched off; no
            // parameter is switched on.
            if (p.isInclude() && !interpreter.canIncludeInitParam(p.getName(), operation, configType))
                p.setInclude(false);
        }
        // For a single-instance source db_name is blanked; a cluster source keeps it.
        if (!host.isOPS())
            initAttrs.getDBParameter("db_name").setValue("");

        String[] cdb = engine.executeQuery("select cdb from v$database");
        // The source counts as a container database only when the first row reads YES in any case;
        // no row means it is not one.
        boolean isCDB = cdb.length > 0 && cdb[0].trim().equalsIgnoreCase("YES");
        cloneBean.setSourceACDB(isCDB);
        host.getCommonAttributes().setIsCDB(isCDB);

        Map<String, String> contents = new HashMap<>();
        for (String row : engine.executeQuery("select con_id || '" + SEP + "' || tablespace_name || '" + SEP
                                              + "' || contents from cdb_tablespaces"))
        {
            // The limit -1 keeps empty trailing fields, so a row with empty contents still splits
            // into three. For example 1|UNDOTBS1|UNDO is stored under the key 1|UNDOTBS1 with the
            // value UNDO.
            String[] c = row.trim().split("\\" + SEP, -1);
            if (c.length == 3)
                contents.put(c[0] + SEP + c[1], c[2]);
        }

        // Cleared before filling, so a second gather on the same Host does not add the files
        // twice.
        cloneBean.getDatafiles().clear();
        for (CloneDataFileAttributes f : DatafileReader.datafiles(engine.executeQuery(DatafileReader.query("v$datafile")), null))
        {
            String content = contents.get(f.m_conId + SEP + f.m_tblSpace);
            // A datafile with no matching tablespace row is marked PERMANENT.
            f.m_tblSpaceContents = content == null ? "PERMANENT" : content;
            cloneBean.getDatafiles().add(f);
        }

        cloneBean.m_tempfiles.removeAllElements();
        cloneBean.m_tempfiles.addAll(DatafileReader.tempfiles(engine.executeQuery(DatafileReader.query("v$tempfile")), null));

        Map<String, RedoLogGroupBean> groups = new HashMap<>();
        for (String row : engine.executeQuery("select group# || '" + SEP + "' || bytes from v$log order by group#"))
        {
            String[] c = row.trim().split("\\" + SEP);
            if (c.length < 2)
                continue;
            // Bytes are turned into whole megabytes by integer division, so 52428800 gives 50 and
            // anything under 1 MiB gives 0.
            RedoLogGroupBean g = new RedoLogGroupBean(Integer.parseInt(c[0]), Long.parseLong(c[1]) / (1024 * 1024));
            groups.put(c[0], g);
            storage.addRedoLogGroup(g);
        }
        for (String row : engine.executeQuery("select group# || '" + SEP + "' || member from v$logfile order by group#, member"))
        {
            // Splitting at the first separator only keeps a member path whole even if it contains
            // one; rows of groups not read above are skipped.
            String[] c = row.trim().split("\\" + SEP, 2);
            RedoLogGroupBean g = c.length == 2 ? groups.get(c[0]) : null;
            if (g == null)
                continue;
            // Splits at the last / or platform separator; for example /u01/oradata/redo01.log
            // gives /u01/oradata/ and redo01.log. A path with neither gives an empty folder and
            // the whole path as the name.
            int sep = Math.max(c[1].lastIndexOf('/'), c[1].lastIndexOf(File.separatorChar));
            g.addRedoMember(new RedoFile(c[1].substring(0, sep + 1), c[1].substring(sep + 1)));
        }

        storage.m_pdbBeanList.clear();
        // Containers above 1 are read only for a container database, which includes the seed,
        // container 2.
        if (isCDB)
            for (String row : engine.executeQuery("select con_id || '" + SEP + "' || name from v$containers where con_id > 1 order by con_id"))
            {
                String[] c = row.trim().split("\\" + SEP, 2);
                if (c.length == 2)
                    storage.m_pdbBeanList.add(new PluggableDatabaseBean(c[1], Integer.parseInt(c[0])));
            }
        // the template names the files in the folders of the new database ({ORACLE_BASE}, {DB_UNIQUE_NAME} ...)
        List<CloneTempfileAttributes> files = new ArrayList<>(cloneBean.getDatafiles());
        files.addAll(cloneBean.getTempFiles());
        for (CloneTempfileAttributes f : files)
            f.setName(DatabaseAttributesStep.templatePath(host, f.getName(), f.m_conId));
        for (RedoLogGroupBean g : groups.values())
            for (RedoFile m : g.getRedoMembers())
                m.setPath(DatabaseAttributesStep.templatePath(host, m.getPath(), 1));
        Trace.out("CloneDataGatheringStep: " + cloneBean.getDatafiles().size() + " data files, " + cloneBean.m_tempfiles.size()
                  + " temp files, " + groups.size() + " redo log groups, cdb=" + isCDB);
    }

    /**
     * Name passed to setSqlStepLogging by connect for this step's SQL log.
     */
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
