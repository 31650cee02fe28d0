/*
 * Copies file placement between two models of the same database storage: the settings'
 * StorageSettings, and the Host's clone database bean and redo log groups. Both directions first
 * build flat lists of the settings' datafiles and tempfiles. These are the clone lists when
 * present, else the structure-only files split by their temporary flag. Each direction then walks
 * the Host's files and pairs each with the settings file that has an equal id; a file with no
 * partner on the other side is left untouched. Folders carry a trailing separator on the Host side
 * and none in the settings, and folder and trim convert between the two forms.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * Keeps the files of the database in step between the settings (StorageSettings) and the Host's
 * storage (its clone database bean and redo log groups): {@link #mapToOldBean} puts the settings'
 * locations and names over the Host's, {@link #mapBeans} the Host's over the settings'. Files are
 * matched by their file number (id) within datafiles or tempfiles.
 */
public class StorageSettingsMapper
{
    /** The settings' file locations and names, and redo log groups, into the Host. */
    public void mapToOldBean(DBConfigToolSettings settings, Host host)
    {
        StorageSettings storage = settings.getDbConfigSettings().getDbSettings().getStorageSettings();
        // Without storage settings there is nothing to copy, and the Host keeps what it has.
        if (storage == null)
        {
            return;
        }
        DatabaseStorageAttributes storageAttr = host.getDBStorageAtributes();
        CloneDatabaseBean clone = storageAttr.getCloneDatabaseBean();
        List<StorageFile> datafiles = datafiles(storage);
        List<StorageFile> tempfiles = tempfiles(storage);
        for (CloneDataFileAttributes f : clone.getDatafiles())
        {
            // Ids are compared as strings with equals, so "1" does not match "01".
            StorageFile s = find(datafiles, f.m_ID);
            if (s != null)
            {
                copy(s, f);
            }
        }
        for (CloneTempfileAttributes f : clone.getTempFiles())
        {
            StorageFile s = find(tempfiles, f.m_ID);
            if (s != null)
            {
                copy(s, f);
            }
        }
        if (storage.getRedologGroupSettings() != null)
        {
            for (RedologGroupSettings g : storage.getRedologGroupSettings())
            {
                // A group without a size is handed to the Host as 0 MB.
                long sizeMB = g.getFileSize() == null ? 0 : g.getFileSize().getValueInMB();
                // The group id must parse as an int; a non-numeric id throws NumberFormatException
                // and stops the mapping partway through.
                RedoLogGroupBean group = new RedoLogGroupBean(Integer.parseInt(g.getId()), sizeMB);
                if (g.getMembers() != null)
                {
                    for (RedologGroupSettings.Member m : g.getMembers())
                    {
                        // The member location becomes a folder ending in the separator, so
                        // /u01/oradata becomes /u01/oradata/ on Unix; a null or empty location
                        // becomes "".
                        group.addRedoMember(new RedoFile(folder(m.getLocation()), m.getName()));
                    }
                }
                storageAttr.addRedoLogGroup(group);
            }
        }
    }

    /** The Host's file locations and names, and redo log groups, into the settings. */
    public void mapBeans(DBConfigToolSettings settings, Host host)
    {
        StorageSettings storage = settings.getDbConfigSettings().getDbSettings().getStorageSettings();
        if (storage == null)
        {
            return;
        }
        CloneDatabaseBean clone = host.getDBStorageAtributes().getCloneDatabaseBean();
        List<StorageFile> datafiles = datafiles(storage);
        List<StorageFile> tempfiles = tempfiles(storage);
        for (CloneDataFileAttributes f : clone.getDatafiles())
        {
            StorageFile s = find(datafiles, f.m_ID);
            if (s != null)
            {
                // In this direction only location and name are copied; the settings keep their own
                // sizes.
                copy(f, s);
            }
        }
        for (CloneTempfileAttributes f : clone.getTempFiles())
        {
            StorageFile s = find(tempfiles, f.m_ID);
            if (s != null)
            {
                copy(f, s);
            }
        }
        // The settings' redo groups are rebuilt from the Host's rather than merged. Each group
        // gets thread 1, and its members are numbered from 0 in the Host's member order.
        List<RedologGroupSettings> groups = new ArrayList<RedologGroupSettings>();
        for (RedoLogGroupBean g : host.getDBStorageAtributes().getRedoLogGroups())
        {
            RedologGroupSettings group = new RedologGroupSettings();
            group.setId(String.valueOf(g.getGroupId()));
            group.setThread(1);
            group.setFileSize(new Size(g.getSizeMB(), SizeUnitType.MB));
            List<RedologGroupSettings.Member> members = new ArrayList<RedologGroupSettings.Member>();
            int ordinal = 0;
            for (RedoFile r : g.getRedoMembers())
            {
                RedologGroupSettings.Member m = new RedologGroupSettings.Member();
                m.setName(r.getName());
                m.setLocation(trim(r.getPath()));
                m.setOrdinal(ordinal++);
                members.add(m);
            }
            group.setMembers(members);
            groups.add(group);
        }
        // When the Host has no groups, the settings keep their existing groups instead of being
        // emptied.
        if (!groups.isEmpty())
        {
            storage.setRedologGroupSettings(groups);
        }
    }

    /** The datafiles of the settings: the clone's, else those of a structure template. */
    static List<StorageFile> datafiles(StorageSettings storage)
    {
        List<StorageFile> files = new ArrayList<StorageFile>();
        // A non-null clone list wins even when it is empty, in which case the structure-only files
        // are not read at all.
        if (storage.getCloneDatafileSettings() != null && storage.getCloneDatafileSettings().getDatafiles() != null)
        {
            files.addAll(storage.getCloneDatafileSettings().getDatafiles());
        }
        else if (storage.getStructOnlyDatafileSettings() != null)
        {
            for (oracle.assistants.common.bean.storage.StructOnlyDatafileSettings f : storage.getStructOnlyDatafileSettings())
            {
                // Non-temporary structure-only files count as datafiles and tempfiles() takes the
                // temporary ones, so each structure-only file lands in exactly one list.
                if (!f.getTemporary())
                {
                    files.add(f);
                }
            }
        }
        return files;
    }

    /** The tempfiles of the settings. */
    static List<StorageFile> tempfiles(StorageSettings storage)
    {
        List<StorageFile> files = new ArrayList<StorageFile>();
        // Mirrors datafiles(): a non-null clone tempfile list, even an empty one, shuts out the
        // structure-only files.
        if (storage.getCloneTempfileSettings() != null && storage.getCloneTempfileSettings().getTempfiles() != null)
        {
            files.addAll(storage.getCloneTempfileSettings().getTempfiles());
        }
        else if (storage.getStructOnlyDatafileSettings() != null)
        {
            for (oracle.assistants.common.bean.storage.StructOnlyDatafileSettings f : storage.getStructOnlyDatafileSettings())
            {
                if (f.getTemporary())
                {
                    files.add(f);
                }
            }
        }
        return files;
    }

    /**
     * A linear search that returns the first file with an equal, non-null id. It returns null when
     * there is no match, and always when id itself is null.
     */
    private static StorageFile find(List<StorageFile> files, String id)
    {
        for (StorageFile f : files)
        {
            if (f.getId() != null && f.getId().equals(id))
            {
                return f;
            }
        }
        return null;
    }

    /**
     * Serves datafiles as well: CloneDataFileAttributes values are passed here, so they are
     * assignable to CloneTempfileAttributes.
     */
    private static void copy(StorageFile from, CloneTempfileAttributes to)
    {
        // Only non-null settings values overwrite the Host's, so a settings file without a size
        // keeps the Host's size.
        if (from.getLocation() != null)
        {
            to.m_filepath = folder(from.getLocation());
        }
        if (from.getName() != null)
        {
            to.m_name = from.getName();
        }
        if (from.getSize() != null)
        {
            // The Host keeps sizes in bytes, so a 10 MB setting is stored as 10485760.
            to.m_size = from.getSize().getValueInBYTES();
        }
    }

    private static void copy(CloneTempfileAttributes from, StorageFile to)
    {
        // Unlike the other direction, nulls are copied through: a Host file without a name sets
        // the settings' name to null.
        to.setLocation(trim(from.m_filepath));
        to.setName(from.m_name);
    }

    /** A folder as the backend keeps it: ending with the separator. */
    private static String folder(String location)
    {
        // Null and empty both give "", never null, so callers can append to the result.
        if (location == null || location.isEmpty())
        {
            return "";
        }
        // A trailing "/" or the platform separator both count as already ending, so /u01/ stays as
        // it is, and on Windows C:\data becomes C:\data\.
        return location.endsWith("/") || location.endsWith(File.separator) ? location : location + File.separator;
    }

    private static String trim(String folder)
    {
        // Removes one trailing separator but never from a one-character folder, so / stays /,
        // /u01/ becomes /u01, /u01// becomes /u01/, and null passes through.
        return folder != null && folder.length() > 1 && (folder.endsWith("/") || folder.endsWith(File.separator))
            ? folder.substring(0, folder.length() - 1) : folder;
    }
}
