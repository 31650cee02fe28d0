package oracle.assistants.dbca.view;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.util.Application;

/**
 * View to display storage of datafiles.
 *
 */
@ViewDef(
         id = "DBStorageOptionUI"
        )
public class DBStorageOptionsUI implements View {

    private DBStorageOptionsPane storageLocationPane;
    private static Logger logger = Logger.getLogger(DBStorageOptionsUI.class.getName());
    /**
     * The pane is built once and reused on every visit to the page.
     */
    public DBStorageOptionsUI() {
        storageLocationPane = new DBStorageOptionsPane();
    }

    /**
     * onEvent() is called from the flow engine. This method is responsible for populating the UI components.
     * @param flowContext
     * @param eventType
     */
    @Override
    public void onEvent(final FlowContext flowContext, EventType eventType) {

        DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        switch (eventType) {
            // Storage types are rebuilt on each INIT. ASM is always offered; file system is
            // offered for single instance, and for RAC only with an EE license.
            case INIT:
                boolean hasEELicense = DBCAHome.getInstance().hasEELicense();
                boolean isRAC = (dbSettings.getDbConfigType()!=DBConfigType.SI);
                
                storageLocationPane.clearStorageTypes();
                storageLocationPane.addStorageType(StorageType.ASM);
                
                if(isRAC){
                    if(hasEELicense){
                        storageLocationPane.addStorageType(StorageType.FS);                        
                    }                    
                }else{
                    storageLocationPane.addStorageType(StorageType.FS);                    
                }
                // The slower setup runs through FlowWorker with a status message shown while it
                // runs; the message text falls back to the built-in default if the resource is
                // missing.
                FlowWorker.getInstance(flowContext).perform(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        Application.showStatus(Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).
                                getString("STORAGE_LOCATION_PAGE_INITIALIZATION",
                                "Initializing Storage parameters...")) ;
                        initialize(flowContext);
                        Application.hideStatus() ;
                        return null ;
                    }
                });            
                break;
            case LOAD:
                // OMF state depends on deployment and config type, which earlier pages may have
                // changed, so it is recomputed on each LOAD.
                updateOMFComponent(dbConfigSettings);
                break;
            default:
                break;
        }
    }

    /**
     * initialize() sets up the page reading from the settings.
     * @param flowContext
     */
    private void initialize(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);

        boolean hasEELicense = DBCAHome.getInstance().hasEELicense();
        boolean isRAC = dbSettings.getDbConfigType() != DBConfigType.SI;
        TemplateConfigSettings templateConfigSettings = (TemplateConfigSettings )flowContext.getBean(TemplateConfigSettings.class);

        //whether radio button selected for 'Use Existing Location'
        String dbFileLocation = dbSettings.getDbFileLocation();
        // A non-empty stored location means the user chose a custom location earlier, so the
        // template option is not evaluated.
        if ((dbFileLocation!=null) && (!dbFileLocation.isEmpty())) {
            //selected use existing location option
            storageLocationPane.selectDBFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
        } else { //whether 'Use Template File Location' radio button to be selected
            //fetch datafile location info from template
            StorageSettings storageSettings= (StorageSettings)flowContext.getBean(StorageSettings.class);

            TemplateSettings selectedTemplate = templateConfigSettings.getSelectedTemplateSettings();

            // Uses the template's SYSTEM datafile location, resolved differently for clone
            // templates.
            String datafileLocation= StorageSettingsHelper.getSystemDatafileLocation(storageSettings, selectedTemplate.isClone());
            // check if template location is an ASM path
            boolean isASMPathInTemplate = DBStorageLocationHelper.isASMPath(datafileLocation);

            // Defaults to true, so a failed sharedness check below is logged but does not block
            // the template option.
            boolean isShared=true;
            if(isRAC && !isASMPathInTemplate){
                //check if template location is shared to all racnodes
                List<String> nodes=dbSettings.getRacDBSettings().getRacNodesList();
                try {
                    // Variables are expanded first so the real path is checked across all RAC
                    // nodes.
                    isShared = FileSystemInfo.getInstance().isSharedPath(DBCAHome.getInstance().getHome(), VariableCollectionUtil.getInstance().replaceVariables(datafileLocation), nodes, true) ;
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Unable to check sharedness of the location:"+datafileLocation,e);
                }
            }
            //set use template file location radio button as default
            storageLocationPane.selectDBFileLocationType(DBFileLocationType.DB_FILES_FROM_TEMPLATE);

            //disable 'Use Template File Location' radio button if it is not allowed in the scenarios mentioned below
            /**
             * DBFileLocationType.DB_FILES_FROM_TEMPLATE - this
             * datafileLocation is case1: Non RAC - provide this
             * option case2: RAC non EE - provide this option only
             * if datafile location is ASM path case3: RAC EE - This
             * option should be enabled only if datafile location is
             * ASM or shared.
             */
            if (isRAC && ((!hasEELicense && !isASMPathInTemplate)||
                              (hasEELicense && !isASMPathInTemplate && !isShared))) {
                //disable use template file location option and select custom radio button as default
                storageLocationPane.enableDatafileFromTemplateOption(false);
                // For RAC, a non-ASM template path is allowed only with an EE license and a path
                // shared on all nodes; otherwise custom location is forced.
                storageLocationPane.selectDBFileLocationType(DBFileLocationType.DB_FILES_CUSTOM_LOCATION);
            }
        }

        /**
         Use existing storage type and location from the db settings if available.
         If not available, use ASM if ASM is configured, else File system.
         */
        // Check if ASM is configured

        boolean asmConfigured = ASMInfo.getInstance().isASMConfigured();
        //sets default storage path for FS
        String defaultFSStorageLocation=getDefaultFileLocation(isRAC,dbSettings.getRacDBSettings().getRacNodesList());

        //sets default disk group name and defaultASM path for ASM
        String defaultASMLocation=null;
        // The FS default is always set; the ASM default exists only when ASM is configured and has
        // at least one disk group.
        storageLocationPane.setDefaultFSStorageLocation(defaultFSStorageLocation);
        if(asmConfigured){
            List<DiskGroup> diskGroups = ASMInfo.getInstance().getDiskGroups();
            if(diskGroups!=null && diskGroups.size()>0){
                storageLocationPane.setDiskGroups(diskGroups);
                // The default ASM path is built from the first disk group returned.
                defaultASMLocation = DBStorageLocationHelper.constructDefaultDBFileASMPath(diskGroups.get(0).getName());
                storageLocationPane.setDefaultASMStorageLocation(defaultASMLocation);
            }
        }

        //read storage type selection from input db settings
        StorageType storageType = dbSettings.getDbFileStorageType();
        // Precedence: stored type and location, then location alone with type inferred from the
        // path, then type alone with its default, then defaults by ASM availability.
        if ((storageType!=null) && (dbFileLocation!=null) && (!dbFileLocation.isEmpty())) {
            storageLocationPane.selectStorageType(storageType);
            storageLocationPane.setStorageLocation(dbFileLocation);
        } else if ((storageType==null) && ((dbFileLocation!=null) && (!dbFileLocation.isEmpty()))) {
            //only db file location specified, so set Db file storage type
            //based on location string
            if(DBStorageLocationHelper.isASMPath(dbFileLocation)){
                storageLocationPane.selectStorageType(StorageType.ASM);
            }else{
                storageLocationPane.selectStorageType(StorageType.FS);
            }
            storageLocationPane.setStorageLocation(dbFileLocation);
        } else if ((storageType!=null) && (dbFileLocation==null)) {
            //only Storage Type been specified, then lets set default location
            storageLocationPane.selectStorageType(storageType);
            if (storageType==StorageType.ASM) {
                // This can be null when ASM has no disk groups or is not configured.
                storageLocationPane.setStorageLocation(defaultASMLocation);
            } else {
                storageLocationPane.setStorageLocation(defaultFSStorageLocation);
            }
        } else {
        //Set default storage type based on asm availability
            if (asmConfigured) {
                storageLocationPane.selectStorageType(StorageType.ASM);
                storageLocationPane.setStorageLocation(defaultASMLocation);
            } else {
                storageLocationPane.selectStorageType(StorageType.FS);
                storageLocationPane.setStorageLocation(defaultFSStorageLocation);
            }
        }

        // If OMF option is specified select it. Otherwise, if ASM is configured,
        // or the database is policy managed or RAC One Node, select the radio button.
        if(dbSettings.isUseOMF()){
            storageLocationPane.selectOMFOption(true);
        }else if(asmConfigured||
                dbSettings.getDbDeploymentType()==DBDeploymentType.POLICY_MANAGED
                || dbSettings.getDbConfigType()==DBConfigType.RACONENODE){
            storageLocationPane.selectOMFOption(true);
        }

        // Reads redo log destination values starting at index 1, capped at the UI's maximum number
        // of entries.
        List<String> redoLogParamValues = InitParamHelper.getRedoLogDestinationParamValues(dbSettings.getInitParamCollection(),
                1,DBCAConstants.ALLOWED_MAX_REDO_LOG_DEST_PARAMETERS_IN_DBCA_UI);
        storageLocationPane.setMultiplexRedoCtlPaths(redoLogParamValues);

        /* restore the Variable Map content which is stored in the VariableCollection object in DBConfigToolSettings */
        storageLocationPane.setVariablesMap(dbConfigToolSettings.getVariableCollection().getVariables());
        // Applied last so the pane's policy/RAC One Node state reflects the current settings.
        updateOMFComponent(dbConfigSettings);
    }

    /**
     * Returns default storage file location of first shared path if shared path found Else returns DBCA specific default location
     * @param rac
     * @param nodes
     * @return
     */
    private String getDefaultFileLocation(boolean rac, List<String> nodes) {
        // Get shared storage path
        if (rac) {
            if (nodes != null && nodes.size() > 0) {
                List<String> paths =
                        FileSystemInfo.getInstance().getSharedStoragePaths(nodes);
                if(paths!=null&&paths.size()>0){
                    return DBStorageLocationHelper.constructDefaultDBFilePath(paths.get(0));
                }
                else{
                    return DBStorageLocationHelper.getDefaultDBStorage();
                }
            }
            else{
                return DBStorageLocationHelper.getDefaultDBStorage();
            }
        }
        return DBStorageLocationHelper.getDefaultDBStorage();
    }

    /**
     * processInput() stores back settings from user input on flow transition
     * @param flowContext
     * @throws UncheckedValidationException
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);

        DBFileLocationType selectedDBFileLocationType = storageLocationPane.getSelectedDBFileLocationType();
        logger.log(Level.INFO, "selected DBFileLocaitonType:"+selectedDBFileLocationType);
        // The location type is always stored; storage type, location and redo destinations are
        // stored only for a custom location.
        dbConfigToolSettings.getDbConfigSettings().setDbFileLocationType(selectedDBFileLocationType);
        if (selectedDBFileLocationType == DBFileLocationType.DB_FILES_CUSTOM_LOCATION) {
            dbSettings.setDbFileStorageType(storageLocationPane.getSelectedStorageType());
            dbSettings.setDbFileLocation(storageLocationPane.getStorageLocation());
            dbSettings.setUseOMF(storageLocationPane.isOMFSelected());
            // Writes the redo destinations starting at index 1, matching the index used when they
            // were read.
            InitParamHelper.updateRedoLogDestinationParameters(storageLocationPane.getMultiplexRedoCtlPaths(),
                dbSettings.getInitParamCollection(),1);
            logger.log(Level.INFO, "selected DBFileStorageType:"+dbSettings.getDbFileStorageType());
            logger.log(Level.INFO, "selected DBFileLocation:"+dbSettings.getDbFileLocation());
            logger.log(Level.INFO, "selected USEOMF:"+dbSettings.isUseOMF());
        } else {
            // Choosing template file locations always turns OMF off, whatever the OMF control
            // shows.
            dbSettings.setUseOMF(false);
        }
        //set restored VariableMap back to the VariableColleciton object in DBConfigToolSettings object
        dbConfigToolSettings.getVariableCollection().setVariables(storageLocationPane.getVariablesMap());
    }


    /**
     * getView() returns the component to be shown for the View.
     * @return
     */
    @Override
    public Component getView() {
        return storageLocationPane;
    }

    /**
     * localize() sets the string values on all UI components based on the current locale.
     * @param flowContext
     */
    @Override
    public void localize(FlowContext flowContext) {
        storageLocationPane.localize(flowContext);
    }

    /**
     * Updates OMF component based on the DBDeploymentType and DBConfigType
     * @param dbConfigSettings
     */
    private void updateOMFComponent(DBConfigSettings dbConfigSettings){
        if(dbConfigSettings != null){
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            if (dbSettings != null){
                //If db deployment type is policy managed
                boolean isPolicyManaged = (dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED);

                // If RAC ONE NODE is installed then
                boolean isRacONENode = (dbSettings.getDbConfigType() == DBConfigType.RACONENODE);

                // The pane gets one flag: true when the database is policy managed or RAC One
                // Node.
                storageLocationPane.setIsPolicyOrRacONE(isPolicyManaged||isRacONENode);
            }
        }
    }
}
