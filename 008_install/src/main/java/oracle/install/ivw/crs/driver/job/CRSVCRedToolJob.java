package oracle.install.ivw.crs.driver.job;

import java.util.ArrayList;
import java.util.List;

import oracle.install.ivw.common.driver.VCRedToolJob;
import oracle.install.library.util.MachineInfo;

/**
 * Installs the C runtime the cluster stack's home needs on Windows, on every node of the cluster
 * being configured (the local node when the setup names none).
 */
public class CRSVCRedToolJob extends VCRedToolJob
{
  public CRSVCRedToolJob(String oracleHome)
  {
    // nodes() is static because the node list has to exist before the super constructor runs.
    super(oracleHome, nodes());
  }

  private static List<String> nodes()
  {
    // Only null falls back to the local machine. An empty list is passed on as it is.
    List<String> nodes = CRSDiagsetupToolJob.clusterNodes();
    if (nodes == null)
    {
      nodes = new ArrayList<String>();
      nodes.add(MachineInfo.getInstance().getLocalMachineName());
    }
    return nodes;
  }
}
