package oracle.assistants.dbca.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The existing pluggable database to unplug, delete or configure, and the archive an unplugged
 * one goes to, as UnplugPDBAction and PDBSelectionValidator read them (the current pluggable
 * database of the settings).
 */
@ViewDef(id = "PDBSelectionUI")
public class PDBSelectionUI extends PlainView {

    private final JTextField pdbName = pane.addText("pdbName", "Pluggable database name:");
    private final JTextField archive = pane.addText("pdbArchiveFile", "Archive file (unplug):");

    public PDBSelectionUI() {
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            PDBSettings current = PDBInfoHelper.getInstance().getCurrentPDB(flowContext.getBean(DBSettings.class).getPdbSettings());
            pdbName.setText(current == null || current.getPdbName() == null ? "" : current.getPdbName());
            String archiveLoc = flowContext.getBean(PDBConfigSettings.class).getPdbArchiveLoc();
            archive.setText(archiveLoc == null ? "" : archiveLoc);
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        // The name goes to the first entry of the settings' list, the one getCurrentPDB is
        // expected to return.
        PDBNames.setCurrent(flowContext.getBean(DBSettings.class), PlainFieldsPane.value(pdbName));
        // The archive is stored whatever the operation, and a blank field clears it to null.
        flowContext.getBean(PDBConfigSettings.class).setPdbArchiveLoc(PlainFieldsPane.value(archive));
    }

    /** The name of the pluggable database the operation is about (the first of the settings' list). */
    static final class PDBNames {
        private PDBNames() {
        }

        /**
         * Creates the list, and an entry in it, when missing. It overwrites the first entry's
         * name, with null too.
         */
        static void setCurrent(DBSettings dbSettings, String name) {
            List<PDBSettings> pdbs = dbSettings.getPdbSettings();
            if (pdbs == null) {
                pdbs = new ArrayList<PDBSettings>();
                dbSettings.setPdbSettings(pdbs);
            }
            if (pdbs.isEmpty()) {
                pdbs.add(new PDBSettings());
            }
            pdbs.get(0).setPdbName(name);
        }
    }
}
