package oracle.assistants.common.bean.storage;

import java.util.List;

/**
 * Stand-in for the assistant library's CloneTempfileSettings: the temp files of a clone template.
 */
public class CloneTempfileSettings
{
   private List<StorageDataFile> tempfiles;

   public List<StorageDataFile> getTempfiles()
   {
      return tempfiles;
   }

   public void setTempfiles(List<StorageDataFile> tempfiles)
   {
      this.tempfiles = tempfiles;
   }
}
