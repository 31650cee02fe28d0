package oracle.assistants.common.validator.extsupport;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Stand-in for the assistant library's ManagementOptionsCheck: checks of a database's management
 * options: the express port (a valid port nothing listens on here), the express's need of a
 * listener, and the cloud control inputs (given, the management service answering, the
 * monitoring user's password accepted by the database).
 */
public final class ManagementOptionsCheck
{
   private ManagementOptionsCheck()
   {
   }

   public static StatusMessages<ValidationStatusMessage> validateEMExpressPortExistence(int port)
   {
      StatusMessages<ValidationStatusMessage> m = new StatusMessages<>();
      if (port < 1024 || port > 65535)
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.EM_EXPRESS_PORT_INVALID_ERR, port));
      }
      return m;
   }

   /** The port must be free on this node (the first of the nodes when given). */
   public static StatusMessages<ValidationStatusMessage> validateEMExpressPortAvailability(int port, String[] nodes)
   {
      StatusMessages<ValidationStatusMessage> m = new StatusMessages<>();
      try (ServerSocket s = new ServerSocket(port))
      {
         s.setReuseAddress(true);
      }
      catch (IOException e)
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.EM_EXPRESS_PORT_IN_USE_ERR, port,
            nodes == null || nodes.length == 0 ? "this node" : Arrays.toString(nodes)));
      }
      return m;
   }

   /** The express is reached through a listener: one must be selected or created. */
   public static StatusMessages<ValidationStatusMessage> validateEMExpressListenerDBCreation(boolean createListener,
                                                                                            List<ListenerSettings> selected)
   {
      StatusMessages<ValidationStatusMessage> m = new StatusMessages<>();
      if (!createListener && (selected == null || selected.isEmpty()))
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.EM_EXPRESS_NEEDS_LISTENER_ERR));
      }
      return m;
   }

   /**
    * The cloud control registration's inputs; with checkDatabase, the monitoring user's password is
    * tried on the database.
    */
   public static StatusMessages<ValidationStatusMessage> validateEMControl(String omsHost, int omsPort, String emUser,
                                                                          String emPassword, String dbsnmpPassword,
                                                                          String asmsnmpPassword, DBInfo db,
                                                                          boolean checkDatabase, boolean isASM)
   {
      StatusMessages<ValidationStatusMessage> m = new StatusMessages<>();
      String[][] inputs = { { omsHost, "the management service host" }, { emUser, "the administrator user" },
                            { emPassword, "the administrator password" }, { dbsnmpPassword, "the DBSNMP password" },
                            { isASM ? asmsnmpPassword : "-", "the ASMSNMP password" } };
      for (String[] in : inputs)
      {
         if (in[0] == null || in[0].isEmpty())
         {
            m.add(new ValidationStatusMessage(AssistantErrorCode.EM_CLOUD_CONTROL_INPUT_MISSING_ERR, in[1]));
         }
      }
      if (!m.isEmpty())
      {
         return m;
      }
      if (!NetworkInfo.answers(omsHost, omsPort, 5000))
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.OMS_NOT_REACHABLE_ERR, omsHost + ":" + omsPort));
      }
      if (checkDatabase && db != null && !db.checkConnection("DBSNMP", dbsnmpPassword))
      {
         m.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN, db.getSID()));
      }
      return m;
   }
}
