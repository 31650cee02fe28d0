package oracle.assistants.common.bean.storage;

import oracle.assistants.common.base.bean.Size;

/**
 * Stand-in for the assistant library's StorageFile: a database file as the storage settings
 * describe it: id, name, location, size, container and tablespace.
 */
public class StorageFile implements Cloneable
{
   private String id;
   private String name;
   private String location;
   private Size size;
   private int conID;
   private String tablespace;

   public String getId()
   {
      return id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getLocation()
   {
      return location;
   }

   public void setLocation(String location)
   {
      this.location = location;
   }

   public Size getSize()
   {
      return size;
   }

   public void setSize(Size size)
   {
      this.size = size;
   }

   public int getConID()
   {
      return conID;
   }

   public void setConID(int conID)
   {
      this.conID = conID;
   }

   public String getTablespace()
   {
      return tablespace;
   }

   public void setTablespace(String tablespace)
   {
      this.tablespace = tablespace;
   }

   @Override
   public StorageFile clone() throws CloneNotSupportedException
   {
      return (StorageFile) super.clone();
   }
}
