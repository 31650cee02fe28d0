package oracle.cluster.install;

/**
 * Settings for running configuration steps with administrative privileges.
 */
public class ConfigurationSetup
{
    /**
     * How a privileged command is run: as root with its password, or through sudo.
     */
    public enum ConfigMethod
    {
        /**
         * ROOT needs the root password; SUDO runs as the invoking user through sudo.
         */
        ROOT, SUDO
    }
}
