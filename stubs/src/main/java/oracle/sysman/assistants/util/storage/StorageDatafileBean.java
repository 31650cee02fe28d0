package oracle.sysman.assistants.util.storage;

/**
 * Stand-in for the assistant backend library's data file of a storage layout (as a pluggable
 * database's description file lists it): file number, name, tablespace, size and unit, contents,
 * container, and the disk group and alias of one on ASM.
 */
public class StorageDatafileBean
{
   private String m_fileAFN;
   private String m_name;
   private String m_tablespace;
   private int m_size;
   private String m_sizeUnit;
   private String m_storageType;
   private int m_containerID;
   private String m_diskgroup;
   private String m_alias;

   public String getFileAFN()
   {
      return m_fileAFN;
   }

   public void setFileAFN(String afn)
   {
      m_fileAFN = afn;
   }

   public String getName()
   {
      return m_name;
   }

   public void setName(String name)
   {
      m_name = name;
   }

   public String getTablespace()
   {
      return m_tablespace;
   }

   public void setTablespace(String tablespace)
   {
      m_tablespace = tablespace;
   }

   public int getSize()
   {
      return m_size;
   }

   public void setSize(int size)
   {
      m_size = size;
   }

   public String getSizeUnit()
   {
      return m_sizeUnit;
   }

   public void setSizeUnit(String unit)
   {
      m_sizeUnit = unit;
   }

   public String getStorageType()
   {
      return m_storageType;
   }

   public void setStorageType(String type)
   {
      m_storageType = type;
   }

   public int getContainerID()
   {
      return m_containerID;
   }

   public void setContainerID(int id)
   {
      m_containerID = id;
   }

   public String getDiskgroup()
   {
      return m_diskgroup;
   }

   public void setDiskgroup(String diskgroup)
   {
      m_diskgroup = diskgroup;
   }

   public String getAlias()
   {
      return m_alias;
   }

   public void setAlias(String alias)
   {
      m_alias = alias;
   }
}
