package oracle.assistants.common.lib.db;

import oracle.assistants.common.bean.enums.StorageContentType;

/**
 * Stand-in for the assistant library's TablespaceDetails: a tablespace of an existing database and
 * its contents.
 */
public class TablespaceDetails
{
   private final String name;
   private final StorageContentType contentType;

   TablespaceDetails(String name, StorageContentType contentType)
   {
      this.name = name;
      this.contentType = contentType;
   }

   public String getTabalespaceName()
   {
      return name;
   }

   public StorageContentType getStorageContentType()
   {
      return contentType;
   }
}
