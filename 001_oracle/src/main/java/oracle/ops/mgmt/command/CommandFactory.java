package oracle.ops.mgmt.command;

/**
 * Makes the command to run for a mode: the command itself (EXECUTE), or its prepare, commit
 * or rollback phase.
 */
public class CommandFactory
{
    public static final int EXECUTE = 0;
    public static final int PREPARE = 1;
    public static final int COMMIT = 2;
    public static final int ROLLBACK = 3;

    /**
     * EXECUTE hands back the same instance. The other modes wrap it, and any other value throws
     * IllegalArgumentException.
     */
    public Command CreateCommand(Command command, int mode)
    {
        switch (mode)
        {
        case EXECUTE:
            return command;
        case PREPARE:
        case COMMIT:
        case ROLLBACK:
            return new PrepareCommand(command, mode);
        default:
            throw new IllegalArgumentException("Unknown command mode " + mode);
        }
    }
}
