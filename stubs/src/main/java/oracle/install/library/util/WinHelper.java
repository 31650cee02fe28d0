package oracle.install.library.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the installer library's account helper (on Windows, the home user and domain
 * accounts). Answered from this machine's accounts: a domain account is written
 * {@code DOMAIN\\user} or {@code user@domain}, a managed service account ends with "$", an
 * administrator has user id 0, a home's user owns its directory.
 */
public class WinHelper
{
   /** The owner of a home's directory, null when the home does not exist. */
   public static String getOracleHomeUser(String home)
   {
      try
      {
         return home == null ? null : Files.getOwner(Paths.get(home)).getName();
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** A built-in service account (LocalSystem, LocalService, NetworkService or one of NT AUTHORITY). */
   public static boolean isBuiltInAccount(String user)
   {
      if (user == null)
         return false;
      String u = user.toLowerCase();
      return u.equals("localsystem") || u.equals("localservice") || u.equals("networkservice") || u.startsWith("nt authority\\");
   }

   public static boolean isExistingHomeUserSecureUser(String user)
   {
      return user != null && !isBuiltInAccount(user);
   }

   public static boolean isDomainUser(String user, String password)
   {
      return user != null && (user.contains("\\") || user.contains("@"));
   }

   /** Whether this machine is a domain controller: it serves the directory (an LDAP server listens here). */
   public static boolean isDomainController()
   {
      return PlatformInfo.getInstance().isWindows() && !MachineInfo.getInstance().isLocalPortAvailable(389);
   }

   public static boolean isMSAUser(String user, String password)
   {
      return user != null && user.endsWith("$") && (password == null || password.isEmpty());
   }

   /** A group managed service account, usable on all the nodes: its name ends with "$". */
   public static boolean isGMSAUser(String user, String[] nodes)
   {
      return user != null && user.endsWith("$");
   }

   private static String plain(String user)
   {
      String u = user.contains("\\") ? user.substring(user.indexOf('\\') + 1) : user;
      return u.contains("@") ? u.substring(0, u.indexOf('@')) : u;
   }

   /** Whether the account exists on this machine. */
   public static boolean isValidUser(String user, String password)
   {
      return user != null && MachineInfo.run("id", "-u", plain(user)) != null;
   }

   public static boolean UserExists(String user, String password)
   {
      return isValidUser(user, password);
   }

   public static boolean isAdministrator(String user, String password)
   {
      String uid = user == null ? null : MachineInfo.run("id", "-u", plain(user));
      return uid != null && uid.trim().equals("0");
   }

   /** For each node, whether the account is an administrator there (asked on the node through the remote shell). */
   public static Map<String, Boolean> getNodesAdminMap(String user, String password, String[] nodes)
   {
      Map<String, String[]> out = NodeValidation.runOnNodes("id -u '" + plain(user).replace("'", "") + "'", nodes);
      Map<String, Boolean> admin = new LinkedHashMap<String, Boolean>();
      for (String n : nodes)
      {
         String[] lines = out.get(n);
         admin.put(n, lines != null && lines.length > 0 && lines[0].trim().equals("0"));
      }
      return admin;
   }

   /** Whether the account owns the base directory (its nearest existing ancestor when it does not exist yet, if asked). */
   public boolean userOwnsSpecifiedBase(String user, String base, boolean checkExistingParent)
   {
      String dir = checkExistingParent ? FileInfo.getLastExistingParent(base) : base;
      String owner = getOracleHomeUser(dir);
      return owner != null && user != null && owner.equalsIgnoreCase(plain(user));
   }
}
