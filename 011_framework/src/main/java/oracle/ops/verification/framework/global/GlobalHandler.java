package oracle.ops.verification.framework.global;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs commands on their nodes at the same time and gathers their results.
 */
public class GlobalHandler
{
    /**
     * Runs the commands, waiting at most timeout seconds for them all (no limit when 0), and
     * adds each command's result to resultSet under its node; a command that did not finish
     * gives its node status 2.
     */
    public void submit(Command[] cmds, int timeout, ResultSet resultSet)
    {
        // Without commands no pool is made; newFixedThreadPool rejects a size of 0.
        if (cmds.length == 0)
            return;
        // At most 16 commands run at once; the rest wait in the pool's queue. For example, with 40
        // nodes, 24 wait at first.
        ExecutorService pool = Executors.newFixedThreadPool(Math.min(cmds.length, 16));
        List<Future<Boolean>> futures = new ArrayList<Future<Boolean>>();
        for (Command cmd : cmds)
            futures.add(pool.submit(cmd::execute));
        // shutdown lets queued commands still run but takes no new ones, so awaitTermination can
        // return once all have finished.
        pool.shutdown();
        try
        {
            // On timeout, shutdownNow interrupts running commands and drops queued ones. A dropped
            // command's future never becomes done.
            if (timeout > 0 && !pool.awaitTermination(timeout, TimeUnit.SECONDS))
                pool.shutdownNow();
            else
                pool.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            // An interrupted wait stops early; commands not finished by then are reported below
            // like timed-out ones.
            pool.shutdownNow();
        }
        for (int i = 0; i < cmds.length; i++)
        {
            String node = cmds[i].getNode();
            // Futures were added in the order of cmds, so index i belongs to cmds[i].
            if (!futures.get(i).isDone() || futures.get(i).isCancelled())
            {
                Trace.out("Command on node " + node + " did not finish in " + timeout + " seconds");
                resultSet.addResult(node, 2);
                resultSet.addErrorDescription(node, new ErrorDescription(VerificationUtil.getMessageBundle("Prvf")
                    .getMessage("9708", true, new String[] {node, String.valueOf(timeout)})));
            }
            else if (cmds[i] instanceof VerificationCommand)
                resultSet.addResult(node, ((VerificationCommand) cmds[i]).getResult());
            else
                resultSet.addResult(node, new Result(node, cmds[i].getCommandResult().getStatus() ? 1 : 2));
        }
    }
}
