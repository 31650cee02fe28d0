package oracle.install.ivw.common.driver.job;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.regex.PatternSyntaxException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.library.util.FunctionsUtil;

/**
 * Stand-in for the installer framework's gold image job: zips a home into
 * {@code <destination>/<image name>_<session time stamp>.zip}, without the excluded files (paths
 * relative to the home; a folder excludes all under it). The base exclusions are the
 * comma-separated paths given on the command line.
 */
public class CreateGoldImageJob extends Job implements Callable<Void>
{
   protected static final String sep = File.separator;

   protected List<String> excludedFiles;
   protected String goldImageName = "home";

   private final String sourceHome;
   private final String destinationLocation;
   private final String cmdLineExclFiles;
   private final ProgressUI<Void> progressUI;

   public CreateGoldImageJob(String sourceHome, String destinationLocation, String cmdLineExclFiles,
                             ProgressUI<Void> progressUI)
   {
      super("createGoldImage", Application.getInstance().getString(
               ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "createGoldImageJob.description"),
               "Create gold image"));
      this.sourceHome = sourceHome;
      this.destinationLocation = destinationLocation;
      this.cmdLineExclFiles = cmdLineExclFiles;
      this.progressUI = progressUI;
      this.excludedFiles = getExcludedFiles(sourceHome);
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      File home = new File(sourceHome);
      if (!home.isDirectory())
      {
         throw new IOException("The source home " + sourceHome + " is not a directory.");
      }
      File dest = new File(destinationLocation);
      dest.mkdirs();
      File zip = new File(dest, goldImageName + "_" + FunctionsUtil.getTimeStamp() + ".zip");
      Set<String> excluded = new HashSet<String>(excludedFiles);
      Set<File> files = getAllFilesRecursively(home);
      files.remove(home);
      int done = 0;
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
      {
         for (File f : files)
         {
            String rel = f.getAbsolutePath().substring(home.getAbsolutePath().length() + 1);
            if (isExcluded(rel, excluded))
            {
               continue;
            }
            String name = rel.replace(File.separatorChar, '/') + (f.isDirectory() ? "/" : "");
            out.putNextEntry(new ZipEntry(name));
            if (f.isFile())
            {
               try (InputStream in = new FileInputStream(f))
               {
                  in.transferTo(out);
               }
            }
            out.closeEntry();
            setProgress((float) ++done / files.size());
         }
      }
      if (progressUI != null)
      {
         progressUI.log(Level.INFO, "Gold image: " + zip.getAbsolutePath());
      }
      setStatus(Status.SUCCEEDED);
      return null;
   }

   /** The files to leave out: the command line's comma-separated paths that exist, with all under them. */
   protected List<String> getExcludedFiles(String home)
   {
      List<String> result = new ArrayList<String>();
      if (cmdLineExclFiles == null || home == null)
      {
         return result;
      }
      for (String entry : cmdLineExclFiles.split(","))
      {
         File f = new File(entry.trim());
         if (!f.isAbsolute())
         {
            f = new File(home, entry.trim());
         }
         if (!entry.trim().isEmpty() && f.exists())
         {
            for (File sub : getAllFilesRecursively(f))
            {
               String abs = sub.getAbsolutePath();
               if (abs.startsWith(new File(home).getAbsolutePath() + sep))
               {
                  result.add(abs.substring(new File(home).getAbsolutePath().length() + 1));
               }
            }
         }
      }
      return result;
   }

   /** The file, and for a folder everything under it. */
   protected Set<File> getAllFilesRecursively(File file)
   {
      Set<File> files = new LinkedHashSet<File>();
      if (file == null || !file.exists())
      {
         return files;
      }
      files.add(file);
      File[] children = file.isDirectory() && !Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
      if (children != null)
      {
         for (File child : children)
         {
            files.addAll(getAllFilesRecursively(child));
         }
      }
      return files;
   }

   /**
    * The files of the home that the list file's patterns name: each line of
    * {@code <home>/<list file>} is a file pattern (glob) over paths relative to the home (a folder
    * given with or without its trailing {@code /}).
    */
   protected List<String> getExistentFilesFromRegexListFile(String home, String listFile)
   {
      List<String> result = new ArrayList<String>();
      File list = new File(home, listFile);
      if (!list.isFile())
      {
         return result;
      }
      List<PathMatcher> patterns = new ArrayList<PathMatcher>();
      try
      {
         for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8))
         {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#"))
            {
               patterns.add(FileSystems.getDefault().getPathMatcher("glob:" + line.replaceAll("/+$", "")));
            }
         }
      }
      catch (IOException | PatternSyntaxException e)
      {
         return result;
      }
      File root = new File(home);
      for (File f : getAllFilesRecursively(root))
      {
         if (f.equals(root))
         {
            continue;
         }
         String rel = f.getAbsolutePath().substring(root.getAbsolutePath().length() + 1);
         for (PathMatcher p : patterns)
         {
            if (p.matches(Paths.get(rel)))
            {
               result.add(rel);
               break;
            }
         }
      }
      return result;
   }

   private static boolean isExcluded(String rel, Set<String> excluded)
   {
      if (excluded.contains(rel))
      {
         return true;
      }
      for (String e : excluded)
      {
         if (rel.startsWith(e + sep))
         {
            return true;
         }
      }
      return false;
   }
}
