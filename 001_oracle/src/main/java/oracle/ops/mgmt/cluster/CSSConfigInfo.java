package oracle.ops.mgmt.cluster;

/**
 * How the cluster synchronization services (CSS) of a node are configured, as the native
 * system layer reports it: 1 local-only, 2 as part of a cluster.
 */
public class CSSConfigInfo
{
   /**
    * 1 local-only, 2 cluster; kept as given, not checked.
    */
   private int m_configType;

   public CSSConfigInfo(int configType)
   {
      m_configType = configType;
   }
}
