/*
 * Builds the backend Host's state for adding or deleting one instance of a cluster database. The
 * mode comes from the management type. The database name is resolved and written back to the
 * settings, and a DBInfo is opened with the SYSDBA credentials. CommonBeanMapper then maps the
 * common and selected-database values, after which the cluster (OPS) attributes are filled with
 * the running instances, their nodes, and the instance and node being changed. The Host's add or
 * delete setup runs last, once every attribute above is in place.
 */
package oracle.assistants.dbca.driver;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

/**
 * Maps the addition or deletion of an instance of a cluster database into the Host: the mode, the
 * database, and the instance and node added or removed.
 */
public class InstanceMgmtBeanMapper implements BeanMapper
{
    private static Logger logger = Logger.getLogger(InstanceMgmtBeanMapper.class.getName());

    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        InstanceMgmtSettings instanceSettings = dbConfigToolSettings.getDbConfigSettings().getInstanceMgmtSettings();
        // Any type other than ADD_INSTANCE, a null type included, is treated as a deletion.
        boolean add = instanceSettings.getInstanceMgmtType() == InstanceMgmtType.ADD_INSTANCE;
        host.setModes(add ? Host.MODE_ADD_INSTANCE : Host.MODE_DELETE_INSTANCE);
        if (add)
        {
            // Only an addition sets a context operation; a deletion leaves the Host's context
            // unchanged.
            host.setContextOperation(Host.CONTEXT_ADD_INSTANCE);
        }
        // The source database wins when it is set; otherwise the global database name is used, so
        // a null source with gdb name orcl gives orcl. Storing the name back lets later readers of
        // getSourceDB see the same name.
        String dbName = dbSettings.getSourceDB() != null ? dbSettings.getSourceDB() : dbSettings.getGdbName();
        dbSettings.setSourceDB(dbName);
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName,
            dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);
        host.setOPS(true);
        host.getCommonAttributes().setOPS(true);
        CommonOPSAttributes ops = host.getCommonAttributes().getOPSAttributes();
        // the database's instances and the node of each, as the cluster runs them
        if (dbInfo instanceof ClusterDBInfo)
        {
            ClusterDBInfo cluster = (ClusterDBInfo) dbInfo;
            try
            {
                List<String> instances = cluster.getInstanceNames();
                // nodes[i] is the node of instances.get(i), so the two arrays stay index-aligned:
                // instances orcl1 and orcl2 give their two nodes in that same order.
                String[] nodes = new String[instances.size()];
                for (int i = 0; i < nodes.length; i++)
                {
                    nodes[i] = cluster.getNodeNameFromInstanceName(instances.get(i));
                }
                ops.setNodeNames(nodes);
                ops.setInstanceNames(instances.toArray(new String[0]));
            }
            catch (AssistantException e)
            {
                // If reading the instances or a node fails, neither array has been set yet, so
                // both keep their earlier values and the mapping goes on.
                logger.log(Level.WARNING, "Cannot read the instances of " + dbName, e);
            }
        }
        // The settings' node name goes in first; for a deletion that names an instance, it is
        // replaced below by the node the cluster reports for that instance.
        if (instanceSettings.getNodeName() != null)
        {
            ops.setModifiedNodeName(instanceSettings.getNodeName());
        }
        if (instanceSettings.getInstanceName() != null)
        {
            ops.setModifiedInstanceName(instanceSettings.getInstanceName());
            // an instance is deleted from the node it is on
            if (!add && dbInfo instanceof ClusterDBInfo)
            {
                String node = ((ClusterDBInfo) dbInfo).getNodeNameFromInstanceName(instanceSettings.getInstanceName());
                // A null node keeps the node name taken from the settings.
                if (node != null)
                {
                    ops.setModifiedNodeName(node);
                }
            }
        }
        if (add)
        {
            host.setUpForAddInstanceMgmt();
        }
        else
        {
            // A deletion hands the Host the OPS attributes' local instance name, which is read
            // only after all the fields above are set.
            host.setUpForInstanceMgmt(ops.getLocalInstanceName());
        }
    }
}
