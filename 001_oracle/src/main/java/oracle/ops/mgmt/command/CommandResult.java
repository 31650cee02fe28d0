package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * The result of a command: the native result of its operation and the error text the
 * operation gave.
 */
public class CommandResult extends NativeResult
{
    private String m_errorString = null;

    public CommandResult()
    {
    }

    /**
     * The result of a native operation, its OS error text as the error string.
     */
    public CommandResult(NativeResult result)
    {
        // The native fields come from the given result. A null result leaves the error string
        // null.
        super(result);
        if (result != null)
            m_errorString = result.getOSString();
    }

    public String getErrorString()
    {
        return m_errorString;
    }

    public void setErrorString(String errorString)
    {
        m_errorString = errorString;
    }
}
