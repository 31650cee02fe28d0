package oracle.sysman.assistants.dbca.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Reads the files of a pluggable database's bean.
 */
public class PDBBeanHelper
{
  private PDBBeanHelper()
  {
  }

  /**
   * The files of tablespace (any case) of the pluggable database: its datafiles, else its
   * tempfiles (each as a datafile of the same id, name and container).
   */
  public static List<CloneDataFileAttributes> getDatafiles(PluggableDatabaseBean pdb, String tablespace)
  {
    List<CloneDataFileAttributes> files = new ArrayList<CloneDataFileAttributes>();
    // A file with no tablespace is skipped. A null tablespace argument matches nothing, which
    // gives an empty list.
    for (CloneDataFileAttributes f : pdb.getDatafiles())
      if (f.m_tblSpace != null && f.m_tblSpace.equalsIgnoreCase(tablespace))
        files.add(f);
    // Tempfiles are read only when no datafile matches, so the list never mixes the two kinds.
    if (!files.isEmpty())
      return files;
    for (CloneTempfileAttributes t : pdb.m_tempfiles)
      if (t.m_tblSpace != null && t.m_tblSpace.equalsIgnoreCase(tablespace))
      {
        // Only id, tablespace, container and name are carried over. Contents is set to TEMPORARY
        // to mark the entry as built from a tempfile.
        CloneDataFileAttributes f = new CloneDataFileAttributes();
        f.m_ID = t.m_ID;
        f.m_tblSpace = t.m_tblSpace;
        f.m_tblSpaceContents = "TEMPORARY";
        f.m_conId = t.m_conId;
        f.setName(t.getName());
        files.add(f);
      }
    return files;
  }
}
