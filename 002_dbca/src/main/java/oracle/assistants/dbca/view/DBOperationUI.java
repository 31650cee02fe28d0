/*
 * Shows every DBOperationType as a single choice. LOAD selects the operation stored in
 * DBConfigToolSettings, and processInput writes the chosen operation back to it.
 */
package oracle.assistants.dbca.view;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The operation page: the operation the assistant runs (DBOperationsAction routes by it).
 */
@ViewDef(id = "DBOperationUI")
public class DBOperationUI extends PlainView {

    public DBOperationUI() {
        // The choice holds the enum constants themselves, which is why processInput can cast the
        // selection straight back to DBOperationType.
        pane.addChoice("operation", "Select the operation that you want to perform.", (Object[]) DBOperationType.values());
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            pane.setChoice("operation", flowContext.getBean(DBConfigToolSettings.class).getDBOperationType());
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        // The cast depends on the choice holding only the DBOperationType values added in the
        // constructor.
        flowContext.getBean(DBConfigToolSettings.class).setDBOperationType((DBOperationType) pane.getChoice("operation"));
    }
}
