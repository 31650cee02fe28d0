package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/** Stand-in for the installer library's general helpers: lists and strings, time stamps, templates, paths. */
public final class FunctionsUtil
{
   private FunctionsUtil()
   {
   }

   /** The parts of a string between the separators, each trimmed; empty parts are dropped. */
   public static String[] explodeString(String s, String separator)
   {
      if (s == null || s.trim().isEmpty())
         return new String[0];
      return java.util.Arrays.stream(s.split(Pattern.quote(separator))).map(String::trim).filter(p -> !p.isEmpty())
                             .toArray(String[]::new);
   }

   public static String implodeList(String[] parts, String separator)
   {
      return parts == null ? "" : String.join(separator, parts);
   }

   /** The installer session's time, e.g. 2024-01-31_10-15-00AM: the files of one session carry the same stamp. */
   private static final String s_timeStamp = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa").format(new Date());

   /** The time stamp of the installer session's files (taken once, when the session first asks for it). */
   public static String getTimeStamp()
   {
      return s_timeStamp;
   }

   /**
    * Writes a template out with its variables filled in: each token delimited by the delimiter
    * (e.g. {@code %oracle_home%}) that the map has as a key (as it is or in lower case) becomes the
    * map's value; other tokens stay as they are.
    */
   public static void instantiateFile(Map<?, ?> variables, File template, File out, String delimiter) throws IOException
   {
      String text = Files.readString(template.toPath(), StandardCharsets.UTF_8);
      String d = Pattern.quote(delimiter);
      Matcher m = Pattern.compile(d + "\\S*?" + d).matcher(text);
      StringBuilder sb = new StringBuilder();
      while (m.find())
      {
         Object v = variables.get(m.group());
         if (v == null)
            v = variables.get(m.group().toLowerCase());
         m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : String.valueOf(v)));
      }
      m.appendTail(sb);
      if (out.getParentFile() != null)
         out.getParentFile().mkdirs();
      Files.writeString(out.toPath(), sb.toString(), StandardCharsets.UTF_8);
   }

   /** Moves a file to a new name on each of the nodes (through the remote shell); a missing file is left alone. */
   public static void moveFileOnNodes(File source, File target, List<String> nodes) throws InstallException
   {
      ClusterCmd cmd = new ClusterCmd();
      for (String node : nodes)
      {
         try
         {
            if (cmd.fileExists(node, source.getAbsolutePath()))
               cmd.moveFilesOnNode(node, source.getAbsolutePath(), target.getAbsolutePath());
         }
         catch (ClusterException e)
         {
            throw new InstallException(e);
         }
      }
   }

   /** A location (a path, a file: URL or URI, a File) as a file-system path. */
   public static String pathify(Object location)
   {
      if (location == null)
         return null;
      try
      {
         if (location instanceof URL)
            location = ((URL) location).toURI();
         if (location instanceof URI)
            return new File((URI) location).getPath();
         String s = location.toString();
         return s.startsWith("file:") ? new File(new URI(s)).getPath() : new File(s).getPath();
      }
      catch (Exception e)
      {
         return location.toString();
      }
   }
}
