package oracle.cluster.cmdtools;

import java.io.File;
import java.util.stream.Stream;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Utility class for invoking USMDriver (acfsdriverstate)
 */
public class USMDriverUtil
{
  private CmdToolUtil m_cmdtool;

  private static final String USM_DRIVER_STATE = "acfsdriverstate";

  private static final String USM_DRIVER_STATE_OH_OPTION = "-orahome";


  /**
   * Resolved once per JVM through the platform's script naming, so the file name may differ from
   * the bare tool name.
   */
  private static final String USMDRIVER =
    (new SystemFactory()).CreateSystem().getScriptFileName(USM_DRIVER_STATE);

  /**
   * Store the CRS home locally for use, we should not
   * have to keep on specifying this for every call.
   */
  private String m_crsHome;

  private static final String EXE_LOC = "bin";

  /**
   * Dependency list handed to CmdToolUtil; it holds just the driver tool itself.
   */
  private final String[] USMDRIVER_DEP = { USMDRIVER };

  private static final String USMDRIVER_ARG_VERSION = "version";

  private static final String NEWLINE = System.getProperty("line.separator");

  private static final String ACFS_SUPPORTED   = "ACFS-9200";

  private static final String ACFS_NOT_SUPPORTED   = "ACFS-9201";

  private static final String ACFS_OS_NOT_SUPP     = "ACFS-9125";

  private static final String ACFS_TRUE            = "ACFS-9203";

  private static final String ACFS_FALSE           = "ACFS-9204";

  /**
   * Flag values placed in the first element of the array returned by checkACFSSupported.
   */
  public static final String TRUE_STRING           = "1";

  public static final String FALSE_STRING          = "0";

  /**
   * The ACFS support message found in the output of the last support check.
   */
  private String m_ACFSSupportMsg = null;

  /**
   * The toString value is passed as the final command-line argument to the driver tool, so it must
   * match a state keyword the tool accepts.
   */
  public enum ACFSDriverState
  {
    SUPPORTED("supported"),
    INSTALLED("installed"),
    LOADED("loaded");
    private String m_state;

    ACFSDriverState(String state)
    { m_state = state; }

    public String toString()
    { return m_state; }
  }

  /**
   * Fails early with ACFS_NOT_SUPPORTED when the tool file is absent under the home's bin
   * directory, so a constructed instance always has a tool path.
   */
  public USMDriverUtil(String crshome)
    throws CmdToolUtilException
  {
    m_crsHome = crshome;

    // file is at GRID_HOME/bin
    String toolLoc = crshome + File.separator + EXE_LOC;
    File usmfile = new File(toolLoc + File.separator + USMDRIVER);
    Trace.out("Checking file exists for: " + usmfile);
    if (!usmfile.exists())
    {
      throw new CmdToolUtilException(PrCtMsgID.ACFS_NOT_SUPPORTED);
    }
    m_cmdtool = new CmdToolUtil(USMDRIVER, toolLoc, USMDRIVER_DEP);
  }

  /**
   * See if ACFS is supported on the operating system using the CRS home
   * given at construction time of USMDriverUtil class.
   * @return an array of two String:
   *         first element is USMDriverUtil.TRUE_STRING or USMDriverUtil.FALSE_STRING
   *         second element is the ACFS message (maybe null returned back from
   *         USM driver)
   */
  public String [] checkACFSSupported()
    throws CmdToolUtilException
  {
    return checkACFSSupported(m_crsHome);
  }

  /**
   * See if ACFS is supported on the operating system using the given
   * oracle home.
   * @param oracleHome -- The oracle home location
   * @return an array of two String:
   *         first element is USMDriverUtil.TRUE_STRING or USMDriverUtil.FALSE_STRING
   *         second element is the ACFS message (maybe null returned back from
   *         USM driver)
   */
  public String [] checkACFSSupported(String oracleHome)
    throws CmdToolUtilException
  {
    // Element 1 holds whatever message the last SUPPORTED parse stored, which stays null if
    // parsing threw before setting it.
    String [] acfsArr = new String [2];
    if (checkACFSState(ACFSDriverState.SUPPORTED, oracleHome))
      acfsArr[0] = TRUE_STRING;
    else
      acfsArr[0] = FALSE_STRING;
    acfsArr[1] = m_ACFSSupportMsg;
    return acfsArr;
  }

  /**
   * Run the USM driver to check if the {@link ACFSDriverState} matches the driver
   * on the current node.
   *
   * @param state the ACFS driver state
   * @param oracleHome the oracle home
   * @return true if the driver is in the given {@link ACFSDriverState}
   *         (supported, installed or loaded)
   * @throws CmdToolUtilException if anything goes wrong
   */
  public boolean checkACFSState(ACFSDriverState state, String oracleHome)
    throws CmdToolUtilException
  {
    // "localnode" is the sentinel value that selects local execution in the three-argument
    // overload.
    return checkACFSState(state, oracleHome, "localnode");
  }


    // Check ACFS state on nodes specific node given by nodename
  public boolean checkACFSState(ACFSDriverState state, String oracleHome, String nodename)
    throws CmdToolUtilException
  {
    if (state == null)
      throw new CmdToolUtilException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[] {"state"});

    // Check the location provided, will throw CmdToolUtilException if
    // anything happens
    CmdToolUtil.assertDir(oracleHome, true);
    // nodename is dereferenced below without a null check, so it must pass this assertion first.
    CmdToolUtil.assertNode(nodename);

    String[] args =
    {
      USM_DRIVER_STATE_OH_OPTION, oracleHome, state.toString()
    };
    CommandResult result = null;
    if(nodename.equals("localnode"))
    {
      result = m_cmdtool.executeLocally(args, null /*envs*/,
                           false /* error on unexpected error */,
                           true /*showStdError*/);
    } else
    {
      result = m_cmdtool.execute(nodename, args, null /*envs*/,
                           false /* error on unexpected error */,
                           true /*showStdError*/, true /*acfs*/);
    }

    // A failed run still carries a usable answer when its output has a recognized code, so both
    // streams are parsed before giving up.
    if (!result.getBooleanResult())
    {
      Trace.out("result is negative");
      String[] errorString = result.getResultString();
      String[] outputString = result.getOutputString();
      String[] useString = null;
      if (errorString != null && errorString.length > 0 && outputString != null && outputString.length > 0)
      {
        // Error lines come before output lines, so a code found in the error stream wins over one
        // in the output.
        useString = Stream.of(errorString, outputString).flatMap(Stream::of).toArray(String[]::new);
        Trace.out("useString contains errorString and outputString");
      }
      else if (errorString != null && errorString.length > 0)
      {
        useString = errorString;
      }
      else if (outputString != null && outputString.length > 0)
      {
        useString = outputString;
      }
      if (useString != null)
      {
        Trace.out("useString = " + Utils.getString(useString, NEWLINE));
        Trace.out("useString size = " + useString.length);
        for (int i = 0; i < useString.length; i++)
        {
          Trace.out(useString[i]);
        }     
      
        // Recognizable, log messages to parse result
        return processState(state, useString, nodename);
      }
    }

    // Reached on success, or on failure when both streams were empty; with no lines at all this
    // ends in a no-output exception.
    String[] resultArr = result.getResultString();
    String[] resultOut = result.getOutputString();

    // The result string is checked first; the output string is only used
    // when the result string is empty
    if (resultArr != null && resultArr.length > 0)
    {
      Trace.out("Printing ACFS resultArr");
      Trace.out(Utils.getString(resultArr, NEWLINE));
      return processState(state, resultArr, nodename);
    }
    else if (resultOut != null && resultOut.length > 0)
    {
      Trace.out("Printing ACFS resultOut");
      Trace.out(Utils.getString(resultOut, NEWLINE));
      return processState(state, resultOut, nodename);
       }
    else if(nodename.equals("localnode"))
    {
      throw new CmdToolUtilException(PrCtMsgID.
        ACFS_DRIVER_NO_OUTPUT, new Object[] {state.toString()});      
    }
    else
    {
      throw new CmdToolUtilException(PrCtMsgID.
        ACFS_DRIVER_NO_OUTPUT_NODE, state.toString(), nodename);      
    }
  }

  /**
   * The first line with a recognized code decides; later lines are ignored. Lines without a code,
   * such as warnings, are skipped.
   */
  private boolean processState(ACFSDriverState state, String[] output, String nodename)
    throws CmdToolUtilException
  {
    if (state == ACFSDriverState.SUPPORTED)
    {
      //
      // Here we are expecting out like:
      // ACFS-9200: Supported
      //
      for (String out : output)
      {
        if (out.contains(ACFS_SUPPORTED))
        {
          Trace.out("ACFS is supported, output = " + out);
          m_ACFSSupportMsg = out;
          return true;
        }
        else if (out.contains(ACFS_NOT_SUPPORTED) || out.contains(ACFS_OS_NOT_SUPP))
        {
          Trace.out("ACFS is NOT supported, output = " + out);
          m_ACFSSupportMsg = out;
          return false;
        }
      }
    }
    else
    {
      //
      // Here we are expecting out like: (also note that some cases out may contain other warning msgs)
      // ACFS-9203: true/false
      //
      for (String out : output)
      {
        Trace.out("output = " + out);
        if (out.contains(ACFS_TRUE))
           return true;
        else if (out.contains(ACFS_FALSE))
           return false;
      }
    }

    // No recognized code in any line is an error, not a false result; the full output goes into
    // the message.
    if(nodename.equals("localnode"))
    {
      throw new CmdToolUtilException(PrCtMsgID.USM_DRIVER_FAIL_WITH_MSG, new Object[] {Utils.getString(output, NEWLINE)});
    }
    else
    {
      throw new CmdToolUtilException(PrCtMsgID.ACFS_DRIVER_FAIL_WITH_MSG_NODE, nodename, Utils.getString(output, NEWLINE));
    }
  }
}
