package oracle.ops.mgmt.has;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts of the local cluster stack installation: its home (the ORACLE_HOME setting, system
 * property or environment), whether the current user may administer it, and its alert log.
 */
public class Util
{
   private String m_crsHome;

   public Util() throws UtilException
   {
      // getHome already turns a blank setting into null.
      String home = NativeSystem.getHome();
      MessageBundle msg = MessageBundle.getMessageBundle("Prkc");
      if (home == null)
         throw new UtilException(msg.getMessage("1036", true));
      // A set home must also be an existing directory.
      if (!new File(home).isDirectory())
         throw new UtilException(msg.getMessage("1037", true, new String[] {home}));
      m_crsHome = home;
   }

   public String getCRSHome() throws UtilException
   {
      return m_crsHome;
   }

   /**
    * The user may administer the stack if it owns the home, or is root.
    */
   public boolean hasHAPrivilege()
   {
      String user = System.getProperty("user.name");
      try
      {
         // The owner is read from the file system. An IOException, for instance for a missing
         // home, means no privilege.
         String owner = Files.getOwner(new File(m_crsHome).toPath()).getName();
         Trace.out("CRS home owner=" + owner + " user=" + user);
         // root may always administer, whoever owns the home.
         return owner.equals(user) || "root".equals(user);
      }
      catch (IOException e)
      {
         Trace.out(e);
         return false;
      }
   }

   /**
    * Appends message CRS-msgId with its text to the node's alert log,
    * &lt;home&gt;/log/&lt;host&gt;/alert&lt;host&gt;.log.
    */
   public void writeToAlertLog(int msgId, String text) throws UtilException
   {
      try
      {
         String host = GetActiveNodes.getHostName();
         File dir = new File(m_crsHome, "log" + File.separator + host);
         // The result is not checked. If the directory cannot be made, FileWriter fails and the
         // IOException is rethrown as UtilException.
         dir.mkdirs();
         // true appends, so earlier alert lines are kept.
         try (PrintWriter pw = new PrintWriter(new FileWriter(new File(dir, "alert" + host + ".log"), true)))
         {
            // Line format: timestamp to milliseconds, then [pid]CRS-id: text, for example "...
            // [4711]CRS-5: text".
            pw.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) +
                       " [" + ProcessHandle.current().pid() + "]CRS-" + msgId + ": " + text);
         }
      }
      catch (ClusterException | IOException e)
      {
         Trace.out(e);
         throw new UtilException(e.getMessage());
      }
   }
}
