package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.install.library.resource.CommonErrorCode;

import stub.State;

/**
 * Stand-in for the installer library's facts about this machine. The machines of the cluster are
 * the cluster stand-in's nodes ({@code <state>/nodes}, see stub.State), all on this machine: the
 * local one is {@code $NODE_NAME} when it is a node, else this host's short name when it is a node,
 * else the first node; with no node list it is this host.
 */
public class MachineInfo
{
   private static final MachineInfo s_instance = new MachineInfo();

   protected MachineInfo()
   {
   }

   public static MachineInfo getInstance()
   {
      return s_instance;
   }

   /** The cluster stand-in's nodes, as listed in its state; empty when there is no list. */
   public static List<String> getStateNodes()
   {
      File f = State.file("nodes");
      List<String> nodes = new ArrayList<String>();
      try
      {
         if (f.isFile())
         {
            for (String line : Files.readAllLines(f.toPath()))
            {
               if (!line.trim().isEmpty())
                  nodes.add(line.trim());
            }
         }
      }
      catch (IOException e)
      {
         return Collections.emptyList();
      }
      return nodes;
   }

   private static String member(List<String> nodes, String name)
   {
      if (name != null)
      {
         for (String n : nodes)
         {
            if (n.equalsIgnoreCase(name))
               return n;
         }
      }
      return null;
   }

   private static String hostShortName()
   {
      try
      {
         return shortName(InetAddress.getLocalHost().getHostName());
      }
      catch (UnknownHostException e)
      {
         return "localhost";
      }
   }

   private static String shortName(String host)
   {
      int dot = host.indexOf('.');
      return dot > 0 && !isIPAddress(host) ? host.substring(0, dot) : host;
   }

   static boolean isIPAddress(String s)
   {
      return s.matches("\\d{1,3}(\\.\\d{1,3}){3}") || (s.contains(":") && s.matches("[0-9A-Fa-f:.]+"));
   }

   /** The short name of this machine as a node of the cluster. */
   public String getLocalMachineName()
   {
      List<String> nodes = getStateNodes();
      String local = member(nodes, System.getenv("NODE_NAME"));
      if (local == null)
         local = member(nodes, hostShortName());
      if (local == null)
         local = nodes.isEmpty() ? hostShortName() : nodes.get(0);
      return local;
   }

   /** The fully qualified name of this machine. */
   public String getFullHostName()
   {
      return getFullQualifiedHostName(getLocalMachineName());
   }

   /** The fully qualified name of a host: as given when it has a domain, else as the resolver names it, else as given. */
   public String getFullQualifiedHostName(String host)
   {
      if (host == null || host.contains(".") || isIPAddress(host))
         return host;
      try
      {
         String canonical = InetAddress.getByName(host).getCanonicalHostName();
         if (canonical.toLowerCase().startsWith(host.toLowerCase() + "."))
            return canonical;
      }
      catch (UnknownHostException e)
      {
         // not resolvable: a stand-in node without a domain
      }
      return host;
   }

   /** The short name of a host (the name up to its first dot); an IP address is returned as it is. */
   public String getMachineName(String host)
   {
      return host == null ? null : shortName(host.trim());
   }

   /** The domain of a host: its name after the first dot, empty when it has none. */
   public String getDomainName(String host) throws InstallException
   {
      if (host == null || host.trim().isEmpty() || !host.matches("[A-Za-z0-9][A-Za-z0-9.-]*"))
         throw new InstallException(CommonErrorCode.INSTALL_COMMON_HOST_NAME_INVALID, host);
      String full = getFullQualifiedHostName(host);
      if (!full.contains(".") && member(getStateNodes(), host) == null && !isLocalHost(host))
      {
         try
         {
            InetAddress.getByName(host);
         }
         catch (UnknownHostException e)
         {
            throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_HOST_NAME_NOT_RESOLVED, host);
         }
      }
      int dot = full.indexOf('.');
      return dot > 0 ? full.substring(dot + 1) : "";
   }

   /** Whether a host name (short or fully qualified) is this machine. */
   public boolean isLocalHost(String host)
   {
      if (host == null)
         return false;
      String local = getLocalMachineName();
      return local.equalsIgnoreCase(host) || local.equalsIgnoreCase(shortName(host))
             || getFullHostName().equalsIgnoreCase(host);
   }

   /** The default virtual host name of a node: {@code <short name>-vip}. */
   public String getDefVIPName(String node)
   {
      return getMachineName(node) + "-vip";
   }

   public String getHostNameForIPAddress(String ip) throws UnknownHostException
   {
      return InetAddress.getByName(ip).getCanonicalHostName();
   }

   public String getIPAddressForHostName(String host) throws UnknownHostException
   {
      return InetAddress.getByName(host).getHostAddress();
   }

   /** Whether an OS group exists on this machine (in the group database). */
   public boolean checkGroupExistance(String group)
   {
      return group != null && !group.trim().isEmpty() && run("getent", "group", group.trim()) != null;
   }

   /** Whether an engineered system is recorded for the cluster ({@code <state>/cluster/engineered} says "true"). */
   public boolean isHostExadata()
   {
      try
      {
         File f = State.file("cluster", "engineered");
         return f.isFile() && Files.readString(f.toPath()).trim().equalsIgnoreCase("true");
      }
      catch (IOException e)
      {
         return false;
      }
   }

   /** Whether an interface of this machine that is up carries an IPv4 address. */
   public boolean isIPv4InterfacePresent() throws InstallException
   {
      try
      {
         for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
         {
            if (!ni.isUp())
               continue;
            for (InetAddress a : Collections.list(ni.getInetAddresses()))
            {
               if (a instanceof Inet4Address)
                  return true;
            }
         }
         return false;
      }
      catch (SocketException e)
      {
         throw new InstallException(e);
      }
   }

   public boolean isLocalPortAvailable(int port)
   {
      try (ServerSocket s = new ServerSocket(port))
      {
         return true;
      }
      catch (IOException e)
      {
         return false;
      }
   }

   /** The first port from {@code start} up to {@code end} that is free on this machine, empty when none is. */
   public String getFreePort(int start, Integer end)
   {
      for (int p = start; p <= end; p++)
      {
         if (isLocalPortAvailable(p))
            return String.valueOf(p);
      }
      return "";
   }

   /** Runs a program on this machine and returns its output (standard output and error), or null when it fails. */
   public static String run(String... cmd)
   {
      try
      {
         Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
         p.getOutputStream().close();
         String out = new String(p.getInputStream().readAllBytes());
         return p.waitFor() == 0 ? out : null;
      }
      catch (IOException e)
      {
         return null;
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         return null;
      }
   }
}
