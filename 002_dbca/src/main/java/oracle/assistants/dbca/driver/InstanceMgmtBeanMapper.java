package oracle.assistants.dbca.driver;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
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
    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        InstanceMgmtSettings instanceSettings = dbConfigToolSettings.getDbConfigSettings().getInstanceMgmtSettings();
        boolean add = instanceSettings.getInstanceMgmtType() == InstanceMgmtType.ADD_INSTANCE;
        host.setModes(add ? Host.MODE_ADD_INSTANCE : Host.MODE_DELETE_INSTANCE);
        if (add)
        {
            host.setContextOperation(Host.CONTEXT_ADD_INSTANCE);
        }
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
        if (instanceSettings.getNodeName() != null)
        {
            ops.setModifiedNodeName(instanceSettings.getNodeName());
        }
        if (instanceSettings.getInstanceName() != null)
        {
            ops.setModifiedInstanceName(instanceSettings.getInstanceName());
        }
        if (add)
        {
            host.setUpForAddInstanceMgmt();
        }
        else
        {
            host.setUpForInstanceMgmt(ops.getLocalInstanceName());
        }
    }
}
