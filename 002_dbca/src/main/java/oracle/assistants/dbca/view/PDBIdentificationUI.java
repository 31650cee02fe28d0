/*
 * A page for the new pluggable database: a source choice, an archive path, a name, an
 * administrator and a password. LOAD reads the source, archive and administrator from
 * PDBConfigSettings and the name from the current entry of the DBSettings list. processInput
 * writes them back and stores the password on DBSettings.
 */
package oracle.assistants.dbca.view;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The new pluggable database: where it comes from (the seed or an archive), its name and its
 * administrator, as PDBIdentificationAction and PDBIdentificationValidator read them.
 */
@ViewDef(id = "PDBIdentificationUI")
public class PDBIdentificationUI extends PlainView {

    private final JTextField pdbName;
    private final JTextField archive;
    private final JTextField adminUser;
    private final JPasswordField adminPassword;

    public PDBIdentificationUI() {
        // Only these two sources are offered; the seed comes first, so it is selected until LOAD
        // sets a stored source.
        pane.addChoice("pdbSource", "Create the pluggable database from:",
                       new Object[] { PDBSourceType.CREATE_PDB_FROM_SEED, PDBSourceType.CREATE_PDB_FROM_ARCHIVE },
                       new String[] { "The seed", "An archive of an unplugged pluggable database" });
        // Assigned here rather than at declaration, so these rows come after the choice's rows,
        // with the archive row placed above the name row.
        archive = pane.addText("pdbArchiveFile", "Archive file:");
        pdbName = pane.addText("pdbName", "Pluggable database name:");
        adminUser = pane.addText("pdbAdminUserName", "Administrator user name:");
        adminPassword = pane.addPassword("pdbAdminPassword", "Administrator password:");
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            PDBConfigSettings settings = flowContext.getBean(PDBConfigSettings.class);
            pane.setChoice("pdbSource", settings.getPdbSourceType());
            // Both a missing current entry and a missing name show as an empty field.
            PDBSettings current = PDBInfoHelper.getInstance().getCurrentPDB(flowContext.getBean(DBSettings.class).getPdbSettings());
            pdbName.setText(current == null || current.getPdbName() == null ? "" : current.getPdbName());
            adminUser.setText(settings.getPdbAdminUser() == null ? "" : settings.getPdbAdminUser());
            archive.setText(settings.getPdbArchiveLoc() == null ? "" : settings.getPdbArchiveLoc());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        PDBConfigSettings settings = flowContext.getBean(PDBConfigSettings.class);
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        settings.setPdbSourceType((PDBSourceType) pane.getChoice("pdbSource"));
        settings.setPdbArchiveLoc(PlainFieldsPane.value(archive));
        settings.setPdbAdminUser(PlainFieldsPane.value(adminUser));
        // A blank administrator name becomes null, so this flag is false; any non-blank name makes
        // it true.
        settings.setCreateNewPDBAdminUser(settings.getPdbAdminUser() != null);
        // Sets the name on the first entry of the DBSettings list, creating the list or the entry
        // first if either is missing.
        PDBSelectionUI.PDBNames.setCurrent(dbSettings, PlainFieldsPane.value(pdbName));
        // A blank password field leaves the stored administrator password unchanged.
        if (PlainFieldsPane.value(adminPassword) != null) {
            dbSettings.setPassword(PasswordType.PDB_ADMIN_PASSWORD, PlainFieldsPane.value(adminPassword));
        }
    }
}
