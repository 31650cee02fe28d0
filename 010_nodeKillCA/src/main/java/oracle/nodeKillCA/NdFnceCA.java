package oracle.nodeKillCA;

import java.io.File;
import java.util.StringTokenizer;

import oracle.nodeKillCA.resources.NKMsgID;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;

/**  ndfnceca - nodeKill Configuration Assistant
 *
 * This command establishes node-fencing configuration values on a
 * a set of nodes: it sets the IPMI administrator credentials or
 * checks for the IPMI BMC device.
 */
class NdFnceCA {

  static final boolean TRACE = false;

  private static final String ERRORPREFIX = "NDFN";      // NdFnce prefix
  // Access to message catalog
  private static final MessageBundle nkMsgBundle =
    MessageBundle.getMessageBundle(MessageBundleList.FacilityList.NK);
  /**
   * Text the bundle hands back for an unknown key; it is treated the same as null.
   */
  private static final String NOT_FOUND = "<null>";
  
  /**
   * Get message string from message catalog
   * @param key the message ID
   * @param params the dynamic parts
   * @return the catalog version of the string
   */
  public static String getMsgString(NKMsgID key, Object ... params) {
    // Catalog text is a format pattern; params fill its %s slots in order.
    String catMsg = nkMsgBundle.getMessage(key, false);
    
    if(catMsg == null || catMsg.equals(NOT_FOUND)) {
      // built a default string
      StringBuffer defBuffer = new StringBuffer();
      defBuffer.append("NO MESSAGE FOUND FOR ID \"").append(key).append("\"");
      return defBuffer.toString();
    } 
    
    // A pattern with more %s slots than params throws at format time.
    return String.format(catMsg, params);
  }
  
  /**
   * Get error string from message catalog.
   * @param key the message ID
   * @param params the dynamic parts
   * @return the catalog version of the error string
   */
  public static String getErrString(NKMsgID key, Object ... params) {
    String catMsg = nkMsgBundle.getMessage(key, false);
    String errMsg;
    
    if(catMsg == null || catMsg.equals(NOT_FOUND)) {
      // built a default string
      StringBuffer defBuffer = new StringBuffer();
      defBuffer.append("NO MESSAGE FOUND FOR ID \"").append(key).append("\"");
      return defBuffer.toString();
    } 
    
    String baseID = key.getID();
    // Example: key MISSING_NODES becomes "NDFN-0021: missing node list".
    errMsg = ERRORPREFIX+"-"+baseID + ": " + catMsg;
    return String.format(errMsg, params);
  }
     
  
  /**
   * Entry point interface to command.
   *
   * Command functions are as follows (handled by CommandArgs class):
   *   set user name and password for IPMI administrator on nodes
   *   check IPMI availability and accessibility on nodes
   *
   * @param args command line arguments
   * @throws UtilException 
   */
  public static void main (String[] args) throws UtilException
  {
    NativeSystem sysImpl = new SystemFactory().CreateSystem();
    CommandArgs cmdLine = new CommandArgs();
    String[] childArgs  = null;
    String[] cmdInput = null;
    String[] fullCmdArgs = null;
    Integer rc = 0;
    Command cmd = null;

    // obtain command arguments and validate context
    try {
      cmdLine.getCmdArgs(args);
    } catch (InvalidCmdLineArgException e) {
      System.err.println(e.getMessage());
      // Only the short syntax goes to stderr here; the full usage text is printed just for -help
      // or no arguments.
      System.err.println(CommandArgs.SYNTAX);
      System.exit(1);
    }

    

    // put node names into array
    StringTokenizer st = new StringTokenizer(cmdLine.m_nodeList, ",");
    String[] nodeArray = new String[st.countTokens()];
    
    Util utilImpl = new Util();
    
    // The absolute path to crsctl is built from the CRS home, so the command does not depend on
    // PATH.
    String cmd_name = utilImpl.getCRSHome() + File.separator + "bin" + File.separator + sysImpl.getExeName("crsctl");
                           
    fullCmdArgs = new String[0];

    // Any operation other than SetCred runs the device query; that query gets no standard input.
    if (cmdLine.m_operation == CommandArgs.SetCred) {
      childArgs      = new String[4];
      childArgs[0]   = "set";
      childArgs[1]   = "css";
      childArgs[2]   = "ipmiadmin";
      childArgs[3]   = cmdLine.m_userid;
      // The password goes to the child as input, not as an argument, so it never appears in the
      // child's command line.
      cmdInput       = new String[] {cmdLine.m_password};
      System.out.println(NdFnceCA.getMsgString
                         (NKMsgID.PROG_CRED, cmdLine.m_userid, cmdLine.m_nodeList));
    } else {
      childArgs = new String[] {"query","css","ipmidevice"};
      System.out.println(NdFnceCA.getMsgString
                         (NKMsgID.PROG_CHECK, cmdLine.m_nodeList));
    }
    
    int i = 0;
    while(st.hasMoreTokens()) {
      nodeArray[i] = new String(st.nextToken());
      
      // Each node runs in turn; a failure does not stop later nodes.
      cmd = new RunCtlCommand(cmd_name, childArgs, null, cmdInput, nodeArray[i]);
      if (cmd.execute()) {
        System.out.println(NdFnceCA.getMsgString(NKMsgID.PROG_SUCC,nodeArray[i]));
      } else {
        System.out.println(NdFnceCA.getMsgString(NKMsgID.PROG_FAIL,nodeArray[i]));
        System.err.println(NdFnceCA.getErrString
                           (NKMsgID.OP_FAILED, cmdLine.m_opString, nodeArray[i]));
        System.err.println(cmd.getCommandResult().getErrorString());
        // The exit status is 1 if any node failed, 0 only if all succeeded.
        rc = 1;
      }
      
      i++;
    }
    
    System.exit(rc);

  }  /* end main() */
  
  /**
   * Trace output is compiled in but printed only when TRACE is true.
   */
  static class Trace {
    static void out(String value){
      if(TRACE)
        System.out.println(value);
    }
  }

}
