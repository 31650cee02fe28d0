/*
 * Runs the mgmtca script from the bin directory of a home on the one node fixed at construction.
 * It offers three operations: setting the gridhome user password, resetting the repository, and
 * migrating a schema from one name to another. Each operation builds a fixed argument array,
 * executes it with the same trailing true flag, and throws a CmdToolUtilException only when the
 * run fails and produces output.
 */
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A wrapper for invoking mgmtca.
 */
public class MGMTCAUtil
{
  private CmdToolUtil m_cmdtool;
  private String      m_nodeName;
  NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
  private final String MGMTCA = nativeSystem.getScriptFileName("mgmtca");
  private static final String EXE_LOC = "bin";
  private final String[] MGMTCA_DEP   = new String[] {MGMTCA};
  
  // All the arguments of mgmtca
  private static final String SETPASSWD   = "setpasswd";
  private static final String RESETREPOS  = "resetRepos";
  private static final String MIGRATE_RHP_SCHEMA  = "migrateRHPSchema";
  private static final String USER_OPT    = "-user";
  private static final String GRIDHOME    = "gridhome";
  private static final String FROM_OPT    = "-from";
  private static final String TO_OPT      = "-to";
  // Literal backslash-n used to join mgmtca error output lines
  private static final String NEWLINE     = "\\n";
 
  public MGMTCAUtil(String crshome, String nodeName)
    throws CmdToolUtilException
  {
    CmdToolUtil.assertDir(crshome, true);
    
    String toolLoc = crshome + File.separator + EXE_LOC;
    m_cmdtool = new CmdToolUtil(MGMTCA, toolLoc, MGMTCA_DEP);
    m_nodeName = nodeName; 
  }
  
  /**
   * Delegates to setGHSUserPass with no extra step.
   */
  public void createGHCredentials()
      throws CmdToolUtilException
  {
    setGHSUserPass();
  }
  
  public void setGHSUserPass()
      throws CmdToolUtilException
  {
    String[] args = new String[3];
    args[0] = SETPASSWD;
    args[1] = USER_OPT;
    args[2] = GRIDHOME;
    
    CommandResult result = m_cmdtool.execute(m_nodeName, args, true);
    if (!result.getBooleanResult()) {
      String[] errorString = result.getResultString();
      // A failed run with null or empty output returns as if it succeeded, so callers cannot tell
      // the two cases apart.
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("m_cmdtool.execute failed on node, " + m_nodeName);
        throw new CmdToolUtilException(PrCtMsgID.MGMTCA_SETPWD_FAIL, m_nodeName, Utils.getString(
            errorString, NEWLINE));
      }
    }
  }
  
  public void resetRepos()
      throws CmdToolUtilException
  {
    // Same arguments as setGHSUserPass apart from the command word, resetRepos -user gridhome;
    // only the failure message key differs.
    String[] args = new String[3];
    args[0] = RESETREPOS;
    args[1] = USER_OPT;
    args[2] = GRIDHOME;
    
    CommandResult result = m_cmdtool.execute(m_nodeName, args, true);
    if (!result.getBooleanResult()) {
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
        Trace.out("m_cmdtool.execute failed on node, " + m_nodeName);
        throw new CmdToolUtilException(PrCtMsgID.MGMTCA_RESETREPOS_FAIL, m_nodeName, Utils.getString(
            errorString, NEWLINE));
      }
    }
  }

  public void migrateRHPSchema(String oldSchema, String newSchema)
      throws CmdToolUtilException
  {
    // With oldSchema A and newSchema B the arguments become migrateRHPSchema -from A -to B; both
    // names go into the array without any check.
    String[] args = new String[5];
    args[0] = MIGRATE_RHP_SCHEMA;
    args[1] = FROM_OPT;
    args[2] = oldSchema;
    args[3] = TO_OPT;
    args[4] = newSchema;
    
    CommandResult result = m_cmdtool.execute(m_nodeName, args, true);
    if (!result.getBooleanResult()) {
      String[] errorString = result.getResultString();
      if (errorString != null && errorString.length > 0)
      {
    	// Here the joined output goes only to the trace, and the exception carries a fixed
    	// internal-error tag in place of the node name and mgmtca output.
    	Trace.out("m_cmdtool.execute failed on node %s with error %s", 
    			m_nodeName, Utils.getString(errorString, NEWLINE));
        throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
        		new Object[]{"MGMTCAUtil-migrateRHPSchema-error"});
      }
    }
  }

}
