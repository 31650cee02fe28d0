package oracle.sysman.assistants.util.asm;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Stand-in for the assistant backend library's ASM helpers: statements to the ASM instance (SID
 * +ASM of the cluster home) through the home's SQL tool, as SYSASM.
 */
public final class ASMUtils
{
   private static ASMUtils s_instance;

   private final SQLEngine m_engine;

   private ASMUtils(String gridHome)
   {
      m_engine = new SQLEngine(gridHome, "+ASM", null);
   }

   public static synchronized ASMUtils getASMUtils()
   {
      if (s_instance == null)
      {
         String home;
         try
         {
            home = new ClusterwareInfo().getCRSHome(null);
         }
         catch (InstallException e)
         {
            home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
         }
         s_instance = new ASMUtils(home);
      }
      return s_instance;
   }

   /** Makes the folder +DG/a/b of a disk group (and the folders above it). */
   public void createDirOnDiskGroup(String path) throws SQLFatalErrorException, InterruptedException
   {
      if (path == null || !path.startsWith("+"))
         return;
      String[] parts = path.replaceAll("/+$", "").split("/");
      m_engine.connect("", null, "SYSASM");
      StringBuilder dir = new StringBuilder(parts[0]);
      for (int i = 1; i < parts.length; i++)
      {
         dir.append('/').append(parts[i]);
         m_engine.executeSql("ALTER DISKGROUP " + parts[0].substring(1) + " ADD DIRECTORY '" + dir + "'");
      }
   }
}
