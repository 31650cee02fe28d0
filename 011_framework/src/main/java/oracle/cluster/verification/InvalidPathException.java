package oracle.cluster.verification;

/**
 * A path given to the verification is not one it can check (empty, relative, or a file that
 * is not there).
 */
public class InvalidPathException extends Exception
{
    /**
     * The message goes unchanged to Exception, so getMessage returns exactly this text.
     */
    public InvalidPathException(String message)
    {
        super(message);
    }
}
