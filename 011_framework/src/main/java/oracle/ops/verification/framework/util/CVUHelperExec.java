package oracle.ops.verification.framework.util;

import oracle.ops.mgmt.nativesystem.RuntimeExec;

/**
 * A run of the cluster helper program: its exit value, output and error lines.
 */
public class CVUHelperExec extends RuntimeExec
{
    private static final String LSEP = System.getProperty("line.separator");

    public CVUHelperExec(String[] cmd, String[] env)
    {
        super(cmd, null, env);
    }

    public String getOutputString()
    {
        return String.join(LSEP, getOutput());
    }
}
