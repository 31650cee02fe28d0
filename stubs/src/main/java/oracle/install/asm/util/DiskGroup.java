package oracle.install.asm.util;

/** Stand-in for the ASM library's disk group of an ASM instance: name, redundancy, size and free space in megabytes. */
public class DiskGroup
{
   private String m_name;
   private Redundancy m_redundancy;
   private long m_size;
   private long m_freeSpace;

   public DiskGroup()
   {
   }

   DiskGroup(String name, Redundancy redundancy, long size, long freeSpace)
   {
      m_name = name;
      m_redundancy = redundancy;
      m_size = size;
      m_freeSpace = freeSpace;
   }

   public String getName()
   {
      return m_name;
   }

   public void setName(String name)
   {
      m_name = name;
   }

   public Redundancy getRedundancy()
   {
      return m_redundancy;
   }

   public long getSize()
   {
      return m_size;
   }

   public long getFreeSpace()
   {
      return m_freeSpace;
   }
}
