package oracle.assistants.dbca.driver;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.sysman.assistants.dbca.backend.Host;

/**
 * Maps the deletion of a database into the Host: the mode, the database to delete (its SID, kind
 * and the SYSDBA credentials to reach it) and its unregistration from the directory service.
 */
public class DeleteDatabaseBeanMapper implements BeanMapper
{
    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        host.setModes(Host.MODE_DELETE_DATABASE);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // The database to delete is the source database, reached as the SYSDBA user with the
        // SYSDBA password from the settings.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
            dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        // The selected database is mapped after the common settings, using the DBInfo made from
        // the settings before either mapping ran.
        commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);
        commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
    }
}
