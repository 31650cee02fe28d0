package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/*Transition Action that determines the DB config type.
 */
public class DBConfigTypeAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(DBConfigTypeAction.class.getName());

    public DBConfigTypeAction() {
        super();
    }

    public void initialize(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);

        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // Determine DB Config Type if it is not set yet
        if (dbSettings.getDbConfigType() == null) {
            // If RAC home, deployment type is set based on the Node list or Server Pool provided by the user.
            // SIDB is assumed in other cases.

            if (OracleHomeUtil.getInstance().isRACEnabled( 
                                                               DBCAHome.getInstance().getHome())) {

                RACDBSettings racDBSettings = dbSettings.getRacDBSettings();
                ServerPoolConfigSettings spConfigSettings = dbSettings.getServerPoolConfigSettings();

                // Node List provided - setting DB config as RAC and deployment as Admin Managed
                if (racDBSettings != null && racDBSettings.getRacNodesList() != null &&
                    !racDBSettings.getRacNodesList().isEmpty()) {
                    logger.log(Level.INFO,
                               "Node List provided, setting DBConfigType as RAC and deployment as Admin managed");
                    dbSettings.setDbConfigType(DBConfigType.RAC);
                    dbSettings.setDbDeploymentType(DBDeploymentType.ADMIN_MANAGED);
                }
                // Server Pool provided - setting DB config as RAC and deployment as Policy Managed
                else if (spConfigSettings != null &&
                         (((spConfigSettings.getNewSPSettings() != null) &&
                           (!spConfigSettings.getNewSPSettings().isEmpty())) ||
                          ((spConfigSettings.getExistingSPSettings() != null) &&
                           (!spConfigSettings.getExistingSPSettings().isEmpty())))) {
                    logger.log(Level.INFO,
                               "Server Pool Name provided, setting DBConfigType as RAC and deployment as Policy managed");
                    dbSettings.setDbConfigType(DBConfigType.RAC);
                    dbSettings.setDbDeploymentType(DBDeploymentType.POLICY_MANAGED);
                }
            }
        }
    }// initialize

    public void execute(FlowContext flowContext) {

        DBTemplateSelectionAction dbtsAction = new DBTemplateSelectionAction();
        // Template details are updated before the SI default is applied below.
        dbtsAction.updateTempalteDetils(flowContext);

        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);

        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        if (dbSettings.getDbConfigType() == null) {
            //assuming SIDB as the default value
            logger.log(Level.INFO,
                       "RAC HHOME enabled but no Node List or Server Pool provided, setting DBConfigType as SIDB");
            // This also covers non-RAC homes, whose type is never set in initialize.
            dbSettings.setDbConfigType(DBConfigType.SI);
        }
    }// execute

    public Route transition(FlowContext flowContext) {

        DBTemplateSelectionAction dbtsAction = new DBTemplateSelectionAction();
        // The template is loaded before the HA check, which reads the config type.
        dbtsAction.loadTemplate(flowContext);
        updateHARegistrationProperty(flowContext);

        return new Route("FEASIBLE_CHECK");
    }

    public void updateHARegistrationProperty(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        CRSInfo crsInfo = CRSInfo.getInstance();

        // Only single instance databases keep HA registration, and only with HA or CRS configured
        // and running and a supported CRS version; every other case clears the flag.
        if (dbConfigSettings.getDbSettings().getDbConfigType() == DBConfigType.SI) {
            // Keep HA registration only if HA or CRS is configured and running with a supported CRS version.
            if ((crsInfo.isHAConfigured() && crsInfo.isHARunning()) ||
                (crsInfo.isCRSConfigured() && crsInfo.isCRSRunning())) {

                // A running stack with an unsupported CRS version also turns registration off; in
                // the supported case the existing flag is left as it was.
                if (!crsInfo.checkCRSVersion()) {
                    dbConfigSettings.setHaRegistrationRequired(false);
                } 

            } else {
                //Do not register with clusterware, if not SIHA configured  or if it is HA but not running.
                dbConfigSettings.setHaRegistrationRequired(false);
            }

        } else {
            //Do not try HA Registration , if it is not SIDB
            dbConfigSettings.setHaRegistrationRequired(false);
        }
    }
}
