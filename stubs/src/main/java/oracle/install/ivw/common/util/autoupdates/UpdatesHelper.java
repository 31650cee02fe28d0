package oracle.install.ivw.common.util.autoupdates;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.install.library.util.MachineInfo;

/**
 * Stand-in for the installer framework's software-update job builder: the steps around applying
 * updates on a cluster, needed only when there are remote nodes and updates to apply.
 */
public final class UpdatesHelper
{
   private static final UpdatesHelper instance = new UpdatesHelper();

   private UpdatesHelper()
   {
   }

   public static UpdatesHelper getInstance()
   {
      return instance;
   }

   /** Copies the downloaded updates to the remote nodes; null when there is nothing to copy. */
   public PreApplyUpdatesJob addPreApplyUpdatesJob(String downloadLocation, Map<String, Object> session, String[] nodes)
   {
      String[] remote = remote(nodes);
      return downloadLocation == null || remote.length == 0 || updates().isEmpty() ? null
             : new PreApplyUpdatesJob(downloadLocation, remote);
   }

   /** Applies the updates on the remote nodes; null when there is nothing to apply there. */
   public PostApplyUpdatesJob addPostApplyUpdatesJob(String downloadLocation, Map<String, Object> session, String[] nodes)
   {
      String[] remote = remote(nodes);
      Object home = session == null ? null : session.get("ORACLE_HOME");
      return home == null || remote.length == 0 || updates().isEmpty() ? null
             : new PostApplyUpdatesJob(home.toString(), updates(), remote);
   }

   private static List<String> updates()
   {
      List<String> all = new ArrayList<String>(UpdateManager.getInstance().getOneOffList());
      all.addAll(UpdateManager.getInstance().getAllCPU());
      return all;
   }

   private static String[] remote(String[] nodes)
   {
      List<String> remote = new ArrayList<String>();
      if (nodes != null)
      {
         for (String n : nodes)
         {
            if (n != null && !MachineInfo.getInstance().isLocalHost(n))
            {
               remote.add(n);
            }
         }
      }
      return remote.toArray(new String[0]);
   }
}
