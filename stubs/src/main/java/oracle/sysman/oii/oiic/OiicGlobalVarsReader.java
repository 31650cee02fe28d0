package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Stand-in for the installer framework's reader of a home's global variables
 * (inventory/globalvariables/&lt;component&gt;/globalvariables.xml): each
 * {@code <VAR NAME="..." VAL="..."/>} element becomes an {@link OiisVariable} under its name.
 */
public final class OiicGlobalVarsReader
{
   private OiicGlobalVarsReader()
   {
   }

   public static Map<String, OiisVariable> readGlobalVariables(String file) throws IOException
   {
      Map<String, OiisVariable> vars = new LinkedHashMap<String, OiisVariable>();
      NodeList list;
      try
      {
         list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getElementsByTagName("VAR");
      }
      catch (Exception e)
      {
         throw new IOException("Cannot read the global variables file " + file + ": " + e.getMessage(), e);
      }
      for (int i = 0; i < list.getLength(); i++)
      {
         Element var = (Element) list.item(i);
         vars.put(var.getAttribute("NAME"), new OiisVariable(var.getAttribute("NAME"), var.getAttribute("VAL")));
      }
      return vars;
   }
}
