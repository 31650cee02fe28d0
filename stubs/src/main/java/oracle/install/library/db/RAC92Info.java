package oracle.install.library.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.install.library.util.Node;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.cluster.ClusterConfig;

import stub.State;

/**
 * Stand-in for the installer library's facts about an old (9.2) cluster database on this machine.
 * Its configuration pointer is {@code <state>/srvConfig.loc} (see stub.State; never /var/opt), a
 * properties file: {@code srvconfig_loc} (the shared configuration), {@code nodes} (its cluster
 * manager's nodes, comma separated) and {@code quorum_loc} (the quorum disk). A node runs the
 * old global services daemon when a process named gsd runs there.
 */
public class RAC92Info
{
   private static final RAC92Info s_instance = new RAC92Info();

   public static RAC92Info getInstance()
   {
      return s_instance;
   }

   private static Properties config()
   {
      Properties p = new Properties();
      File f = State.file("srvConfig.loc");
      if (f.isFile())
      {
         try (InputStream in = new FileInputStream(f))
         {
            p.load(in);
         }
         catch (IOException e)
         {
            p.clear();
         }
      }
      return p;
   }

   public boolean is92RACPresent()
   {
      String loc = config().getProperty("srvconfig_loc");
      return loc != null && !loc.trim().isEmpty();
   }

   /** The old cluster's nodes (fully qualified or short), null when there is no old cluster database. */
   public ArrayList<String> getNodeList(String localHost, boolean fullyQualified)
   {
      if (!is92RACPresent())
         return null;
      ArrayList<String> nodes = new ArrayList<String>();
      for (String n : config().getProperty("nodes", "").split(","))
      {
         if (!n.trim().isEmpty())
            nodes.add(Node.getHostName(n.trim(), fullyQualified));
      }
      return nodes;
   }

   public String getQuorumLocation()
   {
      return config().getProperty("quorum_loc");
   }

   /** The configuration's hosts on which the old global services daemon runs. */
   public List<String> checkGSDAlive(ClusterConfig config)
   {
      return new ArrayList<String>(NodeValidation.runOnNodes("pgrep -x gsd", config.getPublicNodeNames(false).toArray(new String[0]))
                                                 .keySet());
   }
}
