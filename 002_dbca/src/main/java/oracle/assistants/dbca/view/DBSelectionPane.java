/*
 * Lists the configured databases by name in a single-selection list, with a description label
 * above and SYSDBA user name and password fields below. Callers fill the list with setDBList,
 * preselect a database by name with setSelectedDB, and read the choice with getSelectedDB.
 * enableSysDbaUserCreds switches the two credential fields on or off and records the choice in a
 * flag. The constructor sets no label texts, so localize must be called for the labels and
 * description to show anything.
 */
package oracle.assistants.dbca.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBSelectionHelper.ConfiguredDBSettings;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The existing databases to choose one from, with the SYSDBA user name and password to connect to
 * it as (when the operation needs them).
 */
public class DBSelectionPane extends JPanel {

    private final JLabel lblDescription = new JLabel();
    private final DefaultListModel<ConfiguredDBSettings> databases = new DefaultListModel<ConfiguredDBSettings>();
    private final JList<ConfiguredDBSettings> lstDatabases = new JList<ConfiguredDBSettings>(databases);
    private final JLabel lblUserName = new JLabel();
    private final JTextField txtUserName = new JTextField(20);
    private final JLabel lblPassword = new JLabel();
    private final JPasswordField txtPassword = new JPasswordField(20);
    /**
     * Mirrors the last enableSysDbaUserCreds call, so the getter reports that call rather than
     * asking the fields.
     */
    private boolean credsEnabled;

    public DBSelectionPane() {
        super(new BorderLayout());
        lstDatabases.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // setName gives the list and the credential fields fixed component names that do not
        // depend on their label texts.
        lstDatabases.setName("DBSelectionPane.lstDatabases");
        // Shows each database by getDbName instead of the object's toString. Any other value is
        // passed through unchanged.
        lstDatabases.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
                // a database by its name
                return super.getListCellRendererComponent(list, value instanceof ConfiguredDBSettings
                    ? ((ConfiguredDBSettings) value).getDbName() : value, index, selected, focus);
            }
        });
        txtUserName.setName("DBSelectionPane.txtUserName");
        txtPassword.setName("DBSelectionPane.txtPassword");
        JPanel creds = new JPanel(new GridBagLayout());
        LayoutUtils.addComponent(lblUserName, creds, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtUserName, creds, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(lblPassword, creds, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtPassword, creds, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        add(lblDescription, BorderLayout.NORTH);
        add(new JScrollPane(lstDatabases), BorderLayout.CENTER);
        add(creds, BorderLayout.SOUTH);
        // Both credential fields start disabled. Their labels are never disabled, because the
        // enable method only touches the fields.
        enableSysDbaUserCreds(false);
    }

    public void setDBList(List<ConfiguredDBSettings> list) {
        // The list is cleared first, so each call replaces the contents, and a null list leaves
        // the list empty.
        databases.clear();
        if (list != null) {
            for (ConfiguredDBSettings db : list) {
                databases.addElement(db);
            }
        }
    }

    /** Selects the database of that name. */
    public void setSelectedDB(String dbName) {
        for (int i = 0; i < databases.size(); i++) {
            // Matching ignores case, so "ORCL" selects "orcl". The first match wins, and entries
            // with a null name are skipped. When nothing matches, including a null argument, the
            // current selection stays as it was.
            if (databases.get(i).getDbName() != null && databases.get(i).getDbName().equalsIgnoreCase(dbName)) {
                lstDatabases.setSelectedIndex(i);
                return;
            }
        }
    }

    public ConfiguredDBSettings getSelectedDB() {
        // Returns null when nothing is selected.
        return lstDatabases.getSelectedValue();
    }

    public void enableSysDbaUserCreds(boolean enable) {
        credsEnabled = enable;
        txtUserName.setEnabled(enable);
        // Only the two fields change; their contents are kept while disabled.
        txtPassword.setEnabled(enable);
    }

    public boolean isSysDBAUserCredsEnabled() {
        return credsEnabled;
    }

    public void setSysDBAUserName(String name) {
        // A null name shows as an empty field.
        txtUserName.setText(name == null ? "" : name);
    }

    public void setSysDBAUserPassword(String password) {
        txtPassword.setText(password == null ? "" : password);
    }

    public String getSysDbaUserName() {
        // The user name is trimmed, but the password below is returned exactly as typed.
        return txtUserName.getText().trim();
    }

    public String getSysDbaUserPassword() {
        // Builds a String from the field's char array. An empty field gives "".
        return new String(txtPassword.getPassword());
    }

    /** Says which operation the database is chosen for. */
    public void updateDescription(String operationName) {
        // The operation name is passed as the argument for the {0} placeholder, so "create" yields
        // "Select the database to create." from the default text.
        lblDescription.setText(Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE)
            .getString("DBSelectionPane.lblDescription.text", "Select the database to {0}.", operationName));
    }

    public void localize(String operationName) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        // Going through updateDescription gives localize and later operation changes the same
        // description text.
        updateDescription(operationName);
        lblUserName.setText(resource.getString("DBSelectionPane.lblUserName.text", "SYSDBA user name:"));
        lblPassword.setText(resource.getString("DBSelectionPane.lblPassword.text", "SYSDBA user password:"));
    }
}
