/*
 * A two-row form with the labels in the left column and the fields stretching across the right,
 * read by callers through its getters. Unlike the other panes, its constructor does not set any
 * text, so both labels stay blank until localize runs.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The user name and password of a SYSDBA user of an existing database.
 */
public class DBUserCredentialsPane extends JPanel {

    private final JLabel lblUserName = new JLabel();
    private final JTextField txtUserName = new JTextField(20);
    private final JLabel lblPassword = new JLabel();
    private final JPasswordField txtPassword = new JPasswordField(20);

    public DBUserCredentialsPane() {
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblUserName, this, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        // Only the fields get a horizontal weight of 1.0, so all extra width goes to them and the
        // labels keep their preferred size.
        LayoutUtils.addComponent(txtUserName, this, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(lblPassword, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtPassword, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
    }

    public String getUserName() {
        // Surrounding spaces are trimmed off; an empty field gives "" rather than null.
        return txtUserName.getText().trim();
    }

    public String getUserPassword() {
        // The password is returned untrimmed, so leading or trailing spaces count as part of it.
        return new String(txtPassword.getPassword());
    }

    /**
     * Each label falls back to the English text given here when its key is missing from the label
     * resource.
     */
    public void localize(FlowContext flowContext) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        lblUserName.setText(resource.getString("DBUserCredentialsPane.lblUserName.text", "User name:"));
        lblPassword.setText(resource.getString("DBUserCredentialsPane.lblPassword.text", "Password:"));
    }
}
