package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.library.resource.CommonErrorCode;

/** Stand-in for the installer library's checks of user input: names, characters, passwords, paths, free space, nodes. */
public final class GenericValidation
{
   private GenericValidation()
   {
   }

   public static boolean isEmpty(String s)
   {
      return s == null || s.trim().isEmpty();
   }

   /** True when the value is empty (null or blank). */
   public static boolean validateForEmptiness(String s)
   {
      return isEmpty(s);
   }

   /** True when the value is longer than the size. */
   public static boolean validateForSize(String s, int size)
   {
      return s != null && s.length() > size;
   }

   /** True when the value has only single-byte (ASCII) characters. */
   public static boolean validateMultiByteChars(String s)
   {
      return s == null || s.chars().allMatch(c -> c < 0x80);
   }

   /** True when the value starts with one of the eligible characters. */
   public static boolean validateStartCharacter(String eligible, String s)
   {
      return s != null && !s.isEmpty() && eligible.indexOf(s.charAt(0)) >= 0;
   }

   /** The characters the two strings share (a set of bad characters and a value, either way round), in the second's order. */
   public static String validateBadCharGetString(String first, String second)
   {
      if (first == null || second == null)
         return "";
      StringBuilder found = new StringBuilder();
      for (char c : second.toCharArray())
      {
         if (first.indexOf(c) >= 0 && found.indexOf(String.valueOf(c)) < 0)
            found.append(c);
      }
      return found.toString();
   }

   /** A message naming the bad characters the value has, null when it has none. */
   public static ValidationStatusMessage validateForBadChars(String value, String badChars, String description)
   {
      String found = validateBadCharGetString(badChars, value);
      return found.isEmpty() ? null
                             : new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_BAD_CHARS_ERR, description, found);
   }

   /** True when the value is an IPv4 or IPv6 address. */
   public static boolean validateIP(String s)
   {
      if (s == null)
         return false;
      if (s.matches("\\d{1,3}(\\.\\d{1,3}){3}"))
      {
         for (String p : s.split("\\."))
         {
            if (Integer.parseInt(p) > 255)
               return false;
         }
         return true;
      }
      return s.contains(":") && s.matches("[0-9A-Fa-f:.]+") && s.split(":", -1).length <= 9;
   }

   /** A password must be given and not be longer than the maximum. */
   public static StatusMessages<ValidationStatusMessage> validatePassword(String password, int maxLength, String description)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      if (isEmpty(password))
         messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_PASSWORD_EMPTY_ERR, description));
      else if (password.length() > maxLength)
         messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_PASSWORD_TOO_LONG_ERR, description, maxLength));
      return messages;
   }

   /** A complex password has at least 8 characters, with an upper-case letter, a lower-case letter and a digit (a warning). */
   public static StatusMessages<ValidationStatusMessage> validateComplexPassword(String password, String description)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      if (password == null || password.length() < 8 || !password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*")
          || !password.matches(".*[0-9].*"))
         messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_PASSWORD_NOT_COMPLEX_WARN, description));
      return messages;
   }

   /** A file name without any of the bad characters. */
   public static boolean isFilenameValid(String path, String badChars)
   {
      return path != null && validateBadCharGetString(badChars, path).isEmpty();
   }

   public static String getLastExistingParent(String path)
   {
      return FileInfo.getLastExistingParent(path);
   }

   /** The longest leading part of the path that exists. */
   public static String getLongestExistingPath(String path)
   {
      return FileInfo.getLastExistingParent(path);
   }

   public static boolean isItDir(String path)
   {
      return path != null && new File(path).isDirectory();
   }

   public static boolean isDirWritable(String path)
   {
      String dir = FileInfo.getLastExistingParent(path);
      return dir != null && new File(dir).isDirectory() && new File(dir).canWrite();
   }

   public static boolean validateFileForWritePermission(String path)
   {
      return path != null && new File(path).canWrite();
   }

   private static long freeMB(String path) throws InstallException
   {
      String dir = FileInfo.getLastExistingParent(path);
      if (dir == null)
         throw new InstallException(CommonErrorCode.INSTALL_COMMON_FREE_SPACE_LOOKUP_FAILED, path);
      return new File(dir).getUsableSpace() >> 20;
   }

   /** The megabytes free for the path beyond those required: negative when it has less than required. */
   public static long validateForFreeSpace(long requiredMB, String path) throws InstallException
   {
      return freeMB(path) - requiredMB;
   }

   /** -1 when the base has less than the required megabytes free, 1 when less than the suggested, 0 when enough. */
   public static long validateForOracleBaseFreeSpace(long requiredMB, long suggestedMB, String base) throws InstallException
   {
      long free = freeMB(base);
      return free < requiredMB ? -1 : free < suggestedMB ? 1 : 0;
   }

   /** Fails unless the remote shell runs commands on every node without a password. */
   public static void validateSSHConnectivity(String[] nodes) throws ValidationException
   {
      if (!UserEquivalenceValidation.ensureUserEquivalence(nodes))
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_SSH_CONNECTIVITY_ERR,
                                       new UserEquivalenceValidation().getInactiveNodes());
   }

   private static List<String> nodesWithoutCVU(String[] nodes)
   {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      String helper = new File(home == null ? "." : home, "cv" + File.separator + "remenv" + File.separator + "exectask")
                                 .getAbsolutePath().replace("'", "");
      List<String> failed = new ArrayList<String>();
      for (String node : nodes)
      {
         if (NodeValidation.runOnNodes("test -x '" + helper + "'", node).isEmpty())
            failed.add(node);
      }
      return failed;
   }

   /** Fails unless the verification tool's remote helper (the home's cv/remenv/exectask) can run on every node. */
   public static void validateForCVUFrameworkSetup(String[] nodes) throws ValidationException
   {
      List<String> failed = nodesWithoutCVU(nodes);
      if (!failed.isEmpty())
         throw new ValidationException(CommonErrorCode.INSTALL_COMMON_CVU_FRAMEWORK_SETUP_ERR, failed);
   }

   /** As {@link #validateForCVUFrameworkSetup(String[])}, adding the failure to the messages. */
   public static void validateForCVUFrameworkSetup(List<String> nodes, StatusMessages<ValidationStatusMessage> messages)
   {
      List<String> failed = nodesWithoutCVU(nodes.toArray(new String[0]));
      if (!failed.isEmpty())
         messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_CVU_FRAMEWORK_SETUP_ERR, failed));
   }
}
