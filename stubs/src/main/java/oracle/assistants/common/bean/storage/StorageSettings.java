package oracle.assistants.common.bean.storage;

import java.util.ArrayList;
import java.util.List;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's StorageSettings: the files of a database as a template or
 * the database describes them: data, temp, control and redo log files, and tablespaces.
 */
@BeanDef("StorageSettings")
public class StorageSettings extends Bean implements Cloneable
{
   private CloneDatafileSettings cloneDatafileSettings;
   private CloneTempfileSettings cloneTempfileSettings;
   private List<StructOnlyDatafileSettings> structOnlyDatafileSettings;
   private ControlfileSettings controlfileSettings;
   private List<RedologGroupSettings> redologGroupSettings;
   private List<TablespaceSettings> tablespaceSettings;
   private List<StorageDataFile> transportableDataFiles;

   @PropertyDef("CloneDatafileSettings")
   public CloneDatafileSettings getCloneDatafileSettings()
   {
      return cloneDatafileSettings;
   }

   public void setCloneDatafileSettings(CloneDatafileSettings cloneDatafileSettings)
   {
      this.cloneDatafileSettings = cloneDatafileSettings;
   }

   @PropertyDef("CloneTempfileSettings")
   public CloneTempfileSettings getCloneTempfileSettings()
   {
      return cloneTempfileSettings;
   }

   public void setCloneTempfileSettings(CloneTempfileSettings cloneTempfileSettings)
   {
      this.cloneTempfileSettings = cloneTempfileSettings;
   }

   @PropertyDef("StructOnlyDatafileSettings")
   public List<StructOnlyDatafileSettings> getStructOnlyDatafileSettings()
   {
      return structOnlyDatafileSettings;
   }

   public void setStructOnlyDatafileSettings(List<StructOnlyDatafileSettings> structOnlyDatafileSettings)
   {
      this.structOnlyDatafileSettings = structOnlyDatafileSettings;
   }

   @PropertyDef("ControlfileSettings")
   public ControlfileSettings getControlfileSettings()
   {
      return controlfileSettings;
   }

   public void setControlfileSettings(ControlfileSettings controlfileSettings)
   {
      this.controlfileSettings = controlfileSettings;
   }

   @PropertyDef("RedologGroupSettings")
   public List<RedologGroupSettings> getRedologGroupSettings()
   {
      return redologGroupSettings;
   }

   public void setRedologGroupSettings(List<RedologGroupSettings> redologGroupSettings)
   {
      this.redologGroupSettings = redologGroupSettings;
   }

   @PropertyDef("TablespaceSettings")
   public List<TablespaceSettings> getTablespaceSettings()
   {
      return tablespaceSettings;
   }

   public void setTablespaceSettings(List<TablespaceSettings> tablespaceSettings)
   {
      this.tablespaceSettings = tablespaceSettings;
   }

   @PropertyDef("oracle_assistants_common_storagesettings_transportableDataFiles")
   public List<StorageDataFile> getTransportableDataFiles()
   {
      return transportableDataFiles;
   }

   public void setTransportableDataFiles(List<StorageDataFile> transportableDataFiles)
   {
      this.transportableDataFiles = transportableDataFiles;
   }

   /** A copy with lists of its own, so changing the copy's lists leaves this one as it is. */
   @Override
   public Object clone() throws CloneNotSupportedException
   {
      StorageSettings copy = (StorageSettings) super.clone();
      copy.structOnlyDatafileSettings = copyOf(structOnlyDatafileSettings);
      copy.redologGroupSettings = copyOf(redologGroupSettings);
      copy.tablespaceSettings = copyOf(tablespaceSettings);
      copy.transportableDataFiles = copyOf(transportableDataFiles);
      return copy;
   }

   private static <T> List<T> copyOf(List<T> list)
   {
      return list == null ? null : new ArrayList<>(list);
   }
}
