package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.nativesystem.ExecutionAnalyzer;
import oracle.ops.verification.framework.nativesystem.ExecutionAnalyzerFactory;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
*
 * Command class for the "NCVU -runExe hostname cmd" command
 *
 */
public class RunExeCommand extends VerificationCommand
{
    private static String ARG_RUNEXE = "-runexe";
    private static String ARG_RUNEXENOERR = "-runexenoerr";
    private String m_cmd;

    public RunExeCommand( String nodeName, String cmd )
    {
        this(nodeName, cmd, false);
    }

    public RunExeCommand( String nodeName, String cmd, boolean discardErrOut)
    {
        super( nodeName, null, null );
        m_cmd = cmd;
        String args[] = new String[2];
        // Two argument sets are kept: the one passed for execution, which may have quotes encoded
        // on Windows, and the original one kept as the actual args.
        String actualArgs[] = new String[2];
        if ( !discardErrOut) {
           args[0] = ARG_RUNEXE;
        }
        else  {
            args[0] = ARG_RUNEXENOERR;    
        }

        actualArgs[0] = args[0];
        actualArgs[1] = cmd;
        /* On Windows, double quote chars (escaped or not) are replaced by
         * their ascii code enclosed in '%' before the command is passed on.
         * The actual args keep the original command.
         */
        
        if (VerificationUtil.isPlatformWindows()) {
           Trace.out("Converting double quote char to its equivalent ascii code and enclosing it in '%' symbol");           
           // The double quote is character code 34, so each quote becomes "%34%".
           char ch = '\"';
           int asciiCode = ch;
           String strToReplace = "%"+Integer.toString(asciiCode)+"%";
           // Escaped quotes are replaced first so that their backslash goes with them; running the
           // plain-quote replacement first would leave a stray backslash in front of each code.
           cmd = cmd.replaceAll("\\\\\\\"", strToReplace);
           cmd = cmd.replaceAll("\\\"", strToReplace);
        }
        args[1] = cmd;
        super.setArgs(args);
        super.setActualArgs(actualArgs);    
    }

    /**
     * Execute the shell command and check for the execution result
     * @return true if the command was executed else false
     */
    @Override
    public boolean execute()
    {
        Trace.out("RunExeCommand::Inside execute() " + Thread.currentThread().getName());

        boolean bResult = super.execute();
        Result result = getResult();
        if(!bResult)
        {
              String trcTxt = "super.execute() failed for RunExeCommand...";
              Trace.out(trcTxt);
              result.addTraceInfo(trcTxt);
              result.addErrorInfo("RunExeCommand failed");
              result.setStatus(2);
              return false;
        }
        String resultString[] = getCommandResult().getResultString();
        String reoutput =
             VerificationUtil.strArr2List(resultString,System.getProperty("line.separator"));
        ExecutionAnalyzer analyzer = ExecutionAnalyzerFactory.getExecutionAnalyzer();
        // The analyzer fills in the status and info on the result; this method returns true
        // whenever the remote call itself succeeded.
        analyzer.pickRunExeOutput(reoutput, result);
        return true;
    }
}
