package oracle.install.commons.net.support;

import java.util.ListResourceBundle;
import oracle.install.commons.util.ResourceKey;

/** Stand-in for the installer framework's texts of {@link SSHSupportErrorCode}. */
public class SSHSupportErrorResID extends ListResourceBundle
{
   private static final Object[][] CONTENTS = {
      { ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
        "Passwordless SSH connectivity is not set up between the following node(s): {0}." },
      { ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
        "Either passwordless SSH connectivity is not set up between the nodes or the nodes are not reachable." },
      { ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
        "Set up passwordless SSH connectivity between the nodes and make sure that they are reachable." },
      { ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
        "The passwordless SSH connectivity check is disabled." },
      { ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
        "The check was turned off for this session." },
      { ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
        "Make sure that passwordless SSH connectivity is set up between the nodes." },
      { ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
        "Unable to check the SSH connectivity between the nodes: {0}" },
      { ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
        "The remote shell program could not be run." },
      { ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
        "Make sure that the ssh program is installed and can be run by the current user." },
   };

   @Override
   protected Object[][] getContents()
   {
      return CONTENTS;
   }
}
