package oracle.ops.verification.framework.engine.component;

/**
 * A component cannot be set up for its verification.
 */
public class ComponentInitException extends Exception
{
    /**
     * The message is what is reported; no cause is kept.
     */
    public ComponentInitException(String message)
    {
        super(message);
    }
}
