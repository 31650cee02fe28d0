/*
 * Combines the DBOptionsUI page and a field pane of archiving and directory-service controls in
 * one panel, with the options view on top. Each event, input pass and localization goes first to
 * the embedded DBOptionsUI and then to this page's own fields. On LOAD the check boxes and user DN
 * are filled from the DBSettings bean and its DSRegistrationSettings, and processInput writes them
 * back to the same beans. The two password fields are not filled on load and are written only when
 * they hold a value.
 */
package oracle.assistants.dbca.view;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * What changes in the chosen database: its options (as on the creation's options page), archiving, and its entry in the directory service (made
 * or removed, with the directory user, its password and the wallet's password), as
 * DBConfigModifiedValidator and DSManagementOptionsValidator read them; the page opens with the
 * database's settings DBConfigModifiedAction loaded.
 */
@ViewDef(id = "ConfigureDatabaseUI")
public class ConfigureDatabaseUI extends PlainView {

    /**
     * Provides the options part of the page; its view sits at the top of panel.
     */
    private final DBOptionsUI options = new DBOptionsUI();
    /**
     * This is the component that getView returns, and it holds both parts of the page.
     */
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JCheckBox enableArchive = pane.addCheck("enableArchive", "Enable archiving");
    private final JCheckBox register = pane.addCheck("registerWithDS", "Register with the directory service");
    private final JCheckBox unregister = pane.addCheck("unregisterWithDS", "Unregister from the directory service");
    private final JTextField userDN = pane.addText("userDN", "User distinguished name:");
    private final JPasswordField userPassword = pane.addPassword("userDNPassword", "User password:");
    private final JPasswordField walletPassword = pane.addPassword("walletPassword", "Wallet password:");

    public ConfigureDatabaseUI() {
        // The filler goes after all fields, which already exist here because field initializers
        // run before the constructor body.
        pane.addFiller();
        panel.add(options.getView(), BorderLayout.NORTH);
        panel.add(pane, BorderLayout.CENTER);
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        options.onEvent(flowContext, eventType);
        // Only LOAD fills the fields; every other event reaches only DBOptionsUI.
        if (eventType == EventType.LOAD) {
            DBSettings dbSettings = flowContext.getBean(DBSettings.class);
            // On LOAD a DBSettings bean with DSRegistrationSettings must be present, otherwise a
            // NullPointerException follows.
            DSRegistrationSettings ds = dbSettings.getDSRegistrationSettings();
            enableArchive.setSelected(dbSettings.getEnableArchive());
            register.setSelected(ds.isRegisterWithDS());
            unregister.setSelected(ds.isUnregisterWithDS());
            // A null DN is shown as an empty field.
            userDN.setText(ds.getUserDN() == null ? "" : ds.getUserDN());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        options.processInput(flowContext);
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        DSRegistrationSettings ds = dbSettings.getDSRegistrationSettings();
        dbSettings.setEnableArchive(enableArchive.isSelected());
        ds.setRegisterWithDS(register.isSelected());
        ds.setUnregisterWithDS(unregister.isSelected());
        // The DN is always written, even when value() returns null, unlike the passwords below.
        ds.setUserDN(PlainFieldsPane.value(userDN));
        // A null here leaves the stored password unchanged, so an earlier entry is not cleared.
        if (PlainFieldsPane.value(userPassword) != null) {
            dbSettings.setPassword(PasswordType.USERDN_PASSWORD, PlainFieldsPane.value(userPassword));
        }
        if (PlainFieldsPane.value(walletPassword) != null) {
            dbSettings.setPassword(PasswordType.WALLET_PASSWORD, PlainFieldsPane.value(walletPassword));
        }
    }

    @Override
    public Component getView() {
        return panel;
    }

    @Override
    public void localize(FlowContext flowContext) {
        // The embedded options are localized first, then this page's own fields.
        options.localize(flowContext);
        pane.localize();
    }
}
