package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.priv.ChannelFactory;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;

/**
 * Stand-in for the installer framework's checks of the root script settings: that a method with
 * its credentials is given when the installer is to run the scripts, and, on the nodes through the
 * cluster's privileged channel, that the root password or the sudo user, program and rights work.
 * Products refine the per-check methods.
 */
public class RootConfigValidationHelper
{
   private static final int TIMEOUT = 60;

   /** Fails when the installer is to run the scripts but the method or its credentials are missing. */
   public void validateConfigMethod(RootConfigurationSettings settings) throws ValidationException
   {
      if (!settings.isExecuteRootScript())
      {
         return;
      }
      switch (settings.getConfigMethod() == null ? RootConfigurationSettings.ConfigMethod.DEFAULT : settings.getConfigMethod())
      {
         case ROOT:
            if (isEmpty(settings.getRootPassword()))
            {
               throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_PASSWORD_SPECIFIED);
            }
            break;
         case SUDO:
            if (isEmpty(settings.getSudoUserName()))
            {
               throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_USERNAME_SPECIFIED);
            }
            if (isEmpty(settings.getSudoPassword()))
            {
               throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_PASSWORD_SPECIFIED);
            }
            break;
         default:
            throw new ValidationException(CommonErrorCode.ROOT_CONFIG_METHOD_NOT_SPECIFIED);
      }
   }

   /** Checks the settings on the local node. */
   public StatusMessages<ValidationStatusMessage> validate(RootConfigurationSettings settings)
   {
      List<String> local = new ArrayList<String>();
      local.add(MachineInfo.getInstance().getLocalMachineName());
      return check(settings, local, true);
   }

   /** Checks the settings on the nodes. */
   public StatusMessages<ValidationStatusMessage> validate(RootConfigurationSettings settings, List<String> nodes)
   {
      return check(settings, nodes, false);
   }

   private StatusMessages<ValidationStatusMessage> check(RootConfigurationSettings settings, List<String> nodes,
                                                        boolean localOnly)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      if (!settings.isExecuteRootScript() || nodes == null || nodes.isEmpty())
      {
         return messages;
      }
      if (settings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT)
      {
         add(messages, validateRootUserPassword(settings.getRootPassword(), nodes, localOnly));
      }
      else if (settings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO)
      {
         add(messages, validateSudoUserExistence(settings.getSudoUserName(), nodes, localOnly));
         add(messages, validateSudoExistence(settings.getSudoPath(), settings.getSudoUserName(),
                                             settings.getSudoPassword(), nodes, localOnly));
         add(messages, validateSudoExecution(settings.getSudoPath(), settings.getSudoUserName(),
                                             settings.getSudoPassword(), nodes, localOnly));
      }
      return messages;
   }

   /** Null when the root password works on the nodes. */
   protected ValidationStatusMessage validateRootUserPassword(String password, List<String> nodes, boolean localOnly)
   {
      try
      {
         ChannelFactory.getInstance().checkRootPassword(nodes.toArray(new String[0]), password, TIMEOUT);
         return null;
      }
      catch (Exception e)
      {
         return new ValidationStatusMessage(CommonErrorCode.ROOT_USER_PASSWORD_INVALID);
      }
   }

   /** Null when the user exists on all the nodes. */
   protected ValidationStatusMessage validateSudoUserExistence(String user, List<String> nodes, boolean localOnly)
   {
      Command[] ids = new Command[nodes.size()];
      for (int i = 0; i < ids.length; i++)
      {
         ids[i] = new RunCtlCommand("id", new String[] { user }, null, nodes.get(i));
      }
      List<String> missing = new ArrayList<String>();
      try
      {
         new ClusterCmd().submit(ids);
         for (int i = 0; i < ids.length; i++)
         {
            if (ids[i].getCommandResult() == null || !ids[i].getCommandResult().getStatus())
            {
               missing.add(nodes.get(i));
            }
         }
      }
      catch (Exception e)
      {
         missing.addAll(nodes);
      }
      return missing.isEmpty() ? null
             : new ValidationStatusMessage(CommonErrorCode.SUDO_USER_NOT_FOUND_ON_NODES, user, missing);
   }

   /** Null when the sudo program exists and takes the user's password on the nodes. */
   protected ValidationStatusMessage validateSudoExistence(String sudoPath, String user, String password,
                                                           List<String> nodes, boolean localOnly)
   {
      try
      {
         ChannelFactory.getInstance().checkSudoExistence(nodes.toArray(new String[0]), sudoPath, user, password);
         return null;
      }
      catch (Exception e)
      {
         return new ValidationStatusMessage(CommonErrorCode.SUDO_CONFIG_DETAILS_INVALID);
      }
   }

   /** Null when the user may run commands as root through sudo on the nodes. */
   protected ValidationStatusMessage validateSudoExecution(String sudoPath, String user, String password,
                                                           List<String> nodes, boolean localOnly)
   {
      try
      {
         ChannelFactory.getInstance().checkSudoExecution(nodes.toArray(new String[0]), sudoPath, user, password, TIMEOUT);
         return null;
      }
      catch (Exception e)
      {
         return new ValidationStatusMessage(CommonErrorCode.SUDO_EXCECUTION_PERMISSION_ERROR);
      }
   }

   private static void add(StatusMessages<ValidationStatusMessage> messages, ValidationStatusMessage m)
   {
      if (m != null)
      {
         messages.add(m);
      }
   }

   private static boolean isEmpty(String s)
   {
      return s == null || s.trim().isEmpty();
   }
}
