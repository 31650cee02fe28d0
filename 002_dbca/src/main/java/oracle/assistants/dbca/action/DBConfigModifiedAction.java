/*
 * Loads the selected database's details into the shared settings and, when a database is being
 * configured, decides whether the requested changes need a database restart. execute saves copies
 * of the init parameters already given, then loads the database's details. It records whether
 * shared servers are configured at that moment and then puts the saved parameters back over the
 * loaded ones. transition calls askForDBRestart, which flags a restart for Data Vault
 * configuration or for a changed, added or removed shared_servers parameter. askForDBRestart then
 * either marks the database for a bounce or stops the flow, and the default transition runs
 * afterwards.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/*Transition Action that asks for a database restart when the configuration changes require it.
 */
public class DBConfigModifiedAction extends DefaultAction {
    private static final Logger logger = Logger.getLogger(DBConfigModifiedAction.class.getName());


    public DBConfigModifiedAction() {
        super();
    }

    /**
     * Loads the selected database's details (options, parameters, users, storage) that the page,
     * its checks and the configuration read, the parameters already given (command line) staying
     * over the database's; a failure stops the flow unless the user goes on or the errors are to
     * be ignored.
     */
    @Override
    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        InitParamCollection params = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();
        // Only included parameters with a non-null value are saved, each as a new
        // InitParamSettings, so later changes to the original entries do not alter what is
        // reapplied.
        List<InitParamSettings> given = new ArrayList<InitParamSettings>();
        if (params.getInitParams() != null) {
            for (List<InitParamSettings> list : params.getInitParams().values()) {
                for (InitParamSettings p : list) {
                    if (p.isInclude() && p.getValue() != null) {
                        InitParamSettings copy = new InitParamSettings();
                        copy.setName(p.getName());
                        copy.setInstanceName(p.getInstanceName());
                        copy.setValue(p.getValue());
                        copy.setUnit(p.getUnit());
                        given.add(copy);
                    }
                }
            }
        }
        try {
            // Boolean.getBoolean is true only when the system property
            // oracle.assistant.dbca.ignoreDBDetailsLoadErrors is set to "true"; the flag goes to
            // the load and is checked again on failure.
            DBSelectionHelper.getInstance().loadDBDetails(dbConfigToolSettings.getDBOperationType(), dbConfigToolSettings,
                                                          Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors"));
        } catch (AssistantException e) {
            // The flow stops only when the user does not choose to continue and the property is
            // not set; otherwise execute goes on with whatever was loaded.
            if (ExceptionManager.advise(new ValidationStatusMessage(e)) != Advice.CONTINUE
                && !Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors")) {
                FlowControl flowControl = flowContext.getFlowControl();
                if (flowControl != null) {
                    flowControl.stop();
                }
            }
        }
        // whether the database runs shared servers now, before the parameters given change it
        dbConfigToolSettings.getDbConfigSettings().getDbSettings()
            .setMTSConfgured(MTSConfigurationHelper.getInstance().isMTSConfigured(params.getInitParam("dispatchers")));
        // Reapplying after the load lets the given values win over the database's: a given
        // processes=300 where the database reported 150 ends as 300, for the same instance name.
        for (InitParamSettings p : given) {
            params.setInitParam(p.getName(), p.getInstanceName(), p.getValue());
            // setInitParam takes no unit, so the unit is restored on the entry just set, which
            // getInitParam then returns.
            params.getInitParam(p.getName(), p.getInstanceName()).setUnit(p.getUnit());
        }
    }

    public Route transition(FlowContext flowContext) {

        // The restart check runs first; super.transition is still called and its route returned
        // even when the check stopped the flow.
        askForDBRestart(flowContext);
        return super.transition(flowContext);
    }


    /**
     * Checks only CONFIGURE_DATABASE runs. When a restart is needed, it asks through
     * ExceptionManager: continuing sets bounceDB, and any other answer stops the flow.
     */
    public void askForDBRestart(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
        if (DBOperationType.CONFIGURE_DATABASE != dbConfigToolSettings.getDBOperationType()) {
            return;
        }
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbConfigSettings.getDbSettings().getDbOptionMap();
        boolean askForDBRestart = false;
        if (dbOptionsMap != null) {
            // Data Vault being configured requires a restart by itself; the cast assumes the DV
            // entry is a DataVaultSettings.
            DataVaultSettings dvSettings = (DataVaultSettings) dbOptionsMap.get(DBOptionType.DV);
            if (dvSettings != null) {
                askForDBRestart = dvSettings.isConfigureOption();
            }
        }

        // A changed, added or removed shared_servers init param also requires a restart.
        InitParamSettings sharedServersParam =
            dbConfigSettings.getDbSettings().getInitParamCollection().getInitParam("shared_servers");

        // No shared_servers check is made when the source database name is empty or the parameter
        // is absent from the collection.
        DBInfo dbInfo = this.getDBInfo(dbSettings);
        if (dbInfo != null && sharedServersParam != null) {
            try {
                // A parameter not at its default counts as set in the database. Requested and set:
                // restart only if both values are non-empty and differ ignoring case, e.g. 5 then
                // 10. Requested but default: restart, since it is added. Not requested but set:
                // restart, since it is removed. Neither: no restart.
                boolean isSharedServerInitParamIncludeInDB = !dbInfo.isParamWithDefaultValue("shared_servers");
                if (sharedServersParam.isInclude()) {
                    if (isSharedServerInitParamIncludeInDB) {
                        InitParamDetails shareServerInitParamFromDB = dbInfo.getInitParam("shared_servers");
                        String previousSharedServerValue = null;
                        String actualSharedServerValue = sharedServersParam.getValue();
                        if (shareServerInitParamFromDB != null)
                            previousSharedServerValue = shareServerInitParamFromDB.getValue();
                        if ((previousSharedServerValue != null && !previousSharedServerValue.isEmpty()) &&
                            (actualSharedServerValue != null && !actualSharedServerValue.isEmpty())) {
                            if (!previousSharedServerValue.equalsIgnoreCase(actualSharedServerValue)) {
                                logger.log(Level.INFO, "Change on the shared_servers init param, ask for restart.");

                                askForDBRestart = true;
                            }
                        }
                    } else {
                        askForDBRestart = true;
                    }
                } else {
                    if (isSharedServerInitParamIncludeInDB)
                        askForDBRestart = true;
                }
            } catch (AssistantException e) {
                // A failure while reading the database is handled here and leaves any restart
                // decided from Data Vault in place.
                ExceptionManager.handle(e);
            }
        }

        if (askForDBRestart) {
            Advice advice =
                ExceptionManager.advise(new ValidationStatusMessage(DBCAErrorCode.DB_RESTART_REQUIRED_WARN));
            // Continuing records that the database must be bounced; declining stops the flow, or
            // only logs a warning when there is no flow control.
            if (advice == Advice.CONTINUE) {
                dbConfigSettings.getDbSettings().setBounceDB(true);
            } else {
                FlowControl flowControl = flowContext.getFlowControl();
                if (flowControl != null) {
                    flowControl.stop();
                } else {
                    logger.log(Level.WARNING, "flow control object is null on state DBConfigModifiedAction");
                }
            }
        }
    }

    /**
     * Get the DBInfo object for the source db.
     * 
     * @param dbsettings settings holding the source db and SYSDBA credentials
     * @return DBInfo Object source db info object.
     */
    private DBInfo getDBInfo(DBSettings dbsettings) {
        // Returns null when the settings or the source database name are missing, logging which
        // one; otherwise returns a DBInfo for the source database using the SYSDBA user and
        // password.
        DBInfo dbInfo = null;
        if (dbsettings != null) {
            String dbName = dbsettings.getSourceDB();

            if (dbName != null && !dbName.isEmpty()) {
                dbInfo =
                    DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbsettings.getSysDBAUserName(),
                                            dbsettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            } else {
                logger.log(Level.INFO, "Invalid source db name.");
            }
        } else {
            logger.log(Level.INFO, "Invalid DBSettings value.");
        }
        return dbInfo;
    }
}
