package oracle.cluster.impl.adminhelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperWarningException;
import oracle.cluster.adminhelper.AdminResult;
import oracle.cluster.cmdtools.CmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.helper.HelperConstants;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * An admin helper: a local resource whose instances run the helper executable (srvmhelper of
 * the cluster home) for the actions asked of them.
 */
public class AdminHelperImpl extends SoftwareModuleImpl implements AdminHelper, HelperConstants
{
  AdminHelperImpl(CRSResourceImpl res)
  {
    super(res);
  }

  public String getAdminHelperResourceName()
  {
    return getName();
  }

  public CRSResource crsResource() throws NotExistsException, AdminHelperException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      // Placed ahead of the wrapping clause so that a missing resource stays a NotExistsException
      // for the caller.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new AdminHelperException(e);
    }
  }

  public void start(List<Node> nodes)
    throws AlreadyRunningException, AdminHelperException, CompositeOperationException
  {
    try
    {
      super.start(nodes);
    }
    catch (SoftwareModuleException e)
    {
      throw new AdminHelperException(e);
    }
  }

  /**
   * @param withCleanup also remove a running helper, stopping it
   */
  public void remove(boolean withCleanup) throws AlreadyRunningException, AdminHelperException
  {
    try
    {
      removeResource(withCleanup);
    }
    catch (SoftwareModuleException e)
    {
      throw new AdminHelperException(e);
    }
  }

  public Map<String, AdminResult> executeAction(String action, List<String> nodes,
                                                int prefNodeId, String user, int instId,
                                                String[] arguments, ProgressListener pg)
    throws AdminHelperException, AdminHelperWarningException
  {
    // The short form runs with tracing off and puts only the failed nodes into the error.
    return executeAction(action, nodes, prefNodeId, user, instId, arguments, pg, false, true);
  }

  /**
   * Runs "srvmhelper &lt;action&gt; &lt;arguments&gt;" of the cluster home on each node: the given ones,
   * else the node numbered prefNodeId when the helper runs there, else all nodes it runs on.
   * The helper gets the user (HELPER_USER), the instance id (HELPER_INSTANCE_ID) and the trace
   * switch (SRVM_TRACE) in its environment; its output lines go to the progress listener. A
   * node's status is an error when the helper fails there, a warning when it printed a warning
   * tag.
   *
   * @param granularActionError the exception for failed nodes carries only their results (else
   *        the results of all nodes)
   */
  public Map<String, AdminResult> executeAction(String action, List<String> nodes,
                                                int prefNodeId, String user, int instId,
                                                String[] arguments, ProgressListener pg,
                                                boolean isTraceOn, boolean granularActionError)
    throws AdminHelperException, AdminHelperWarningException
  {
    // Insertion order follows the target nodes, so both maps list nodes in the order they ran. The
    // failed map holds the same result objects as results.
    Map<String, AdminResult> results = new LinkedHashMap<String, AdminResult>();
    Map<String, AdminResult> failed = new LinkedHashMap<String, AdminResult>();
    String home = NativeSystem.getHome();
    String tool = new SystemFactory().CreateSystem().getScriptFileName(SRVMHELPER_SCRIPT);
    List<String> args = new ArrayList<String>();
    args.add(action);
    // With null arguments the helper gets the action alone.
    if (arguments != null)
      args.addAll(Arrays.asList(arguments));
    List<String> env = new ArrayList<String>();
    if (user != null)
      env.add("HELPER_USER=" + user);
    env.add("HELPER_INSTANCE_ID=" + instId);
    env.add("SRVM_TRACE=" + isTraceOn);
    try
    {
      // One command built from the local home and tool name serves every node.
      CmdToolUtil cmd = new CmdToolUtil(tool, home, home, new String[] { tool });
      for (String node : targetNodes(nodes, prefNodeId))
      {
        CommandResult res = cmd.execute(node, args.toArray(new String[args.size()]),
                                        env.toArray(new String[env.size()]), false);
        List<String> lines = new ArrayList<String>();
        // The output strings and the OS strings are joined with LSEP into one message, skipping
        // whichever is null.
        if (res.getOutputString() != null)
          lines.addAll(Arrays.asList(res.getOutputString()));
        if (res.getOSStrings() != null)
          lines.addAll(Arrays.asList(res.getOSStrings()));
        String msg = String.join(LSEP, lines);
        // A failed run counts as an error even when its output has a warning tag. The tag is only
        // looked for after a success.
        int status = !res.getBooleanResult() ? HELPER_EXEC_ERROR_VALUE
          : msg.contains(HELPER_WARN_TAG_START) ? HELPER_EXEC_WARN_VALUE : HELPER_EXEC_PASS_VALUE;
        Trace.out("Helper action " + action + " on " + node + ": " + status);
        if (pg != null)
        {
          // Lines reach the listener only after the node's run has finished, prefixed with the
          // node name.
          for (String line : lines)
            pg.write(node, line, false);
        }
        results.put(node, new AdminResult(status, msg));
        // A failed node stays in results and the loop goes on, so every target node runs before
        // the failure is reported.
        if (status == HELPER_EXEC_ERROR_VALUE)
          failed.put(node, results.get(node));
      }
    }
    catch (CmdToolUtilException e)
    {
      // A tool or CRS failure stops at the current node, and the results gathered so far are
      // dropped.
      throw new AdminHelperException(e);
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(e);
    }
    if (!failed.isEmpty())
    {
      // Warnings alone do not throw here; they come back in the returned map.
      throw new AdminHelperException(
        PrCrMsgID.CRS_JNI_RESOURCE_REQUEST_ACTION_FAILED_ON_MULTIPLE_RESOURCES,
        granularActionError ? failed : results);
    }
    return results;
  }

  /**
   * Given nodes are used as is, and an empty list runs nothing and returns an empty map.
   */
  private List<String> targetNodes(List<String> nodes, int prefNodeId) throws CRSException
  {
    if (nodes != null)
      return nodes;
    List<String> running = new ArrayList<String>();
    for (Node n : m_crsResource.fetchRunningNodes())
      running.add(ModuleResource.nodeName(n));
    List<String> all = CRSNative.nodeNames();
    // prefNodeId is 1-based into the cluster's node names. With nodes [a, b, c], 2 picks b, but
    // only if the helper runs on b. Zero, out-of-range or not-running values fall back to all
    // running nodes, which may be empty.
    if (prefNodeId > 0 && prefNodeId <= all.size() && running.contains(all.get(prefNodeId - 1)))
      return Arrays.asList(all.get(prefNodeId - 1));
    return running;
  }
}
