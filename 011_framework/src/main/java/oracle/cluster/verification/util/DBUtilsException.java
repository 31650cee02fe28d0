package oracle.cluster.verification.util;

/**
 * The databases of the cluster cannot be read.
 */
public class DBUtilsException extends Exception
{
    /**
     * Carries only a message; no cause is kept.
     */
    public DBUtilsException(String message)
    {
        super(message);
    }
}
