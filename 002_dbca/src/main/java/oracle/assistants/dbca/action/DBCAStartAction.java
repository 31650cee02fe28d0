/*
 * Publishes the setup bean of the running DBConfigDriver, and the settings objects nested in it,
 * to the flow context. Actions can then fetch each one by class through getBean, as the other
 * actions do for DBConfigToolSettings, DBConfigSettings and TemplateConfigSettings.
 */
package oracle.assistants.dbca.action;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.sysman.assistants.util.wizard.CommonDO;

public class DBCAStartAction extends DefaultAction {
    public DBCAStartAction() {
        super();
    }

    public void execute(FlowContext flowContext) {
        // The cast assumes the running SetupDriver is a DBConfigDriver; any other driver type
        // throws ClassCastException here.
        DBConfigDriver driver = (DBConfigDriver) SetupDriver.getInstance();
        DBConfigToolSettings configToolSettings = (DBConfigToolSettings) driver.getSetupBean();
        flowContext.addBean(configToolSettings);
        flowContext.addBean(configToolSettings.getCustomScriptCollection());
        flowContext.addBean(configToolSettings.getDbConfigSettings());
        flowContext.addBean(configToolSettings.getDbConfigSettings().getConfigPreferenceSettings());
        DBSettings dbSettings = configToolSettings.getDbConfigSettings().getDbSettings();
        flowContext.addBean(dbSettings);
        flowContext.addBean(configToolSettings.getEmConfigSettings());
        flowContext.addBean(configToolSettings.getCreateListenerSettings()); 
        flowContext.addBean(dbSettings.getCharacterSettings());
        flowContext.addBean(dbSettings.getMemorySettings());
        flowContext.addBean(configToolSettings.getDbConfigSettings().getPDBConfigSettings());
        flowContext.addBean(dbSettings.getInitParamCollection());
        flowContext.addBean(dbSettings.getRacDBSettings()); 
        flowContext.addBean(dbSettings.getStorageSettings());
        flowContext.addBean(configToolSettings.getDbConfigSettings().getTemplateConfigSettings());
        flowContext.addBean(dbSettings.getServerPoolConfigSettings());
        flowContext.addBean(configToolSettings.getDbConfigSettings().getInstanceMgmtSettings());
        // CommonDO is the only bean created here rather than taken from the setup bean.
        flowContext.addBean(new CommonDO());
    }
}
