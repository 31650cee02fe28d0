package oracle.cluster.verification;

/**
 * A verification could not be carried out.
 */
public class VerificationException extends Exception
{
    /**
     * Cluvfy prints the message and exits with status 1.
     */
    public VerificationException(String message)
    {
        super(message);
    }
}
