/*
 * Decides where the database's files go, using a grid of radio buttons, a storage type combo, a
 * location field, a disk-group combo, an OMF checkbox and a multiplex text area. The two radio
 * buttons drive updateEnabled. It enables the custom controls only in custom mode, the disk-group
 * combo only for ASM, and the OMF box only when the database is neither policy-managed nor a
 * one-node cluster. Changing the storage type replaces the location with that type's stored
 * default, and picking a disk group writes "+name" into it. Callers supply the storage types,
 * defaults, disk groups and a variables map, then read the selections back; the variables map is
 * only held and returned.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.bean.enums.DBFileLocationType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.util.asm.DiskGroup;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Where the database's files go: the locations of the template, or a storage type (file system or
 * ASM) and location of the user's choice, with managed files and the multiplexed redo and
 * control file destinations. Switching the storage type puts that type's default location in.
 */
public class DBStorageOptionsPane extends JPanel {

    private final JRadioButton rdoFromTemplate = new JRadioButton();
    private final JRadioButton rdoCustom = new JRadioButton();
    private final JLabel lblStorageType = new JLabel();
    private final DefaultComboBoxModel<StorageType> storageTypes = new DefaultComboBoxModel<StorageType>();
    private final JComboBox<StorageType> cmbStorageType = new JComboBox<StorageType>(storageTypes);
    private final JLabel lblLocation = new JLabel();
    private final JTextField txtLocation = new JTextField(30);
    private final JLabel lblDiskGroups = new JLabel();
    private final JComboBox<String> cmbDiskGroups = new JComboBox<String>();
    private final JCheckBox cbxOMF = new JCheckBox();
    private final JLabel lblMultiplex = new JLabel();
    private final JTextArea txtMultiplex = new JTextArea(3, 30);
    /**
     * The two defaults are applied only on the next storage type change. While one is null,
     * switching to that type leaves the location text alone.
     */
    private String defaultFSLocation;
    private String defaultASMLocation;
    /**
     * Read by updateEnabled to lock the OMF box, and set only through setIsPolicyOrRacONE.
     */
    private boolean policyOrRacOne;
    /**
     * Starts as an empty map, so getVariablesMap never returns null. The pane itself never reads
     * it.
     */
    private Map<String, VariableSettings> variables = new LinkedHashMap<String, VariableSettings>();

    public DBStorageOptionsPane() {
        setLayout(new GridBagLayout());
        ButtonGroup group = new ButtonGroup();
        group.add(rdoFromTemplate);
        group.add(rdoCustom);
        // row++ is applied only to the last component of each row, so each label and its field
        // share a row. The rows run from 0 (template) to 6 (multiplex).
        int row = 0;
        LayoutUtils.addComponent(rdoFromTemplate, this, 0, row++, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(rdoCustom, this, 0, row++, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(lblStorageType, this, 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(cmbStorageType, this, 1, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(lblLocation, this, 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtLocation, this, 1, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(lblDiskGroups, this, 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(cmbDiskGroups, this, 1, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(cbxOMF, this, 0, row++, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        // NORTHWEST keeps the label level with the top of the tall multiplex area.
        LayoutUtils.addComponent(lblMultiplex, this, 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        // BOTH with weights of 1.0 lets the multiplex area take all the spare space.
        LayoutUtils.addComponent(new JScrollPane(txtMultiplex), this, 1, row, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0);
        // Both radio buttons need this listener, because a button deselected through the
        // ButtonGroup fires no action event of its own.
        rdoFromTemplate.addActionListener(e -> updateEnabled());
        rdoCustom.addActionListener(e -> updateEnabled());
        // Fires on every storage type selection, whether from the user or from selectStorageType.
        // So a location set with setStorageLocation must come after selectStorageType, or a
        // non-null default will overwrite it.
        cmbStorageType.addActionListener(e -> {
            StorageType t = getSelectedStorageType();
            if (t == StorageType.ASM && defaultASMLocation != null) {
                txtLocation.setText(defaultASMLocation);
            } else if (t == StorageType.FS && defaultFSLocation != null) {
                txtLocation.setText(defaultFSLocation);
            }
            // Runs after the location update so the disk-group combo's enabled state follows the
            // new type.
            updateEnabled();
        });
        cmbDiskGroups.addActionListener(e -> {
            // Only applies under ASM. Picking disk group DATA sets the location to "+DATA", the
            // usual ASM disk-group notation.
            if (cmbDiskGroups.getSelectedItem() != null && getSelectedStorageType() == StorageType.ASM) {
                txtLocation.setText("+" + cmbDiskGroups.getSelectedItem());
            }
        });
        // setSelected fires no action event, so the constructor calls updateEnabled itself to
        // disable the custom controls at the start.
        rdoFromTemplate.setSelected(true);
        updateEnabled();
    }

    private void updateEnabled() {
        boolean custom = rdoCustom.isSelected();
        cmbStorageType.setEnabled(custom);
        txtLocation.setEnabled(custom);
        // The disk-group combo is enabled only when custom mode and ASM are both selected.
        cmbDiskGroups.setEnabled(custom && getSelectedStorageType() == StorageType.ASM);
        // The OMF box is enabled only in custom mode and only when the database is neither
        // policy-managed nor a one-node cluster.
        cbxOMF.setEnabled(custom && !policyOrRacOne);
        txtMultiplex.setEnabled(custom);
    }

    public void clearStorageTypes() {
        // After this, no type is selected and getSelectedStorageType returns null until a type is
        // added.
        storageTypes.removeAllElements();
    }

    public void addStorageType(StorageType type) {
        // DefaultComboBoxModel selects the first element added to an empty list, so that element
        // also becomes the selected storage type.
        storageTypes.addElement(type);
    }

    public void selectStorageType(StorageType type) {
        cmbStorageType.setSelectedItem(type);
    }

    public StorageType getSelectedStorageType() {
        // Null when no storage types have been added.
        return (StorageType) cmbStorageType.getSelectedItem();
    }

    public void setStorageLocation(String location) {
        txtLocation.setText(location == null ? "" : location);
    }

    public String getStorageLocation() {
        // The location is trimmed, so a field holding only spaces reads as "".
        return txtLocation.getText().trim();
    }

    /**
     * Only DB_FILES_CUSTOM_LOCATION selects custom; any other value, null included, selects the
     * template radio. updateEnabled is called explicitly because setSelected fires no action
     * event.
     */
    public void selectDBFileLocationType(DBFileLocationType type) {
        (type == DBFileLocationType.DB_FILES_CUSTOM_LOCATION ? rdoCustom : rdoFromTemplate).setSelected(true);
        updateEnabled();
    }

    public DBFileLocationType getSelectedDBFileLocationType() {
        // The inverse of selectDBFileLocationType, based only on whether the custom radio is
        // selected.
        return rdoCustom.isSelected() ? DBFileLocationType.DB_FILES_CUSTOM_LOCATION : DBFileLocationType.DB_FILES_FROM_TEMPLATE;
    }

    public void enableDatafileFromTemplateOption(boolean enable) {
        // Only the radio's enabled state changes; which radio is selected stays as it was.
        rdoFromTemplate.setEnabled(enable);
    }

    public void selectOMFOption(boolean omf) {
        // Sets the box directly. Only setIsPolicyOrRacONE(true) forces it on.
        cbxOMF.setSelected(omf);
    }

    public boolean isOMFSelected() {
        return cbxOMF.isSelected();
    }

    public void setDefaultFSStorageLocation(String location) {
        defaultFSLocation = location;
    }

    public void setDefaultASMStorageLocation(String location) {
        defaultASMLocation = location;
    }

    public void setDiskGroups(List<DiskGroup> diskGroups) {
        // Replaces all items with the groups' names. The disk-group listener then writes "+name"
        // into the location only while ASM is selected.
        cmbDiskGroups.removeAllItems();
        for (DiskGroup dg : diskGroups) {
            cmbDiskGroups.addItem(dg.getName());
        }
    }

    /** Managed files cannot be turned off for a policy-managed or one-node cluster database. */
    public void setIsPolicyOrRacONE(boolean policyOrRacOne) {
        this.policyOrRacOne = policyOrRacOne;
        // Passing false leaves the OMF box as it was; it only becomes editable again.
        if (policyOrRacOne) {
            cbxOMF.setSelected(true);
        }
        // Refreshes the enabled states so the OMF box lock takes effect at once.
        updateEnabled();
    }

    public void setMultiplexRedoCtlPaths(List<String> paths) {
        // A null list clears the area, and each path goes on its own line.
        txtMultiplex.setText(paths == null ? "" : String.join("\n", paths));
    }

    /** The non-empty destination lines, trimmed. */
    public List<String> getMultiplexRedoCtlPaths() {
        List<String> paths = new ArrayList<String>();
        // Splitting on an optional \r before \n keeps Windows line ends out of the paths, and
        // blank lines are dropped.
        for (String line : txtMultiplex.getText().split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                paths.add(line.trim());
            }
        }
        return paths;
    }

    public void setVariablesMap(Map<String, VariableSettings> variables) {
        // A null argument becomes a new empty map. Otherwise the caller's own map is kept, so
        // changes made through either reference show in both.
        this.variables = variables == null ? new LinkedHashMap<String, VariableSettings>() : variables;
    }

    public Map<String, VariableSettings> getVariablesMap() {
        return variables;
    }

    /**
     * Only the texts change, so calling it again refreshes them without touching any selections.
     */
    public void localize(FlowContext flowContext) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        rdoFromTemplate.setText(resource.getString("DBStorageOptionsPane.rdoFromTemplate.text", "Use template file locations for database storage attributes"));
        rdoCustom.setText(resource.getString("DBStorageOptionsPane.rdoCustom.text", "Use the following for the database storage attributes"));
        lblStorageType.setText(resource.getString("DBStorageOptionsPane.lblStorageType.text", "Database files storage type:"));
        lblLocation.setText(resource.getString("DBStorageOptionsPane.lblLocation.text", "Database files location:"));
        lblDiskGroups.setText(resource.getString("DBStorageOptionsPane.lblDiskGroups.text", "Disk group:"));
        cbxOMF.setText(resource.getString("DBStorageOptionsPane.cbxOMF.text", "Use managed files (OMF)"));
        lblMultiplex.setText(resource.getString("DBStorageOptionsPane.lblMultiplex.text", "Multiplex redo logs and control files:"));
    }
}
