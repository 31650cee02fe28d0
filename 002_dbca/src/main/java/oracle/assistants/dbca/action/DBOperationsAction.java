package oracle.assistants.dbca.action;

import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

/**
 * This is the custom action page associated with the Database Operations template.
 * This action class simply returns the defined next routes based on the
 * database operation selected by the user.
 */
public class DBOperationsAction extends DefaultAction
{

  /**
   * Maps the chosen operation to the route name of its page flow, for example MANAGE_PDB goes to
   * "PDBMGMT".
   */
  @Override
  public Route transition(FlowContext flowContext)
  {
    DBConfigToolSettings dbConfigToolSettings =
      (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    Route route = null;
    // An operation type with no case here returns a null route, and a null operation type throws a
    // NullPointerException at the switch.
    switch (dbConfigToolSettings.getDBOperationType())
    {
    case CREATE_DB:
      route = new Route("CREATEDB");
      break;
    case CONFIGURE_DATABASE:
      route = new Route("CONFIGUREDB");
      break;
    case DELETE_DATABASE:
      route = new Route("DELETEDB");
      break;
    case MANAGE_PDB:
      route = new Route("PDBMGMT");
      break;
    case MANAGE_INSTANCE:
      route = new Route("INSTANCEMGMT");
      break;
    case MANAGE_TEMPLATE:
      route = new Route("TMPLMGMT");
      break;
    case DUPLICATE_DB:
      route = new Route("DUPLICATEDB");
      break;
    case RENAME_DB:
      route = new Route("RENAMEDB");
      break;
    }

    return route;
  }
}
