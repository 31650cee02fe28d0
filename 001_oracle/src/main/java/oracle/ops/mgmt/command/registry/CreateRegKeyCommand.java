package oracle.ops.mgmt.command.registry;

/**
 * Creates a registry key on a node.
 */
public class CreateRegKeyCommand extends RegistryCommand
{
    public CreateRegKeyCommand(String node, String parentKey, String subKey)
    {
        super(node);
    }
}
