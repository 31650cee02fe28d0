package oracle.install.commons.util;

import java.io.IOException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/** Stand-in for the installer framework's XML helpers: validation of a document against a schema. */
public final class XmlSupport
{
   private XmlSupport()
   {
   }

   public static void validate(URL xml, URL schema) throws SAXException, IOException
   {
      if (xml == null)
      {
         throw new IOException("No XML document to validate");
      }
      if (schema == null)
      {
         throw new IOException("No schema to validate " + xml + " against");
      }
      SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      factory.newSchema(schema).newValidator().validate(new StreamSource(xml.toString()));
   }
}
