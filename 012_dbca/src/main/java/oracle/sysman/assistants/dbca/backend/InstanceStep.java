package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * Step that readies the instance of a new database: its admin folders, the folders of its
 * files, its parameter file and its password file. It starts nothing: the database entry step
 * starts the instance to create the database, the restore of a clone template starts it to
 * mount the template's control file.
 */
public class InstanceStep extends Step
{
    /**
     * The three progress calls in executeImpl add up to this unit: 30 for the folders, 30 for the
     * parameter file and 40 for the password file.
     */
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "CreateInstance.log";

    /** Admin folders of a database, under <base>/admin/<unique name>. */
    private static final String[] ADMIN_FOLDERS = {"adump", "pfile", "dpdump"};

    public InstanceStep()
    {
        this(DBCAStepID.INSTANCE_CREATION, "DB_ENTRY_NAME");
    }

    protected InstanceStep(StepID id, String key)
    {
        super(id, DBCAStepID.getString(key), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        InitParamAttributes initAttrs = host.getInitParamAttributes();
        try
        {
            host.checkCurrentThreadStatus();
            // the parameters every instance of the database reads
            setParameter(initAttrs, "db_name", comnAtr.getDBName());
            // db_unique_name is written only when it differs from db_name, ignoring case. When the
            // names are equal, the parameter keeps the template's setting.
            if (comnAtr.getDBUniqueName() != null && !comnAtr.getDBUniqueName().equalsIgnoreCase(comnAtr.getDBName()))
                setParameter(initAttrs, "db_unique_name", comnAtr.getDBUniqueName());
            String gdbName = comnAtr.getGDBName();
            // a name without a domain clears the template's (an empty value is not written)
            if (gdbName != null)
                setParameter(initAttrs, "db_domain", gdbName.indexOf('.') > 0 ? gdbName.substring(gdbName.indexOf('.') + 1) : "");
            // A value the template already includes is kept. The {VARIABLE} forms are expanded
            // when the file is written.
            if (!initAttrs.getDBParameter("audit_file_dest").isInclude())
                setParameter(initAttrs, "audit_file_dest", "{ORACLE_BASE}/admin/{DB_UNIQUE_NAME}/adump");
            if (!initAttrs.getDBParameter("diagnostic_dest").isInclude())
                setParameter(initAttrs, "diagnostic_dest", "{ORACLE_BASE}");
            List<String> controlFiles = controlFiles(host);
            // This only fills the parameter when the template left it out. controlFiles() then
            // returns the storage settings' images, which may be none.
            if (!initAttrs.getDBParameter("control_files").isInclude() && !controlFiles.isEmpty())
                setParameter(initAttrs, "control_files", quotedList(controlFiles));
            if (host.isCDB())
                setParameter(initAttrs, "enable_pluggable_database", "true");
            setInstanceParameters(host, initAttrs);

            // folders: admin, files, recovery area (the scripts of MODE_GENERATE_SCRIPTS make them when they run)
            boolean scripts = host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS;
            for (String f : ADMIN_FOLDERS)
                if (!scripts)
                    mkdirs(comnAtr.getAdminFolder() + File.separator + f);
            for (String file : databaseFiles(host))
                if (!scripts)
                    mkdirs(new File(comnAtr.replaceVariables(file)).getParent());
            DBParameter fra = initAttrs.getDBParameter("db_recovery_file_dest");
            if (!scripts && fra.isInclude() && !fra.getStringValue().trim().isEmpty())
                mkdirs(comnAtr.replaceVariables(unquote(fra.getStringValue())) + File.separator + comnAtr.getDBUniqueName());
            progressByPercentage(30);

            // the parameter file the instance starts with
            String initFile = comnAtr.replaceVariables(initAttrs.getInitFile());
            // This folder is made in every mode, script generation included, because the parameter
            // file is written now.
            mkdirs(new File(initFile).getParent());
            initAttrs.createInitFile(initFile, comnAtr);
            // This must come after createInitFile, because the cluster subclass adds entries to
            // the file just written and saves it again.
            writeInstanceSpecificParameters(host, initAttrs);
            Trace.out("InstanceStep: parameter file " + initFile);
            progressByPercentage(30);

            // the password file of the instance (SYS logs on with it from other hosts)
            createPasswordFile(host);
            progressByPercentage(40);
        }
        catch (IOException e)
        {
            // Only the message reaches the step failure. The trace keeps the stack.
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

    /** The entries each cluster instance has of its own (none for a single instance). */
    protected void setInstanceParameters(Host host, InitParamAttributes initAttrs)
    {
        // This is set even when the template says true, because a single instance must not run as
        // a cluster database.
        setParameter(initAttrs, "cluster_database", "false");
    }

    /** Adds the instances' own entries to the parameter file just written (none here). */
    protected void writeInstanceSpecificParameters(Host host, InitParamAttributes initAttrs) throws IOException
    {
    }

    /**
     * Writes the password file of each instance of the database with the SYS password (a generated
     * script writes it when it runs, with the password it asked for).
     */
    protected void createPasswordFile(Host host) throws IOException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
        for (String sid : instanceNames(host))
        {
            // Each SID gets its own password file path from the home's instance entries.
            String file = entries.getPasswordFile(sid);
            mkdirs(new File(file).getParent());
            Trace.out("InstanceStep: password file " + file);
            if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
                host.writeScript("host " + comnAtr.getOracleHome() + File.separator + "bin" + File.separator + "orapwd file=" + file
                                 + " password=&&sysPassword force=y" + (skipPasswordComplexity(host) ? " skip_complexity=y" : ""));
            else
                CommonUtils.createPasswordFile(new OracleHome(comnAtr.getOracleHome()), file,
                                               comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), null,
                                               skipPasswordComplexity(host));
        }
    }

    /** The SIDs of the database's instances on this host. */
    protected String[] instanceNames(Host host)
    {
        return new String[] {host.getCommonAttributes().getSID()};
    }

    public void cancel(StepContext context) throws StepExecutionException
    {
        Host host = (Host) context;
        try
        {
            // Cancel removes only the parameter file. Folders and password files stay. Any
            // exception is traced, never thrown.
            new File(host.getCommonAttributes().replaceVariables(host.getInitParamAttributes().getInitFile())).delete();
        }
        catch (Exception e)
        {
            Trace.out(e);
        }
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    static void setParameter(InitParamAttributes initAttrs, String name, String value)
    {
        // A null value leaves the parameter's value and include flag as they were. Any other
        // value, including an empty one, is set and marked included.
        if (value == null)
            return;
        DBParameter p = initAttrs.getDBParameter(name);
        p.setValue(value);
        p.setInclude(true);
    }

    static void mkdirs(String folder) throws IOException
    {
        // A path with no folder part gives a null parent here, and nothing is made.
        if (folder == null)
            return;
        // a folder of a disk group (+DATA/a) is made in the disk group
        if (folder.startsWith("+"))
        {
            try
            {
                ASMUtils.getASMUtils().createDirOnDiskGroup(folder);
            }
            catch (SQLFatalErrorException | InterruptedException e)
            {
                // Interruption ends up as an IOException, so the step fails instead of reporting
                // an interrupt.
                throw new IOException("Cannot create the folder " + folder + ": " + e.getMessage());
            }
            return;
        }
        File f = new File(folder);
        // An existing folder is accepted. Failure is an error only when mkdirs makes nothing.
        if (!f.isDirectory() && !f.mkdirs())
            throw new IOException("Cannot create the folder " + folder);
    }

    static String unquote(String value)
    {
        // One quote is removed at each end after trimming, so '"a"' and "'a'" both give "a".
        // Quotes inside the value stay.
        return value == null ? null : value.trim().replaceAll("^[\"']|[\"']$", "");
    }

    /** ("a", "b") */
    static String quotedList(List<String> values)
    {
        // An empty list gives "()".
        StringBuilder s = new StringBuilder("(");
        for (int i = 0; i < values.size(); i++)
            s.append(i == 0 ? "" : ", ").append('"').append(values.get(i)).append('"');
        return s.append(')').toString();
    }

    /** The new front end's settings of the operation, or null when the Host was given none. */
    static DBConfigSettings dbConfigSettings(Host host)
    {
        Object bean = host.getNewSetupBean();
        // Any other bean, or none, gives null, and every helper built on it then returns null or
        // false.
        return bean instanceof DBConfigToolSettings ? ((DBConfigToolSettings) bean).getDbConfigSettings() : null;
    }

    static DBSettings dbSettings(Host host)
    {
        DBConfigSettings settings = dbConfigSettings(host);
        return settings == null ? null : settings.getDbSettings();
    }

    /** The files of the database to create, as the template and the options chose them, or null. */
    static StorageSettings storageSettings(Host host)
    {
        DBSettings settings = dbSettings(host);
        return settings == null ? null : settings.getStorageSettings();
    }

    static boolean skipPasswordComplexity(Host host)
    {
        DBConfigSettings settings = dbConfigSettings(host);
        return settings != null && settings.getConfigPreferenceSettings() != null
            && settings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();
    }

    /** A file's path from its folder and name. */
    static String path(String location, String name)
    {
        if (location == null || location.isEmpty())
            return name;
        // For example, ("/u01/db", "c1.ctl") gives "/u01/db/c1.ctl". A location already ending in
        // a separator is not doubled. A null or empty location gives the name alone.
        return location.endsWith("/") || location.endsWith(File.separator) ? location + name : location + File.separator + name;
    }

    /** The control files: the control_files parameter, else the storage settings' images. */
    static List<String> controlFiles(Host host)
    {
        List<String> files = new ArrayList<>();
        DBParameter p = host.getInitParamAttributes().getDBParameter("control_files");
        if (p.isInclude() && !p.getStringValue().trim().isEmpty())
        {
            // The outer parentheses are removed and the rest is split at commas, so ("a", "b")
            // gives a and b. Blank entries are dropped.
            for (String f : p.getStringValue().replaceAll("^\\s*\\(|\\)\\s*$", "").split(","))
                if (!unquote(f).isEmpty())
                    files.add(unquote(f));
            // When the parameter is set, the storage settings are not read.
            return files;
        }
        StorageSettings storage = storageSettings(host);
        ControlfileSettings cf = storage == null ? null : storage.getControlfileSettings();
        if (cf != null && cf.getImages() != null)
            for (ControlfileSettings.Image image : cf.getImages())
                files.add(path(image.getLocation(), image.getName()));
        return files;
    }

    /** Every data, temp, redo log and control file the new database will have ({VARIABLE} form). */
    static List<String> databaseFiles(Host host)
    {
        List<String> files = new ArrayList<>(controlFiles(host));
        StorageSettings storage = storageSettings(host);
        // Without tablespace settings, the data and temp files come from the clone database bean
        // instead.
        boolean fromTemplate = storage != null && storage.getTablespaceSettings() != null
            && !storage.getTablespaceSettings().isEmpty();
        // the seed container's files only for a container database
        if (fromTemplate)
        {
            for (TablespaceSettings ts : storage.getTablespaceSettings())
                if (ts.getDatafiles() != null && (host.isCDB() || ts.getConID() <= 1))
                    for (StorageFile f : ts.getDatafiles())
                        files.add(path(f.getLocation(), f.getName()));
        }
        else
        {
            for (CloneDataFileAttributes f : host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles())
                if (host.isCDB() || f.m_conId <= 1)
                    files.add(f.getName());
            for (CloneTempfileAttributes f : host.getDBStorageAtributes().getCloneDatabaseBean().getTempFiles())
                if (host.isCDB() || f.m_conId <= 1)
                    files.add(f.getName());
        }
        // Redo members come from the storage settings when they have groups, and otherwise from
        // the storage attributes.
        if (storage != null && storage.getRedologGroupSettings() != null && !storage.getRedologGroupSettings().isEmpty())
        {
            for (RedologGroupSettings g : storage.getRedologGroupSettings())
                if (g.getMembers() != null)
                    for (RedologGroupSettings.Member m : g.getMembers())
                        files.add(path(m.getLocation(), m.getName()));
        }
        else
        {
            for (RedoLogGroupBean g : host.getDBStorageAtributes().getRedoLogGroups())
                for (RedoFile m : g.getRedoMembers())
                    files.add(path(m.getPath(), m.getName()));
        }
        return files;
    }
}
