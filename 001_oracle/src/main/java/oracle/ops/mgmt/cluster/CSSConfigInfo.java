package oracle.ops.mgmt.cluster;

/**
 * How the cluster synchronization services (CSS) of a node are configured, as the native
 * system layer reports it.
 */
public class CSSConfigInfo
{
   public static final int CONFIG_NONE = 0;
   public static final int CONFIG_LOCAL_ONLY = 1;
   public static final int CONFIG_CLUSTER = 2;

   private int m_configType;

   public CSSConfigInfo(int configType)
   {
      m_configType = configType;
   }

   public int getConfigType()
   {
      return m_configType;
   }

   public boolean isLocalOnly()
   {
      return m_configType == CONFIG_LOCAL_ONLY;
   }

   public boolean isCluster()
   {
      return m_configType == CONFIG_CLUSTER;
   }
}
