/*
 * Wraps a TemplatePropertiesPane as a flow view. A listener registered at construction keeps the
 * latest TemplateSettings published under "oracle.assistants.dbca.templateCreationSettings". On
 * load the page shows the settings already stored in TemplateConfigSettings, falling back to that
 * proposal. On input it builds the template file path from the folder and name with the clone or
 * structure extension, stores the settings back, and for a clone template also sets the jar file
 * path.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.io.File;

import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;

import oracle.assistants.dbca.action.PostCreateTemplateOptionAction;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The new template's name, folder and description (and, for a template with datafiles, its
 * backup beside it), as TemplateMgmtValidator and the template's mapper read them.
 */
@ViewDef(id = "TemplatePropertiesUI")
public class TemplatePropertiesUI implements View {

    private final TemplatePropertiesPane pane = new TemplatePropertiesPane();
    /** The new template's default name and place, as the template operation's page works them out. */
    private TemplateSettings proposed;

    public TemplatePropertiesUI() {
        // proposed stays null until the first event arrives. If none has arrived by load and
        // nothing is stored, the fields keep whatever they held.
        AssistantPropertyChangeSupport.getInstance().addPropertyChangeListener("oracle.assistants.dbca.templateCreationSettings",
            evt -> proposed = (TemplateSettings) evt.getNewValue());
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            TemplateSettings template = flowContext.getBean(TemplateConfigSettings.class).getTemplateCreationSettings();
            if (template == null) {
                template = proposed;
            }
            if (template != null) {
                pane.setTemplateName(template.getName());
                if (template.getPath() != null) {
                    // The path names the template file, so only its folder is shown; for example,
                    // /t/My.dbt shows /t. A bare file name has no parent, and the null shows as an
                    // empty field.
                    pane.setTemplateLocation(new File(template.getPath()).getParent());
                }
                pane.setDescription(template.getDescription());
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        TemplateConfigSettings settings = flowContext.getBean(TemplateConfigSettings.class);
        // The stored object is reused, so any of its values not set below keep what they held.
        TemplateSettings template = settings.getTemplateCreationSettings() != null ? settings.getTemplateCreationSettings()
            : new TemplateSettings();
        // A clone is either a from-database clone or a copy of a selected clone template. A
        // structure-only from-database type, or a from-template type with no selection or a
        // non-clone selection, gives a structure template.
        boolean clone = settings.getTemplateCreationType() == TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB
            || (settings.getTemplateCreationType() == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE
                && settings.getSelectedTemplateSettings() != null && settings.getSelectedTemplateSettings().isClone());
        String location = pane.getTemplateLocation();
        template.setName(pane.getTemplateName());
        // The name is applied to the folder first, then the extension matching the template kind.
        template.setPath(TemplateUtil.getInstance().updateTemplateExtension(
            TemplateUtil.getInstance().updateTemplateFileName(location, pane.getTemplateName()),
            clone ? TemplateUtil.CLONE_TEMPLATE_EXTENTION : TemplateUtil.STRUCT_ONLY_TEMPALTE_EXTENTION));
        template.setDescription(pane.getDescription());
        template.setClone(clone);
        // Storing the object is what puts a newly made TemplateSettings into the bean on the first
        // pass.
        settings.setTemplateCreationSettings(template);
        // A structure template leaves any jar file path set earlier unchanged.
        if (clone) {
            // the datafiles' backup goes beside the template, named after it
            settings.setJarFilePath(PostCreateTemplateOptionAction.buildJarFilePath(location, template));
        }
    }

    @Override
    public Component getView() {
        return pane;
    }

    @Override
    public void localize(FlowContext flowContext) {
        pane.localize();
    }
}
