/*
 * A flow view that lets the user pick an existing database and enter SYS DBA credentials for it.
 * On INIT it registers a listener for the configured-database-list event and prefills the
 * credential fields from DBSettings. On LOAD it refreshes the description text. The pane's list is
 * filled only when that event arrives; the listener then reselects any previously chosen source
 * database and enables the credential fields. processInput writes the chosen database name back to
 * DBSettings, and also the user name and password when the credential fields are enabled.
 * getOperationName turns the operation type, plus the sub-type for PDB and instance management,
 * into the key used for the description and for localization.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

/**
 * View to display available databases that can be configured.
 *
 */

@ViewDef(
         id = "DBSelectionUI"
        )

public class DBSelectionUI implements View {
    
    private static final Logger logger = Logger.getLogger(DBSelectionUI.class.getName());
    
    /**
     * The single pane returned by getView. It is created once in the constructor and then changed
     * by onEvent, the list listener and processInput.
     */
    private DBSelectionPane dbSelectionPane;

    public DBSelectionUI() {
        logger.log(Level.INFO, "DBSelectionUI Entering Constructor");
        dbSelectionPane = new DBSelectionPane();
        logger.log(Level.INFO, "DBSelectionUI Exiting Constructor");
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
        // Declared final so the anonymous listener can read it; the listener keeps the DBSettings
        // instance obtained at INIT.
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();

        switch (eventType) {
            case INIT:
                //Register a listener for the DBs calculated event and populate the DB list UI with the available configured dbs
                AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener(
                        "oracle.assistants.dbca.configuredDBList.calculated",
                        new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        // The following dblist in unchecked,it will be "List<ConfiguredDBSettings>"
                        Object dblist = evt.getNewValue();
                        // The event value is untyped, so null or non-list values are only logged
                        // and the pane is left unchanged.
                        if ((null == dblist) || !(dblist instanceof List)) {
                            logger.log(Level.WARNING, "Configured db list is either null or not an instance of list");
                        } else {
                            // The cast does not check the element type; a list holding other types
                            // would fail only when the pane reads its elements.
                            @SuppressWarnings("unchecked")
                            List<DBSelectionHelper.ConfiguredDBSettings> configuredDBs = (List<DBSelectionHelper.ConfiguredDBSettings>)dblist;
                            dbSelectionPane.setDBList(configuredDBs);
                            // Reselection runs after setDBList, so a source database stored
                            // earlier is restored against the freshly loaded list.
                            if (null != dbSettings.getSourceDB()) {
                                dbSelectionPane.setSelectedDB(dbSettings.getSourceDB());
                            }
                            // In this class the credential fields are enabled only here, so
                            // processInput writes credentials only after a valid list has arrived.
                            dbSelectionPane.enableSysDbaUserCreds(true);
                        }
                    }
                });
                
                //set the SYS_DBA_USER/ SYS_DBA_PASSWORD entered if any
                String sysDBAUserName = dbSettings.getSysDBAUserName();
                String sysDBAUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
                // A stored user name takes precedence. Otherwise "SYS" is prefilled only for
                // DELETE_DATABASE, and for other operations the field is left as it is.
                if (sysDBAUserName!=null) {
                    dbSelectionPane.setSysDBAUserName(sysDBAUserName);
                } else if (dbConfigToolSettings.getDBOperationType() == DBOperationType.DELETE_DATABASE) {
                    dbSelectionPane.setSysDBAUserName("SYS");
                }
                // A null stored password leaves the password field untouched.
                if (sysDBAUserPassword!=null) {
                    dbSelectionPane.setSysDBAUserPassword(sysDBAUserPassword);
                }
                break;
            case LOAD:
                //update the UI text description based on the operation selected
                dbSelectionPane.updateDescription(getOperationName(flowContext));
                break;
            default:
                break;
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        
    //update the  dbSettings with the selected DB name
        if (dbSelectionPane.getSelectedDB() != null) {
            // Only the database name is stored. A missing selection sets the source to null so
            // that an earlier choice does not persist.
            dbSettings.setSourceDB(dbSelectionPane.getSelectedDB().getDbName());
        } else {
            dbSettings.setSourceDB(null);
        }

    //update the dbSettings with the SYS_DBA_USER and SYS_DBA_PASSWORD if enabled
        if (dbSelectionPane.isSysDBAUserCredsEnabled()) {
             // The name and password are copied as a pair, and only when the pane reports the
             // credential fields enabled.
             dbSettings.setSysDBAUserName(dbSelectionPane.getSysDbaUserName());
             dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD, dbSelectionPane.getSysDbaUserPassword());
        }
    }

    @Override
    public Component getView() {
        return dbSelectionPane;
    }

    @Override
    public void localize(FlowContext flowContext) {
        // Uses the same operation key as the LOAD description, so titles and description stay
        // consistent.
        dbSelectionPane.localize(getOperationName(flowContext));
    }

    /**
     * Requires a non-null operation type, because switching on null throws NullPointerException.
     * Example: MANAGE_PDB with DELETE_PDB gives "DeletePDBSelectionUI". Any operation type not
     * listed gives "DBSelectionUI". A PDB sub-type outside the four listed cases leaves the result
     * null.
     */
    private String getOperationName(FlowContext flowContext) {
        DBOperationType dbOperationType = ((DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType();
        String operationName = null;
        
        switch (dbOperationType) {
            case CONFIGURE_DATABASE: 
                operationName = "ConfigureDBSelectionUI";
                break;
            case MANAGE_PDB:
                PDBMgmtType pdbMgmtType = ((PDBConfigSettings)flowContext.getBean(PDBConfigSettings.class)).getPdbMgmtType();
                switch (pdbMgmtType) {
                    case CREATE_PDB:
                        operationName = "CreatePDBSelectionUI";
                        break;
                    case CONFIGURE_PDB:
                        operationName = "ConfigurePDBSelectionUI";
                        break;
                    case DELETE_PDB:
                        operationName = "DeletePDBSelectionUI";
                        break;
                    case UNPLUG_PDB:
                        operationName = "UnplugPDBSelectionUI";
                        break;
                }
                break;
            case MANAGE_INSTANCE:
                InstanceMgmtType instanceMgmtType = ((InstanceMgmtSettings)flowContext.getBean(InstanceMgmtSettings.class)).getInstanceMgmtType();                
                // Because the constant is compared first, a null instance type falls to the else
                // branch and gives "DeleteInstanceSelectionUI".
                if (InstanceMgmtType.ADD_INSTANCE == instanceMgmtType) {
                    operationName = "AddInstanceSelectionUI";
                } else {
                    operationName = "DeleteInstanceSelectionUI";
                }
                break;
            case DELETE_DATABASE:
                operationName = "DeleteDBSelectionUI";
                break;
            default:
                operationName = "DBSelectionUI";
        }
        
        return operationName;
    }
}
