package oracle.assistants.common.lib;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the assistant library's MachineInfo: facts of this machine (host name, domain,
 * processors).
 */
public final class MachineInfo
{
   private static final MachineInfo INSTANCE = new MachineInfo();

   private MachineInfo()
   {
   }

   public static MachineInfo getInstance()
   {
      return INSTANCE;
   }

   /** The fully qualified name of this host (its name when the resolver knows no domain). */
   public String getHostNameWithDomain()
   {
      try
      {
         return InetAddress.getLocalHost().getCanonicalHostName();
      }
      catch (UnknownHostException e)
      {
         return System.getenv().getOrDefault("HOSTNAME", "localhost");
      }
   }

   /** The domain part of a fully qualified host name, or "" when it has none. */
   public String getDomainName(String hostName)
   {
      int dot = hostName == null ? -1 : hostName.indexOf('.');
      return dot < 0 ? "" : hostName.substring(dot + 1);
   }

   public int getCPUCount()
   {
      return Runtime.getRuntime().availableProcessors();
   }
}
