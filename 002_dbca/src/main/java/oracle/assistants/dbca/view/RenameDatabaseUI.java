/*
 * Builds a plain page of three text fields and a password field, then a filler. On load it shows
 * the old SID stored in the rename settings of DBConfigSettings. On input it writes that SID back
 * and puts the new global name, SID and SYS password into the shared DBSettings bean.
 */
package oracle.assistants.dbca.view;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The database to rename (its SID) and its new names, with the SYS password, as
 * RenameDatabaseAction and RenameDatabaseValidator read them.
 */
@ViewDef(id = "RenameDatabaseUI")
public class RenameDatabaseUI extends PlainView {

    private final JTextField oldSID = pane.addText("oldSID", "SID of the database to rename:");
    private final JTextField gdbName = pane.addText("gdbName", "New global database name:");
    private final JTextField sid = pane.addText("sid", "New SID:");
    private final JPasswordField sysPassword = pane.addPassword("sysPassword", "SYS password:");

    public RenameDatabaseUI() {
        // Field initializers run before this body, so the filler is added after all four fields.
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // Only the old SID is refilled on load; a null stored SID shows as an empty field.
        if (eventType == EventType.LOAD) {
            String old = flowContext.getBean(DBConfigSettings.class).getRenameDBSettings().getOldSID();
            oldSID.setText(old == null ? "" : old);
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        flowContext.getBean(DBConfigSettings.class).getRenameDBSettings().setOldSID(PlainFieldsPane.value(oldSID));
        dbSettings.setGdbName(PlainFieldsPane.value(gdbName));
        dbSettings.setSid(PlainFieldsPane.value(sid));
        // The password is set only when value returns non-null, so a null result leaves any SYS
        // password already in DBSettings in place.
        if (PlainFieldsPane.value(sysPassword) != null) {
            dbSettings.setPassword(PasswordType.SYS_PASSWORD, PlainFieldsPane.value(sysPassword));
        }
    }
}
