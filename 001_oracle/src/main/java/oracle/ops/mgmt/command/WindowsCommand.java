package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * A command on the Windows registry, services or environment of a node. Those need the
 * Windows system services, so on other operating systems the command fails as not supported.
 */
public abstract class WindowsCommand extends Command
{
    protected WindowsCommand(String node)
    {
        super(node);
    }

    public boolean execute()
    {
        // Subclasses that do not override execute() always fail here as not supported.
        return notSupported();
    }

    protected boolean reportsOSText()
    {
        return true;
    }

    /**
     * The native result of the command.
     */
    public NativeResult getResultObject()
    {
        return commandResult;
    }
}
