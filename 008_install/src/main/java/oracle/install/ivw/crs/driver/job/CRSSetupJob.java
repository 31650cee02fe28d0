package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.util.RemoteCopyJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * Setup job of a cluster installation. It installs the home as the framework's setup job does
 * and, on a multi-node setup whose home is not shared, copies the installed home to the remote
 * nodes (without the files the exclude list names). Its root script is the home's root.sh, run on
 * the local node first and then on the other nodes of the cluster.
 */
public class CRSSetupJob extends SetupJob
{
  /**
   * Logged at FINE level only: the number of root scripts and the node order getRootScripts hands
   * out.
   */
  private static Logger logger = Logger.getLogger(CRSSetupJob.class.getName());

  private final CRSSetupBean setupBean;
  private final String oracleHome;
  private final String[] remoteNodes;

  /**
   * Short form: home and base come from the bean's install settings. It passes no remote nodes, no
   * exclude file and no node trimming, so this job never adds the remote copy job.
   */
  public CRSSetupJob(String id, String description, float weightage, SessionDetails sessionDetails,
                     boolean multinodeSetup, boolean sharedHome, CRSSetupBean setupBean)
    throws SetupDriverException
  {
    // The bean is read here, before the null check of the long constructor runs.
    this(id, description, weightage, sessionDetails, multinodeSetup, sharedHome, setupBean,
         setupBean.getCrsInstallSettings().getOracleHome(), setupBean.getCrsInstallSettings().getOracleBase(),
         null, null, false);
  }

  /**
   * @param remoteNodes the nodes the home is copied to on a multi-node setup
   * @param excludeFile the file naming the files of the home that are not copied
   * @param nodeTrimming whether a node the copy fails on is left out instead of failing the job
   */
  public CRSSetupJob(String id, String description, float weightage, SessionDetails sessionDetails,
                     boolean multinodeSetup, boolean sharedHome, CRSSetupBean setupBean, String oracleHome,
                     String oracleBase, String[] remoteNodes, String excludeFile, boolean nodeTrimming)
    throws SetupDriverException
  {
    // The framework job is set up first, because add() below attaches the copy job to it.
    super(id, description, weightage, sessionDetails, multinodeSetup, sharedHome);
    // Rejected here because getSetupBean and nodes() use the bean without a null test.
    if (setupBean == null)
    {
      throw new SetupDriverException("No setup bean was given for the setup job " + id);
    }
    this.setupBean = setupBean;
    this.oracleHome = oracleHome;
    // A null list becomes an empty array, so getRootScripts, localFirst and toString can walk the
    // array without a test.
    this.remoteNodes = remoteNodes == null ? new String[0] : remoteNodes;
    // The home is copied only when all four hold: a multi-node setup, a home that is not shared (a
    // shared home needs no copy), at least one remote node, and session details. If any one is
    // false, the job only installs locally.
    if (multinodeSetup && !sharedHome && this.remoteNodes.length > 0 && sessionDetails != null)
    {
      // Localized description, with the English text as the fallback when the key has no entry.
      String copyDescription = Application.getInstance().getString(
          ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "remotecopyJob.description"),
          "Copy files to remote nodes");
      // The exclude file and the trimming flag go to the copy job unchanged. With trimming, a node
      // the copy fails on is dropped and the job does not fail.
      add(new RemoteCopyJob("remotecopy", copyDescription, 0.2f, oracleHome, oracleBase, this.remoteNodes,
                            excludeFile, nodeTrimming));
    }
  }

  public CRSSetupBean getSetupBean()
  {
    return setupBean;
  }

  /**
   * The scripts root runs: orainstRoot.sh where the job created the inventory, then the home's
   * root.sh on the local node first and the other cluster nodes after it.
   */
  @Override
  public OiifmIRootShInfo[] getRootScripts()
  {
    // Order matters: orainstRoot.sh entries come first, and the home's root.sh is added last.
    List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
    // Without session details the framework list is not read, so only root.sh is returned.
    if (getSessionDetails() != null)
    {
      // Only entries whose path contains "orainstRoot.sh" (a substring match) are kept from the
      // framework list. Any other entry is dropped, and the home's script is added below with the
      // cluster's node list.
      for (OiifmIRootShInfo script : super.getRootScripts())
      {
        if (script.getRootShLocation().contains("orainstRoot.sh"))
        {
          scripts.add(script);
        }
      }
    }
    // Example: nodes() [n2, n1] with n1 local and remoteNodes [N3, n2] gives [n1, n2, N3]. n2
    // appears once because names are compared without regard to case.
    List<String> nodes = localFirst(nodes(), remoteNodes);
    // The script path is the home plus the name from rootScriptName(), so a subclass changes only
    // the name.
    scripts.add(new OiifmRootShInfo(oracleHome + File.separator + rootScriptName(), nodes.toArray(new String[0])));
    logger.fine("Root scripts: " + scripts.size() + " for the nodes " + nodes);
    // Never empty: the root script entry is always present, even when no orainstRoot.sh entry was
    // kept.
    return scripts.toArray(new OiifmIRootShInfo[0]);
  }

  /** The script that configures the stack on a node. */
  protected String rootScriptName()
  {
    // Subclasses override this to run another script in the same home on the same ordered nodes.
    return "root.sh";
  }

  /** The nodes the stack is configured on. */
  protected List<String> nodes()
  {
    // A setup without a cluster configuration yields no nodes. localFirst still returns the local
    // machine, so root.sh runs there.
    if (setupBean.getCrsInstallSettings().getClusterConfig() == null)
    {
      return new ArrayList<String>();
    }
    return setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
  }

  /** The nodes with the local node first (it runs the root script first), then the remote ones not yet named. */
  static List<String> localFirst(List<String> nodes, String[] remoteNodes)
  {
    MachineInfo machine = MachineInfo.getInstance();
    List<String> ordered = new ArrayList<String>();
    // Works on a copy, so the caller's list is never changed.
    List<String> all = new ArrayList<String>(nodes == null ? new ArrayList<String>() : nodes);
    // Remote nodes not yet named are appended after the given nodes, keeping their order.
    for (String n : remoteNodes)
    {
      // Names are compared without regard to case, so "NODE1" and "node1" count once.
      if (!containsIgnoreCase(all, n))
      {
        all.add(n);
      }
    }
    for (String n : all)
    {
      // Every name that is the local host goes to the front. If two names both resolve to the
      // local host, both are kept, and the later one ends up first.
      if (machine.isLocalHost(n))
      {
        ordered.add(0, n);
      }
      else if (!containsIgnoreCase(ordered, n))
      {
        ordered.add(n);
      }
    }
    // If no given name is the local host, the local machine's name is put first. The isEmpty test
    // comes first so get(0) is never called on an empty list.
    if (ordered.isEmpty() || !machine.isLocalHost(ordered.get(0)))
    {
      ordered.add(0, machine.getLocalMachineName());
    }
    return ordered;
  }

  /**
   * Linear scan without regard to case. A null s matches nothing; a null element in the list
   * throws NullPointerException.
   */
  static boolean containsIgnoreCase(List<String> list, String s)
  {
    for (String e : list)
    {
      if (e.equalsIgnoreCase(s))
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString()
  {
    // Adds the remote nodes to the framework's text, so logs show where the home is copied.
    return super.toString() + " remote nodes " + Arrays.toString(remoteNodes);
  }
}
