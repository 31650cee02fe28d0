package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;

/**
 * Maps the duplication of a database (a copy or a standby of a primary reached over the network)
 * into the Host: the mode, and the new database's settings, which its steps read from the
 * settings themselves (the primary's connect string, standby or not).
 */
public class DuplicateDatabaseBeanMapper implements BeanMapper
{
    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        host.setModes(Host.MODE_DUPLICATE_DATABASE);
        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        commonBeanMapper.mapScripts(dbConfigToolSettings, host);
    }
}
