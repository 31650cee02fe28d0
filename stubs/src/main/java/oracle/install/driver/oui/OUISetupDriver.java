package oracle.install.driver.oui;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.ScriptExecutor;

/** Stand-in for the installer framework's setup driver of products installed by the install engine. */
public abstract class OUISetupDriver extends SetupDriver
{
   /** How root scripts run; this one runs them as the installing user. Products give a privileged one. */
   public ScriptExecutor<?> getRootScriptExecutor()
   {
      return new ScriptExecutor<Object>();
   }
}
