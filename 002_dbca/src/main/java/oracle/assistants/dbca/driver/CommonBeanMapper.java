/*
 * Copies the settings held in DBConfigToolSettings into the singleton backend Host and its
 * attribute objects. mapBeans writes names, passwords, cluster placement, storage type, character
 * sets, parameters, options and management settings. mapBeansForSelectedDB then overwrites the
 * names, SID, cluster flag and credentials with what an existing database reports. The PDB methods
 * build PluggableDatabaseBean objects, whose datafile and tempfile lists mapSeedFiles fills from
 * seed files gathered from the settings, the template's storage or a live database. Most values
 * are set only when present, so absent ones keep what the Host held, and a later call overwrites
 * an earlier one.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.sysman.assistants.dbca.backend.DatafileReader;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * The mappings every operation shares: the settings of the database (names, passwords, cluster
 * placement, container, parameters, options, character sets, management), the database an
 * operation works on, the directory service registration, a pluggable database, and the scripts
 * to run after the operation. Values the settings do not hold leave the Host's as they were.
 */
public class CommonBeanMapper
{
    /**
     * Failed database queries are logged at INFO and not rethrown; passwords that are not mapped
     * are logged at FINE by user name only.
     */
    private static final Logger logger = Logger.getLogger(CommonBeanMapper.class.getName());

    /** The user names the Host's common attributes keep passwords under. */
    private static final String SYS = CommonAttributes.SYSDBA_USER_NAME;
    /**
     * These names are the keys under which setPassword stores each user's password in
     * CommonAttributes.
     */
    private static final String SYSTEM = "SYSTEM";
    private static final String DBSNMP = "DBSNMP";
    private static final String PDBADMIN = "PDBADMIN";
    private static final String ASMSNMP = "ASMSNMP";

    /** Maps the settings every operation has into the Host. */
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        // Host is a singleton, so every mapper writes into the same object and a later call
        // replaces values set by an earlier one.
        Host host = Host.getInstance();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        CommonAttributes commonAttr = host.getCommonAttributes();
        // Hands the Host the settings object itself, besides the fields copied one by one below.
        host.setNewSetupBean(dbConfigToolSettings);
        // The Host's log name changes only when a trace file exists; otherwise the Host keeps its
        // own.
        if (AssistantLogHandler.getTraceFile() != null)
        {
            host.setLogFileName(AssistantLogHandler.getTraceFile().toString());
        }

        // Each name is copied only when it is non-empty, so a null or empty name in the settings
        // leaves the Host's current value.
        if (dbSettings.getGdbName() != null && !dbSettings.getGdbName().isEmpty())
        {
            commonAttr.setGDBName(dbSettings.getGdbName());
        }
        if (dbSettings.getSid() != null && !dbSettings.getSid().isEmpty())
        {
            commonAttr.setSID(dbSettings.getSid());
        }
        if (dbSettings.getDBUniqueName() != null && !dbSettings.getDBUniqueName().isEmpty())
        {
            commonAttr.setDBUniqueName(dbSettings.getDBUniqueName());
        }
        // Each password goes through setPassword, which skips null or empty values, so a missing
        // password keeps whatever the Host already stored for that user.
        setPassword(commonAttr, SYS, dbSettings.getPassword(PasswordType.SYS_PASSWORD));
        setPassword(commonAttr, SYSTEM, dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD));
        setPassword(commonAttr, DBSNMP, dbSettings.getPassword(PasswordType.DBSNMP_PASSWORD));
        setPassword(commonAttr, PDBADMIN, dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD));
        setPassword(commonAttr, ASMSNMP, dbSettings.getPassword(PasswordType.ASMSNMP_PASSWORD));

        // A cluster database: its nodes and its instances on them.
        boolean ops = dbSettings.getDbConfigType() != null && dbSettings.getDbConfigType() != DBConfigType.SI;
        // ops is true for any configuration type other than SI and false when the type is null. A
        // RAC One Node database therefore sets both ops and oneNode.
        host.setOPS(ops);
        commonAttr.setOPS(ops);
        host.setOneNode(dbSettings.getDbConfigType() == DBConfigType.RACONENODE);
        RACDBSettings rac = dbSettings.getRacDBSettings();
        // Node and instance names are copied only for a cluster database; a single-instance run
        // leaves the Host's earlier lists as they were.
        if (ops && rac != null)
        {
            if (rac.getRacNodesList() != null)
            {
                commonAttr.getOPSAttributes().setNodeNames(rac.getRacNodesList().toArray(new String[0]));
            }
            if (rac.getInstanceNames() != null)
            {
                commonAttr.getOPSAttributes().setInstanceNames(rac.getInstanceNames());
            }
        }

        if (dbSettings.getDbFileStorageType() != null)
        {
            // Only ASM maps to STORAGE_ASM; every other non-null storage type maps to the file
            // system.
            host.setStorageType(dbSettings.getDbFileStorageType() == StorageType.ASM ? Host.STORAGE_ASM : Host.STORAGE_FILE_SYSTEM);
        }
        if (dbSettings.getCharacterSettings() != null)
        {
            if (dbSettings.getCharacterSettings().getCharacterSet() != null)
            {
                host.setCharacterSet(dbSettings.getCharacterSettings().getCharacterSet());
            }
            if (dbSettings.getCharacterSettings().getNationalCharacterSet() != null)
            {
                host.setNationalCharacterSet(dbSettings.getCharacterSettings().getNationalCharacterSet());
            }
        }

        mapInitParams(dbSettings, host.getInitParamAttributes());
        // Unlike the names above, archive mode is passed on without a presence check, so the
        // settings' value always replaces the Host's.
        host.setArchiveMode(dbSettings.getEnableArchive());
        mapOptions(dbSettings, host);

        EMConfigSettings em = dbConfigToolSettings.getEmConfigSettings();
        if (em != null)
        {
            // The EM Express choice is an object that can be null; a null leaves the Host's choice
            // unchanged.
            if (em.isConfigureEMDBExpress() != null)
            {
                commonAttr.setDBExpressConfigSelected(em.isConfigureEMDBExpress());
            }
            // A port of zero or less means none was chosen and is skipped; a port of 5500 is
            // stored as the text "5500".
            if (em.getEMDBExpressPort() > 0)
            {
                commonAttr.setEmExpressPort(String.valueOf(em.getEMDBExpressPort()));
            }
        }
        if (dbConfigSettings.getConfigPreferenceSettings() != null)
        {
            // The lock-users flag is copied only when configuration preference settings exist.
            commonAttr.setlockPDBUsers(dbConfigSettings.getConfigPreferenceSettings().isLockUsers());
        }
    }

    /** The database an operation works on: its SID, kind and the SYSDBA credentials to reach it. */
    public void mapBeansForSelectedDB(DBConfigToolSettings dbConfigToolSettings, DBInfo dbInfo)
    {
        Host host = Host.getInstance();
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        CommonAttributes commonAttr = host.getCommonAttributes();
        String sourceDB = dbSettings.getSourceDB();
        // The given source name seeds both the global and the unique name; the queries below may
        // replace either with what the database reports.
        commonAttr.setGDBName(sourceDB);
        commonAttr.setDBUniqueName(sourceDB);
        if (dbInfo != null)
        {
            // The database's own unique name when it differs from the name given (-sourceDB
            // -MGMTDB is the instance of the database _mgmtdb), and its global name (name.domain).
            try
            {
                // If this query throws, control jumps to the catch, so the global name stays the
                // source name as well.
                String[] unique = dbInfo.executeQuery("select db_unique_name from v$database");
                if (unique.length > 0 && unique[0] != null && !unique[0].trim().isEmpty())
                {
                    commonAttr.setDBUniqueName(unique[0].trim());
                }
                // Ordering by name descending puts db_name before db_domain, so the join gives
                // name.domain: orcl with domain sales gives orcl.sales. A null domain is filtered
                // out and leaves orcl.
                String[] global = dbInfo.executeQuery("select value from v$parameter where name in ('db_name', 'db_domain')"
                    + " and value is not null order by name desc");
                if (global.length > 0)
                {
                    commonAttr.setGDBName(String.join(".", global));
                }
            }
            catch (AssistantException e)
            {
                // The exception is logged and swallowed, so the names taken from the source name
                // stay in place.
                logger.log(Level.INFO, "Cannot read the unique name of " + sourceDB, e);
            }
        }
        // The SID is replaced only when the database info supplies one.
        if (dbInfo != null && dbInfo.getSID() != null)
        {
            commonAttr.setSID(dbInfo.getSID());
        }
        // A missing DBInfo counts as not a cluster and overwrites any cluster flag mapBeans set
        // earlier.
        boolean ops = dbInfo != null && dbInfo.isRACDB();
        host.setOPS(ops);
        commonAttr.setOPS(ops);
        if (dbInfo != null)
        {
            // Without DBInfo the CDB flag keeps its earlier value.
            commonAttr.setIsCDB(dbInfo.isCDB());
        }
        // Falls back to SYS when no SYSDBA user is named; the password always comes from
        // SYS_DBA_USER_PASSWORD and may be null.
        String user = dbSettings.getSysDBAUserName() != null ? dbSettings.getSysDBAUserName() : SYS;
        String password = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        host.setCredUser(user);
        host.setCredPw(password);
        host.setCredService(sourceDB);
        // Only when the connecting user is SYS, compared ignoring case, is the password also
        // stored as the SYS password; another SYSDBA user's password goes into the credentials
        // only.
        if (SYS.equalsIgnoreCase(user))
        {
            setPassword(commonAttr, SYS, password);
        }
    }

    /** The directory service registration chosen for the database. */
    public void mapDSRegistration(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DSRegistrationSettings ds = dbSettings.getDSRegistrationSettings();
        // Without registration settings, nothing about directory services changes on the Host.
        if (ds == null)
        {
            return;
        }
        if (ds.getUserDN() != null && !ds.getUserDN().isEmpty())
        {
            host.setDirServiceUserName(ds.getUserDN());
            // The user DN's password is copied together with the DN, whether or not that password
            // is set.
            host.setDirServicePassword(dbSettings.getPassword(PasswordType.USERDN_PASSWORD));
        }
        String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
        if (walletPassword != null && !walletPassword.isEmpty())
        {
            host.setWalletPassword(walletPassword);
        }
        // databaseCN is read from the command line only when configuration preference settings
        // exist; otherwise cn stays null and the Host keeps its CN.
        String cn = dbConfigToolSettings.getDbConfigSettings().getConfigPreferenceSettings() == null ? null
            : oracle.install.commons.base.util.cli.CommandLineArgumentHandler.getInstance().getArgumentValue("databaseCN");
        if (cn != null && !cn.isEmpty())
        {
            host.setDatabaseCN(cn);
        }
        // whether the database is to be registered at the end: registered, unregistered, or as it is
        host.setDSRegistrationSelected(ds.isRegisterWithDS() || (!ds.isUnregisterWithDS() && host.isDSRegistered()));
    }

    /**
     * The pluggable database of the settings as the backend keeps it: its name and container, where
     * its files go, its administrator; created from the seed unless the caller says otherwise.
     */
    public PluggableDatabaseBean mapPDB(PDBSettings pdbSettings, DBSettings dbSettings, String pdbAdminPassword)
    {
        // Name and container id come from the settings as they stand, so the caller must fix the
        // container id before calling.
        PluggableDatabaseBean pdb = new PluggableDatabaseBean(pdbSettings.getPdbName(), pdbSettings.getContainerDBId());
        pdb.m_pdbDBName = pdbSettings.getPdbName();
        // Every bean starts with creation type 1; a caller that needs another type sets it on the
        // returned bean.
        pdb.setCreatePDBType(1);
        if (pdbSettings.getDatafileLocation() != null && !pdbSettings.getDatafileLocation().isEmpty())
        {
            pdb.setPdbDatafileFolder(pdbSettings.getDatafileLocation());
        }
        // The PDB's own storage type takes precedence and the database's is used when it is null.
        // Only ASM sets the ASM flag, so null in both gives false.
        StorageType type = pdbSettings.getPdbStorageType() != null ? pdbSettings.getPdbStorageType() : dbSettings.getDbFileStorageType();
        pdb.setIsASM(type == StorageType.ASM);
        // A null or empty password leaves the bean's administrator password unset.
        if (pdbAdminPassword != null && !pdbAdminPassword.isEmpty())
        {
            pdb.setAdminUserPassword(pdbAdminPassword);
        }
        if (pdbSettings.getWalletFolder() != null && !pdbSettings.getWalletFolder().isEmpty())
        {
            pdb.setWalletFolder(pdbSettings.getWalletFolder());
        }
        return pdb;
    }

    /**
     * The pluggable databases a new container database gets (not the seed): from the seed, with a
     * new administrator, each with a default user tablespace when asked.
     */
    public void mapPDBsForDBCreation(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PDBConfigSettings pdbConfig = dbConfigSettings.getPDBConfigSettings();
        // The Host's PDB list is cleared first, so a repeated call replaces the list rather than
        // adding to it; with no PDB settings it stays empty.
        List<PluggableDatabaseBean> beans = host.getDBStorageAtributes().getPdbBeanList();
        beans.clear();
        List<PDBSettings> pdbs = dbSettings.getPdbSettings();
        if (pdbs == null)
        {
            return;
        }
        // Container 1 is the root and container 2 the seed, so new PDBs are numbered from 3.
        int conId = 3;
        for (PDBSettings pdbSettings : pdbs)
        {
            // The seed is skipped either by its name PDB$SEED in any letter case or by container
            // id 2.
            if ("PDB$SEED".equalsIgnoreCase(pdbSettings.getPdbName()) || pdbSettings.getContainerDBId() == 2)
            {
                continue;
            }
            // An id of 1 or less counts as unset; it gets the next number, which is also written
            // back into the settings. Ids above 2 are kept.
            if (pdbSettings.getContainerDBId() <= 2)
            {
                pdbSettings.setContainerDBId(conId);
            }
            // The next number is one past the highest seen so far, so settings ids 0, 5, 0 become
            // 3, 5, 6.
            conId = Math.max(conId, pdbSettings.getContainerDBId()) + 1;
            // mapPDB runs after the id is fixed, so the bean carries the final container id. Every
            // new PDB gets the same PDB_ADMIN_PASSWORD.
            PluggableDatabaseBean pdb = mapPDB(pdbSettings, dbSettings, dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD));
            pdb.setCreateNewAdminUser(true);
            // Uses the administrator name from the PDB config settings when it is non-empty, else
            // PDBADMIN.
            pdb.setAdminUserName(pdbConfig != null && pdbConfig.getPdbAdminUser() != null && !pdbConfig.getPdbAdminUser().isEmpty()
                ? pdbConfig.getPdbAdminUser() : PDBADMIN);
            // Without PDB config settings, a default user tablespace is made.
            pdb.setCreateUserTableSpace(pdbConfig == null || pdbConfig.isCreateDefaultUserTablespace());
            // Relies on the container id set above, because mapSeedFiles copies pdb.getConId()
            // into each file.
            mapPDBFilesFromSeed(pdbSettings, pdb, dbSettings.getStorageSettings());
            beans.add(pdb);
        }
        if (!beans.isEmpty())
        {
            // The first PDB also becomes the single PDB bean of the storage attributes; with no
            // PDBs that bean keeps its earlier value.
            host.getDBStorageAtributes().setPluggableDatabaseBean(beans.get(0));
        }
    }

    /**
     * The files a pluggable database made from the seed gets, one per file of the seed (container
     * 2): the seed's file name in the database's folder (its -pdbDatafileDestination, else the
     * seed's folder with pdbseed replaced by the database's name, else
     * {ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/name). The seed's files are the PDB settings' own when
     * they name their files, else the template's storage of container 2, else (a template without
     * the seed's files) the root's files of the tablespaces the PDB settings name.
     */
    static void mapPDBFilesFromSeed(PDBSettings pdbSettings, PluggableDatabaseBean pdb, StorageSettings storage)
    {
        // seedFiles and temporary are parallel lists: temporary.get(i) tells whether
        // seedFiles.get(i) is a tempfile, so every add to one is paired with an add to the other.
        List<StorageFile> seedFiles = new ArrayList<StorageFile>();
        List<Boolean> temporary = new ArrayList<Boolean>();
        if (pdbSettings.getDataFiles() != null)
        {
            for (StorageDataFile f : pdbSettings.getDataFiles())
            {
                // Only entries with a non-empty name count; null entries and unnamed ones are
                // dropped.
                if (f != null && f.getName() != null && !f.getName().isEmpty())
                {
                    seedFiles.add(f);
                    temporary.add(f.getStorageFileContentType() == StorageContentType.TEMPORARY);
                }
            }
        }
        // ownFiles marks files taken from the PDB settings. mapSeedFiles then uses their non-empty
        // location even when it holds no pdbseed folder.
        boolean ownFiles = !seedFiles.isEmpty();
        // Template storage is used only when the settings name no files. The three sources below
        // are tried in order, each only when the earlier ones gave nothing.
        if (seedFiles.isEmpty() && storage != null)
        {
            if (storage.getTablespaceSettings() != null)
            {
                for (TablespaceSettings t : storage.getTablespaceSettings())
                {
                    // Only tablespaces of container 2 belong to the seed.
                    if (t.getConID() != 2 || t.getDatafiles() == null)
                    {
                        continue;
                    }
                    for (StorageFile f : t.getDatafiles())
                    {
                        if (f.getTablespace() == null)
                        {
                            // Sets the tablespace id on the template's own file object, so the
                            // storage settings themselves change too.
                            f.setTablespace(t.getId());
                        }
                        seedFiles.add(f);
                        temporary.add(t.isTemporary());
                    }
                }
            }
            // Second source: the clone settings' files of container 2. Their datafiles are marked
            // permanent and their tempfiles temporary.
            if (seedFiles.isEmpty() && storage.getCloneDatafileSettings() != null && storage.getCloneDatafileSettings().getDatafiles() != null)
            {
                for (StorageDataFile f : storage.getCloneDatafileSettings().getDatafiles())
                {
                    if (f.getConID() == 2)
                    {
                        seedFiles.add(f);
                        temporary.add(false);
                    }
                }
                // Tempfiles are read only inside this branch, so clone settings without a datafile
                // list contribute no tempfiles.
                if (storage.getCloneTempfileSettings() != null && storage.getCloneTempfileSettings().getTempfiles() != null)
                {
                    for (StorageDataFile f : storage.getCloneTempfileSettings().getTempfiles())
                    {
                        if (f.getConID() == 2)
                        {
                            seedFiles.add(f);
                            temporary.add(true);
                        }
                    }
                }
            }
            // Third source: each file the PDB settings name is matched to the root tablespace of
            // the same id.
            if (seedFiles.isEmpty() && pdbSettings.getDataFiles() != null && storage.getTablespaceSettings() != null)
            {
                // a template without the seed's files: the seed is made of the root's files of the
                // tablespaces the PDB settings name (PDBCreationHelper), in pdbseed beside them
                for (StorageDataFile f : pdbSettings.getDataFiles())
                {
                    for (TablespaceSettings t : storage.getTablespaceSettings())
                    {
                        // Matches tablespaces with a container id of 1 or less; for each match
                        // only the tablespace's first datafile is copied, so a tablespace with
                        // several files gives one seed file.
                        if (f != null && t.getConID() <= 1 && t.getId().equals(f.getTablespace()) && t.getDatafiles() != null
                            && !t.getDatafiles().isEmpty())
                        {
                            StorageDataFile d = new StorageDataFile();
                            d.setId(t.getDatafiles().get(0).getId());
                            d.setTablespace(t.getId());
                            // The content type comes from the PDB settings' entry, while the
                            // temporary flag below comes from the root tablespace.
                            d.setStorageFileContentType(f.getStorageFileContentType());
                            d.setName(t.getDatafiles().get(0).getName());
                            // Appends a pdbseed folder, so /u01/oradata/ORCL becomes
                            // /u01/oradata/ORCL/pdbseed, which mapSeedFiles then maps to the PDB's
                            // own folder.
                            d.setLocation(t.getDatafiles().get(0).getLocation() + File.separator + "pdbseed");
                            seedFiles.add(d);
                            temporary.add(t.isTemporary());
                        }
                    }
                }
            }
        }
        // Every path ends here; an empty list clears the bean's files and adds none.
        mapSeedFiles(pdbSettings, pdb, seedFiles, temporary, ownFiles);
    }

    /**
     * The files a pluggable database made from the seed of the existing container database gets:
     * one per file of its seed (container 2), as {@link #mapPDBFilesFromSeed} places them.
     */
    static void mapPDBFilesFromSeed(DBInfo cdb, PDBSettings pdbSettings, PluggableDatabaseBean pdb) throws AssistantException
    {
        List<StorageFile> seedFiles = new ArrayList<StorageFile>();
        List<Boolean> temporary = new ArrayList<Boolean>();
        // Two passes over the live database, the first reading v$datafile and the second
        // v$tempfile, so each file's temporary flag is the pass it came from.
        for (int temp = 0; temp < 2; temp++)
        {
            // A failing query throws AssistantException out of this method, whereas
            // getDefaultPDBFolder logs the failure and returns null.
            String[] rows = cdb.executeQuery(DatafileReader.query(temp == 0 ? "v$datafile" : "v$tempfile"));
            for (CloneTempfileAttributes f : temp == 0 ? DatafileReader.datafiles(rows, null) : DatafileReader.tempfiles(rows, null))
            {
                // Only container 2, the seed, is kept.
                if (f.m_conId != 2)
                {
                    continue;
                }
                seedFiles.add(DatafileReader.toStorageDataFile(f));
                temporary.add(temp == 1);
            }
        }
        // ownFiles is false because these are the seed's files, so a file's location is used only
        // when it holds pdbseed.
        mapSeedFiles(pdbSettings, pdb, seedFiles, temporary, false);
    }

    /**
     * The folder of a new pluggable database's files beside the container database's own: the
     * folder of its first datafile with the database's name; null when it cannot be read.
     */
    static String getDefaultPDBFolder(DBInfo cdb, String pdbName)
    {
        if (cdb == null || pdbName == null)
        {
            return null;
        }
        try
        {
            // Files of container 1 ordered by file number, so the first row is the root's
            // lowest-numbered datafile.
            String[] system = cdb.executeQuery("select name from v$datafile where con_id = 1 order by file#");
            // An empty result, a blank name or a name without a parent folder gives null.
            if (system.length == 0 || system[0] == null || system[0].trim().isEmpty()
                || new File(system[0].trim()).getParent() == null)
            {
                return null;
            }
            // With / as separator, /u01/oradata/ORCL/system01.dbf and PDB1 give
            // /u01/oradata/ORCL/PDB1.
            return new File(system[0].trim()).getParent() + File.separator + pdbName;
        }
        catch (AssistantException e)
        {
            logger.log(Level.INFO, "Cannot read the files of the container database", e);
            return null;
        }
    }

    /**
     * Rebuilds the bean's datafile and tempfile lists from the parallel lists, giving each file
     * its own name inside a folder chosen per file.
     */
    private static void mapSeedFiles(PDBSettings pdbSettings, PluggableDatabaseBean pdb, List<StorageFile> seedFiles,
                                     List<Boolean> temporary, boolean ownFiles)
    {
        String explicitFolder = pdbSettings.getDatafileLocation();
        // Both lists are cleared, so the bean ends up holding only this call's files.
        pdb.getDatafiles().clear();
        pdb.m_tempfiles.clear();
        for (int i = 0; i < seedFiles.size(); i++)
        {
            StorageFile f = seedFiles.get(i);
            String name = f.getName();
            // An unnamed StorageDataFile takes the last part of its file path as its name; a file
            // still without a name is skipped, along with its flag at the same index.
            if ((name == null || name.isEmpty()) && f instanceof StorageDataFile && ((StorageDataFile) f).getFile() != null)
            {
                name = new File(((StorageDataFile) f).getFile()).getName();
            }
            if (name == null || name.isEmpty())
            {
                continue;
            }
            String folder;
            // A datafile location in the PDB settings puts every file in that one folder.
            if (explicitFolder != null && !explicitFolder.isEmpty())
            {
                folder = explicitFolder;
            }
            else if (f.getLocation() != null && !f.getLocation().isEmpty()
                && (ownFiles || !f.getLocation().equals(DBStorageLocationHelper.getInstance().updatePDBName(f.getLocation(), "pdbseed", "", false))))
            {
                // The PDB settings' own files are already in the database's folder; the seed's
                // are moved from its pdbseed folder to the database's.
                folder = DBStorageLocationHelper.getInstance().updatePDBName(f.getLocation(), "pdbseed", pdbSettings.getPdbName(), false);
            }
            else
            {
                // Otherwise the bean's current folder is used, as set by mapPDB or by an earlier
                // file of this loop.
                folder = pdb.getPdbDatafileFolder();
            }
            // Without an explicit location the bean's folder follows each file, so after the loop
            // it holds the last file's folder.
            if (explicitFolder == null || explicitFolder.isEmpty())
            {
                // the folder of the database's other files (its default user tablespace)
                pdb.setPdbDatafileFolder(folder);
            }
            // A separator is added only when the folder lacks one: /u01/PDB1 and /u01/PDB1/ both
            // give /u01/PDB1/system01.dbf.
            String path = folder.endsWith("/") || folder.endsWith(File.separator) ? folder + name : folder + File.separator + name;
            if (temporary.get(i))
            {
                CloneTempfileAttributes t = new CloneTempfileAttributes();
                t.m_ID = f.getId();
                t.m_tblSpace = f.getTablespace();
                // Every file gets the PDB's container id, not the seed's 2.
                t.m_conId = pdb.getConId();
                t.setName(path);
                pdb.m_tempfiles.add(t);
            }
            else
            {
                CloneDataFileAttributes d = new CloneDataFileAttributes();
                d.m_ID = f.getId();
                d.m_tblSpace = f.getTablespace();
                d.m_conId = pdb.getConId();
                // Only StorageDataFile entries with UNDO content are marked undo; all other files
                // leave the contents field unset.
                if (f instanceof StorageDataFile && ((StorageDataFile) f).getStorageFileContentType() == StorageContentType.UNDO)
                {
                    d.m_tblSpaceContents = "UNDO";
                }
                d.setName(path);
                pdb.getDatafiles().add(d);
            }
        }
    }

    /** The scripts to run after the operation, when they are to run. */
    public void mapScripts(DBConfigToolSettings dbConfigToolSettings, Host host)
    {
        CustomScriptCollection scripts = dbConfigToolSettings.getCustomScriptCollection();
        // With no scripts, the Host's script list and run flag are left untouched.
        if (scripts == null || scripts.getCustomScripts() == null || scripts.getCustomScripts().isEmpty())
        {
            return;
        }
        // The run flag is copied before the list is rebuilt; null or empty paths are dropped, so
        // the Host's list can be shorter than the settings'.
        host.getDBOptionAttributes().setRunCustomScripts(scripts.isExecute());
        host.getDBOptionAttributes().getCustomScripts().clear();
        for (CustomScriptSettings script : scripts.getCustomScripts())
        {
            if (script.getPath() != null && !script.getPath().isEmpty())
            {
                host.getDBOptionAttributes().addCustomScript(script.getPath());
            }
        }
    }

    /** The unit as the backend's storage beans write it (K, M, G, T; bytes have none). */
    public static String stringifyUnit(SizeUnitType unit)
    {
        // Null, and any unit other than KB, MB, GB and TB, gives an empty suffix, so such a value
        // is written as a bare number.
        if (unit == null)
        {
            return "";
        }
        switch (unit)
        {
        case KB:
            return "K";
        case MB:
            return "M";
        case GB:
            return "G";
        case TB:
            return "T";
        default:
            return "";
        }
    }

    /** The content kind as the backend's storage beans name it. */
    public static String getStorageContentType(StorageContentType type)
    {
        // A null type counts as PERMANENT; otherwise the enum constant's name is used as it
        // stands.
        return type == null ? StorageContentType.PERMANENT.name() : type.name();
    }

    /** The included parameters of the settings over the Host's, and those excluded taken out. */
    private void mapInitParams(DBSettings dbSettings, InitParamAttributes initParams)
    {
        // With no collection or no map nothing changes, and the recovery area steps below are
        // skipped as well.
        if (dbSettings.getInitParamCollection() == null || dbSettings.getInitParamCollection().getInitParams() == null)
        {
            return;
        }
        for (Map.Entry<String, List<InitParamSettings>> entry : dbSettings.getInitParamCollection().getInitParams().entrySet())
        {
            for (InitParamSettings p : entry.getValue())
            {
                // An instance-specific setting looks up that instance's parameter. A parameter the
                // Host does not already hold is skipped, so no new parameter is added here.
                DBParameter param = p.isInstanceSpecific() ? initParams.getDBParameter(p.getInstanceName(), p.getName())
                    : initParams.getDBParameter(p.getName());
                // A parameter without a value (e.g. the template's empty db_name) is left to the backend.
                if (param == null || p.getValue() == null || p.getValue().isEmpty())
                {
                    continue;
                }
                // Size values get their unit suffix through sizeText, include follows the
                // settings, and the modified flag is raised for each parameter changed.
                param.setValue(p.isSizeParam() && p.getUnit() != null ? sizeText(p) : p.getValue());
                param.setInclude(p.isInclude());
                initParams.setModified(true);
            }
        }
        // the recovery area the settings chose over the template's, its size going with it
        DBParameter dest = initParams.getDBParameter("db_recovery_file_dest");
        // The recovery area location replaces the parameter only when the recovery area is
        // configured, a location is given and the parameter exists.
        if (dbSettings.isConfigFRA() && dbSettings.getFraLocation() != null && dest != null)
        {
            dest.setValue(dbSettings.getFraLocation());
            initParams.setModified(true);
        }
        DBParameter destSize = initParams.getDBParameter("db_recovery_file_dest_size");
        if (destSize == null)
        {
            return;
        }
        // The size is written in megabytes as getValueInMB plus M, so a value of 8192 becomes
        // 8192M.
        if (dbSettings.getFRAFileSize() != null)
        {
            destSize.setValue(dbSettings.getFRAFileSize().getValueInMB() + "M");
        }
        // The size is included only when the destination is included and non-empty, so a size set
        // above without a destination is still left out.
        destSize.setInclude(dest != null && dest.isInclude() && !dest.getStringValue().isEmpty());
    }

    private static String sizeText(InitParamSettings p)
    {
        String unit = stringifyUnit(p.getUnit());
        // Only an all-digit value gets the suffix: 200 with MB gives 200M, while 200M or 1G stay
        // as written.
        return p.getValue().matches("\\d+") ? p.getValue() + unit : p.getValue();
    }

    /**
     * The options chosen for the database (and for the pluggable database an operation works on),
     * and whether the sample schemas are wanted.
     */
    private void mapOptions(DBSettings dbSettings, Host host)
    {
        List<PDBSettings> pdbs = dbSettings.getPdbSettings();
        // PDB options come from the first PDB settings only; the option maps of other PDBs are not
        // read.
        if (pdbs != null && !pdbs.isEmpty() && pdbs.get(0) != null && pdbs.get(0).getPdbOptionMap() != null)
        {
            for (Map.Entry<DBOptionType, DBOptionSettings> e : pdbs.get(0).getPdbOptionMap().entrySet())
            {
                // Each option's enabled flag goes into the Host's PDB option map, keyed by the
                // option's step id.
                host.getCommonAttributes().getPDBOptions().put(stepID(e.getKey()), e.getValue().isEnableOption());
            }
        }
        Map<DBOptionType, DBOptionSettings> options = dbSettings.getDbOptionMap();
        if (options == null)
        {
            return;
        }
        for (Map.Entry<DBOptionType, DBOptionSettings> e : options.entrySet())
        {
            // Option types whose settings are null are skipped.
            if (e.getValue() == null)
            {
                continue;
            }
            host.getDBOptionAttributes().setOptionSelected(e.getValue().isEnableOption(), stepID(e.getKey()));
            // The sample schema option also sets the Host's sample schema flag to the same value.
            if (e.getKey() == DBOptionType.SAMPLE_SCHEMA)
            {
                host.setNeedSampleSchema(e.getValue().isEnableOption());
            }
        }
    }

    /** The backend step of the option. */
    private static StepID stepID(DBOptionType option)
    {
        // Each option type carries its backend step, and that step's id keys both option maps.
        return option.getOptionStep().getID();
    }

    private static void setPassword(CommonAttributes commonAttr, String user, String password)
    {
        // Null or empty passwords are not stored, so the user's existing password stays; the log
        // line names only the user.
        if (password != null && !password.isEmpty())
        {
            commonAttr.setPassword(user, password);
        }
        else
        {
            logger.log(Level.FINE, "No password of " + user + " to map");
        }
    }
}
