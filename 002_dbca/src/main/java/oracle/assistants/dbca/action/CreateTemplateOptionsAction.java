/*
 * Prepares template creation from an existing database. In silent mode, initialize asks for the
 * SYSDBA password when a SYSDBA user name is set. transition then opens the source database with
 * the SYSDBA user and password from the settings and publishes DB_UNIQUE_NAME, DB_NAME and SID as
 * variables in the tool's variable collection. When the template is created from another template,
 * no database is contacted and no variables are added; the route is "success" in every case.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Logger;

import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class CreateTemplateOptionsAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(CreateTemplateOptionsAction.class.getName());

    public CreateTemplateOptionsAction() {
        super();
    }

    public void initialize(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        // UIType.NONE is taken as silent mode.
        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
        // In silent mode, check and prompt for the SysDBA user's password if the SysDBA user's name is provided.
        if (isSilent && (dbSettings.getSysDBAUserName() != null &&
                         !dbSettings.getSysDBAUserName().isEmpty())) {
            DBCAPasswordsHelper.checkAndPromptSYSDBAUserPassword(dbConfigToolSettings);
        }
    }

    public Route transition(FlowContext flowContext) {
        logger.info("Inside CreateTemplateOptionsAction");

        TemplateConfigSettings templateConfigSettings =
            (TemplateConfigSettings) flowContext.getBean(TemplateConfigSettings.class);

        if (templateConfigSettings.getTemplateCreationType() !=
            TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE) { // skipped when creating a template from a template

            DBConfigToolSettings dbConfigToolSettings =
                (DBConfigToolSettings) flowContext.getBean(DBConfigToolSettings.class);
            DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            // The DBInfo uses the source database name, SYSDBA user and SYSDBA password held in
            // the settings, the password being one that initialize may have prompted for in silent
            // mode.
            DBInfo dbInfoObject =
                DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                                        dbSettings.getSysDBAUserName(),
                                        dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

            try {
                VariableSettings dbUniqueName = new VariableSettings();
                // Each variable is added only when the database returns the parameter; a null
                // result leaves that name out of the collection.
                InitParamDetails initParamDetails = dbInfoObject.getInitParam("db_unique_name");
                if (initParamDetails != null) {
                    dbUniqueName.setName("DB_UNIQUE_NAME");
                    dbUniqueName.setValue(initParamDetails.getValue());
                    dbConfigToolSettings.getVariableCollection().addVariable(dbUniqueName);
                }

                VariableSettings dbName = new VariableSettings();
                initParamDetails = dbInfoObject.getInitParam("db_name");
                if (initParamDetails != null) {
                    dbName.setName("DB_NAME");
                    dbName.setValue(initParamDetails.getValue());
                    dbConfigToolSettings.getVariableCollection().addVariable(dbName);
                }

                VariableSettings dbSid = new VariableSettings();
                // SID is taken from the settings, not from the database, and is skipped when null
                // or empty.
                String sid = dbSettings.getSid();
                if (sid != null && !sid.isEmpty()) {
                    dbSid.setName("SID");
                    dbSid.setValue(sid);
                    dbConfigToolSettings.getVariableCollection().addVariable(dbSid);
                }
            } catch (AssistantException e) {
                // An error while reading parameters is printed and the flow goes on; variables
                // added before the error remain in the collection.
                e.printStackTrace();
            }
        }

        // The route does not depend on whether any variable could be read.
        String route = "success";
        return new Route(route);
    }
}
