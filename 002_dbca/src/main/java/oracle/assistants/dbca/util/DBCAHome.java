package oracle.assistants.dbca.util;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.HomeInfo;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.install.commons.util.Version;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.OracleHomeInfo;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;

/**
 * The database home the assistant runs from (set once by the driver from ORACLE_HOME): its base,
 * release, nodes, directory service set-up and edition, read from the home and the inventory.
 */
public class DBCAHome extends OracleHome implements HomeInfo
{
    private static final Logger logger = Logger.getLogger(DBCAHome.class.getName());

    /** The database server component of a home's inventory. */
    private static final String SERVER_COMPONENT = "oracle.server";

    /** The global variable of the database server component naming the edition. */
    private static final String EDITION_VARIABLE = "oracle_install_db_InstallEdition";

    /**
     * The home last asked for by path; a call with another path replaces it, and with it the
     * cached base.
     */
    private static DBCAHome s_instance;

    private String m_oracleBase;

    protected DBCAHome(String home)
    {
        super(home);
    }

    /**
     * The home at the path; it becomes the one {@link #getInstance()} returns.
     */
    public static synchronized DBCAHome getInstance(String home)
    {
        // Paths are compared as plain strings, so the same directory written differently (with a
        // trailing separator, say) makes a new instance.
        if (s_instance == null || !s_instance.getHome().equals(home))
        {
            s_instance = new DBCAHome(home);
        }
        return s_instance;
    }

    /** The home set by {@link #getInstance(String)}; null before. */
    public static synchronized DBCAHome getInstance()
    {
        return s_instance;
    }

    /** The base directory of the home (as the home's orabase tool prints it). */
    public synchronized String getOracleBase()
    {
        // Read once for each instance and kept; a null result is read again on the next call.
        if (m_oracleBase == null)
        {
            m_oracleBase = OracleHomeUtil.getOracleBase(getHome());
        }
        return m_oracleBase;
    }

    /**
     * The release of the home's database software from its inventory; the release of this
     * assistant when the inventory does not name it.
     */
    public String getVersion()
    {
        Version v = InventoryInfo.getInstance().getTopLevelCompVersion(getHome(), SERVER_COMPONENT);
        return v != null ? v.toString() : DBCAConstants.CURRENT_VERSION;
    }

    /**
     * The nodes the home is installed on, as the central inventory lists them; the local node
     * alone when localNodeFirst is set and the inventory lists none. The local node comes first.
     */
    public String[] getNodeNames(boolean localNodeFirst)
    {
        String local = null;
        try
        {
            if (localNodeFirst)
            {
                local = oracle.assistants.common.lib.crs.CRSInfo.getInstance().getLocalNode();
            }
            for (OiiiInstallAreaControl.Home h : OiiiInstallAreaControl.getHomes())
            {
                // Canonical files, so a link or a differently written path to the same directory
                // still matches the inventory entry.
                if (new File(h.location).getCanonicalFile().equals(new File(getHome()).getCanonicalFile())
                    && h.nodes != null && !h.nodes.isEmpty())
                {
                    // A copy, so reordering leaves the inventory's list as it was.
                    List<String> nodes = new java.util.ArrayList<String>(h.nodes);
                    // The local node is moved only when the list holds it; otherwise the order is
                    // kept and it is not added.
                    if (localNodeFirst && local != null && nodes.remove(local))
                    {
                        nodes.add(0, local);
                    }
                    return nodes.toArray(new String[0]);
                }
            }
        }
        catch (java.io.IOException e)
        {
            logger.log(Level.WARNING, "Cannot read the inventory for the nodes of " + getHome(), e);
        }
        // Reached when no home matched, the matching home listed no nodes, or reading failed;
        // without localNodeFirst the result is null.
        if (localNodeFirst && local != null)
        {
            return new String[] { local };
        }
        return null;
    }

    /** Whether the home is set up to use a directory service (its ldap.ora names the servers). */
    public boolean isDirServiceInstalled() throws AssistantException
    {
        return NetworkInfo.getInstance().isDirServiceInstalled(getHome());
    }

    /**
     * Whether the home holds the enterprise edition: the edition its inventory records for the
     * database server component (EE).
     */
    public boolean hasEELicense()
    {
        OracleHomeInfo info = OracleHomeInfo.getInstance();
        String edition = info.getValue(getHome(), EDITION_VARIABLE, SERVER_COMPONENT);
        logger.log(Level.INFO, "Edition recorded in " + getHome() + ": " + edition);
        // Trimmed and case-insensitive, so " ee " counts; a null or any other edition means no
        // licence.
        return edition != null && "EE".equalsIgnoreCase(edition.trim());
    }
}
