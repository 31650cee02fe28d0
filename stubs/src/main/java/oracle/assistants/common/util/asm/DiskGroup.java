package oracle.assistants.common.util.asm;

/**
 * Stand-in for the assistant library's DiskGroup: a disk group of the storage instance and its free
 * space.
 */
public class DiskGroup
{
   private final String name;
   private final long freeMB;

   public DiskGroup(String name, long freeMB)
   {
      this.name = name;
      this.freeMB = freeMB;
   }

   public String getName()
   {
      return name;
   }

   public long getFreeMB()
   {
      return freeMB;
   }
}
