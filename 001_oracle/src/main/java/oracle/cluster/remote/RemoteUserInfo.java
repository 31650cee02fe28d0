package oracle.cluster.remote;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;

/**
 * Super user information for remote operations: root with its password, or a sudo user with its
 * password and the location of the sudo command.
 */
public class RemoteUserInfo extends UserInfo
{
    /**
     * Fixed by the constructor used: ROOT for the password-only form, SUDO for the three-argument
     * form.
     */
    private ConfigurationSetup.ConfigMethod m_mode;
    private String m_sudoLocation;

    /**
     * Root and its password.
     */
    public RemoteUserInfo(String rootPassword)
    {
        // The user name is always root in this mode.
        super("root", rootPassword);
        m_mode = ConfigurationSetup.ConfigMethod.ROOT;
    }

    /**
     * A sudo user, its password and the location of the sudo command.
     */
    public RemoteUserInfo(String sudoUser, String sudoPassword, String sudoLocation)
    {
        super(sudoUser, sudoPassword);
        m_mode = ConfigurationSetup.ConfigMethod.SUDO;
        m_sudoLocation = sudoLocation;
    }

    public ConfigurationSetup.ConfigMethod getMode()
    {
        return m_mode;
    }

    /**
     * Null in ROOT mode, since only the sudo constructor assigns it.
     */
    public String getSudoLocation()
    {
        return m_sudoLocation;
    }
}
