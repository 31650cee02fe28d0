package oracle.install.commons.net.support;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the installer framework's result of the SSH check: the nodes not reached. */
public class SSHConnectivityDetails
{
   private final List<String> unconfiguredNodes;

   public SSHConnectivityDetails(List<String> unconfiguredNodes)
   {
      this.unconfiguredNodes = new ArrayList<>(unconfiguredNodes);
   }

   /** The nodes this user cannot reach through the remote shell without a password. */
   public List<String> getUnconfiguredNodes()
   {
      return unconfiguredNodes;
   }

   public boolean isConfigurationComplete()
   {
      return unconfiguredNodes.isEmpty();
   }
}
