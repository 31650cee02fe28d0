/*
 * Supports the step that unplugs a pluggable database. execute fetches the PDB list of the
 * selected source database and announces it in a property change event, but only while
 * reloadPDBList is set. A listener it registers sets the flag again whenever the selected
 * configured database is updated, so the list is fetched again only after that event. transition
 * records the chosen PDB name and loads that PDB's details, stopping the flow on a load failure
 * unless told otherwise. It routes to directory-service unregistration when a current PDB exists
 * and directory service is installed in the Oracle home.
 */
package oracle.assistants.dbca.action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.PDBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

public class UnplugPDBAction extends DefaultAction {


    /**
     * True at start so the first execute loads the list; cleared after each load attempt and set
     * again by the listener.
     */
    private boolean reloadPDBList = true;

    private static final Logger logger = Logger.getLogger(UnplugPDBAction.class.getName());

    public UnplugPDBAction() {
    }

    public void execute(FlowContext flowContext) {

        DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);

        // Add listner to find if db is changed or not
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.selectedConfiguredDB.updated",
                                                                               new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent evt) {
                            // Only the flag changes here; the actual reload waits for the next
                            // execute call.
                            reloadPDBList = true;
                        }
                    });

        if (reloadPDBList) {
            try {
                Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("PDBSelectionAction.retrievePDBListMsg",
                                                                                                                       "Retrieving Pluggable Database List"));

                // Null when no source database name is set.
                DBInfo dbInfoObject = getDBInfoObject(dbConfigSettings);

                List<PDBSettings> pdbSettingsList =
                    PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObject);
                // Subscribers get the list as the new value, with null as the old value.
                AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.pdbList.calculated",
                                                                                null, pdbSettingsList);

                Application.hideStatus();
            } catch (AssistantException e) {
                logger.log(Level.WARNING, "Exception accurred while check retrieving the PDBs");
                ExceptionManager.report(e);
            }
            // Cleared even when the fetch failed, so no retry happens until the database selection
            // changes again.
            reloadPDBList = false;
        }
    }

    private DBInfo getDBInfoObject(DBConfigSettings dbConfigSettings) {
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbName = dbSettings.getSourceDB();
        // A null or empty source database name yields null instead of a DBInfo.
        if (dbName == null || dbName.isEmpty()) {
            return null;
        } else {
            // Connects with the SYS DBA user name and its password taken from the DB settings.
            return DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName,
                                           dbSettings.getSysDBAUserName(),
                                           dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
    }

    @Override
    public Route transition(FlowContext flowContext) {
        PDBIdentificationAction pdbIdentificationAction = new PDBIdentificationAction();
        // Done first so that the PDB name variable reflects the latest selection before the
        // current PDB is looked up.
        pdbIdentificationAction.updatePdbNameVariable(flowContext);
        DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
        DBInfo dbInfoObject = DBSelectionHelper.getInstance().getDBInfoObject(dbConfigSettings);
        String oracleHome = DBCAHome.getInstance().getHome();
        try {
            PDBSelectionHelper.getInstance().loadPDBDetails(dbConfigSettings, dbInfoObject, true);
        } catch (AssistantException e) {
            Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
            // A CONTINUE advice lets the flow go on. Any other advice stops it unless the system
            // property oracle.assistant.dbca.ignorePDBDetailsLoadErrors is "true", which
            // Boolean.getBoolean requires.
            if (advice != Advice.CONTINUE) {
                if (!Boolean.getBoolean("oracle.assistant.dbca.ignorePDBDetailsLoadErrors")) {
                    // Stop the flow
                    FlowControl flowControl = flowContext.getFlowControl();
                    if (flowControl != null) {
                        flowControl.stop();
                    } else
                        logger.log(Level.WARNING, "flow controle object is null on state UpgradeOption");
                } else
                    logger.log(Level.WARNING, "User has passed a flag to ignore pdb details load errors");
            }
        }
        // Runs whether or not the detail load succeeded.
        Application.hideStatus();
        if (pdbSettings != null) {
            // Check if directory service is installed in this Oracle home
            boolean isDirServiceInstalled = false;
            try {
                // A failed check leaves the flag false, so the flow then takes the success route.
                isDirServiceInstalled = NetworkInfo.getInstance().isDirServiceInstalled(oracleHome);
            } catch (AssistantException e) {
                logger.log(Level.WARNING, "Could not detect if dir service is installed in the home", e);
            }
            // The flow goes to "UNREGDS" only when there is a current PDB and directory service is
            // present; every other case returns SUCCESS.
            if (isDirServiceInstalled) {
                return new Route("UNREGDS");
            }
        }

        return Route.SUCCESS;
    }


}
