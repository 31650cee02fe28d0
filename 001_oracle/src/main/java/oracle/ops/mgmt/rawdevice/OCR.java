package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster registry (OCR): a tree of keys named "A.B.C", each with an optional value. It is
 * kept in the cluster stand-in's state (stub.State) as the directory tree ocr/A/B/C, a key's
 * value in its file ".value"; the file cluster/local_only set to "true" makes the registry a
 * local-only one (no cluster).
 */
public class OCR
{
   /**
    * The value lives in a file beside the subkey directories. Because it is a file, listSubKeys
    * skips it, and its leading dot keeps it clear of any key part, since keyDir rejects empty
    * parts.
    */
   private static final String VALUE = ".value";

   private int m_level;
   private Version m_version;

   private OCR(int level, Version version)
   {
      m_level = level;
      m_version = version;
   }

   /**
    * Opens the registry.
    *
    * @param level the multi-threading level asked for
    */
   public static OCR init(int level) throws OCRException
   {
      return init(level, new Version());
   }

   public static OCR init(int level, Version version) throws OCRException
   {
      File root = root();
      // The directory test comes first because mkdirs returns false for a directory that already
      // exists. The exception message is the root's path.
      if (!root.isDirectory() && !root.mkdirs())
         throw new OCRException(root.getPath());
      Trace.out("OCR opened at level " + level + " for version " + version);
      return new OCR(level, version);
   }

   /**
    * @return true unless the registry is configured local-only
    */
   public static boolean isCluster() throws OCRException
   {
      // A missing file, or any content but "true" in any case, means cluster. "TRUE\n" counts as
      // local-only because the content is trimmed before the comparison.
      File localOnly = stub.State.file("cluster", "local_only");
      try
      {
         return !(localOnly.isFile() &&
                  "true".equalsIgnoreCase(new String(Files.readAllBytes(localOnly.toPath()),
                                                     StandardCharsets.UTF_8).trim()));
      }
      catch (IOException e)
      {
         throw new OCRException(e.getMessage());
      }
   }

   private static File root()
   {
      return stub.State.file("ocr");
   }

   private static File keyDir(String key) throws OCRException
   {
      // Leading, trailing and doubled dots would give empty path parts, so they are refused, along
      // with null and empty keys. "DATABASE.DATABASES.db1" maps to ocr/DATABASE/DATABASES/db1, and
      // a null key reports "null".
      if (key == null || key.length() == 0 || key.startsWith(".") || key.endsWith(".") || key.contains(".."))
         throw new OCRException(String.valueOf(key));
      return new File(root(), key.replace('.', File.separatorChar));
   }

   public boolean keyExists(String key) throws OCRException
   {
      return keyDir(key).isDirectory();
   }

   /**
    * @return the value of the key, null if the key has none
    */
   public String getKeyValue(String key) throws OCRException
   {
      File dir = keyDir(key);
      // A missing key is an error, while a key that exists without a value returns null.
      if (!dir.isDirectory())
         throw new OCRException(key);
      File value = new File(dir, VALUE);
      try
      {
         // The file is decoded whole as UTF-8, not trimmed, so a trailing newline stays in the
         // value.
         return value.isFile() ? new String(Files.readAllBytes(value.toPath()), StandardCharsets.UTF_8) : null;
      }
      catch (IOException e)
      {
         throw new OCRException(e.getMessage());
      }
   }

   /**
    * Sets the value of the key, creating the key and its parents as needed.
    */
   public void setKeyValue(String key, String value) throws OCRException
   {
      File dir = keyDir(key);
      // The mkdirs result is ignored; a directory that could not be made shows up as the
      // IOException from the write. A null value throws NullPointerException.
      dir.mkdirs();
      try
      {
         Files.write(new File(dir, VALUE).toPath(), value.getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException e)
      {
         throw new OCRException(e.getMessage());
      }
   }

   /**
    * @return the names (last part) of the subkeys of the key, sorted
    */
   public String[] listSubKeys(String key) throws OCRException
   {
      File dir = keyDir(key);
      if (!dir.isDirectory())
         throw new OCRException(key);
      // Only directories are subkeys, so the .value file is never listed.
      String[] names = dir.list((d, name) -> new File(d, name).isDirectory());
      // The order is plain String order, so "db10" sorts before "db2".
      Arrays.sort(names);
      return names;
   }

   /**
    * Closes this handle on the registry.
    */
   public void destroy()
   {
      // Nothing is held open, so closing only traces.
      Trace.out("OCR handle of level " + m_level + " closed");
   }
}
