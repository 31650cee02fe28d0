package oracle.assistants.dbca.util;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;

/**
 * Helpers for files put where the user chose: the new names of datafiles by number, the redo log
 * groups and control file copies from the settings or parameters, the managed-file destinations,
 * and how many instances the storage is sized for.
 */
public final class StorageCustomizationHelper
{
    private static final String ONLINE_LOG_DEST = "db_create_online_log_dest_";

    private StorageCustomizationHelper()
    {
    }

    /**
     * The file number of each file with its new name: the full path (location and name) when
     * fullPath is set, else the name alone.
     */
    public static Map<String, String> constructStorageDataFileIDMamp(List<StorageDataFile> files, boolean fullPath)
    {
        // Keeps the files' order; a repeated id takes the later name but keeps its first place.
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (files != null)
        {
            for (StorageDataFile f : files)
            {
                // Without a name, the last element of the file's path; with neither, the value is
                // null.
                String name = f.getName() != null ? f.getName() : (f.getFile() != null ? new File(f.getFile()).getName() : null);
                // The location is joined only when fullPath is set and the file has one; else the
                // bare name.
                map.put(f.getId(), fullPath && f.getLocation() != null ? DBStorageLocationHelper.getFilePath(f.getLocation(), name) : name);
            }
        }
        return map;
    }

    /** How many instances the database has: one for a single instance, else one a node or server. */
    public static int getInstanceCountForStorageSettings(DBOperationType operation, DBConfigType configType,
                                                         DBDeploymentType deploymentType, String[] instanceNames,
                                                         ServerPoolConfigSettings serverPools, boolean currentOnly)
    {
        // && binds before ||: one instance for no type, single instance, or RAC One Node when only
        // the current instance counts.
        if (configType == null || configType == DBConfigType.SI || configType == DBConfigType.RACONENODE && currentOnly)
        {
            return 1;
        }
        if (deploymentType == DBDeploymentType.POLICY_MANAGED && serverPools != null)
        {
            int count = 0;
            for (List<ServerPoolSettings> pools : java.util.Arrays.asList(serverPools.getNewSPSettings(), serverPools.getExistingSPSettings()))
            {
                if (pools != null)
                {
                    for (ServerPoolSettings p : pools)
                    {
                        // New and existing pools are summed, negative cardinalities as 0: pools of
                        // 2 and 3 give 5.
                        count += Math.max(p.getCardinality(), 0);
                    }
                }
            }
            // Pools that add up to nothing fall back to the instance names.
            if (count > 0)
            {
                return count;
            }
        }
        return instanceNames == null || instanceNames.length == 0 ? 1 : instanceNames.length;
    }

    /** The redo log groups of the settings as RMAN names them (members as full paths). */
    public static List<RMANUtil.RedologSettings> constructCustomRedoLogsList(StorageSettings storage, boolean namesOnly)
    {
        List<RMANUtil.RedologSettings> list = new ArrayList<RMANUtil.RedologSettings>();
        if (storage == null || storage.getRedologGroupSettings() == null)
        {
            return list;
        }
        for (RedologGroupSettings g : storage.getRedologGroupSettings())
        {
            RMANUtil.RedologSettings r = new RMANUtil.RedologSettings();
            // Group ids must be numeric; any other id, null too, makes parseInt throw
            // NumberFormatException.
            r.setGroupID(Integer.parseInt(g.getId()));
            // A group without a size is given 0 KB.
            r.setSizeInKB(g.getFileSize() == null ? 0 : g.getFileSize().getValueInKB());
            List<String> members = new ArrayList<String>();
            if (g.getMembers() != null)
            {
                for (RedologGroupSettings.Member m : g.getMembers())
                {
                    // With namesOnly the members are bare names, not paths.
                    members.add(namesOnly ? m.getName() : DBStorageLocationHelper.getFilePath(m.getLocation(), m.getName()));
                }
            }
            r.setMemberLocation(members);
            list.add(r);
        }
        return list;
    }

    /** The managed-file destinations of redo logs and control files that are set (parameter to value). */
    public static Map<String, String> constructDBCreateOnlineDestParamMap(InitParamCollection params)
    {
        Map<String, String> map = new LinkedHashMap<String, String>();
        // db_create_online_log_dest_1 up to the highest number the UI allows; only included,
        // non-empty ones are kept.
        for (int i = 1; i <= DBCAConstants.ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI; i++)
        {
            InitParamSettings p = params.getInitParam(ONLINE_LOG_DEST + i);
            if (p != null && p.isInclude() && p.getValue() != null && !p.getValue().isEmpty())
            {
                map.put(ONLINE_LOG_DEST + i, p.getValue());
            }
        }
        return map;
    }

    /** The control file copies a control_files value names ("path1", "path2", ... with or without quotes and parentheses). */
    public static List<ControlfileSettings.Image> constructControlFileImageList(String controlFiles)
    {
        List<ControlfileSettings.Image> images = new ArrayList<ControlfileSettings.Image>();
        if (controlFiles == null)
        {
            return images;
        }
        // Parentheses and both kinds of quotes go, then the value splits on commas:
        // "('/u01/a/control01.ctl', '/u02/b/control02.ctl')" gives two copies.
        for (String part : controlFiles.replaceAll("[()\"']", "").split(","))
        {
            String path = part.trim();
            if (!path.isEmpty())
            {
                ControlfileSettings.Image image = new ControlfileSettings.Image();
                image.setName(DBStorageLocationHelper.getFileName(path));
                image.setLocation(DBStorageLocationHelper.getDirectory(path));
                images.add(image);
            }
        }
        return images;
    }

    /**
     * Puts the files of the database loaded from its source into the locations chosen: datafiles
     * and control files into the datafile location (with the unique name), redo logs into their
     * location (else the datafile one).
     */
    public static void updateStorageLocation(DBConfigToolSettings settings)
    {
        DBSettings dbSettings = settings.getDbConfigSettings().getDbSettings();
        String location = dbSettings.getDbFileLocation();
        // Without a datafile location nothing is moved.
        if (location == null || location.isEmpty())
        {
            return;
        }
        // Managed files get names of their own, so the unique name is added only without them.
        if (!dbSettings.isUseOMF())
        {
            location = DBStorageLocationHelper.getInstance().appendDBUniqueName(location, dbSettings.getDBUniqueName());
        }
        try
        {
            // the files are moved or copied to paths named in full
            location = VariableCollectionUtil.getInstance().replaceVariables(location);
        }
        catch (AssistantException e)
        {
            // the location keeps the variables it names
        }
        DBStorageLocationHelper.getInstance().updateStorageLocationForStorageSettings(dbSettings, location,
            dbSettings.getRedoLogFileLocation(), dbSettings.isCDB(), dbSettings.isCDB());
    }
}
