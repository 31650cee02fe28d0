/*
 * Normalises the name and path of a template about to be created and picks which
 * template-management step follows. execute falls back to "dbca_template_" plus the driver's
 * session timestamp and takes the path from a name that contains a separator. It fills a default
 * path in the template creation directory, strips a .dbc or .dbt extension, turns underscores into
 * spaces, and publishes the settings in a property change event. transition routes to deletion or
 * creation by the chosen management type.
 */
package oracle.assistants.dbca.action;

import java.io.File;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.driver.DBConfigDriver;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class TemplateMgmtAction extends DefaultAction {
    /**
     * Default constructor
     */
    public TemplateMgmtAction() {
        super();
    }

    public void execute(FlowContext flowContext) {
        TemplateConfigSettings templateConfigSettings =
            (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);
        TemplateSettings templateCreationSettings = templateConfigSettings.getTemplateCreationSettings();
        // Set the default name to a valid template name
        String defaultTemplateName =
            "dbca_template_" + ((DBConfigDriver)DBConfigDriver.getInstance()).getSessionTimeStamp();

        if (null != templateCreationSettings) {
            String templateName = templateCreationSettings.getName();
            // A null or blank name falls back to the timestamped default.
            if (null == templateName || templateName.trim().isEmpty()) {

                templateName = defaultTemplateName;

            } else {
                // A name holding a path separator is treated as a full path. It becomes the path
                // if none was set, and the name keeps only what
                // DBStorageLocationHelper.getFileName returns for it.
                if (templateName.contains(File.separator)) {

                    if (null == templateCreationSettings.getPath() ||
                        templateCreationSettings.getPath().trim().isEmpty()) {
                        templateCreationSettings.setPath(templateName);
                    }
                    templateName = DBStorageLocationHelper.getFileName(templateName);
                }
            }

            if (null == templateCreationSettings.getPath() || templateCreationSettings.getPath().trim().isEmpty()) {
                // Runs before the extension and underscores are handled. The default path
                // therefore keeps the name as typed, for example "my_tmpl.dbc" in the default
                // directory, while the stored name becomes "my tmpl".
                templateCreationSettings.setPath(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome(),
                                                                                                          false) +
                                                 File.separator + templateName);
            }
            if (templateName.endsWith(".dbc")) {
                // Remove .dbc extension
                templateName = templateName.substring(0, templateName.lastIndexOf("dbc") - 1);
            } else if (templateName.endsWith(".dbt")) {
                templateName = templateName.substring(0, templateName.lastIndexOf("dbt") - 1);
            }
            // Replacing _ with spaces
            templateName = templateName.replaceAll("_", " ");
            templateCreationSettings.setName(templateName);
        } else {
            // With no creation settings present, a new object is built from defaults using the
            // single-argument directory lookup; it reaches other code only through the event fired
            // below.
            templateCreationSettings = new TemplateSettings();
            templateCreationSettings.setPath(TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()) +
                                             File.separator + defaultTemplateName);
            templateCreationSettings.setName(defaultTemplateName.replaceAll("_", " "));
        }
        // Listeners receive the settings object as the new value, with null as the old value.
        AssistantPropertyChangeSupport.getInstance().firePropertyChange("oracle.assistants.dbca.templateCreationSettings",
                                                                        null, templateCreationSettings);
    }

    @Override
    public Route transition(FlowContext flowContext) {
        TemplateConfigSettings templateConfigSettings =
            (TemplateConfigSettings)flowContext.getBean(TemplateConfigSettings.class);
        // Setting default route
        String route = "success";
        // DELETE_TEMPLATE goes to "DELTMPL"; every other type, null included, goes to
        // "CREATETMPL".
        if (TemplateMgmtType.DELETE_TEMPLATE == templateConfigSettings.getTemplateMgmtType()) {
            route = "DELTMPL";
        } else {
            route = "CREATETMPL";
        }
        return (new Route(route));
    }
}
