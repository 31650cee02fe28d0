/*
 * A page mirroring the directory-service settings. On LOAD it copies the unregister flag and the
 * user DN from the DSRegistrationSettings of the DBSettings bean into its fields. processInput
 * writes them back and stores the two passwords on DBSettings by PasswordType. The fields are
 * added to the inherited pane, one row each, in the order they are declared.
 */
package oracle.assistants.dbca.view;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The database's (or pluggable database's) entry in the directory service: to remove it, with the
 * directory user and its password and the wallet's password, as DirServiceConfigOptionsValidator
 * and DSManagementOptionsValidator read them.
 */
@ViewDef(id = "DirectoryServiceUI")
public class DirectoryServiceUI extends PlainView {

    private final JCheckBox unregister = pane.addCheck("unregisterWithDS", "Unregister from the directory service");
    private final JTextField userDN = pane.addText("userDN", "User distinguished name:");
    private final JPasswordField userPassword = pane.addPassword("userDNPassword", "User password:");
    private final JPasswordField walletPassword = pane.addPassword("walletPassword", "Wallet password:");

    public DirectoryServiceUI() {
        // Field initializers run before this body, so the filler lands below all four rows and
        // takes up the spare height.
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // Other event types are ignored, and the password fields are never filled from the
        // settings.
        if (eventType == EventType.LOAD) {
            DSRegistrationSettings ds = flowContext.getBean(DBSettings.class).getDSRegistrationSettings();
            unregister.setSelected(ds.isUnregisterWithDS());
            userDN.setText(ds.getUserDN() == null ? "" : ds.getUserDN());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        DSRegistrationSettings ds = dbSettings.getDSRegistrationSettings();
        ds.setUnregisterWithDS(unregister.isSelected());
        // A blank field gives null, clearing any user DN stored earlier.
        ds.setUserDN(PlainFieldsPane.value(userDN));
        // A blank password field gives null, so the password already stored is kept rather than
        // cleared; passwords are not trimmed, so spaces alone still count as a value.
        if (PlainFieldsPane.value(userPassword) != null) {
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD, PlainFieldsPane.value(userPassword));
        }
        if (PlainFieldsPane.value(walletPassword) != null) {
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD, PlainFieldsPane.value(walletPassword));
        }
    }
}
