/*
 * Creates the database of a structure template in SQL over a SYSDBA session. It starts the
 * instance nomount with the resolved parameter file and builds the tablespace list with
 * tablespaces(), taken from the storage settings or else from the clone bean's datafiles and
 * tempfiles. It then runs one CREATE DATABASE that holds the root's SYSTEM, SYSAUX, first
 * temporary and UNDOTBS1 tablespaces, the character sets, thread 1's redo groups and the SYS and
 * SYSTEM passwords. The other root tablespaces come next, and the first permanent one becomes the
 * default. For a cluster database, addInstanceThreads adds an undo tablespace and a redo thread
 * for each instance after the first. Progress moves 10, 60, 15 and 15.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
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
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * Step that creates the database of a structure template: starts the instance (nomount) with
 * the parameter file the instance step wrote, runs CREATE DATABASE with the template's system,
 * auxiliary, temporary and undo tablespaces, character sets, redo log groups and the SYS and
 * SYSTEM passwords (a container database with its seed), then creates the other tablespaces,
 * and for a cluster database the undo tablespaces and redo threads of the other instances.
 */
public final class DBCreateFilesStep extends Step
{
    /**
     * Weight of this step in overall progress; it is the heaviest of these steps.
     */
    protected static final int PROGRESS_UNIT = 500;

    private static final String LOG_FILE_NAME = "CreateDB.log";

    /**
     * Error codes that the base Step is told to treat as fatal; the constructor copies them into a
     * Vector for setFatalErrors.
     */
    private static final String[] FATAL_ERRORS = {"ORA-01501", "ORA-01092", "ORA-01034", "ORA-01078", "ORA-01100",
                                                  "ORA-01119", "ORA-00205", "ORA-01504", "ORA-01081"};

    /** A tablespace of the new database: name, container, kind, files {path, size in KB, autoextend}. */
    static final class Tablespace
    {
        String name;
        int conId;
        boolean temporary;
        boolean undo;
        List<String[]> files = new ArrayList<>();
    }

    public DBCreateFilesStep()
    {
        super(DBCAStepID.DB_CREATE_FILES, DBCAStepID.getString("DB_CREATE_FILES_NAME"), PROGRESS_UNIT);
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
        InitParamAttributes initAttrs = host.getInitParamAttributes();
        StepSQLInterface engine = host.getStepSQLInterface();
        try
        {
            host.checkCurrentThreadStatus();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            // The parameter file path is resolved and quoted, so a path with spaces stays one
            // argument.
            engine.startup("nomount pfile=\"" + comnAtr.replaceVariables(initAttrs.getInitFile()) + "\"");
            progressByPercentage(10);

            List<Tablespace> tablespaces = tablespaces(host);
            boolean omf = initAttrs.isOMFMode();
            // The seed folder is created beforehand because SEED FILE_NAME_CONVERT in the
            // statement points there. The check on the root SYSTEM tablespace is what lets
            // seedFolder fall back on its file. No folder is made under OMF or when only scripts
            // are generated.
            if (host.isCDB() && !omf && host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS && find(tablespaces, 1, "SYSTEM", false, false) != null)
                InstanceStep.mkdirs(seedFolder(comnAtr, tablespaces));
            engine.executeSql(createDatabase(host, tablespaces, omf));
            progressByPercentage(60);

            Tablespace defaultTs = null;
            // Only root tablespaces are created here; those of container 2 or higher get no
            // statement of their own in this step. A tablespace such as UNDOTBS2 from the template
            // is created here, which is why addInstanceThreads skips one that already exists.
            for (Tablespace ts : tablespaces)
            {
                if (ts.conId > 1 || isCreatedWithDatabase(ts))
                    continue;
                // For USERS this gives: CREATE SMALLFILE TABLESPACE "USERS" DATAFILE '<path>' SIZE
                // 5120K REUSE AUTOEXTEND ON NEXT 10240K MAXSIZE UNLIMITED EXTENT MANAGEMENT LOCAL.
                engine.executeSql("CREATE SMALLFILE " + (ts.temporary ? "TEMPORARY " : ts.undo ? "UNDO " : "")
                                  + "TABLESPACE \"" + ts.name + "\" " + (ts.temporary ? "TEMPFILE " : "DATAFILE ")
                                  + fileSpecs(ts, omf, comnAtr) + (ts.undo || ts.temporary ? "" : " EXTENT MANAGEMENT LOCAL"));
                // The default is the first permanent tablespace in list order, and the list keeps
                // the order of the settings or the template.
                if (!ts.undo && !ts.temporary && defaultTs == null)
                    defaultTs = ts;
            }
            // When no extra permanent tablespace exists, the database keeps the default that
            // CREATE DATABASE gave it.
            if (defaultTs != null)
                engine.executeSql("ALTER DATABASE DEFAULT TABLESPACE \"" + defaultTs.name + "\"");
            progressByPercentage(15);

            if (host.isOPS())
                addInstanceThreads(host, engine, tablespaces, omf);
            progressByPercentage(15);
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

    /** Tablespaces CREATE DATABASE itself makes: SYSTEM, SYSAUX, the default temporary and the first undo one. */
    private static boolean isCreatedWithDatabase(Tablespace ts)
    {
        // Every temporary tablespace counts as made here, so the loop in executeImpl creates none.
        // The undo one is matched by name, so any other undo tablespace is created by that loop.
        return ts.name.equalsIgnoreCase("SYSTEM") || ts.name.equalsIgnoreCase("SYSAUX") || ts.temporary
            || (ts.undo && ts.name.equalsIgnoreCase("UNDOTBS1"));
    }

    /**
     * With a name, the match is by container and case-insensitive name, and the kind flags are
     * ignored. With a null name, the first tablespace in the container of the asked kind is
     * returned: temporary if that flag is set, else undo. The result is null when nothing matches.
     */
    private static Tablespace find(List<Tablespace> tablespaces, int conId, String name, boolean temporary, boolean undo)
    {
        for (Tablespace ts : tablespaces)
            if (ts.conId == conId && (name == null ? (temporary ? ts.temporary : ts.undo) : ts.name.equalsIgnoreCase(name)))
                return ts;
        return null;
    }

    /** The statement that creates the database. */
    private static String createDatabase(Host host, List<Tablespace> tablespaces, boolean omf)
        throws VariableNotFoundException, VariableFormatException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        // The MAX limits written on the next line are fixed and are not read from the template.
        StringBuilder sql = new StringBuilder("CREATE DATABASE \"" + comnAtr.getDBName() + "\"\n");
        sql.append("MAXINSTANCES 8\nMAXLOGHISTORY 1\nMAXLOGFILES 16\nMAXLOGMEMBERS 3\nMAXDATAFILES 1024\n");
        Tablespace system = find(tablespaces, 1, "SYSTEM", false, false);
        if (system != null)
            sql.append("DATAFILE ").append(fileSpecs(system, omf, comnAtr)).append("\nEXTENT MANAGEMENT LOCAL\n");
        Tablespace sysaux = find(tablespaces, 1, "SYSAUX", false, false);
        if (sysaux != null)
            sql.append("SYSAUX DATAFILE ").append(fileSpecs(sysaux, omf, comnAtr)).append('\n');
        // Null name: the first temporary tablespace of the root, whatever it is called.
        Tablespace temp = find(tablespaces, 1, null, true, false);
        if (temp != null)
            sql.append("SMALLFILE DEFAULT TEMPORARY TABLESPACE \"").append(temp.name).append("\" TEMPFILE ")
               .append(fileSpecs(temp, omf, comnAtr)).append('\n');
        Tablespace undo = find(tablespaces, 1, "UNDOTBS1", false, true);
        if (undo != null)
            sql.append("SMALLFILE UNDO TABLESPACE \"").append(undo.name).append("\" DATAFILE ")
               .append(fileSpecs(undo, omf, comnAtr)).append('\n');
        String[] charsets = characterSets(host);
        sql.append("CHARACTER SET ").append(charsets[0]).append("\nNATIONAL CHARACTER SET ").append(charsets[1]).append('\n');
        // Only thread 1's groups belong in CREATE DATABASE; the other threads are added later by
        // addInstanceThreads.
        sql.append("LOGFILE ").append(logfiles(host, 1, omf)).append('\n');
        // the scripts of MODE_GENERATE_SCRIPTS ask for the passwords when they run
        boolean scripts = host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS;
        sql.append("USER SYS IDENTIFIED BY \"").append(scripts ? "&&sysPassword" : comnAtr.getPassword("SYS")).append("\" ");
        sql.append("USER SYSTEM IDENTIFIED BY \"").append(scripts ? "&&systemPassword" : comnAtr.getPassword("SYSTEM")).append('"');
        if (host.isCDB())
        {
            sql.append("\nENABLE PLUGGABLE DATABASE");
            // For example, a root SYSTEM file at /u01/oradata/ORCL/system01.dbf, with no seed
            // files in the template, gives ('/u01/oradata/ORCL/','/u01/oradata/ORCL/pdbseed/').
            // Under OMF no conversion is written.
            if (!omf && system != null && !system.files.isEmpty())
                sql.append("\nSEED FILE_NAME_CONVERT=('").append(folder(comnAtr.replaceVariables(system.files.get(0)[0])))
                   .append("','").append(seedFolder(comnAtr, tablespaces)).append("')");
            // Appended on the same line as the seed clause, or right after ENABLE PLUGGABLE
            // DATABASE under OMF.
            sql.append(" LOCAL UNDO ON");
        }
        return sql.toString();
    }

    /** The folder of the seed's files: the template's (container 2), else pdbseed beside the root's. */
    static String seedFolder(CommonAttributes comnAtr, List<Tablespace> tablespaces)
        throws VariableNotFoundException, VariableFormatException
    {
        // The template's own seed SYSTEM folder wins. Only without it is "pdbseed" put beside the
        // root SYSTEM folder, and that fallback needs a root SYSTEM tablespace with at least one
        // file.
        Tablespace seedSystem = find(tablespaces, 2, "SYSTEM", false, false);
        if (seedSystem != null && !seedSystem.files.isEmpty())
            return folder(comnAtr.replaceVariables(seedSystem.files.get(0)[0]));
        Tablespace system = find(tablespaces, 1, "SYSTEM", false, false);
        return folder(comnAtr.replaceVariables(system.files.get(0)[0])) + "pdbseed" + File.separator;
    }

    private static String folder(String path)
    {
        // Keeps everything up to and including the last '/' or platform separator. For example,
        // "/a/b/x.dbf" becomes "/a/b/", and a bare "x.dbf" becomes "" because -1 + 1 is 0.
        return path.substring(0, Math.max(path.lastIndexOf('/'), path.lastIndexOf(File.separatorChar)) + 1);
    }

    /** 'file' SIZE nK REUSE AUTOEXTEND ON NEXT ... MAXSIZE UNLIMITED, ... (without names under OMF) */
    private static String fileSpecs(Tablespace ts, boolean omf, CommonAttributes comnAtr)
        throws VariableNotFoundException, VariableFormatException
    {
        StringBuilder s = new StringBuilder();
        for (String[] f : ts.files)
        {
            if (s.length() > 0)
                s.append(", ");
            if (!omf)
                s.append('\'').append(comnAtr.replaceVariables(f[0])).append("' ");
            // f[1] is already in KB, so a 5 MB file reads SIZE 5120K.
            s.append("SIZE ").append(f[1]).append("K");
            if (!omf)
                s.append(" REUSE");
            // Every file built by tablespaces() is marked "true", so all of them autoextend: by
            // 5120K for undo and by 10240K for anything else.
            if ("true".equals(f[2]))
                s.append(" AUTOEXTEND ON NEXT ").append(ts.undo ? 5120 : 10240).append("K MAXSIZE UNLIMITED");
        }
        return s.toString();
    }

    /** GROUP n ('member', ...) SIZE nK, ... of one redo thread. */
    private static String logfiles(Host host, int thread, boolean omf) throws VariableNotFoundException, VariableFormatException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        StringBuilder s = new StringBuilder();
        for (String[] g : redoGroups(host))
        {
            // g[1] is the thread number; groups of other threads are skipped, so a thread with no
            // groups returns an empty string.
            if (Integer.parseInt(g[1]) != thread)
                continue;
            s.append(s.length() > 0 ? ", " : "").append("GROUP ").append(g[0]).append(' ');
            if (!omf)
            {
                s.append('(');
                // Members start at index 3, after the group, thread and size fields.
                for (int i = 3; i < g.length; i++)
                    s.append(i > 3 ? ", " : "").append('\'').append(comnAtr.replaceVariables(g[i])).append('\'');
                s.append(") ");
            }
            s.append("SIZE ").append(g[2]).append('K');
        }
        return s.toString();
    }

    /** The redo log groups: {group, thread, size in KB, members...}. */
    static List<String[]> redoGroups(Host host)
    {
        List<String[]> groups = new ArrayList<>();
        StorageSettings storage = InstanceStep.storageSettings(host);
        // The storage settings win whenever they list at least one redo group. Their thread
        // defaults to 1 when it is 0 or less, and their size defaults to 204800 KB (200 MB) when
        // it is missing.
        if (storage != null && storage.getRedologGroupSettings() != null && !storage.getRedologGroupSettings().isEmpty())
        {
            for (RedologGroupSettings g : storage.getRedologGroupSettings())
            {
                List<String> row = new ArrayList<>();
                row.add(g.getId());
                row.add(String.valueOf(g.getThread() <= 0 ? 1 : g.getThread()));
                row.add(String.valueOf(g.getFileSize() == null ? 204800 : g.getFileSize().getValueInKB()));
                if (g.getMembers() != null)
                    for (RedologGroupSettings.Member m : g.getMembers())
                        row.add(InstanceStep.path(m.getLocation(), m.getName()));
                groups.add(row.toArray(new String[0]));
            }
            return groups;
        }
        // The storage bean's groups are all put on thread 1, and their size is converted from MB,
        // for example 50 MB to 51200 KB.
        for (RedoLogGroupBean g : host.getDBStorageAtributes().getRedoLogGroups())
        {
            List<String> row = new ArrayList<>();
            row.add(String.valueOf(g.getGroupId()));
            row.add("1");
            row.add(String.valueOf(g.getSizeMB() * 1024));
            for (RedoFile m : g.getRedoMembers())
                row.add(InstanceStep.path(m.getPath(), m.getName()));
            groups.add(row.toArray(new String[0]));
        }
        return groups;
    }

    /** {character set, national character set} chosen for the database. */
    private static String[] characterSets(Host host)
    {
        InitParamAttributes initAttrs = host.getInitParamAttributes();
        // A character set given on the host wins. When none is given, the init defaults are used
        // unless the DB settings supply a non-empty value.
        String cs = host.getCharacterSet() != null ? host.getCharacterSet() : initAttrs.getDefaultCharset();
        String ncs = host.getNationalCharacterSet() != null ? host.getNationalCharacterSet() : initAttrs.getDefaultNationalCharset();
        // The DB settings are read only when the host has no character set. So if only the
        // national set is given on the host, the character set still comes from the DB settings.
        DBSettings settings = host.getCharacterSet() != null ? null : InstanceStep.dbSettings(host);
        if (settings != null && settings.getCharacterSettings() != null)
        {
            if (settings.getCharacterSettings().getCharacterSet() != null
                && !settings.getCharacterSettings().getCharacterSet().isEmpty())
                cs = settings.getCharacterSettings().getCharacterSet();
            // A host national character set is never replaced. For example, with host values
            // (null, "AL16UTF16"), the character set may come from the DB settings while the
            // national set stays "AL16UTF16".
            if (host.getNationalCharacterSet() == null && settings.getCharacterSettings().getNationalCharacterSet() != null
                && !settings.getCharacterSettings().getNationalCharacterSet().isEmpty())
                ncs = settings.getCharacterSettings().getNationalCharacterSet();
        }
        return new String[] {cs, ncs};
    }

    /** The tablespaces of the new database: the storage settings', else the template's file list. */
    static List<Tablespace> tablespaces(Host host)
    {
        // Keyed by "conId.name", so the same name in two containers stays two tablespaces. A
        // repeated key replaces the earlier entry but keeps its place in the order.
        Map<String, Tablespace> byName = new LinkedHashMap<>();
        StorageSettings storage = InstanceStep.storageSettings(host);
        if (storage != null && storage.getTablespaceSettings() != null && !storage.getTablespaceSettings().isEmpty())
        {
            for (TablespaceSettings tss : storage.getTablespaceSettings())
            {
                Tablespace ts = new Tablespace();
                ts.name = tss.getId();
                ts.conId = tss.getConID() <= 0 ? 1 : tss.getConID();
                ts.temporary = tss.isTemporary();
                ts.undo = tss.isUndo();
                if (tss.getDatafiles() != null)
                    for (StorageFile f : tss.getDatafiles())
                        ts.files.add(new String[] {InstanceStep.path(f.getLocation(), f.getName()),
                                                   String.valueOf(sizeInKB(f, ts)), "true"});
                byName.put(ts.conId + "." + ts.name, ts);
            }
            return new ArrayList<>(byName.values());
        }
        // Datafiles come before tempfiles, so permanent tablespaces come first in the result. A
        // tablespace's kind is set by its first file, and a tempfile is always TEMPORARY.
        List<CloneTempfileAttributes> files = new ArrayList<>(host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles());
        files.addAll(host.getDBStorageAtributes().getCloneDatabaseBean().getTempFiles());
        for (CloneTempfileAttributes f : files)
        {
            int conId = f.m_conId <= 0 ? 1 : f.m_conId;
            Tablespace ts = byName.get(conId + "." + f.m_tblSpace);
            if (ts == null)
            {
                ts = new Tablespace();
                ts.name = f.m_tblSpace;
                ts.conId = conId;
                String contents = f instanceof CloneDataFileAttributes ? ((CloneDataFileAttributes) f).m_tblSpaceContents : "TEMPORARY";
                ts.temporary = "TEMPORARY".equalsIgnoreCase(contents);
                ts.undo = "UNDO".equalsIgnoreCase(contents);
                byName.put(conId + "." + f.m_tblSpace, ts);
            }
            // m_size is divided by 1024 to give KB, so 104857600 gives 102400K. A size of zero or
            // less falls back to defaultSizeInKB.
            ts.files.add(new String[] {f.getName(), String.valueOf(f.m_size > 0 ? f.m_size / 1024 : defaultSizeInKB(ts)), "true"});
        }
        return new ArrayList<>(byName.values());
    }

    private static long sizeInKB(StorageFile f, Tablespace ts)
    {
        // A missing size, or one of zero or less, falls back to the default for that tablespace.
        return f.getSize() == null || f.getSize().getValueInKB() <= 0 ? defaultSizeInKB(ts) : f.getSize().getValueInKB();
    }

    private static long defaultSizeInKB(Tablespace ts)
    {
        // Defaults: SYSTEM 716800 KB, SYSAUX 563200 KB, undo 204800 KB, temporary 20480 KB and
        // anything else 5120 KB.
        if (ts.name.equalsIgnoreCase("SYSTEM"))
            return 700 * 1024;
        if (ts.name.equalsIgnoreCase("SYSAUX"))
            return 550 * 1024;
        return ts.undo ? 200 * 1024 : ts.temporary ? 20 * 1024 : 5 * 1024;
    }

    /** A cluster database: an undo tablespace and a redo thread for each instance but the first. */
    static void addInstanceThreads(Host host, StepSQLInterface engine, List<Tablespace> tablespaces, boolean omf)
        throws SQLFatalErrorException, InterruptedException, VariableNotFoundException, VariableFormatException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        String[] instances = comnAtr.getOPSAttributes().getInstanceNames();
        // With no instance names there is nothing to add; a single name leaves the loop below
        // empty.
        if (instances == null)
            return;
        List<String[]> groups = redoGroups(host);
        int nextGroup = 0;
        long groupSize = 204800;
        String folder = null;
        // nextGroup ends as the highest group number. groupSize comes from the last group, and
        // folder from the last group that has a member.
        for (String[] g : groups)
        {
            nextGroup = Math.max(nextGroup, Integer.parseInt(g[0]));
            groupSize = Long.parseLong(g[2]);
            if (g.length > 3)
                folder = folder(comnAtr.replaceVariables(g[3]));
        }
        Tablespace undo1 = find(tablespaces, 1, "UNDOTBS1", false, true);
        // Instance 1 uses thread 1 and UNDOTBS1 from CREATE DATABASE, so numbering starts at 2 and
        // runs to the instance count.
        for (int i = 2; i <= instances.length; i++)
        {
            if (find(tablespaces, 1, "UNDOTBS" + i, false, true) == null && undo1 != null && !undo1.files.isEmpty())
            {
                // "/d/undotbs01.dbf" becomes "/d/undotbs02.dbf" for instance 2. If the name lacks
                // "undotbs01", the file becomes "undotbs201.dbf" in the same folder. The new
                // tablespace takes the size of UNDOTBS1's first file.
                String file = undo1.files.get(0)[0].replace("undotbs01", "undotbs0" + i);
                if (file.equals(undo1.files.get(0)[0]))
                    file = folder(file) + "undotbs" + i + "01.dbf";
                engine.executeSql("CREATE SMALLFILE UNDO TABLESPACE \"UNDOTBS" + i + "\" DATAFILE "
                                  + (omf ? "" : "'" + comnAtr.replaceVariables(file) + "' ") + "SIZE " + undo1.files.get(0)[1]
                                  + "K" + (omf ? "" : " REUSE") + " AUTOEXTEND ON NEXT 5120K MAXSIZE UNLIMITED");
            }
            StringBuilder threadGroups = new StringBuilder(logfiles(host, i, omf));
            // When the template has no groups for this thread, two are made with numbers after the
            // highest. With groups 1 to 3, thread 2 gets 4 and 5 and thread 3 gets 6 and 7, named
            // redo04.log and so on in the last member's folder. No file name is given under OMF or
            // when no folder is known.
            if (threadGroups.length() == 0)
                for (int j = 0; j < 2; j++)
                {
                    nextGroup++;
                    threadGroups.append(j > 0 ? ", " : "").append("GROUP ").append(nextGroup).append(' ')
                                .append(omf || folder == null ? "" : "('" + folder + "redo" + (nextGroup < 10 ? "0" : "")
                                        + nextGroup + ".log') ").append("SIZE ").append(groupSize).append('K');
                }
            // The thread's log groups are added before the thread is enabled as public.
            engine.executeSql("ALTER DATABASE ADD LOGFILE THREAD " + i + " " + threadGroups);
            engine.executeSql("ALTER DATABASE ENABLE PUBLIC THREAD " + i);
        }
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
