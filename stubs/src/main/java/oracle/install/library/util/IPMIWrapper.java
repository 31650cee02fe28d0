package oracle.install.library.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import oracle.install.commons.base.driver.common.InstallerException;

/**
 * Stand-in for the installer library's IPMI (node-fencing) helper. A node has the IPMI driver when
 * the home's {@code bin/crsctl query css ipmidevice} finds a device there (run on the node through
 * the remote shell; the cluster stand-in keeps each node's device).
 */
public class IPMIWrapper
{
   private static final IPMIWrapper s_instance = new IPMIWrapper();

   public static IPMIWrapper getInstance()
   {
      return s_instance;
   }

   /** The credentials of the BMC administrator as one opaque value for the configuration scripts. */
   public String getUserCredCookie(String user, String password)
   {
      String both = (user == null ? "" : user) + "\0" + (password == null ? "" : password);
      return Base64.getEncoder().encodeToString(both.getBytes(StandardCharsets.UTF_8));
   }

   private static List<String> nodesWithoutDevice(String[] nodes)
   {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      String crsctl = new File(home == null ? "." : home, "bin" + File.separator + "crsctl").getAbsolutePath();
      Map<String, String[]> ok = NodeValidation.runOnNodes("'" + crsctl.replace("'", "") + "' query css ipmidevice", nodes);
      List<String> failed = new ArrayList<String>();
      for (String n : nodes)
      {
         if (n != null && !ok.containsKey(n))
            failed.add(n);
      }
      return failed;
   }

   public boolean isIPMIDriverInstalled(String[] nodes)
   {
      return nodesWithoutDevice(nodes).isEmpty();
   }

   /** The nodes without the IPMI driver. */
   public List<String> validateIPMIDriverInstalledOnUnix(String[] nodes) throws InstallerException
   {
      return nodesWithoutDevice(nodes);
   }

   /** The nodes without the IPMI driver. */
   public List<String> valiateIPMIDriverInstalledOnWindows(String[] nodes)
   {
      return nodesWithoutDevice(nodes);
   }
}
