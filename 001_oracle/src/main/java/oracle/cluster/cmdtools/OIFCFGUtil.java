package oracle.cluster.cmdtools;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A wrapper for invoking oifcfg: the interfaces of the local node, the cluster's configured
 * interfaces and their roles.
 */
public class OIFCFGUtil
{
  /**
   * The executable file name as the native system spells it.
   */
  private static final String OIFCFG = new SystemFactory().CreateSystem().getExeName("oifcfg");
  private static final String LSEP = System.getProperty("line.separator");

  private CmdToolUtil m_cmdTool;

  /**
   * @param oifcfgLoc directory holding the oifcfg executable
   */
  public OIFCFGUtil(String oifcfgLoc) throws CmdToolUtilException
  {
    // The directory must exist now; the tool file itself is checked on each run.
    CmdToolUtil.assertDir(oifcfgLoc, true);
    m_cmdTool = new CmdToolUtil(OIFCFG, oifcfgLoc, new String[] { OIFCFG });
  }

  /**
   * Marks the global interface ifname on subnet as used by ASM, and as cluster interconnect
   * too when clusterInterconnect is set.
   */
  public void setASMNetwork(String ifname, String subnet, boolean clusterInterconnect)
    throws CmdToolUtilException
  {
    String types = clusterInterconnect ? "cluster_interconnect,asm" : "asm";
    run(new String[] { "setif", "-global", ifname + "/" + subnet + ":" + types });
  }

  /**
   * @param localNode true: the interfaces of this node ("iflist -p -n": name, subnet,
   *        PRIVATE or PUBLIC, netmask); false: the cluster's configured interfaces ("getif":
   *        name, subnet, global, types)
   */
  public List<OIFCFGResult> listInterfaces(boolean localNode) throws CmdToolUtilException
  {
    String[] args = localNode ? new String[] { "iflist", "-p", "-n" } : new String[] { "getif" };
    List<OIFCFGResult> results = new ArrayList<OIFCFGResult>();
    for (String line : run(args))
    {
      String[] f = line.trim().split("\\s+");
      // Lines with fewer than three fields, such as blank lines, are skipped.
      if (f.length < 3)
      {
        continue;
      }
      try
      {
        results.add(localNode
                    ? new OIFCFGResult(f[0], f[1], f[2], (f.length > 3) ? f[3] : null)
                    : new OIFCFGResult(f[0], f[1], (f.length > 3) ? f[3] : f[2], null));
      }
      catch (UnknownHostException e)
      {
        // An unresolvable subnet skips only that line.
        Trace.out("Skipping unparsable oifcfg line: " + line);
      }
    }
    return results;
  }

  private String[] run(String[] args) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.executeLocally(args, null);
    String[] lines = result.getResultString();
    if (!result.getBooleanResult())
    {
      // The message is empty when the tool printed nothing.
      String err = (lines == null) ? "" : Utils.getString(lines, LSEP);
      Trace.out("oifcfg failed: " + err);
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, OIFCFG, err);
    }
    // Never returns null.
    return (lines == null) ? new String[0] : lines;
  }
}
