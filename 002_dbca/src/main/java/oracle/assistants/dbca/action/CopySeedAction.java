/*
 * Turns a source seed template and a target template, both named by command-line arguments, into
 * settings for creating a template from a template. The source seed is loaded into the shared
 * DBConfigToolSettings first. The database-level settings it filled are then reset, and the target
 * template is loaded over them. After that, tempfile sizes, memory management type and the sample
 * schema option are forced to fixed values. Finally, the template configuration is pointed at the
 * target template and at the datafile jar given on the command line.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.MemorySettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * This CopySeedAction is used for copying one seed (source seed) to another
 * seed (target seed) using a template.
 */
public class CopySeedAction extends DefaultAction {
    public CopySeedAction() {
        super();
    }

    /**
     * Loads the source seed and the target template into the DB Configuration Tool
     * settings and prepares them for creating a template from a template.
     *
     * @param flowContext the FlowContext object representing the flow context
     */
    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        // The run is marked as template management before the try block, so this stays set even
        // when loading a template fails below.
        dbConfigToolSettings.setDBOperationType(DBOperationType.MANAGE_TEMPLATE);

        try {
            // The target comes from the templateName argument and the source from sourceSeed;
            // getTemplateSettings returns null for either when its argument is missing or empty.
            TemplateSettings dbtTemplateSettings = getTemplateSettings("templateName");
            TemplateSettings dbcTemplateSettings = getTemplateSettings("sourceSeed");

            TemplateUtil templateUtil = TemplateUtil.getInstance();
            // The source seed goes in first so that the resets below and the later target load act
            // on the values it left.
            templateUtil.loadTemplateDataToBean(dbcTemplateSettings, dbConfigToolSettings);

            InitParamCollection initParamCollection =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();

            // Init params, DB options, DB type, connection limit, memory, character set, archive
            // mode and init file are emptied between the two loads, so these settings start blank
            // before the target template is loaded.
            initParamCollection.setInitParams(new HashMap<>());

            dbConfigToolSettings.getDbConfigSettings().getDbSettings().setDbOptionMap(new HashMap<DBOptionType,
                                                                                                  DBOptionSettings>());

            dbSettings.setDbType(null);
            dbSettings.setMaxUserConn(0);
            // The new MemorySettings is given the same init-param collection that was just
            // emptied.
            dbSettings.setMemorySettings(new MemorySettings(initParamCollection));
            dbSettings.setCharacterSettings(new CharacterSetSettings());
            dbSettings.setEnableArchive(false);
            dbSettings.setInitParamFile(new String());

            templateUtil.loadTemplateDataToBean(dbtTemplateSettings, dbConfigToolSettings);
            StorageSettings storageSettings =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getStorageSettings();

            CloneTempfileSettings tempFileSettings = storageSettings.getCloneTempfileSettings();

            // Every tempfile of the clone settings gets a fixed size of 20 MB; a null settings
            // object or a null or empty list leaves nothing to change.
            if ((tempFileSettings != null)
                && ((tempFileSettings.getTempfiles() != null) && (!tempFileSettings.getTempfiles().isEmpty()))) {
                for (StorageFile storageFile : tempFileSettings.getTempfiles()) {
                    storageFile.setSize(new Size(20L, SizeUnitType.MB));
                }
            }
            //set ASMM
            if ((dbConfigToolSettings.getDbConfigSettings() != null) &&
                (dbConfigToolSettings.getDbConfigSettings().getDbSettings() != null)) {
                // Memory management is forced to ASMM whatever the templates held; a null config,
                // db settings or memory settings object skips this without error.
                MemorySettings memorySettings =
                    dbConfigToolSettings.getDbConfigSettings().getDbSettings().getMemorySettings();
                if (memorySettings != null) {
                    memorySettings.setMemoryMgmtType(MemoryMgmtType.ASMM);
                }

            }

            //Reset SampleSchema
            Map<DBOptionType, DBOptionSettings> dbOptionMap =
                dbConfigToolSettings.getDbConfigSettings().getDbSettings().getDbOptionMap();
            // The sample schema option is switched off only if the loaded option map holds an
            // entry for it; a null map or missing entry is left alone.
            if (dbOptionMap != null) {
                DBOptionSettings sampleSchema = dbOptionMap.get(DBOptionType.SAMPLE_SCHEMA);
                if (sampleSchema != null) {
                    sampleSchema.setEnableOption(false);
                }
            }

            TemplateConfigSettings templateConfigSettings =
                dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings();
            // The target template becomes the one to create, built from a template, with datafiles
            // taken from the jar named by the datafileJarLocation argument.
            templateConfigSettings.setTemplateCreationSettings(dbtTemplateSettings);
            templateConfigSettings.setTemplateMgmtType(TemplateMgmtType.CREATE_TEMPLATE);
            templateConfigSettings.setTemplateCreationType(TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE);
            templateConfigSettings.setJarFilePath(getCliArg("datafileJarLocation"));
        } catch (AssistantException e) {
            // A failure is reported and execute returns normally; settings changed before the
            // failure keep their new values.
            ExceptionManager.report(e);
        }
    }

    /**
     * Retrieves the template settings based on the provided CLI argument for template.
     *
     * @param cliArgForTemplate The CLI argument for the template.
     * @return The TemplateSettings object containing the template settings.
     * @throws AssistantException If an error occurs while retrieving the template settings.
     */
    private TemplateSettings getTemplateSettings(String cliArgForTemplate) throws AssistantException {
        // The argument value is either a bare template name or a path, and any value containing
        // the platform separator counts as a path.
        String templateNameOrFile = getCliArg(cliArgForTemplate);
        String templateLocation = getCliArg("templateLocation");
        TemplateUtil templateUtil = null;

        // A non-empty templateLocation argument, after variable substitution, selects the
        // TemplateUtil instance used for lookup; otherwise the default instance is used.
        if ((null != templateLocation) && (!templateLocation.isEmpty())) {
            templateUtil =
                    TemplateUtil.getInstance(VariableCollectionUtil.getInstance().replaceVariables(templateLocation));
        } else {
            templateUtil = TemplateUtil.getInstance();
        }

        TemplateSettings settings = null;
        if ((null != templateUtil) && (templateNameOrFile != null) && (!templateNameOrFile.isEmpty())) {

            // On Unix, "/opt/t/seed.dbc" contains "/" and is opened after variable substitution,
            // while "seed.dbc" has no separator and becomes the default template directory plus
            // "/seed.dbc", with no substitution applied.
            if (templateNameOrFile.indexOf(File.separator) != -1) {
                settings =
                        templateUtil.constructTemplateObject(new File(VariableCollectionUtil.getInstance().replaceVariables(templateNameOrFile)));
            } else {
                settings =
                        templateUtil.constructTemplateObject(new File(templateUtil.getDefaultTemplateDirectory() +
                                                                      File.separator + templateNameOrFile));
            }
        }
        // Null when the argument is missing or empty.
        return settings;
    }

  /**
   * Get CLI argument.
   * 
   * @param cliArgName argument name
   * @return argument value
   */
  private String getCliArg(String cliArgName)
  {
    // Returns whatever CommandLineArgumentHandler holds for the name; the callers above treat null
    // and empty as absent.
    return CommandLineArgumentHandler.getInstance().getArgumentValue(cliArgName);
  }
}
