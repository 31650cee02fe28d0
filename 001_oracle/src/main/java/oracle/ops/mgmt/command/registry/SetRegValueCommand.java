package oracle.ops.mgmt.command.registry;

/**
 * Writes a registry value (getDataObject()) on a node.
 */
public class SetRegValueCommand extends RegistryCommand
{
    /**
     * The value written is the one put in getDataObject() before the command runs.
     */
    public SetRegValueCommand(String node, String key, String valueName)
    {
        super(node);
    }
}
