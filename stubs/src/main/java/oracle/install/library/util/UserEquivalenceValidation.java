package oracle.install.library.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the installer library's check of the remote shell without passwords (user
 * equivalence): a node passes when the remote shell runs a command there. The nodes that failed
 * the last check are kept for {@link #getInactiveNodes()}.
 */
public class UserEquivalenceValidation
{
   private static List<String> s_inactive = new ArrayList<String>();

   public static synchronized boolean ensureUserEquivalence(String[] nodes)
   {
      List<String> inactive = new ArrayList<String>();
      for (String n : nodes)
      {
         if (NodeValidation.runOnNodes("true", n).isEmpty())
            inactive.add(n);
      }
      s_inactive = inactive;
      return inactive.isEmpty();
   }

   /** The nodes that failed the last check, separated by commas. */
   public String getInactiveNodes()
   {
      synchronized (UserEquivalenceValidation.class)
      {
         return String.join(",", s_inactive);
      }
   }
}
