/*
 * Flow action that changes nothing and lets the flow continue: transition returns Route.SUCCESS
 * unconditionally.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;

public class GridPlugPlayInfoAction extends DefaultAction
{
  public GridPlugPlayInfoAction()
  {
    super();
  }

  public Route transition(FlowContext flowContext)
  {
      return Route.SUCCESS;
  }
}
