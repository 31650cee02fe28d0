package oracle.ops.mgmt.cluster;

/**
 * The locations of the cluster registry (OCR): disk groups (+NAME), devices or files.
 */
public class OCRInfo
{
   private String[] m_paths;
   private Version m_version;

   public OCRInfo(String[] paths)
   {
      this(paths, new Version());
   }

   public OCRInfo(String[] paths, Version version)
   {
      m_paths = (paths == null) ? new String[0] : paths;
      m_version = version;
   }

   /**
    * @return the first location (disk, disk group or file), null if there is none
    */
   public String getDisk()
   {
      return m_paths.length > 0 ? m_paths[0] : null;
   }

   public String[] getPaths()
   {
      return m_paths;
   }

   public Version getVersion()
   {
      return m_version;
   }
}
