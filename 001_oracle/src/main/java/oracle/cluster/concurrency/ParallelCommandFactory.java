package oracle.cluster.concurrency;

import oracle.cluster.impl.concurrency.ParallelCommandFactoryImpl;
import oracle.cluster.util.ConcurrencyException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;

/**
 * Makes parallel runs of commands.
 */
public class ParallelCommandFactory
{
    /** Seconds the commands of a parallel run get to finish. */
    private static final int DEFAULT_TIMEOUT = 600;

    /**
     * A parallel run of the commands that gives them DEFAULT_TIMEOUT seconds.
     */
    public static ParallelCommand getParallelCommand(Command[] commands, Version version)
        throws ConcurrencyException
    {
        // Every run made here gets the same 600-second limit, and callers cannot pick another.
        return ParallelCommandFactoryImpl.getInstance().getParallelCommandInstance(commands,
                                                                                  DEFAULT_TIMEOUT, version);
    }
}
