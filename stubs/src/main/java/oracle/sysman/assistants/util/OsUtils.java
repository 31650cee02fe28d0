package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * Stand-in for the assistant backend library's operating system helpers (Unix): files, free space
 * and mount points (/proc/mounts), memory (/proc/meminfo), kernel parameters (/proc/sys), and the
 * instance's OS service, which Unix does not have (an instance needs none to run).
 */
public class OsUtils extends OsUtilsBase
{
   public static final String FILE_SEPARATOR = File.separator;

   public boolean copyFile(String from, String to)
   {
      try
      {
         FileCopy.copy(from, to);
         return true;
      }
      catch (IOException e)
      {
         Trace.out(e);
         return false;
      }
   }

   public boolean moveAFile(String from, String to)
   {
      try
      {
         Files.move(Path.of(from), Path.of(to), StandardCopyOption.REPLACE_EXISTING);
         return true;
      }
      catch (IOException e)
      {
         Trace.out(e);
         return false;
      }
   }

   public boolean deleteFile(String file)
   {
      return file != null && new File(file).delete();
   }

   /** Deletes file, a folder with all it holds. */
   public boolean recDelete(File file)
   {
      File[] children = file.listFiles();
      if (children != null)
         for (File c : children)
            recDelete(c);
      return file.delete();
   }

   /** file, else file with _1, _2 ... before its extension: the first name not taken. */
   public String getUniqueFileName(String file)
   {
      if (!new File(file).exists())
         return file;
      int dot = file.lastIndexOf('.');
      String base = dot > file.lastIndexOf(File.separatorChar) ? file.substring(0, dot) : file;
      String ext = base.length() < file.length() ? file.substring(dot) : "";
      for (int i = 1;; i++)
         if (!new File(base + "_" + i + ext).exists())
            return base + "_" + i + ext;
   }

   public void writeCommandIntoFile(String file, String command) throws IOException
   {
      writeCommandIntoFile(file, new String[] { command });
   }

   /** Writes the commands, a line each, to file (its folder made). */
   public void writeCommandIntoFile(String file, String[] commands) throws IOException
   {
      Path p = Path.of(file);
      if (p.getParent() != null)
         Files.createDirectories(p.getParent());
      Files.write(p, Arrays.asList(commands));
   }

   /** The home's folder of the instances' parameter files. */
   public String getIFileFolder(String home)
   {
      return home + FILE_SEPARATOR + "dbs";
   }

   /** The space free for path's file system, in KB. */
   public long getFreeDiskSpace(String path)
   {
      return getFreeDiskSpaceInKB(path);
   }

   public long getFreeDiskSpaceInKB(String path)
   {
      File f = new File(path).getAbsoluteFile();
      while (f != null && !f.exists())
         f = f.getParentFile();
      return f == null ? 0 : f.getUsableSpace() / 1024;
   }

   /** The mounted file systems' mount points. */
   public String[] getVolumeList()
   {
      List<String> v = new ArrayList<>();
      try
      {
         for (String l : Files.readAllLines(Path.of("/proc/mounts")))
         {
            String[] f = l.split("\\s+");
            if (f.length > 1)
               v.add(f[1]);
         }
      }
      catch (IOException e)
      {
         Trace.out(e);
      }
      return v.toArray(new String[0]);
   }

   /** The mount point of the file system path is on. */
   public String getMountPoint(String path) throws IOException
   {
      String abs = new File(path).getCanonicalPath();
      String best = "/";
      for (String m : getVolumeList())
         if ((abs.equals(m) || abs.startsWith(m.endsWith("/") ? m : m + "/")) && m.length() > best.length())
            best = m;
      return best;
   }

   /** The host's memory in KB. */
   public long getTotalPhysicalMemory()
   {
      try
      {
         for (String l : Files.readAllLines(Path.of("/proc/meminfo")))
            if (l.startsWith("MemTotal:"))
               return Long.parseLong(l.replaceAll("\\D", ""));
      }
      catch (IOException | NumberFormatException e)
      {
         Trace.out(e);
      }
      return Runtime.getRuntime().maxMemory() / 1024;
   }

   /** A kernel parameter's value (name as kernel.shmmax), or null. */
   public Object getKernelParam(String name)
   {
      try
      {
         String v = Files.readAllLines(Path.of("/proc/sys/" + name.replace('.', '/'))).get(0).trim();
         // an unsigned value beyond the largest long (a 64-bit kernel's "no limit") reads as the largest long
         return v.matches("\\d{19,}") && new java.math.BigInteger(v).bitLength() > 63 ? String.valueOf(Long.MAX_VALUE) : v;
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** Whether both name the same folder or file. */
   public boolean isSamePath(String a, String b)
   {
      if (a == null || b == null)
         return false;
      try
      {
         return new File(a).getCanonicalFile().equals(new File(b).getCanonicalFile());
      }
      catch (IOException e)
      {
         return new File(a).getAbsoluteFile().equals(new File(b).getAbsoluteFile());
      }
   }

   /** The size in bytes of a raw device, as the home's raw device tool prints it. */
   public long getRawDeviceSize(String rawUtlCmd, String device) throws RawDeviceException
   {
      try
      {
         Process p = new ProcessBuilder(rawUtlCmd, "-s", device).redirectErrorStream(true).start();
         String out = new String(p.getInputStream().readAllBytes()).trim();
         if (p.waitFor() != 0)
            throw new RawDeviceException(out);
         return Long.parseLong(out.split("\\s+")[0]);
      }
      catch (IOException | NumberFormatException e)
      {
         throw new RawDeviceException(rawUtlCmd + " -s " + device + ": " + e.getMessage());
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         throw new RawDeviceException(e.getMessage());
      }
   }

   /** Lets only the owner (the administrator running the assistant) into folder. */
   public void setAdminPermissions(String folder)
   {
      try
      {
         Files.setPosixFilePermissions(Path.of(folder), java.nio.file.attribute.PosixFilePermissions.fromString("rwx------"));
      }
      catch (IOException | UnsupportedOperationException e)
      {
         Trace.out(e);
      }
   }

   /** Whether the home's OS user needs a password for the instances' services (Windows only). */
   public boolean isServiceUserPasswordRequired(String home)
   {
      return false;
   }

   /** Whether the instance's OS service runs; Unix has none, so nothing keeps an instance from starting. */
   public boolean isSidServiceStarted(String sid)
   {
      return true;
   }

   /** Starts the instance's OS service; Unix has none. */
   public void startSidService(String sid)
   {
      Trace.out("no OS service to start for " + sid + " on this system");
   }
}
