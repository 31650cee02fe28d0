/*
 * Shows a read-only folder field above a single-selection list of TemplateSettings, with a details
 * button below. Each load replaces the folder text and the whole list. The selection helpers pick
 * a default or match by file name. The button only fires a property change carrying the selected
 * template; showTemplateDetails, which a listener can call, renders a template's HTML in a modal
 * dialog.
 */
package oracle.assistants.dbca.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.template.TemplateDetailsConstructor;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The templates of a folder to choose from (by default the home's template folder), with a button
 * that shows the details of the selected one; pressing it fires
 * "TemplateSelectionPane.template.viewDetails.selected".
 */
public class TemplateSelectionPane extends JPanel {

    private static final Logger logger = Logger.getLogger(TemplateSelectionPane.class.getName());
    /**
     * The old value fired is always null, so the event fires on every press, even for the same
     * template or for none.
     */
    public static final String VIEW_DETAILS_PROPERTY = "TemplateSelectionPane.template.viewDetails.selected";

    private final JLabel lblDiscoveryPath = new JLabel();
    private final JTextField txtDiscoveryPath = new JTextField(30);
    private final DefaultListModel<TemplateSettings> templates = new DefaultListModel<TemplateSettings>();
    private final JList<TemplateSettings> lstTemplates = new JList<TemplateSettings>(templates);
    private final JButton btnViewDetails = new JButton();

    public TemplateSelectionPane() {
        super(new BorderLayout());
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(lblDiscoveryPath);
        top.add(txtDiscoveryPath);
        // Not editable: the folder shown changes only through the load methods.
        txtDiscoveryPath.setEditable(false);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(btnViewDetails);
        lstTemplates.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lstTemplates.setName("TemplateSelectionPane.lstTemplates");
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(lstTemplates), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
        btnViewDetails.addActionListener(e -> firePropertyChange(VIEW_DETAILS_PROPERTY, null, getTemplateForViewDetails()));
        // A null text sets the labels without touching the tooltip.
        localize(null);
    }

    public void setTemplateDiscoveryPathHelpId(String helpId) {
        ActiveHelpManager.registerComponent(txtDiscoveryPath, helpId);
    }

    /** Lists the templates of the home's template folder. */
    public void loadTemplateFromDefaultPath() {
        TemplateUtil util = TemplateUtil.getInstance();
        show(util.getDefaultTemplateDirectory(), util.getTemplates(true));
    }

    /** Lists the templates of the folder. */
    public void loadTemplates(String directory) {
        show(directory, TemplateUtil.getInstance().getTemplates(directory));
    }

    private void show(String directory, List<TemplateSettings> list) {
        // A null folder shows as empty. The model is cleared before refilling, so entries from a
        // previous folder never remain.
        txtDiscoveryPath.setText(directory == null ? "" : directory);
        templates.clear();
        for (TemplateSettings t : list) {
            templates.addElement(t);
        }
    }

    /** Selects the general purpose template, else the first one listed. */
    public void setDefaultTemplate() {
        // The name is matched against GENERAL_PURPOSE_TEMPLATE ignoring case, and the first match
        // wins. With no match the first entry is selected, and an empty list selects nothing.
        for (int i = 0; i < templates.size(); i++) {
            if (TemplateUtil.GENERAL_PURPOSE_TEMPLATE.equalsIgnoreCase(templates.get(i).getName())) {
                lstTemplates.setSelectedIndex(i);
                return;
            }
        }
        if (!templates.isEmpty()) {
            lstTemplates.setSelectedIndex(0);
        }
    }

    /** Selects the listed template with the same file as the given one. */
    public void setSelectedTemplate(TemplateSettings template) {
        // A null template skips the loop and keeps the current selection. Only final file names
        // are compared, so /a/X.dbt matches /b/X.dbt. Entries without a path are skipped, and with
        // no match the selection is unchanged.
        for (int i = 0; template != null && i < templates.size(); i++) {
            String path = templates.get(i).getPath();
            if (path != null && new java.io.File(path).getName().equals(new java.io.File(template.getPath()).getName())) {
                lstTemplates.setSelectedIndex(i);
                return;
            }
        }
    }

    public TemplateSettings getSelectedTemplate() {
        // Null when nothing is selected.
        return lstTemplates.getSelectedValue();
    }

    /** The template whose details are asked for: the selected one. */
    public TemplateSettings getTemplateForViewDetails() {
        // The button's event takes its value from here, so it carries null when nothing is
        // selected.
        return getSelectedTemplate();
    }

    /** Shows the template's details in a dialog. */
    public void showTemplateDetails(TemplateSettings template,
                                    EnumSet<TemplateDetailsConstructor.TemplateConversionContext> contextSet) {
        // A null template, as the button sends with no selection, opens no dialog.
        if (template == null) {
            return;
        }
        try {
            // The details are rendered as HTML in a read-only pane, scrolled inside a fixed 600 by
            // 400 preferred size.
            JEditorPane details = new JEditorPane("text/html",
                TemplateUtil.getInstance().getTemplateInHtmlStringFormat(template, contextSet));
            details.setEditable(false);
            JScrollPane scroll = new JScrollPane(details);
            scroll.setPreferredSize(new java.awt.Dimension(600, 400));
            // The dialog is modal and titled with the template's name, so this call returns only
            // once it is closed.
            JOptionPane.showMessageDialog(this, scroll, template.getName(), JOptionPane.PLAIN_MESSAGE);
        } catch (AssistantException e) {
            // If the HTML cannot be built, no dialog opens; the failure is logged with the
            // template's path and passed to ExceptionManager.
            logger.log(Level.WARNING, "Cannot show the details of " + template.getPath(), e);
            ExceptionManager.handle(e);
        }
    }

    public void localize(String text) {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        lblDiscoveryPath.setText(resource.getString("TemplateSelectionPane.lblDiscoveryPath.text", "Templates in:"));
        btnViewDetails.setText(resource.getString("TemplateSelectionPane.btnViewDetails.text", "View details..."));
        // The tooltip is only set, never cleared, so a null text keeps any tooltip already set.
        if (text != null) {
            setToolTipText(text);
        }
    }
}
