package oracle.cluster.verification.util;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * The databases of the cluster, as the cluster helper lists them for the active version of
 * the cluster stack.
 */
public class DBUtils implements CVUHelperConstants
{
    private final Version m_version;

    public DBUtils(Version version)
    {
        m_version = version;
    }

    /**
     * The unique names of the databases the cluster runs.
     */
    public String[] getDatabases() throws DBUtilsException
    {
        try
        {
            // The helper gets the active version as its second argument.
            CVUHelperExec exec = CVUHelperUtil.runCVUHelper(new String[] {GET_DATABASES, m_version.toString()}, null);
            String[] output = exec.getOutput();
            // A non-zero status in the helper's output means failure. Its error lines are joined
            // by spaces, and the helper's error string is appended with no separator.
            if (CVUHelperUtil.fetchVerificationStatus(exec.getOutputString()) != 0)
                throw new DBUtilsException(String.join(" ", CVUHelperUtil.fetchError(output)) + exec.getErrorString());
            return CVUHelperUtil.fetchOutput(output);
        }
        catch (CVUHelperException e)
        {
            // Only the message is kept.
            throw new DBUtilsException(e.getMessage());
        }
    }
}
