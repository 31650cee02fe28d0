package oracle.assistants.common.bean.storage;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.StorageContentType;

/**
 * Stand-in for the assistant library's StorageDataFile: a data or temp file of an existing
 * database or template: its path, growth, block size and content.
 */
public class StorageDataFile extends StorageFile
{
   private String file;
   private boolean autoExtend;
   private Size blockSize;
   private StorageContentType storageFileContentType;

   public String getFile()
   {
      return file;
   }

   public void setFile(String file)
   {
      this.file = file;
   }

   public boolean getAutoExtend()
   {
      return autoExtend;
   }

   public void setAutoExtend(boolean autoExtend)
   {
      this.autoExtend = autoExtend;
   }

   public Size getBlockSize()
   {
      return blockSize;
   }

   public void setBlockSize(Size blockSize)
   {
      this.blockSize = blockSize;
   }

   public StorageContentType getStorageFileContentType()
   {
      return storageFileContentType;
   }

   public void setStorageFileContentType(StorageContentType storageFileContentType)
   {
      this.storageFileContentType = storageFileContentType;
   }

   @Override
   public StorageDataFile clone() throws CloneNotSupportedException
   {
      return (StorageDataFile) super.clone();
   }
}
