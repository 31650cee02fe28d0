package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.DBConfigToolSettings;

/**
 * Copies the settings of one operation into the backend Host (its mode, attributes and storage),
 * from which the Host's steps run.
 */
public interface BeanMapper
{
    /**
     * Writes into the shared Host singleton instead of returning a result.
     */
    void mapBeans(DBConfigToolSettings dbConfigToolSettings);
}
