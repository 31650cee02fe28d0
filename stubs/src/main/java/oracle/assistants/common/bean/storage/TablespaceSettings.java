package oracle.assistants.common.bean.storage;

import java.util.List;

/**
 * Stand-in for the assistant library's TablespaceSettings: one tablespace: its name, container,
 * kind, and files.
 */
public class TablespaceSettings
{
   private String id;
   private int conID;
   private boolean undo;
   private boolean temporary;
   private boolean local;
   private boolean tablespaceExist;
   private List<StorageFile> datafiles;

   public String getId()
   {
      return id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public int getConID()
   {
      return conID;
   }

   public void setConID(int conID)
   {
      this.conID = conID;
   }

   public boolean isUndo()
   {
      return undo;
   }

   public void setUndo(boolean undo)
   {
      this.undo = undo;
   }

   public boolean isTemporary()
   {
      return temporary;
   }

   public void setTemporary(boolean temporary)
   {
      this.temporary = temporary;
   }

   public boolean isLocal()
   {
      return local;
   }

   public void setLocal(boolean local)
   {
      this.local = local;
   }

   public boolean isTablespaceExist()
   {
      return tablespaceExist;
   }

   public void setTablespaceExist(boolean tablespaceExist)
   {
      this.tablespaceExist = tablespaceExist;
   }

   public List<StorageFile> getDatafiles()
   {
      return datafiles;
   }

   public void setDatafiles(List<StorageFile> datafiles)
   {
      this.datafiles = datafiles;
   }
}
