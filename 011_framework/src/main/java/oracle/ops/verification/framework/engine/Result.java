package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;

/**
 * The result of a verification on one node. Status: 0 none yet, 1 success, 2 error (the check
 * could not be made), 3 failed, 4 failed but ignorable (or skipped).
 */
public class Result implements VerificationConstants
{
    private final String m_node;
    /**
     * Stays 0 until set; 0 ranks below success when results are merged.
     */
    private int m_status = 0;
    private final List<ErrorDescription> m_errorDescriptions = new ArrayList<ErrorDescription>();
    private final List<String> m_errorInfo = new ArrayList<String>();
    private final Vector<Object> m_resultInfo = new Vector<Object>();
    private String m_actualValue = null;
    /**
     * True unless a check clears it.
     */
    private boolean m_hasResultValues = true;
    private String m_executionErrorDetails = null;

    public Result(String node)
    {
        m_node = node;
    }

    public Result(String node, int status)
    {
        m_node = node;
        m_status = status;
    }

    public String getNode()
    {
        return m_node;
    }

    public int getStatus()
    {
        return m_status;
    }

    public void setStatus(int status)
    {
        m_status = status;
    }

    public void addErrorDescription(ErrorDescription errorDescription)
    {
        m_errorDescriptions.add(errorDescription);
    }

    public List<ErrorDescription> getErrorDescriptions()
    {
        return m_errorDescriptions;
    }

    public void addErrorInfo(String info)
    {
        m_errorInfo.add(info);
    }

    /**
     * Traces info about the node's check.
     */
    public void addTraceInfo(String info)
    {
        // Only traced; nothing is added to the result.
        Trace.out(m_node + ": " + info);
    }

    public void addResultInfo(Object info)
    {
        m_resultInfo.add(info);
    }

    public Vector<Object> getResultInfoSet()
    {
        return m_resultInfo;
    }

    public String getActualValue()
    {
        return m_actualValue;
    }

    public void setActualValue(String value)
    {
        m_actualValue = value;
    }

    public boolean hasResultValues()
    {
        return m_hasResultValues;
    }

    public void setHasResultValues(boolean hasValues)
    {
        m_hasResultValues = hasValues;
    }

    /**
     * What the node's program reported when it could not be run or failed.
     */
    public String getExecutionErrorDetails()
    {
        return m_executionErrorDetails;
    }

    public void setExecutionErrorDetails(String details)
    {
        m_executionErrorDetails = details;
    }

    /**
     * The messages of the error descriptions and the error infos, one a line.
     */
    public String getErrMessage()
    {
        StringBuilder sb = new StringBuilder();
        for (ErrorDescription ed : m_errorDescriptions)
            sb.append(sb.length() > 0 ? LSEP : "").append(ed.getErrorMessage());
        for (String info : m_errorInfo)
            sb.append(sb.length() > 0 ? LSEP : "").append(info);
        return sb.toString();
    }

    /**
     * Takes in the result of the same node from another check: the worse status stays, the
     * errors and infos are added.
     */
    void merge(Result other)
    {
        // The worse status wins by ResultSet's rank. For example, merging 1 into 3 keeps 3, and
        // merging 2 into 4 gives 2.
        m_status = ResultSet.worse(m_status, other.m_status);
        // Lists are appended without removing duplicates; ResultSet never merges a result into
        // itself.
        m_errorDescriptions.addAll(other.m_errorDescriptions);
        m_errorInfo.addAll(other.m_errorInfo);
        m_resultInfo.addAll(other.m_resultInfo);
        // The other's value and details replace these only when set.
        if (other.m_actualValue != null)
            m_actualValue = other.m_actualValue;
        if (other.m_executionErrorDetails != null)
            m_executionErrorDetails = other.m_executionErrorDetails;
    }
}
