/*
 * A page whose values are split over two beans. The primary connection string and the standby flag
 * live in the DuplicateDBSettings of DBConfigSettings, while the names and the SYS password live
 * on DBSettings. LOAD fills every field except the SYS password and the unique name, and
 * processInput writes them all back.
 */
package oracle.assistants.dbca.view;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The duplicate of a database: on the source page the primary database (its connection string and
 * SYS password) and whether the copy is its standby, as PrimaryDatabaseAction reads them; on the
 * identification page the new database's names, as DuplicateDatabaseValidator reads them.
 */
@ViewDef(id = "DuplicateDatabaseUI")
public class DuplicateDatabaseUI extends PlainView {

    private final JTextField primary = pane.addText("primaryDBConnectionString", "Primary database connection string:");
    private final JPasswordField sysPassword = pane.addPassword("sysPassword", "SYS password:");
    private final JCheckBox standby = pane.addCheck("createAsStandby", "Create as a standby database");
    private final JTextField gdbName = pane.addText("gdbName", "Global database name:");
    private final JTextField sid = pane.addText("sid", "SID:");
    private final JTextField uniqueName = pane.addText("dbUniqueName", "Unique name (standby):");

    public DuplicateDatabaseUI() {
        // Field initializers run first, so the filler sits below all six rows.
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // The SYS password and unique-name fields are not refilled here, so they keep whatever
        // they last held.
        if (eventType == EventType.LOAD) {
            DuplicateDBSettings duplicate = flowContext.getBean(DBConfigSettings.class).getDuplicateDBSettings();
            DBSettings dbSettings = flowContext.getBean(DBSettings.class);
            primary.setText(duplicate.getPrimaryDBConnString() == null ? "" : duplicate.getPrimaryDBConnString());
            standby.setSelected(duplicate.isCreateAsStandby());
            gdbName.setText(dbSettings.getGdbName() == null ? "" : dbSettings.getGdbName());
            sid.setText(dbSettings.getSid() == null ? "" : dbSettings.getSid());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DuplicateDBSettings duplicate = flowContext.getBean(DBConfigSettings.class).getDuplicateDBSettings();
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        // A blank field stores null, replacing any earlier connection string.
        duplicate.setPrimaryDBConnString(PlainFieldsPane.value(primary));
        duplicate.setCreateAsStandby(standby.isSelected());
        // A blank SYS password field leaves the stored SYS password unchanged.
        if (PlainFieldsPane.value(sysPassword) != null) {
            dbSettings.setPassword(PasswordType.SYS_PASSWORD, PlainFieldsPane.value(sysPassword));
        }
        // Unlike the unique name, a blank global name or SID is stored as null, overwriting the
        // earlier value.
        dbSettings.setGdbName(PlainFieldsPane.value(gdbName));
        dbSettings.setSid(PlainFieldsPane.value(sid));
        // A blank unique name leaves any earlier unique name in place.
        if (PlainFieldsPane.value(uniqueName) != null) {
            dbSettings.setDBUniqueName(PlainFieldsPane.value(uniqueName));
        }
    }
}
