/*
 * Turns the settings beans of a database configuration assistant into a summary page. buildSummary
 * reads the operation type from the flow context, clears the shared Summary singleton and
 * dispatches to private builders; each builder creates a Category and fills it with Variable rows
 * of label, value and, where the state passes isTraversableStateId, a flow state id (otherwise an
 * empty id). The three Resource fields are assigned at the start of buildSummary and read by most
 * builders, so no builder may run before that call. Database deletion, PDB deletion and
 * clone-template creation also open the running source database through DBInfo with the stored
 * SYSDBA credentials.
 */
package oracle.assistants.dbca.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.CustomScriptCollection;
import oracle.assistants.common.bean.CustomScriptSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.lib.db.PDBInfoFactory;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.StorageSettingsHelper;
import oracle.assistants.common.util.StringUtils;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This class builds the required summary.
 */
public class SummaryAction extends AbstractSummaryAction {
    /**
     * Logger Object
     */
    private static Logger logger = Logger.getLogger(SummaryAction.class.getName());
    
    /**
     * Place holders for OMF data and temp files
     */
    private static final String DATAFILE_TEMP = "_TEMPFILE)";
    /**
     * With OMF on, buildDatafileName wraps the upper-cased tablespace name in OMF_DATAFILE and one
     * of these two suffixes, so tablespace users gives (OMF_USERS_DATAFILE) and a temporary
     * tablespace temp gives (OMF_TEMP_TEMPFILE).
     */
    private static final String DATAFILE_DATA = "_DATAFILE)";
    /**
     * Opening part shared by the datafile placeholders and the redo log member placeholders built
     * in buildRedologFilePath.
     */
    private static final String OMF_DATAFILE = "(OMF_";
    
    /**
     * Placed between a redo group id and a member ordinal by buildRedologFilePath, so member 1 of
     * group 2 is shown as (OMF_2_REDOLOG_MEMBER_1).
     */
    private static final String REDO_LOG_MEMBER = "_REDOLOG_MEMBER_";
    
    /**
     * Appended as literal text to the clone backup file name in buildDatafileBackupVar, so a
     * backup named db.dfb is displayed as db.dfb[*].
     */
    private static final String ALL_REGEX_MATCHER = "[*]";
    
    /**
     * string resources files
     */
    private Resource resource;
    /**
     * Like resource, both label bundles are null until the first buildSummary call and are
     * reassigned on every call, so the builders always use the bundles of the current application
     * instance.
     */
    private Resource label_resource;
    /**
     * Read only for the directory service un-register label and the two EM Database Express rows.
     */
    private Resource asst_label_resource;
    
    /**
     * This method fills the summary object for the current state
     * of the flow.
     *
     * @param flowContext Flow Context
     */
    @Override
    protected void buildSummary(FlowContext flowContext) {
        // Both settings beans must already be registered in the flow context, because they are
        // dereferenced here without a null check.
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        dbConfigSettings.getDbSettings();
        Application application = Application.getInstance();
        // The bundles go into fields rather than locals because the private builders below read
        // them; any builder called before these assignments would find them null.
        resource = application.getResource(DBCAConstants.STRING_RESOURCE);
        label_resource = application.getResource(DBCAConstants.LABEL_RESOURCE);
        asst_label_resource = application.getResource(AssistantConstants.ASSISTANT_LABEL_RESOURCE);
        Summary summary = Summary.getInstance();
        // Clearing the singleton first means a repeated call rebuilds the summary from the current
        // settings instead of adding a second copy of every category.
        summary.clear();
        summary.setTitle(resource.getString("DB_CONF_SUMMARY", "Database Configuration Summary"));
        summary.setDescription(application.getName());
        // The status message stays up while all builders run, including those that query the
        // running database, and is hidden at the end of this method.
        Application.showStatus(resource.getString("DB_SUMMARY_CREATION", "Generating Summary"));

        // With no operation type set, nothing but the title and description is put into the
        // summary.
        if (dbConfigToolSettings.getDBOperationType() != null) {
            if (DBOperationType.CREATE_DB == dbConfigToolSettings.getDBOperationType()) {
                // Any template that is not a clone counts as structure-only; this flag decides
                // whether components and tablespaces are listed, while data files, control files
                // and redo groups are listed for both kinds of template.
                boolean isStructureOnlyTemplate = !dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone();                
                /*
                 *  Adding Create database variables
                 */
                buildCreateDBOptionCategory(summary, flowContext);

                /*
                 * Adding database components category
                 */
                //When creating a database from a template make sure we only add these components if
                //this is a structure only template
                if (isStructureOnlyTemplate) {
                    buildDBComponents(summary, flowContext);
                }
                /*
                 * Adding Initialization Parameters
                 */
                buildInitParamsCategory(summary, flowContext);

                /*
                 * Adding character set settings
                 */
                buildCharacterSetCategory(summary, flowContext);

                /*
                 * Adding Tablespace variables
                 */
                //Make sure we don't add these variables when we're creating
                //a database from a CLONE template
                if (isStructureOnlyTemplate) {                
                    //Adding any tablespace variables for a database creation operation
                    //from a structure only template
                    buildTablespaceCategory(summary, flowContext);
                }

                /*
                 * Adding data files variables
                 */
                buildDataFilesCategory(summary, flowContext, resource.getString("TEMPLATE_HTML_DATA_FILES_GROUP_HEADING",
                                                                                "Data Files"));

                /*
                 * Adding Control files variables
                 */
                buildControlFilesCategory(summary, flowContext, resource.getString("CONTROL_FILE_HEADER", "Control Files"));

                /*
                 * Adding Redo Log Files groups variables
                 */
                buildRedoLogGroups(summary, flowContext);
            } else if (DBOperationType.CONFIGURE_DATABASE == dbConfigToolSettings.getDBOperationType()) {
                // Configuring a database lists its name, the directory, vault, label security and
                // shared-server choices in one category, then a separate component category.
                buildConfigureDBCategory(summary, flowContext);
            } else if (DBOperationType.DELETE_DATABASE == dbConfigToolSettings.getDBOperationType()){
                // Deletion puts the general category first, then control files and datafiles; both
                // file lists are read from the running source database, not from stored storage
                // settings.
                buildGeneralDeleteDBCategory(summary, flowContext);
                /*
                 * Adding control files and datafiles to be deleted
                 */
                buildControlFilesCategory(summary, flowContext, resource.getString("DB_DELETE_CONTROL_FILES",
                                                                                "Control files to be deleted"));
                buildDataFilesCategory(summary, flowContext, resource.getString("DB_DELETE_DATAFILES",
                                                                                "Datafiles to be deleted"));              
            } else if (DBOperationType.MANAGE_TEMPLATE == dbConfigToolSettings.getDBOperationType()) {
                TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
                // The template management type must be non-null when this switch runs; any type
                // other than create or delete adds no category.
                switch (templateConfigSettings.getTemplateMgmtType()) {
                case CREATE_TEMPLATE:
                    buildCreateTemplateMGMTCategory(summary, flowContext);
                    break;
                case DELETE_TEMPLATE:
                    buildDeleteTemplateMGMTCategory(summary, flowContext);
                    break;
                default:
                    break;
                }
            } else if (DBOperationType.MANAGE_INSTANCE == dbConfigToolSettings.getDBOperationType()) {
                // The instance management type must be non-null here as well; types other than add
                // and delete leave the summary with only its title.
                switch (dbConfigSettings.getInstanceMgmtSettings().getInstanceMgmtType()) {
                case ADD_INSTANCE:
                    buildAddInstanceCategory(summary, flowContext);
                    break;
                case DELETE_INSTANCE:
                    buildDeleteInstanceCategory(summary, flowContext);
                    break;
                default:
                    break;
                }
            } else if (DBOperationType.MANAGE_PDB == dbConfigToolSettings.getDBOperationType()) {
                // Only PDB deletion combines two builders: the general PDB category and then a
                // category with the PDB's current datafiles.
                switch (dbConfigSettings.getPDBConfigSettings().getPdbMgmtType()) {
                case CREATE_PDB:                
                    buildCreatePDBCategory(summary, flowContext);
                    break;
                case UNPLUG_PDB:
                    buildUnplugPDBCategory(summary, flowContext);
                    break;
                case DELETE_PDB:
                    buildGeneralDeletePDBCategory(summary, flowContext);
                    buildDeletePDBDatafilesCategory(summary, flowContext);
                    break;
                case CONFIGURE_PDB:
                    buildConfigurePDBCategory(summary, flowContext);
                    break;
                default:
                    break;
                }
            }
        }
        Application.hideStatus();
    }

    /*
     * This method builds the create DB option category. When
     * isAdvanceInstall is true, the GDB name variable is associated with
     * the database identification state, otherwise with the creation mode state.
     */
    private void buildCreateDBOptionCategory(Summary summary, FlowContext flowContext) {
        // Fills one Global Settings category in a fixed order: global name, node list and
        // configuration type, SID, container options, storage type, memory management, template
        // name and, when requested, custom scripts.
        logger.log(Level.INFO, "Starting construction of Global Category");
        boolean isAdvanceInstall = ((DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class)).isAdvancedDBCreateMode();
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        Category globalSettingsCategory =
            new Category("Global Settings", resource.getString("DB_GLOBAL_SETTINGS", "Global Settings"));
        summary.addCategory(globalSettingsCategory);

        /*
         * Adding global database name variable
         */
        buildGDBVar(globalSettingsCategory, flowContext, isAdvanceInstall ? "DBIdentification" : "DBCreationMode");

        /*
         * Add RAC database type and Administrator type variables
         */
        buildConfigTypeVars(globalSettingsCategory, flowContext);

        /*
         * Add SID variable
         */
        // don't add SID if it is a policy managed db
        if (dbConfigSettings.getDbSettings().getDbDeploymentType() != DBDeploymentType.POLICY_MANAGED) {
            buildSIDVar(globalSettingsCategory, flowContext);
        }

        //Adding Container database variables
        buildCBDVars(globalSettingsCategory, flowContext);

        /*
         * Adding storage type variables
         */
        buildStorageTypeVars(globalSettingsCategory, flowContext);

        /*
         * Adding memory management variables
         */
        buildMemoryMGMTVars(globalSettingsCategory, flowContext);
        
        /*
         * Add template name variable
         */
        
        buildTemplateNameVar(globalSettingsCategory, flowContext, dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().getName(),
                             label_resource.getString("TemplateSelectionPane.tblTemplate.column.template", "Template Name"), "DBConfigType");
                
        /*
         * Add Custom scripts variable
         */
        if(dbConfigSettings.isCreateDB()){
            // isCreateDB is checked on its own, apart from the operation type; when it is false no
            // scripts row appears even though this method is called only from the CREATE_DB
            // branch.
            buildCustomScriptsVariable(globalSettingsCategory,flowContext);
        }
    }
    
    /*
     * This method builds database optional components category
     */
    @SuppressWarnings("unchecked")
    private void buildDBComponents(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating category for database selected components");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        Category componentsCategory =
            new Category("Database Components", removeMnenomicAndColon(label_resource.getString("DBOptionsPane.title.text",
                                                                       "Database Components")));
        summary.addCategory(componentsCategory);
        // The operation type selects the display text below: a configure flow shows Yes for a
        // listed option, every other caller shows True.
        DBOperationType operationType = ((DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType();
        Map<DBOptionType, DBOptionSettings> components = dbConfigSettings.getDbSettings().getDbOptionMap();
        if (components != null) {
            // Rows follow the key iteration order of whatever Map getDbOptionMap returns; a null
            // map leaves the category in the summary with no rows.
            for (DBOptionType option : components.keySet()) {
                DBOptionSettings optionSettings = components.get(option);
                // In a configure flow an option the database already has enabled is skipped even
                // if selected, so only newly added options are listed: enabled false and selected
                // true gives a Yes row, enabled true gives no row.
                if(operationType == DBOperationType.CONFIGURE_DATABASE && !optionSettings.isOptionEnabled()) {
                    if(optionSettings.isEnableOption()){
                        Variable optionSettingsVar =
                            new Variable("optionSetting"+ optionSettings.getOptionName(),
                                         removeMnenomicAndColon(label_resource.getString(option)),
                                         "Yes",
                                         isTraversableStateId(flowContext,"DBOptionsSelection") ? "DBOptionsSelection" : "");
                        componentsCategory.addVariable(optionSettingsVar);
                    }
                }else {
                    // Outside the configure flow the already-enabled state is ignored and every
                    // selected option is listed with the value True.
                    if (optionSettings.isEnableOption()) {
                        Variable optionSettingsVar =
                            new Variable("optionSetting"+optionSettings.getOptionName(),
                                         removeMnenomicAndColon(label_resource.getString(option)),
                                         "True",
                                         isTraversableStateId(flowContext,"DBOptionsSelection") ? "DBOptionsSelection" : "");
                        componentsCategory.addVariable(optionSettingsVar);
                    }
                }
            }
        }
    }

    /*
     * This method builds the Initialization Parameters category.
     */
    @SuppressWarnings("unchecked")
    private void buildInitParamsCategory(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating initialization parameters category");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // In instance management only parameters belonging to the managed instance are listed, so
        // the add-instance summary leaves out database-wide values.
        boolean isInstanceMGMTFlow = DBOperationType.MANAGE_INSTANCE == ((DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType();
        Category initParamsCategory =
            new Category("Initialization Parameters",
                         resource.getString("TEMPLATE_HTML_INITIALIZATION_PARAMS_HEADING",
                                            "Initialization Parameters"));
        summary.addCategory(initParamsCategory);
        Map<String, List<InitParamSettings>> initParamCollection =
            dbSettings.getInitParamCollection().getInitParams();
        // Sorting a copy of the keys gives the rows an alphabetical order without changing the
        // map; the String sort is case-sensitive, so any key starting with an upper-case letter
        // comes before all lower-case keys.
        List<String> sortedKeys=new ArrayList<String>(initParamCollection.keySet());
        Collections.sort(sortedKeys);
        for (String initParamKey: sortedKeys) {
            List<InitParamSettings> list = initParamCollection.get(initParamKey);
            for (InitParamSettings init : list) {
                // Every entry in a key's list is checked, so one key can produce several rows, for
                // example one per instance; entries not included, or with a null or empty value,
                // produce none.
                if ((init.isInclude()) && (init.getValue() != null) && (!init.getValue().isEmpty())) {
                    String initParamValue = null;
                    // Size parameters get their unit appended after a space, so value 512 with
                    // unit M is shown as 512 M; a size parameter whose unit is null shows the bare
                    // value.
                    if (init.isSizeParam() && (init.getUnit() != null)) {
                        initParamValue = init.getValue() + " " + init.getUnit();
                    } else {
                        initParamValue = init.getValue();
                    }
                    
                    if(isInstanceMGMTFlow) {
                        // A row needs an instance-specific parameter whose instance name equals
                        // the managed instance; parameters with no instance name are dropped
                        // entirely in this flow.
                        if(init.isInstanceSpecific() && 
                            (init.getInstanceName() != null) && init.getInstanceName().equals(dbConfigSettings.getInstanceMgmtSettings().getInstanceName())){
                            String description = init.getName() + " (" + init.getInstanceName() + ")";
                            Variable initParamVar = new Variable("initParam"+init.getName(), description,
                                                            initParamValue,
                                                            isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                            initParamsCategory.addVariable(initParamVar);
                        }
                    } else {
                        // Instance-specific parameters with a known instance name are labelled
                        // name (instance), for example undo_tablespace (inst2); all other
                        // parameters use the bare name, and every row uses the id initParam plus
                        // the name.
                        String description = init.isInstanceSpecific() && 
                                        (init.getInstanceName() != null) ? init.getName() + " (" + init.getInstanceName() + ")" : init.getName();
                        Variable initParamVar = new Variable("initParam"+init.getName(), description,
                                                        initParamValue, 
                                                        isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                        
                        initParamsCategory.addVariable(initParamVar);                                    
                    }
                }
            }
        }
    }

    /*
     * This method builds the Character sets category
     */
    private void buildCharacterSetCategory(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating character set category");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Category characterSetCagetory =
            new Category("Character Sets", removeMnenomicAndColon(label_resource.getString("CharacterSetPane.title.text",
                                                                   "Character Sets")));
        summary.addCategory(characterSetCagetory);
        // Each character set row is added only when its value is non-empty; the category itself is
        // already in the summary, so with neither set it stays empty.
        String charSetString = dbSettings.getCharacterSettings().getCharacterSet();
        String nationalCharSetString = dbSettings.getCharacterSettings().getNationalCharacterSet();
        if ((charSetString != null) && (!charSetString.isEmpty())) {
            Variable dbCharSet =
                new Variable("dbChartSet",
                             removeMnenomicAndColon(label_resource.getString("CharacterSetPane.lblCustomCharacterSet.text",
                                                                          "Database Character Set")),
                             dbSettings.getCharacterSettings().getCharacterSet(),
                             isTraversableStateId(flowContext,"ConfigurationParams") ? "ConfigurationParams" : "");
            characterSetCagetory.addVariable(dbCharSet);
        }
        if ((nationalCharSetString != null) && (!nationalCharSetString.isEmpty())) {
            Variable nationalCharSet =
                new Variable("nationalChartSet", removeMnenomicAndColon(label_resource.getString("CharacterSetPane.lblNationalCharSet.text",
                                                                              "National Character Set")),
                             dbSettings.getCharacterSettings().getNationalCharacterSet(),
                             isTraversableStateId(flowContext,"ConfigurationParams") ? "ConfigurationParams" : "");
            characterSetCagetory.addVariable(nationalCharSet);
        }
    }
    
    /*
     * Summary message for Custom scripts
     */           
    private void buildCustomScriptsVariable(Category category,FlowContext flowContext){
        logger.log(Level.INFO, "Creating Custom Script variable");
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        CustomScriptCollection customScriptCollection = dbConfigToolSettings.getCustomScriptCollection();
        // Scripts are listed only when the collection exists, is marked to be executed and has a
        // non-null script list.
        if(null != customScriptCollection && customScriptCollection.isExecute() && customScriptCollection.getCustomScripts() !=null){
            StringBuffer customScriptPath = new StringBuffer();
            for(CustomScriptSettings scriptSettings : customScriptCollection.getCustomScripts()) {
                // Each path is followed by a comma and the last comma is deleted afterwards, so
                // paths a.sql and b.sh first give a.sql,b.sh, and then a.sql,b.sh.
                customScriptPath.append(scriptSettings.getPath() + ",");
                }
            customScriptPath.deleteCharAt(customScriptPath.length() - 1);
            if(customScriptPath !=null){
                Variable customScr =
                    new Variable("CustomScripts",
                                 removeMnenomicAndColon(label_resource.getString("CustomScriptsPane.lblScriptsPath.text",
                                                                                 "Custom Scripts")),
                    customScriptPath.toString(), isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                category.addVariable(customScr);
            }                   
        }
    }
    
    /*
     * buildDataFilesCategory
     * 
     * This method builds the data files category
     */
    private void buildDataFilesCategory(Summary summary, FlowContext flowContext, String categoryHeader) {
        logger.log(Level.INFO, "Creating datafile category");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // The category is created before the branch but added to the summary only where at least
        // one file row was produced.
        Category dataFilesCategory = new Category("dataFilesCategory", categoryHeader);
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        // the seed's files (container 2) are made only in a container database
        boolean isCreateCDB = dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
        if (((DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType() == DBOperationType.DELETE_DATABASE) {
            // Deletion asks the running source database for its datafiles, using the source name,
            // SYSDBA user and password held in DBSettings, so the list reflects the files the
            // database has at summary time.
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                        dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            try {
                List<String> datafilesToDeleteList = dbInfo.getAllDBDatafiles(false, true, true);
                if ((dataFilesCategory != null) && (datafilesToDeleteList.size() > 0)) {
                    for (String datafileToDelete : datafilesToDeleteList) {
                        // Every deletion row shares the id datafilevar and differs only in its
                        // value, the file path reported by the database.
                        Variable datafilevar =
                            new Variable("datafilevar", resource.getString("DB_FILE",
                                                                           "File"),
                                         datafileToDelete);
                        dataFilesCategory.addVariable(datafilevar);
                    }
                    summary.addCategory(dataFilesCategory);
                }
            } catch (AssistantException e) {
                // Boolean.getBoolean is true only when the named system property is set to true,
                // ignoring case; without it the error goes to ExceptionManager and any advice
                // other than CONTINUE stops the flow.
                if (!Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors")) {
                    Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
                    if (advice != Advice.CONTINUE) {
                        FlowControl flowControl = flowContext.getFlowControl();
                        if (flowControl != null) {
                            // The datafile category is not added on this path;
                            // buildControlFilesCategory handles the same failure the same way.
                            flowControl.stop();
                        } else {
                            logger.log(Level.WARNING, "flow control object is null on state SummaryPage");
                        }
                    }
                } else {
                    // With the system property set, the failure is only logged and the summary
                    // continues without a datafile category.
                    logger.log(Level.WARNING, "User has passed a flag to ignore db details load errors",
                               e);
                }
            }
        } else {
            // Outside deletion the files come from the stored storage settings; the selected
            // template's clone flag decides whether concrete clone datafiles or structure-only
            // datafile definitions are read.
            if(dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone()) {
                logger.log(Level.INFO, "Clone template was chosen");
                List<StorageDataFile> cloneDatafilesList =
                    storageSettings.getCloneDatafileSettings().getDatafiles();
                if ((cloneDatafilesList != null) && (cloneDatafilesList.size() > 0)) {
                    for (StorageDataFile storageDatafile : cloneDatafilesList) {
                        // Container ids 0 and 1 are always kept; higher ids are dropped unless a
                        // container database is being created.
                        if (!isCreateCDB && storageDatafile.getConID() > 1) {
                            continue;
                        }
                        // With OMF on, buildDatafileName returns a placeholder such as
                        // (OMF_SYSTEM_DATAFILE) rather than a path built from location and file
                        // name.
                        String datafileNameString = buildDatafileName(storageDatafile, flowContext);
                        // File, tablespace and size in megabytes are packed into one value, for
                        // example /data/system01.dbf, Tablespace - SYSTEM, Size(M) - 700 when the
                        // labels resolve to the literal texts given here.
                        Variable dataFileVar =
                            new Variable("dataFileVar"+ storageDatafile.getId(),
                                         resource.getString("DB_FILE", "File"),
                                         datafileNameString + ", " +
                                         resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER",
                                                          "Tablespace") + " - " +
                                         storageDatafile.getTablespace() + ", " +
                                         resource.getString("DATAFILE_SIZE_M", "Size(M)") + " - " +
                                         storageDatafile.getSize().getValueInMB(), 
                                         isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                        dataFilesCategory.addVariable(dataFileVar);
                    }
                    summary.addCategory(dataFilesCategory);
                }
            } else {
                logger.log(Level.INFO, "Structural template was chosen");
                List<StructOnlyDatafileSettings> structDatafilesList =
                    storageSettings.getStructOnlyDatafileSettings();
                if ((structDatafilesList != null) && (structDatafilesList.size() > 0)) {
                    for (StructOnlyDatafileSettings structDatafile : structDatafilesList) {
                        if (!isCreateCDB && structDatafile.getConID() > 1) {
                            continue;
                        }
                        // Passing a StructOnlyDatafileSettings here matches the cast
                        // buildDatafileName makes when the selected template is not a clone.
                        String structDatafileNameString = buildDatafileName(structDatafile, flowContext);
                        Variable structDataFileVar =
                            new Variable("structDataFileVar"+ structDatafile.getId(),
                                         resource.getString("DB_FILE", "File"),
                                         structDatafileNameString + ", " +
                                         resource.getString("TEMPLATE_HTML_DATA_FILES_TABLE_TABLE_SPACE_HEADER",
                                                          "Tablespace") + " - " +
                                         structDatafile.getTablespace() + ", " +
                                         resource.getString("DATAFILE_SIZE_M", "Size(M)") + " - " +
                                         structDatafile.getSize().getValueInMB(),
                                         isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                        dataFilesCategory.addVariable(structDataFileVar);
                    }
                    summary.addCategory(dataFilesCategory);
                }
            }
        }
    }

    /*
     * This method constructs the tablespace variables
     */
    private void buildTablespaceCategory(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating tablespace category");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        List<TablespaceSettings> tablespaceList =
            dbSettings.getStorageSettings().getTablespaceSettings();
        Category tablespaceCategory =
            new Category("tablespaceCategory", resource.getString("TEMPLATE_HTML_TABLESPACE_HEADING",
                                                                  "Tablespaces"));
        // The category is added before the loop, so it appears even when the tablespace list is
        // null or every entry is skipped.
        summary.addCategory(tablespaceCategory);

        if (tablespaceList != null) {
            for (TablespaceSettings tablespaceSettings : tablespaceList) {
                // the seed's tablespaces (container 2) are made only in a container database
                if (dbConfigSettings.isCreateCDB() != BooleanType.TRUE && tablespaceSettings.getConID() > 1) {
                    // The seed tablespaces with container ids above 1 are skipped for a
                    // non-container database; entries with ids 0 and 1 always remain.
                    continue;
                }
                String tablespaceTypeString = "";
                // Temporary is tested before undo, so an entry flagged as both is shown as
                // temporary; concatenating with the empty string turns the enum constant into its
                // toString text.
                if (tablespaceSettings.isTemporary()) {
                    tablespaceTypeString = tablespaceTypeString + StorageContentType.TEMPORARY;
                } else if (tablespaceSettings.isUndo()) {
                    tablespaceTypeString = tablespaceTypeString + StorageContentType.UNDO;
                } else {
                    tablespaceTypeString = tablespaceTypeString + StorageContentType.PERMANENT;
                }
                // Locally managed tablespaces get the LOCAL label and all others the DICTIONARY
                // label.
                String tablespaceExtendMGMTString =
                    tablespaceSettings.isLocal() ? resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_LOCAL_VALUE_STRING",
                                                                      "LOCAL") :
                    resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_DICTIONARY_VALUE_STRING",
                                       "DICTIONARY");

                // Every row shares the id tablespace and uses the tablespace id as its label; the
                // value has the form Type - content type, Extent Management - LOCAL or DICTIONARY.
                Variable tablespace =
                    new Variable("tablespace", tablespaceSettings.getId(),
                                 resource.getString("TABLESPACE_TYPE", "Type") + " - " +
                                 tablespaceTypeString + ", " +
                                 resource.getString("TEMPLATE_HTML_TABLESPACE_TABLE_EXTENT_MGMT_HEADER",
                                                    "Extent Management") + " - " +
                                 tablespaceExtendMGMTString, 
                                 isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                tablespaceCategory.addVariable(tablespace);
            }
        }
    }

    /*
     * This method constructs the Redo Log group details
     */
    private void buildRedoLogGroups(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating redo log category");
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        Category redologGroupsCategory =
            new Category("redologGroupsCategory", resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_HEADING",
                                                                     "Redo Log Groups"));
        summary.addCategory(redologGroupsCategory);
        List<RedologGroupSettings> redologGroupSettingsList =
            dbConfigSettings.getDbSettings().getStorageSettings().getRedologGroupSettings();
        // Placeholders are used when DBStorageLocationHelper.isMultiplexControlRedologs reports
        // true for the init parameters or OMF is on; with no init parameter collection both count
        // as off and real member paths are listed.
        boolean constructOMFPath = false;
        if (dbSettings.getInitParamCollection() != null) {
            boolean ismultiplexRedo =
                DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(dbSettings.getInitParamCollection());
            boolean isUseOMF = dbSettings.isUseOMF();
            logger.log(Level.INFO, "isMUltiplexRedo value : " + ismultiplexRedo);
            logger.log(Level.INFO, "isUseOMF value : " + isUseOMF);
            constructOMFPath = ismultiplexRedo || isUseOMF;
        }

        if (redologGroupSettingsList != null) {
            for (RedologGroupSettings redologGroupSetting : redologGroupSettingsList) {
                // A group that yields no path text, for example one whose member list is null, is
                // logged and skipped instead of shown with an empty file list.
                String redologDatafilesString = buildRedologFilePath(redologGroupSetting, constructOMFPath);
                if ((redologDatafilesString == null) || (redologDatafilesString.isEmpty())) {
                    logger.log(Level.INFO, "Invalid redo log member variable from group: " + redologGroupSetting.getId());
                    continue;
                }
                // Unlike the other rows, the size label sits in the description and the value is
                // the group size in kilobytes, so a 50 MB group reads Group 1, File -
                // /r/redo01.log, Size(K) with value 51200.
                Variable redolog =
                    new Variable("redolog"+ redologGroupSetting.getId(),
                                 resource.getString("TEMPLATE_HTML_REDO_LOG_GROUP_TABLE_GROUP_HEADER",
                                                    "Group") + " " +
                                 redologGroupSetting.getId() + ", " +
                                 resource.getString("DB_FILE", "File") + " - " +
                                 redologDatafilesString + ", " +
                                 resource.getString("REDOLOG_GROUP_SIZE_K", "Size(K)"),
                                 redologGroupSetting.getFileSize().getValueInKB(),
                                 isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                redologGroupsCategory.addVariable(redolog);
            }
        }
    }
    
    private void buildControlFilesCategory(Summary summary, FlowContext flowContext, String categoryHeader){
        logger.log(Level.INFO, "Creating control file category");
        DBConfigSettings dbConfigSettings =
        (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        Category controlFileCategory = new Category( "controlFileCategory", categoryHeader);
        // Stays null when the live lookup fails, which leads to no control file category at all.
        List<String> controlFileImagesList = null;
        if (((DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class)).getDBOperationType() == DBOperationType.DELETE_DATABASE) {
            DBInfo dbInfo =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                        dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            try{
                // Deletion lists the control file copies reported by the running database; a
                // failure follows the same system property and advice handling as the datafile
                // lookup.
                controlFileImagesList = dbInfo.getDBControlFilesImages();
            } catch (AssistantException e) {
                if (!Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors")) {
                    Advice advice = ExceptionManager.advise(new ValidationStatusMessage(e));
                    if (advice != Advice.CONTINUE) {
                        FlowControl flowControl = flowContext.getFlowControl();
                        if (flowControl != null) {
                            flowControl.stop();
                        } else {
                            logger.log(Level.WARNING, "flow control object is null on state SummaryPage");
                        }
                    }
                } else {
                    logger.log(Level.WARNING, "User has passed a flag to ignore db details load errors",
                               e);
                }
            }
        } else {
            // Other flows take the paths from the control file images stored in the storage
            // settings, converted by StorageSettingsHelper.getFilePathFromControlImage.
            controlFileImagesList  = StorageSettingsHelper.getFilePathFromControlImage(dbSettings.getStorageSettings().getControlfileSettings().getImages());
        }
        if ((controlFileImagesList != null) && (controlFileImagesList.size() > 0)) {
            for (String imageLocation : controlFileImagesList) {
                // The row id is controlImageVar followed by the file name that
                // DBStorageLocationHelper.getFileName extracts from the path.
                Variable controlImageVar =
                    new Variable("controlImageVar" + 
                                 DBStorageLocationHelper.getFileName(imageLocation), resource.getString("DB_FILE",
                                                                                    "File"),
                                 imageLocation, isTraversableStateId(flowContext,"DBCreationOptions") ? "DBCreationOptions" : "");
                controlFileCategory.addVariable(controlImageVar);
            }
            // Only a non-empty list adds the category, so an empty or failed lookup leaves no
            // control file section.
            summary.addCategory(controlFileCategory);
        }
    }

    /**
     * Lists the database to be deleted and, when directory registration settings exist, the
     * directory row; buildOIDVar labels that row as un-registration because the operation is
     * DELETE_DATABASE.
     */
    private void buildGeneralDeleteDBCategory(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Starting construction of general delete flow category");
        Category generalDeleteCategory =
            new Category("generalDeleteCategory", resource.getString("DB_DELETE_HEADER",
                                                                     "Global Delete Settings"));
        summary.addCategory(generalDeleteCategory);
        /*
         * Adding source database variable
         */
        buildSourceDBVar(generalDeleteCategory, flowContext, "DBSelection");
        /*
         * add directory pane variables
         */
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        // DBSettings is fetched here as a bean of its own from the flow context rather than
        // through DBConfigSettings.
        DSRegistrationSettings dsRegistrationSettings =
            dbSettings.getDSRegistrationSettings();
        if ((dbSettings != null) && (dsRegistrationSettings != null)) {
            buildOIDVar(generalDeleteCategory, flowContext,
                        dsRegistrationSettings, "DSManagementOptions");
        }
    }

    /**
     * Fills the create-template category according to the creation type; only creation from an
     * existing template also adds component, parameter, character set, control file and redo
     * categories to the summary.
     */
    private void buildCreateTemplateMGMTCategory(Summary summary, FlowContext flowContext) {
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings =
            dbConfigSettings.getTemplateConfigSettings();
        Category templateMGMTCategory =
            new Category("templateMGMTCategory", removeMnenomicAndColon(resource.getString("TMPLT_MGMT_CREATE",
                                                                        "Create Template Settings")));
        summary.addCategory(templateMGMTCategory);
        // The template creation type must be non-null; any type other than the three listed leaves
        // the category with no rows.
        switch (templateConfigSettings.getTemplateCreationType()) {
        case CREATE_TEMPLATE_FROM_TEMPLATE:
            buildTemplateNameVar(templateMGMTCategory, flowContext, 
                                 templateConfigSettings.getTemplateCreationSettings().getName(), 
                                 removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt", 
                                 "Template Name")), "TemplateMgmt");
            // The location row shows only the directory part of the new template's path, as
            // returned by DBStorageLocationHelper.getDirectory.
            buildTemplateLocationVar(templateMGMTCategory, flowContext, 
                                     DBStorageLocationHelper.getDirectory(dbConfigSettings.getTemplateConfigSettings().getTemplateCreationSettings().getPath()), "TemplateMgmt");
            // A second templateName row names the base template and links to the template
            // selection state instead of TemplateMgmt.
            buildTemplateNameVar(templateMGMTCategory, flowContext, templateConfigSettings.getSelectedTemplateSettings().getName(), 
                                 resource.getString("TMPLT_MGMT_BASE_NAME", "Base Template Name"), "DBTemplateSelection");
            // buildDBComponents lists every selected option with the value True here, because the
            // operation type is MANAGE_TEMPLATE, not CONFIGURE_DATABASE.
            buildDBComponents(summary, flowContext);
            buildInitParamsCategory(summary, flowContext);
            buildCharacterSetCategory(summary, flowContext);
            buildControlFilesCategory(summary, flowContext, resource.getString("CONTROL_FILE_HEADER", "Control Files"));
            buildRedoLogGroups(summary, flowContext);
            break;
        case CREATE_CLONE_TEMPLATE_FROM_DB:
            buildTemplateNameVar(templateMGMTCategory, flowContext, 
                                 templateConfigSettings.getTemplateCreationSettings().getName(), 
                                 removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt", 
                                 "Template Name")), "TemplateMgmt");
            buildTemplateLocationVar(templateMGMTCategory, flowContext, 
                                     DBStorageLocationHelper.getDirectory(dbConfigSettings.getTemplateConfigSettings().getTemplateCreationSettings().getPath()), "TemplateMgmt");
            buildisOFAVar(templateMGMTCategory, flowContext, "TemplateDataFiles");
            buildSourceDBVar(templateMGMTCategory, flowContext, "CreateTemplateOptions");
            boolean isArchiveLogModeEnabled = false;
            // The running source database is asked whether archive logging is on; the result only
            // decides whether the restart notice is added.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                                    dbSettings.getSourceDB(),
                                                    dbSettings.getSysDBAUserName(),
                                                    dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            if (dbInfo != null) {
                isArchiveLogModeEnabled = dbInfo.isArchiveLogMode();
            }

            // When archive logging is off, or no DBInfo is returned, a category with only a title
            // is added as a restart notice; it carries no variables.
            if (!isArchiveLogModeEnabled) {
                Category dbRestart =
                    new Category("dbRestart", resource.getString("TMPLT_MGMT_DB_RESTART",
                                                                 "Creation of template will restart the database"));
                summary.addCategory(dbRestart);
            }
            break;
        case CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB:
            buildTemplateNameVar(templateMGMTCategory, flowContext, 
                                 templateConfigSettings.getTemplateCreationSettings().getName(), 
                                 removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt", 
                                 "Template Name")), "TemplateMgmt");
            buildTemplateLocationVar(templateMGMTCategory, flowContext, 
                                     DBStorageLocationHelper.getDirectory(dbConfigSettings.getTemplateConfigSettings().getTemplateCreationSettings().getPath()), "TemplateMgmt");
            // A structure-only template from a database gets the same name, location, OFA and
            // source rows as a clone, but no archive-mode check and no restart notice.
            buildisOFAVar(templateMGMTCategory, flowContext, "TemplateDataFiles");
            buildSourceDBVar(templateMGMTCategory, flowContext, "CreateTemplateOptions");
            break;
        default:
            break;
        }
    }

    /**
     * Shows the selected template's name and directory, plus backup and control file rows when it
     * is a clone template; missing template settings are only logged and leave the category empty.
     */
    private void buildDeleteTemplateMGMTCategory(Summary summary, FlowContext flowContext) {
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        Category templateMGMTCategory =
            new Category("templateMGMTCategory", resource.getString("TMPLT_MGMT_DELETE",
                                                                    "Delete Template Settings"));
        summary.addCategory(templateMGMTCategory);
        if (templateConfigSettings != null) {
            TemplateSettings selectedTemplate =
                templateConfigSettings.getSelectedTemplateSettings();
            if (selectedTemplate != null) {
                buildTemplateNameVar(templateMGMTCategory, flowContext, 
                                     selectedTemplate.getName(), 
                                     removeMnenomicAndColon(label_resource.getString("CreateTemplateDetailsPane.lblTmpltName.txt", 
                                 "Template Name")), "TemplateMgmt");
                // The location row gets an empty state id and shows the directory of the selected
                // template's path.
                buildTemplateLocationVar(templateMGMTCategory, flowContext, 
                                         DBStorageLocationHelper.getDirectory(selectedTemplate.getPath()), "");
                if (selectedTemplate.isClone()) {
                    /*
                     * build clone backup if it is a clone template
                     */
                    buildDatafileBackupVar(templateMGMTCategory, flowContext);
                    buildControlFileFromCloneSettingsVar(templateMGMTCategory, flowContext);
                }
            } else {
                logger.log(Level.INFO, "Invalid selected template value.");
            }
        } else {
            logger.log(Level.INFO, "Invalid Template Config Settings value.");
        }
    }

    /**
     * Lists the new instance and its node, then adds parameter, tablespace and redo categories;
     * buildInitParamsCategory sees MANAGE_INSTANCE and keeps only this instance's parameters.
     */
    private void buildAddInstanceCategory(Summary summary, FlowContext flowContext) {
        Category addInstanceCategory =
            new Category("addInstanceCategory", resource.getString("INSTANCE_MGMT_ADD",
                                                                   "Add Instance Settings"));
        summary.addCategory(addInstanceCategory);
        /*
         * Adding instance name variable
         */
        buildInstanceNameVar(addInstanceCategory, flowContext, "AddInstanceSelection");

        /*
         * Adding instance node name variables
         */
        buildNodeNameVar(addInstanceCategory, flowContext, "AddInstanceSelection");

        /*
         * Adding Initialization Parameters
         */
        buildInitParamsCategory(summary, flowContext);

        /*
         * Add tablespace category
         */
        buildTablespaceCategory(summary, flowContext);

        /*
         * Add redolog file group category
         */
        buildRedoLogGroups(summary, flowContext);
    }

    /**
     * Lists the database, the instance, its instance_number parameter and its node; the number row
     * is the only one given an empty state id.
     */
    private void buildDeleteInstanceCategory(Summary summary, FlowContext flowContext) {
        Category deleteInstancecategory =
            new Category("deleteInstanceCategory", resource.getString("INSTANCE_MGMT_DELETE",
                                                                      "Delete Instance Settings"));
        summary.addCategory(deleteInstancecategory);

        /*
         * Adding database name variable
         */
        buildDBNameVar(deleteInstancecategory, flowContext, "DBSelection");
        /*
         * Adding instance name variable
         */

        buildInstanceNameVar(deleteInstancecategory, flowContext, "InstanceSelection");
        buildInstanceNumberVar(deleteInstancecategory, flowContext, "");
        buildNodeNameVar(deleteInstancecategory, flowContext, "InstanceSelection");
    }
    
    /**
     * Lists the container database, the PDB, any directory registration row and the unplug
     * destination; buildOIDVar labels the directory row as un-registration for UNPLUG_PDB.
     */
    private void buildUnplugPDBCategory(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Start of build category for pdb unplug");
        Category unplugPDBCategory =
            new Category("unplugPDBCategory", label_resource.getString("unplugDatabasePage.name",
                         "Unplug Pluggable Database*"));
        summary.addCategory(unplugPDBCategory);
        
        /*
         * add CDB variable
         */
        buildPDBMgmtCDBVar(unplugPDBCategory, flowContext, "DBSelection");
        
        /*
         * add CDB PDB name
         */
        buildPDBMgmtPDBNameVar(unplugPDBCategory, flowContext, "unplugDatabasePage");
        
        /* add pdb directory pane variables
         */
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        DSRegistrationSettings dsRegistrationSettings =
            dbSettings.getDSRegistrationSettings();
        if ((dbSettings != null) && (dsRegistrationSettings != null)) {
            buildOIDVar(unplugPDBCategory, flowContext,
                        dsRegistrationSettings, "DSManagementOptions");
        }
        
        /*
         * add destination var
         */
        buildPDBMgmtDestVar(unplugPDBCategory, flowContext, "unplugDatabasePage");
    }
    
    /**
     * Each row links to its own creation page; the PDB name and the datafile location both come
     * from the first entry of the PDB settings list.
     */
    private void buildCreatePDBCategory(Summary summary, FlowContext flowContext){
        logger.log(Level.INFO, "Start of build category for create pdb ");
        Category createPDBCategory =
            new Category("createPDBCategory", label_resource.getString("createPluggableDatabasePage.name",
                         "Create Pluggable Database*"));
        summary.addCategory(createPDBCategory);
        
        /*
         * add CDB variable
         */
        buildPDBMgmtCDBVar(createPDBCategory, flowContext, "DBSelection");
        
        /*
         * add pdb name
         */
        
        buildPDBMgmtPDBNameVar(createPDBCategory, flowContext, "pdbIdOption");
        
        /*
         * build Source Type
         */
        buildPDBCreationSourceVar(createPDBCategory, flowContext, "createPluggableDatabasePage");
        
        /*
         * build data file location
         */
        buildPDBDatafileLocationVar(createPDBCategory, flowContext, "pdbDBOption");
        
        /*
         * build configuration vars
         */
        buildPDBConfigurationVars(createPDBCategory, flowContext);        
    }
    
    /**
     * Uses the same configuration builder as PDB creation, so vault, label security, directory and
     * EM rows appear under the same conditions.
     */
    private void buildConfigurePDBCategory(Summary summary, FlowContext flowContext){
        logger.log(Level.INFO, "Start of build category for condigure pdb ");
        Category configurePDBCaterory =
            new Category("configurePDBCategory", removeMnenomicAndColon(label_resource.getString("PDBMgmtOptionsUI.rdbConfigurePDB.txt",
                         "Configure a Pluggable Database*")));
        summary.addCategory(configurePDBCaterory);
        
        /*
         * add CDB variable
         */
        buildPDBMgmtCDBVar(configurePDBCaterory, flowContext, "DBSelection");
        
        /*
         * add PDB name
         */
        buildPDBMgmtPDBNameVar(configurePDBCaterory, flowContext, "PDBSelection");
        
        /*
         * add configuration vars
         */
        buildPDBConfigurationVars(configurePDBCaterory, flowContext);
    }
    
    /**
     * Lists the container, the PDB to delete and, when directory settings exist, a row that
     * buildOIDVar labels as un-registration for DELETE_PDB.
     */
    private void buildGeneralDeletePDBCategory(Summary summary, FlowContext flowContext){
        logger.log(Level.INFO, "Start of build category for general delete pdb ");
        Category deletePDBCategory =
            new Category("deletePDBCategory", label_resource.getString("deletePDB.name",
                         "Delete Pluggable Database*"));
        summary.addCategory(deletePDBCategory);          
        buildPDBMgmtCDBVar(deletePDBCategory, flowContext, "DBSelection");
        buildPDBMgmtPDBNameVar(deletePDBCategory, flowContext, "PDBSelection");
        /*
         * add pdb directory pane variables
         */
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        DSRegistrationSettings dsRegistrationSettings =
            dbSettings.getDSRegistrationSettings();
        if ((dbSettings != null) && (dsRegistrationSettings != null)) {
            buildOIDVar(deletePDBCategory, flowContext,
                        dsRegistrationSettings, "DSManagementOptions");
        }
    }
    
    /**
     * The category is added before the lookup, so it stays in the summary even when the PDB
     * datafiles cannot be read.
     */
    private void buildDeletePDBDatafilesCategory(Summary summary, FlowContext flowContext){
        logger.log(Level.INFO, "Start of build category for delete pdb datafiles");
        Category deleteDatafilesCategory =
            new Category("deleteDatafilesCategory", resource.getString("DB_DELETE_DATAFILES",
                                                                     "Datafiles to be deleted"));
        summary.addCategory(deleteDatafilesCategory);
        
        buildExistingPDBDatafiles(deleteDatafilesCategory, flowContext);
    }
    
    /**
     * Only a non-empty jar file name from the clone datafile settings produces the row, shown with
     * the matcher suffix appended.
     */
    private void buildDatafileBackupVar(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating datafile backup variable");
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        if (storageSettings != null) {
            CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
            if (cloneDatafileSettings != null) {
                String jarfile = cloneDatafileSettings.getJarFile();
                if ((jarfile != null) && (!jarfile.isEmpty())) {
                    jarfile = jarfile + ALL_REGEX_MATCHER;
                    Variable datafileBackup =
                        new Variable("datafileBackup", resource.getString("DATAFILE_BACKUPS",
                                                                          "Datafile backup(s)*"),
                                     jarfile);
                    category.addVariable(datafileBackup);
                }
            }
        }
    }

    /**
     * The path is built from the clone datafile settings by
     * StorageSettingsHelper.constructControlFilePath; a null or empty result adds nothing.
     */
    private void buildControlFileFromCloneSettingsVar(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating controlfile fom clone settings variable");
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);        
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        if (storageSettings != null) {
            CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
            if (cloneDatafileSettings != null) {
                String controlFile =
                    StorageSettingsHelper.constructControlFilePath(cloneDatafileSettings);
                if ((controlFile != null) && (!controlFile.isEmpty())) {
                    Variable controlFileVar =
                        new Variable("controlFile", resource.getString("CONTROL_FILE",
                                                                       "Control File*"),
                                     controlFile);
                    category.addVariable(controlFileVar);
                }
            }
        }
    }
    
    /*
     * buildGDBVar
     * 
     * This method builds the GDB Name variable
     */
    private void buildGDBVar(Category category, FlowContext flowContext, String associatedState) {
        // The row links to the given state only when that state is traversable;
        // buildCreateDBOptionCategory passes DBIdentification in advanced mode and DBCreationMode
        // otherwise.
        logger.log(Level.INFO, "Creating gbd variable");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        Variable gdbName =
            new Variable("gdbName", removeMnenomicAndColon(label_resource.getString("DBIdentificationUI.txtGDBName.text",
                                                            "GDB Name")),
                         dbConfigSettings.getDbSettings().getGdbName(), 
                         isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(gdbName);
    }
    
    /*
     * buildSIDVar
     * 
     * This method builds the SID variable
     */
    private void buildSIDVar(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating SID variable");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        // The state falls back in order: DBIdentification, then DBCreationMode, then an empty id
        // when neither is traversable.
        Variable dbSID =
            new Variable("dbSID", removeMnenomicAndColon(label_resource.getString("DBIdentificationUI.txtSID.si.text",
                                                          "SID Name")),
                         dbConfigSettings.getDbSettings().getSid(),
                         isTraversableStateId(flowContext,"DBIdentification") ? "DBIdentification" : (isTraversableStateId(flowContext,"DBCreationMode") ? "DBCreationMode" : ""));
        category.addVariable(dbSID);
    }
    
    /*
     * buildTemplateNameVar
     * 
     * This method builds the template name variable
     */
    private void buildTemplateNameVar(Category category, FlowContext flowContext, 
                                      String templateNameString, String variableHeader, String associatedStated) {
        logger.log(Level.INFO, "Creation template name var");
        // Every template name row uses the id templateName, so the create-from-template category
        // holds two such rows, the new template and the base template.
        Variable templateName =
            new Variable("templateName", removeMnenomicAndColon(variableHeader),
                         templateNameString, isTraversableStateId(flowContext,associatedStated) ? associatedStated : "");
        category.addVariable(templateName);
    }

    /*
     * buildMemoryMGMTVars
     * 
     * This method builds the memory management type variables
     */
    private void buildMemoryMGMTVars(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating memory management variables");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        String memoryMgmtTypeString = "";
        // The memory management type must be non-null; types other than AMM, ASMM and MSMM leave
        // an empty value, yet the row is still added.
        switch (dbConfigSettings.getDbSettings().getMemorySettings().getMemoryMgmtType()) {
        case AMM:
            memoryMgmtTypeString =
                    resource.getString("MEM_CONFIG.AMM", "Automatic Memory Management");
            break;
        case ASMM:
            memoryMgmtTypeString =
                    resource.getString("MEM_CONFIG.ASMM", "Automatic Shared Memory Management");
            break;
        case MSMM:
            memoryMgmtTypeString =
                    resource.getString("MEM_CONFIG.MSMM", "Manual Shared Memory Management");
            break;
        default:
            break;
        }

        Variable memoryMgmtType =
            new Variable("memoryMgmtType", resource.getString("DB_MEM_CONFIG",
                                                              "Memory Configuration Type"),
                         memoryMgmtTypeString, 
                         isTraversableStateId(flowContext,"ConfigurationParams") ? "ConfigurationParams" : "");
        category.addVariable(memoryMgmtType);
    }

    /*
     * buildStorageTypeVars
     * 
     * This method builds the storage type variables
     */
    private void buildStorageTypeVars(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating variable for file storage type");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        // The storage type row appears only when files go to a custom location; FS shows the file
        // system label and every other storage type the ASM label.
        if (dbConfigSettings.getDbFileLocationType() == DBFileLocationType.DB_FILES_CUSTOM_LOCATION) {
            String storageTypeValue = dbConfigSettings.getDbSettings().getDbFileStorageType() == StorageType.FS ?
                                      label_resource.getString(StorageType.FS, new Object[]{"File System"}) :
                                      label_resource.getString(StorageType.ASM, new Object[]{"Automatic Storage Management (ASM)"});
            Variable databaseFileStorageType =
                new Variable("databaseFileStorageType",
                             removeMnenomicAndColon(resource.getString("DB_STORAGE_TYPE",
                                                                       "Database Files Storage Type")),
                             storageTypeValue,
                             isTraversableStateId(flowContext,"DBStorageOption") ? "DBStorageOption" : "");
            category.addVariable(databaseFileStorageType);
        }
    }

    /*
     * buildCBDVars
     * 
     * This method builds the CDB type variables
     */
    private void buildCBDVars(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Creating CDB related variables");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        TemplateConfigSettings templateSettings = dbConfigSettings.getTemplateConfigSettings();
        // Container creation counts only when the flag is exactly BooleanType.TRUE; any other
        // value, null included, shows the No label.
        boolean isCreateCDB =  dbConfigSettings.isCreateCDB() == BooleanType.TRUE;
        boolean isCDBTemplate = false;
        // A missing template or selected template leaves isCDBTemplate false, which keeps the
        // default label for the PDB count row.
        if(templateSettings != null && templateSettings.getSelectedTemplateSettings() != null){
            isCDBTemplate = templateSettings.getSelectedTemplateSettings().isCDBTemplate();
        }
            // The Yes and No texts come from the DBSelectionTableModel label keys and are stripped
            // like the row label.
            Variable isCDB =
                new Variable("isCDB",
                             removeMnenomicAndColon(label_resource.getString("TypicalDBCreationPane.cbxCDB.text",
                                                                  "Create as Container Database")),
                             isCreateCDB? removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.Yes", "Yes")) :
                             removeMnenomicAndColon(label_resource.getString("DBSelectionTableModel.No", "No")),
                isTraversableStateId(flowContext,"DBIdentification") ? "DBIdentification" :
                   (isTraversableStateId(flowContext,"DBCreationMode") ? "DBCreationMode" : ""));
                category.addVariable(isCDB);
            // PDB rows appear only for a container database with PDB creation requested; the name
            // row further needs a non-null prefix.
            if(isCreateCDB && dbConfigSettings.getPDBConfigSettings().isCreatePDB()){
                if(dbConfigSettings.getPDBConfigSettings().getPdbNamePrefix() !=null){
                    Variable pdbName =
                    new Variable("pdbName",resource.getString("PDB_PREFIX","Pluggable Database Name"),
                                 dbConfigSettings.getPDBConfigSettings().getPdbNamePrefix(),
                                 isTraversableStateId(flowContext,"DBIdentification") ? "DBIdentification" :
                                 (isTraversableStateId(flowContext,"DBCreationMode") ? "DBCreationMode" : ""));
                    category.addVariable(pdbName);
                }
                String pdbNumResource = resource.getString("DB_PLUGGABLE_DB_NUM","Number of Pluggable Databases*");
               // a CDB template gets the label for additional pluggable databases
                if(isCDBTemplate){
                    pdbNumResource = resource.getString("DB_ADDITIONA_PLUGGABLE_DB_NUM","Number of Additional Pluggable Database*");
                }
                // The count row links only to DBIdentification, without the DBCreationMode
                // fallback that the name and container rows use.
                Variable pdbNum =
                    new Variable("pdbNum",pdbNumResource,
                                 dbConfigSettings.getPDBConfigSettings().getPdbCount(),
                                 isTraversableStateId(flowContext,"DBIdentification") ? "DBIdentification" : "");
                category.addVariable(pdbNum);
            }
    }

    /*
     * buildConfigTypeVars
     * 
     * This method builds the configuration type variable. The node list
     * variable is added only when the configuration type is not single instance.
     */
    private void buildConfigTypeVars(Category category, FlowContext flowContext) {
        logger.log(Level.INFO, "Starting construction of DB config and Deployment variables");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbConfigTypeString = "";
        // The configuration type must be non-null; RAC and RAC One Node labels end in a separator
        // so the deployment label can follow, for example RAC label - admin-managed label.
        switch(dbSettings.getDbConfigType()) {
            case SI: dbConfigTypeString = label_resource.getString(DBConfigType.SI);
                     break;
            case RAC: dbConfigTypeString = label_resource.getString(DBConfigType.RAC) + " - ";
                      break;
            case RACONENODE: dbConfigTypeString = label_resource.getString(DBConfigType.RACONENODE) + " - ";
                      break;
            default: break;
        }

        if (dbSettings.getDbConfigType() != DBConfigType.SI) {
        // Any deployment type other than ADMIN_MANAGED shows the policy-managed label.
        dbConfigTypeString = dbConfigTypeString + (dbSettings.getDbDeploymentType() == DBDeploymentType.ADMIN_MANAGED ?
                             label_resource.getString(DBDeploymentType.ADMIN_MANAGED) :
                             label_resource.getString(DBDeploymentType.POLICY_MANAGED));

        StringBuffer nodeList = new StringBuffer();
        // A node row is built only for non-single-instance types with a non-null node list; nodes
        // n1 and n2 give n1,n2, before the trailing comma is deleted, leaving n1,n2.
        if (dbSettings.getRacDBSettings().getRacNodesList() != null) {
            for (String node : dbSettings.getRacDBSettings().getRacNodesList()) {
                nodeList.append(node + ",");
            }
            nodeList.deleteCharAt(nodeList.length() - 1);
            if (nodeList != null) {
                Variable nodeVar =
                    new Variable("nodeVar", resource.getString("DB_RAC_NODE_LIST", "Node List"),
                                 nodeList.toString(),
                                 isTraversableStateId(flowContext,"NodeSelection") ? "NodeSelection" : "");
                category.addVariable(nodeVar);
                }
            }
        }
        // The configuration type row is added after the node row, so in the category the node list
        // comes first.
        Variable dbConfigType =
            new Variable("dbConfigType", removeMnenomicAndColon(label_resource.getString("DBConfigTypePane.lblDBDeploymentType.text",
                                                                 "Configuration Type")),
                         dbConfigTypeString, 
                         isTraversableStateId(flowContext,"DBConfigType") ? "DBConfigType" : "");
        category.addVariable(dbConfigType);
    }

    /**
     * The runtime type of datafiles must match the selected template: a StorageDataFile for a
     * clone, a StructOnlyDatafileSettings otherwise, or the cast throws ClassCastException.
     */
    private String buildDatafileName(Object datafiles, FlowContext flowContext) {
        String datafileName = "";
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        boolean isClone = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings().isClone();
        boolean isOMF = dbConfigSettings.getDbSettings().isUseOMF();
        if (isClone) {
            StorageDataFile storageDataFile = (StorageDataFile)datafiles;
            if (isOMF) {
                String tablespaceTypeString =
                    storageDataFile.getStorageFileContentType() == StorageContentType.TEMPORARY ? DATAFILE_TEMP :
                    DATAFILE_DATA;
                // Tablespace sysaux that is not temporary gives (OMF_ plus SYSAUX plus _DATAFILE),
                // which is (OMF_SYSAUX_DATAFILE); upper-casing uses the default locale.
                datafileName =
                        OMF_DATAFILE + storageDataFile.getTablespace().toUpperCase() + tablespaceTypeString;
            } else {
                // Without OMF the shown name is the stored location and file name combined by
                // DBStorageLocationHelper.getFilePath.
                datafileName =
                        DBStorageLocationHelper.getFilePath(storageDataFile.getLocation(), storageDataFile.getName());
            }
        } else {
            StructOnlyDatafileSettings structOnlyDataFile = (StructOnlyDatafileSettings)datafiles;
            if (isOMF) {
                String tablespaceTypeString =
                    structOnlyDataFile.getTemporary() ? DATAFILE_TEMP : DATAFILE_DATA;
                datafileName = OMF_DATAFILE + structOnlyDataFile.getTablespace().toUpperCase() + tablespaceTypeString;
            } else {
                datafileName =
                        DBStorageLocationHelper.getFilePath(structOnlyDataFile.getLocation(), structOnlyDataFile.getName());
            }
        }
        return datafileName;
    }
    
    private void buildSourceDBVar(Category category, FlowContext flowContext, String associatedState) {
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        // Shows the source database name kept in DBSettings; delete and template-from-database
        // categories use this row with different link states.
        Variable sourceDBVar =
            new Variable("SourceDBVar", resource.getString("TMPLT_MGMT_SOURCE_DB", "Source Database"),
                         dbConfigSettings.getDbSettings().getSourceDB(), isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(sourceDBVar);
    }

    private void buildisOFAVar(Category category, FlowContext flowContext, String associatedState) {
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        // The OFA flag belongs to the template configuration settings; its Yes and No texts come
        // from the TemplateTableModel keys.
        boolean isOFA = dbConfigSettings.getTemplateConfigSettings().isCreateTemplateWithOFA();
        Variable isOFAVar =
            new Variable("isOFAVar", resource.getString("TMPLT_MGMT_IS_OFA",
                                                        "Template File Locations Use OFA Structure"),
                         isOFA ? resource.getString("TemplateTableModel.yes",
                                                    "Yes") : resource.getString("TemplateTableModel.no",
                                                                                "No"), isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(isOFAVar);
        // A clone template from a database that does not use OFA also lists the location from
        // getJarFilePath; this row is built without a state id argument.
        if (!isOFA &&
            (dbConfigSettings.getTemplateConfigSettings().getTemplateCreationType() ==
             TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB)) {
            Variable templateDatafileLoc =
                new Variable("templateDatafileLoc",
                             resource.getString("TMPLT_MGMT_DATAFILE_LOC",
                                                "Template Datafile Location"),
                             dbConfigSettings.getTemplateConfigSettings().getJarFilePath());
            category.addVariable(templateDatafileLoc);
        }
    }

    private void buildTemplateLocationVar(Category templateMGMTCategory, FlowContext flowContext, 
                                          String location, String associatedState) {
        // The location label is stripped of mnemonic and trailing colon; the value is whatever
        // directory the caller already derived.
        Variable templateLocationVar =
            new Variable("templateLocationVar", removeMnenomicAndColon(label_resource.getString("TemplateSelectionPane.lblTemplateLocation.text",
                                                                                                "Template Location")), 
                         location, isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        templateMGMTCategory.addVariable(templateLocationVar);
    }

    private void buildInstanceNameVar(Category category, FlowContext flowContext, String associatedState) {
        logger.log(Level.INFO, "Building Instance name variable");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        // The instance name comes from the instance management settings, which must be present for
        // this row.
        Variable instanceNameVar =
            new Variable("instanceNameVar",
                         label_resource.getString("InstanceSelectionUI.tblInstanceList.column.instanceName",
                                                  "Instance Name"),
                         dbConfigSettings.getInstanceMgmtSettings().getInstanceName(), isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(instanceNameVar);
    }

    private void buildNodeNameVar(Category category, FlowContext flowContext, String associatedState) {
        logger.log(Level.INFO, "Building Instance name variable");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        Variable instanceNameVar =
            new Variable("instanceNameVar",
                         label_resource.getString("InstanceSelectionUI.tblInstanceList.column.nodeName",
                                                  "Node Name"),
                         dbConfigSettings.getInstanceMgmtSettings().getNodeName(), isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(instanceNameVar);
    }

    private void buildDBNameVar(Category category, FlowContext flowContext, String associatedState) {
        logger.log(Level.INFO, "Building Database vase name variable");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        // The database name row shows the same source database value that buildSourceDBVar shows
        // under its own label.
        Variable dbName =
            new Variable("dbName", resource.getString("DB_NAME", "Database Name"),
                         dbConfigSettings.getDbSettings().getSourceDB(), isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(dbName);
    }

    private void buildInstanceNumberVar(Category category, FlowContext flowContext, String associatedState) {
        logger.log(Level.INFO, "Building Instance number variable");
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        // an instance the database does not have has no number (the deletion then says so)
        InitParamSettings instanceNumber = dbSettings.getInitParamCollection().getInitParam("instance_number",
                                                                          dbConfigSettings.getInstanceMgmtSettings().getInstanceName());
        // When instance_number has no entry for this instance, a null value is passed to the row.
        Variable instanceNumberVar =
            new Variable("instanceNumberVar", resource.getString("INSTANCE_NUMBER",
                                                                 "Instance Number"),
                         instanceNumber == null ? null : instanceNumber.getValue(), isTraversableStateId(flowContext,associatedState) ? associatedState : "");
        category.addVariable(instanceNumberVar);
    }
    
    private void buildConfigureDBCategory(Summary summary, FlowContext flowContext) {
        logger.log(Level.INFO, "Building DB configuration category");
        Category configureDBCategory =
            new Category("configureDBCategory", resource.getString("DB_CONFIGURE_HEADER",
                                                                   "Database New Configuration"));
        summary.addCategory(configureDBCategory);
        /*
         * Adding database name variable
         */
        buildDBNameVar(configureDBCategory, flowContext, "DBSelection");

        /*
         * Adding database new configuration variables
         */
        buildDBConfigurationVars(configureDBCategory, flowContext);
        
        //Adding database components category
        buildDBComponents(summary, flowContext);
    }

    private void buildDBConfigurationVars(Category configureDBCategory, FlowContext flowContext) {
        logger.log(Level.INFO, "building new configuration variables for db");
        // DBSettings and InitParamCollection are each fetched as beans of their own, and
        // shared_servers is looked up in that collection bean.
        DBSettings dbSettings = (DBSettings) flowContext.getBean(DBSettings.class);
        InitParamSettings sharedServersParam =
            ((InitParamCollection) flowContext.getBean(InitParamCollection.class)).getInitParam("shared_servers");
        if (dbSettings != null) {
            Map<DBOptionType, DBOptionSettings> dbOptionMap = dbSettings.getDbOptionMap();
            DSRegistrationSettings dsRegistrationSettings =
                dbSettings.getDSRegistrationSettings();
            if (dsRegistrationSettings != null) {
                buildOIDVar(configureDBCategory, flowContext,
                            dsRegistrationSettings, "DSManagementOptions");
            }
            if ((dbOptionMap != null) && (!dbOptionMap.isEmpty())) {
                // The DV and OMS entries are cast to their settings classes, so whatever is stored
                // under those keys must be of those types or the cast throws ClassCastException.
                DataVaultSettings dvSettings = (DataVaultSettings)dbOptionMap.get(DBOptionType.DV);
                OLSDBOptionSettings olsDBOptionSetting =
                    (OLSDBOptionSettings)dbOptionMap.get(DBOptionType.OMS);                                    
                if (dvSettings != null) {
                    buildDataVaultVar(configureDBCategory, flowContext, dvSettings, "DVOLSConfigSelection");
                }
                if (olsDBOptionSetting != null) {
                    // A label security entry yields two rows: whether to configure it and whether
                    // to configure it with OID.
                    buildOLSVar(configureDBCategory, flowContext, olsDBOptionSetting, "DVOLSConfigSelection");
                    buildOLSOIDVar(configureDBCategory, flowContext, olsDBOptionSetting, "DVOLSConfigSelection");
                }
            }
        }
        // A shared_servers parameter marked for inclusion adds a shared server row with value Yes;
        // buildServerConfigVar tests the same condition again.
        if (sharedServersParam != null &&
            sharedServersParam.isInclude()) {
            buildServerConfigVar(configureDBCategory, flowContext, sharedServersParam, "DVOLSConfigSelection");
        }
    }
    
    private void buildPDBConfigurationVars(Category configureDBCategory, FlowContext flowContext) {
        logger.log(Level.INFO, "building new configuration variables for pdb");
        DBSettings dbSettings = (DBSettings) flowContext.getBean(DBSettings.class);
        EMConfigSettings emConfigSettings =
            (EMConfigSettings) flowContext.getBean(EMConfigSettings.class);
        if (dbSettings != null) {
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            DSRegistrationSettings dsRegistrationSettings =
                dbSettings.getDSRegistrationSettings();
            if (dsRegistrationSettings != null) {                              
                // Directory, vault, label security and EM rows all link to pdbDBOption here, where
                // the database flow uses DSManagementOptions and DVOLSConfigSelection.
                buildOIDVar(configureDBCategory, flowContext,
                            dsRegistrationSettings, "pdbDBOption");
            }
            if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
                // only the first pdb settings entry is used
                PDBSettings pdbSettings = pdbSettingsList.get(0);
                // The first entry needs a non-null, non-empty option map; otherwise no vault or
                // label security rows are built.
                if(null != pdbSettings && null != pdbSettings.getPdbOptionMap() && !pdbSettings.getPdbOptionMap().isEmpty()){
                    Map<DBOptionType, DBOptionSettings> pdbOptionMap = pdbSettings.getPdbOptionMap();
                    DataVaultSettings dvSettings = (DataVaultSettings) pdbOptionMap.get(DBOptionType.DV);
                    OLSDBOptionSettings olsDBOptionSetting =
                        (OLSDBOptionSettings) pdbOptionMap.get(DBOptionType.OMS);
                    if (dvSettings != null) {
                        buildDataVaultVar(configureDBCategory, flowContext, dvSettings, "pdbDBOption");
                    }
                    if (olsDBOptionSetting != null) {
                        buildOLSVar(configureDBCategory, flowContext, olsDBOptionSetting, "pdbDBOption");
                        buildOLSOIDVar(configureDBCategory, flowContext, olsDBOptionSetting, "pdbDBOption");
                    }
                }
            }            
            // EM rows are requested only when the EM flag is non-null; buildEMConfigVar further
            // requires it to be true.
            if (emConfigSettings != null &&
                emConfigSettings.isConfigureEMDBExpress() != null) {
                buildEMConfigVar(configureDBCategory, flowContext, emConfigSettings, "pdbDBOption");
            }
        }
    }
   /*
    * PDBMgmt category methods
    */
    private void buildPDBMgmtCDBVar(Category category, FlowContext flowContext, String associatedState){
        logger.log(Level.INFO, "Creating CDB Var");
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        if(dbSettings !=null){
            String sourceDB = dbSettings.getSourceDB();
            // A null or empty source database adds no container row.
            if(sourceDB != null && !sourceDB.isEmpty()){
                Variable cdbVar =
                    new Variable("cdbVar", resource.getString("CDB_NAME", "Container Database*"),
                                 sourceDB, isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                category.addVariable(cdbVar);
            }
        }
    }
    
    private void buildPDBMgmtPDBNameVar(Category category, FlowContext flowContext, String associatedState){
        logger.log(Level.INFO, "Creating PDBName Prefix var");
        DBSettings dbSettings  = (DBSettings)flowContext.getBean(DBSettings.class);
        if(dbSettings !=null){
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
                // Only the first entry's name is shown, and only when non-empty; the label key
                // PDB_PREFIX is shared with the PDB name row of container creation.
                String pdbname = pdbSettingsList.get(0).getPdbName();
                if(pdbname != null && !pdbname.isEmpty()){
                    Variable pdbPrefixName =
                        new Variable("pdbPrefixName",resource.getString("PDB_PREFIX","Pluggable Database Name*"),
                                     pdbSettingsList.get(0).getPdbName(),
                                     isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                    category.addVariable(pdbPrefixName);
                }
            }
        }
    }    
    
    private void buildPDBMgmtDestVar(Category category, FlowContext flowContext, String associatedState){
        PDBConfigSettings pdbConfigSettings = ((DBConfigSettings) flowContext.getBean(DBConfigSettings.class)).getPDBConfigSettings();
        // The unplug destination type must be non-null; archives show the archive location, file
        // sets show the metadata file and the backup list joined by
        // StringUtils.getCommaSeparatedString, other types add nothing.
        switch(pdbConfigSettings.getPdbUnplugDestType()){
        case ARCHIVE_PDB:
            Variable pdbToArchive =
                new Variable("pdbToArchive",removeMnenomicAndColon(label_resource.getString("PDBCreationOptionsPane.lblPDBArchiveLoc.text",
                                                                    "Pluggable Database Archive*")),
                             pdbConfigSettings.getPdbArchiveLoc(),
                             isTraversableStateId(flowContext,associatedState) ? associatedState : "");
            category.addVariable(pdbToArchive);
            break;
        case FILE_SET_PDB:
            Variable pdbToMetadata =
                new Variable("pdbToMedata",removeMnenomicAndColon(label_resource.getString("PDBCreationOptionsPane.lblPDBMetadataFile.text",
                                                                     "Pluggable Database Metadata File*")), pdbConfigSettings.getPdbMetadataFile(),
                             isTraversableStateId(flowContext,associatedState) ? associatedState : "");
            Variable pdbToFileBackup =
                new Variable("pdbToFileBackup",removeMnenomicAndColon(label_resource.getString("PDBCreationOptionsPane.lblPDBDBFileBackup.text",
                                                                      "Pluggable Database Datafile Backup*")),
                             StringUtils.getCommaSeparatedString(pdbConfigSettings.getPdbDataFileBackup().toArray(new String[0])),
                             isTraversableStateId(flowContext,associatedState) ? associatedState : "");
            category.addVariable(pdbToMetadata);
            category.addVariable(pdbToFileBackup);
            break;
        default:
            break;
        }
    }
    
    private void buildPDBCreationSourceVar(Category category, FlowContext flowContext, String associatedState){
        logger.log(Level.INFO, "Dtart of build for pdb source var");
        // PDBConfigSettings is fetched as a bean of its own; a null bean or a source type outside
        // the three listed adds no row.
        PDBConfigSettings pdbConfigSettings = (PDBConfigSettings)flowContext.getBean(PDBConfigSettings.class);
        if(pdbConfigSettings !=null){
            String sourceString = "";
            switch(pdbConfigSettings.getPdbSourceType()){
            case CREATE_PDB_FROM_ARCHIVE:
                sourceString = resource.getString("PDB_SOURCE_ARCHIVE","Archive*");
                break;
            case CREATE_PDB_FROM_FILESET:
                sourceString = resource.getString("PDB_SOURCE_FILE_SET","PDB File Set*");
                break;
            case CREATE_PDB_FROM_SEED:
                sourceString = resource.getString("PDB_SOURCE_SEED_DEFAULT", "Default*");
                break;
            default:
                break;
            }
            if(!sourceString.isEmpty()){
                Variable pdbSourceVar =
                    new Variable("pdbSourceVar",resource.getString("PDB_SOURCE","Pluggable Database Source"),
                                 sourceString,isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                category.addVariable(pdbSourceVar);
            }
        }
    }
    
    private void buildPDBDatafileLocationVar(Category category, FlowContext flowContext, String associatedState){
        logger.log(Level.INFO, "Start of build for pdb source var");
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        if(dbSettings !=null){
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
                String pdbLocation = "";                
                PDBSettings pdbSettings = pdbSettingsList.get(0);
                if(pdbSettings !=null){
                    pdbLocation = pdbSettings.getDatafileLocation();
                }
                // A PDB without its own datafile location gets no row.
                if(pdbLocation != null && !pdbLocation.isEmpty()){
                    Variable pdbLocationVar =
                        new Variable("pdbLocationVar", resource.getString("DATAFILE_LOC",
                                                                          "Datafile location*"), pdbLocation,
                                     isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                    category.addVariable(pdbLocationVar);
                }
            }
        }
    }
    
    private void buildExistingPDBDatafiles(Category category, FlowContext flowContext){
        logger.log(Level.INFO, "Start of build for pdb datafiles ");
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        if(dbSettings !=null){
            List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
            // The container is opened with the source name and SYSDBA credentials from DBSettings,
            // as in the database deletion lookups.
            DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(), 
                                                    dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
            if(pdbSettingsList != null && !pdbSettingsList.isEmpty()){
                String pdbName = "";
                PDBSettings pdbSettings = pdbSettingsList.get(0);
                if(pdbSettings !=null){
                    pdbName = pdbSettings.getPdbName();
                }
                if(!pdbName.isEmpty() && dbInfo != null){
                    // PDBInfoFactory resolves the PDB by name within that container, and
                    // getAllPDBDatafiles returns the files it has now.
                    PDBInfo pdbInfo = PDBInfoFactory.getPDBInfo(pdbName, dbInfo);
                    try{
                        List<String> pdbDatafileList = pdbInfo.getAllPDBDatafiles();
                        if(pdbDatafileList !=null && !pdbDatafileList.isEmpty()){
                            for(String datafile : pdbDatafileList){
                                if(!datafile.isEmpty()){
                                    // Empty file names are skipped and every row uses the id
                                    // pdbDatafilevar.
                                    Variable pdbDatafilevar =
                                        new Variable("pdbDatafilevar", resource.getString("DB_FILE",
                                                                                          "File"), datafile);
                                    category.addVariable(pdbDatafilevar);
                                }
                            }
                        }
                    }catch(AssistantException e){
                        // A failure goes to ExceptionManager.handle and does not stop the flow,
                        // unlike the database deletion lookups, so the datafile category stays
                        // empty.
                        ExceptionManager.handle(e);
                    }
                }
            }
        }
    }
    
     private void buildDataVaultVar(Category category, FlowContext flowContext, 
                                    DataVaultSettings dvSettings, String associatedState) {
        if (dvSettings != null) {
             // Yes means vault configuration was requested and the option is not configured yet; a
             // request for an already configured vault shows No.
             Variable dvSettingsVar =
                 new Variable("dvSettingsVar", removeMnenomicAndColon(label_resource.getString("DVOLSConfigPane.cbxConfigDV.text",
                                                                        "Configure Database Vault*")),
                              (dvSettings.isConfigureOption())&&(!dvSettings.isOptionConfigured())? "Yes" : "No",
                              isTraversableStateId(flowContext,associatedState) ? associatedState : "");
             category.addVariable(dvSettingsVar);
         }
     }

    private void buildOLSVar(Category category, FlowContext flowContext, OLSDBOptionSettings olsSettings, 
                             String associatedState) {
        if (olsSettings != null) {
             // Same rule as the vault row: Yes only when configuration is requested and label
             // security is not configured yet.
             Variable labelSecurityVar =
                 new Variable("labelSecurityVar", removeMnenomicAndColon(label_resource.getString("DVOLSConfigPane.cbxConfigOLS.text",
                                                                           "Configure &Label Security")),
                              (olsSettings.isConfigureOption()) && (!olsSettings.isOptionConfigured())? 
                              "Yes" : "No", isTraversableStateId(flowContext,associatedState) ? associatedState : "");
             category.addVariable(labelSecurityVar);
         }
     }

    private void buildOLSOIDVar(Category category, FlowContext flowContext, 
                                OLSDBOptionSettings olsSettings, String associatedState) {
        if (olsSettings != null) {
             // The value reflects isConfigureWithOID alone, whether or not label security itself
             // is requested.
             Variable olsOIDVar =
                 new Variable("labelSecurityVar", removeMnenomicAndColon(label_resource.getString("DVOLSConfigPane.cbxConfigOLSWithOID.text",
                                                                           "Configure Oracle Label Security with OID*")),
                              olsSettings.isConfigureWithOID() ? "Yes" : "No",
                              isTraversableStateId(flowContext,associatedState) ? associatedState : "");
             category.addVariable(olsOIDVar);
         }
     }

    private void buildOIDVar(Category category, FlowContext flowContext, DSRegistrationSettings dsRegistrationSettings, String associatedState) {
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings =
            (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        if (dsRegistrationSettings != null) {
            // No row at all unless registration or un-registration was requested.
            if ((dsRegistrationSettings.isRegisterWithDS()) || (dsRegistrationSettings.isUnregisterWithDS())) {
                // getPDBConfigSettings is dereferenced in every flow that reaches this point,
                // database flows included, before the operation type is checked.
                PDBMgmtType pdbMgmtType =
                    dbConfigSettings.getPDBConfigSettings().getPdbMgmtType();
                // if delete operation, then unregister
                boolean unregisterWithDS = false;
                if (DBOperationType.DELETE_DATABASE == dbConfigToolSettings.getDBOperationType()) {
                    unregisterWithDS = true;
                }
                // if a pluggable database is being unplugged or deleted, it needs to be unregistered as well
                if (DBOperationType.MANAGE_PDB == dbConfigToolSettings.getDBOperationType() &&
                    (PDBMgmtType.UNPLUG_PDB == pdbMgmtType || PDBMgmtType.DELETE_PDB == pdbMgmtType)) {
                    unregisterWithDS = true;
                }
                Variable oidVar;
                // Un-registration rows show the un-register flag, others the register flag;
                // deleting a database with only the register flag set therefore shows the
                // un-register row as No.
                if (unregisterWithDS) {
                    oidVar =
                            new Variable("OIDVar", removeMnenomicAndColon(asst_label_resource.getString("DirectoryServiceConfigPane.cbxRegisterDB.txt.unreg",
                                                                               "Un-register the database *")),
                                         dsRegistrationSettings.isUnregisterWithDS() ? "Yes" : "No",
                                         isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                } else {
                    oidVar =
                            new Variable("OIDVar", removeMnenomicAndColon(label_resource.getString("CONFIGURE_DIR_SERV_IN_DB",
                                                                               "Configure database with Directory Service *")),
                                         dsRegistrationSettings.isRegisterWithDS() ? "Yes" : "No",
                                         isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                }
                category.addVariable(oidVar);
            }
        }
    }
    
     private void buildEMConfigVar(Category category, FlowContext flowContext, 
                                  EMConfigSettings emConfigSettings, String associatedState) {
         // The row appears only when the flag is true, so its value is always Yes and the port row
         // is always added after it.
         if (emConfigSettings != null &&
             emConfigSettings.isConfigureEMDBExpress() != null &&
             emConfigSettings.isConfigureEMDBExpress()) {            
             Variable emDBExpressVar =
                 new Variable("emDBExpressVar",  removeMnenomicAndColon(asst_label_resource.getString("ManagementOptionsPane.cbxConfigureEMDBExpress.text",
                                                                           "Configure Enterprise Manager (EM) Database Express*")),
                              emConfigSettings.isConfigureEMDBExpress()? "Yes" : "No",
                              isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                category.addVariable(emDBExpressVar);
             if(emConfigSettings.isConfigureEMDBExpress()){
                 // The port value is taken from getEMDBExpressPort as it stands.
                 Variable emDBExpressPortVar =
                     new Variable("emDBExpressPortVar", removeMnenomicAndColon(asst_label_resource.getString("ManagementOptionsPane.lblEMDBExcpresesPort.text",
                                                                               "EM Database Express Port*")),
                                  emConfigSettings.getEMDBExpressPort(),
                                  isTraversableStateId(flowContext,associatedState) ? associatedState : "");
                 category.addVariable(emDBExpressPortVar);
             }
         }
     }
    
     private void buildServerConfigVar(Category category, FlowContext flowContext, 
                                    InitParamSettings sharedServersParam, String associatedState) {
        if (sharedServersParam != null &&
            sharedServersParam.isInclude()) {
             // The value is fixed at Yes because the row exists only when shared_servers is
             // included.
             Variable sharedServerVar =
                 new Variable("sharedServerVar", removeMnenomicAndColon(label_resource.getString("ConnectionModePane.rdbSharedServer.text",
                                                                                            "Sha&red Server Mode")),
                              "Yes",
                              isTraversableStateId(flowContext,associatedState) ? associatedState : "");
             category.addVariable(sharedServerVar);
         }
     }

    private String buildRedologFilePath(RedologGroupSettings redologGroupSettings,
                                        boolean constructOMFPath) {
        // Returns an empty string when the member list is null, which buildRedoLogGroups treats as
        // a group to skip.
        String redologStringVar = "";
        if (redologGroupSettings.getMembers() != null) {
            if (constructOMFPath) {
                // Each member gets one placeholder from the group id and its ordinal, so group 1
                // with members 1 and 2 gives (OMF_1_REDOLOG_MEMBER_1), (OMF_1_REDOLOG_MEMBER_2).
                for (RedologGroupSettings.Member member : redologGroupSettings.getMembers()) {
                        redologStringVar =
                                redologStringVar + OMF_DATAFILE + redologGroupSettings.getId() + REDO_LOG_MEMBER +
                                member.getOrdinal() +
                                "), ";
                }
            } else {
                // Otherwise the real member paths come from StorageSettingsHelper.getRedoLogFiles;
                // a null or empty result leaves the string empty.
                List<String> redologList =
                    StorageSettingsHelper.getRedoLogFiles(redologGroupSettings);
                if (redologList != null && !redologList.isEmpty()) {
                    for (String redologString : redologList) {
                        redologStringVar = redologStringVar + redologString + ", ";
                    }
                }
            }
            // Every entry ends in a comma and space, and the final pair is cut off so separators
            // stand only between entries.
            if (redologStringVar.endsWith(", ")) {
                redologStringVar = redologStringVar.substring(0, redologStringVar.length() - 2);
            }
        }
        return redologStringVar;
    }
    
    /**
     * removes MNEMONIC characters and colons when rendering labels on summary
     *
     * @param text
     *
     * @return stripped text
     */
    private String removeMnenomicAndColon(String text) {
        // The text goes through the stripMnemonic helper of the ewt StringUtils and is then
        // trimmed, so surrounding spaces do not hide a trailing colon.
        text = oracle.ewt.util.StringUtils.stripMnemonic(text).trim();
        // When the text ends with a colon, every colon in it is removed, not only the last: Name:
        // gives Name and a:b: gives ab, while text without a trailing colon keeps its inner
        // colons.
        text = text.endsWith(":") ? text.replace(":", "") : text;
        return text;
    }
}
