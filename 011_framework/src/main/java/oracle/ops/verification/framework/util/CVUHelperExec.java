package oracle.ops.verification.framework.util;

import oracle.ops.mgmt.nativesystem.RuntimeExec;

/**
 * A run of the cluster helper program: its exit value, output and error lines.
 */
public class CVUHelperExec extends RuntimeExec
{
    public CVUHelperExec(String[] cmd, String[] env)
    {
        super(cmd, null, env);
    }

    public String getOutputString()
    {
        // Output lines are joined with the line separator, so tags spanning lines can be found.
        return VerificationUtil.strArr2String(getOutput());
    }
}
