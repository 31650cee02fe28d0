package oracle.ops.mgmt.nativesystem;

/**
 * The platform this process runs on.
 */
public class DeterminePlatform
{
    /**
     * The operating system name, as the JVM reports it (e.g. "Linux", "Windows Server 2019",
     * "OpenVMS").
     */
    public static String getOSName()
    {
        // The raw JVM name; no mapping is done, so callers compare against these names.
        return System.getProperty("os.name");
    }
}
