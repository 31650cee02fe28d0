package oracle.ops.verification.framework.util;

/**
 * The cluster helper program cannot be run.
 */
public class CVUHelperException extends Exception
{
    public CVUHelperException(String message)
    {
        // Callers here pass the message to show, or the message of the failed run.
        super(message);
    }
}
