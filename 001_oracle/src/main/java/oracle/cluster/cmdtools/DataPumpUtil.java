/*
 * Runs either expdp or impdp from the bin directory of a given home on the local node, with
 * ORACLE_HOME added to the caller's environment. The constructor validates the home and picks the
 * tool from the boolean flag. runCmd executes the tool and hands the result to checkResult, which
 * turns a failed run with output into a CmdToolUtilException.
 */
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class DataPumpUtil
{
  private final CmdToolUtil m_cmdTool;
  private final String      m_home;
  private final String      BIN        = "bin";
  private final String      EXPDP      = "expdp";
  private final String      IMPDP      = "impdp";
  private final String      OHOME_ENV_VAR  = "ORACLE_HOME=";
  private final String      LSEP              = System.getProperty("line.separator");

  
  public DataPumpUtil(String crshome, boolean expdp)
  throws CmdToolUtilException
{
  CmdToolUtil.assertDir(crshome, true);

  NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
  // The tool name goes through getScriptFileName before it is used both as the command and as its
  // own single dependency.
  String tool = (expdp) ? EXPDP : IMPDP;
  tool = nativeSystem.getScriptFileName(tool);
  String toolLoc = crshome + File.separator + BIN;
  String[] toolDeps = {tool};
  m_cmdTool = new CmdToolUtil(tool, toolLoc, toolDeps);
  
  m_home = crshome;
}

  public void runCmd(String[] args, String[] stdin, String[] env) throws CmdToolUtilException 
  {
    // env must not be null, since its length sizes the copy; the one extra slot at the end holds
    // ORACLE_HOME= plus the home, so two entries in give three out.
    String envs[] = new String[env.length + 1];  
    System.arraycopy(env,0,envs,0,env.length);  
    envs[env.length] = OHOME_ENV_VAR + m_home;   
    checkResult(m_cmdTool.execute("localnode", args, envs, stdin));
  }
  
  private void checkResult(CommandResult res) throws CmdToolUtilException 
  {
    if (!res.getBooleanResult())
    {
      String[] error = res.getResultString();
      // A failed result with null or empty output raises nothing, and runCmd returns normally.
      if (error != null && error.length > 0)
      {
        String errStr = Utils.getString(error, LSEP);
        Trace.out("Error found: %s", errStr);
        throw new CmdToolUtilException(PrCtMsgID.DATAPMP_FAILED, new Object[] {errStr});
      }
    }
  }
}
