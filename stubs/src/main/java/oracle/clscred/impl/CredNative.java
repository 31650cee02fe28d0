package oracle.clscred.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import oracle.clscred.Cred;
import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.UserPass;
import stub.State;

/**
 * Stand-in for the cluster's credential store, a host reached through JNI. The store is the XML
 * file <state>/cred/store.xml, whose top element is the root domain. A credential ("wrap") file
 * is XML too: <CREDENTIALS> holding <SECTION NAME> elements, each with <PROPERTY NAME VALUE>
 * entries and the domains exported into it. A domain is <DOMAIN NAME> holding <ATTRIBUTE NAME
 * VALUE>, <CREDSET TYPE> (members <MEMBER USERNAME USERPASS>) and its sub-domains. Every call
 * reads the file and writes it back when it changed something.
 */
public class CredNative implements Cred
{
   private static final Object LOCK = new Object();
   private static final String STORE = "CREDSTORE", FILE = "CREDENTIALS", SECTION = "SECTION",
      PROPERTY = "PROPERTY", DOMAIN = "DOMAIN", ATTRIBUTE = "ATTRIBUTE", CREDSET = "CREDSET",
      MEMBER = "MEMBER", NAME = "NAME", VALUE = "VALUE", TYPE = "TYPE";

   private final File m_file;
   private final String m_section;

   /** The cluster's credential store. */
   public CredNative(CredFlags flags) throws CredException
   {
      m_file = State.file("cred", "store.xml");
      m_section = null;
   }

   /** One section of a credential file: its domains are the children of getRootDom(). */
   public CredNative(String file, String section, CredFlags flags) throws CredException
   {
      if (file == null || !new File(file).isFile())
         throw new CredException("Credential file " + file + " does not exist");
      m_file = new File(file);
      m_section = section;
   }

   /** The root domain; null for a credential file without the section. */
   public CredDom getRootDom() throws CredException
   {
      synchronized (LOCK)
      {
         Document doc = m_section == null ? null : load(m_file, FILE);
         if (doc != null && child(doc.getDocumentElement(), SECTION, NAME, m_section) == null)
            return null;
         return new Dom(m_file, m_section, new ArrayList<String>());
      }
   }

   public Map<String, String> getPropsFromXMLFileSection(String section, String file,
                                                         CredFlags flags) throws CredException
   {
      synchronized (LOCK)
      {
         Map<String, String> props = new LinkedHashMap<String, String>();
         for (Element p : children(section(existing(file), section, file), PROPERTY))
            props.put(p.getAttribute(NAME), p.getAttribute(VALUE));
         return props;
      }
   }

   public void addPropToXMLFileSection(String section, String file, String key, String value,
                                       CredFlags flags) throws CredException
   {
      synchronized (LOCK)
      {
         File f = new File(file);
         Document doc = load(f, FILE);
         Element sec = child(doc.getDocumentElement(), SECTION, NAME, section);
         if (sec == null)
            sec = add(doc.getDocumentElement(), SECTION, NAME, section);
         Element prop = child(sec, PROPERTY, NAME, key);
         if (prop == null)
            prop = add(sec, PROPERTY, NAME, key);
         prop.setAttribute(VALUE, value);
         save(f, doc);
      }
   }

   private interface Op<T>
   {
      T run(Element e) throws CredException;
   }

   /** A domain: its file, its section (null in the store) and its path from the root. */
   private static final class Dom implements CredDom
   {
      private final File m_file;
      private final String m_section;
      private final List<String> m_path;
      private boolean m_closed;

      Dom(File file, String section, List<String> path)
      {
         m_file = file;
         m_section = section;
         m_path = path;
      }

      private String name()
      {
         return (m_section == null ? "" : m_section + ":") + "/" + String.join("/", m_path);
      }

      private Dom sub(String name)
      {
         List<String> path = new ArrayList<String>(m_path);
         path.add(name);
         return new Dom(m_file, m_section, path);
      }

      <T> T run(boolean write, Op<T> op) throws CredException
      {
         synchronized (LOCK)
         {
            if (m_closed)
               throw new CredException("Domain " + name() + " is closed");
            Document doc = load(m_file, m_section == null ? STORE : FILE);
            Element e = doc.getDocumentElement();
            if (m_section != null)
               e = child(e, SECTION, NAME, m_section);
            for (int i = 0; e != null && i < m_path.size(); i++)
               e = child(e, DOMAIN, NAME, m_path.get(i));
            if (e == null)
               throw new CredException("Domain " + name() + " does not exist");
            T result = op.run(e);
            if (write)
               save(m_file, doc);
            return result;
         }
      }

      public CredDom findDom(CredFlags flags, String name) throws CredException
      {
         return run(false, e -> child(e, DOMAIN, NAME, name) == null ? null : sub(name));
      }

      public CredDom createDom(String name, CredFlags flags) throws CredException
      {
         return run(true, e -> {
            replace(e, child(e, DOMAIN, NAME, name), flags, "Domain " + name);
            add(e, DOMAIN, NAME, name);
            return sub(name);
         });
      }

      public String attrGet(CredFlags flags, String key) throws CredException
      {
         return run(false, e -> {
            Element a = child(e, ATTRIBUTE, NAME, key);
            return a == null ? null : a.getAttribute(VALUE);
         });
      }

      public void attrSet(CredFlags flags, String key, String value) throws CredException
      {
         run(true, e -> {
            Element a = child(e, ATTRIBUTE, NAME, key);
            if (a == null)
               a = add(e, ATTRIBUTE, NAME, key);
            if (value == null)
               e.removeChild(a);
            else
               a.setAttribute(VALUE, value);
            return null;
         });
      }

      /** Copies the domains of the file section into this domain. */
      public void importFromXMLFileSection(String section, String file, CredFlags flags)
         throws CredException
      {
         run(true, e -> {
            for (Element d : children(section(existing(file), section, file), DOMAIN))
            {
               replace(e, child(e, DOMAIN, NAME, d.getAttribute(NAME)), flags,
                       "Domain " + d.getAttribute(NAME));
               e.appendChild(e.getOwnerDocument().importNode(d, true));
            }
            return null;
         });
      }

      /** Writes this domain, under its name, as the only content of the file section. */
      public void exportToXMLFileAsSection(String section, String file, CredFlags flags)
         throws CredException
      {
         run(false, e -> {
            File f = new File(file);
            Document doc = load(f, FILE);
            Element top = doc.getDocumentElement();
            replace(top, child(top, SECTION, NAME, section), flags, "Section " + section);
            add(top, SECTION, NAME, section).appendChild(doc.importNode(e, true));
            save(f, doc);
            return null;
         });
      }

      /** Removes the domain with its sub-domains and credential sets. */
      public void delete(CredFlags flags) throws CredException
      {
         if (m_path.isEmpty())
            throw new CredException("The root domain cannot be deleted");
         run(true, e -> e.getParentNode().removeChild(e));
      }

      public void close()
      {
         m_closed = true;
      }

      public CredSet getCredSet(CredFlags flags, CredType type) throws CredException
      {
         return run(false, e -> child(e, CREDSET, TYPE, type.name()) == null ? null
                                                                           : new Set(this, type));
      }

      public void delCredSet(CredSet set) throws CredException
      {
         CredType type = ((Set) set).m_type;
         run(true, e -> {
            Element s = child(e, CREDSET, TYPE, type.name());
            if (s == null)
               throw new CredException("Domain " + name() + " has no " + type + " set");
            return e.removeChild(s);
         });
      }

      public CredSet createCredSet(CredFlags flags, CredType type) throws CredException
      {
         return run(true, e -> {
            replace(e, child(e, CREDSET, TYPE, type.name()), flags, "The " + type + " set");
            add(e, CREDSET, TYPE, type.name());
            return new Set(this, type);
         });
      }
   }

   /** A credential set of a domain, found again by its type on every call. */
   private static final class Set implements CredSet
   {
      private final Dom m_dom;
      private final CredType m_type;

      Set(Dom dom, CredType type)
      {
         m_dom = dom;
         m_type = type;
      }

      private <T> T run(boolean write, Op<T> op) throws CredException
      {
         return m_dom.run(write, e -> {
            Element s = child(e, CREDSET, TYPE, m_type.name());
            if (s == null)
               throw new CredException("Domain " + m_dom.name() + " has no " + m_type + " set");
            return op.run(s);
         });
      }

      public void addMemberUserPass(UserPass member) throws CredException
      {
         run(true, s -> {
            Element m = s.getOwnerDocument().createElement(MEMBER);
            m.setAttribute(CredAttribute.USERNAME.name(), member.getUserName());
            m.setAttribute(CredAttribute.USERPASS.name(), member.getPassword());
            return s.appendChild(m);
         });
      }

      public String memberAttrGet(int index, CredAttribute attr) throws CredException
      {
         return run(false, s -> {
            List<Element> members = children(s, MEMBER);
            if (index < 0 || index >= members.size())
               throw new CredException("The " + m_type + " set has no member " + index);
            Element m = members.get(index);
            return m.hasAttribute(attr.name()) ? m.getAttribute(attr.name()) : null;
         });
      }
   }

   /** Drops an existing element when REPLACEEXISTING is given, else refuses. */
   private static void replace(Element parent, Element old, CredFlags flags, String what)
      throws CredException
   {
      if (old == null)
         return;
      if (flags != CredFlags.REPLACEEXISTING)
         throw new CredException(what + " already exists");
      parent.removeChild(old);
   }

   private static Element add(Element parent, String tag, String attr, String value)
   {
      Element e = parent.getOwnerDocument().createElement(tag);
      e.setAttribute(attr, value);
      parent.appendChild(e);
      return e;
   }

   private static Element child(Element parent, String tag, String attr, String value)
   {
      for (Element e : children(parent, tag))
         if (e.getAttribute(attr).equals(value))
            return e;
      return null;
   }

   private static List<Element> children(Element parent, String tag)
   {
      List<Element> list = new ArrayList<Element>();
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
         if (n instanceof Element && n.getNodeName().equals(tag))
            list.add((Element) n);
      return list;
   }

   private static Element section(Document doc, String section, String file) throws CredException
   {
      Element sec = child(doc.getDocumentElement(), SECTION, NAME, section);
      if (sec == null)
         throw new CredException("Section " + section + " not found in " + file);
      return sec;
   }

   private static Document existing(String file) throws CredException
   {
      if (file == null || !new File(file).isFile())
         throw new CredException("Credential file " + file + " does not exist");
      return load(new File(file), FILE);
   }

   /** Reads the file; a missing file reads as an empty one with the given top element. */
   private static Document load(File f, String top) throws CredException
   {
      try
      {
         if (f.exists())
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
         Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
         doc.appendChild(doc.createElement(top));
         return doc;
      }
      catch (ParserConfigurationException | SAXException | IOException e)
      {
         throw new CredException("Cannot read " + f + ": " + e.getMessage(), e);
      }
   }

   private static void save(File f, Document doc) throws CredException
   {
      File tmp = new File(f.getPath() + ".tmp");
      f.getAbsoluteFile().getParentFile().mkdirs();
      try
      {
         try (OutputStream out = new FileOutputStream(tmp))
         {
            TransformerFactory.newInstance().newTransformer()
               .transform(new DOMSource(doc), new StreamResult(out));
         }
         Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      catch (TransformerException | IOException e)
      {
         throw new CredException("Cannot write " + f + ": " + e.getMessage(), e);
      }
   }
}
