package oracle.install.ivw.crs.driver.job;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.ivw.common.driver.DiagsetupToolJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Sets up the diagnostic destination of the cluster stack's home: under the base, for the local
 * node and the nodes of the cluster being configured (none for a standalone server or a
 * software-only home).
 */
public class CRSDiagsetupToolJob extends DiagsetupToolJob
{
  public CRSDiagsetupToolJob(String oracleHome, String oracleBase, String localNode)
  {
    // A null local node passes no node list, whatever the setup bean holds.
    super(oracleHome, oracleBase, localNode, localNode == null ? null : clusterNodes());
  }

  /** The public node names of the cluster the setup bean describes; null when it names none. */
  static List<String> clusterNodes()
  {
    SetupDriver driver = SetupDriver.getInstance();
    Object bean = driver == null ? null : driver.getSetupBean();
    // No driver, a bean of another kind, or no cluster config all give null.
    if (!(bean instanceof CRSSetupBean)
        || ((CRSSetupBean) bean).getCrsInstallSettings().getClusterConfig() == null)
    {
      return null;
    }
    List<String> nodes = ((CRSSetupBean) bean).getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
    // An empty list also gives null. The copy keeps later changes to the bean's list out of the
    // job.
    return nodes == null || nodes.isEmpty() ? null : new ArrayList<String>(nodes);
  }
}
