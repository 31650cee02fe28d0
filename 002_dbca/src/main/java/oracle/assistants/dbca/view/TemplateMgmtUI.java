/*
 * Maps one three-way choice to and from TemplateConfigSettings. On load, the stored management and
 * creation types pick the option. On input, the option sets the management type and, for creation,
 * the creation type.
 */
package oracle.assistants.dbca.view;

import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The template operation: a new template from an existing template or from an existing database,
 * or the deletion of a template, as TemplateMgmtAction and the template pages after it read it.
 */
@ViewDef(id = "TemplateMgmtUI")
public class TemplateMgmtUI extends PlainView {

    /**
     * The option values are compared with ==, so they match only when getChoice hands back these
     * same String instances.
     */
    private static final String FROM_TEMPLATE = "fromTemplate";
    private static final String FROM_DATABASE = "fromDatabase";
    private static final String DELETE = "delete";

    public TemplateMgmtUI() {
        pane.addChoice("templateOperation", "Select the template operation that you want to perform.",
                       new Object[] { FROM_TEMPLATE, FROM_DATABASE, DELETE },
                       new String[] { "Create a database template from an existing template",
                                      "Create a database template from an existing database",
                                      "Delete a database template" });
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            TemplateConfigSettings settings = flowContext.getBean(TemplateConfigSettings.class);
            // Delete wins over any creation type, and either from-database type selects
            // FROM_DATABASE. Any other state, such as from-template, makes no setChoice call and
            // leaves the pane's current choice as it is.
            if (settings.getTemplateMgmtType() == TemplateMgmtType.DELETE_TEMPLATE) {
                pane.setChoice("templateOperation", DELETE);
            } else if (settings.getTemplateCreationType() == TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB
                       || settings.getTemplateCreationType() == TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB) {
                pane.setChoice("templateOperation", FROM_DATABASE);
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        TemplateConfigSettings settings = flowContext.getBean(TemplateConfigSettings.class);
        Object choice = pane.getChoice("templateOperation");
        // Any choice other than DELETE, null included, counts as creation.
        settings.setTemplateMgmtType(choice == DELETE ? TemplateMgmtType.DELETE_TEMPLATE : TemplateMgmtType.CREATE_TEMPLATE);
        // A null choice sets CREATE_TEMPLATE above but matches neither branch, so the creation
        // type stays as it was.
        if (choice == FROM_TEMPLATE) {
            settings.setTemplateCreationType(TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE);
        } else if (choice == FROM_DATABASE && settings.getTemplateCreationType() != TemplateCreationType.CREATE_CLONE_TEMPLATE_FROM_DB) {
            // the database's page tells whether its data go with it
            settings.setTemplateCreationType(TemplateCreationType.CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB);
        }
    }
}
