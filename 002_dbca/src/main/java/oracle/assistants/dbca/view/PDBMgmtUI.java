/*
 * A page with a single radio choice of the PDBMgmtType operation, kept in step with
 * PDBConfigSettings. LOAD selects the stored operation, and processInput stores the chosen one
 * together with a derived create flag.
 */
package oracle.assistants.dbca.view;

import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The operation on pluggable databases (create, unplug, delete, configure), as the pluggable
 * database pages after it (CreatePDBCondition, UnplugPDBAction, their validators) read it.
 */
@ViewDef(id = "PDBMgmtUI")
public class PDBMgmtUI extends PlainView {

    public PDBMgmtUI() {
        // One button per PDBMgmtType constant, in declaration order, with texts paired by
        // position; the first starts selected.
        pane.addChoice("pdbOperation", "Select the operation that you want to perform.", (Object[]) PDBMgmtType.values(),
                       new String[] { "Create a pluggable database", "Unplug a pluggable database",
                                      "Delete a pluggable database", "Configure a pluggable database" });
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            // A null operation leaves the first button selected.
            pane.setChoice("pdbOperation", flowContext.getBean(PDBConfigSettings.class).getPdbMgmtType());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        PDBConfigSettings settings = flowContext.getBean(PDBConfigSettings.class);
        settings.setPdbMgmtType((PDBMgmtType) pane.getChoice("pdbOperation"));
        // The create flag is recomputed on each call: it is true only for CREATE_PDB, so picking
        // any other operation clears it.
        settings.setCreatePDB(settings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB);
    }
}
