package oracle.cluster.winsecurity;

import oracle.cluster.impl.winsecurity.WinSecurityFactoryImpl;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton class that serves as the entry point for all the security related APIs in Windows. <br>
 * Provides instances of Home, User, UserPrivilege, Service and Group objects.
 */

public class WinSecurityFactory implements Constants
{
    /**
     * This is created once and returned on later calls; the first call's locations win, and later
     * arguments are ignored.
     */
    private static WinSecurityFactory s_instance;

    /**
     * Despite the s_ prefix this is an instance field, set only in the private constructor.
     */
    private WinSecurityFactoryImpl s_securityFactoryImpl;

    /**
     * Constructs an WinSecurityFactory instance. This constructor is used by the getInstance()
     * method.
     * 
     * @param srcLoc
     *            location of the service wrapper executable
     * @param destLoc
     *            location to which the wswrapper needs to be copied
     * @throws WindowsSecurityException
     */
    private WinSecurityFactory(String srcLoc, String destLoc) throws WindowsSecurityException
    {
        // The platform is checked first, so no implementation instance is made on Unix systems.
        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        if (nativeSys.isUnixSystem())
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PLATFORM);
        s_securityFactoryImpl = WinSecurityFactoryImpl.getInstance(srcLoc, destLoc);
    }

    /**
     * Gets single instance of WinSecurityFactory.
     * 
     * @param srcLoc
     *            location of the service wrapper executable
     * @param destLoc
     *            location to which the wswrapper needs to be copied
     * @return WinSecurityFactory single instance of WinSecurityFactory
     * @throws WindowsSecurityException
     */
    public static synchronized WinSecurityFactory getInstance(String srcLoc, String destLoc)
            throws WindowsSecurityException
    {
        // Because getInstance is synchronized, two concurrent first calls cannot both build an
        // instance; if construction throws, s_instance stays null and the next call tries again.
        if (null == s_instance)
        {
            s_instance = new WinSecurityFactory(srcLoc, destLoc);
        }
        return s_instance;
    }

    /**
     * Gets single instance of WinSecurityFactory.
     * 
     * Generates srclocation and dstlocation from oracle home.
     * 
     * @return WinSecurityFactory single instance of WinSecurityFactory
     * @throws WindowsSecurityException
     */

    public static synchronized WinSecurityFactory getInstance() throws WindowsSecurityException
    {
        // The environment variable is read first, and the system property is used only when the
        // variable is missing or empty.
        String oracleHome = System.getenv("ORACLE_HOME");
        Trace.out("oracle home got is" + oracleHome);
        if (null == oracleHome || oracleHome.length() == 0)
        {
            oracleHome = System.getProperty("ORACLE_HOME");
        }
        Trace.out("oracle home got is" + oracleHome);
        if (null == oracleHome || oracleHome.length() == 0)
        {
            throw new WindowsSecurityException(PrCzMsgID.ORACLE_HOME_ENV_ERROR);
        }
        // For example, an ORACLE_HOME of C:\app\home gives a source of C:\app\home\bin, with the
        // JVM temp directory as the destination.
        String srcloc = oracleHome + FILE_SEPARATOR + "bin";
        String destloc = System.getProperty("java.io.tmpdir");

        // This still goes through the singleton check, so the derived paths are used only when no
        // instance exists yet.
        return getInstance(srcloc, destloc);
    }

    /**
     * Returns a instance of user with the specified credentials.
     * 
     * @param credentials
     *            Credentials of the user for whom the instance needs to be created.
     * @param version
     *            version of product
     * @return User instance of User object
     * @throws WindowsSecurityException
     */

    public User getUser(Credentials credentials, Version version) throws WindowsSecurityException
    {
        if (null == credentials)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "credentials");
        if (null == version)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");

        return s_securityFactoryImpl.getUserInstance(credentials, version);

    }

    /**
     * Returns a instance for specified Oracle home
     * 
     * @param homePath
     *            Path of the Oracle Home
     * @param version
     *            version of product
     * @return Home instance of Home object.
     * @throws WindowsSecurityException
     */

    public Home getHome(String homePath, Version version) throws WindowsSecurityException
    {
        // Home paths are rejected when empty as well as when null, while user, privilege and
        // service lookups check only for null.
        if (null == homePath || homePath.length() == 0)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "homePath");
        if (null == version)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");
        return s_securityFactoryImpl.getHomeInstance(homePath, version);
    }

    /**
     * Returns an instance of UserPrivilege with the specified credentials.
     * 
     * @param credentials
     *            Credentials of the user for whom the instance needs to be created.
     * @param version
     *            version of product
     * @return UserPrivilege instance of UserPrivilege object
     * @throws WindowsSecurityException
     */

    public UserPrivilege getUserPrivilege(Credentials credentials, Version version) throws WindowsSecurityException
    {
        if (null == credentials)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "credentials");
        if (null == version)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");

        return s_securityFactoryImpl.getUserPrivilegeInstance(credentials, version);
    }

    /**
     * Returns an instance of Service with the specified service name. The behaviour is undefined if
     * the user tries to create an aribitrary service using this.
     * 
     * @param serviceName
     *            Name of the service for which the instance needs to be created.
     * @param version
     *            version of product
     * @return Service instance of Service object
     * @throws WindowsSecurityException
     */
    public Service getService(String serviceName, Version version) throws WindowsSecurityException
    {
        // An empty service name is not rejected here.
        if (null == serviceName)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "serviceName");
        // Services, groups, SID migration and the util object need a version of 12c or later;
        // users, homes and privileges accept any non-null version.
        if (null == version || Version.isPre12c(version)) {    
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");
        }

        return s_securityFactoryImpl.getServiceInstance(serviceName, version);
    }

    /**
     * Returns an instance of Group
     *
     * @param groupName
     *            Name of group .
     * @param version
     *            version of product
     * @return Group instance of Group object
     * @throws WindowsSecurityException
     */
    public Group getGroup(String groupName, Version version) throws WindowsSecurityException
    {
        if (null == groupName || (groupName.length() == 0))
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "group");
        if (null == version || Version.isPre12c(version))
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");

        return s_securityFactoryImpl.getGroupInstance(groupName, version);
    }

    /**
     * This allows for adding non-domain sid's to the database service sid group.
     *
     *@param version
     *            version object whose home is being upgraded
     *@throws WindowsSecurityException
     */
    public void migrateDBServiceSidsForUpgrade(Version version) throws WindowsSecurityException
    {

        if (null == version || Version.isPre12c(version))
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");
        }
        else
        {
            // The version is checked but not passed on; it only acts as a gate.
            s_securityFactoryImpl.migrateDBServiceSidsForUpgrade();
        }
    }

    /**
     * This allows for removing non-domain sid's from the database service sid group.
     *
     *@param version
     *            version object whose home is being downgraded
     *@throws WindowsSecurityException
     */
    public void migrateDBServiceSidsForDowngrade(Version version) throws WindowsSecurityException
    {

        if (null == version || Version.isPre12c(version))
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");
        }
        else
        {
            s_securityFactoryImpl.migrateDBServiceSidsForDowngrade();
        }
    }

    /* Returns instance of WinSecurityUtil */
    public WinSecurityUtil getWinSecurityUtil(Version Version) throws WindowsSecurityException
    {
        if (null == Version || Version.isPre12c(Version))
        {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "version");
        }
        else
        {
            return s_securityFactoryImpl.getWinSecurityUtilInstance(Version);
        }
    }
}
