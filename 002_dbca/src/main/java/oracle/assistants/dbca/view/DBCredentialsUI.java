/*
 * Collects the new database's administrative passwords in a flow view. The inherited pane holds a
 * same-password checkbox, one shared password field and four per-account fields. On LOAD only the
 * checkbox is restored from DBConfigSettings. processInput stores the checkbox state, then writes
 * all four password types into the DBSettings held by DBConfigSettings. It uses the shared field
 * for every account when the box is checked, and each account's own field otherwise.
 */
package oracle.assistants.dbca.view;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The passwords of the new database's administrative accounts (SYS, SYSTEM, the pluggable
 * databases' administrator, DBSNMP), one for all or one each, as DBCredentialsAction and its
 * validator read them.
 */
@ViewDef(id = "DBCredentialsUI")
public class DBCredentialsUI extends PlainView {

    /**
     * Field initializers run in declaration order before the constructor body, so these fields
     * appear on the pane in this order, and the filler added in the constructor goes after all of
     * them.
     */
    private final JCheckBox useSamePassword = pane.addCheck("useSamePassword", "Use the same administrative password for all accounts");
    private final JPasswordField samePassword = pane.addPassword("password", "Password:");
    private final JPasswordField sysPassword = pane.addPassword("sysPassword", "SYS password:");
    private final JPasswordField systemPassword = pane.addPassword("systemPassword", "SYSTEM password:");
    private final JPasswordField pdbAdminPassword = pane.addPassword("pdbAdminPassword", "PDBADMIN password:");
    private final JPasswordField dbsnmpPassword = pane.addPassword("dbsnmpPassword", "DBSNMP password:");

    public DBCredentialsUI() {
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            useSamePassword.setSelected(flowContext.getBean(DBConfigSettings.class).isUseSamePassword());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        dbConfigSettings.setUseSamePassword(useSamePassword.isSelected());
        // The shared value is read once and then reused for all four accounts when the checkbox is
        // selected.
        String same = PlainFieldsPane.value(samePassword);
        set(dbSettings, PasswordType.SYS_PASSWORD, useSamePassword.isSelected() ? same : PlainFieldsPane.value(sysPassword));
        set(dbSettings, PasswordType.SYSTEM_PASSWORD, useSamePassword.isSelected() ? same : PlainFieldsPane.value(systemPassword));
        set(dbSettings, PasswordType.PDB_ADMIN_PASSWORD, useSamePassword.isSelected() ? same : PlainFieldsPane.value(pdbAdminPassword));
        set(dbSettings, PasswordType.DBSNMP_PASSWORD, useSamePassword.isSelected() ? same : PlainFieldsPane.value(dbsnmpPassword));
    }

    private static void set(DBSettings dbSettings, PasswordType type, String password) {
        // A null value leaves that account's stored password unchanged. So when the box is checked
        // and the shared field yields null, none of the four passwords change.
        if (password != null) {
            dbSettings.setPassword(type, password);
        }
    }
}
