package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.ivw.common.resource.CommonErrorCode;

/** Stand-in for the installer framework's checks of the central inventories of other nodes. */
public final class InventoryValidator
{
   private InventoryValidator()
   {
   }

   /** A message naming the nodes whose inventory already has a home of the name (offering to leave them out when actionable). */
   public static StatusMessages<ValidationStatusMessage> validateHomeNameAcrossNodes(String homeName, ArrayList<String> nodes,
                                                                                    boolean actionable)
   {
      return message(nodesUsingName(homeName, nodes), actionable, CommonErrorCode.INSTALL_COMMON_HOME_NAME_IN_USE_ON_NODES, homeName);
   }

   /** A message naming the nodes whose central inventory is not at the location (offering to leave them out). */
   public static StatusMessages<ValidationStatusMessage> validateRemoteInventoryLocations(ArrayList<String> nodes, String location)
   {
      return validateRemoteInventoryLocations(nodes, location, true);
   }

   public static StatusMessages<ValidationStatusMessage> validateRemoteInventoryLocations(ArrayList<String> nodes, String location,
                                                                                         boolean actionable)
   {
      List<String> differing = new ArrayList<String>();
      for (String node : nodes)
      {
         String remote = RemoteInventoryInfo.getInstance(node, true).getInventoryLocation();
         if (remote != null && location != null && !InventoryInfo.samePath(remote, location))
         {
            differing.add(node);
         }
      }
      return message(differing, actionable, CommonErrorCode.INSTALL_COMMON_INVENTORY_LOCATION_DIFFERS, location);
   }

   /** Fails when a node's inventory already uses the name the local inventory gives the home. */
   public static void validateRemoteNodesHomeNameAvailable(String home, ArrayList<String> nodes) throws ValidationException
   {
      String name = InventoryInfo.getInstance().getHomeName(home);
      List<String> using = name == null ? new ArrayList<String>() : nodesUsingName(name, nodes);
      if (!using.isEmpty())
      {
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_HOME_NAME_IN_USE_ON_NODES, name, using);
      }
   }

   private static List<String> nodesUsingName(String homeName, List<String> nodes)
   {
      List<String> using = new ArrayList<String>();
      for (String node : nodes)
      {
         if (RemoteInventoryInfo.getInstance(node, true).getHomeNames().contains(homeName))
         {
            using.add(node);
         }
      }
      return using;
   }

   private static StatusMessages<ValidationStatusMessage> message(List<String> nodes, boolean actionable,
                                                                  CommonErrorCode code, String subject)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      if (!nodes.isEmpty())
      {
         messages.add(actionable ? new CRSNodeRemoveActionableValidationStatusMessage(code, nodes, subject, nodes)
                                 : new ValidationStatusMessage(code, subject, nodes));
      }
      return messages;
   }
}
