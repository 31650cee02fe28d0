/*
 * Shows the parameter map given to constructInitParamListObj as a three-column table and keeps a
 * row list parallel to the table model, so model row i belongs to rows.get(i). Edits stay in the
 * model until getInitParamMap copies each row's value and include flag back into the same
 * InitParamSettings objects and returns the map it was given. The list of parameters to validate
 * is only stored here and handed back.
 */
package oracle.assistants.dbca.view;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.install.commons.util.Application;

/**
 * The initialization parameters of the database in a table (name, value, included); edits are
 * written back into the parameter map the pane was given.
 */
public class AdvancedConfigOptionsPane extends JPanel {

    private final JLabel lblTitle = new JLabel();
    /**
     * The three columns are name, value and include, and their headers are set by localize.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[] { "", "", "" }, 0) {
        @Override
        public Class<?> getColumnClass(int column) {
            // Reporting Boolean for the include column lets JTable draw it as a check box.
            return column == 2 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // The name column is read-only, so parameter names cannot be edited in the table.
            return column > 0;
        }
    };
    /**
     * The caller's map is kept as it was given, not copied, so getInitParamMap hands back that
     * same map with its settings changed in place.
     */
    private Map<String, List<InitParamSettings>> initParamMap = new LinkedHashMap<String, List<InitParamSettings>>();
    /**
     * Must stay in step with the model rows by index. Only constructInitParamListObj adds rows,
     * and it adds to both together.
     */
    private final List<InitParamSettings> rows = new ArrayList<InitParamSettings>();
    private List<String> initParamsToValidate = new ArrayList<String>();

    public AdvancedConfigOptionsPane() {
        super(new BorderLayout());
        add(lblTitle, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        localize();
    }

    /** The parameters whose values are checked before they are taken (e.g. db_name). */
    public void setInitParamsToValidate(List<String> names) {
        // The list is copied, so later changes to the caller's list do not reach the pane, and
        // null becomes an empty list.
        initParamsToValidate = names == null ? new ArrayList<String>() : new ArrayList<String>(names);
    }

    public List<String> getInitParamsToValidate() {
        return initParamsToValidate;
    }

    /** Shows the parameters of the map, one row a parameter setting. */
    public void constructInitParamListObj(Map<String, List<InitParamSettings>> params) {
        initParamMap = params == null ? new LinkedHashMap<String, List<InitParamSettings>>() : params;
        // The row list and the model are both emptied before refilling, which keeps their indexes
        // matched.
        rows.clear();
        model.setRowCount(0);
        for (List<InitParamSettings> list : initParamMap.values()) {
            for (InitParamSettings p : list) {
                rows.add(p);
                model.addRow(new Object[] { p.getName(), p.getValue(), p.isInclude() });
            }
        }
    }

    /** The map with the values and inclusion edited in the table. */
    public Map<String, List<InitParamSettings>> getInitParamMap() {
        // Every row is written back, including unchanged ones. A null cell becomes a null value,
        // and any include cell other than Boolean.TRUE marks the parameter as excluded.
        for (int i = 0; i < rows.size(); i++) {
            Object value = model.getValueAt(i, 1);
            rows.get(i).setValueAndInclude(value == null ? null : value.toString(), Boolean.TRUE.equals(model.getValueAt(i, 2)));
        }
        return initParamMap;
    }

    public void localize() {
        lblTitle.setText(Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE)
                .getString("AdvancedConfigOptionsPane.lblTitle.text", "Initialization parameters:"));
        // Replacing the identifiers with the same three columns keeps the rows, so only the header
        // texts change.
        model.setColumnIdentifiers(new Object[] {
                Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE).getString("AdvancedConfigOptionsPane.colName.text", "Name"),
                Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE).getString("AdvancedConfigOptionsPane.colValue.text", "Value"),
                Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE).getString("AdvancedConfigOptionsPane.colInclude.text", "Include") });
    }
}
