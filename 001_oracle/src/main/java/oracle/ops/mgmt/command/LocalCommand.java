/*
 * Runs an operation and maps its integer status to the command's result, logging that status and
 * keeping the raw result for callers after execute().
 */
package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Runs an operation on the local node.
 */
public class LocalCommand extends Command
{
    private Operation m_operation;
    private OperationResult m_operationResult = null;

    public LocalCommand(Operation operation)
    {
        super(NativeSystem.LOCAL_NODE);
        m_operation = operation;
    }

    public boolean execute()
    {
        m_operationResult = m_operation.execute();
        // Only status 0 counts as success; for example, status 3 gives false and the error string
        // "<class name> failed with status 3".
        commandResult.setStatus(m_operationResult.getStatus() == 0);
        if (!commandResult.getStatus())
            commandResult.setErrorString(getClass().getSimpleName() + " failed with status " +
                                    m_operationResult.getStatus());
        // Logged on success and on failure, so the status log records every run of the operation.
        getStatusLogger().log("Operation " + m_operation.getClass().getSimpleName() +
                              " returned " + m_operationResult.getStatus());
        return commandResult.getStatus();
    }

    /**
     * The result of the operation, null before execute().
     */
    public OperationResult getOperationResult()
    {
        return m_operationResult;
    }
}
