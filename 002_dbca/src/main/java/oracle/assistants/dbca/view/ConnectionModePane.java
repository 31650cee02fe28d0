/*
 * Offers a choice between dedicated and shared server connection modes, with a spinner for the
 * number of shared servers that can be edited only while shared mode is selected. The two radio
 * buttons share a ButtonGroup, and dedicated starts selected, so one of them is always chosen. A
 * change listener on the shared button and selectSharedConnectionMode both keep the spinner's
 * enabled state matched to the selection. localize fills the texts from the label resource, with
 * English defaults, and can be called again later.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The connection mode choice: dedicated server, or shared server with the number of shared
 * servers to start.
 */
public class ConnectionModePane extends JPanel {

    private final JRadioButton rdoDedicated = new JRadioButton();
    private final JRadioButton rdoShared = new JRadioButton();
    private final JLabel lblSharedServers = new JLabel();
    /**
     * The spinner starts at 1, and its arrows move it in steps of 1 between 0 and 65535.
     */
    private final JSpinner spnrSharedServers = new JSpinner(new SpinnerNumberModel(1, 0, 65535, 1));

    public ConnectionModePane() {
        setLayout(new GridBagLayout());
        ButtonGroup group = new ButtonGroup();
        group.add(rdoDedicated);
        group.add(rdoShared);
        rdoDedicated.setSelected(true);
        // A ChangeListener fires on every model change of the shared button. That includes being
        // deselected through the ButtonGroup when dedicated is picked, so the spinner follows the
        // selection whichever button the user clicks.
        rdoShared.addChangeListener(e -> spnrSharedServers.setEnabled(rdoShared.isSelected()));
        // Needed because dedicated was selected before the listener was added, so the listener has
        // not yet run for the starting state.
        spnrSharedServers.setEnabled(false);
        LayoutUtils.addComponent(rdoDedicated, this, 0, 0, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(rdoShared, this, 0, 1, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        LayoutUtils.addComponent(lblSharedServers, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        // The spinner's 1.0 weights give its cell all the spare space, which keeps the whole grid
        // packed at the top left.
        LayoutUtils.addComponent(spnrSharedServers, this, 1, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0);
        localize();
    }

    public void selectSharedConnectionMode(boolean shared) {
        if (shared) {
            rdoShared.setSelected(true);
        } else {
            rdoDedicated.setSelected(true);
        }
        // Sets the spinner's state directly, so it matches the requested mode without relying on
        // the listener.
        spnrSharedServers.setEnabled(shared);
    }

    public boolean isSharedConnectionModeSelected() {
        return rdoShared.isSelected();
    }

    public void setSharedServerCount(int count) {
        spnrSharedServers.setValue(count);
    }

    public int getSharedServerCount() {
        // getValue returns an Object, so it is read through Number to get an int whatever numeric
        // type the model holds.
        return ((Number) spnrSharedServers.getValue()).intValue();
    }

    /**
     * Reads the label resource on each call, so calling it again refreshes the three texts.
     */
    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        rdoDedicated.setText(resource.getString("ConnectionModePane.rdoDedicated.text", "Dedicated server mode"));
        rdoShared.setText(resource.getString("ConnectionModePane.rdoShared.text", "Shared server mode"));
        lblSharedServers.setText(resource.getString("ConnectionModePane.lblSharedServers.text", "Shared servers:"));
    }
}
