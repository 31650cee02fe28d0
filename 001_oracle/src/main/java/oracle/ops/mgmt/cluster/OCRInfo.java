package oracle.ops.mgmt.cluster;

/**
 * The locations of the cluster registry (OCR): disk groups (+NAME), devices or files.
 */
public class OCRInfo
{
   private String[] m_paths;

   public OCRInfo(String[] paths)
   {
      // Null becomes an empty array, so getDisk() and getPaths() never return or read a null
      // array.
      m_paths = (paths == null) ? new String[0] : paths;
   }

   public OCRInfo(String[] paths, Version version)
   {
      this(paths);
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
}
