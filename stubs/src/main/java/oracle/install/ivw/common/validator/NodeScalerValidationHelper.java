package oracle.install.ivw.common.validator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.ivw.common.resource.CommonErrorCode;

/** Stand-in for the installer framework's checks before a home is copied to new nodes. */
public final class NodeScalerValidationHelper
{
   private static final NodeScalerValidationHelper instance = new NodeScalerValidationHelper();

   private NodeScalerValidationHelper()
   {
   }

   public static NodeScalerValidationHelper getInstance()
   {
      return instance;
   }

   /**
    * Null when the installing user can read every file of the home that is copied; else a message
    * naming those it cannot read. The exclude file lists paths relative to the home (a folder
    * covers all under it) that are not copied.
    */
   public ValidationStatusMessage validateNonReadableFilesInOracleHome(String home, String excludeFile)
   {
      List<String> excluded = new ArrayList<String>();
      try
      {
         if (excludeFile != null && new File(excludeFile).isFile())
         {
            for (String line : Files.readAllLines(new File(excludeFile).toPath(), StandardCharsets.UTF_8))
            {
               if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
               {
                  excluded.add(line.trim());
               }
            }
         }
      }
      catch (IOException e)
      {
         return new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NON_READABLE_FILES_IN_HOME, home, excludeFile);
      }
      Path root = new File(home).toPath();
      List<String> unreadable = new ArrayList<String>();
      try (Stream<Path> files = Files.walk(root))
      {
         files.filter(p -> !Files.isReadable(p))
              .map(p -> root.relativize(p).toString())
              .filter(rel -> excluded.stream().noneMatch(e -> rel.equals(e) || rel.startsWith(e + File.separator)))
              .forEach(unreadable::add);
      }
      catch (IOException | java.io.UncheckedIOException e)
      {
         unreadable.add(e.getMessage());
      }
      return unreadable.isEmpty() ? null
             : new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NON_READABLE_FILES_IN_HOME, home, unreadable);
   }
}
