package oracle.cluster.cmdtools;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * A wrapper for invoking lsnodes.
 */

public class LsnodesUtil
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle(PrCtMsgID.facility);

  NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
  /**
   * The executable name is resolved for the current platform when each instance is created.
   */
  private final String LSNODES        = nativeSystem.getExeName("lsnodes");

  private static final String LS_CLUSTER_NAME   = "-c";
  private static final String LS_LOCAL_NODE_NAME= "-l";
  /**
   * The empty argument asks lsnodes for the full list of nodes, one per line.
   */
  private static final String LS_NODE_NAMES     = "";

  private CmdToolUtil         m_cmdtool;

  /**
   * @throws CmdToolUtilException
   */
  public LsnodesUtil(String crsHome)
    throws CmdToolUtilException
  {
    CmdToolUtil.assertDir(crsHome, true);
    // crsHome is passed as both the tool location and the home.
    m_cmdtool = new CmdToolUtil(LSNODES, crsHome, crsHome, null);
  }

  /**
   * This will invoke lsnodes -c on the passed node and returns the cluster name
   * 
   * @param nodeName
   *          The node from which the return value is obtained.
   * @throws CmdToolUtilException
   * @returns The cluster name obtained from lsnodes -c on the passed node
   */
  public String getClusterName(String nodeName)
    throws CmdToolUtilException
  { 
    CmdToolUtil.assertNode(nodeName);
    
    CommandResult result = m_cmdtool.execute(nodeName, new String[] {LS_CLUSTER_NAME});
    String[] res = result.getResultString();
    if (res == null || res.length < 1)
    {
      throw new CmdToolUtilException(PrCtMsgID.FAILED_TO_GET_CLUSTER_NAME,
                                     new Object[] { nodeName });
    }
    // Only the first line is used, with its surrounding whitespace removed. It is written back
    // into the result array.
    res[0] = res[0].trim();
    return res[0];
  }

  /**
   * This will invoke lsnodes on the localhost and returns an array of strings
   * containing the node names
   * 
   * @throws CmdToolUtilException
   */
  public String[] getNodeNames()
    throws CmdToolUtilException
  {
    CommandResult result = m_cmdtool.execute(new String[] {LS_NODE_NAMES}, null);
    String[] res = result.getResultString();
    if (res == null || res.length < 1)
    {
      throw new CmdToolUtilException(PrCtMsgID.FAILED_TO_GET_NODE_NAMES);
    }
    else
    {
      // Every line is trimmed in place. Null entries are left as they are, and empty lines are
      // kept.
      for (int i = 0; i < res.length; i++)
      {
        if (res[i] != null)
        {
          res[i] = res[i].trim();
        }
      }
    }
    return res;
  }

  
  /**
   * This will invoke lsnodes -l on the localhost and returns the name of local node
   * @return the local node name
   * @throws CmdToolUtilException
   */
  public String getLocalNodeName()
      throws CmdToolUtilException
  {
    CommandResult result = m_cmdtool.execute(new String[] 
                             {
                                LS_LOCAL_NODE_NAME
                             }, null);
   String[] res = result.getResultString();
   if (res == null || res.length < 1)
    {
      throw new CmdToolUtilException(PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME);
    }
    res[0]=res[0].trim();
    return res[0];
  }
}
