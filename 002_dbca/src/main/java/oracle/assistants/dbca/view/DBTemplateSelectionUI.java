/*
 * A flow view that wraps a template selection pane in a GridBag panel so the user can choose a
 * database template. The constructor adds the pane and a glue filler to the panel and registers a
 * listener that shows template details when the pane fires its view-details event. On INIT it
 * records the database config type, which that listener reads later, and loads templates from the
 * folder of the previously selected template, or from the default path. processInput stores the
 * pane's selection, or null, in TemplateConfigSettings. localize picks a description text only for
 * template create or delete operations.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.EnumSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JPanel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.bean.enums.TemplateMgmtType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * View to select DB template.
 */
@ViewDef(
        id = "DBTemplateSelectionUI"
)

public class DBTemplateSelectionUI implements View {

    private static Logger logger = Logger.getLogger(DBTemplateSelectionUI.class.getName());

    private JPanel dbTemplateSelectionPanel;
    private TemplateSelectionPane templateSelectionPane;
    /**
     * Stays null until the first INIT; the details listener treats null as single instance.
     */
    private DBConfigType dbConfigType;

    public DBTemplateSelectionUI() {
        logger.log(Level.INFO, "DBTemplateSelectionUI Entering Constructor");

        dbTemplateSelectionPanel = new JPanel();
        dbTemplateSelectionPanel.setLayout(new GridBagLayout());
        templateSelectionPane = new TemplateSelectionPane();
        LayoutUtils.addComponent(templateSelectionPane, dbTemplateSelectionPanel, 0, 0, 1, 1, 1, 18, 1.0, 1.0);
        LayoutUtils.addComponent(Box.createGlue(), dbTemplateSelectionPanel, 0, 2, 1, 1, 0, 18, 1.0, 0.0);
        // The help id is set once here, before any templates are loaded.
        templateSelectionPane.setTemplateDiscoveryPathHelpId("DBTemplateSelectionUI.templateDiscoveryPath");
        //Register listener
        templateSelectionPane.addPropertyChangeListener(
                "TemplateSelectionPane.template.viewDetails.selected", new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        // Details are shown in the multi-node context for a cluster config type,
                        // else (single instance, or none chosen) in the single-instance one.
                        templateSelectionPane.showTemplateDetails(templateSelectionPane.getTemplateForViewDetails(), EnumSet.of(dbConfigType == null || dbConfigType == DBConfigType.SI ? TemplateDetailsConstructor.TemplateConversionContext.SINGLE_INSTANCE : TemplateDetailsConstructor.TemplateConversionContext.MULTI_NODE));
                    }
                }
        );

        logger.log(Level.INFO, "DBTemplateSelectionUI Exiting Constructor");
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        switch (eventType) {
            case INIT:
                // Read again on each INIT so the details listener uses the current config type
                // rather than one captured in the constructor.
                dbConfigType = ((DBSettings) flowContext.getBean(DBSettings.class)).getDbConfigType();
                TemplateConfigSettings configSettings = (TemplateConfigSettings) flowContext.getBean(TemplateConfigSettings.class);
                TemplateSettings templateSettings = configSettings.getSelectedTemplateSettings();
                String templateLocation;
                String templateParentDir;
                //Check previously selected template to list templates from that location
                if (null != templateSettings) {
                    templateLocation = templateSettings.getPath();
                    // A null or empty stored path falls back to the default template path, just as
                    // when no template was stored.
                    if (templateLocation != null && !templateLocation.isEmpty()) {
                        try {
                            // Variables in the stored path are expanded before the parent is
                            // taken. If expansion throws AssistantException, it is logged, no
                            // templates are loaded by this call, and there is no fallback to the
                            // default path.
                            templateLocation = VariableCollectionUtil.getInstance().replaceVariables(templateLocation);
                            File templateFile = new File(templateLocation);
                            // Example: a stored path "/t/General.dbc" gives the parent "/t", and
                            // every template in that folder is listed.
                            templateParentDir = templateFile.getParent();
                            templateSelectionPane.loadTemplates(templateParentDir);
                            // The selection is applied after loadTemplates, so it targets the list
                            // that was just loaded.
                            templateSelectionPane.setSelectedTemplate(templateSettings);
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING, "Exception occurred while replacing variable in template location:" + templateLocation, e);
                        }
                    } else {
                        logger.log(Level.INFO, "Template location is not specified. So loading templates from default template direcotry");
                        templateSelectionPane.loadTemplateFromDefaultPath();
                    }
                } else {
                    logger.log(Level.INFO, "Template is not specified to select. So loading templates from default template direcotry");
                    templateSelectionPane.loadTemplateFromDefaultPath();
                }

                // Only INIT is handled; LOAD and other events leave the pane's state as the user
                // left it.
                break;
        }
    }

    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        TemplateConfigSettings templateConfigSettings = (TemplateConfigSettings) flowContext.getBean(TemplateConfigSettings.class);
        //if any template selected, persist template
        if (templateSelectionPane.getSelectedTemplate() != null) {
            // The pane's selected TemplateSettings object is stored as is; the log then reads its
            // path back from the bean.
            templateConfigSettings.setSelectedTemplateSettings(templateSelectionPane.getSelectedTemplate());
            logger.log(Level.INFO, "Template selected:" + templateConfigSettings.getSelectedTemplateSettings().getPath());
        } else {
            // Storing null clears any template kept from an earlier visit.
            templateConfigSettings.setSelectedTemplateSettings(null);
            logger.log(Level.INFO, "No templates selected");
        }
    }

    @Override
    public Component getView() {
        return dbTemplateSelectionPanel;
    }

    @Override
    public void localize(FlowContext flowContext) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // Stays empty for every operation other than MANAGE_TEMPLATE, so the pane is then
        // localized with "".
        String text = "";

        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);

        if (dbConfigToolSettings.getDBOperationType() == DBOperationType.MANAGE_TEMPLATE) {
            // Any template management type other than CREATE_TEMPLATE, null included, gets the
            // delete description.
            if (dbConfigToolSettings.getDbConfigSettings().getTemplateConfigSettings().getTemplateMgmtType() == TemplateMgmtType.CREATE_TEMPLATE) {
                text = resource.getString("DBTemplateSelectionUI.createTempalte.templateSelection.desc", "");
            } else {
                text = resource.getString("DBTemplateSelectionUI.deleteTemplate.templateSelection.desc", "");
            }
        }
        templateSelectionPane.localize(text);
    }
}
