package oracle.cluster.verification.util;

/**
 * The path of a verification data file cannot be found.
 */
public class XmlFilePathException extends Exception
{
    /**
     * Carries only a message, with no cause.
     */
    public XmlFilePathException(String message)
    {
        super(message);
    }
}
