package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * Checks whether a Windows service of a node is in a state.
 */
public class CheckServiceCommand extends WindowsCommand
{
    private int m_state;
    private ServiceData m_data = new ServiceData();

    public CheckServiceCommand(String service, String node, int state)
    {
        super(node);
        // The state asked for, compared by isValidState with the state read into m_data.
        m_state = state;
    }

    /**
     * The state the service is in.
     */
    public int getCurrentState()
    {
        return m_data.getCurrentState();
    }

    /**
     * Whether the service is in the state asked for.
     */
    public boolean isValidState()
    {
        // False when the command failed, whatever state m_data holds; otherwise true only on an
        // exact match of the state codes.
        return commandResult.getStatus() && m_data.getCurrentState() == m_state;
    }
}
