package oracle.ops.mgmt.nativesystem;

/**
 * Creates the operating system layer of the platform this process runs on.
 */
public class SystemFactory
{
    public NativeSystem CreateSystem()
    {
        // Any OS name that does not start with "Windows" gets the Unix layer.
        if (DeterminePlatform.getOSName().startsWith("Windows"))
            return new WindowsSystem();
        return new UnixSystem();
    }
}
