/*
 * Edits the new database's global name and SID, whether it is a container database, and the number
 * and name prefix of its pluggable databases. On LOAD the view copies these from the DBSettings
 * and PDBConfigSettings that DBConfigSettings holds, turning null strings into empty fields.
 * processInput writes the fields back and derives the PDB count and the create-PDB flag from the
 * checkbox. Only after the names are stored does it ask DBCABeanStoreEventListener to refresh the
 * name variables, so that step must stay last.
 */
package oracle.assistants.dbca.view;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.driver.DBCABeanStoreEventListener;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The new database's names (global name, SID) and whether it is a container database with
 * pluggable databases (how many, their name), as DBIdentificationAction and its validator read
 * them.
 */
@ViewDef(id = "DBIdentificationUI")
public class DBIdentificationUI extends PlainView {

    private final JTextField gdbName = pane.addText("gdbName", "Global database name:");
    private final JTextField sid = pane.addText("sid", "SID:");
    private final JCheckBox createCDB = pane.addCheck("createCDB", "Create as Container database");
    private final JTextField pdbCount = pane.addText("pdbCount", "Number of PDBs:");
    private final JTextField pdbName = pane.addText("pdbName", "PDB name:");

    public DBIdentificationUI() {
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
            DBSettings dbSettings = dbConfigSettings.getDbSettings();
            PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
            gdbName.setText(dbSettings.getGdbName() == null ? "" : dbSettings.getGdbName());
            sid.setText(dbSettings.getSid() == null ? "" : dbSettings.getSid());
            // isCreateCDB is a BooleanType, so only TRUE ticks the box; FALSE and null both leave
            // it unchecked.
            createCDB.setSelected(dbConfigSettings.isCreateCDB() == BooleanType.TRUE);
            // The count is an int, so a stored zero shows as "0" rather than an empty field.
            pdbCount.setText(String.valueOf(pdbConfigSettings.getPdbCount()));
            pdbName.setText(pdbConfigSettings.getPdbNamePrefix() == null ? "" : pdbConfigSettings.getPdbNamePrefix());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        dbSettings.setGdbName(PlainFieldsPane.value(gdbName));
        dbSettings.setSid(PlainFieldsPane.value(sid));
        dbConfigSettings.setCreateCDB(createCDB.isSelected() ? BooleanType.TRUE : BooleanType.FALSE);
        String count = PlainFieldsPane.value(pdbCount);
        // Only all-digit text is parsed. "3" gives 3, while "-1", "two", empty text or null give
        // 0.
        int pdbs = count != null && count.matches("\\d+") ? Integer.parseInt(count) : 0;
        // The typed count counts only for a container database. For example, with the box
        // unchecked and "3" typed, the stored count is 0.
        pdbConfigSettings.setPdbCount(createCDB.isSelected() ? pdbs : 0);
        // PDBs are created only when the box is ticked and the count is positive. A ticked box
        // with "0" stores false; a ticked box with "2" stores true.
        pdbConfigSettings.setCreatePDB(createCDB.isSelected() && pdbs > 0);
        // The name prefix is stored whether or not the checkbox is ticked.
        pdbConfigSettings.setPdbNamePrefix(PlainFieldsPane.value(pdbName));
        // the unique name and the name variables the storage locations use, as on the command line
        DBCABeanStoreEventListener.getInstance(flowContext.getBean(DBConfigToolSettings.class)).updateNameVariables();
    }
}
