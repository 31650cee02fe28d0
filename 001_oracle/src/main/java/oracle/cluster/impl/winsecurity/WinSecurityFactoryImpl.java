/*
 * Keeps one instance per process, created by the first getInstance call. It hands out a new
 * Windows security utility for each request. Every user, home, privilege, service and group
 * request, and both service SID migrations, traces what was asked and then throws a
 * WindowsSecurityException with INVALID_PLATFORM.
 */
package oracle.cluster.impl.winsecurity;

import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Group;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.Service;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.UserPrivilege;
import oracle.cluster.winsecurity.WinSecurityUtil;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation behind WinSecurityFactory. It hands out the Windows security utility; users,
 * homes, services, groups and privileges need the Windows security library, which this build
 * does not have.
 */
public class WinSecurityFactoryImpl
{
    private static WinSecurityFactoryImpl s_instance;

    private String m_srcLoc;
    private String m_destLoc;

    private WinSecurityFactoryImpl(String srcLoc, String destLoc)
    {
        m_srcLoc = srcLoc;
        m_destLoc = destLoc;
    }

    /**
     * The first call's locations stick. After getInstance("a", "b"), a later getInstance("c", "d")
     * still returns the instance holding a and b.
     */
    public static synchronized WinSecurityFactoryImpl getInstance(String srcLoc, String destLoc)
    {
        if (s_instance == null)
            s_instance = new WinSecurityFactoryImpl(srcLoc, destLoc);
        return s_instance;
    }

    public WinSecurityUtil getWinSecurityUtilInstance(Version version)
    {
        // Only the source location and the version reach the utility; the destination location
        // stays here.
        return new WinSecurityUtilImpl(version, m_srcLoc);
    }

    public User getUserInstance(Credentials credentials, Version version) throws WindowsSecurityException
    {
        // The credentials feed only the trace message. A null credentials object raises a
        // NullPointerException before the security exception is built.
        throw unavailable("user " + credentials.getUsername());
    }

    public Home getHomeInstance(String homePath, Version version) throws WindowsSecurityException
    {
        throw unavailable("home " + homePath);
    }

    public UserPrivilege getUserPrivilegeInstance(Credentials credentials, Version version)
        throws WindowsSecurityException
    {
        throw unavailable("privileges of " + credentials.getUsername());
    }

    public Service getServiceInstance(String serviceName, Version version) throws WindowsSecurityException
    {
        throw unavailable("service " + serviceName);
    }

    public Group getGroupInstance(String groupName, Version version) throws WindowsSecurityException
    {
        throw unavailable("group " + groupName);
    }

    public void migrateDBServiceSidsForUpgrade() throws WindowsSecurityException
    {
        throw unavailable("service SID migration for upgrade");
    }

    public void migrateDBServiceSidsForDowngrade() throws WindowsSecurityException
    {
        throw unavailable("service SID migration for downgrade");
    }

    /**
     * Returns the exception instead of throwing it, so callers can write "throw unavailable(...)".
     * The compiler then treats each of those methods as never returning normally.
     */
    private WindowsSecurityException unavailable(String what)
    {
        Trace.out("No Windows security library for " + what + " (tools in " + m_srcLoc + ", " + m_destLoc + ")");
        // Every request gets the same message key; the requested item appears only in the trace.
        return new WindowsSecurityException(PrCzMsgID.INVALID_PLATFORM);
    }
}
