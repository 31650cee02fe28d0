package oracle.cluster.concurrency;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;

/**
 * Commands run in parallel, one thread each.
 */
public interface ParallelCommand
{
    /**
     * Runs the commands and waits for them; each command's result holds its outcome.
     * @throws CompositeOperationException a command failed or timed out (with all results)
     */
    public void submit() throws CompositeOperationException, ConcurrencyException;
}
