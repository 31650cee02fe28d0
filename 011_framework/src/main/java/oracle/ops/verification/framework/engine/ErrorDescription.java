package oracle.ops.verification.framework.engine;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The description of an error found by a verification: its message text.
 */
public class ErrorDescription
{
    private final String m_message;

    public ErrorDescription(String message)
    {
        m_message = message;
    }

    /**
     * The message msgID of the bundle, with its code.
     */
    public ErrorDescription(String msgID, MessageBundle msgBundle)
    {
        // The bundle text is fetched once here; true asks for the text with its message code.
        this(msgBundle.getMessage(msgID, true));
    }

    /**
     * Only the text is stored; getErrorMessage returns it as given.
     */
    public ErrorDescription(String message, MessageBundle msgBundle, String msgID)
    {
        m_message = message;
    }

    public String getErrorMessage()
    {
        return m_message;
    }

    public String toString()
    {
        // The message itself, so it is null when built with null.
        return m_message;
    }
}
