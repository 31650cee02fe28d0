package oracle.cluster.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * Copies a file or a directory tree of the local node to the same or another path on nodes.
 */
public interface Transfer
{
    public Map<String, CommandResult> transfer(String source, String[] nodeList, String destination)
        throws ExecException, InvalidArgsException, CompositeOperationException;
}
