package oracle.cluster.impl.concurrency;

import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.ConcurrencyTimeoutException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;

/**
 * Implementation  for parallel execution factory.
 */

public class ParallelCommandFactoryImpl
{
    /**
     * Lazily created singleton; reads and writes happen only inside the synchronized getInstance,
     * so no second instance can appear.
     */
    private static  ParallelCommandFactoryImpl s_parallelExecuteFactoryImpl = null;

    private ParallelCommandFactoryImpl()
    {
    }

    /** Creates an instance of ParallelCommandFactoryImpl
     * @return static instance of ParallelCommandFactoryImpl
     * @exception ConcurrencyException
     */
    public static synchronized ParallelCommandFactoryImpl  getInstance() throws ConcurrencyException
    {
        if(null == s_parallelExecuteFactoryImpl)
        {
            s_parallelExecuteFactoryImpl = new ParallelCommandFactoryImpl();
        }

        return s_parallelExecuteFactoryImpl;
    }

    /**
     *  Gets the instance which can be used to submit and check the result of parallel command to be executed on set of nodes.
     * @param cmd 
     * @param timeout
     * @param version 
     * @return 
     * @throws ConcurrencyException
     * @throws ConcurrencyTimeoutException 
     */
    public ParallelCommand getParallelCommandInstance(Command[] cmd, int timeout, Version version)
                throws ConcurrencyException, ConcurrencyTimeoutException {
        // The version argument is not used; every call returns a new, independent command set with
        // no shared state from this factory.
        ParallelCommandImpl parallelExec = new ParallelCommandImpl(cmd, timeout);
        return parallelExec;
    }

    /**
     *  Gets the instance which can be used to submit and check the result of parallel command to be executed on set of nodes.
     * @param cmd 
     * @param timeout
     * @param identifier The user provided identifier for this command.
     * @param version 
     * @return 
     * @throws ConcurrencyException
     * @throws ConcurrencyTimeoutException 
     */
    public ParallelCommand getParallelCommandInstance(Command[] cmd, int timeout, String [] identifier, Version version)
                throws ConcurrencyException, ConcurrencyTimeoutException {
        // Identifiers must match cmd in length, or the constructor throws INVALID_PARAM_VALUE;
        // they replace node names as result keys.
        ParallelCommandImpl parallelExec = new ParallelCommandImpl(cmd, timeout, identifier);
        return parallelExec;
    }

}
