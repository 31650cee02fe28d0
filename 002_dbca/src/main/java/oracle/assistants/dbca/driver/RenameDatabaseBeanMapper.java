/*
 * Maps the settings for a database rename onto the shared Host instance. It sets the rename mode
 * and the settings bean, puts the old SID into the common attributes, and then runs the common
 * mapping and its script mapping.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

public class RenameDatabaseBeanMapper implements BeanMapper {

    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {

        Host host = Host.getInstance();
        host.setModes(Host.MODE_RENAME_DATABASE);
        host.setNewSetupBean(dbConfigToolSettings);

        // Rename specific Settings
        CommonAttributes commonAttr = host.getCommonAttributes();
        commonAttr.setSID(dbConfigToolSettings.getDbConfigSettings().getRenameDBSettings().getOldSID());

        // Common settings
        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        commonBeanMapper.mapScripts(dbConfigToolSettings, host);

    }
}
