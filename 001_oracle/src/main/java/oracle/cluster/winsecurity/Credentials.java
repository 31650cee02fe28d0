package oracle.cluster.winsecurity;

import oracle.cluster.impl.winsecurity.SecureUtil;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * The class represents the set of credentials for a Windows user
 */
public class Credentials
{
    /**
     * Stores the username for the user.
     */
    private String  m_username = null;

    /**
     * Stores the password for the user.
     */
    private String  m_password = null;

    /**
     * Stores the groupName for the user i.e. Virtual Account.
     */
    private String  m_groupname = null;

    /**
     * Stores whether the user is builtin user or not
     */
    private boolean m_isBuiltinUser = false;

    /**
     * Stores the builtin user type
     */
    private BuiltinUser m_builtinUser = BuiltinUser.INVALIDUSER;

    /**
     * Builtin user type
     */
    public static enum BuiltinUser
    {
        /**
         * The empty string marks an unusable type; the private constructor rejects it with
         * INVALID_USERNAME before any lookup is made.
         */
        INVALIDUSER(""),
        /**
         * For LOCALSYSTEM, LOCALSERVICE and NETWORKSERVICE this string is the account name passed
         * to getUsernameFromSid, so changing it changes which name the constructor stores.
         */
        LOCALSYSTEM("NT AUTHORITY\\SYSTEM"),
        LOCALSERVICE("NT AUTHORITY\\LOCAL SERVICE"),
        NETWORKSERVICE("NT AUTHORITY\\NETWORK SERVICE"),
        //This enum tells us it is neither LOCALSYSTEM or LOCALSERVICE (SID).
        VIRTUALACCOUNT("ORA_HOME_NAME_SVCACCTS");

        private String m_user;

        /**
         * Each constant carries the string that toString returns, which callers use as an account
         * name rather than the constant name.
         */
        private BuiltinUser(String user)
        {
            m_user = user;
        }

        /**
         * toString is overridden to return the account string, so string concatenation or tracing
         * of a constant prints that string, and INVALIDUSER prints nothing.
         */
        @Override
        public String toString()
        {
            return m_user;
        }
    };

    /**
     * Constant names of Builtin users
     */
    private final String SVC_USER_LOCAL_SYSTEM   = "LOCAL_SYSTEM";
    /**
     * The service-facing names below are returned only by getUsername(true) for builtin users;
     * they are kept apart from the resolved account names.
     */
    private final String SVC_USER_LOCAL_SERVICE  = "LOCAL_SERVICE";
    private final String SVC_USER_VIRTUAL_ACCOUNT  = "ORACLE_VIRTUAL";

    /**
     * Create a user credentials object with the supplied username. Note that Windows accounts can
     * exist with no passwords defined but for security reasons account without a password are not
     * considered valid.
     *
     * @param username
     *            The Windows username
     * @throws WindowsSecurityException
     *             if an invalid name is supplied
     */
    public Credentials(String username) throws WindowsSecurityException
    {
        // A name made only of whitespace is rejected as well as null or empty, but an accepted
        // name is stored untrimmed.
        if (username != null && username.trim().length() > 0)
        {
            m_username = username;
        }
        else
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_USERNAME);
        }
    }

    /**
     * Create a user credentials object with the supplied username and password. Note that Windows
     * accounts can exist with no passwords defined but for security reasons account without a
     * password are not considered valid.
     *
     * @param username
     *            The Windows username
     * @param password
     *            The Windows password
     * @throws WindowsSecurityException
     *             if an invalid name or password is supplied
     */
    public Credentials(String username, String password) throws WindowsSecurityException
    {
        // The username is checked before the password, so when both are bad the caller sees
        // INVALID_USERNAME.
        if (username != null && username.trim().length() > 0)
        {
            // An empty password passes this check; only null is refused here.
            if (password != null)
            {
                m_username = username;
                m_password = encryptPassword(password);
            }
            else
            {
                throw new WindowsSecurityException(PrCzMsgID.INVALID_PASSWORD);
            }
        }
        else
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_USERNAME);
        }
    }

    /**
     * Create a user credentials object with the type of builtin windows user
     * LOCALSYSTEM or LOCALSERVICE or VIRTUALACCOUNT
     *
     *
     * @param builtinUser
     *            type of builtin user for which the object is created
     * @throws WindowsSecurityException
     *             if an invalid oracleHome is passed if user is virtual
     *             account
     */
    public Credentials(BuiltinUser builtinUser) throws WindowsSecurityException
    {
        // With isOracleHomeNameSet false and no home name, VIRTUALACCOUNT falls through to the
        // final else and throws, so this constructor only accepts the SID-based builtin types.
        this(builtinUser, null, false);
    }

    /**
     * Create a user credentials object with the type of builtin windows user
     * LOCALSYSTEM or LOCALSERVICE or VIRTUALACCOUNT.
     *
     *
     * @param builtinUser
     *            type of builtin user for which the object is created
     * @param oracleHomeName
     *            oracle home name, required for VIRTUALACCOUNT
     * @param isOracleHomeNameSet
     *            whether the oracle home name must be supplied
     *
     * @throws WindowsSecurityException
     *             if an invalid oracleHome is passed if user is virtual
     *             account
     */
    private Credentials(BuiltinUser builtinUser, String oracleHomeName, boolean isOracleHomeNameSet) throws WindowsSecurityException
    {
        // First rule: when the caller promised a home name, a null or blank one is an error
        // whatever the builtin type is.
        if (isOracleHomeNameSet && (oracleHomeName == null || oracleHomeName.trim().length() == 0))
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "oracle home name");
        }
        else if ((null != oracleHomeName && oracleHomeName.trim().length() != 0) || (!isOracleHomeNameSet && (builtinUser != BuiltinUser.VIRTUALACCOUNT)))
        {
            // INVALIDUSER is refused even when a valid home name is given.
            if (builtinUser == BuiltinUser.INVALIDUSER)
                throw new WindowsSecurityException(PrCzMsgID.INVALID_USERNAME);
            else
            {
                // The flag is set before the lookups below, but a failing lookup throws and no
                // object is returned, so the partial state is never seen.
                m_isBuiltinUser = true;
                SecureUtil secureUtil = new SecureUtil();
                // Only one of m_username and m_groupname is filled: SID types get a resolved
                // username, while VIRTUALACCOUNT gets a group name derived from the home and
                // leaves m_username null.
                if (builtinUser != BuiltinUser.VIRTUALACCOUNT)
                {
                    // For SID types a supplied home name is accepted but not used.
                    m_username = secureUtil.getUsernameFromSid(builtinUser.toString());    
                }
                else
                {
                    m_groupname = secureUtil.getVirtualAccountGroupName(oracleHomeName);
                }
                // The type is recorded only after its name lookup succeeded.
                m_builtinUser = builtinUser;
            }
        }
        else
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "oracle home name");
        }
  
    }

    /**
     * Create a user credentials object with the type of builtin windows user
     * LOCALSYSTEM or LOCALSERVICE or VIRTUALACCOUNT.
     *
     *
     * @param builtinUser
     *            type of builtin user for which the object is created
     * @param oracleHomeName
     *            oracle home name for which these credentials are created
     *
     * @throws WindowsSecurityException
     *             if an invalid oracleHome is passed if user is virtual
     *             account
     */
    public Credentials(BuiltinUser builtinUser, String oracleHomeName) throws WindowsSecurityException
    {
        // Passing true forces a non-blank home name for every builtin type, including the
        // SID-based ones that ignore it.
        this(builtinUser, oracleHomeName, true);              
    }

    /**
     * Returns the Windows username
     *
     * @return A string that contains the value of the username.
     */
    public String getUsername()
    {
        return getUsername(false);
    }

    /**
     * With isServiceUser false the result is the account name itself; with true, builtin accounts
     * map to the fixed service names such as LOCAL_SYSTEM.
     */
    public String getUsername(boolean isServiceUser)
    {
        if (!isServiceUser)
        {
            // A virtual account has no m_username, so its group name stands in as its name.
            if (m_builtinUser != BuiltinUser.VIRTUALACCOUNT)
            {
                return m_username;
            }
            else /*Implies the usage is for virtual account.  Return the user immediately*/
            {
                return m_groupname;
            }
        }
        else /*Implies the usage is for services. Return the service account names of builtin users to callers*/
        {
            if (m_isBuiltinUser)
            {
                switch (m_builtinUser)
                {
                // NETWORKSERVICE has no service name of its own and reaches the default branch,
                // which returns the resolved username.
                case LOCALSYSTEM:
                    return SVC_USER_LOCAL_SYSTEM;
                case LOCALSERVICE:
                    return SVC_USER_LOCAL_SERVICE;
                case VIRTUALACCOUNT:
                    return SVC_USER_VIRTUAL_ACCOUNT;
                default:
                    // Inside the default branch the type can never be VIRTUALACCOUNT, so this
                    // always returns m_username.
                    if (m_builtinUser != BuiltinUser.VIRTUALACCOUNT)
                    {
                        return m_username;
                    }
                    else /*Implies the usage is for virtual account.  Return the user immediately*/
                    {
                        return m_groupname;
                    }
                }
            }
            else
            {
                // Non-builtin accounts give the same name whether or not the caller asks for a
                // service name.
                return m_username;
            }
        }
    }

    /**
     * Returns the Windows password
     *
     * @return A string that contains the value of the password.
     */
    public String getPassword()
    {
        // The value comes back exactly as stored; it is null for objects built without a password.
        String password = decryptPassword();
        return password;
    }

    /**
     * Sets the Windows password
     *
     * @param password
     *            The Windows password
     * @throws WindowsSecurityException
     *             if an invalid password is supplied
     */
    public void setPassword(String password) throws WindowsSecurityException
    {
        // Null is refused but an empty string is stored.
        if (password != null)
            m_password = encryptPassword(password);
        else
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PASSWORD);
    }

    /**
     * Checks whether Windows Account is Default Builtin Account
     *
     * @return true if Windows Account is Builtin account else false
     */
    public boolean isUserBuiltinUser()
    {
        return m_isBuiltinUser;
    }

    /**
     * Checks whether Windows Account is LocalSystem
     *
     * @return true if Windows Account is LocalSystem else false
     */
    public boolean isUserLocalSystem()
    {
        // Not builtinuser, then LS isn't needed to be checked
        if (!isUserBuiltinUser())
            return false;

        // The builtin check above matters only when m_isBuiltinUser and m_builtinUser disagree;
        // both start as false and INVALIDUSER.
        if (m_builtinUser == BuiltinUser.LOCALSYSTEM)
        {
            return true;
        }
        return false;
    }

    /**
     * Checks whether Windows Account is LocalService
     *
     * @return true if Windows Account is LocalService else false
     */
    public boolean isUserLocalService()
    {
        // Not builtinuser, then LOCALSERVICE isn't needed to be checked
        if (!isUserBuiltinUser())
            return false;

        if (m_builtinUser == BuiltinUser.LOCALSERVICE)
        {
            return true;
        }
        return false;
    }

    /**
     * Checks whether Windows Account is a Virtual account or not
     *
     * @return true if Windows Account is a Virtual account else false
     */
    public boolean isUserVirtualAccount()
    {
        // Not builtinuser, then Virtual Account isn't needed to be checked
        if (!isUserBuiltinUser())
            return false;

        if (m_builtinUser == BuiltinUser.VIRTUALACCOUNT)
        {
            return true;
        }
        return false;
    }

    /**
     * Prepares the supplied password for storage; currently it is kept unchanged
     *
     * @param password
     *            the cleartext representation of the password
     * @return a string that contains the value of the stored password
     */
    private String encryptPassword(String password)
    {
        // Storage and retrieval are both identity functions, so the stored field holds the plain
        // password; the two methods must stay symmetric.
        return password;
    }

    /**
     * Returns the stored password
     *
     * @return a string that contains the value of the password
     */
    private String decryptPassword()
    {
        return m_password; // data is not yet encrypted!
    }

    /**
     * Store the user in persistent storage
     *
     * @throws WindowsSecurityException
     */
    public void store() throws WindowsSecurityException
    {}

    /**
     * Compares whether two credentials are same
     *
     * @return true if two credentials are same else false
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Subclasses of Credentials also pass the instanceof test.
        if ((obj == null) || !(obj instanceof Credentials))
        {
            return false;
        }
        Credentials Obj2 = (Credentials) obj;

        // The comparison uses only names, ignoring case, and never passwords or the builtin type;
        // for example "SCOTT" equals "scott" even with different passwords.
        if (m_builtinUser != BuiltinUser.VIRTUALACCOUNT)
        {
            // The other side is read through getUsername(), so a virtual account's group name is
            // compared against this username.
            return (null != m_username) && m_username.equalsIgnoreCase(Obj2.getUsername());
        }
        else
        {
            return (null != m_groupname) && m_groupname.equalsIgnoreCase(Obj2.getUsername());
        }
    }

    /**
     * hashCode folds the case of each character of the name as equals does, so "A" and "a" hash
     * alike.
     */
    @Override
    public int hashCode()
    {
        // This throws NullPointerException when the selected name is null, for example a virtual
        // account whose group name was never set.
        if (m_builtinUser != BuiltinUser.VIRTUALACCOUNT)
        {
            return m_username.codePoints().map(c -> Character.toLowerCase(Character.toUpperCase(c)))
                             .reduce(0, (h, c) -> 31 * h + c);
        }
        else
        {
            return m_groupname.codePoints().map(c -> Character.toLowerCase(Character.toUpperCase(c)))
                              .reduce(0, (h, c) -> 31 * h + c);
        }
    }

    /**
     * This changes the type without any name lookup or validation, and the type may even be
     * INVALIDUSER.
     */
    public void setBuiltinUser(BuiltinUser builtinUser)
    {
        Trace.out("**** set builtin user called with type as " + builtinUser);
        m_isBuiltinUser = true;
        m_builtinUser = builtinUser;
        // A virtual account takes its current username as the group name so that getUsername keeps
        // returning the same name.
        if (builtinUser == BuiltinUser.VIRTUALACCOUNT)
            m_groupname = m_username;
    }
}
