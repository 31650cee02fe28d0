package oracle.install.ivw.common.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.library.util.InstallConstants;

/**
 * Stand-in for the installer framework's update of a home's file list ({@code install/files.lst}):
 * adds the response files the session saved (named {@code *_<time stamp>.rsp} in the home's response
 * folder) that the list does not name yet. Run when the installer exits.
 */
public class FilesListUpdater implements Callable<Void>
{
   private final String oracleHome;
   private final String timestamp;

   public FilesListUpdater(String oracleHome, String timestamp)
   {
      this.oracleHome = oracleHome;
      this.timestamp = timestamp;
   }

   public Void call() throws Exception
   {
      File list = new File(oracleHome, "install" + File.separator + "files.lst");
      File[] saved = new File(oracleHome, InstallConstants.RESPONSE_FILE_PATH)
                        .listFiles((dir, name) -> name.endsWith("_" + timestamp + ".rsp"));
      if (!list.isFile() || saved == null)
      {
         return null;
      }
      List<String> names = Files.readAllLines(list.toPath(), StandardCharsets.UTF_8);
      StringBuilder add = new StringBuilder();
      for (File f : saved)
      {
         String rel = InstallConstants.RESPONSE_FILE_PATH + File.separator + f.getName();
         if (!names.contains(rel))
         {
            add.append(rel).append(System.lineSeparator());
         }
      }
      Files.write(list.toPath(), add.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
      return null;
   }
}
