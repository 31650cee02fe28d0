package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;

/** Stand-in for the installer framework's checks of the configuration wizard on other nodes. */
public final class WizardValidationHelper
{
   private static final WizardValidationHelper instance = new WizardValidationHelper();

   private WizardValidationHelper()
   {
   }

   public static WizardValidationHelper getInstance()
   {
      return instance;
   }

   /**
    * A message naming the nodes that lack the home (its {@code bin} folder), offering to leave
    * them out when actionable.
    */
   public StatusMessages<ValidationStatusMessage> validateRemoteHome(String home, List<String> nodes, boolean actionable)
   {
      List<String> missing = new ArrayList<String>();
      ClusterCmd cmd = new ClusterCmd();
      for (String node : nodes)
      {
         try
         {
            if (!cmd.fileExists(node, home + java.io.File.separator + "bin"))
            {
               missing.add(node);
            }
         }
         catch (Exception e)
         {
            missing.add(node);
         }
      }
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      if (!missing.isEmpty())
      {
         CommonErrorCode code = CommonErrorCode.INSTALL_COMMON_HOME_NOT_USABLE_ON_NODES;
         messages.add(actionable ? new CRSNodeRemoveActionableValidationStatusMessage(code, missing, home, missing)
                                 : new ValidationStatusMessage(code, home, missing));
      }
      return messages;
   }
}
