package oracle.install.config.crs;

import java.util.LinkedList;
import java.util.List;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the DROPDB config assistant arguments: on an upgrade, the management database of the old
 * home is deleted (through the database configuration assistant) so that the new home creates its
 * own. The joined arguments are also recorded as a transient parameter.
 */
public class DropDBHelper
{
    public static final String DROPDB = "DROPDB";
    public static final String DROPDB_ARGS = "oracle_install_crs_dropdbArgs";
    public static final String SILENT_FLAG = "-silent";
    public static final String DELETE_DB_FLAG = "-deleteDatabase";
    public static final String SOURCE_DB_FLAG = "-sourceDB";
    /**
     * The value that follows -sourceDB. The dash is part of the name.
     */
    public static final String MGMT_DB_SID = "-MGMTDB";
    public static final String OLD_HOME_FLAG = "-oldGridHome";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(DROPDB);
        List<String> arguments = new LinkedList<String>();
        StringBuilder joined = new StringBuilder();
        arguments.add(SILENT_FLAG);
        arguments.add(DELETE_DB_FLAG);
        arguments.add(SOURCE_DB_FLAG);
        arguments.add(MGMT_DB_SID);
        String oldHome = setupBean.getActiveCRSLocation();
        // A null or blank old home leaves out -oldGridHome; the trimmed path is passed.
        if (oldHome != null && !oldHome.trim().isEmpty())
        {
            arguments.add(OLD_HOME_FLAG);
            arguments.add(oldHome.trim());
        }
        // Gives e.g. " -silent -deleteDatabase -sourceDB -MGMTDB -oldGridHome /u01/old", with a
        // leading space.
        for (String arg : arguments)
        {
            joined.append(' ').append(arg);
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", DROPDB_ARGS, joined.toString());
        return params;
    }
}
