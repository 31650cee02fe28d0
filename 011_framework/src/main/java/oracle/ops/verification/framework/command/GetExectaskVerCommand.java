package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Command to get the version of exectask binary at the remote node
 */
public class GetExectaskVerCommand extends VerificationCommand 
implements VerificationConstants 
{
    /**
     * The single argument passed to the remote executable; shared by both constructors.
     */
    private static String m_argArray[] = { "-getver" };

    /**
     * The constructor to invoke the execute Shell Command
     * @param nodeName The node for which we get exectask version
     */
    public GetExectaskVerCommand(String nodeName) 
    {
        super((VerificationUtil.getCVUSubDirPath()
               + FSEP
               + VerificationUtil.getCmd4RemExec()),
              null,
              null,
              nodeName,
              null,
              CVUAutoUpdateManager.getFiles4RemExecServer(),
	      null,
	      VerificationUtil.getDestLoc());
	super.setArgs(m_argArray);
    }

    /**
     * Same as the single-argument constructor, but also hands the command files for remote
     * execution to the superclass so they travel with the request; the copyFiles flag itself is
     * never read.
     */
    public GetExectaskVerCommand(String nodeName,boolean copyFiles) 
    {
        super((VerificationUtil.getCVUSubDirPath()
               + FSEP
               + VerificationUtil.getCmd4RemExec()),
              null,
              null,
              nodeName,
	      CVUAutoUpdateManager.getCmdFiles4RemExec(),
              CVUAutoUpdateManager.getFiles4RemExecServer(),
	      null,
	      VerificationUtil.getDestLoc()); 
	super.setArgs(m_argArray);
    }
    /**
     * Execute the shell command and check for the execution result
     * @return true if exectask version fetch is successful else false
     */
    @Override
    public boolean execute(){

        Trace.out("GetExectaskVerCommand::Inside execute() " 
                + Thread.currentThread().getName());

        // The superclass run only says whether the remote call went through; the output still has
        // to be checked for the executable's own success marker below.
        boolean bResult = super.execute();
        Result result = getResult();

        if(!bResult)
        {
              String trcTxt = "super.execute() failed for GetExectaskVerCommand...";
              Trace.out(trcTxt);
              result.addTraceInfo(trcTxt);
              Trace.out("getting exectask version failed");
              result.addErrorInfo("getting exectask version failed");
              // Status 2 marks failure on this node and status 1 marks success, matching the other
              // commands in this package.
              result.setStatus(2);
              return false;
        }
        
        // super.execute() success
        Trace.out("super.execute() was succcessful for GetExectaskVerCommand...");
        String resultString[] = getCommandResult().getResultString();

        // Lines are rejoined with newlines so the success check and the value extraction see the
        // whole output as one string.
        String exectaskFmtdStr = VerificationUtil.strArr2List(resultString,
                                                              "\n");
        // The call can succeed while the executable itself reports failure, so the output is
        // checked separately.
        if (!VerificationUtil.fetchExecResult(exectaskFmtdStr))
        {
             // get exectask -getver failed
              String trcTxt = "Exectask result shows failure for -getver...";
              Trace.out(trcTxt);
              result.addTraceInfo(trcTxt);
              Trace.out("getting exectask version failed");
              result.addErrorInfo("getting exectask version failed");
              result.setStatus(2);
              return false;
        }
        //the exectask -getver was successful for this node

        String exectaskVer = VerificationUtil.fetchVerificationValue(exectaskFmtdStr);
        Trace.out("after calling fetchVerificationValue() ");
        Trace.out("The version of exectask at node '" + getNodeName() + "' is '"
                + exectaskVer + "'");
        result.addTraceInfo("The version of exectask at node '" + getNodeName() + "' is '"
                + exectaskVer + "'");
        // The version string is the only result info added, so callers read it as the first result
        // entry.
        result.addResultInfo(exectaskVer);
        result.setStatus(1);//Yes,version of exectask is found
        return true;
    }//end func execute

}
