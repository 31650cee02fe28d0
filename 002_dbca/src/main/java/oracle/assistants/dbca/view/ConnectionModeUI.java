/*
 * Lets the user choose between shared and dedicated server connection mode on a flow page backed
 * by a ConnectionModePane. On the LOAD event it reads the shared_servers and dispatchers init
 * parameters from the DBConfigSettings bean to preselect the mode and the server count.
 * processInput later writes the pane's choice back into the shared_servers parameter of the
 * InitParamCollection bean. getView shows the same pane instance that localize relabels.
 */
package oracle.assistants.dbca.view;

import java.awt.Component;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.util.MTSConfigurationHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;

@ViewDef(id = "ConnectionModeUI")
public class ConnectionModeUI implements View {
  /**
   * Created once per view and reused for every event, so the values set on LOAD stay in the pane
   * until processInput reads them.
   */
  private ConnectionModePane connectionModePane = new ConnectionModePane();

  @Override
  public void onEvent(FlowContext flowContext, EventType eventType) {

    DBConfigSettings dbConfigSettings = (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);
    switch (eventType) {
      case LOAD:
        updateConnectionModeFields(dbConfigSettings,connectionModePane);
      default:
        break;
    }

  }
  
  public void updateConnectionModeFields(DBConfigSettings dbConfigSettings,ConnectionModePane connectionModePane){
      
    InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
 // shared_servers
      InitParamSettings sharedServerParam = initParamCollection.getInitParam("shared_servers");

      // Shared mode is chosen when shared_servers is present and included. Otherwise the
      // dispatchers parameter decides through MTSConfigurationHelper, with dedicated mode as the
      // fallback.
      if (sharedServerParam != null && sharedServerParam.isInclude()) { // Shared Server parameter is provided
        connectionModePane.selectSharedConnectionMode(true);
      } else {
        InitParamSettings dispatchersParam = initParamCollection.getInitParam("dispatchers");
        if (MTSConfigurationHelper.getInstance().isMTSConfigured(dispatchersParam)) {
          connectionModePane.selectSharedConnectionMode(true);
        } else {
          connectionModePane.selectSharedConnectionMode(false);
        }
      }

      // The count defaults to 1 and takes the parameter's value only when that value is non-empty
      // and positive, so "4" gives 4 while null, "" or "0" leave 1. The count is pushed to the
      // pane even when dedicated mode is selected.
      int sharedServerCount = 1;
      if (sharedServerParam != null) {
        String sharedServerValue = sharedServerParam.getValue();
        if (sharedServerValue != null && !sharedServerValue.isEmpty() && Integer.parseInt(sharedServerValue) > 0) {
          sharedServerCount = Integer.parseInt(sharedServerValue);
        }
      }
      connectionModePane.setSharedServerCount(sharedServerCount);
  }

  @Override
  public void processInput(FlowContext flowContext) throws UncheckedValidationException {
    processConnectionModeInputs(flowContext, connectionModePane);

  }
  
  public void processConnectionModeInputs(FlowContext flowContext, ConnectionModePane connectionModePane){
      InitParamCollection initParamCollection =
        ((InitParamCollection) flowContext.getBean(InitParamCollection.class));

      // shared_servers
      InitParamSettings sharedServersParam = initParamCollection.getInitParam("shared_servers");
      // With no shared_servers parameter nothing is written. Dedicated mode stores "1" with
      // include off, and shared mode stores the pane's count with include on, so 5 servers becomes
      // "5", included.
      if (sharedServersParam != null) {
        boolean isShareConnectionModeSelected = false;
        int sharedServerParamValue = 1;
        if (connectionModePane.isSharedConnectionModeSelected()) {
          isShareConnectionModeSelected = true;
          sharedServerParamValue = connectionModePane.getSharedServerCount();
        }
        sharedServersParam.setValueAndInclude(String.valueOf(sharedServerParamValue), isShareConnectionModeSelected);
      }
  }

  @Override
  public Component getView() {

    return connectionModePane;
  }

  @Override
  public void localize(FlowContext flowContext) {
    connectionModePane.localize();

  }

}
