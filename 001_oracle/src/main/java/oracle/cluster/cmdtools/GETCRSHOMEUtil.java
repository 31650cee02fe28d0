/*
 * Finds and runs the getcrshome executable under a given home, locally or on a named node, and
 * returns the first line it prints as the home path. The tool's name, dependency list and platform
 * check are resolved once in static fields. Every public getter goes through getCRS_HOME(String),
 * which chooses local or remote execution and turns failure output or empty output into a
 * CmdToolUtilException.
 */
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * A wrapper for invoking getcrshome.
 */

public class GETCRSHOMEUtil
{

  private static final String GETCRSHOME = new SystemFactory().CreateSystem()
                                           .getExeName("getcrshome");

  private static final String EXE_LOC = "srvm" + File.separator + "admin";

  private static final String[] GETCRSHOME_DEP = { GETCRSHOME };

  private static final boolean s_isUnixSystem = (new SystemFactory()).CreateSystem().isUnixSystem();

  private CmdToolUtil m_cmdTool;

  public GETCRSHOMEUtil(String oracleHome)
    throws CmdToolUtilException
  {
    CmdToolUtil.assertDir(oracleHome, true);

    String toolLoc = oracleHome;
    // On Unix the tool sits under srvm/admin below the home, so a home H gives H/srvm/admin with
    // the platform separator; on other systems it sits under H/bin.
    if (s_isUnixSystem)
    {
      toolLoc += File.separator + EXE_LOC;
    }
    else
    {
      toolLoc += File.separator + "bin";  // On Windows the tool is in the home's bin directory
    }
    m_cmdTool = new CmdToolUtil(GETCRSHOME, toolLoc, GETCRSHOME_DEP);

    Trace.out("Toolname: " + GETCRSHOME + "   ---    Tool location: "
              + toolLoc + "Tool dependencies: " + GETCRSHOME_DEP);
  }

  public String getORACLE_HOME()
    throws CmdToolUtilException
  {
    // Runs the same local getcrshome call as getCRS_HOME(), so both methods return the same value.
    return getCRS_HOME("localnode");
  }

  /**
   * Gets the crs_home on the local node.
   * 
   * @return crs_home
   * @throws CmdToolUtilException
   */
  public String getCRS_HOME()
    throws CmdToolUtilException
  {
    return getCRS_HOME("localnode");
  }

  /**
   * Gets the crs_home on specified node.
   * 
   * @param nodeName
   * @return crs_home
   * @throws CmdToolUtilException
   */
  public String getCRS_HOME(String nodeName)
    throws CmdToolUtilException
  {
    CmdToolUtil.assertNode(nodeName);
    String[] args = new String[0];
    String[] env = null;
    CommandResult result = null;
    // The literal name localnode selects executeLocally; any other name is passed to a remote
    // execute with the false flag.
    if (nodeName.equals("localnode"))
    {
      result = m_cmdTool.executeLocally(args, env);
    }
    else
    {
      result = m_cmdTool.execute(nodeName, args, env, false);
    }

    if (!result.getBooleanResult())
    {
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("cmdTool.execute() failed.");
        StringBuilder stringBuilder = new StringBuilder("");
        // Error lines are concatenated with no separator between them.
        for (int i = 0; i < errorString.length; i++)
        {
          stringBuilder.append(errorString[i]);
        }
        if (nodeName == null)
        {
          throw new CmdToolUtilException(PrCtMsgID.GETCRSHOME_FAIL,
                                         new Object[] { stringBuilder.toString() });
        }
        else
        {
          throw new CmdToolUtilException(PrCtMsgID.GETCRSHOME_FAIL, nodeName,
                                         stringBuilder.toString());
        }
      }
    }
    String[] cmdOutput = result.getResultString();
    // Reached on success, and also on failure with no output; a null or empty result then raises
    // COMMAND_TOOL_FAIL naming the tool and node, otherwise only the first output line is returned
    // and later lines are ignored.
    if (cmdOutput == null || cmdOutput.length < 1)
    {
      Trace.out("getcrshome command succeeded, but produced empty output, " +
                "throwing CmdToolUtilException");
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, GETCRSHOME,
                                     nodeName);
    }
    return cmdOutput[0];
  }
}
