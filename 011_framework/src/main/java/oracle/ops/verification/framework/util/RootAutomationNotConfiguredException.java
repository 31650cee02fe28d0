package oracle.ops.verification.framework.util;

/**
 * Root privileges are asked for, but no way of running as root was given.
 */
public class RootAutomationNotConfiguredException extends Exception
{
    public RootAutomationNotConfiguredException(String message)
    {
        // Callers here pass a message from the Prvf bundle.
        super(message);
    }
}
