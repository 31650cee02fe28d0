/*
 * Two check boxes stacked in one column, both unchecked at first, whose states callers read. The
 * constructor localizes their texts straight away, so the pane shows text as soon as it is built.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The security options of a pluggable database: Database Vault and Label Security.
 */
public class DVOLSConfigPane extends JPanel {

    private final JCheckBox cbxDV = new JCheckBox();
    private final JCheckBox cbxOLS = new JCheckBox();

    public DVOLSConfigPane() {
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(cbxDV, this, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        // Only the second box gets weights of 1.0, so it absorbs all the spare space; with
        // NORTHWEST anchoring, both boxes stay pinned to the top-left corner.
        LayoutUtils.addComponent(cbxOLS, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0);
        localize();
    }

    public boolean isDVSelected() {
        return cbxDV.isSelected();
    }

    public boolean isOLSSelected() {
        return cbxOLS.isSelected();
    }

    /**
     * Public so the texts can be set again later; a missing key falls back to the English text.
     */
    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        cbxDV.setText(resource.getString("DVOLSConfigPane.cbxDV.text", "Configure Database Vault"));
        cbxOLS.setText(resource.getString("DVOLSConfigPane.cbxOLS.text", "Configure Label Security"));
    }
}
