/*
 * Finds the database chosen by SID in a discovery cache and fills the upgrade settings from it.
 * initialize fetches the cache, and execute copies the discovered home, configuration kind and
 * release into the source settings. transition then connects with the SYSDBA credentials and
 * queries the database for its release, names, time zone, archive and flashback state, parameters,
 * pluggable databases, listeners, restore points and cluster instances, and derives the target
 * settings and in-place flags from them. Failed queries fall back to defaults through value and
 * rows; they are logged, not thrown.
 */
package oracle.assistants.dbua.action;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.HAManagedDBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.util.DBUASQLCommandConstants;
import oracle.assistants.dbua.util.SourceCacheHelper;
import oracle.assistants.dbua.util.helper.SelectDatabaseValidationHelper;
import oracle.assistants.dbua.util.loaders.UpgradeBeanLoaderFactory;
import oracle.assistants.dbua.util.loaders.UpgradeSettingsBeanLoader;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.net.ca.cx.backend.Listener;

/**
 * Selects the database to upgrade (the SID given, found among the databases of this machine):
 * on entry it takes what the discovery knows of it (home, kind, release); once the selection is
 * validated (transition) it loads the database's details into the source settings and derives the
 * target settings: the new home and its release, the pluggable databases selected, the recovery
 * facts, the diagnostic and audit destinations.
 */
public class SelectDatabaseAction extends DefaultAction
{
    private static final Logger logger = Logger.getLogger(SelectDatabaseAction.class.getName());

    @Override
    public void initialize(FlowContext flowContext)
    {
        // The returned map is ignored; the call only makes sure the source cache is fetched at
        // initialization, before execute searches it by SID.
        SourceCacheHelper.getInstance().getSourceCache();
    }

    @Override
    public void execute(FlowContext flowContext)
    {
        UpgradeSettings settings = flowContext.getBean(UpgradeSettings.class);
        UpgradeDBSettings source = settings.getSourceSettings();
        SystemDB db = SourceCacheHelper.getInstance().searchDatabase(source.getSid());
        // No cached database has this SID, so the settings are left as they are and only the known
        // keys are logged.
        if (db == null)
        {
            logger.info("Database " + source.getSid() + " not found among " + SourceCacheHelper.getInstance().getSourceCache().keySet());
            return;
        }
        // A home the user already gave is kept; only a null or empty home is replaced by the
        // discovered one.
        if (source.getOracleHome() == null || source.getOracleHome().isEmpty())
        {
            source.setOracleHome(db.getOracleHome());
        }
        source.setDbConfigType(db.getConfigType());
        settings.getTargetSettings().setDbConfigType(db.getConfigType());
        // The version is always overwritten here; transition later keeps it only when the query of
        // v$instance fails or returns a blank.
        source.setVersion(db.getVersion());
        logger.info("Selected database " + db.getDbName() + " (" + db.getConfigType() + ", " + db.getVersion() + ") of "
                    + db.getOracleHome());
    }

    /**
     * Loads the details of the validated database, then goes on.
     */
    @Override
    public Route transition(FlowContext flowContext)
    {
        UpgradeSettings settings = flowContext.getBean(UpgradeSettings.class);
        UpgradeDBSettings source = settings.getSourceSettings();
        UpgradeDBSettings target = settings.getTargetSettings();
        // Every query below goes through this connection, made with the source home, SID and
        // SYSDBA user and password.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(source.getOracleHome(), source.getSid(), source.getSysDBAUserName(),
                                                source.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        // value falls back to its default, so a failed query keeps the release found by execute
        // instead of clearing it.
        source.setVersion(value(dbInfo, "select version from v$instance", source.getVersion()));
        source.setCDB(dbInfo.isCDB());
        source.setDBUniqueName(value(dbInfo, "select value from v$parameter where name = 'db_unique_name'", source.getSid()));
        source.setGdbName(value(dbInfo, "select name from v$database", source.getSid()));
        source.setTimeZoneVersion(value(dbInfo, DBUASQLCommandConstants.GET_TZ_VERSION_SQL, ""));
        source.setArchiveLogMode(dbInfo.isArchiveLogMode() ? ArchiveLogModeType.ENABLED : ArchiveLogModeType.DISABLED);
        // Only the string TRUE, in any case, gives true; a failed or empty query yields the
        // default FALSE, so the flag is false.
        source.setFlashbackFeatureAvailable(
            "TRUE".equalsIgnoreCase(value(dbInfo, DBUASQLCommandConstants.CHECK_FLASHBACK_FEATURE_AVAILABLE, "FALSE")));
        source.setHARegistrationRequired(dbInfo instanceof HAManagedDBInfo);
        // Null when TNS_ADMIN is not set in the assistant's environment.
        source.setTNSAdminSetting(System.getenv("TNS_ADMIN"));
        InitParamCollection params = source.getInitParamCollection();
        // If reading fails, the parameters already set stay, and the rest of the loading goes on.
        try
        {
            for (InitParamDetails p : dbInfo.getInitParams())
            {
                params.setInitParam(p.getName(), p.getValue());
            }
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "Unable to read the parameters of " + source.getSid() + ": " + e.getMessage());
        }
        source.getSpFileSettings().setSpFileLocation(value(dbInfo, "select value from v$parameter where name = 'spfile'", ""));
        source.setPdbSettings(source.isCDB() ? pdbs(dbInfo, source.getVersion()) : new ArrayList<PDBSettings>());
        source.setDBListeners(listeners(source.getOracleHome()));
        settings.getRecoverySettings().setAvailableGRPs(rows(dbInfo, DBUASQLCommandConstants.GET_AVAILABLE_GRP_NAMES_SQL));
        if (dbInfo instanceof ClusterDBInfo)
        {
            try
            {
                source.getRacDBSettings().setRacNodesList(Arrays.asList(((ClusterDBInfo) dbInfo).getNodeNames()));
                source.getRacDBSettings().setInstanceNames(((ClusterDBInfo) dbInfo).getInstanceNames().toArray(new String[0]));
                // The target gets the source's cluster settings only when both reads succeed. If
                // the instance names fail after the node list is set, the source keeps the nodes
                // and the target is left unchanged.
                target.setRacDBSettings(source.getRacDBSettings());
            }
            catch (AssistantException e)
            {
                logger.log(Level.WARNING, "Unable to read the instances of " + source.getSid() + ": " + e.getMessage());
            }
        }

        // The target release comes from the new home's files, not from the database.
        target.setVersion(SelectDatabaseValidationHelper.getOracleHomeVersion(target.getOracleHome()));
        target.setCDB(source.isCDB());
        target.setDBUniqueName(source.getDBUniqueName());
        target.setGdbName(source.getGdbName());
        target.setSpFileSettings(source.getSpFileSettings());
        target.setStorageSettings(source.getStorageSettings());
        target.setTimeZoneVersion(source.getTimeZoneVersion());
        // When the two home strings are equal, the target gets no listeners of its own; otherwise
        // it gets those of the target home's listener.ora.
        target.setDBListeners(source.getOracleHome() != null && source.getOracleHome().equals(target.getOracleHome())
                              ? new ArrayList<ListenerSettings>() : listeners(target.getOracleHome()));
        // The target's earlier list is read as the user's selection; null means every pluggable
        // database of the source.
        target.setPdbSettings(selectedPDBs(source.getPdbSettings(), target.getPdbSettings()));
        boolean inplace = source.getOracleHome() != null && target.getOracleHome() != null
                          && new File(source.getOracleHome()).getAbsoluteFile().equals(new File(target.getOracleHome()).getAbsoluteFile());
        settings.setIsInplaceUpgrade(inplace);
        // In-place pluggable database upgrade needs both an in-place upgrade and a container
        // database.
        settings.setIsInplacePDBUpgrade(inplace && source.isCDB());

        // Both paths must be non-null here. The loader runs only when at least one is empty, and
        // it loads into a throwaway UpgradeSettings so the real settings change only in the empty
        // fields.
        if (settings.getDiagnosticPath().isEmpty() || settings.getAuditFilePath().isEmpty())
        {
            UpgradeSettings defaults = new UpgradeSettings();
            UpgradeSettingsBeanLoader loader = (UpgradeSettingsBeanLoader) UpgradeBeanLoaderFactory.getInstance().createBeanLoader(
                UpgradeSettingsBeanLoader.class.getName(), source.getOracleHome(), source.getSourceDB(),
                source.getSysDBAUserName(), source.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
                settings.getIsTestModeEnabled());
            loader.setBean(defaults);
            loader.loadDiagnosticPath();
            loader.loadAuditFilePath();
            if (settings.getDiagnosticPath().isEmpty())
            {
                settings.setDiagnosticPath(defaults.getDiagnosticPath());
            }
            if (settings.getAuditFilePath().isEmpty())
            {
                settings.setAuditFilePath(defaults.getAuditFilePath());
            }
        }
        logger.info("Source " + source.getSid() + " " + source.getVersion() + (source.isCDB() ? " (container database, "
                    + source.getPdbSettings().size() + " pluggable databases)" : "") + "; target " + target.getOracleHome()
                    + " " + target.getVersion());
        return super.transition(flowContext);
    }

    /**
     * The pluggable databases of the container database but the seed: name, open mode (their
     * status) and the release of their components (cdb_registry, else the container database's).
     */
    private static List<PDBSettings> pdbs(DBInfo dbInfo, String cdbVersion)
    {
        List<PDBSettings> list = new ArrayList<PDBSettings>();
        Map<String, String> versions = new HashMap<String, String>();
        // Maps con_id to the CATPROC release; a row "3|19.0.0.0.0" split with limit 2 gives "3"
        // and "19.0.0.0.0", and a row without a pipe maps to "".
        for (String row : rows(dbInfo, "select con_id || '|' || version from cdb_registry where comp_id = 'CATPROC'"))
        {
            String[] f = row.split("\\|", 2);
            versions.put(f[0].trim(), f.length > 1 ? f[1].trim() : "");
        }
        // The limit 3 keeps any extra pipe inside the open mode. The rows come in con_id order, so
        // the list follows the container order.
        for (String row : rows(dbInfo, "select con_id || '|' || name || '|' || open_mode from v$pdbs"
                                       + " where name <> 'PDB$SEED' order by con_id"))
        {
            String[] f = row.split("\\|", 3);
            PDBSettings pdb = new PDBSettings();
            // A con_id that is not a number throws NumberFormatException, which is not caught
            // here.
            pdb.setContainerDBId(Integer.parseInt(f[0].trim()));
            pdb.setPdbName(f[1].trim());
            pdb.setStatus(f.length > 2 ? f[2].trim() : "");
            String version = versions.get(f[0].trim());
            // For example, when cdb_registry has no row for con_id 4, that pluggable database
            // takes the container's release.
            pdb.setVersion(version == null || version.isEmpty() ? cdbVersion : version);
            list.add(pdb);
        }
        return list;
    }

    /**
     * The selection given (names) completed from the database's pluggable databases; all of them
     * when none was given.
     */
    private static List<PDBSettings> selectedPDBs(List<PDBSettings> available, List<PDBSettings> given)
    {
        // Only null selects all of them; an empty list gives an empty selection.
        if (given == null)
        {
            return new ArrayList<PDBSettings>(available);
        }
        List<PDBSettings> selected = new ArrayList<PDBSettings>();
        for (PDBSettings g : given)
        {
            PDBSettings match = g;
            for (PDBSettings a : available)
            {
                // Names match without regard to case. If several available entries match, the last
                // one wins, and a given entry with no match is kept as given.
                if (a.getPdbName().equalsIgnoreCase(g.getPdbName()))
                {
                    match = a;
                }
            }
            selected.add(match);
        }
        return selected;
    }

    /**
     * The listeners of the home's listener.ora.
     */
    private static List<ListenerSettings> listeners(String oracleHome)
    {
        List<ListenerSettings> list = new ArrayList<ListenerSettings>();
        // A null home yields an empty list without calling NetworkInfo.
        if (oracleHome == null)
        {
            return list;
        }
        try
        {
            for (Listener l : NetworkInfo.getInstance().getAllListeners(oracleHome, false))
            {
                ListenerSettings s = new ListenerSettings();
                s.setListenerName(l.getName());
                s.setListenerHome(l.getHome());
                s.setLsnrObject(l);
                int[] ports = l.getEndpoints() == null ? new int[0] : l.getEndpoints().getTCPPortArr();
                // Only the first TCP port is kept; 0 means no endpoints or no TCP port.
                s.setListenerPort(ports.length > 0 ? ports[0] : 0);
                list.add(s);
            }
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Unable to read the listeners of " + oracleHome + ": " + e.getMessage());
        }
        return list;
    }

    private static String value(DBInfo dbInfo, String sql, String defaultValue)
    {
        List<String> r = rows(dbInfo, sql);
        // For example, [" 19.3 "] gives "19.3", while an empty result or a blank first row gives
        // defaultValue.
        return r.isEmpty() || r.get(0).trim().isEmpty() ? defaultValue : r.get(0).trim();
    }

    private static List<String> rows(DBInfo dbInfo, String sql)
    {
        try
        {
            // The array is copied into a modifiable list; a query error is logged at INFO and
            // turns into an empty list, which callers treat as "no rows".
            return new ArrayList<String>(Arrays.asList(dbInfo.executeQuery(sql)));
        }
        catch (AssistantException e)
        {
            logger.log(Level.INFO, sql + ": " + e.getMessage());
            return new ArrayList<String>();
        }
    }
}
