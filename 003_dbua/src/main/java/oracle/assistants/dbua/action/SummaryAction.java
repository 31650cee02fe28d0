/*
 * Fills the shared Summary with the categories shown on the summary page, for either a move or an
 * upgrade of a database. buildSummary loads the resource bundle into the stringResource field,
 * clears the Summary, sets its title from getMoveDBOnly and hands off to generateMoveSummary or
 * generateUpgradeSummary. Those two call the generate helpers in a fixed order, and each helper
 * builds one or more Category objects of Variable rows and appends them in that order. Every
 * helper reads stringResource, so it must already be loaded. Some rows come from
 * PreUpgradeXMLManager and PrereqChecker, and didDiagsAuditPathsChanged reloads the stored paths
 * through a bean loader to compare with the user's values.
 */
package oracle.assistants.dbua.action;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.RACDBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbua.bean.HAServiceSettings;
import oracle.assistants.dbua.bean.RecoverySettings;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.prereq.PreUpgradeXMLManager;
import oracle.assistants.dbua.prereq.PrereqChecker;
import oracle.assistants.dbua.prereq.PrereqResult;
import oracle.assistants.dbua.util.loaders.UpgradeBeanLoaderFactory;
import oracle.assistants.dbua.util.loaders.UpgradeSettingsBeanLoader;
import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.sysman.assistants.dbma.backend.RenameParameter;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;

/**
 * Action to generate summary for DBUA.
 */
public class SummaryAction extends AbstractSummaryAction
{
    /**
     * Localized strings that every generate helper reads. It is only assigned in buildSummary, so
     * calling a helper before buildSummary has run would dereference null.
     */
    private ResourceBundle stringResource;

    /**
     * Entry point. It reloads the bundle, resets the summary, then picks the move or upgrade
     * layout. The whole build runs between the showStatus and hideStatus calls.
     */
    @Override
    protected void buildSummary(FlowContext flowContext)
    {
        Application application = Application.getInstance();
        stringResource = application.getDefaultResource().getResourceBundle();

        UpgradeSettings upgradeSettings = flowContext.getBean(UpgradeSettings.class);
        RecoverySettings recoverySettings = upgradeSettings.getRecoverySettings();
        Summary summary = Summary.getInstance();
        // Clearing before anything is added means that, if getInstance returns the same object on
        // a later pass, categories from the earlier pass are not kept.
        summary.clear();

        Application.showStatus(stringResource.getString("SummaryUI.CreateSummaryStatus"));

        //Create the summary either for Upgrade or Migrate
        if(upgradeSettings.getMoveDBOnly()){
            summary.setTitle(stringResource.getString("SummaryUI.MoveSummaryTitle"));
            // The description is the same localized text as the title.
            summary.setDescription(summary.getTitle());
            generateMoveSummary(upgradeSettings, recoverySettings, summary);
        }
        else{
            summary.setTitle(stringResource.getString("SummaryUI.UpgradeSummaryTitle"));
            summary.setDescription(summary.getTitle());
            generateUpgradeSummary(upgradeSettings, recoverySettings, summary);
        }

        Application.hideStatus();
    }

    /**
     * Move layout. It shows the source and target headers, then parameter changes only when the
     * target has an init parameter collection, then diagnostic and audit paths only when they
     * differ from the stored ones, then listeners and custom scripts. Custom-script rows link back
     * to the selectMoveOptions flow state.
     */
    private void generateMoveSummary(UpgradeSettings upgradeSettings, RecoverySettings recoverySettings,
                              Summary newSummary)
    {
        generateDatabaseHeaderSummary(upgradeSettings, newSummary, "Source");
        generateDatabaseHeaderSummary(upgradeSettings, newSummary, "Target");

        UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
        InitParamCollection targetInitParams = targetSettings.getInitParamCollection();
        // An empty string is passed as the state ID here, whereas the upgrade layout passes
        // selectUpgradeOptions.
        if(targetInitParams != null) {
            generateParametersSummary(upgradeSettings, newSummary, "");
        }

        // Generate Diags and Audit summary...
        if(didDiagsAuditPathsChanged(upgradeSettings)){
            generateDiagsAuditFileSummary(upgradeSettings, newSummary, "selectMoveOptions");
        }

        // Generate listeners summary (selected and newly created listeners).
        generateListenersSummary(upgradeSettings, newSummary);

        // generate Custom Scripts summary...
        generateCustomScriptsSummary(upgradeSettings, newSummary, "selectMoveOptions");
    }

    /**
     * Upgrade layout. Categories are appended in this order: source and target headers, PDBs (CDB
     * only), instances (non-SI only), HA services, failed prechecks, parameter changes, rename,
     * upgrade options, diagnostic and audit paths, custom scripts, EM, listeners, directory
     * service and recovery. Many of the helpers skip their category when they have nothing to
     * show.
     */
    private void generateUpgradeSummary(UpgradeSettings upgradeSettings, RecoverySettings recoverySettings,
                                        Summary newSummary)
    {
        generateDatabaseHeaderSummary(upgradeSettings, newSummary, "Source");
        generateDatabaseHeaderSummary(upgradeSettings, newSummary, "Target");

        UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
        //Generate PDB summary for CDB databases
        if(targetSettings.isCDB()){
            generatePDBSummary(upgradeSettings, targetSettings, newSummary);
        }

        // Generate Instance summary..
        if(targetSettings.getDbConfigType() != DBConfigType.SI)
           generateInstanceSummary(upgradeSettings, newSummary);

        //Generate HA services summary
        if(targetSettings.getHAServices()!=null){
            generateHAServicesSummary(targetSettings, newSummary);
        }

        //generate PreUpgradeValidation Summary...
        generatePreUpgradeValidationSummary(upgradeSettings, newSummary);
        generateParametersSummary(upgradeSettings, newSummary, "selectUpgradeOptions");

        //generate Global Rename summary..
        if(upgradeSettings.getIsDatabaseRenamed()){
           generateDatabaseRenameSummary(targetSettings, newSummary);
        }

        //generate Upgrade Options summary..
        generateUpgradeOptionsSummary(upgradeSettings, newSummary);

        // Generate Diags and Audit summary...
        if(didDiagsAuditPathsChanged(upgradeSettings)){
            generateDiagsAuditFileSummary(upgradeSettings, newSummary, "selectUpgradeOptions");
        }

        // generate Custom Scripts summary...
        generateCustomScriptsSummary(upgradeSettings, newSummary, "selectUpgradeOptions");

        //Generate EMConfig settings summary..
        EMConfigSettings emConfigSetting = upgradeSettings.getEMConfigSettings();
        // EM rows appear only when EM settings exist, the run is not an in-place PDB upgrade, and
        // at least one of cloud control registration or EM Express is on. Boolean.TRUE.equals
        // counts a null Express flag as off.
        if(emConfigSetting != null
                // EM configuration is not shown for In-Place PDB upgrade
                && !upgradeSettings.getIsInplacePDBUpgrade()
                && (emConfigSetting.isRegisterEMCloudControl() || Boolean.TRUE.equals(emConfigSetting.isConfigureEMDBExpress()))){
            generateEMSummary(emConfigSetting, newSummary);
        }

        // Generate listeners summary (selected and newly created listeners).
        generateListenersSummary(upgradeSettings, newSummary);

        // Generate directory service registration summary..
        if(upgradeSettings.getIsDSConfigured())
        {
            // The registration settings come from the target settings, and the guard uses the
            // top-level getIsDSConfigured flag.
            DSRegistrationSettings dsRegistrationSettings = targetSettings.getDSRegistrationSettings();
            generateDSRegistrationSummary(dsRegistrationSettings, newSummary);
        }

        //Generate Recovery Options summary...
        generateRecoveryOptionsSummary(recoverySettings, newSummary);
    }

    /**
     * Adds one header category with three rows: name, release and Oracle home. targetDB must be
     * "Source" or "Target" (any case). Any other value leaves databaseCategory null, and the first
     * addVariable call then throws NullPointerException.
     */
    private void generateDatabaseHeaderSummary(UpgradeSettings upgradeSettings, Summary newSummary, String targetDB)
    {
        Category databaseCategory = null;
        String dbName = null;
        String dbVersion = null;
        String dbOH = null;

        UpgradeDBSettings sourceSettings = upgradeSettings.getSourceSettings();
        // Both headers show the name from the source settings. Only release and home differ
        // between Source and Target.
        dbName = sourceSettings.getSourceDB();
        String flowStateID = "";
        if(targetDB.equalsIgnoreCase("Source")){
            databaseCategory = new Category("Source Database",
                    stringResource.getString("SummaryUI.SourceDBCategory"));
            dbVersion = sourceSettings.getVersion();
            dbOH = sourceSettings.getOracleHome();
            // Only the Source rows carry a flow state (selectDatabase). Target rows keep the empty
            // state ID.
            flowStateID = "selectDatabase";
        }
        else if(targetDB.equalsIgnoreCase("Target")){
            databaseCategory = new Category("Target Database",
                    stringResource.getString("SummaryUI.TargetDBCategory"));
            UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
            dbVersion = targetSettings.getVersion();
            dbOH = targetSettings.getOracleHome();
        }

        Variable dbVariable = new Variable(dbName, stringResource.getString("SummaryUI.DBName"),
                dbName, flowStateID);
        databaseCategory.addVariable(dbVariable);
        // The release row always gets an empty state ID, whichever database it describes.
        Variable releaseVariable = new Variable(dbVersion,
                stringResource.getString("SummaryUI.DBRelease"), dbVersion, "");
        databaseCategory.addVariable(releaseVariable);
        Variable ohVariable = new Variable(dbOH,
                stringResource.getString("SummaryUI.DBOracleHome"), dbOH, flowStateID);
        databaseCategory.addVariable(ohVariable);

        newSummary.addCategory(databaseCategory);
    }

    /**
     * Gathers every parameter change into one category, split into sub-groups. Each sub-group
     * starts with a heading row whose name and label are the localized title and whose value is
     * empty, followed by one row per parameter. Command-line and new parameters come from the
     * target settings; updated, renamed, obsolete and unhandled ones come from
     * PreUpgradeXMLManager. The updated and new collections must be non-null, because their maps
     * are read directly.
     */
    private void generateParametersSummary(UpgradeSettings upgradeSettings, Summary newSummary, String targetStateID)
    {
        Category initParamCategory = new Category("Initialization Parameter Changes",
                stringResource.getString("SummaryUI.InitParamDBCategory"));

        UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
        // Command Line Params Category..
        generateParameterCategorySummary(initParamCategory,
                stringResource.getString("SummaryUI.CmdLineInitParameters"),
                targetSettings.getUpdatedInitParamCollection().getInitParams());

        // New Parameters Category
        generateParameterCategorySummary(initParamCategory,
                stringResource.getString("SummaryUI.NewInitParameters"),
                targetSettings.getNewInitParamCollection().getInitParams());

        // Updated Parameters...
        List<UpdateParameter> updatedParams = PreUpgradeXMLManager.INSTANCE.getUpdatedParameters();
        // Any of these four lists may be null or empty, and each one is checked before its
        // sub-group is written.
        List<RenameParameter> renamedParams = PreUpgradeXMLManager.INSTANCE.getRenamedParameters();
        List<String> removedParams = PreUpgradeXMLManager.INSTANCE.getRemovedParameters();
        List<String> nonHandledParams = PreUpgradeXMLManager.INSTANCE.getNonHandledParameters();
        if(updatedParams != null && !updatedParams.isEmpty()){
            String categoryTitle = stringResource.getString("SummaryUI.UpdatedInitParameters");
            Variable categoryDescription = new Variable(categoryTitle, categoryTitle, "");
            initParamCategory.addVariable(categoryDescription);
            updatedParams.forEach(param -> {
                // An updated parameter row shows the parameter name as both key and label, and its
                // new value as the row value.
                initParamCategory.addVariable(new Variable(param.getName(), param.getName(), param.getValue()));
            });
        }

        // Renamed Parameters...
        if(renamedParams != null && !renamedParams.isEmpty()){
            String categoryTitle = stringResource.getString("SummaryUI.RenamedInitParameters");
            Variable categoryDescription = new Variable(categoryTitle, categoryTitle, "");
            initParamCategory.addVariable(categoryDescription);
            renamedParams.forEach(param -> {
                // A renamed parameter row is keyed and labeled by the old name, with the new name
                // as its value.
                initParamCategory.addVariable(new Variable(param.getOldName(), param.getOldName(), param.getNewName()));
            });
        }

        // Removed Parameters..
        if(removedParams != null && !removedParams.isEmpty()){
            String categoryTitle = stringResource.getString("SummaryUI.ObsoleteInitParameters");
            Variable categoryDescription = new Variable(categoryTitle, categoryTitle, "");
            initParamCategory.addVariable(categoryDescription);
            removedParams.forEach(param -> {
                // Obsolete and unhandled parameters are listed by name only, with an empty value.
                initParamCategory.addVariable(new Variable(param, param, ""));
            });
        }

        // Non handled parameters..
        if(nonHandledParams != null && !nonHandledParams.isEmpty()){
            String categoryTitle = stringResource.getString("SummaryUI.NonHandledInitParameters");
            Variable categoryDescription = new Variable(categoryTitle, categoryTitle, "");
            initParamCategory.addVariable(categoryDescription);
            nonHandledParams.forEach(param -> {
                initParamCategory.addVariable(new Variable(param, param, ""));
            });
        }
        //Add this category to summary only if there is something to show
        if (!initParamCategory.getVariables().isEmpty())
            newSummary.addCategory(initParamCategory);
    }

    /**
     * Writes a heading row and then one row per map entry into targetCategory. It adds nothing for
     * an empty map, and the map itself must not be null. When a name has several settings, their
     * values are joined with ", " in list order. For example, name p with settings whose values
     * are x and y becomes one row p with value "x, y".
     */
    private void generateParameterCategorySummary(Category targetCategory, String categoryTitle,
                                                  Map<String, List<InitParamSettings>> initParams)
    {
        // Add new category only when there are some parameters.
        if(!initParams.isEmpty()){
            Variable categoryDescriptionVariable = new Variable(categoryTitle, categoryTitle, "");
            targetCategory.addVariable(categoryDescriptionVariable);
            for (Map.Entry<String, List<InitParamSettings>> paramEntry : initParams.entrySet()) {
                String name = paramEntry.getKey();
                String values = "";
                for(int i=0; i<paramEntry.getValue().size(); i++){
                    // No separator is written before the first value, so a single setting gives
                    // just its value.
                    if(i > 0)
                        values += ", ";
                    values += paramEntry.getValue().get(i).getValue();
                }
                Variable newInitParam = new Variable(name, name, values);
                targetCategory.addVariable(newInitParam);
            }
        }
    }

    /**
     * Writes separate pre-script and post-script categories. Each is added only when its array has
     * entries, and the method returns early when both arrays are null or empty. Every script
     * becomes one row: its path is both the row name and value, its label is the shared location
     * text, and it links back to targetStateID. Titles use the Move or Upg resource key depending
     * on getMoveDBOnly.
     */
    private void generateCustomScriptsSummary(UpgradeSettings upgradeSettings, Summary newSummary, String targetStateID)
    {
        boolean isMigration = upgradeSettings.getMoveDBOnly();
        String[] preScripts = upgradeSettings.getPreScripts();
        String[] postScripts = upgradeSettings.getPostScripts();
        
        //Both PreScripts and PostScripts are null or empty, do not show the custom scripts variable in summary
        if((preScripts == null || preScripts.length == 0) && (postScripts == null || postScripts.length == 0))
            return;
        
        // The pre-script category is built even when there are no pre-scripts, but it is only
        // added inside the non-empty branch below.
        Category preScriptCategory = null;
        if(isMigration){
            preScriptCategory = new Category("Custom Pre Scripts",
                    stringResource.getString("SummaryUI.CustomPreScriptsCategoryMove"));
        }
        else{
            preScriptCategory = new Category("Custom Pre Scripts",
                    stringResource.getString("SummaryUI.CustomPreScriptsCategoryUpg"));
        }

        if(preScripts != null && preScripts.length > 0){
            int preScriptNum=0;
            for(String preScript:preScripts){
                Variable preScriptVariable = new Variable(preScript,
                        stringResource.getString("SummaryUI.CustomScriptLocation"), preScript, targetStateID);
                preScriptCategory.addVariable(preScriptVariable);
                preScriptNum++;
            }
        
            newSummary.addCategory(preScriptCategory);
        }

        // Same pattern for post-scripts, using the post-script title keys.
        Category postScriptCategory = null;
        if(isMigration){
            postScriptCategory = new Category("Custom Post Scripts",
                    stringResource.getString("SummaryUI.CustomPostScriptsCategoryMove"));
        }
        else{
            postScriptCategory = new Category("Custom Post Scripts",
                    stringResource.getString("SummaryUI.CustomPostScriptsCategoryUpg"));
        }

        if(postScripts != null && postScripts.length > 0){
            for(String postScript:postScripts){
                Variable postScriptVariable = new Variable(postScript,
                        stringResource.getString("SummaryUI.CustomScriptLocation"), postScript, targetStateID);
                postScriptCategory.addVariable(postScriptVariable);
            }

            newSummary.addCategory(postScriptCategory);
        }
    }

    /**
     * Adds one row per PDB in the target settings and skips the category when the list is null or
     * empty. The row label packs the fields as label+value pairs separated by ";". For example,
     * PDB1 with status OPEN and release 19 and priority 2 gives "<name label>PDB1;<status
     * label>OPEN;<release label>19;<priority label>2". The priority pair is appended only when the
     * priority map has a non-empty entry for that PDB name.
     */
    private void generatePDBSummary(UpgradeSettings upgradeSettings, UpgradeDBSettings targetSettings, Summary newSummary)
    {
        List<PDBSettings> pdbList = targetSettings.getPdbSettings();
        Map<String, String> pdbPriorityMapping = upgradeSettings.getPDBUpgradePriorityMap();
        if(pdbList != null && pdbList.size() > 0){
            Category pdbsCategory = new Category("PDB Summary Category",
                    stringResource.getString("SummaryUI.PDBSummaryCategory"));
            StringBuilder strBuilder = new StringBuilder();
            String pdbNameLabel = stringResource.getString("SummaryUI.PDBNameVariable");
            String pdbStatusLabel = stringResource.getString("SummaryUI.PDBStatusVariable");
            String pdbReleaseLabel = stringResource.getString("SummaryUI.PDBReleaseVariable");
            String pdbPriorityLabel = stringResource.getString("SummaryUI.PDBPriorityVariable");
            for(PDBSettings targetPDB:pdbList){
                String pdbName = targetPDB.getPdbName();
                strBuilder.append(pdbNameLabel).append(pdbName).append(";")
                          .append(pdbStatusLabel).append(targetPDB.getStatus()).append(";")
                          .append(pdbReleaseLabel).append(targetPDB.getVersion());
                if(pdbPriorityMapping != null){
                    String pdbPriority = pdbPriorityMapping.get(pdbName);
                    if(pdbPriority != null && !pdbPriority.isEmpty()){
                        strBuilder.append(";").append(pdbPriorityLabel).append(pdbPriority);
                    }
                }
                Variable targetPDBVariable = new Variable(pdbName, strBuilder.toString(), "",
                        "selectPlugDatabase");
                pdbsCategory.addVariable(targetPDBVariable);
                // The builder is reused across iterations, so it must be emptied before the next
                // PDB is appended.
                strBuilder.setLength(0);
            }
            newSummary.addCategory(pdbsCategory);
        }
    }

    /**
     * Lists cluster instances and their nodes. DBInfo is obtained from the source home, SID and
     * SYSDBA credentials, and rows are produced only when RAC settings exist and that DBInfo is a
     * ClusterDBInfo. The node list is used only for the size check; each node name comes from
     * ClusterDBInfo.getNodeNameFromInstanceName.
     */
    private void generateInstanceSummary(UpgradeSettings upgradeSettings, Summary newSummary)
    {
        UpgradeDBSettings sourceSettings = upgradeSettings.getSourceSettings();
        UpgradeDBSettings targetSettings = upgradeSettings.getTargetSettings();
        RACDBSettings racSettings = targetSettings.getRacDBSettings();

        DBInfo dbInfoInstance = DBInfoFactory.getDBInfo(
               sourceSettings.getOracleHome(),
               sourceSettings.getSid(),
               sourceSettings.getSysDBAUserName(),
               sourceSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        if(racSettings != null && dbInfoInstance instanceof ClusterDBInfo){
            Category instanceCategory = new Category("Instance Summary Category",
                    stringResource.getString("SummaryUI.InstanceSummaryCategory"));
            StringBuilder strBuilder = new StringBuilder();
            String instanceNameLabel = stringResource.getString("SummaryUI.InstanceNameVariable");
            String instanceStatusLabel = stringResource.getString("SummaryUI.InstanceStatusVariable");
            String instanceNodeLabel = stringResource.getString("SummaryUI.InstanceNodeVariable");
            
            List<String> nodeList = racSettings.getRacNodesList();
            String[] instanceNames = racSettings.getInstanceNames();
            // The instance names and node list must be non-null. If their sizes differ, no
            // category is added at all.
            if(nodeList.size() == instanceNames.length){
                for(int instance=0; instance<instanceNames.length; instance++){
                    strBuilder.append(instanceNameLabel).append(instanceNames[instance]).append(";")
                              .append(instanceNodeLabel);
                    
                    // An instance whose node cannot be resolved gets no row. Its partial text is
                    // discarded by setLength(0) below. The category is still added, even if every
                    // lookup failed and it is empty.
                    String nodeName = ((ClusterDBInfo)dbInfoInstance).getNodeNameFromInstanceName(instanceNames[instance]);
                    if(nodeName != null){
                        strBuilder.append(nodeName);
                        Variable targetInstanceVariable = new Variable(instanceNames[instance], strBuilder.toString(), "",
                                "selectDatabase");
                        instanceCategory.addVariable(targetInstanceVariable);
                    }
                    strBuilder.setLength(0);
                }
                newSummary.addCategory(instanceCategory);
            }
        }
    }

    /**
     * One row per HA service, with no category when the list is null or empty. The label holds the
     * name, then the available instances and the preferred instances (each comma-separated, and
     * each only if non-empty), then the TAF policy text. For example, service s with available i1
     * and i2 and no preferred instances gives "<name>s;<available>i1,i2;<TAF><policy text>".
     */
    private void generateHAServicesSummary(UpgradeDBSettings targetSettings, Summary newSummary)
    {
        List<HAServiceSettings> haServices = targetSettings.getHAServices();
        if(haServices != null && haServices.size() > 0){
            Category haServiceCategory = new Category("HA Service Summary Category",
                    stringResource.getString("SummaryUI.HAServiceSummaryCategory"));
            StringBuilder strBuilder = new StringBuilder();
            String serviceNameLabel = stringResource.getString("SummaryUI.HAServiceNameLabel");
            String serviceAvailableLabel = stringResource.getString("SummaryUI.HAServiceAvalableLabel");
            String servicePreferredLabel = stringResource.getString("SummaryUI.HAServicePreferredLabel");
            String serviceTAFLabel = stringResource.getString("SummaryUI.HAServiceTAFLabel");

            for(HAServiceSettings haService:haServices){
                strBuilder.append(serviceNameLabel).append(haService.getServiceName()).append(";");
                List<String> availableInstances = haService.getAvailableInstances();
                if(availableInstances != null && availableInstances.size() > 0){
                    strBuilder.append(serviceAvailableLabel);
                    // The flag puts a comma before every instance except the first, so the list
                    // has no leading or trailing comma.
                    boolean appendComma = false;
                    for(String availableInstance:availableInstances){
                        if(appendComma)
                            strBuilder.append(",");
                        else
                            appendComma = true;
                        strBuilder.append(availableInstance);
                    }
                    strBuilder.append(";");
                }
                List<String> preferredInstances = haService.getPreferredInstances();
                if(preferredInstances != null && preferredInstances.size() > 0){
                    strBuilder.append(servicePreferredLabel);
                    boolean appendComma = false;
                    for(String preferredInstance:preferredInstances){
                        if(appendComma)
                            strBuilder.append(",");
                        else
                            appendComma = true;
                        strBuilder.append(preferredInstance);
                    }
                    strBuilder.append(";");
                }

                strBuilder.append(serviceTAFLabel);
                // The policy text is looked up under "SummaryUI.HAServiceTAF." plus the policy's
                // toString. A null policy throws here, and ResourceBundle.getString throws
                // MissingResourceException for a policy with no matching key.
                strBuilder.append(stringResource.getString(
                        "SummaryUI.HAServiceTAF." + haService.getTAFPolicy().toString()));

                Variable haServiceVariable = new Variable(haService.getServiceName(), strBuilder.toString(), "",
                        "selectDatabase");
                haServiceCategory.addVariable(haServiceVariable);
                strBuilder.setLength(0);
            }
            newSummary.addCategory(haServiceCategory);
        }
    }

    /**
     * Adds a description row and one rename row. The rename label is "<global name label><global
     * name>;<SID label><name>", where the second value comes from getSourceDB on the target
     * settings.
     */
    private void generateDatabaseRenameSummary(UpgradeDBSettings targetSettings, Summary newSummary)
    {
        Category dbRenameCategory = new Category("DB Rename Category",
                stringResource.getString("SummaryUI.DBRenameCategory"));
        Variable dbRenameDescVariable = new Variable("Rename Category Desc",
                stringResource.getString("SummaryUI.DBRenameCategoryDesc"), "");
        dbRenameCategory.addVariable(dbRenameDescVariable);

        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(stringResource.getString("SummaryUI.DBRenameGlobalNameLabel"))
                  .append(targetSettings.getGlobalDatabaseName()).append(";");
        strBuilder.append(stringResource.getString("SummaryUI.DBRenameSIDLabel"))
                  .append(targetSettings.getSourceDB());

        Variable renameVariable = new Variable("Database Rename", strBuilder.toString(),
                "", "selectDatabase");
        dbRenameCategory.addVariable(renameVariable);

        newSummary.addCategory(dbRenameCategory);
    }

    /**
     * Always adds the EM category; the caller decides whether to call it. Cloud control adds one
     * row. EM Express adds a description row and a port row. All rows link back to
     * configureManagement.
     */
    private void generateEMSummary(EMConfigSettings emConfigSettings, Summary newSummary)
    {
        Category emCategory = new Category("EM Category",
                stringResource.getString("SummaryUI.EMCategory"));
        if(emConfigSettings.isRegisterEMCloudControl()){
            Variable cloudControlVariable = new Variable("EM Cloud Crtl",
                    stringResource.getString("SummaryUI.EMCloudControl"), "", "configureManagement");
            emCategory.addVariable(cloudControlVariable);
        }
        if(Boolean.TRUE.equals(emConfigSettings.isConfigureEMDBExpress())){
            Variable emExpressVariable = new Variable("EM Express",
                    stringResource.getString("SummaryUI.EMExpressDesc"), "", "configureManagement");
            emCategory.addVariable(emExpressVariable);
            // The port is passed to MessageFormat as a String. A numeric argument would be
            // formatted with locale grouping, so 5500 could appear as "5,500".
            Variable emExpressPortVariable = new Variable("EM Express Port",
                    MessageFormat.format(stringResource.getString("SummaryUI.EMExpressPort"),
                            String.valueOf(emConfigSettings.getEMDBExpressPort())),
                    "", "configureManagement");
            emCategory.addVariable(emExpressPortVariable);
        }
        newSummary.addCategory(emCategory);
    }

    /**
     * Starts the category with a description row, then adds one row per selected listener and one
     * for a newly created listener. The category is added only if at least one of those exists.
     * Each label is "<name label><name>;<port label><port>", and every row links back to
     * configureNetwork.
     */
    private void generateListenersSummary(UpgradeSettings upgradeSettings, Summary newSummary)
    {
        List<ListenerSettings> selectedListeners = upgradeSettings.getSelectedListeners();

        Category listenerCategory = new Category("Listeners Category",
                stringResource.getString("SummaryUI.ListenerCategory"));
        Variable listenerCategoryDesc = new Variable("Listener Category Desc Variable",
                stringResource.getString("SummaryUI.ListenerCategoryDesc"), "");
        listenerCategory.addVariable(listenerCategoryDesc);

        boolean addCategory = false;
        String listenerNameLabel = stringResource.getString("SummaryUI.ListenerNameLabel");
        String listenerPortLabel = stringResource.getString("SummaryUI.ListenerPortLabel");
        StringBuilder strBuilder = new StringBuilder();
        if(selectedListeners != null && selectedListeners.size() > 0){
            for(ListenerSettings listener:selectedListeners){
                strBuilder.append(listenerNameLabel).append(listener.getListenerName()).append(";")
                          .append(listenerPortLabel);
                int portNumber;
                try{
                    // A selected listener's port is the first TCP port of its endpoints. It is 0
                    // when the endpoints are null or hold no TCP port, and also when anything in
                    // this block throws InvalidDataException.
                    Listener lsnrObject = listener.getLsnrObject();
                    Endpoints endPoints = lsnrObject.getEndpoints();
                    portNumber = 0;
                    if(endPoints != null && endPoints.getTCPPortArr().length > 0){
                        portNumber = endPoints.getTCPPortArr()[0];
                    }
                    strBuilder.append(String.valueOf(portNumber));
                }
                catch(InvalidDataException e){
                    strBuilder.append(String.valueOf(0));
                }

                Variable listenerVariable = new Variable(listener.getListenerName(), strBuilder.toString(),
                        "", "configureNetwork");
                listenerCategory.addVariable(listenerVariable);
                strBuilder.setLength(0);
            }
            addCategory = true;
        }

        if(upgradeSettings.getCreateListener()){
            // A new listener's port comes straight from its settings rather than from a Listener
            // object.
            ListenerSettings newListener = upgradeSettings.getNewListenerSettings();
            strBuilder.append(listenerNameLabel).append(newListener.getListenerName()).append(";")
                      .append(listenerPortLabel).append(String.valueOf(newListener.getListenerPort()));
            Variable newListenerVariable = new Variable(newListener.getListenerName(), strBuilder.toString(),
                    "", "configureNetwork");
            listenerCategory.addVariable(newListenerVariable);
            addCategory = true;
        }

        // Finally add this category to summary only if user selected or created some listener.
        if(addCategory)
            newSummary.addCategory(listenerCategory);
    }

    /**
     * Adds a single row, and the category itself, only when registration with the directory
     * service is on. The connection string is the row name and is also formatted into the
     * localized label.
     */
    private void generateDSRegistrationSummary(DSRegistrationSettings dsRegistrationSettings, Summary newSummary)
    {
        Category dsCategory = new Category("DS Registration Category",
                stringResource.getString("SummaryUI.DSRegisterCategory"));

        if(dsRegistrationSettings.isRegisterWithDS()){
            String connectionString = dsRegistrationSettings.getDBConnectionString();
            Variable cnVariable = new Variable(connectionString,
                    MessageFormat.format(stringResource.getString("SummaryUI.DSRegisterCN"), connectionString),
                    "", "configureNetwork");
            dsCategory.addVariable(cnVariable);
            newSummary.addCategory(dsCategory);
        }
    }

    /**
     * Picks the rows from the backup type. Existing RMAN gives one row. New RMAN gives a
     * description row plus a location row built from the label text and getRMANBackupLocation.
     * Existing GRP gives the selected restore point formatted into its text, new GRP gives one
     * row, and CUSTOM gives one row. Any other type adds nothing, so the category is dropped. A
     * null backup type makes the switch throw NullPointerException.
     */
    private void generateRecoveryOptionsSummary(RecoverySettings recoverySettings, Summary newSummary)
    {
        Category recoveryCategory = new Category("Recovery Category",
                stringResource.getString("SummaryUI.RecoveryCategory"));

        boolean isExistingBackup = recoverySettings.getIsExistingBackup();
        StringBuilder strBuilder = new StringBuilder();
        switch(recoverySettings.getBackupType()){
            case RMAN:
                if(isExistingBackup){
                    Variable existingRMANDescVariable = new Variable("Existing RMAN Backup Variable",
                            stringResource.getString("SummaryUI.ExistingRMANDesc"), "", "selectRecoveryOptions");
                    recoveryCategory.addVariable(existingRMANDescVariable);
                }
                else{
                    Variable newRMANDescVariable = new Variable("New RMAN Backup Variable",
                            stringResource.getString("SummaryUI.NewRMANDesc"), "");
                    recoveryCategory.addVariable(newRMANDescVariable);

                    strBuilder.append(stringResource.getString("SummaryUI.NewRMANLocationLabel"))
                              .append(recoverySettings.getRMANBackupLocation());
                    Variable newRMANLocationVariable = new Variable("New RMAN Backup Location Variable",
                            strBuilder.toString(), "", "selectRecoveryOptions");
                    recoveryCategory.addVariable(newRMANLocationVariable);
                }
                break;
            case GRP:
                if(isExistingBackup){
                    Variable existingGRPVariable = new Variable("Existing GRP Variable",
                            MessageFormat.format(stringResource.getString("SummaryUI.ExistingGRPDesc"), recoverySettings.getSelectedGRP()),
                            "", "selectRecoveryOptions");
                    recoveryCategory.addVariable(existingGRPVariable);
                }
                else{
                    Variable newGRPVariable = new Variable("New GRP Variable",
                            stringResource.getString("SummaryUI.NewGRPDesc"), "", "selectRecoveryOptions");
                    recoveryCategory.addVariable(newGRPVariable);
                }
                break;
            case CUSTOM:
                Variable customBackupVariable = new Variable("Custom Backup Variable",
                        stringResource.getString("SummaryUI.CustomBackupDesc"),
                        "", "selectRecoveryOptions");
                recoveryCategory.addVariable(customBackupVariable);
                break;
            default:
                break;
        }

        // The category is added only when one of the cases above wrote a row.
        List<Variable> recoveryVariables = recoveryCategory.getVariables();
        // Finally add it to summary only if user selected anything...
        if(recoveryVariables != null && recoveryVariables.size() > 0)
            newSummary.addCategory(recoveryCategory);
    }

    /**
     * Lists prerequisite results from PrereqChecker's pre-upgrade job that are neither separators
     * nor SUCCESS. Each row has an empty name, the status text as its label, and the description
     * and containers joined by a space as its value. If every check passed or there are no
     * results, the category is omitted.
     */
    private void generatePreUpgradeValidationSummary(UpgradeSettings upgradeSettings, Summary newSummary)
    {
        Category preValCategory = new Category("Pre Val Category",
                stringResource.getString("SummaryUI.PreValCategory"));
        boolean addCategory = false;
        List<PrereqResult> prereqResults = PrereqChecker.INSTANCE.getPreupradeJob().getResult();
        if(prereqResults != null && prereqResults.size() > 0){
            for(PrereqResult result:prereqResults){
                if(result.isSeparator()
                        || result.getStatus() == PrereqResult.Status.SUCCESS)
                    continue;

                Variable preReq = new Variable("", result.getStatus().toString(),
                        result.getDescription() + " " + result.getContainers());
                preValCategory.addVariable(preReq);
                addCategory = true;
            }
        }

        // Finally add this category to summary only if some check did not succeed.
        if(addCategory)
            newSummary.addCategory(preValCategory);
    }

    /**
     * Always adds two rows, the diagnostic path and the audit path, each labeled by localized text
     * and linked back to targetState. Callers only reach it when didDiagsAuditPathsChanged returns
     * true.
     */
    private void generateDiagsAuditFileSummary(UpgradeSettings upgradeSettings, Summary newSummary, String targetState)
    {
        Category newDiagsAuditPathCategory = new Category("Diags and Audit File Category",
                stringResource.getString("SummaryUI.DiagsAuditCategory"));

        // Set new Diagnostic location
        String variableName = stringResource.getString("SummaryUI.NewDiagsPath");
        Variable newDiagsPathVariable = new Variable(variableName, variableName,
                upgradeSettings.getDiagnosticPath(), targetState);
        newDiagsAuditPathCategory.addVariable(newDiagsPathVariable);

        // Set new Audit file location
        variableName = stringResource.getString("SummaryUI.NewAuditPath");
        Variable newAuditPathVariable = new Variable(variableName, variableName,
                upgradeSettings.getAuditFilePath(), targetState);
        newDiagsAuditPathCategory.addVariable(newAuditPathVariable);

        newSummary.addCategory(newDiagsAuditPathCategory);
    }

    /**
     * Adds one row for each chosen option: parallel upgrade, object recompile, time zone upgrade,
     * statistics gathering and read-only user tablespaces. The category is added only if at least
     * one row was written.
     */
    private void generateUpgradeOptionsSummary(UpgradeSettings upgradeSettings, Summary newSummary)
    {
        Category upgradeOptionsCategory = new Category("Upgrade Options Category",
                stringResource.getString("SummaryUI.UpgradeOptionsCategory"));
        boolean addCategory = false;

        String upgradeParallelismLevel = upgradeSettings.getUpgradeParallelismLevel();
        // The parallelism value is compared as text. Null, empty or exactly "1" gives no row,
        // while "4" shows the parallel option.
        if(upgradeParallelismLevel != null && !upgradeParallelismLevel.isEmpty() &&
                !upgradeParallelismLevel.equals("1")){
            Variable newUpgradeOptionVariable = new Variable("Parallel Upgrade Option Variable",
                    stringResource.getString("SummaryUI.upgradeParallelismOption"),
                    "", "selectUpgradeOptions");
            upgradeOptionsCategory.addVariable(newUpgradeOptionVariable);
            addCategory = true;
        }

        if(upgradeSettings.getIsObjectRecompileSelected()){
            Variable newUpgradeOptionVariable = new Variable("Recompile Objects Option Variable",
                    stringResource.getString("SummaryUI.enableRecompileOption"), "",
                    "selectUpgradeOptions");
            upgradeOptionsCategory.addVariable(newUpgradeOptionVariable);
            addCategory = true;
        }

        if(upgradeSettings.getIsTimezoneUpgradeSelected()){
            Variable newUpgradeOptionVariable = new Variable("Upgrade Timezone Option Variable",
                    stringResource.getString("SummaryUI.upgradeTimezoneOption"), "",
                    "selectUpgradeOptions");
            upgradeOptionsCategory.addVariable(newUpgradeOptionVariable);
            addCategory = true;
        }

        if(upgradeSettings.getIsGatherStatisticsSelected()){
            Variable newUpgradeOptionVariable = new Variable("Gather Statistics Option Variable",
                    stringResource.getString("SummaryUI.gatherStatisticsOption"), "",
                    "selectUpgradeOptions");
            upgradeOptionsCategory.addVariable(newUpgradeOptionVariable);
            addCategory = true;
        }

        if(upgradeSettings.getIsUserTablespaceReadOnlySelected()){
            Variable newUpgradeOptionVariable = new Variable("User Tablespaces Option Variable",
                    stringResource.getString("SummaryUI.tableSpacetoROOption"), "",
                    "selectUpgradeOptions");
            upgradeOptionsCategory.addVariable(newUpgradeOptionVariable);
            addCategory = true;
        }

        // Finally add it to summary only if user selected some upgrade option
        if(addCategory)
            newSummary.addCategory(upgradeOptionsCategory);
    }

    /**
     * Reports whether the user's diagnostic or audit path differs from the value the loader
     * provides for the same database. Both paths on upgradeSettings must be non-null, since new
     * File(null) throws.
     */
    private boolean didDiagsAuditPathsChanged(UpgradeSettings upgradeSettings)
    {
        boolean changeDetected = false;
        // A scratch bean receives the loaded paths, so the user's choices held in upgradeSettings
        // stay as they are.
        UpgradeSettings testUpgradeSettings = new UpgradeSettings();
        UpgradeDBSettings sourceSettings = upgradeSettings.getSourceSettings();
        // The scratch bean shares the same source and target settings objects as the live
        // settings.
        testUpgradeSettings.setSourceSettings(upgradeSettings.getSourceSettings());
        testUpgradeSettings.setTargetSettings(upgradeSettings.getTargetSettings());
        UpgradeSettingsBeanLoader upgradeSettingsBeanLoader =
                (UpgradeSettingsBeanLoader) UpgradeBeanLoaderFactory.getInstance().createBeanLoader(
                        UpgradeSettingsBeanLoader.class.getName(),
                        sourceSettings.getOracleHome(),
                        sourceSettings.getSourceDB(),
                        sourceSettings.getSysDBAUserName(),
                        sourceSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
                        upgradeSettings.getIsTestModeEnabled());
        // The loader is built from the source home, database name, SYSDBA credentials and the
        // test-mode flag, then pointed at the scratch bean before loading.
        upgradeSettingsBeanLoader.setBean(testUpgradeSettings);
        upgradeSettingsBeanLoader.loadAuditFilePath();
        upgradeSettingsBeanLoader.loadDiagnosticPath();
        File targetDiagsFilePointer = new File(upgradeSettings.getDiagnosticPath());
        File targetAuditFilePointer = new File(upgradeSettings.getAuditFilePath());
        File testDiagsFilePointer = new File(testUpgradeSettings.getDiagnosticPath());
        File testAuditFilePointer = new File(testUpgradeSettings.getAuditFilePath());

        // File.equals compares the abstract pathnames without touching the file system, so two
        // spellings of the same directory, such as relative and absolute, count as a change. A
        // difference in either path is enough to return true.
        if(!targetDiagsFilePointer.equals(testDiagsFilePointer)){
            changeDetected = true;
        }
        if(!targetAuditFilePointer.equals(testAuditFilePointer)){
            changeDetected = true;
        }

        return changeDetected;
    }
}
