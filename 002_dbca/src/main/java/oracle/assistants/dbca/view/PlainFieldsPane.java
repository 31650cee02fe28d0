package oracle.assistants.dbca.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The fields of a plain page, one a row: a text, password or check box field, or a choice of
 * radio buttons, each named after the setting it holds. The texts come from the label resource
 * under "<pane name>.<field name>.text" (the given English text when the key is missing); the
 * radio buttons of an enum show the resource's text of the constant.
 */
public class PlainFieldsPane extends JPanel {

    private final String paneName;
    /**
     * Each labelled component maps to {field name, English text}. The insertion order is the order
     * localize sets them in.
     */
    private final Map<JComponent, String[]> texts = new LinkedHashMap<JComponent, String[]>();
    /**
     * Choice name, then value to button, in the order the values were given.
     */
    private final Map<String, Map<Object, JRadioButton>> choices = new LinkedHashMap<String, Map<Object, JRadioButton>>();
    /**
     * The next free grid row. Every add takes one or more rows.
     */
    private int row;

    public PlainFieldsPane(String paneName) {
        this.paneName = paneName;
        setLayout(new GridBagLayout());
    }

    public JTextField addText(String name, String label) {
        return add(name, label, new JTextField(30));
    }

    public JPasswordField addPassword(String name, String label) {
        return add(name, label, new JPasswordField(30));
    }

    public JCheckBox addCheck(String name, String label) {
        JCheckBox box = new JCheckBox();
        box.setName(name);
        texts.put(box, new String[] { name, label });
        // A check box spans both columns, since it has no separate label.
        LayoutUtils.addComponent(box, this, 0, row++, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0,
                                 new Insets(2, 4, 2, 4));
        return box;
    }

    /** A radio button a value (an enum constant shows the resource's text of it), under a label; the first is selected. */
    public void addChoice(String name, String label, Object... values) {
        // With no texts given, every button takes its text in localize from the resource, looked
        // up by its value.
        addChoice(name, label, values, new String[0]);
    }

    /** A radio button a value, with its text (key "<pane name>.<field name>.<value>.text"), under a label. */
    public void addChoice(String name, String label, Object[] values, String[] valueTexts) {
        JLabel title = new JLabel();
        texts.put(title, new String[] { name, label });
        LayoutUtils.addComponent(title, this, 0, row++, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0,
                                 new Insets(6, 4, 2, 4));
        ButtonGroup group = new ButtonGroup();
        Map<Object, JRadioButton> buttons = new LinkedHashMap<Object, JRadioButton>();
        for (Object value : values) {
            JRadioButton button = new JRadioButton();
            // The name uses the value's toString, e.g. "pdbSource.CREATE_PDB_FROM_SEED".
            button.setName(name + "." + value);
            // Texts pair with values by position. With three values and two texts, the third
            // button gets no entry in texts and is labelled from the resource by its value.
            if (buttons.size() < valueTexts.length) {
                texts.put(button, new String[] { name + "." + value, valueTexts[buttons.size()] });
            }
            group.add(button);
            // A duplicate value replaces the earlier entry. The earlier button stays on the page,
            // but getChoice and setChoice no longer see it.
            buttons.put(value, button);
            LayoutUtils.addComponent(button, this, 0, row++, 2, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0,
                                     new Insets(0, 20, 0, 4));
        }
        // The values must not be empty: with none, next() throws NoSuchElementException.
        buttons.values().iterator().next().setSelected(true);
        // Adding a choice under a name already used replaces the earlier map.
        choices.put(name, buttons);
    }

    /** The value whose radio button is selected. */
    public Object getChoice(String name) {
        // The name must have been added with addChoice. Otherwise get returns null and the loop
        // throws.
        for (Map.Entry<Object, JRadioButton> e : choices.get(name).entrySet()) {
            if (e.getValue().isSelected()) {
                return e.getKey();
            }
        }
        // Reached only when no button of the group is selected.
        return null;
    }

    /** Selects the value's radio button (none when null). */
    public void setChoice(String name, Object value) {
        // A value not among the choice's values, or null, leaves the selection as it is.
        JRadioButton button = choices.get(name).get(value);
        if (button != null) {
            button.setSelected(true);
        }
    }

    /** Fills the rest of the page below the fields. */
    public void addFiller() {
        // With weights of 1.0 it takes all remaining space, so it must be added last to keep the
        // fields at the top.
        LayoutUtils.addComponent(new JPanel(), this, 0, row++, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0);
    }

    private <T extends JComponent> T add(String name, String label, T field) {
        JLabel title = new JLabel();
        field.setName(name);
        // This ties the label to its field for accessibility.
        title.setLabelFor(field);
        texts.put(title, new String[] { name, label });
        LayoutUtils.addComponent(title, this, 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0,
                                 new Insets(2, 4, 2, 4));
        // The row advances only after the field, so label and field share one row.
        LayoutUtils.addComponent(field, this, 1, row++, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0,
                                 new Insets(2, 4, 2, 4));
        return field;
    }

    public void localize() {
        Resource resource = Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);
        for (Map.Entry<JComponent, String[]> e : texts.entrySet()) {
            // E.g. pane "FastRecoveryAreaUI" and field "fraSize" give the key
            // "FastRecoveryAreaUI.fraSize.text".
            String text = resource.getString(paneName + "." + e.getValue()[0] + ".text", e.getValue()[1]);
            // Only JLabels and AbstractButtons are put in texts, so the cast holds.
            if (e.getKey() instanceof JLabel) {
                ((JLabel) e.getKey()).setText(text);
            } else {
                ((AbstractButton) e.getKey()).setText(text);
            }
        }
        for (Map<Object, JRadioButton> buttons : choices.values()) {
            for (Map.Entry<Object, JRadioButton> e : buttons.entrySet()) {
                // Buttons without an English text are labelled with the resource's string for
                // their value.
                if (!texts.containsKey(e.getValue())) {
                    e.getValue().setText(resource.getString(e.getKey()));
                }
            }
        }
    }

    /** The text of a field, trimmed; null when empty. */
    public static String value(JTextField field) {
        // Passwords are not trimmed, so leading or trailing spaces stay part of them. Text fields
        // are trimmed.
        String text = field instanceof JPasswordField ? new String(((JPasswordField) field).getPassword()) : field.getText().trim();
        // A blank field gives null, which callers treat as "not given".
        return text.isEmpty() ? null : text;
    }
}
