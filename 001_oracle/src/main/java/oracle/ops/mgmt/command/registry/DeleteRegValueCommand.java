package oracle.ops.mgmt.command.registry;

/**
 * Deletes a registry value on a node.
 */
public class DeleteRegValueCommand extends RegistryCommand
{
    public DeleteRegValueCommand(String node, String key, String valueName)
    {
        super(node);
    }
}
