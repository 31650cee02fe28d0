/*
 * Maps the settings of a configure-database run onto the Host backend singleton. It sets the
 * configure mode, context and trace file, then runs CommonBeanMapper's general mapping and its
 * mapping for the selected database. After that it copies the move-files flag, HA state, existing
 * users, sample schema choice, shared server settings, bounce flag and, where needed, the Windows
 * service user credentials onto Host and its attribute objects.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

public class DBConfigurationBeanMapper implements BeanMapper {


    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings) {

        Host host = Host.getInstance();
        host.setModes(Host.MODE_CONFIGURE_DATABASE);
        host.setContextOperation(Host.CONTEXT_CONFIGURE_DATABASE);
        host.setLogFileName(AssistantLogHandler.getTraceFile().toString());
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();

        String dbName = dbSettings.getSourceDB();
        String oracleHome = DBCAHome.getInstance().getHome();

        // The source DB's info is opened with the SYSDBA credentials, so the selected-database
        // mapping works on the real database.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbName, dbSettings.getSysDBAUserName(),
                dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();

        commonBeanMapper.mapBeans(dbConfigToolSettings);

        commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings,dbInfo);


        // The whole settings bean is handed to Host only when database files are to be moved.
        if (dbConfigSettings.isMoveDatabaseFiles()) {
            host.setNewSetupBean(dbConfigToolSettings);
            host.getCommandLineArguments().setMoveDatabaseFiles(dbConfigSettings.isMoveDatabaseFiles());
        }
        
        host.setIsHARunning(CRSInfo.getInstance().isHARunning());

        commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
        
        host.setOFAInTemplate(false);
        // pass the existing database users to the common attributes

        CommonAttributes commonAttribs = host.getCommonAttributes();
        // Existing users are passed as an array so later steps can tell which users are already
        // configured.
        commonAttribs.setExistingDBUsers(dbSettings.getConfiguredUsers().toArray(new String[0]));

        DBOptionSettings sampleSchemaSettings = dbSettings.getDbOptionMap().get(DBOptionType.SAMPLE_SCHEMA);
        if(sampleSchemaSettings != null) {
            host.setNeedSampleSchema(sampleSchemaSettings.isEnableOption());
        }

        InitParamSettings sharedServersParam=dbSettings.getInitParamCollection().getInitParam("shared_servers");
        InitParamAttributes initParams = host.getInitParamAttributes();

        InitParamSettings dispatchersParam = dbSettings.getInitParamCollection().getInitParam("dispatchers");
        // shared_servers is copied only when the dispatchers setting shows shared server (MTS) is
        // configured and a shared_servers setting exists. Host's parameters are marked modified
        // even if Host has no shared_servers DBParameter to update.
        if (MTSConfigurationHelper.getInstance().isMTSConfigured(dispatchersParam) && sharedServersParam != null) {
            DBParameter param = initParams.getDBParameter("shared_servers");
            initParams.setModified(true);
            if (param != null) {
                param.setValue(sharedServersParam.getValue());
                param.setInclude(sharedServersParam.isInclude());
            }
        }
        // The previous MTS status is recorded in every case, so the backend can compare it with
        // the new setting.
        initParams.setOldMTSStatus(dbSettings.isMTSConfgured());

        
        host.setBounceDatabase(dbSettings.isBounceDB());

        try {
            // Short-circuit order means the Windows service-user query runs only on Windows, with
            // OS authentication for this DB and the check not skipped. An AssistantException from
            // these checks is reported through ExceptionManager, and mapBeans still returns
            // normally.
            if (PlatformInfo.getInstance().isWindows()
                    && PlatformInfo.getInstance().isOSAuthentication(dbName)
                    && !configPrefSettings.isSkipWindowsUserPasswordCheck()
                    && WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome)) {

                commonAttribs.setOsServiceUserName(dbSettings
                        .getWindowsServiceUserName());
                commonAttribs
                        .setOsServicePassword(dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
            }
        } catch (AssistantException e) {
            ExceptionManager.report(e);
        }
    }
}
