package oracle.ops.mgmt.command.registry;

/**
 * Reads a registry value on a node.
 */
public class GetRegDataCommand extends RegistryCommand
{
    /**
     * type uses the codes of RegistryKeyData, 10 (string) through 14 (expandable string).
     */
    public GetRegDataCommand(String node, String key, String valueName, int type)
    {
        super(node);
    }
}
