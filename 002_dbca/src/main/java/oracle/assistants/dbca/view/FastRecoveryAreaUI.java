/*
 * A page mirroring the recovery settings of the DBSettings bean, namely the fast recovery area
 * flag, its location and size, and the archiving flag. LOAD copies them into the fields, and
 * processInput writes them back. The location and size are written only while the area is checked.
 */
package oracle.assistants.dbca.view;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The recovery of the new database: whether it has a fast recovery area (where, how large) and
 * whether it archives its redo logs, as FastRecoveryAreaAction reads them.
 */
@ViewDef(id = "FastRecoveryAreaUI")
public class FastRecoveryAreaUI extends PlainView {

    private final JCheckBox configFRA = pane.addCheck("configFRA", "Specify Fast Recovery Area");
    private final JTextField fraLocation = pane.addText("fraLocation", "Fast Recovery Area:");
    private final JTextField fraSize = pane.addText("fraSize", "Fast Recovery Area size (MB):");
    private final JCheckBox enableArchive = pane.addCheck("enableArchive", "Enable archiving");

    public FastRecoveryAreaUI() {
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            DBSettings dbSettings = flowContext.getBean(DBSettings.class);
            configFRA.setSelected(dbSettings.isConfigFRA());
            fraLocation.setText(dbSettings.getFraLocation() == null ? "" : dbSettings.getFraLocation());
            // The size is shown in megabytes whatever unit it was stored in, because getValueInMB
            // converts it.
            fraSize.setText(dbSettings.getFRAFileSize() == null ? "" : String.valueOf(dbSettings.getFRAFileSize().getValueInMB()));
            enableArchive.setSelected(dbSettings.getEnableArchive());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        dbSettings.setConfigFRA(configFRA.isSelected());
        // When the box is unchecked, the location and size already in the settings are left
        // untouched.
        if (configFRA.isSelected()) {
            dbSettings.setFraLocation(PlainFieldsPane.value(fraLocation));
            String size = PlainFieldsPane.value(fraSize);
            // Only a string of digits is accepted: "2048" becomes a Size of 2048 MB, while "2 GB",
            // "-5" or a blank field is ignored and the earlier size is kept.
            if (size != null && size.matches("\\d+")) {
                dbSettings.setFRAFileSize(new Size(Long.parseLong(size), SizeUnitType.MB));
            }
        }
        // The archiving flag is saved whether or not the recovery area is checked.
        dbSettings.setEnableArchive(enableArchive.isSelected());
    }
}
