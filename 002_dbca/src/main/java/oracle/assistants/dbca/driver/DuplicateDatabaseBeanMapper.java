package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;

/**
 * Maps the duplication of a database (a copy or a standby of a primary reached over the network)
 * into the Host: the mode, and the new database's settings, which its steps read from the
 * settings themselves (the primary's connect string, standby or not): the locations of its files
 * with the variables ({DB_UNIQUE_NAME}, ...) replaced and their folders made (the duplicate writes
 * the files there), and its control files the ones its storage names (the primary's, moved to the
 * new database's location) unless the database manages them.
 */
public class DuplicateDatabaseBeanMapper implements BeanMapper
{
    private static Logger logger = Logger.getLogger(DuplicateDatabaseBeanMapper.class.getName());

    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        host.setModes(Host.MODE_DUPLICATE_DATABASE);
        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        commonBeanMapper.mapScripts(dbConfigToolSettings, host);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // This runs before the control files are read from the same storage settings, so the read
        // sees the replaced locations.
        replaceVariables(dbSettings.getStorageSettings());
        List<String> controlFiles = StorageSettingsHelper.getControlDatafiles(dbSettings.getStorageSettings());
        // With OMF the database names its own control files, so control_files is set only without
        // OMF, and only when the storage names at least one file.
        if (!dbSettings.isUseOMF() && !controlFiles.isEmpty())
        {
            StringBuilder value = new StringBuilder();
            for (String file : controlFiles)
            {
                // Each name is quoted and the names are comma-separated: files a and b give 'a',
                // 'b'.
                value.append(value.length() > 0 ? ", " : "").append('\'').append(file).append('\'');
            }
            dbSettings.getInitParamCollection().setInitParam("control_files", value.toString());
        }
    }

    /** The storage's file locations and names with their variables replaced. */
    private static void replaceVariables(StorageSettings storage)
    {
        if (storage == null)
        {
            return;
        }
        // Only the clone's datafiles and tempfiles are included; either list may be absent.
        List<StorageFile> files = new ArrayList<StorageFile>();
        if (storage.getCloneDatafileSettings() != null && storage.getCloneDatafileSettings().getDatafiles() != null)
        {
            files.addAll(storage.getCloneDatafileSettings().getDatafiles());
        }
        if (storage.getCloneTempfileSettings() != null && storage.getCloneTempfileSettings().getTempfiles() != null)
        {
            files.addAll(storage.getCloneTempfileSettings().getTempfiles());
        }
        for (StorageFile f : files)
        {
            f.setLocation(replace(f.getLocation()));
            if (f instanceof StorageDataFile)
            {
                ((StorageDataFile) f).setFile(replace(((StorageDataFile) f).getFile()));
            }
            // The folder is made from the replaced location; mkdirs' result is ignored, so a
            // folder that already exists or cannot be made is not reported.
            makeFolder(f.getLocation());
        }
        if (storage.getRedologGroupSettings() != null)
        {
            for (RedologGroupSettings group : storage.getRedologGroupSettings())
            {
                // A group without members is skipped.
                for (RedologGroupSettings.Member m : group.getMembers() == null ? new ArrayList<RedologGroupSettings.Member>()
                         : group.getMembers())
                {
                    m.setLocation(replace(m.getLocation()));
                    makeFolder(m.getLocation());
                }
            }
        }
        if (storage.getControlfileSettings() != null && storage.getControlfileSettings().getImages() != null)
        {
            for (ControlfileSettings.Image image : storage.getControlfileSettings().getImages())
            {
                image.setLocation(replace(image.getLocation()));
                makeFolder(image.getLocation());
            }
        }
    }

    /** Makes the folder of a file system location (a disk group's is the storage's own). */
    private static void makeFolder(String location)
    {
        // Null or empty locations make nothing; a location starting with "+" is not a file system
        // path.
        if (location != null && !location.isEmpty() && !location.startsWith("+"))
        {
            new File(location).mkdirs();
        }
    }

    private static String replace(String value)
    {
        try
        {
            // A null stays null; if replacement fails, the value is kept as it was and a warning
            // is logged, so the mapping goes on.
            return value == null ? null : VariableCollectionUtil.getInstance().replaceVariables(value);
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "Cannot replace the variables of " + value, e);
            return value;
        }
    }
}
