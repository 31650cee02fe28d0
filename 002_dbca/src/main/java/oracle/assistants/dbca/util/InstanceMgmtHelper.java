package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;

/**
 * The nodes of the cluster that could take a new instance of a cluster database: those none of its
 * configured instances runs on.
 */
public final class InstanceMgmtHelper
{
    private static final InstanceMgmtHelper INSTANCE = new InstanceMgmtHelper();

    private InstanceMgmtHelper()
    {
    }

    public static InstanceMgmtHelper getInstance()
    {
        return INSTANCE;
    }

    /**
     * The cluster's nodes without an instance of the database; the instances named in
     * instanceNames count too (instances already chosen to be added or deleted).
     */
    public List<String> getAvailableNodes(List<String> instanceNames, String dbName) throws AssistantException
    {
        List<String> nodes = new ArrayList<String>(CRSInfo.getInstance().getAllNodes());
        try
        {
            Database db = DatabaseFactory.getInstance().getDatabase(dbName);
            for (DatabaseInstance instance : db.configuredInstances())
            {
                if (instance.node() != null)
                {
                    nodes.remove(instance.node().getName());
                }
            }
            for (DatabaseInstance instance : db.instances())
            {
                if (instanceNames != null && instanceNames.contains(instance.getName()) && instance.node() != null)
                {
                    nodes.remove(instance.node().getName());
                }
            }
        }
        catch (Exception e)
        {
            throw new AssistantException(e);
        }
        return nodes;
    }
}
