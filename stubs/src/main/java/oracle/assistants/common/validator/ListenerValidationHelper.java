package oracle.assistants.common.validator;

import java.util.List;

import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.net.ca.cx.backend.Listener;

/**
 * Stand-in for the assistant library's ListenerValidationHelper: checks of the listeners a database
 * is to register with.
 */
public final class ListenerValidationHelper
{
   private ListenerValidationHelper()
   {
   }

   /** A listener whose port nothing answers on (on this machine) is not running: a warning. */
   public static StatusMessages<ValidationStatusMessage> validateListenersToRegister(List<ListenerSettings> listeners,
                                                                                    String oracleHome)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      for (ListenerSettings l : listeners == null ? List.<ListenerSettings>of() : listeners)
      {
         if (l.getListenerPort() > 0 && !NetworkInfo.answers("localhost", l.getListenerPort(), 2000))
         {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.LISTENER_NOT_RUNNING_WARN, l.getListenerName()));
         }
      }
      return messages;
   }

   /** Every listener named must be set up in the home's network configuration. */
   public static StatusMessages<ValidationStatusMessage> validateExistenceOfListenersToRegister(
      List<ListenerSettings> listeners, String oracleHome)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      List<Listener> found = NetworkInfo.getInstance(oracleHome).verifyListenersToRegister(listeners);
      for (ListenerSettings l : listeners == null ? List.<ListenerSettings>of() : listeners)
      {
         if (found.stream().noneMatch(f -> f.getName().equalsIgnoreCase(l.getListenerName())))
         {
            messages.add(new ValidationStatusMessage(AssistantErrorCode.LISTENER_NOT_FOUND_ERR, l.getListenerName(), oracleHome));
         }
      }
      return messages;
   }
}
