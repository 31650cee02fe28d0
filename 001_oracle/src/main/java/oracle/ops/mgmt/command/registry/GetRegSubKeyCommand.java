package oracle.ops.mgmt.command.registry;

/**
 * Lists the sub keys of a registry key on a node.
 */
public class GetRegSubKeyCommand extends RegistryCommand
{
    /**
     * node is the machine whose registry is listed; the base command keeps it.
     */
    public GetRegSubKeyCommand(String node, String key)
    {
        super(node);
    }
}
