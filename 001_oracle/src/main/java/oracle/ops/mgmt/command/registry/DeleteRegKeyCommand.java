package oracle.ops.mgmt.command.registry;

/**
 * Deletes a registry key on a node.
 */
public class DeleteRegKeyCommand extends RegistryCommand
{
    public DeleteRegKeyCommand(String node, String parentKey, String subKey)
    {
        super(node);
    }
}
