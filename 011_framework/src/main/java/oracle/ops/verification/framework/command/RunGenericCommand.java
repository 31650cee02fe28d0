package oracle.ops.verification.framework.command;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs a shell command line on a node through the remote helper. The result info is the
 * helper's tagged output: the command's exit code (VerificationUtil.fetchVerificationResult)
 * and its output, standard error included (fetchVerificationValue).
 */
public class RunGenericCommand extends VerificationCommand
{
    public RunGenericCommand(String nodeName, String shellCmd)
    {
        // The whole command line goes as one argument after "-runexe".
        super(nodeName, new String[] {"-runexe", shellCmd}, null);
    }

    public boolean execute()
    {
        boolean ran = super.execute();
        // Only a command that ran adds its output; the helper's result strings are joined into one
        // info entry.
        if (ran)
            getResult().addResultInfo(VerificationUtil.strArr2String(getCommandResult().getResultString()));
        return ran;
    }
}
