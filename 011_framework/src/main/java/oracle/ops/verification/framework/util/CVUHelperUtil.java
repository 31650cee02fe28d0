package oracle.ops.verification.framework.util;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.helper.CVUHelperConstants;
import oracle.ops.verification.util.GenericUtil;

/**
 * Runs the cluster helper program bin/cvuhelper of the cluster stack's home, which answers
 * questions about the cluster (its user, class, databases), and reads its tagged output.
 */
public class CVUHelperUtil implements CVUHelperConstants
{
    public static CVUHelperExec runCVUHelper(String[] args, String[] env) throws CVUHelperException
    {
        String home = VerificationUtil.getCRSHome();
        if (home == null)
            throw new CVUHelperException(VerificationUtil.getMessageBundle("Prvf").getMessage("5301", true));
        File helper = new File(home + File.separator + "bin", CVUHELPER);
        // Checked first so that a missing or non-executable helper gives a message naming its
        // path.
        if (!helper.canExecute())
            throw new CVUHelperException(VerificationUtil.getMessageBundle("Prvf").getMessage(
                                             "9705", true, new String[] {helper.getPath()}));
        // The helper path comes first, then args unchanged.
        String[] cmd = new String[args.length + 1];
        cmd[0] = helper.getPath();
        System.arraycopy(args, 0, cmd, 1, args.length);
        CVUHelperExec exec = new CVUHelperExec(cmd, env);
        exec.runCommand();
        // Only a failure to run throws. The helper's own status is left to the caller to read from
        // the output.
        if (exec.hasException())
            throw new CVUHelperException(exec.getException().getMessage());
        return exec;
    }

    /**
     * The status the helper reports: 0 success, 2 failure (also when it reports none).
     */
    public static int fetchVerificationStatus(String output)
    {
        String status = VerificationUtil.fetchTextByTags(output, "<" + TAG_STATUS + ">", "</" + TAG_STATUS + ">");
        try
        {
            // A missing tag (null) and a non-number both land in the catch.
            return Integer.parseInt(status.trim());
        }
        catch (RuntimeException e)
        {
            return 2;
        }
    }

    public static String[] fetchOutput(String[] lines)
    {
        // Lines are joined first, so tagged text spanning lines is found.
        return GenericUtil.getAllStrByTags(String.join("\n", lines), TAG_OUTPUT).toArray(new String[0]);
    }

    public static String[] fetchError(String[] lines)
    {
        return GenericUtil.getAllStrByTags(String.join("\n", lines), TAG_ERROR).toArray(new String[0]);
    }

    /**
     * The user that owns the cluster stack, null when the helper cannot tell.
     */
    public static String getCRSUser()
    {
        return getHelperValue(GET_CRS_USER);
    }

    /**
     * The first output line of the helper's answer to request, null when it fails.
     */
    public static String getHelperValue(String request)
    {
        try
        {
            CVUHelperExec exec = runCVUHelper(new String[] {request}, null);
            String[] output = exec.getOutput();
            // Needs both status 0 and at least one output entry; only the first entry is returned.
            if (fetchVerificationStatus(exec.getOutputString()) == 0 && fetchOutput(output).length > 0)
                return fetchOutput(output)[0].trim();
            // Tagged errors and standard error go only to the trace; the caller just sees null.
            Trace.out("cvuhelper " + request + " failed: " + String.join(" ", fetchError(output)) +
                      exec.getErrorString());
        }
        catch (CVUHelperException e)
        {
            Trace.out("cvuhelper " + request + " failed: " + e.getMessage());
        }
        return null;
    }
}
