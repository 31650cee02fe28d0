/*
 * Finds the pluggable database currently chosen in the settings among those the container database
 * reports. It copies the container id and status found there onto the chosen settings object. When
 * loadDatafiles is set, it also queries v$datafile through DatafileReader, keeps only that
 * container's files and stores them on the same settings. Results reach the caller only through
 * the changed PDBSettings, and failures come as AssistantException.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.sysman.assistants.dbca.backend.DatafileReader;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;

/**
 * Reads what the container database knows of the pluggable database chosen in the settings: its
 * container id and open mode and, when asked, its datafiles.
 */
public final class PDBSelectionHelper
{
    private static final PDBSelectionHelper INSTANCE = new PDBSelectionHelper();

    private PDBSelectionHelper()
    {
    }

    public static PDBSelectionHelper getInstance()
    {
        return INSTANCE;
    }

    public void loadPDBDetails(DBConfigSettings dbConfigSettings, DBInfo dbInfo, boolean loadDatafiles) throws AssistantException
    {
        PDBSettings current = PDBInfoHelper.getInstance().getCurrentPDB(dbConfigSettings.getDbSettings().getPdbSettings());
        // When no pluggable database is chosen, or it has no name, this fails before anything is
        // looked up in the container database.
        if (current == null || current.getPdbName() == null)
        {
            throw new AssistantException(AssistantErrorCode.NO_PDB_SELECTED_ERR);
        }
        PDBSettings found = null;
        for (PDBSettings p : PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo))
        {
            // Names match ignoring case. Because the loop does not stop at a match, the last
            // matching entry is the one kept.
            if (p.getPdbName().equalsIgnoreCase(current.getPdbName()))
            {
                found = p;
            }
        }
        if (found == null)
        {
            throw new AssistantException(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR, current.getPdbName());
        }
        // Only the id and the status are copied. The other fields of the chosen settings are not
        // touched here.
        current.setContainerDBId(found.getContainerDBId());
        current.setStatus(found.getStatus());
        if (loadDatafiles)
        {
            List<StorageDataFile> files = new ArrayList<StorageDataFile>();
            for (CloneDataFileAttributes f : DatafileReader.datafiles(dbInfo.executeQuery(DatafileReader.query("v$datafile")), null))
            {
                // Files whose container id differs from the found one are skipped.
                if (f.m_conId != found.getContainerDBId())
                {
                    continue;
                }
                files.add(DatafileReader.toStorageDataFile(f));
            }
            // This replaces the datafile list; when no file matches, an empty list is set.
            current.setDataFiles(files);
        }
    }
}
