package oracle.ops.mgmt.command;

/**
 * One phase (prepare, commit or rollback, see CommandFactory) of a command it wraps. The
 * result, status log and node are those of the wrapped command.
 */
public class PrepareCommand extends Command
{
    private Command m_command;
    private int m_phase;

    public PrepareCommand(Command command, int phase)
    {
        // A phase runs for the node of the command it wraps.
        super(command.getNode());
        m_command = command;
        m_phase = phase;
    }

    public boolean execute()
    {
        switch (m_phase)
        {
        case CommandFactory.COMMIT:
            return m_command.commit();
        case CommandFactory.ROLLBACK:
            return m_command.rollback();
        default:
            // PREPARE, and any phase value other than COMMIT or ROLLBACK, runs prepare().
            return m_command.prepare();
        }
    }

    public Command getCommand()
    {
        return m_command;
    }

    /**
     * Callers see the wrapped command's result and log. m_status and the owner thread still belong
     * to this wrapper.
     */
    public CommandResult getCommandResult()
    {
        return m_command.getCommandResult();
    }

    public StatusLogger getStatusLogger()
    {
        return m_command.getStatusLogger();
    }
}
