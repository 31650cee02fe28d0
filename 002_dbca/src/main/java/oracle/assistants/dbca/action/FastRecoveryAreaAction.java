/*
 * Prepares the fast recovery area and control file settings for the database being configured,
 * then chooses the next page of the flow. execute acts only when a database is being created: it
 * works out the recovery area storage type from its location and, when no real size is set, sizes
 * the area from the free space the creation needs. transition includes or excludes the
 * db_recovery_file_dest_size and archive log init parameters to match the recovery area and
 * archiving choices. It then calls updateControlFileAttribute to place the control files and
 * rewrite control_files, and routes on the operation, template mode and network setup. Every
 * method reads and writes the beans held by the FlowContext, so these changes are what later pages
 * see.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * Action to update the fast recover area location in the storage
 * settings;
 *
 */
public class FastRecoveryAreaAction extends DefaultAction {

    private static final Logger logger = Logger.getLogger(FastRecoveryAreaAction.class.getName());

    /**
     * Constructor.
     */
    public FastRecoveryAreaAction() {
        super();
    }
    
    
    public void execute(FlowContext context) {
        DBConfigToolSettings configToolSettings =
            (DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        // The recovery area is sized only when a database is being created; any other operation
        // leaves the size untouched.
        if (configToolSettings.getDBOperationType() == DBOperationType.CREATE_DB) {
            updateFRASize(context);
        }
        
    }
    
    
    /**
     * Does nothing unless the recovery area is to be configured, and keeps any type or size that
     * is already set to a real value.
     */
    public void updateFRASize(FlowContext context) {
        DBSettings dbSettings =
            (DBSettings)context.getBean(DBSettings.class);

        DBConfigSettings dbConfigSettings =
            (DBConfigSettings)context.getBean(DBConfigSettings.class);

        if (dbSettings.isConfigFRA()) {
            // A missing storage type is inferred from the location: an ASM path gives ASM, any
            // other non-empty path gives FS, and a null or empty location leaves the type null.
            if (dbSettings.getFraStorageType() == null){
                String fraLoc = dbSettings.getFraLocation();
                if (fraLoc == null || fraLoc.isEmpty()) {
                    logger.log(Level.INFO, "Invalid fra location value, skipping set of fra storage type.");
                    
                } else {
                    if (DBStorageLocationHelper.isASMPath(fraLoc)) {
                        dbSettings.setFraStorageType(StorageType.ASM);
                    } else {
                        dbSettings.setFraStorageType(StorageType.FS);
                    }                       
                }                   
            }
            
            // The size is recomputed only when it is null, zero or negative, or equal in MB to
            // DEFAULT_FRA_SIZE_VALUE. For example, a user-chosen 20000 MB is kept, while a size
            // still at the default is replaced by the estimate.
            if ((dbSettings.getFRAFileSize() == null || dbSettings.getFRAFileSize().getValueInMB() <= 0 || 
                dbSettings.getFRAFileSize().getValueInMB() == DBCAConstants.DEFAULT_FRA_SIZE_VALUE.getValueInMB())){
                TemplateConfigSettings templateConfigSettings =
                    (TemplateConfigSettings)context.getBean(TemplateConfigSettings.class);
    
                TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();
                // isCDB is true only for BooleanType.TRUE, so any other value counts as a
                // non-container database. Local undo is read from the pluggable database settings
                // only for a container database and stays false otherwise.
                boolean isCDB = (dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
                boolean isUseLocalUndo = false;
                if (isCDB) {
                    isUseLocalUndo = dbConfigSettings.getPDBConfigSettings().isUseLocalUndo();
                }
    
                RACDBSettings racConfigSettings = dbSettings.getRacDBSettings();
                // The instance count is computed as for a creation, from the configuration type,
                // deployment type, RAC instance names and server pool settings. It is then passed
                // into the space estimate.
                int numberOfInstances =
                    StorageCustomizationHelper.getInstanceCountForStorageSettings(DBOperationType.CREATE_DB,
                                                                                  dbSettings.getDbConfigType(),
                                                                                  dbSettings.getDbDeploymentType(),
                                                                                  racConfigSettings.getInstanceNames(),
                                                                                  dbSettings.getServerPoolConfigSettings(),
                                                                                  false);
                // The estimate depends on whether the selected template is a clone, on the
                // container and local undo flags, on the storage and pluggable database settings,
                // and on the instance count.
                Size reqSpace =
                    DBStorageLocationHelper.getInstance().getFreeSpaceRequiredForDBCreation(selectedTemplate.isClone(),
                                                                                            isCDB,
                                                                                            dbSettings.getStorageSettings(),
                                                                                            dbSettings.getPdbSettings(),
                                                                                            isUseLocalUndo,
                                                                                            numberOfInstances);
                // A null estimate leaves the current size as it is, which may still be null, zero
                // or the default.
                if (reqSpace != null) {
                    Size idealFRASize =
                        DBStorageLocationHelper.getInstance().getDefaultFRASize(reqSpace);
                    dbSettings.setFRAFileSize(idealFRASize);
                }                    
            }
        }
    }

    /**
     * Method to implement the decision making in where
     * the flow should be taken.
     *
     * @param context The flowcontext object
     * @return The Route value that should taken for this action.
     * 
     */
    @Override
    public Route transition(FlowContext context) {
        DBConfigSettings configSettings =
            (DBConfigSettings)context.getBean(DBConfigSettings.class);
        DBSettings dbSettings = (DBSettings)context.getBean(DBSettings.class);
        

        dbSettings.getStorageSettings().getControlfileSettings();
        // initparam settings
        boolean isFRAConfigured = dbSettings.isConfigFRA();
        // db_recovery_file_dest_size is included only while the recovery area is configured. If
        // the collection has no such parameter, nothing is changed.
        InitParamSettings ipSettings =
            dbSettings.getInitParamCollection().getInitParam("db_recovery_file_dest_size");

        if (ipSettings != null) {
            logger.log(Level.INFO,"Setting include of db_recovery_file_dest_size  to : " + isFRAConfigured);
            ipSettings.setInclude(isFRAConfigured);
        }
        // Control files are placed on every transition, before any route is chosen, so
        // control_files matches the current recovery area and file location choices.
        updateControlFileAttribute(context);
        // check if enable archive is unchecked
        // then exclude all archive init params in the list which are currently included 
        
        if (!dbSettings.getEnableArchive()) {
            // With archiving off, every archive log parameter from the helper, plus
            // log_archive_format, is set to excluded. If the helper returns null or an empty list,
            // log_archive_format is not touched.
            List<InitParamSettings> archiveSettings = InitParamHelper.getArchiveLogInitParams(dbSettings.getInitParamCollection());
            if (archiveSettings != null && !archiveSettings.isEmpty()) {
                InitParamSettings logArchiveFormat =  dbSettings.getInitParamCollection().getInitParam("log_archive_format");
                if (logArchiveFormat != null) {
                  archiveSettings.add(logArchiveFormat);  
                }
               
                for (InitParamSettings initParamSettings : archiveSettings) {
                    if ((initParamSettings != null) && (initParamSettings.isInclude()) )
                        initParamSettings.setInclude(false);
                }
            }
        }


        DBConfigToolSettings configToolSettings =
            (DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        
        TemplateConfigSettings configTemplateSettings = configSettings.getTemplateConfigSettings();
        
        // Creating a template from another template skips the network pages. A clone template goes
        // to INITPARAM and any other template goes to DBOPTION.
        if ((configToolSettings.getDBOperationType() == DBOperationType.MANAGE_TEMPLATE) && 
                (configSettings.getTemplateConfigSettings().getTemplateCreationType() == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE)) {
            if (configTemplateSettings.getSelectedTemplateSettings().isClone()) {
                return new Route("INITPARAM");
            }  else {
                return new Route("DBOPTION");
            }
        }
        DBConfigType configType = configSettings.getDbSettings().getDbConfigType();
        boolean dirServiceInstalled = false;
        // If the directory service check throws, the error is logged and the service counts as not
        // installed.
        try {
            dirServiceInstalled = DBCAHome.getInstance().isDirServiceInstalled();
        } catch (AssistantException excp) {
            logger.log(Level.SEVERE, "Could not check if directory service is configured", excp);            
        }
        // Without a directory service, the listener page is skipped when listener registration is
        // to be skipped or the database is RAC or RAC One Node. In every other case, including
        // whenever a directory service is installed, NETWORKCONFIG follows.
        if (!dirServiceInstalled &&
            (configToolSettings.getDbConfigSettings().getConfigPreferenceSettings().isSkipListenerRegistration() || 
            configType == DBConfigType.RAC || configType == DBConfigType.RACONENODE)) {
            return new Route("POSTLISTENERCONFIG");
        } else {
            return new Route("NETWORKCONFIG");
        }
    }

    /**
     * Updates the control file locations and the control_files init parameter.
     * @param context The flowcontext object
     */
    public void updateControlFileAttribute(FlowContext context) {

        DBConfigSettings configSettings =
            (DBConfigSettings)context.getBean(DBConfigSettings.class);
        DBSettings dbSettings = (DBSettings)context.getBean(DBSettings.class);
        
        // Locations come from one source, tried in order: the control_files parameter when it is
        // honored, then the recovery area, then a database file location that does not come from
        // the template, and otherwise the template's system data file location.
        ControlfileSettings controlfileSettings = dbSettings.getStorageSettings().getControlfileSettings();
        // check if the init param  "control_files" is set, then we will honor it and set control file location based on that
        InitParamSettings controlFileInitParam = dbSettings.getInitParamCollection().getInitParam("control_files");
        // The parameter is honored only when all of these hold: control file settings exist, the
        // parameter is included, its value is non-empty, and the honorControlFileInitParam
        // command-line argument was passed.
        if (controlfileSettings != null && controlFileInitParam != null && controlFileInitParam.isInclude() &&
             controlFileInitParam.getValue() != null && !controlFileInitParam.getValue().isEmpty() && 
             CommandLineArgumentHandler.getInstance().isArgumentPassed("honorControlFileInitParam")) {
           
            String controlFileInitParamVal = controlFileInitParam.getValue();
            logger.log(Level.INFO, "Constructing control file images from control_files init param.");
            List<ControlfileSettings.Image> imageList = StorageCustomizationHelper.constructControlFileImageList(controlFileInitParamVal);
            // If parsing the parameter value yields a null or empty list, the existing images are
            // kept.
            if (imageList != null && !imageList.isEmpty()) {
                controlfileSettings.setImages(imageList);
            } else {
                logger.log(Level.INFO, "Invalid Image list value, skipping set of new images.");
            }          
        } else if (dbSettings.isConfigFRA()) {
            // With the recovery area configured, control files are placed under the recovery area
            // location. Here true is passed, whereas the file-location branch below passes false.
            DBStorageLocationHelper.getInstance().updateControlFiles(controlfileSettings,
                                                                     dbSettings.getFraLocation(), true,
                                                                     dbSettings.getDBUniqueName());            
        } else if (configSettings.getDbFileLocationType() !=
            DBFileLocationType.DB_FILES_FROM_TEMPLATE) {
            // This branch applies only when database files are not taken from the template, and
            // uses the chosen database file location.
            DBStorageLocationHelper.getInstance().updateControlFiles(controlfileSettings,
                                                                     dbSettings.getDbFileLocation(),
                                                                     false,
                                                                     dbSettings.getDBUniqueName());
        } else {
            // isCmpTemplate stays false when there is no template configuration or no selected
            // template.
            boolean isCmpTemplate = false;
            if (configSettings.getTemplateConfigSettings() != null) {
                TemplateSettings settings =
                    configSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
                if (settings != null) {
                    isCmpTemplate = settings.isClone();
                }
            }
            String updateLoction = StorageSettingsHelper.getSystemDatafileLocation(dbSettings.getStorageSettings(),
                                                                                   isCmpTemplate);
            // A null or empty system data file location leaves the control file locations
            // unchanged.
            if (updateLoction == null || updateLoction.isEmpty()) {
                logger.log(Level.INFO, "Invalid update location, skipping check if control file location are different.");
            } else {
                
                DBStorageLocationHelper.getInstance().updateControlFilesLocIfDifferent(controlfileSettings,
                                                                                   dbSettings.getDBUniqueName(),
                                                                                   updateLoction);                
            }
        }
        
        // In every branch, control_files is rewritten from the final images and keeps its current
        // include flag, so a parameter that was excluded stays excluded. Nothing is written if the
        // parameter is missing or no string is produced.
        String controlFileInitParamValue = StorageSettingsHelper.getControlFilesStringForInitParam(controlfileSettings);
        if (controlFileInitParamValue != null && controlFileInitParam != null) {
            controlFileInitParam.setValueAndInclude(controlFileInitParamValue, controlFileInitParam.isInclude());   
        }
        
    }
   
}
