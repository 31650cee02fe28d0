/*
 * Runs a fixed set of commands at the same time, one pool task per command, and then gathers every
 * command's native result. Each command is keyed by its node name, or by the matching caller
 * identifier when identifiers were given. That key links the future stored by submit to the wait
 * and the result entry made by checkResult, which submit calls itself once every task is queued. A
 * failure or timeout of any command is recorded on that command's result, and the first one found
 * in array order is thrown along with the map of all results.
 */
package oracle.cluster.impl.concurrency;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.impl.priv.ChannelCommand;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.ConcurrencyTimeoutException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation  for parallel execution of the commands.
 */

public class ParallelCommandImpl implements ParallelCommand
{
    /**
     * Private copy of the caller's commands; array order fixes both the submission order and the
     * order in which results are awaited.
     */
    Command[]                          m_cmd;
    /**
     * Null when keys come from each command's node; otherwise the same length as m_cmd, with entry
     * i keying command i.
     */
    String []                          m_identifier;
    /**
     * A duplicate key replaces the earlier future, so both indices then wait on the later
     * command's future.
     */
    Map<String,Future<Boolean>>        m_future;
    ExecutorService                    m_pool;
    /**
     * Total wait budget in seconds; 0 means each future is awaited with no limit.
     */
    int                                m_timeout                    = 0;
    /**
     * Grace period in seconds given to each remaining future once less than this much of m_timeout
     * is left.
     */
    int                                m_timeoutAfterMaxWait        = 5;

    /**
     * A null array fails on cmd.length, and an empty array or a negative timeout is rejected. The
     * commands are copied, so later changes to the caller's array do not affect this run.
     */
    ParallelCommandImpl(Command[] cmd, int timeout) throws  ConcurrencyException
    {
        int cmdCnt = cmd.length;

        if(cmdCnt == 0)
        {
            throw new ConcurrencyException(PrCcMsgID.INVALID_NULL_PARAM, "cmd");
        }

        if(timeout <0)
        {
            throw new ConcurrencyException(PrCcMsgID.INVALID_NULL_PARAM, "timeout");
        }

        m_timeout = timeout;
        m_cmd = new Command[cmdCnt];
        m_identifier = null;

        System.arraycopy(cmd, 0, m_cmd, 0, cmdCnt);

        m_future = new ConcurrentHashMap<String, Future<Boolean>>();
    }

    ParallelCommandImpl(Command[] cmd, int timeout, String [] identifier) throws  ConcurrencyException
    {
        int cmdCnt = cmd.length;

        if(cmdCnt == 0)
        {
            throw new ConcurrencyException(PrCcMsgID.INVALID_NULL_PARAM, "cmd");
        }

        if(timeout <0)
        {
            throw new ConcurrencyException(PrCcMsgID.INVALID_NULL_PARAM, "timeout");
        }

        // Identifier i labels command i, so both arrays must have the same length.
        if(cmdCnt != identifier.length)
        {
            Trace.out("Exception thrown because identifier is invalid");
            throw new ConcurrencyException(PrCcMsgID.INVALID_PARAM_VALUE, "identifier");
        }

        m_timeout = timeout;
        m_cmd = new Command[cmdCnt];
        m_identifier = new String[cmdCnt];

        System.arraycopy(cmd, 0, m_cmd, 0, cmdCnt);

        System.arraycopy(identifier, 0, m_identifier, 0, cmdCnt);

        m_future = new ConcurrentHashMap<String, Future<Boolean>>();
    }

    public void submit() throws  CompositeOperationException, ConcurrencyException
    {
        int cmdCnt = m_cmd.length;
        ConcurrencyException ce = null;
        CompositeOperationException cce = null;
        boolean status = false;

        // A cached pool starts a new thread whenever none is idle, so all commands can run at the
        // same time.
        m_pool = Executors.newCachedThreadPool();
        String node = null;
        for (int i = 0 ; i < cmdCnt ; i++)
        {
            if (m_identifier == null)
            {
                node = m_cmd[i].getNode();
                Trace.out("executing " + i + "th command on node " + node);
            }
            else
            {
                node = m_identifier[i];
                Trace.out("executing " + i + "th command on identifier " + node);
            }

            try
            {
                // A rejected submission ends the loop at once; tasks already queued are not
                // cancelled.
                m_future.put(node, m_pool.submit(new CallableCmdExecutor(m_cmd[i])));
            }
            catch(RejectedExecutionException e)
            {
                Trace.out("all commands couldn't be executed " + e.getMessage());
                throw new ConcurrencyException(e);
            }
        }

        // Exceptions are held rather than thrown so that the pool is shut down first; shutdown
        // refuses new tasks but lets running commands finish.
        try
        {
            checkResult();
        }
        catch(ConcurrencyException e)
        {
            ce = e;
        }
        catch(CompositeOperationException e)
        {
            cce = e;
        }

        Trace.out("shutting down the thread pool");

        m_pool.shutdown();

        if(ce != null)
        {
            throw ce;
        }

        if(cce != null)
        {
            throw cce;
        }
    }

    private void checkResult() throws  ConcurrencyException, CompositeOperationException
    {

        String node = null;
        Trace.out("Checking result in parallel command execution");
        Map<Object,NativeResult> rsltMap = new ConcurrentHashMap<Object,NativeResult>();
        Exception firstException = null;
        String firstExceptionNode = null;
        int exceptionNodesCount = 0;
        int successNodesCount = 0;

        Trace.out("max wait time for all commands to finish is " + m_timeout);
        long startTime = System.currentTimeMillis();
        // Futures are awaited one at a time in array order, each bounded by what is left of the
        // shared budget measured from startTime.
        for (int i = 0 ; i < m_cmd.length ; i++)
        {
            Exception ex = null;
            if (m_identifier == null)
            {
                node = m_cmd[i].getNode();
            }
            else
            {
                node = m_identifier[i];
            }

            try
            {
                   int commandWaitTime   =  0;
                Boolean retVal = null;

                if(m_timeout == 0)
                {
                    retVal = m_future.get(node).get();
                }
                else
                {
                    long currentTime = System.currentTimeMillis();
                    int timeElapsed = (int)(currentTime - startTime)/1000; /* in seconds */
                    commandWaitTime = m_timeout;
                    // With m_timeout 30: after 10 s have elapsed the wait is 20 s; after 27 s
                    // (more than 25) the wait is the 5 s grace, so total waiting can exceed
                    // m_timeout when several commands are still running.
                    if(timeElapsed > (m_timeout - m_timeoutAfterMaxWait))
                    {
                        commandWaitTime = m_timeoutAfterMaxWait;
                        Trace.out("after timeout wait for " + commandWaitTime + " seconds");
                    }
                    else
                    {
                        commandWaitTime = m_timeout - timeElapsed;
                        Trace.out("before timeout, wait for " + commandWaitTime + " seconds");
                    }

                    retVal = m_future.get(node).get(commandWaitTime, TimeUnit.SECONDS);
                }

                // retVal is the boolean returned by Command.execute; a false value is only traced,
                // and only an exception from the wait marks the command as failed.
                if(m_identifier == null)
                {
                    Trace.out("command for node " + node + " returned " + retVal.toString());
                }
                else
                {
                    Trace.out("command for identifier " + node + " returned " + retVal.toString());
                }
            }
            catch(InterruptedException e)
            {
                ex   = e;

                if(m_identifier == null)
                {
                    Trace.out("Thread was interrupted:" + e.getMessage() + " node is " + node);
                }
                else
                {
                    Trace.out("Thread was interrupted:" + e.getMessage() + " identiier is " + node);
                }

            }
            catch(ExecutionException e)
            {

                // The task's own exception is unwrapped so the command's failure is what gets
                // recorded; a cause that is not an Exception, such as an Error, is replaced by a
                // plain Exception carrying its message.
                Throwable tr = e.getCause();

                if(tr instanceof Exception)
                {
                    ex = (Exception)tr;
                }
                else
                {
                    ex = new Exception(tr.getMessage());
                }

                if(m_identifier == null)
                {
                    Trace.out("Thread failed execution:" + e.getMessage() + " node is " + node);
                }
                else
                {
                    Trace.out("Thread failed execution:" + e.getMessage() + " identifier is " + node);
                }

            }
            catch(TimeoutException e)
            {
                // A timeout without a message becomes a ConcurrencyTimeoutException naming the
                // node or identifier and m_timeout, plus the command string when the command is a
                // ChannelCommand; a timeout that has a message is kept as is.
                if(e.getMessage()==null)
                {
                    if(m_cmd[i] instanceof ChannelCommand)
                    {
                        ex = new ConcurrencyTimeoutException(PrCcMsgID.EXECUTION_TIMEDOUT_CMD,
                                                              ((ChannelCommand)m_cmd[i]).getCommandString(), node, m_timeout);
                    }
                    else
                    {
                        ex = new ConcurrencyTimeoutException(PrCcMsgID.EXECUTION_TIMEDOUT, node, m_timeout);
                    }
                }
                else
                {
                    ex = e;
                }

                if(m_identifier == null)
                {
                    Trace.out("Thread timed out: " + e.getMessage() + " node is " + node);
                }
                 else
                {
                    Trace.out("Thread timed out: " + e.getMessage() + " identifier is " + node);
                }

             }

            // Only the earliest failure in array order becomes the cause of the composite
            // exception; later failures are still attached to their own results.
            if(ex != null && firstException == null)
            {
                firstException = ex;
                firstExceptionNode = node;
            }

            // Every command's result is collected, successful ones included, so the composite
            // exception carries the outcome of the whole set.
            NativeResult nr = m_cmd[i].getCommandResult();
            if(m_identifier == null)
            {
                Trace.out("native result for node " + node + " has status " + nr.getStatus() + " and error code " + nr.getOSErrCode());
            }
            else
            {
                Trace.out("native result for identifier " + node + " has status " + nr.getStatus() + " and error code " + nr.getOSErrCode());
            }

            if(ex != null)
            {
                nr.setException(ex);
            }

            rsltMap.put(node, nr);
        }

        // Thrown only when at least one command failed; otherwise the method returns normally and
        // the collected map is dropped.
        if(firstException != null)
        {
            throw new CompositeOperationException(PrCcMsgID.EXECUTION_FAILED, rsltMap, firstException, firstExceptionNode);
        }

    }

    /**
     * Adapts a Command to Callable so the pool can run it and hand back its boolean through a
     * Future.
     */
    private class CallableCmdExecutor implements Callable<Boolean>
    {
        Command m_cmd;
        /**
         * This field is never updated; call returns a new value instead.
         */
        Boolean m_result = new Boolean(false);

        public CallableCmdExecutor(Command cmd)
        {
        this.m_cmd = cmd;
        }

        /**
         * Any exception thrown by execute reaches checkResult as an ExecutionException.
         */
        public Boolean call() throws  ConcurrencyException
        {
            boolean retVal = m_cmd.execute();
            Trace.out("after executing command for node " + m_cmd.getNode() + " return=" + retVal);
            return new Boolean(retVal);
        }
    }
}
