package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.util.RemoteCopyJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * Setup job of a cluster upgrade. It installs the new home as the framework's setup job does and,
 * on a multi-node setup whose home is not shared, copies it to the other nodes being upgraded
 * (without the files the exclude list names). Its root script is the new home's rootupgrade.sh,
 * run on the nodes selected for the upgrade, the local node first.
 */
public class UpgradeJob extends SetupJob
{
  /**
   * Nodes chosen for the upgrade; never null after construction.
   */
  private final List<String> nodesSelected;
  private final String oracleHome;
  /**
   * Never null after construction; an empty array when no remote nodes were given.
   */
  private final String[] remoteNodes;

  /**
   * Short form: the home comes from the session details. It passes no remote nodes, so no copy job
   * is added.
   */
  public UpgradeJob(String id, String description, float weightage, SessionDetails sessionDetails,
                    boolean multinodeSetup, boolean sharedHome, List<String> nodesSelected)
    throws SetupDriverException
  {
    // Null session details give a null home, so the long constructor throws SetupDriverException.
    this(id, description, weightage, sessionDetails, multinodeSetup, sharedHome, nodesSelected,
         sessionDetails == null ? null : sessionDetails.getOHLoc(), null, null, null, false);
  }

  /**
   * @param remoteNodes the nodes the home is copied to on a multi-node setup
   * @param excludeFile the file naming the files of the home that are not copied
   * @param nodeTrimming whether a node the copy fails on is left out instead of failing the job
   */
  public UpgradeJob(String id, String description, float weightage, SessionDetails sessionDetails,
                    boolean multinodeSetup, boolean sharedHome, List<String> nodesSelected, String oracleHome,
                    String oracleBase, String[] remoteNodes, String excludeFile, boolean nodeTrimming)
    throws SetupDriverException
  {
    super(id, description, weightage, sessionDetails, multinodeSetup, sharedHome);
    // Rejected here because getRootScripts builds the rootupgrade.sh path from the home.
    if (oracleHome == null)
    {
      throw new SetupDriverException("No home was given for the upgrade job " + id);
    }
    // An empty selection is allowed: localFirst still puts the local node in the list.
    this.nodesSelected = nodesSelected == null ? new ArrayList<String>() : nodesSelected;
    this.oracleHome = oracleHome;
    this.remoteNodes = remoteNodes == null ? new String[0] : remoteNodes;
    // Same rule as the cluster setup job: copy only on a multi-node setup with an unshared home,
    // at least one remote node and session details.
    if (multinodeSetup && !sharedHome && this.remoteNodes.length > 0 && sessionDetails != null)
    {
      String copyDescription = Application.getInstance().getString(
          ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "remotecopyJob.description"),
          "Copy files to remote nodes");
      // The exclude file and the trimming flag go to the copy job unchanged.
      add(new RemoteCopyJob("remotecopy", copyDescription, 0.2f, oracleHome, oracleBase, this.remoteNodes,
                            excludeFile, nodeTrimming));
    }
  }

  /**
   * The same list that was passed in (or a new empty one), not a copy.
   */
  public List<String> getNodesSelected()
  {
    return nodesSelected;
  }

  /**
   * The scripts root runs: orainstRoot.sh where the job created the inventory, then the new home's
   * rootupgrade.sh on the selected nodes, the local node first.
   */
  @Override
  public OiifmIRootShInfo[] getRootScripts()
  {
    // orainstRoot.sh entries come first, and rootupgrade.sh is added last.
    List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
    // Without session details only rootupgrade.sh is returned.
    if (getSessionDetails() != null)
    {
      for (OiifmIRootShInfo script : super.getRootScripts())
      {
        // A substring match on the path keeps only orainstRoot.sh from the framework list.
        if (script.getRootShLocation().contains("orainstRoot.sh"))
        {
          scripts.add(script);
        }
      }
    }
    // Same ordering as the cluster setup: the local node first, then the selected nodes, then any
    // remote node not yet named, with duplicates ignored regardless of case.
    List<String> nodes = CRSSetupJob.localFirst(nodesSelected, remoteNodes);
    // The script name is fixed; unlike the setup job, there is no hook to change it.
    scripts.add(new OiifmRootShInfo(oracleHome + File.separator + "rootupgrade.sh", nodes.toArray(new String[0])));
    return scripts.toArray(new OiifmIRootShInfo[0]);
  }
}
