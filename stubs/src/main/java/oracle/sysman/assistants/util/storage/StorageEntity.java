package oracle.sysman.assistants.util.storage;

/**
 * Stand-in for the assistant backend library's size units: each a bit value (1 bytes, 2 KB,
 * 4 MB, 8 GB, 16 TB) and the suffix a database parameter's value takes for it.
 */
public final class StorageEntity
{
   public static final StorageEntity BYTES = new StorageEntity(1, "");
   public static final StorageEntity KBYTES = new StorageEntity(2, "K");
   public static final StorageEntity MBYTES = new StorageEntity(4, "M");
   public static final StorageEntity GBYTES = new StorageEntity(8, "G");
   public static final StorageEntity TBYTES = new StorageEntity(16, "T");

   private final int m_value;
   private final String m_suffix;

   private StorageEntity(int value, String suffix)
   {
      m_value = value;
      m_suffix = suffix;
   }

   public int intValue()
   {
      return m_value;
   }

   public String stringValue()
   {
      return m_suffix;
   }
}
