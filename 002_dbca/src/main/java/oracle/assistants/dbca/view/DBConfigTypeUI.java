/*
 * Shows a wizard page where the user picks the database configuration type, the deployment type
 * and a template, by stacking two panes in one panel. On INIT it fills the panes from the
 * DBSettings and DBConfigSettings beans in the flow context. If nothing is stored, it falls back
 * to what the Oracle home supports and to the default template directory. processInput copies the
 * selections back into those beans. buildUI runs in the constructor, so the panes exist before any
 * event, getView or localize call.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

@ViewDef(id = "DBConfigTypeUI")
public class DBConfigTypeUI implements View {
    private static final Logger logger = Logger.getLogger(DBConfigTypeUI.class.getName());
    /**
     * The pane fields are created once in buildUI and kept for the view's lifetime, so INIT and
     * processInput always work on the same components.
     */
    private DBConfigTypePane dbConfigTypePane;
    private TemplateSelectionPane templateSelectionPane;
    private JPanel dbConfigMainPane;

    /**
     * The UI is built here, so getView returns a filled panel even before any flow event arrives.
     */
    public DBConfigTypeUI() {
        buildUI();
    }

    protected void buildUI() {
        dbConfigTypePane = new DBConfigTypePane();
        templateSelectionPane = new TemplateSelectionPane();
        dbConfigMainPane = new JPanel();
        dbConfigMainPane.setLayout(new GridBagLayout());

        // The config type pane has zero weights and keeps its natural height. The template pane
        // (weighty 4.0) takes the spare vertical space. The glue in row 2 has weighty 0 and so
        // only absorbs horizontal slack.
        LayoutUtils.addComponent(dbConfigTypePane, dbConfigMainPane, 0, 0, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(5, 0, 15, 0));
        LayoutUtils.addComponent(templateSelectionPane, dbConfigMainPane, 0, 1, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 4.0, new Insets(5, 0, 0, 0));
        LayoutUtils.addComponent(Box.createGlue(), dbConfigMainPane, 0, 2, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 1.0, 0.0);

        // These ids link each control to its active help entry.
        dbConfigTypePane.setDBConfigTypeActiveHelpId("DBConfigTypeUI.dbConfigType");
        dbConfigTypePane.setDBDeploymentTypeActiveHelpId("DBConfigTypeUI.dbDeploymentType");
        templateSelectionPane.setTemplateDiscoveryPathHelpId("DBConfigTypeUI.templateDiscoveryPath");

        // Adding view details listener
        templateSelectionPane.addPropertyChangeListener("TemplateSelectionPane.template.viewDetails.selected", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                DBConfigType dbConfigType = dbConfigTypePane.getSelectedDBConfigType();
                // The selection is read at click time, so the details follow the current choice:
                // SI maps to SINGLE_INSTANCE, and RAC or any other value, including null, maps to
                // MULTI_NODE.
                EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet = (dbConfigType == DBConfigType.SI) ? EnumSet.of(TemplateDetailsConstructor.TemplateConversionContext.SINGLE_INSTANCE) : EnumSet.of(TemplateDetailsConstructor.TemplateConversionContext.MULTI_NODE);
                templateSelectionPane.showTemplateDetails(templateSelectionPane.getTemplateForViewDetails(), contextSet);
            }
        });
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        switch (eventType) {
        // INIT is the only event handled; every other event falls through to default and does
        // nothing.
        case INIT:
            DBConfigSettings configSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
            DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
            TemplateConfigSettings templateConfigSettings = configSettings.getTemplateConfigSettings();
            // A config type already stored in the bean wins over home detection, so revisiting the
            // page keeps the earlier choice.
            if(dbSettings.getDbConfigType() != null) {
                dbConfigTypePane.selectDBConfigType(dbSettings.getDbConfigType());
            }
            else {
                // With no stored type, a RAC-enabled home preselects RAC and leaves the deployment
                // type choice enabled.
                if (OracleHomeUtil.getInstance().isRACEnabled(DBCAHome.getInstance().getHome())) {
                    dbConfigTypePane.selectDBConfigType(DBConfigType.RAC);
                }
                else {
                    dbConfigTypePane.selectDBConfigType(DBConfigType.SI);
                    // Deployment type choice is disabled for a non-RAC home.
                    dbConfigTypePane.enableDBDeplymentType(false);
                }
            }
            // The deployment type is restored only when one is stored; otherwise the pane keeps
            // its own initial selection.
            if(dbSettings.getDbDeploymentType() != null) {
                dbConfigTypePane.selectDBDeploymentType(dbSettings.getDbDeploymentType());
            }
            TemplateSettings templateSettings = templateConfigSettings.getSelectedTemplateSettings();
            // This flag stays false on any path that fails, which triggers the default-directory
            // fallback below.
            boolean templatesLoaded = false;
            if(templateSettings != null) {
                String templateLocation = templateSettings.getPath();
                // A null or empty path skips straight to the default templates.
                if (templateLocation != null && !templateLocation.isEmpty()) {
                    try {
                        // Variables in the stored path are resolved before building the File. If
                        // an AssistantException is thrown, the flag stays false.
                        templateLocation=VariableCollectionUtil.getInstance().replaceVariables(templateLocation);
                        File templateFile=new File(templateLocation);
                        // Templates are listed from the directory that holds the stored template,
                        // for example /t/a.dbc gives /t. The stored template is then reselected in
                        // that list.
                        templateSelectionPane.loadTemplates(templateFile.getParent());
                        templateSelectionPane.setSelectedTemplate(templateSettings);
                        templatesLoaded=true;
                    }
                    catch (AssistantException e) {
                        logger.log(Level.WARNING,"Exception occurred while replacing variable in template location:"+templateLocation,e);
                    }
                }
            }
            // This covers three cases: no stored template, an empty path, or a failed variable
            // replacement.
            if(!templatesLoaded){
                logger.log(Level.INFO,"Template is not specified. So loading templates from default template direcotry");
                templateSelectionPane.loadTemplateFromDefaultPath();
                templateSelectionPane.setDefaultTemplate();
            }
            break;
        default:
            break;
        }
    }

    /**
     * picks up the values from swing component to bean
     * @param flowContext
     * @throws UncheckedValidationException
     */
    @Override
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DBConfigSettings configSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = (DBSettings)flowContext.getBean(DBSettings.class);
        TemplateConfigSettings templateConfigSettings = configSettings.getTemplateConfigSettings();
        // These values are overwritten on every call, and they become the starting state for the
        // next INIT.
        dbSettings.setDbConfigType(dbConfigTypePane.getSelectedDBConfigType());
        dbSettings.setDbDeploymentType(dbConfigTypePane.getSelectedDBDeploymentType());
        // The selected template may be null, which is why the path is logged only after a null
        // check.
        templateConfigSettings.setSelectedTemplateSettings(templateSelectionPane.getSelectedTemplate());
        logger.log(Level.INFO, "DBConfigType selected:" + dbSettings.getDbConfigType());
        logger.log(Level.INFO, "DBDeployment selected:" + dbSettings.getDbDeploymentType());
        if(templateConfigSettings.getSelectedTemplateSettings() != null) {
            logger.log(Level.INFO, "Template selected:" + templateConfigSettings.getSelectedTemplateSettings().
                    getPath());
        }
    }

    @Override
    public Component getView() {
        return this.dbConfigMainPane;
    }

    @Override
    public void localize(FlowContext flowContext) {
        // The template description comes from the label resource. If its key is missing, an empty
        // string is passed instead.
        dbConfigTypePane.localize();
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        String text = resource.getString("DBConfigTypeUI.templateSelection.description", "");
        templateSelectionPane.localize(text);
    }

}
