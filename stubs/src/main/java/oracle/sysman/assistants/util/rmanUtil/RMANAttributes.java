package oracle.sysman.assistants.util.rmanUtil;

/**
 * Stand-in for the assistant backend library's recovery manager backup settings: the backup
 * pieces' format, the backup destination, the largest backup set (MB), the channels, the
 * pluggable database backed up.
 */
public class RMANAttributes
{
   private String m_format;
   private String m_backupDestination;
   private String m_backupSetSizeMB;
   private String m_parallelism;
   private String m_pdbName;

   public String getFormat()
   {
      return m_format;
   }

   public void setFormat(String format)
   {
      m_format = format;
   }

   public String getBackupDestination()
   {
      return m_backupDestination;
   }

   public void setBackupDestination(String destination)
   {
      m_backupDestination = destination;
   }

   public String getBackupSetSizeMB()
   {
      return m_backupSetSizeMB;
   }

   public void setBackupSetSizeMB(String size)
   {
      m_backupSetSizeMB = size;
   }

   public String getParallelism()
   {
      return m_parallelism;
   }

   public void setParallelism(String parallelism)
   {
      m_parallelism = parallelism;
   }

   public String getPDBName()
   {
      return m_pdbName;
   }

   public void setPDBName(String pdb)
   {
      m_pdbName = pdb;
   }
}
