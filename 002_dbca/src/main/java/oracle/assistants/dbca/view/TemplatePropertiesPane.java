/*
 * Lays out a three-row GridBag form: the name on the first row, the location with a Browse button
 * that opens a directory chooser on the second, and a scrolled description on the third. The
 * setters show null as an empty field. The name and location getters trim, while the description
 * comes back as typed. setEnabled passes the state on to every input control. localize fills the
 * label texts from the label resource; the constructor calls it once and callers may call it again
 * to refresh them.
 */
package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The name, location and description of a template to save.
 */
public class TemplatePropertiesPane extends JPanel {

    private final JLabel lblName = new JLabel();
    private final JTextField txtName = new JTextField(30);
    private final JLabel lblLocation = new JLabel();
    private final JTextField txtLocation = new JTextField(30);
    private final JButton btnBrowse = new JButton();
    private final JLabel lblDescription = new JLabel();
    private final JTextArea txtDescription = new JTextArea(3, 30);

    public TemplatePropertiesPane() {
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblName, this, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        txtName.setName("TemplatePropertiesPane.txtName");
        txtLocation.setName("TemplatePropertiesPane.txtLocation");
        // The name field spans columns 1 and 2, so it lines up with the location field plus Browse
        // button in the row below.
        LayoutUtils.addComponent(txtName, this, 1, 0, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(lblLocation, this, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        LayoutUtils.addComponent(txtLocation, this, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0);
        LayoutUtils.addComponent(btnBrowse, this, 2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0);
        // Anchored to the north-west, the label stays level with the first line of the multi-line
        // description.
        LayoutUtils.addComponent(lblDescription, this, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0);
        // This is the only cell given vertical weight, so any extra height goes to the description
        // area.
        LayoutUtils.addComponent(new JScrollPane(txtDescription), this, 1, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0);
        btnBrowse.addActionListener(e -> {
            // The chooser starts from the typed location and accepts only directories. A cancelled
            // dialog leaves the field unchanged.
            JFileChooser chooser = new JFileChooser(txtLocation.getText());
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                txtLocation.setText(chooser.getSelectedFile().getPath());
            }
        });
        localize();
    }

    public void setTemplateName(String name) {
        txtName.setText(name == null ? "" : name);
    }

    public String getTemplateName() {
        // Surrounding blanks are trimmed so they never reach the template name or the file name
        // built from it.
        return txtName.getText().trim();
    }

    public void setTemplateLocation(String location) {
        txtLocation.setText(location == null ? "" : location);
    }

    public String getTemplateLocation() {
        return txtLocation.getText().trim();
    }

    public void setDescription(String description) {
        txtDescription.setText(description == null ? "" : description);
    }

    public String getDescription() {
        // Unlike name and location, the description is not trimmed, so its line breaks and edge
        // spaces are kept.
        return txtDescription.getText();
    }

    public void setTemplateNameActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(txtName, helpId);
    }

    public void setTemplateLocationActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(txtLocation, helpId);
    }

    public void setTemplateloctionBrowseActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(btnBrowse, helpId);
    }

    public void setTemplateDescActiveHelpId(String helpId) {
        ActiveHelpManager.registerComponent(txtDescription, helpId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling the panel alone would leave its children usable, so each input control is
        // switched too; the labels are left as they are.
        super.setEnabled(enabled);
        txtName.setEnabled(enabled);
        txtLocation.setEnabled(enabled);
        btnBrowse.setEnabled(enabled);
        txtDescription.setEnabled(enabled);
    }

    public void localize() {
        // Each key is paired with English text that is used when the resource has no entry for it.
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        lblName.setText(resource.getString("TemplatePropertiesPane.lblName.text", "Template name:"));
        lblLocation.setText(resource.getString("TemplatePropertiesPane.lblLocation.text", "Template location:"));
        btnBrowse.setText(resource.getString("TemplatePropertiesPane.btnBrowse.text", "Browse..."));
        lblDescription.setText(resource.getString("TemplatePropertiesPane.lblDescription.text", "Description:"));
    }
}
