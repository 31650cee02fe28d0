package oracle.assistants.common.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.StorageDataFile;

/**
 * Stand-in for the assistant library's PDBUtil: reads a pluggable database's manifest (XML: a
 * tablespace element per tablespace with its name and a file element per file, whose path,
 * blksize and fsize (in blocks) give the file) into the pluggable database's settings.
 */
public final class PDBUtil
{
   private static final PDBUtil INSTANCE = new PDBUtil();

   private PDBUtil()
   {
   }

   public static PDBUtil getInstance()
   {
      return INSTANCE;
   }

   /** Sets the settings' data files from the manifest. */
   public void loadMetadataInfoIntoBean(File manifest, PDBSettings pdb) throws AssistantException
   {
      Document doc;
      try
      {
         doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest);
      }
      catch (ParserConfigurationException | SAXException | IOException e)
      {
         throw new AssistantException(e);
      }
      List<StorageDataFile> files = new ArrayList<>();
      NodeList tablespaces = doc.getElementsByTagName("tablespace");
      for (int t = 0; t < tablespaces.getLength(); t++)
      {
         Element ts = (Element) tablespaces.item(t);
         String name = text(ts, "name");
         NodeList fileNodes = ts.getElementsByTagName("file");
         for (int f = 0; f < fileNodes.getLength(); f++)
         {
            Element fe = (Element) fileNodes.item(f);
            StorageDataFile file = new StorageDataFile();
            String path = text(fe, "path");
            file.setFile(path);
            file.setLocation(DBStorageLocationHelper.getDirectory(path));
            file.setName(DBStorageLocationHelper.getFileName(path));
            file.setTablespace(name);
            long block = Long.parseLong(text(fe, "blksize").isEmpty() ? "8192" : text(fe, "blksize"));
            file.setBlockSize(new Size(block, SizeUnitType.BYTES));
            if (!text(fe, "fsize").isEmpty())
            {
               file.setSize(new Size(Long.parseLong(text(fe, "fsize")) * block, SizeUnitType.BYTES));
            }
            String upper = name.toUpperCase(Locale.ROOT);
            file.setStorageFileContentType(upper.startsWith("TEMP") ? StorageContentType.TEMPORARY
               : upper.startsWith("UNDO") ? StorageContentType.UNDO : StorageContentType.PERMANENT);
            file.setConID(pdb.getContainerDBId());
            files.add(file);
         }
      }
      pdb.setDataFiles(files);
   }

   private static String text(Element e, String tag)
   {
      NodeList l = e.getElementsByTagName(tag);
      return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
   }
}
