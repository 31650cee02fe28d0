package oracle.cluster.remote;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.ConfigurationSetup;

/**
 * <p>Data structure for simplifying operations requiring super user privilege. E.g., Copying the CVU root key to
 * a remote node in which root operations can be invoked.
 *
 *
 */

public class RemoteArgs
{
    // Super user. 'root' for configuration mode.
    private static final String ROOT = Utils.getRootUserName();

    // super user name. For SUDO, it is the name of the valid sudo user configured on remote nodes.
    private String m_sudoUser = null;

    // password of the super user.
    private String m_password = null;

    // location(s) of the sudo command (NON-NLS)
    private String m_sudoLocation = null;

    // configuration mode (SUDO or ROOT).
    private ConfigurationSetup.ConfigMethod m_mode = null;

    // user on whose behalf actual operation is to be invoked.
    private String m_asUser = null;

    // node progress listener: to update configuration GUI.
    private NodeProgressListener m_npListener = null;

    // standard in
    private String[] m_stdin = null;

    /**
     * <p>RemoteArgs constructor for SUDO.
     *
     * @param sudoUser  valid sudo user configured on the remote nodes
     * @param sudoPassword  password of the super user
     * @param sudoLocation  location(s) of the sudo command (NON-NLS)
     *
     */
    public RemoteArgs(
        String sudoUser,
        String sudoPassword,
        String sudoLocation
    ) throws InvalidArgsException, ExecException
    {
        // validate super user and password
        validateUserPass(sudoUser, sudoPassword, sudoLocation);

        // Only the user name is trimmed; the password and sudo location are stored exactly as
        // passed, since whitespace in them may be significant.
        m_sudoUser = sudoUser.trim();
        // The password may be an empty string; validation only rejects null for it, unlike the
        // user and location.
        m_password = sudoPassword;
        m_sudoLocation = sudoLocation;
        // The mode is fixed here rather than taken from a caller, so an object built this way
        // always reports SUDO.
        m_mode = ConfigurationSetup.ConfigMethod.SUDO;
    }

    /**
     * <p>RemoteArgs constructor for ROOT.
     *
     * @param rootPassword  password of the super user (root)
     *
     */
    public RemoteArgs(
        String rootPassword
    ) throws InvalidArgsException, ExecException
    {
        // validate password
        Utils.assertInputNotNull(rootPassword, "rootPassword");

        // In ROOT mode the sudo user and sudo location stay null, so callers must check getMode
        // before reading them.
        m_password = rootPassword;
        m_mode = ConfigurationSetup.ConfigMethod.ROOT;
    }

    /**
     * <p>RemoteArgs constructor for ROOT and SUDO operations
     *
     * @param userInfo  userInfo object containing super user (root/sudo) info
     *
     */
    public RemoteArgs(
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException
    {
        // validate super user and password
        Utils.assertInputNotNull(userInfo, "userInfo");

        // Validation depends on the mode. SUDO requires a user and location, ROOT requires only a
        // password. Any other mode is copied without checks.
        if (userInfo.getMode() == ConfigurationSetup.ConfigMethod.SUDO) {
            // The password is checked before the user name, so a request missing both reports the
            // password first.
            Utils.assertInputNotNull(userInfo.getPassword(), "sudoPassword");

            Utils.assertInput(userInfo.getUsername(), "sudoUser");
            // Unlike the SUDO constructor, the user name is stored untrimmed here, so surrounding
            // spaces survive.
            m_sudoUser = userInfo.getUsername();

            Utils.assertInput(userInfo.getSudoLocation(), "sudoLocation");
            m_sudoLocation = userInfo.getSudoLocation();
        }
        else if (userInfo.getMode() == ConfigurationSetup.ConfigMethod.ROOT) {
            Utils.assertInputNotNull(userInfo.getPassword(), "rootPassword");
        }

        // This is reached for every mode, including ones neither branch handles, so the password
        // can be null when the mode is neither SUDO nor ROOT.
        m_password = userInfo.getPassword();
        m_mode = userInfo.getMode();
    }

    /**
     * <p>RemoteArgs setter for the standard in.
     *
     * @param stdin  standard in
     *
     */
    public void setStdin(
        String[] stdin
    ) throws InvalidArgsException
    {
        // The array is stored as given, not copied; later changes by the caller are visible
        // through getStdin.
        Utils.assertInputNotNull(stdin, "stdin");

        m_stdin = stdin;
    }

    /**
     * <p>RemoteArgs setter for the user on whose behalf actual operation is to be invoked.
     *
     * @param asUser  user on whose behalf actual operation is to be invoked
     *
     */
    public void setAsUser(
        String asUser
    ) throws InvalidArgsException
    {
        // assertInput is used rather than assertInputNotNull, so the value must pass the same
        // check as the sudo user before it is trimmed.
        Utils.assertInput(asUser, "asUser");

        m_asUser = asUser.trim();
    }

    /**
     * <p>RemoteArgs setter for the node progress listener (to update configuration GUI).
     *
     * @param npListener  node progress listener
     *
     */
    public void setListener(
        NodeProgressListener npListener
    ) throws InvalidArgsException
    {
        Utils.assertInputNotNull(npListener, "npListener");

        m_npListener = npListener;
    }

    /**
     * <p>RemoteArgs getter for sudo user.
     *
     * @return sudo user
     *
     */
    public String getSudoUser()
    {
        return m_sudoUser;
    }

    /**
     * <p>RemoteArgs getter for super user password.
     *
     * @return super user password
     *
     */
    public String getPassword()
    {
        return m_password;
    }

    /**
     * <p>RemoteArgs getter for configuration mode (SUDO or ROOT).
     *
     * @return configuration mode
     *
     */
    public ConfigurationSetup.ConfigMethod getMode()
    {
        return m_mode;
    }

    /**
     * <p>RemoteArgs getter for sudo command location(s).
     *
     * @return command location(s)
     *
     */
    public String getSudoLocation()
    {
        return m_sudoLocation;
    }

    /**
     * <p>RemoteArgs getter for stdin (standard in).
     *
     * @return standard in
     *
     */
    public String[] getStdin()
    {
        return m_stdin;
    }

    /**
     * <p>RemoteArgs getter for user on whose behalf actual operation is to be invoked.
     *
     * @return user on behalf of whom
     *
     */
    public String getAsUser()
    {
        return m_asUser;
    }

    /**
     * <p>RemoteArgs getter for node progress listener.
     *
     * @return node progress listener
     *
     */
    public NodeProgressListener getListener()
    {
        return m_npListener;
    }

    /**
     * <p>Validate remoteArgs user and password.
     *
     * @param sudoUser  sudo user
     * @param sudoPassword  sudo password
     *
     */
    static void validateUserPass(
        String sudoUser ,
        String sudoPassword
    ) throws InvalidArgsException
    {
        // The user gets the stricter assertInput check, while the password is only checked against
        // null.
        Utils.assertInput(sudoUser, "sudoUser");
        Utils.assertInputNotNull(sudoPassword, "sudoPassword");
    }

    /**
     * <p>Validate remoteArgs user, password and sudo command location(s).
     *
     * @param sudoUser  sudo user
     * @param sudoPassword  sudo password
     * @param sudoLocation  sudo command location(s)
     *
     */
    static void validateUserPass(
        String sudoUser ,
        String sudoPassword ,
        String sudoLocation
    ) throws InvalidArgsException
    {
        // The order of the checks decides which argument is named in the exception when several
        // are invalid.
        Utils.assertInput(sudoUser, "sudoUser");
        Utils.assertInputNotNull(sudoPassword, "sudoPassword");
        Utils.assertInput(sudoLocation, "sudoLocation");
    }
}
