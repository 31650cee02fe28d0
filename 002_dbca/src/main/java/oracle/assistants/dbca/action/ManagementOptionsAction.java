/*
 * Flow step for the management options page: initialize and execute ask for any passwords still
 * missing and fill in EM Database Express defaults, and transition chooses the next page from the
 * operation. Each method reads and writes the beans held by the FlowContext.
 */
package oracle.assistants.dbca.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.ManagementOptionHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * The ManagementOptionAction class.
 * This is the flow action associated with the Management Option property page.
 */
public class ManagementOptionsAction extends DefaultAction {

    private static final Logger logger =
        Logger.getLogger(ManagementOptionsAction.class.getName());

    public void initialize(FlowContext context) {
        EMConfigSettings emSettings = (EMConfigSettings) context.getBean(EMConfigSettings.class);
        DBConfigToolSettings configToolSettings =(DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        // Silent mode means the UI type is NONE.
        boolean isSilent = (Application.getInstance().getUIType() == UIType.NONE)? true : false;
        // The cloud control admin password is checked and prompted for only in silent mode, only
        // when registering or deregistering with cloud control, and only when a non-empty admin
        // user name is set.
        if (isSilent && (emSettings.isRegisterEMCloudControl() || emSettings.isDeRegisterEMCloudControl())
            && emSettings.getEmAdminUserName() != null && !emSettings.getEmAdminUserName().isEmpty()) {
                DBCAPasswordsHelper.checkAndPromptEMCloudControlAdminPassword(configToolSettings);
        }

    }

    public void execute(FlowContext context) {
        EMConfigSettings emSettings = (EMConfigSettings) context.getBean(EMConfigSettings.class);
        DBConfigSettings dbConfigSettings = (DBConfigSettings) context.getBean(DBConfigSettings.class);       
        DBConfigToolSettings configToolSettings =(DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();        
        String asmsnmpPassword = dbSettings.getPassword(PasswordType.ASMSNMP_PASSWORD);
        // The ASMSNMP password is requested only when data files or the recovery area use ASM,
        // cloud control registration is on, and no such password is stored yet.
        if ((dbSettings.getDbFileStorageType() ==  StorageType.ASM || dbSettings.getFraStorageType() ==  StorageType.ASM) && 
             configToolSettings.getEmConfigSettings().isRegisterEMCloudControl() && asmsnmpPassword == null ) {
                DBCAPasswordsHelper.checkAndPromptASMSNMPPassword(configToolSettings);
        }
        
        // A port of zero or less counts as unset, so the default port for this Oracle home is
        // stored instead.
        if (emSettings.getEMDBExpressPort() <=0) {
            emSettings.setEMDBExpressPort(ManagementOptionHelper.getDefaultEMDBExcpresesPort(DBCAHome.getInstance().getHome()));
        }
        
        if (emSettings.isConfigureEMDBExpress() == null) {
            // If not set, then autoconfig should be false
            emSettings.setConfigureEMDBExpress(false);
        }
        
        // A single-instance database always ends up with periodic CVU checks off, whatever was
        // chosen before.
        if (dbConfigSettings.getDbSettings().getDbConfigType() == DBConfigType.SI) {
            // reset the periodicCVUCheck flag to false
            configToolSettings.setRunCvuCheckPeriodically(false);
        }

    }

    @Override
    public Route transition(FlowContext context) {
        DBConfigToolSettings configToolSettings =(DBConfigToolSettings)context.getBean(DBConfigToolSettings.class);
        configToolSettings.getDbConfigSettings().getDbSettings();
        boolean isDirServiceInstalled = false;
        try {
            // Any exception from the check is logged, and the directory service then counts as not
            // installed.
            isDirServiceInstalled = DBCAHome.getInstance().isDirServiceInstalled();
        } catch (Exception e) {
            logger.log(Level.WARNING,"Exception occurred while checking if dir service is installed", e);
        }
        // Deletion goes to DELETE_DB_OID when a directory service is installed and to DELETEDB
        // otherwise. Every other operation goes to DBCREDENTIALS.
        if (configToolSettings.getDBOperationType() == DBOperationType.DELETE_DATABASE) {
            if (isDirServiceInstalled) {
                return new Route("DELETE_DB_OID");
            }
           
            return new Route("DELETEDB");
        } else {           
            return new Route("DBCREDENTIALS");
        }
       
     }     
}
