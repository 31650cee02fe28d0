package oracle.assistants.common.bean.storage;

import java.util.List;

/**
 * Stand-in for the assistant library's CloneDatafileSettings: the data files of a clone template
 * and the backup file holding them, and whether they are those of a container database.
 */
public class CloneDatafileSettings
{
   private List<StorageDataFile> datafiles;
   private String jarFile;
   private boolean cdb;

   public List<StorageDataFile> getDatafiles()
   {
      return datafiles;
   }

   public void setDatafiles(List<StorageDataFile> datafiles)
   {
      this.datafiles = datafiles;
   }

   public String getJarFile()
   {
      return jarFile;
   }

   public void setJarFile(String jarFile)
   {
      this.jarFile = jarFile;
   }

   public boolean isCdb()
   {
      return cdb;
   }

   public void setCdb(boolean cdb)
   {
      this.cdb = cdb;
   }
}
