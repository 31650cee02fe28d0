package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs one command-line tool of a home, on the local node or on a cluster node. The node name
 * "localnode" runs it in this machine's process space. The result's boolean result tells
 * whether the tool exited with 0; its result string holds the output lines on success and the
 * error lines (or, when there are none, the output lines) on failure.
 */
public class CmdToolUtil
{
  private static final String LOCALNODE = NativeSystem.LOCAL_NODE;
  private static final String BIN = "bin";
  private static final String OHOME_ENV = "ORACLE_HOME=";

  private final String   m_tool;
  private final String   m_toolLoc;
  private final String[] m_toolDeps;
  private final String   m_oracleHome;

  /**
   * @param tool file name of the tool
   * @param toolLoc directory that holds the tool
   * @param toolDeps files of toolLoc the tool needs (the tool itself included)
   */
  public CmdToolUtil(String tool, String toolLoc, String[] toolDeps)
  {
    // No ORACLE_HOME entry is added to the environment for this form.
    this(tool, toolLoc, toolDeps, null);
  }

  /**
   * A tool of the bin directory of crsHome, run with ORACLE_HOME set to oracleHome.
   */
  public CmdToolUtil(String tool, String crsHome, String oracleHome, String[] toolDeps)
  {
    // For example, crsHome /u01/grid gives the tool directory /u01/grid/bin on Unix.
    this(tool, crsHome + File.separator + BIN, toolDeps, oracleHome);
  }

  private CmdToolUtil(String tool, String toolLoc, String[] toolDeps, String oracleHome)
  {
    m_tool = tool;
    m_toolLoc = toolLoc;
    // Without a dependency list, only the tool file itself must exist before each run.
    m_toolDeps = (toolDeps == null) ? new String[] { tool } : toolDeps;
    m_oracleHome = oracleHome;
  }

  /**
   * Checks that dir is given and, when mustExist is set, that it is an existing directory.
   */
  public static void assertDir(String dir, boolean mustExist)
    throws CmdToolUtilException
  {
    // Blank or whitespace-only values are rejected just like null.
    if (dir == null || dir.trim().length() == 0)
    {
      throw new CmdToolUtilException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "directory");
    }
    if (mustExist && !new File(dir).isDirectory())
    {
      throw new CmdToolUtilException(PrCcMsgID.INVALID_PARAM_VALUE, "directory", dir);
    }
  }

  public static void assertNode(String nodeName)
    throws CmdToolUtilException
  {
    if (nodeName == null || nodeName.trim().length() == 0)
    {
      throw new CmdToolUtilException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "nodeName");
    }
  }

  public CommandResult execute(String[] args, String[] env)
    throws CmdToolUtilException
  {
    // Runs on the local node. A failed tool run returns a false result rather than throwing.
    return run(LOCALNODE, args, env, null, false, true, false);
  }

  public CommandResult executeLocally(String[] args, String[] env)
    throws CmdToolUtilException
  {
    return run(LOCALNODE, args, env, null, false, true, false);
  }

  public CommandResult executeLocally(String[] args, String[] env,
                                      boolean errorOnUnexpected, boolean showStdError)
    throws CmdToolUtilException
  {
    return run(LOCALNODE, args, env, null, errorOnUnexpected, showStdError, false);
  }

  public CommandResult execute(String node, String[] args)
    throws CmdToolUtilException
  {
    // No extra environment entries are passed.
    return run(node, args, null, null, false, true, false);
  }

  public CommandResult execute(String node, String[] args, boolean errorOnUnexpected)
    throws CmdToolUtilException
  {
    return run(node, args, null, null, errorOnUnexpected, true, false);
  }

  public CommandResult execute(String node, String[] args, String[] env,
                               boolean errorOnUnexpected)
    throws CmdToolUtilException
  {
    return run(node, args, env, null, errorOnUnexpected, true, false);
  }

  /**
   * Runs the tool with the lines of stdin as its standard input.
   */
  public CommandResult execute(String node, String[] args, String[] env, String[] stdin)
    throws CmdToolUtilException
  {
    return run(node, args, env, stdin, false, true, false);
  }

  /**
   * @param acfs the tool is an ACFS tool: its ACFS-nnnn message lines go to the standard output
   *        also when it fails, so a failed run's result string holds them after the error lines
   */
  public CommandResult execute(String node, String[] args, String[] env,
                               boolean errorOnUnexpected, boolean showStdError, boolean acfs)
    throws CmdToolUtilException
  {
    return run(node, args, env, null, errorOnUnexpected, showStdError, acfs);
  }

  /**
   * @param errorOnUnexpected a failed run that printed nothing throws instead of returning
   * @param showStdError a failed run's result string holds its error lines (else its output)
   */
  private CommandResult run(String node, String[] args, String[] env, String[] stdin,
                            boolean errorOnUnexpected, boolean showStdError, boolean acfs)
    throws CmdToolUtilException
  {
    assertNode(node);
    // Every dependency must exist in the tool directory on this machine, even when the tool runs
    // on another node. A missing one throws before anything runs.
    for (String dep : m_toolDeps)
    {
      if (!new File(m_toolLoc, dep).exists())
      {
        Trace.out("Tool file " + dep + " not found in " + m_toolLoc);
        throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, m_tool, node);
      }
    }
    List<String> cmd = new ArrayList<String>();
    // The tool is given by its full path, and the arguments follow unchanged.
    cmd.add(m_toolLoc + File.separator + m_tool);
    if (args != null)
    {
      cmd.addAll(Arrays.asList(args));
    }
    List<String> envs = new ArrayList<String>();
    if (env != null)
    {
      envs.addAll(Arrays.asList(env));
    }
    if (m_oracleHome != null)
    {
      // ORACLE_HOME is added after the caller's entries.
      envs.add(OHOME_ENV + m_oracleHome);
    }
    Trace.out("Running " + cmd + " on node " + node);
    NativeSystem system = new SystemFactory().CreateSystem();
    NativeResult nr = system.runCommand(node, cmd.toArray(new String[cmd.size()]),
                                        envs.toArray(new String[envs.size()]), stdin);

    CommandResult result = new CommandResult(nr);
    result.setNodeName(node);
    // The result's boolean mirrors the native run status.
    result.setBooleanResult(nr.getStatus());
    String[] out = nr.getOutputString();
    String[] err = nr.getOSStrings();
    if (nr.getStatus())
    {
      result.setResultString(out);
    }
    else
    {
      List<String> lines = new ArrayList<String>();
      if (showStdError && err != null)
      {
        lines.addAll(Arrays.asList(err));
      }
      // Output lines are used when no error lines were kept. For ACFS tools they are always added,
      // after the error lines.
      if ((lines.isEmpty() || acfs) && out != null)
      {
        lines.addAll(Arrays.asList(out));
      }
      // Throws only when a failed run left nothing to show and the caller asked for that.
      if (lines.isEmpty() && errorOnUnexpected)
      {
        throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, m_tool, node);
      }
      result.setResultString(lines.toArray(new String[lines.size()]));
    }
    return result;
  }
}
