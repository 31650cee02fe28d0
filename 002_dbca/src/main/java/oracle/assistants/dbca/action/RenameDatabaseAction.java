/*
 * Prepares settings for a database rename before the rename runs. From the flow's
 * DBConfigToolSettings bean it reaches the DB settings and prompts for the SYS password when none
 * is stored. It then places the nid log next to the assistant's own log file and fills in a
 * default fast recovery area when none is set.
 */
package oracle.assistants.dbca.action;

import java.io.File;
import java.util.logging.Logger;

import oracle.assistants.common.base.util.AssistantLogHandler;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.RenameDBSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

public class RenameDatabaseAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(RenameDatabaseAction.class.getName());

    /**
     * Default constructor
     */
    public RenameDatabaseAction() {
        super();
    }

    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String sysPasswd = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        String sid = dbSettings.getSid();
        // Prompt for the SYS password if it has not been supplied
        if (sysPasswd == null) {
            // Only a null password triggers the prompt; an empty string is passed on as it is.
            DBCAPasswordsHelper.checkAndPromptSysPassword(dbConfigToolSettings);
        }
        RenameDBSettings renameDBSettings = dbConfigSettings.getRenameDBSettings();
        String nidLogLoc = AssistantLogHandler.getLogFile().getAbsolutePath();
        // String.replace swaps every occurrence, so ".../trace.log" becomes ".../nid.log"; a log
        // path without "trace.log" is used unchanged.
        nidLogLoc = nidLogLoc.replace("trace.log", "nid.log");
        logger.info("nid log location is set to: " + nidLogLoc);

        //Setting the nid log file location
        renameDBSettings.setNIDLogFileLoc(nidLogLoc);

        //Set the FRA location to default if not set
        String fraLocation = dbSettings.getFraLocation();
        // A blank location counts as unset, the same as null.
        if ((fraLocation == null) || fraLocation.isEmpty()) {
            // Built from the Oracle base known to DBCAHome plus the SID read above. For example,
            // base /u01/app and SID orcl give /u01/app/fast_recovery_area/orcl where the separator
            // is "/".
            fraLocation =
                DBCAHome.getInstance().getOracleBase() + File.separator + "fast_recovery_area" + File.separator + sid;
            dbSettings.setFraLocation(fraLocation);
        }
    }
}
