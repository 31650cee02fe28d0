package oracle.install.commons.net.support;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Stand-in for the installer framework's SSH support: checks that this user reaches each node
 * through the remote shell (the home's bin/ssh, else the system's) without a password.
 */
public final class SSHSupportManager
{
   private static final Logger logger = Logger.getLogger(SSHSupportManager.class.getName());
   private static final SSHSupportManager INSTANCE = new SSHSupportManager();

   private SSHSupportManager() {}

   public static SSHSupportManager getInstance()
   {
      return INSTANCE;
   }

   public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes) throws SSHSupportManagerException
   {
      NativeSystem system = new SystemFactory().CreateSystem();
      try
      {
         system.getRemoteShellCmd();
      }
      catch (RemoteShellException e)
      {
         throw new SSHSupportManagerException(e, SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS,
                                              e.getMessage());
      }
      List<String> unconfigured = new ArrayList<>();
      for (String node : nodes)
      {
         NativeResult r = system.runShell(node, "true", null);
         if (!r.getStatus())
         {
            logger.info("No passwordless remote shell to " + node + ": " + r.getOSString());
            unconfigured.add(node);
         }
      }
      return new SSHConnectivityDetails(unconfigured);
   }
}
