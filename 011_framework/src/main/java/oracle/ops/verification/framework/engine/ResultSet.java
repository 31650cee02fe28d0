package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.VerificationError;

/**
 * The results of a verification, one Result a node, and the errors that concern no single
 * node. A node given a result twice keeps the worse status (error 2 over failed 3 over
 * ignorable 4 over success 1).
 */
public class ResultSet
{
    private final Hashtable<String, Result> m_results = new Hashtable<String, Result>();
    private final List<ErrorDescription> m_errorDescriptions = new ArrayList<ErrorDescription>();
    private int m_status = 0;

    /**
     * The worse of two statuses.
     */
    public static int worse(int a, int b)
    {
        // Ties keep a, so worse(5, 0) is 5 because both rank 0.
        return (rank(a) >= rank(b)) ? a : b;
    }

    private static int rank(int status)
    {
        // From best to worst: 0 or any unknown status, 1 success, 4 ignorable, 3 failed, 2 error.
        switch (status)
        {
            case 1: return 1;
            case 4: return 2;
            case 3: return 3;
            case 2: return 4;
            default: return 0;
        }
    }

    public void addResult(String node, int status)
    {
        addResult(node, new Result(node, status));
    }

    public void addResult(String[] nodes, int status)
    {
        for (String node : nodes)
            addResult(node, status);
    }

    public void addResult(List<String> nodes, int status)
    {
        for (String node : nodes)
            addResult(node, status);
    }

    public void addResult(String node, Result result)
    {
        // The first result of a node is stored as the object itself, so later changes to it show
        // here. Later results are merged into it. The same object is not merged again, which would
        // double its lists.
        Result old = m_results.get(node);
        if (old == null)
            m_results.put(node, result);
        else if (old != result)
            old.merge(result);
    }

    public void addErrorDescription(ErrorDescription errorDescription)
    {
        m_errorDescriptions.add(errorDescription);
    }

    /**
     * A node with no result gets a status-0 one. A node given only errors therefore fails
     * allSuccess() and is not counted by anyFailure().
     */
    public void addErrorDescription(String node, ErrorDescription errorDescription)
    {
        Result result = m_results.get(node);
        if (result == null)
        {
            result = new Result(node);
            m_results.put(node, result);
        }
        result.addErrorDescription(errorDescription);
    }

    public void addErrorDescription(String[] nodes, ErrorDescription errorDescription)
    {
        for (String node : nodes)
            addErrorDescription(node, errorDescription);
    }

    public void addErrorDescription(List<String> nodes, ErrorDescription errorDescription)
    {
        for (String node : nodes)
            addErrorDescription(node, errorDescription);
    }

    public List<ErrorDescription> getErrorDescriptions()
    {
        return m_errorDescriptions;
    }

    /**
     * Takes in the results and errors of another result set.
     */
    public void addResultSetData(ResultSet other)
    {
        // Results new to this set are taken in as the same objects, shared with other.
        for (Result result : other.m_results.values())
            addResult(result.getNode(), result);
        m_errorDescriptions.addAll(other.m_errorDescriptions);
        m_status = worse(m_status, other.m_status);
    }

    /**
     * The same as addResultSetData.
     */
    public void uploadResultSet(ResultSet other)
    {
        addResultSetData(other);
    }

    /**
     * True when every node succeeded.
     */
    public boolean allSuccess()
    {
        // True for an empty set. Status 0 and 4 count as not success.
        for (Result result : m_results.values())
        {
            if (result.getStatus() != 1)
                return false;
        }
        return true;
    }

    /**
     * True when a node failed or gave an error.
     */
    public boolean anyFailure()
    {
        for (Result result : m_results.values())
        {
            // Ignorable (4) and not-yet-set (0) results do not count.
            if (result.getStatus() == 2 || result.getStatus() == 3)
                return true;
        }
        return false;
    }

    /**
     * All errors: those of the set and those of each node.
     */
    public List<VerificationError> getErrors()
    {
        // Errors of the set come first, then those of each node in hashtable order, which is not
        // fixed.
        List<VerificationError> errors = new ArrayList<VerificationError>();
        for (ErrorDescription ed : m_errorDescriptions)
            errors.add(new VerificationError(ed.getErrorMessage()));
        for (Result result : m_results.values())
        {
            for (ErrorDescription ed : result.getErrorDescriptions())
                errors.add(new VerificationError(ed.getErrorMessage()));
        }
        return errors;
    }

    public Result getResult(String node)
    {
        return m_results.get(node);
    }

    public Hashtable<String, Result> getResultTable()
    {
        return m_results;
    }

    public void setStatus(int status)
    {
        m_status = status;
    }

    /**
     * The worse of the status set for the whole set and those of its nodes.
     */
    public int getStatus()
    {
        // A status set for the whole set cannot hide a worse node status. For example,
        // setStatus(1) with a node at 3 gives 3.
        int status = m_status;
        for (Result result : m_results.values())
            status = worse(status, result.getStatus());
        return status;
    }
}
