/*
 * Sends the flow on the configWizard route only when the JVM's configWizard system property is
 * true and its setupWizard property is not; otherwise returns MISMATCHED. Both flags are read once
 * at class load.
 */
package oracle.install.ivw.crs.action;

import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.Route;

public class PrivilegedOSGroupsAction extends DefaultAction
  implements ConditionRoutine
{
  private static final boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");

  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

  public ConditionResult check(ConditionContext context)
  {
    ConditionResult conditionResult = ConditionResult.MISMATCHED;
    if ((isConfigWizard) && (!isSetupWizard)) {
      conditionResult = new ConditionResult(new Route("configWizard"));
    }

    return conditionResult;
  }
}
