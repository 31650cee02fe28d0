package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;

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
        if (current == null || current.getPdbName() == null)
        {
            throw new AssistantException(AssistantErrorCode.NO_PDB_SELECTED_ERR);
        }
        PDBSettings found = null;
        for (PDBSettings p : PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfo))
        {
            if (p.getPdbName().equalsIgnoreCase(current.getPdbName()))
            {
                found = p;
            }
        }
        if (found == null)
        {
            throw new AssistantException(AssistantErrorCode.NON_EXISTENT_PDB_SELECTED_ERR, current.getPdbName());
        }
        current.setContainerDBId(found.getContainerDBId());
        current.setStatus(found.getStatus());
        if (loadDatafiles)
        {
            List<StorageDataFile> files = new ArrayList<StorageDataFile>();
            for (String row : dbInfo.executeQuery("select f.con_id || '|' || f.file# || '|' || t.name || '|' || f.name || '|' || f.bytes"
                + " from v$datafile f, v$tablespace t where f.ts# = t.ts# and f.con_id = t.con_id order by f.file#"))
            {
                String[] all = row.split("\\|", 5);
                if (!all[0].equals(String.valueOf(found.getContainerDBId())))
                {
                    continue;
                }
                String[] c = java.util.Arrays.copyOfRange(all, 1, 5);
                StorageDataFile file = new StorageDataFile();
                file.setId(c[0]);
                file.setTablespace(c[1]);
                file.setFile(c[2]);
                java.io.File f = new java.io.File(c[2]);
                file.setName(f.getName());
                file.setLocation(f.getParent());
                file.setSize(new Size(c[3].isEmpty() ? 0 : Long.parseLong(c[3]), SizeUnitType.BYTES));
                file.setConID(found.getContainerDBId());
                files.add(file);
            }
            current.setDataFiles(files);
        }
    }
}
