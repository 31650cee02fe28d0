package oracle.sysman.assistants.rconfig.parser;

import org.xml.sax.Attributes;

/**
 * Stand-in for the XML request engine's element handler: an element of a request hands each of
 * its child elements to startChild (which returns the handler of the child's own children, or
 * null when it keeps them itself) and gets the child's text at its end (endChild).
 */
public interface ConfigElement
{
   ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData);

   void endChild(String uri, String localName, String name, String chData);
}
