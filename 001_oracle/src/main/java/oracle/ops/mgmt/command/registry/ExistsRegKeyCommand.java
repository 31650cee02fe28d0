package oracle.ops.mgmt.command.registry;

/**
 * Checks whether a registry key exists on a node.
 */
public class ExistsRegKeyCommand extends RegistryCommand
{
    /**
     * node is the machine whose registry is asked; the base command keeps it.
     */
    public ExistsRegKeyCommand(String node, String key)
    {
        super(node);
    }
}
