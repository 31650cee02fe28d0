package oracle.ops.mgmt.command.service;

/**
 * The state of a Windows service as the service manager reports it.
 */
public class ServiceData
{
    private int m_currentState;

    /**
     * 0 until a state has been read into this object.
     */
    public int getCurrentState()
    {
        return m_currentState;
    }
}
