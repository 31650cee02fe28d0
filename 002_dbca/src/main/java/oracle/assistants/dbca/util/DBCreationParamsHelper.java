package oracle.assistants.dbca.util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;

/**
 * Counts for the checks of a database to create.
 */
public final class DBCreationParamsHelper
{
    private static final DBCreationParamsHelper INSTANCE = new DBCreationParamsHelper();

    private DBCreationParamsHelper()
    {
    }

    public static DBCreationParamsHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * How many datafiles the new database will have: those of its storage (the root's, and the
     * seed's in a container), one undo tablespace more for each instance after the first, and for
     * each new pluggable database the seed's files (with its own undo file when pluggable
     * databases have local undo).
     */
    public int getTotalDBDatafilesCount(DBSettings dbSettings, String[] instanceNames, boolean isClone,
                                        boolean isUseLocalUndo, boolean isCreateCDB)
    {
        StorageSettings storage = dbSettings.getStorageSettings();
        int root = 0;
        int seed = 0;
        Set<String> undo = new HashSet<String>();
        if (storage != null && storage.getTablespaceSettings() != null)
        {
            for (TablespaceSettings t : storage.getTablespaceSettings())
            {
                // Temporary tablespaces hold tempfiles, not datafiles, so they are not counted.
                if (t.isTemporary() || t.getDatafiles() == null)
                {
                    continue;
                }
                for (StorageFile f : t.getDatafiles())
                {
                    // A container id above 1, on the tablespace or on the file, counts the file as
                    // the seed's; 0 or 1 as the root's.
                    if (t.getConID() > 1 || f.getConID() > 1)
                    {
                        seed++;
                    }
                    else
                    {
                        root++;
                    }
                }
                if (t.isUndo())
                {
                    // Kept by id, so the same undo tablespace listed twice counts once.
                    undo.add(t.getId());
                }
            }
        }
        int instances = instanceNames == null || instanceNames.length == 0 ? 1 : instanceNames.length;
        // Each instance without an undo tablespace adds one file: 3 instances and 2 undo
        // tablespaces add 1; 2 instances and 4 add 0.
        int count = root + Math.max(instances - undo.size(), 0);
        if (isCreateCDB)
        {
            // With no seed files in the storage, each new pluggable database is sized like the
            // root: root 4 with local undo gives 5 a database.
            int perPDB = seed > 0 ? seed : root;
            count += seed;
            List<PDBSettings> pdbs = dbSettings.getPdbSettings();
            if (pdbs != null)
            {
                for (PDBSettings pdb : pdbs)
                {
                    // The seed is already counted through its files.
                    if (pdb.getContainerDBId() == 2 || "PDB$SEED".equalsIgnoreCase(pdb.getPdbName()))
                    {
                        continue;
                    }
                    count += pdb.getDataFiles() != null && !pdb.getDataFiles().isEmpty() ? pdb.getDataFiles().size()
                        : perPDB + (isUseLocalUndo ? 1 : 0);
                }
            }
        }
        return count;
    }
}
