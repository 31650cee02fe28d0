package oracle.assistants.common.bean.storage;

/**
 * Stand-in for the assistant library's StructOnlyDatafileSettings: a data file of a structure-only
 * template, which is created empty.
 */
public class StructOnlyDatafileSettings extends StorageFile
{
   private boolean temporary;

   public boolean getTemporary()
   {
      return temporary;
   }

   public void setTemporary(boolean temporary)
   {
      this.temporary = temporary;
   }
}
