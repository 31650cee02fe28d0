package oracle.install.asm.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.commons.util.Version;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.WrapfileUtil;

import stub.State;

/**
 * Stand-in for the ASM library's facts about ASM, read from the cluster stand-in's resources
 * ({@code <state>/crs/resource/<name>}, properties files as the shared library keeps them): the
 * ASM instance is the resource ora.asm (attributes ORACLE_HOME, else the cluster's home; VERSION,
 * else the home's product version; ASM_MODE standard or flex; STATE@node per node); a disk group is
 * a resource of TYPE ora.diskgroup.type named ora.NAME.dg (attributes REDUNDANCY EXTERN, NORMAL,
 * HIGH, FLEX or EXTENDED; TOTAL_MB; FREE_MB). A member cluster without its own ASM is an ASM client.
 */
public class ASMUtility
{
   private static final ASMUtility s_instance = new ASMUtility();

   /** The versions ASM can be upgraded from one node at a time. */
   private static final String[] ROLLING_VERSIONS = { "11.1.0.6.0", "11.1.0.7.0", "11.2.0.1.0", "11.2.0.2.0", "11.2.0.3.0",
                                                      "11.2.0.4.0", "12.1.0.1.0", "12.1.0.2.0", "12.2.0.1.0" };

   public static ASMUtility getInstance() throws ASMUtilityException
   {
      return s_instance;
   }

   private static Properties resource(String name) throws ASMUtilityException
   {
      File f = State.file("crs", "resource", name);
      if (!f.isFile())
         return null;
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(f))
      {
         p.load(in);
      }
      catch (IOException e)
      {
         throw new ASMUtilityException(e, ASMUtilityErrorCode.ASM_STATE_UNREADABLE, e.getMessage());
      }
      return p;
   }

   /** The nodes the resource has an ONLINE instance on. */
   private static List<String> onlineNodes(Properties res)
   {
      List<String> nodes = new ArrayList<String>();
      for (String key : res.stringPropertyNames())
      {
         if (key.startsWith("STATE@") && res.getProperty(key).trim().startsWith("ONLINE"))
            nodes.add(key.substring("STATE@".length()));
      }
      return nodes;
   }

   private static int instances(Properties res)
   {
      int n = 0;
      for (String key : res.stringPropertyNames())
      {
         if (key.startsWith("STATE@"))
            n++;
      }
      return n;
   }

   /** The ASM instance, null when the cluster has none. */
   public ASMInstance getASMInstance() throws ASMUtilityException
   {
      Properties asm = resource("ora.asm");
      if (asm == null)
         return null;
      String home = asm.getProperty("ORACLE_HOME", CRSInfo.getInstance().getCRSHome());
      if (home == null || !new File(home, "bin").isDirectory())
         throw new ASMUtilityException(ASMUtilityErrorCode.CORRUPT_ASM_HOME, home);
      if (!new File(home).canRead())
         throw new ASMUtilityException(ASMUtilityErrorCode.ASM_ACCESS_DENIED, home);
      if (onlineNodes(asm).isEmpty())
         throw new ASMUtilityException(ASMUtilityErrorCode.ASM_INSTANCE_DOWN);
      return new ASMInstance(new File(home));
   }

   /** Reads the instance's version: the resource's VERSION, else its home's product version. */
   public ASMInstance getDetails(ASMInstance instance) throws ASMUtilityException
   {
      Properties asm = resource("ora.asm");
      String v = asm == null ? null : asm.getProperty("VERSION");
      try
      {
         instance.setVersion(v != null ? Version.parseVersion(v)
                                       : InventoryInfo.getInstance().getProductVersion(instance.getOracleHome().getPath()));
      }
      catch (InstallException e)
      {
         throw new ASMUtilityException(e, ASMUtilityErrorCode.CORRUPT_ASM_HOME, instance.getOracleHome());
      }
      return instance;
   }

   /** The nodes among those given on which ASM runs. */
   public List<String> detectASM(boolean isUpgrade, String[] nodes) throws ASMUtilityException
   {
      Properties asm = resource("ora.asm");
      List<String> found = new ArrayList<String>();
      if (asm == null)
         return found;
      List<String> online = onlineNodes(asm);
      for (String n : nodes)
      {
         for (String o : online)
         {
            if (o.equalsIgnoreCase(n))
               found.add(n);
         }
      }
      return found;
   }

   public ASMInstanceType getASMInstanceType(ASMInstance instance) throws ASMUtilityException
   {
      Properties asm = resource("ora.asm");
      int n = asm == null ? 0 : instances(asm);
      return n > 1 ? ASMInstanceType.RAC : n == 1 ? ASMInstanceType.SINGLE_INSTANCE : ASMInstanceType.UNKNOWN;
   }

   /** The kind of ASM the cluster uses; fails when it has none. */
   public ASMType detectASMType() throws ASMUtilityException
   {
      Properties asm = resource("ora.asm");
      if (asm == null)
      {
         try
         {
            if (new ClusterwareInfo().getClusterClassification() == ClusterClassification.MEMBER_CLUSTER)
               return ASMType.CLIENT;
         }
         catch (oracle.cluster.install.InstallException e)
         {
            throw new ASMUtilityException(e, ASMUtilityErrorCode.ASM_STATE_UNREADABLE, e.getMessage());
         }
         throw new ASMUtilityException(ASMUtilityErrorCode.ASM_INSTANCE_DOWN);
      }
      return "flex".equalsIgnoreCase(asm.getProperty("ASM_MODE")) ? ASMType.FLEX : ASMType.STANDARD;
   }

   /**
    * The candidate disks a discovery string finds: the block devices and regular files of this
    * machine matching its comma-separated glob patterns (e.g. {@code /dev/sd*,/u01/asmdisks/*}).
    */
   public static List<String> discoverDisks(String[] patterns)
   {
      java.util.TreeSet<String> disks = new java.util.TreeSet<String>();
      for (String pattern : patterns == null ? new String[0] : patterns)
      {
         String p = pattern.trim();
         if (p.isEmpty())
            continue;
         int glob = p.length();
         for (char c : new char[] { '*', '?', '[' })
            glob = p.indexOf(c) >= 0 ? Math.min(glob, p.indexOf(c)) : glob;
         String prefix = p.substring(0, p.lastIndexOf('/', glob - 1) + 1);
         File dir = new File(prefix.isEmpty() ? "." : prefix);
         java.nio.file.PathMatcher m = java.nio.file.FileSystems.getDefault().getPathMatcher("glob:" + p);
         try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(dir.toPath(), 4))
         {
            files.filter(f -> m.matches(f) && (java.nio.file.Files.isRegularFile(f) || isBlockDevice(f.toFile())))
                 .forEach(f -> disks.add(f.toString()));
         }
         catch (IOException | java.io.UncheckedIOException e)
         {
            // a directory that cannot be read finds nothing
         }
      }
      return new ArrayList<String>(disks);
   }

   private static File sysBlock(File disk)
   {
      try
      {
         return new File("/sys/class/block", disk.getCanonicalFile().getName());
      }
      catch (IOException e)
      {
         return new File("/sys/class/block", disk.getName());
      }
   }

   private static boolean isBlockDevice(File f)
   {
      return f.exists() && !f.isFile() && !f.isDirectory() && sysBlock(f).isDirectory();
   }

   /** The size of a disk in megabytes (a block device's from /sys, a file's length); -1 when it does not exist. */
   public static long getDiskSizeMB(String path)
   {
      File f = new File(path);
      if (f.isFile())
         return f.length() >> 20;
      if (isBlockDevice(f))
      {
         try
         {
            long sectors = Long.parseLong(java.nio.file.Files.readString(new File(sysBlock(f), "size").toPath()).trim());
            return (sectors * 512) >> 20;
         }
         catch (IOException | NumberFormatException e)
         {
            return -1;
         }
      }
      return -1;
   }

   public List<String> getAllowedASMVersionsForRollingUpgrade()
   {
      return new ArrayList<String>(Arrays.asList(ROLLING_VERSIONS));
   }

   /** The disk groups of the ASM instance. */
   public List<DiskGroup> getDiskGroups(ASMInstance instance) throws ASMUtilityException
   {
      List<DiskGroup> groups = new ArrayList<DiskGroup>();
      File[] files = State.file("crs", "resource").listFiles();
      if (files == null)
         return groups;
      Arrays.sort(files);
      for (File f : files)
      {
         Properties p = resource(f.getName());
         if (p != null && "ora.diskgroup.type".equals(p.getProperty("TYPE")))
         {
            String name = f.getName().replaceAll("^ora\\.|\\.dg$", "");
            groups.add(new DiskGroup(name, Redundancy.fromType(p.getProperty("REDUNDANCY", "EXTERN")),
                                     Long.parseLong(p.getProperty("TOTAL_MB", "0").trim()),
                                     Long.parseLong(p.getProperty("FREE_MB", "0").trim())));
         }
      }
      return groups;
   }

   /** The disk groups of the ASM serving a client cluster, whose credential data file is given. */
   public List<DiskGroup> getDiskGroups(String clientDataFile) throws ASMUtilityException
   {
      try
      {
         WrapfileUtil.getInstance().getASMWrapfileObj(clientDataFile).getASMClusterName();
      }
      catch (InstallException e)
      {
         throw new ASMUtilityException(e, ASMUtilityErrorCode.ASM_STATE_UNREADABLE, e.getMessage());
      }
      return getDiskGroups((ASMInstance) null);
   }
}
