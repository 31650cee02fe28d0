/*
 * A two-row form: a datafile location field beside its label, and below them a check box that
 * starts checked. Callers read both values and set the location through the accessors, and the
 * constructor localizes the texts.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Where the files of a new pluggable database go, and whether it gets a default user tablespace.
 */
public class PDBStorageOptionsPane extends JPanel {

    private final JLabel lblDatafileLocation = new JLabel();
    private final JTextField txtDatafileLocation = new JTextField(30);
    private final JCheckBox cbxUserTablespace = new JCheckBox();

    public PDBStorageOptionsPane() {
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblDatafileLocation, this, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtDatafileLocation, this, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        // The check box spans both columns; its weights of 1.0 take all the spare space, which
        // keeps both rows at the top-left.
        LayoutUtils.addComponent(cbxUserTablespace, this, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0);
        // A default user tablespace is selected unless the user clears it.
        cbxUserTablespace.setSelected(true);
        localize();
    }

    public String getDatafileLocation() {
        // Trimmed, and "" rather than null when the field is empty.
        return txtDatafileLocation.getText().trim();
    }

    public void setDatafileLocation(String location) {
        // A null location shows as an empty field, so reading it back gives "".
        txtDatafileLocation.setText(location == null ? "" : location);
    }

    public boolean isCreateUserTablespace() {
        return cbxUserTablespace.isSelected();
    }

    /**
     * Public so the texts can be refreshed; a missing key falls back to the English text.
     */
    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        lblDatafileLocation.setText(resource.getString("PDBStorageOptionsPane.lblDatafileLocation.text", "Datafile location:"));
        cbxUserTablespace.setText(resource.getString("PDBStorageOptionsPane.cbxUserTablespace.text", "Create a default user tablespace"));
    }
}
