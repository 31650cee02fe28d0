/*
 * Shows a label above a scrollable text area where the user lists script paths, one per line.
 * setScriptsPath joins a list with newlines and getScriptsPath splits the text back, so a round
 * trip drops blank lines and the spaces around each path.
 */
package oracle.assistants.dbca.view;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.util.Application;

/**
 * The scripts to run after the database is created, one path a line.
 */
public class CustomScriptsPane extends JPanel {

    private final JLabel lblScripts = new JLabel();
    private final JTextArea txtScripts = new JTextArea(4, 40);

    public CustomScriptsPane() {
        super(new BorderLayout());
        add(lblScripts, BorderLayout.NORTH);
        add(new JScrollPane(txtScripts), BorderLayout.CENTER);
        localize();
    }

    public void setScriptsPathActiveHelpId(String helpId) {
        // Attaches the active-help id to the text area, not to the label.
        ActiveHelpManager.registerComponent(txtScripts, helpId);
    }

    /** Shows the paths, one a line; null clears the list. */
    public void setScriptsPath(List<String> paths) {
        txtScripts.setText(paths == null ? "" : String.join("\n", paths));
    }

    /** The non-empty lines, trimmed. */
    public List<String> getScriptsPath() {
        List<String> paths = new ArrayList<String>();
        // Splitting on an optional \r before \n keeps Windows line ends out of the paths. For
        // example, "a.sql\r\n  \r\n b.sql " gives [a.sql, b.sql].
        for (String line : txtScripts.getText().split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                paths.add(line.trim());
            }
        }
        return paths;
    }

    public void localize() {
        lblScripts.setText(Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE)
                .getString("CustomScriptsPane.lblScripts.text", "Scripts to run after the database is created:"));
    }
}
