/*
 * Wraps one error message as an immutable value: the constructor stores the text and the getter
 * returns that same text.
 */
package oracle.cluster.verification;

/**
 * An error found by a verification.
 */
public class VerificationError
{
    private final String m_errorMessage;

    public VerificationError(String errorMessage)
    {
        m_errorMessage = errorMessage;
    }

    public String getErrorMessage()
    {
        return m_errorMessage;
    }
}
