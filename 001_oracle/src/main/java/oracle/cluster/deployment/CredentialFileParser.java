/*
 * Parses an XML credentials file into a DOM tree once, validating it against an XSD schema, and
 * then answers lookups over that tree. The constructor runs loadXmlFile, which sets m_document and
 * m_docRoot; every lookup method walks m_docRoot's children, so they depend on the constructor
 * having succeeded. getProperty and getProperties collect the attributes of the elements under an
 * element whose id attribute matches a section name. getASMAttributes gathers a fixed set of ASM
 * attribute names from anywhere in the tree. getGNSAttributes hands the stored file path to
 * CredentialsFactory instead of using the parsed tree.
 */
package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.credentials.ASMProperties;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.impl.credentials.ASMPropertiesImpl;
import oracle.cluster.resources.PrCiMsgID;
import oracle.ops.mgmt.trace.Trace;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * A XML file parser which parses the given file and fetches property.  The XML
 * file is assumed to be of known format.
 * 
 */
public class CredentialFileParser 
{
    Document m_document = null;
    /**
     * Cached document element. Lookups start from its child nodes, not from the element itself, so
     * attributes on the root element are never read.
     */
    Element  m_docRoot = null;
    /**
     * Kept so that getGNSAttributes can pass the path to CredentialsFactory.
     */
    String   m_xmlFilePath = null;
    
    /**
     * constructor which takes in a file name, parses it to its DOM tree, caches
     * the doc root for faster repeated querying
     * @param xmlFilePath
     * @throws CredentialFileParserException
     */
    public CredentialFileParser(String xmlFilePath, String xsdResource) throws CredentialFileParserException
    {
    	m_xmlFilePath = xmlFilePath;
    	loadXmlFile(xmlFilePath, xsdResource);
    }       
    
    /**
     * loads/parses the input xml file to a DOM tree. Also validates the
     * document schema as well.
     * @param xmlFilePath
     * @throws CredentialFileParserException
     */
    private void loadXmlFile(String xmlFilePath, String xsdResource) throws CredentialFileParserException
    {
        DocumentBuilderFactory xmlFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder xmlParser = null;
        // The path is turned into a file URI string because DocumentBuilder.parse(String) expects
        // a URI rather than a plain file path.
        String xmlFilePathURI = new File(xmlFilePath).toURI().toString();
        URL xsdURI = null;
        String xsdURIFile = null;

        if(xsdResource != null)
        {
            // The schema is looked up first as a classpath resource relative to this class. If it
            // is not found there, the same string is treated as a file path and turned into a file
            // URI. A null xsdResource leaves xsdURIFile null, and that is rejected below.
            xsdURI = this.getClass().getResource(xsdResource);
            if(null != xsdURI) 
            {
                xsdURIFile = xsdURI.toString();
            }
            else
            {
                xsdURIFile = new File(xsdResource).toURI().toString();
            }
        }

        try 
        {  
            Trace.out("xsd URI = "+xsdURIFile);
            Trace.out("xml URI = "+xmlFilePathURI);
                       
            // Existence is checked before the parser is configured, so a missing file reports
            // NO_SUCH_FILE rather than an IOException from parse.
            if(!new File(xmlFilePath).exists())
            {
                throw new CredentialFileParserException(PrCiMsgID.NO_SUCH_FILE, xmlFilePath);
            }

            if(xsdURIFile == null)
            {
                throw new CredentialFileParserException(PrCiMsgID.XSD_RESOURCE_NULL, xsdResource);
            }

            // The JAXP schemaLanguage and schemaSource attributes make the validating parser check
            // the document against the W3C XML Schema instead of a DTD. Both need the namespace
            // awareness and validation switched on next.
            xmlFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",  
                                    "http://www.w3.org/2001/XMLSchema");
    
            xmlFactory.setNamespaceAware(true);
            xmlFactory.setValidating(true);
    
            xmlFactory.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource",xsdURIFile);

            // reject DOCTYPE declarations so no external entities are resolved
            try
            {
                // If the parser does not support this feature, the failure is only traced, and
                // parsing goes on with just the entity-expansion setting below.
                xmlFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch(ParserConfigurationException ignored)
            {
                Trace.out("disallow-doctype-decl not supported by the parser");
            }
            xmlFactory.setExpandEntityReferences(false);
            
            xmlParser = xmlFactory.newDocumentBuilder();
            
            // Errors and fatal errors are rethrown, so a document that fails schema validation
            // stops the parse and reaches the SAXException catch below. Warnings are only traced.
            ErrorHandler handler = new ErrorHandler() {
                                    @Override
                                    public void error(SAXParseException arg0) throws SAXException {
                                        throw arg0;
                                    }
                                    @Override
                                    public void fatalError(SAXParseException arg0) throws SAXException {
                                        throw arg0;
                                    }
                                    @Override
                                    public void warning(SAXParseException arg0) throws SAXException {
                                        Trace.out("Ignored warning while parsing: "+arg0);
                                    }
                                };            
            
            xmlParser.setErrorHandler(handler);
            
            m_document = xmlParser.parse(xmlFilePathURI);
            m_docRoot = m_document.getDocumentElement();
        
        } catch(ParserConfigurationException pce) {
            Trace.out(pce.getMessage());
            throw new CredentialFileParserException(pce);
        } catch(IOException ioe) {
            Trace.out(ioe.getMessage());
            throw new CredentialFileParserException(ioe);
        } catch(SAXException se) {
            Trace.out(se.getMessage());
            throw new CredentialFileParserException(se);
        }
        
    }
    
    /**
     * Given a section and property name, this routine returns the value of that property
     * @param section
     * @param property
     * @return String - property value
     */
    public String getProperty(String section,String property)
    {
        // Builds the whole section map on each call and then picks one entry, so repeated lookups
        // rescan the tree. Returns null when the section or the property is absent.
        String propvalue = null;
        HashMap<String,String> propmap = new HashMap<String,String>();
        getPropertiesFromSection(false,section,m_docRoot.getChildNodes(),propmap);
        propvalue = propmap.get(property);
        return propvalue;
    }
    
    /**
     * Given a section, this routine returns all the properties of that section
     * @param section
     * @return hashmap with property & values as key-value pair 
     */
    public HashMap<String,String> getProperties(String section)
    {
        // Returns an empty map when no element's id attribute matches section.
        HashMap<String,String> propmap = new HashMap<String,String>();
        getPropertiesFromSection(false,section,m_docRoot.getChildNodes(),propmap);
        return propmap;
    }

    public ASMProperties getASMAttributes() throws CredentialsException
    {
        HashMap<String,String> propmap = new HashMap<String,String>();
        
        // The map is keyed by the ASMPropName strings. The walk is depth-first in document order,
        // so a later element carrying the same attribute overwrites an earlier value.
        getASMAttributeValue(m_docRoot.getChildNodes(), propmap);
        ASMProperties props = new ASMPropertiesImpl(propmap);
        return props;
    }

    private void getASMAttributeValue(NodeList nodeList,HashMap<String,String> propmap)
    {
        for (int i = 0; i < nodeList.getLength(); i++) 
        {
            Node childNode = nodeList.item(i);

            if(childNode != null)
            {   
                if(childNode instanceof Element) 
                {
                    Element e = (Element) childNode;
                    
                    // DOM getAttribute returns an empty string, not null, for a missing attribute,
                    // which is why each value is tested with isEmpty.
                    String key = e.getAttribute(ASMProperties.ASMPropName.CLUSTER_GUID.toString());
                    
                    if(!key.isEmpty())
                    {
                        Trace.out("Value of "+ASMProperties.ASMPropName.CLUSTER_GUID.toString()+":"+key);
                        propmap.put(ASMProperties.ASMPropName.CLUSTER_GUID.toString(), key);
                    }
                    
                    key = e.getAttribute(ASMProperties.ASMPropName.ASM_CLUSTER_GUID.toString());
                    
                    if(!key.isEmpty())
                    {
                        Trace.out("Value of "+ASMProperties.ASMPropName.ASM_CLUSTER_GUID.toString()+":"+key);
                        propmap.put(ASMProperties.ASMPropName.ASM_CLUSTER_GUID.toString(), key);
                    }

                    key = e.getAttribute(ASMProperties.ASMPropName.CLUSTER_NAMES.toString());
                    
                    if(!key.isEmpty())
                    {
                        Trace.out("Value of "+ASMProperties.ASMPropName.CLUSTER_NAMES.toString()+":"+key);
                        propmap.put(ASMProperties.ASMPropName.CLUSTER_NAMES.toString(), key);
                    }
                    key = e.getAttribute(ASMProperties.ASMPropName.ASM_CLUSTER_NAME.toString());
                    
                    if(!key.isEmpty())
                    {
                        Trace.out("Value of "+ASMProperties.ASMPropName.ASM_CLUSTER_NAME.toString()+":"+key);
                        propmap.put(ASMProperties.ASMPropName.ASM_CLUSTER_NAME.toString(), key);
                    }
                    key = e.getAttribute(ASMProperties.ASMPropName.ASM_DISCOVERY_ADDRESS.toString());
                    
                    if(!key.isEmpty())
                    {
                        Trace.out("Value of "+ASMProperties.ASMPropName.ASM_DISCOVERY_ADDRESS.toString()+":"+key);
                        propmap.put(ASMProperties.ASMPropName.ASM_DISCOVERY_ADDRESS.toString(), key);
                    }
                }

                // Recursion runs for every node, not only elements, so the attributes are found at
                // any depth; text nodes simply have no children.
                NodeList children = childNode.getChildNodes();

                if (children != null) 
                {
                    getASMAttributeValue(children, propmap);
                }
            }
            else
            {
                return;
            }
        }
    }

    public GNSProperties getGNSAttributes() throws CredentialsException
    {
    	// The GNS properties come from CredentialsFactory using the file path, not from the
    	// document parsed here.
    	CredentialsFactory cFact = CredentialsFactory.getInstance();
    	GNSProperties props = cFact.getGNSProperties(m_xmlFilePath);
        return props;
    }
    
    /**
     * Depth-first search with sectionFound false until an element whose id attribute equals
     * section, ignoring case, is reached. That element's own attributes are not collected. Its
     * subtree is then walked with sectionFound true, so every attribute of every descendant
     * element goes into propmap, and later names overwrite earlier ones. For example, for <s
     * id="net"><p a="1"/><p a="2" b="3"/></s> and section "net", the map ends as a=2 and b=3.
     */
    private void getPropertiesFromSection(boolean sectionFound,String section,NodeList nodeList,HashMap<String,String> propmap)
    {
        for (int i = 0; i < nodeList.getLength(); i++) 
        {
            Node childNode = nodeList.item(i);

            if(childNode != null)
            {   
                if(childNode instanceof Element) 
                {
                    // Attributes are copied only inside the matched section, including any id
                    // attribute a descendant carries.
                    if(sectionFound) 
                    {
                        if(childNode.hasAttributes()) 
                        {
                            NamedNodeMap attrs = childNode.getAttributes();
                            for (int j = 0; j < attrs.getLength(); j++) 
                            {
                                Attr attribute = (Attr) attrs.item(j);
                                Trace.out(attribute.getName()+" = "+ attribute.getValue());
                                propmap.put(attribute.getName(), attribute.getValue());
                            }
                        }
                    }

                    Element e = (Element) childNode;
                    
                    String key = e.getAttribute(ID);
                    
                    // After the matched subtree is walked, the return ends only this level's loop,
                    // so later siblings at this level are skipped. The callers above keep scanning
                    // their remaining siblings, so another element with the same id elsewhere can
                    // still add attributes.
                    if(!key.isEmpty() && key.equalsIgnoreCase(section))
                    {
                        Trace.out("Section found.Now fill the hashmap with attributes of the children of the present node : "+key);
                        
                        NodeList children = childNode.getChildNodes();

                        if (children != null) 
                        {
                            getPropertiesFromSection(true,section,children,propmap);
                        }

                        return;
                    }
                }

                // Non-matching elements and non-element nodes are searched further with the
                // current flag, so attributes inside a section are gathered at any depth.
                NodeList children = childNode.getChildNodes();

                if (children != null) 
                {
                    getPropertiesFromSection(sectionFound,section,children,propmap);
                }
            }
            else
            {
                return;
            }
        }
    }

    /**
     * Attribute name that marks a section element; its value is compared with the section name
     * ignoring case.
     */
    private static final String ID = "id";

}
