/*
 * Lays out two labelled combo boxes in a two-column grid: one lists every DBConfigType and one
 * lists every DBDeploymentType. Choosing any configuration type other than SI enables the
 * deployment combo. getSelectedDBDeploymentType checks that enabled state, so a disabled combo
 * reads as null. Callers can also enable or disable the deployment combo directly, preselect
 * either value, and attach active-help ids to each combo.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The database type (single instance, cluster, one-node cluster) and, for a cluster database, how
 * it is managed (by the administrator or by policy).
 */
public class DBConfigTypePane extends JPanel {

    private final JLabel lblConfigType = new JLabel();
    private final JComboBox<DBConfigType> cmbConfigType = new JComboBox<DBConfigType>(DBConfigType.values());
    private final JLabel lblDeploymentType = new JLabel();
    private final JComboBox<DBDeploymentType> cmbDeploymentType = new JComboBox<DBDeploymentType>(DBDeploymentType.values());

    public DBConfigTypePane() {
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblConfigType, this, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(cmbConfigType, this, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(lblDeploymentType, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(cmbDeploymentType, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        // Runs on every selection action, whether from the user or from selectDBConfigType.
        // Choosing SI disables the deployment combo, and any other type enables it.
        cmbConfigType.addActionListener(e -> cmbDeploymentType.setEnabled(getSelectedDBConfigType() != DBConfigType.SI));
        localize();
    }

    public void selectDBConfigType(DBConfigType type) {
        cmbConfigType.setSelectedItem(type);
    }

    public DBConfigType getSelectedDBConfigType() {
        return (DBConfigType) cmbConfigType.getSelectedItem();
    }

    public void enableDBDeplymentType(boolean enable) {
        // The listener overrides this state at the next configuration type change. Passing false
        // also makes getSelectedDBDeploymentType return null.
        cmbDeploymentType.setEnabled(enable);
    }

    public void selectDBDeploymentType(DBDeploymentType type) {
        cmbDeploymentType.setSelectedItem(type);
    }

    /** The deployment type; null for a single-instance database, which has none. */
    public DBDeploymentType getSelectedDBDeploymentType() {
        // The check is on the enabled state, not on the config type. The result is null whenever
        // the combo is disabled, including after enableDBDeplymentType(false) with a cluster type
        // selected.
        return cmbDeploymentType.isEnabled() ? (DBDeploymentType) cmbDeploymentType.getSelectedItem() : null;
    }

    public void setDBConfigTypeActiveHelpId(String helpId) {
        // The help id is registered on the combo itself, so help follows the combo's focus rather
        // than its label.
        ActiveHelpManager.registerComponent(cmbConfigType, helpId);
    }

    public void setDBDeploymentTypeActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(cmbDeploymentType, helpId);
    }

    /**
     * Only the two labels take text. The combo entries show the enum values as the combo renders
     * them.
     */
    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        lblConfigType.setText(resource.getString("DBConfigTypePane.lblConfigType.text", "Database type:"));
        lblDeploymentType.setText(resource.getString("DBConfigTypePane.lblDeploymentType.text", "Configuration type:"));
    }
}
