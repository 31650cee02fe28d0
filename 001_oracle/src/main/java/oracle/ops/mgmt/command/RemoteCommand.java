package oracle.ops.mgmt.command;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Runs an operation that works on a remote node (the operation knows its node); name names
 * the command, e.g. the object the operation is for.
 */
public class RemoteCommand extends Command
{
    private Operation m_operation;
    private OperationResult m_operationResult = null;

    public RemoteCommand(String name, Operation operation) throws ClusterException
    {
        // The name becomes the node and the result's node name. super() must come first, so the
        // check follows it.
        super(name);
        // A null, empty or all-blank name, or a null operation, is rejected before any field is
        // set.
        if (name == null || name.trim().length() == 0 || operation == null)
            throw new ClusterException("RemoteCommand needs a name and an operation");
        m_operation = operation;
    }

    public boolean execute()
    {
        m_operationResult = m_operation.execute();
        // As in LocalCommand, only status 0 counts as success.
        commandResult.setStatus(m_operationResult.getStatus() == 0);
        if (!commandResult.getStatus())
            commandResult.setErrorString("Operation for " + m_node + " failed with status " +
                                    m_operationResult.getStatus());
        getStatusLogger().log("Operation " + m_operation.getClass().getSimpleName() + " for " +
                              m_node + " returned " + m_operationResult.getStatus());
        return commandResult.getStatus();
    }

    /**
     * The result of the operation.
     * @throws ClusterException the command has not run
     */
    public OperationResult getOperationResult() throws ClusterException
    {
        // Unlike LocalCommand, asking before execute() throws instead of returning null.
        if (m_operationResult == null)
            throw new ClusterException("The operation for " + m_node + " has not run");
        return m_operationResult;
    }
}
