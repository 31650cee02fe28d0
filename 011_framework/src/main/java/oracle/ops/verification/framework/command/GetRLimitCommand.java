package oracle.ops.verification.framework.command;

import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Command to get the value of shell limit on the remote node.
 */
public class GetRLimitCommand extends VerificationCommand {

  private static String m_arg1 ="-getrlimit";
  private String m_userName;
  private String m_limitType;
  private String m_resource;

  /**
   * The constructor to invoke the execute Shell Command
   *
   * @param nodeName the node name where the limit is queried
   * @param userName the name of the user for this limit
   * @param limitType the hard or soft value of this limit
   * @param resource the resource for this limit, such as nofile
   */
  public GetRLimitCommand(String nodeName, String  userName, 
                              String limitType, String resource 
     ) {
    super(nodeName, null, null);
    m_userName = userName;
    m_limitType = limitType;
    m_resource = resource;

    // The argument order is positional: option, user, limit type, resource, and the distribution
    // ID last.
    String args[] = new String[5];
    args[0] = m_arg1;
    args[1] = m_userName;
    args[2] = m_limitType;
    args[3] = m_resource;
    args[4] = VerificationUtil.getUniqueDistributionID();
    super.setArgs(args);
  }

  /**
   * Execute the shell command and check for the execution result
   *
   * @return true if the limit value was fetched else false
   */
  @Override
  public boolean execute() {
    if (Trace.isLevelEnabled(2))
      Trace.out(
        "GetRLimitCommand::Inside execute() " + Thread.currentThread().getName()
        );

    boolean bResult = super.execute();
    Result result = getResult();

    if (bResult == false) {
      //execution failed - so return failure on this node.
      String trcTxt = "super.execute() failed for GetRLimitCommand...";
      if (Trace.isLevelEnabled(15))
        Trace.out(trcTxt);
      result.addTraceInfo(trcTxt);
      result.addErrorInfo("GetRLimitCommand failed");
      result.setStatus(2);
      return false;
    } else if (result.getStatus() != 1) {
      // the helper ran but did not carry the request out: super.execute() set status 2 and its error
      return false;
    } else if ((commandResult.getStatus() == true) 
                   && (commandResult.getResultString() != null)) { 
      //successful execution
      String resultString[] = getCommandResult().getResultString();
      boolean filterIfTag = false;
      String paramValueString="";
      String reoutput = VerificationUtil.strArr2String(resultString);
      String retVal =  VerificationUtil.fetchVerificationValue(reoutput);

      // Output wrapped in a ULIMIT tag is read from that tag; an empty tag list gives an empty
      // value, which is still added.
      if(retVal.contains("ULIMIT")) {
        Vector<String> values = VerificationUtil.tagHashFilter(retVal,"ULIMIT");
        if (values.size()>0)
          paramValueString = values.elementAt(0);       
        result.addResultInfo(paramValueString);
      } else {
        paramValueString=retVal;
        if(VerificationUtil.isPlatformLinux() &&
                   VerificationUtil.isStringGood(retVal)) {
          // On Linux the value may come as "file:value". For example,
          // "/etc/security/limits.conf:65536" gives 65536 as the first result entry and the file
          // path as the second. The last colon is used, so colons inside the path are kept with
          // the file.
          int index = retVal.lastIndexOf(":");
          if(index!=-1) {
            paramValueString = retVal.substring(index+1);
            result.addResultInfo(paramValueString);
            String confFile = retVal.substring(0, index);
            Trace.out("Shell limit configured file : "+confFile);
            result.addResultInfo(confFile);            
          } else {
            result.addResultInfo(paramValueString);
          }   
        } else {
          result.addResultInfo(paramValueString);
        }
      }
      // Logged unconditionally on success, unlike the failure traces, which depend on the trace
      // level.
      Trace.out("The value for username= "+m_userName+" limitType="+ m_limitType+ " resouce: "+ m_resource + " on node:" +  m_node +" is " + paramValueString);
      result.setStatus(1);

      Trace.out("GetRLimitCommand: Exit with success"); 
      return true; 
    } else {
      //error during command execution.
      if (Trace.isLevelEnabled(15))
        Trace.out(
          "ERROR:GetRLimitCommand:: " + commandResult.getResultString()
          );
      result.addErrorInfo(
        "ERROR:GetRLimitCommand:: " + commandResult.getResultString()
        );
      result.addTraceInfo(
        "ERROR:GetRLimitCommand:: " + commandResult.getResultString()
        );
      result.setStatus(2);
      return false;
    }//end if
  }//end func execute()
}
//end class GetRLimitCommand
