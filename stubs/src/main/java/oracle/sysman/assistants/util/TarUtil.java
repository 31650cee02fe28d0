package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Stand-in for the assistant backend library's archives of pluggable databases (.pdb: a gzipped
 * tar of the files, each under its own name, and the description file), made and read with the
 * system's tar; and the description file the database writes when it unplugs one:
 * <PDB><tablespace><name/><type>(1 temporary, else permanent)<file><path/><afn/></file>...
 * </tablespace>...</PDB>.
 */
public class TarUtil
{
   private static List<String> tar(String... args) throws IOException
   {
      List<String> cmd = new ArrayList<>(List.of("tar"));
      cmd.addAll(List.of(args));
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      try
      {
         if (p.waitFor() != 0)
            throw new IOException("tar " + String.join(" ", args) + ": " + out.trim());
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         throw new IOException(e);
      }
      return out.isEmpty() ? new ArrayList<>() : List.of(out.split("\\r?\\n"));
   }

   /** Makes archive of the files, each under its own name. */
   public void createTarGz(String[] files, String archive) throws IOException
   {
      List<String> args = new ArrayList<>(List.of("-czf", archive));
      for (String f : files)
      {
         File file = new File(f).getAbsoluteFile();
         args.addAll(List.of("-C", file.getParent(), file.getName()));
      }
      tar(args.toArray(new String[0]));
   }

   /** Unpacks archive into folder. */
   public void unTar(String archive, String folder) throws IOException
   {
      new File(folder).mkdirs();
      tar("-xzf", archive, "-C", folder);
   }

   /** Unpacks each file of archive into the folder the map names for it. */
   public void unTar(String archive, HashMap<String, String> fileToFolder) throws IOException
   {
      for (String name : tar("-tzf", archive))
      {
         String folder = fileToFolder.get(new File(name).getName());
         if (folder != null)
         {
            new File(folder).mkdirs();
            tar("-xzf", archive, "-C", folder, name);
         }
      }
   }

   /** The name of the description file in archive (its .xml file), or null. */
   public String getPDBMetaDataFileName(String archive) throws IOException
   {
      for (String name : tar("-tzf", archive))
         if (name.toLowerCase().endsWith(".xml"))
            return name;
      return null;
   }

   /** Takes the description file name out of archive into folder. */
   public void extractPDBMetaDataFile(String archive, String name, String folder) throws IOException
   {
      new File(folder).mkdirs();
      tar("-xzf", archive, "-C", folder, name);
   }

   /** The files the description file lists: {file number, path, tablespace, TEMPORARY or PERMANENT}. */
   public static List<String[]> readMetaData(String xml) throws IOException
   {
      List<String[]> files = new ArrayList<>();
      try
      {
         NodeList spaces = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xml))
            .getElementsByTagName("tablespace");
         for (int i = 0; i < spaces.getLength(); i++)
         {
            Element ts = (Element) spaces.item(i);
            String name = text(ts, "name");
            String contents = "1".equals(text(ts, "type")) ? "TEMPORARY" : "PERMANENT";
            NodeList fl = ts.getElementsByTagName("file");
            for (int j = 0; j < fl.getLength(); j++)
            {
               Element f = (Element) fl.item(j);
               files.add(new String[] { text(f, "afn"), text(f, "path"), name, contents });
            }
         }
      }
      catch (Exception e)
      {
         throw new IOException("Cannot read the description file " + xml + ": " + e.getMessage(), e);
      }
      return files;
   }

   private static String text(Element e, String child)
   {
      NodeList l = e.getElementsByTagName(child);
      return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
   }

   /** Loads the files of the description file into the pluggable database (none when it cannot be read). */
   public void loadMetaDataInfoFromXML(String xml, PluggableDatabaseBean pdb)
   {
      try
      {
         pdb.loadMetaData(readMetaData(xml));
      }
      catch (IOException e)
      {
         oracle.ops.mgmt.trace.Trace.out(e);
         pdb.loadMetaData(new ArrayList<>());
      }
   }
}
