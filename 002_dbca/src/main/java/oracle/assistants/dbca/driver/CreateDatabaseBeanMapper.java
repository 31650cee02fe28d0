package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.backend.TemplateManager;

/**
 * Maps the creation of a database into the Host: the mode (create the database, write its
 * scripts, or both), the template it is made from (read into the Host first), then the settings
 * over the template's values: names, passwords, cluster placement, parameters, the container and
 * its pluggable databases, the files' final locations, scripts, listener and directory service,
 * and the template to save from it when one is asked for.
 */
public class CreateDatabaseBeanMapper implements BeanMapper
{
    private static final Logger logger = Logger.getLogger(CreateDatabaseBeanMapper.class.getName());

    @Override
    public void mapBeans(DBConfigToolSettings dbConfigToolSettings)
    {
        Host host = Host.getInstance();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        TemplateConfigSettings templateConfigSettings = dbConfigSettings.getTemplateConfigSettings();
        TemplateSettings template = templateConfigSettings.getSelectedTemplateSettings();

        // A bit mask: both modes may be set, and it stays zero when neither flag is on.
        int modes = 0;
        if (dbConfigSettings.isCreateDB())
        {
            modes |= Host.MODE_CREATE_DATABASE;
        }
        if (dbConfigSettings.isGenerateScript())
        {
            modes |= Host.MODE_GENERATE_SCRIPTS;
        }
        host.setModes(modes);

        // The template's values first; the settings are put over them below.
        TemplateManager templateManager = host.getTemplateManager();
        File templateFile = new File(replaceVariables(template.getPath()));
        // The template's folder, ending in a separator.
        templateManager.setDefaultTemplateLocation(templateFile.getParent() + File.separator);
        templateManager.setCurrentTemplate(templateName(templateFile), template.isClone());
        templateManager.setOnlineBackupTemplate(template.isOnlineBackupTemplate());
        StorageSettings storage = dbSettings.getStorageSettings();
        // A jar file is set only for a clone template with a non-empty jar name.
        if (template.isClone() && storage != null && storage.getCloneDatafileSettings() != null
            && storage.getCloneDatafileSettings().getJarFile() != null && !storage.getCloneDatafileSettings().getJarFile().isEmpty())
        {
            templateManager.setJarFileName(replaceVariables(storage.getCloneDatafileSettings().getJarFile()));
        }
        // Loading must come before the mappers below, which write the settings over the template's
        // values; loading later would overwrite them.
        templateManager.loadCurrentTemplate(host);

        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        // TRUE always makes a container database and FALSE never does; only UNKNOWN takes the
        // answer from the template.
        boolean cdb = dbConfigSettings.isCreateCDB() == BooleanType.TRUE
            || (dbConfigSettings.isCreateCDB() == BooleanType.UNKNOWN && template.isCDBTemplate());
        host.getCommonAttributes().setIsCDB(cdb);
        if (cdb)
        {
            // Pluggable databases are mapped only when a container database is made.
            commonBeanMapper.mapPDBsForDBCreation(dbConfigToolSettings, host);
        }
        new StorageSettingsMapper().mapToOldBean(dbConfigToolSettings, host);
        commonBeanMapper.mapScripts(dbConfigToolSettings, host);
        commonBeanMapper.mapDSRegistration(dbConfigToolSettings);

        // The listener of -createListener is made by the listener step the step manager runs first
        // (from the settings set above); the Host's own listener parameters stay unset so that the
        // restore of a clone does not make a second, default listener.

        // A template saved from the settings of the new database.
        TemplateSettings newTemplate = templateConfigSettings.getTemplateCreationSettings();
        // A template is saved only when one is asked for and its path is given; its folder is the
        // path's parent.
        if (templateConfigSettings.isCreateTemplate() && newTemplate != null && newTemplate.getPath() != null)
        {
            File file = new File(replaceVariables(newTemplate.getPath()));
            host.setTemplateDirectory(file.getParent());
            host.setTemplateName(newTemplate.getName());
            host.setTemplateDesc(newTemplate.getDescription());
        }
    }

    /** The template's name from its file: the name up to the first dot, '_' read as a space. */
    static String templateName(File templateFile)
    {
        String name = templateFile.getName();
        if (name.indexOf('.') != -1)
        {
            name = name.substring(0, name.indexOf('.'));
        }
        return name.replaceAll("_", " ");
    }

    static String replaceVariables(String text)
    {
        try
        {
            return VariableCollectionUtil.getInstance().replaceVariables(text);
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "Cannot replace the variables of " + text, e);
            ExceptionManager.handle(e);
            // On failure the text comes back with its variables unreplaced, so callers still get a
            // path to use.
            return text;
        }
    }
}
