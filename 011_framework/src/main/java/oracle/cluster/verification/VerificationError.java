package oracle.cluster.verification;

/**
 * An error found by a verification, with the node it was found on (null when it is not about
 * one node).
 */
public class VerificationError
{
    private final String m_node;
    private final String m_errorMessage;

    public VerificationError(String node, String errorMessage)
    {
        m_node = node;
        m_errorMessage = errorMessage;
    }

    public String getNode()
    {
        return m_node;
    }

    public String getErrorMessage()
    {
        return m_errorMessage;
    }
}
