/*
 * A page mirroring the InstanceMgmtSettings of DBConfigSettings: one radio choice for the
 * operation, followed by the instance and node names. LOAD selects the stored operation and fills
 * the names, and processInput writes all three back.
 */
package oracle.assistants.dbca.view;

import javax.swing.JTextField;

import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The instance operation on a cluster database: an instance added (its name and node) or deleted
 * (its name; its node is looked up), as DBSelectionAction and the instance mapper read them.
 */
@ViewDef(id = "InstanceOperationUI")
public class InstanceOperationUI extends PlainView {

    /**
     * Assigned in the constructor rather than at declaration, so their rows come after the
     * choice's rows.
     */
    private final JTextField instanceName;
    private final JTextField nodeName;

    public InstanceOperationUI() {
        // One radio button per InstanceMgmtType constant, in declaration order, with texts paired
        // by position, so the first constant reads "Add an instance"; the first button starts
        // selected.
        pane.addChoice("instanceOperation", "Select the operation that you want to perform.",
                       (Object[]) InstanceMgmtType.values(),
                       new String[] { "Add an instance", "Delete an instance" });
        instanceName = pane.addText("instanceName", "Instance name:");
        nodeName = pane.addText("nodeName", "Node name (add):");
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            InstanceMgmtSettings settings = flowContext.getBean(DBConfigSettings.class).getInstanceMgmtSettings();
            // A null operation leaves the current selection unchanged, because setChoice finds no
            // button for it.
            pane.setChoice("instanceOperation", settings.getInstanceMgmtType());
            instanceName.setText(settings.getInstanceName() == null ? "" : settings.getInstanceName());
            nodeName.setText(settings.getNodeName() == null ? "" : settings.getNodeName());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        InstanceMgmtSettings settings = flowContext.getBean(DBConfigSettings.class).getInstanceMgmtSettings();
        // Every value in this choice is an InstanceMgmtType constant, so the cast holds; the
        // result is null only when no button is selected.
        settings.setInstanceMgmtType((InstanceMgmtType) pane.getChoice("instanceOperation"));
        settings.setInstanceName(PlainFieldsPane.value(instanceName));
        // The node name is saved for either operation; a blank field stores null.
        settings.setNodeName(PlainFieldsPane.value(nodeName));
    }
}
