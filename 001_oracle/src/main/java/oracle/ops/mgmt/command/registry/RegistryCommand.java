package oracle.ops.mgmt.command.registry;

import oracle.ops.mgmt.command.WindowsCommand;

/**
 * A command on a key of the Windows registry of a node.
 */
public abstract class RegistryCommand extends WindowsCommand
{
    /**
     * Never null. getDataObject hands out this same instance, so callers fill or read it in place.
     */
    private RegistryKeyData m_data = new RegistryKeyData();
    /**
     * Starts false.
     */
    private boolean m_keyExists = false;

    protected RegistryCommand(String node)
    {
        super(node);
    }

    /**
     * The value data: read by the command, or to be written by it.
     */
    public Object getDataObject()
    {
        // Typed as Object; callers cast it to RegistryKeyData to use the typed setters and
        // getters.
        return m_data;
    }

    public boolean getKeyExists()
    {
        return m_keyExists;
    }
}
