package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.install.commons.util.exception.Severity;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Stand-in for the installer library's network interface checks. Rows of the interface table read
 * {@code <name>/<subnet>/<type>} (type 1 public, 2 private, 3 not used, 4 storage, 5 storage and
 * private); a node's interfaces are those the home's {@code bin/oifcfg iflist} prints there (run on
 * the nodes by the verification tool).
 */
public final class NetworkInterfaceInfo
{
   private NetworkInterfaceInfo()
   {
   }

   /**
    * Whether the named interface is on the subnet on every node; the check's result set becomes
    * the verification helper's last one. When it fails, the severity is a warning when every node
    * answered (some lack the interface), else fatal.
    */
   public static boolean checkInterfaceConnectionAcrossNodes(String name, List<String> nodes, String subnet,
                                                            Severity[] severity, String[] interfaceTable)
   {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      String oifcfg = new File(home == null ? "." : home, "bin" + File.separator + "oifcfg").getAbsolutePath();
      List<String> failed;
      try
      {
         failed = CVUHelper.getInstance().runCommand(nodes.toArray(new String[0]),
                                                     "'" + oifcfg.replace("'", "") + "' iflist | awk -v n='" + name.replace("'", "")
                                                     + "' -v s='" + subnet.replace("'", "") + "' '$1 == n && $2 == s { f = 1 } END { exit !f }'")
                                         .getFailedNodes();
      }
      catch (VerificationException e)
      {
         failed = new ArrayList<String>(nodes);
      }
      boolean allAnswered = NodeValidation.runOnNodes("true", failed.toArray(new String[0])).size() == failed.size();
      if (severity != null && severity.length > 0)
         severity[0] = failed.isEmpty() ? null : allAnswered ? Severity.WARNING : Severity.FATAL;
      return failed.isEmpty();
   }

   /** The private interconnects of an interface table, as the verification tool takes them: {@code name:subnet,...}. */
   public static String getmodifiedInterface(String[] interfaceTable)
   {
      List<String> priv = new ArrayList<String>();
      if (interfaceTable != null)
      {
         for (String row : interfaceTable)
         {
            String[] t = row.split("/");
            if (t.length >= 3 && (t[2].equals("2") || t[2].equals("5")))
               priv.add(t[0] + ":" + t[1]);
         }
      }
      return String.join(",", priv);
   }
}
