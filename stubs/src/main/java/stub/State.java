package stub;

import java.io.File;

/**
 * Stand-in support: the directory where the host stand-ins (cluster, credential store, database)
 * keep their state. The system property cluster.state.dir wins, then the environment variable
 * CLUSTER_STATE_DIR, then the folder "state" in the home (ORACLE_HOME property or environment).
 */
public final class State
{
   private State() {}

   public static File dir()
   {
      String dir = System.getProperty("cluster.state.dir");
      if (dir == null || dir.isEmpty())
         dir = System.getenv("CLUSTER_STATE_DIR");
      if (dir == null || dir.isEmpty())
      {
         String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
         dir = new File(home == null ? "." : home, "state").getPath();
      }
      File f = new File(dir);
      f.mkdirs();
      return f;
   }

   public static File file(String... path)
   {
      File f = dir();
      for (String p : path)
         f = new File(f, p);
      return f;
   }
}
