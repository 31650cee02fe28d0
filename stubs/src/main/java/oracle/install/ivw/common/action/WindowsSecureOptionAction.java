package oracle.install.ivw.common.action;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;

/**
 * Stand-in for the installer framework's Windows home user step: when the built-in account was
 * chosen and no user named, the home user is the built-in LocalSystem account.
 */
public class WindowsSecureOptionAction extends DefaultAction
{
   @Override
   public void execute(FlowContext flowContext)
   {
      WindowsSecureOptionSettings settings = flowContext.getBean(WindowsSecureOptionSettings.class);
      if (settings != null && settings.isDeclineOption() && settings.getUserName() == null)
      {
         settings.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
         settings.setExistingUser(true);
      }
   }
}
