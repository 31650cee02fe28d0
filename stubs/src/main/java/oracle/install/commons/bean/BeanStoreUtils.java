package oracle.install.commons.bean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStore;
import oracle.install.commons.bean.xml.XmlBeanStoreFactory;
import oracle.install.commons.bean.xml.XmlBeanStoreSource;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the installer framework's bean store helpers: beans filled from and written to
 * the raw form of {@link XmlBeanStore} through their {@link PropertyDef} getters and the
 * matching setters, XSL transforms, and the string map of a bean's properties.
 */
public final class BeanStoreUtils
{
   private static final Logger logger = Logger.getLogger(BeanStoreUtils.class.getName());

   private BeanStoreUtils()
   {
   }

   /** A store on the {@code name=value} properties, through the format's {@code ext2raw} XSL. */
   public static XmlBeanStore createXmlBeanStore(PropertyFileFormat format, Properties properties) throws BeanStoreException
   {
      XmlBeanStore store = new XmlBeanStore(format.getBeanStoreName(), format.toRaw(properties));
      return store;
   }

   /** A new bean of the class, filled from the XML source. */
   public static <T> T restoreFromXML(XmlBeanStoreSource source, Class<T> type)
   {
      try
      {
         T bean = type.getDeclaredConstructor().newInstance();
         XmlBeanStore store = BeanStoreFactory.getInstance(XmlBeanStoreFactory.class).newBeanStore(source);
         store.read(bean);
         return bean;
      }
      catch (ReflectiveOperationException | BeanStoreException e)
      {
         logger.log(Level.WARNING, "Cannot restore " + type.getName() + " from " + source.getSourceURL(), e);
         return null;
      }
   }

   /** Puts the text of every set property of the beans (and their nested beans) in the map, by id. */
   public static void storeAsStringMap(Map<String, Object> map, Object... beans)
   {
      for (Object bean : beans)
      {
         if (bean != null)
         {
            storeAsStringMap(map, bean, new IdentityHashMap<>());
         }
      }
   }

   private static void storeAsStringMap(Map<String, Object> map, Object bean, Map<Object, Object> seen)
   {
      if (seen.put(bean, bean) != null)
      {
         return;
      }
      for (Method getter : getters(bean.getClass()))
      {
         Object value = get(bean, getter);
         if (value == null)
         {
            continue;
         }
         if (isBean(value))
         {
            storeAsStringMap(map, value, seen);
         }
         else
         {
            map.put(getter.getAnnotation(PropertyDef.class).value(), toString(value));
         }
      }
   }

   /** Writes the persistent, not secure properties of the beans as a {@code name=value} file through the format. */
   public static void writeProperties(File file, PropertyFileFormat format, List<Object> beans) throws BeanStoreException
   {
      Document doc = newDocument();
      Element root = doc.createElement("beanstore");
      doc.appendChild(root);
      Set<String> written = new LinkedHashSet<>();
      for (Object bean : beans)
      {
         writeBean(root, bean, written, new IdentityHashMap<>());
      }
      Properties p = format.fromRaw(root);
      try (OutputStream out = new FileOutputStream(file))
      {
         p.store(out, "Response file");
      }
      catch (IOException e)
      {
         throw new BeanStoreException("Cannot write " + file + ": " + e.getMessage(), e);
      }
   }

   private static void writeBean(Element parent, Object bean, Set<String> written, Map<Object, Object> seen)
   {
      if (bean == null || seen.put(bean, bean) != null)
      {
         return;
      }
      for (Method getter : getters(bean.getClass()))
      {
         PropertyDef def = getter.getAnnotation(PropertyDef.class);
         Object value = get(bean, getter);
         if (value == null || !def.persist() || def.secure())
         {
            continue;
         }
         if (isBean(value))
         {
            writeBean(parent, value, written, seen);
         }
         else if (written.add(def.value()))
         {
            Element e = parent.getOwnerDocument().createElement("property");
            e.setAttribute("id", def.value());
            e.setTextContent(toString(value));
            parent.appendChild(e);
         }
      }
   }

   /** Sets the bean's properties the raw element has values for, then those of its nested beans. */
   public static void readBean(Element raw, Object bean) throws BeanStoreException
   {
      readBean(raw, bean, new IdentityHashMap<>());
   }

   private static void readBean(Element raw, Object bean, Map<Object, Object> seen) throws BeanStoreException
   {
      if (seen.put(bean, bean) != null)
      {
         return;
      }
      for (Method getter : getters(bean.getClass()))
      {
         String id = getter.getAnnotation(PropertyDef.class).value();
         Element e = findProperty(raw, id);
         if (e != null)
         {
            Method setter = setter(bean.getClass(), getter);
            if (setter == null)
            {
               logger.fine("No setter for the property " + id + " of " + bean.getClass().getName());
               continue;
            }
            Object value = convert(e, setter.getGenericParameterTypes()[0]);
            try
            {
               setter.invoke(bean, value);
            }
            catch (ReflectiveOperationException ex)
            {
               throw new BeanStoreException("Cannot set the property " + id + " of " + bean.getClass().getName(), ex);
            }
         }
         else
         {
            Object nested = get(bean, getter);
            if (isBean(nested))
            {
               readBean(raw, nested, seen);
            }
         }
      }
   }

   /** The {@code property} child of the element with the id; null when there is none. */
   public static Element findProperty(Element raw, String id)
   {
      NodeList nodes = raw.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++)
      {
         Node n = nodes.item(i);
         if (n instanceof Element && ((Element) n).getTagName().equals("property") && id.equals(((Element) n).getAttribute("id")))
         {
            return (Element) n;
         }
      }
      return null;
   }

   /** The text of a property element: its items joined by commas, else its text. */
   public static String toText(Element e)
   {
      List<Element> items = children(e, "item");
      if (items.isEmpty())
      {
         return e.getTextContent().trim();
      }
      StringBuilder sb = new StringBuilder();
      for (Element item : items)
      {
         sb.append(sb.length() > 0 ? "," : "").append(item.getTextContent().trim());
      }
      return sb.toString();
   }

   private static Object convert(Element e, Type type) throws BeanStoreException
   {
      Class<?> raw = rawClass(type);
      List<Element> beans = children(e, "bean");
      if (!beans.isEmpty() && !Collection.class.isAssignableFrom(raw) && !raw.isArray())
      {
         return newBean(raw, beans.get(0));
      }
      if (Collection.class.isAssignableFrom(raw) || raw.isArray())
      {
         Type elementType = raw.isArray() ? raw.getComponentType() : typeArgument(type, 0);
         List<Object> values = new ArrayList<>();
         List<Element> items = children(e, "item");
         if (!items.isEmpty())
         {
            for (Element item : items)
            {
               values.add(convert(item, elementType));
            }
         }
         else if (!e.getTextContent().trim().isEmpty())
         {
            for (String part : e.getTextContent().trim().split(","))
            {
               values.add(fromText(part.trim(), rawClass(elementType)));
            }
         }
         if (raw.isArray())
         {
            Object array = Array.newInstance(raw.getComponentType(), values.size());
            for (int i = 0; i < values.size(); i++)
            {
               Array.set(array, i, values.get(i));
            }
            return array;
         }
         return Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>(values) : values;
      }
      if (Map.class.isAssignableFrom(raw))
      {
         Map<Object, Object> map = new LinkedHashMap<>();
         for (Element entry : children(e, "entry"))
         {
            map.put(fromText(entry.getAttribute("key"), rawClass(typeArgument(type, 0))), convert(entry, typeArgument(type, 1)));
         }
         return map;
      }
      return fromText(e.getTextContent().trim(), raw);
   }

   private static Object newBean(Class<?> type, Element bean) throws BeanStoreException
   {
      try
      {
         Object o = type.getDeclaredConstructor().newInstance();
         readBean(bean, o);
         return o;
      }
      catch (ReflectiveOperationException ex)
      {
         throw new BeanStoreException("Cannot create " + type.getName(), ex);
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object fromText(String text, Class<?> type) throws BeanStoreException
   {
      try
      {
         if (type == String.class || type == Object.class)
         {
            return text;
         }
         if (type == char[].class)
         {
            return text.toCharArray();
         }
         if (text.isEmpty() && type != String.class)
         {
            return type.isPrimitive() ? defaultOf(type) : null;
         }
         if (type == boolean.class || type == Boolean.class)
         {
            return Boolean.valueOf(text);
         }
         if (type == int.class || type == Integer.class)
         {
            return Integer.valueOf(text);
         }
         if (type == long.class || type == Long.class)
         {
            return Long.valueOf(text);
         }
         if (type == float.class || type == Float.class)
         {
            return Float.valueOf(text);
         }
         if (type == double.class || type == Double.class)
         {
            return Double.valueOf(text);
         }
         if (type == short.class || type == Short.class)
         {
            return Short.valueOf(text);
         }
         if (type == char.class || type == Character.class)
         {
            return text.charAt(0);
         }
         if (type.isEnum())
         {
            for (Object c : type.getEnumConstants())
            {
               if (((Enum) c).name().equalsIgnoreCase(text) || c.toString().equalsIgnoreCase(text))
               {
                  return c;
               }
            }
            throw new BeanStoreException("No " + type.getSimpleName() + " is named " + text);
         }
         if (type == File.class)
         {
            return new File(text);
         }
         try
         {
            Method valueOf = type.getMethod("valueOf", String.class);
            if (Modifier.isStatic(valueOf.getModifiers()))
            {
               return valueOf.invoke(null, text);
            }
         }
         catch (NoSuchMethodException ignored)
         {
            // fall through to the constructor
         }
         return type.getConstructor(String.class).newInstance(text);
      }
      catch (NumberFormatException | ReflectiveOperationException e)
      {
         throw new BeanStoreException("Cannot make a " + type.getSimpleName() + " of \"" + text + "\"", e);
      }
   }

   private static Object defaultOf(Class<?> primitive)
   {
      return Array.get(Array.newInstance(primitive, 1), 0);
   }

   private static String toString(Object value)
   {
      if (value instanceof char[])
      {
         return new String((char[]) value);
      }
      if (value instanceof Enum)
      {
         return ((Enum<?>) value).name();
      }
      if (value.getClass().isArray())
      {
         List<Object> list = new ArrayList<>();
         for (int i = 0; i < Array.getLength(value); i++)
         {
            list.add(Array.get(value, i));
         }
         value = list;
      }
      if (value instanceof Collection)
      {
         StringBuilder sb = new StringBuilder();
         for (Object o : (Collection<?>) value)
         {
            sb.append(sb.length() > 0 ? "," : "").append(o == null ? "" : toString(o));
         }
         return sb.toString();
      }
      if (value instanceof Map)
      {
         StringBuilder sb = new StringBuilder();
         for (Map.Entry<?, ?> en : ((Map<?, ?>) value).entrySet())
         {
            sb.append(sb.length() > 0 ? "," : "").append(en.getKey()).append('=').append(en.getValue() == null ? "" : toString(en.getValue()));
         }
         return sb.toString();
      }
      return value.toString();
   }

   private static boolean isBean(Object value)
   {
      return value != null && (value instanceof Bean || value.getClass().isAnnotationPresent(BeanDef.class));
   }

   private static List<Method> getters(Class<?> type)
   {
      List<Method> list = new ArrayList<>();
      for (Method m : type.getMethods())
      {
         if (m.getParameterCount() == 0 && m.isAnnotationPresent(PropertyDef.class) && !m.isBridge())
         {
            list.add(m);
         }
      }
      return list;
   }

   private static Method setter(Class<?> type, Method getter)
   {
      String name = getter.getName();
      String base = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name;
      Method found = null;
      for (Method m : type.getMethods())
      {
         if (m.getName().equals("set" + base) && m.getParameterCount() == 1)
         {
            if (m.getParameterTypes()[0].isAssignableFrom(getter.getReturnType()))
            {
               return m;
            }
            found = m;
         }
      }
      return found;
   }

   private static Object get(Object bean, Method getter)
   {
      try
      {
         return getter.invoke(bean);
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
         logger.log(Level.FINE, "Cannot read " + getter, e);
         return null;
      }
   }

   private static Class<?> rawClass(Type type)
   {
      if (type instanceof Class)
      {
         return (Class<?>) type;
      }
      if (type instanceof ParameterizedType)
      {
         return (Class<?>) ((ParameterizedType) type).getRawType();
      }
      return Object.class;
   }

   private static Type typeArgument(Type type, int index)
   {
      if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length > index)
      {
         return ((ParameterizedType) type).getActualTypeArguments()[index];
      }
      return String.class;
   }

   private static List<Element> children(Element e, String tag)
   {
      List<Element> list = new ArrayList<>();
      NodeList nodes = e.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++)
      {
         if (nodes.item(i) instanceof Element && ((Element) nodes.item(i)).getTagName().equals(tag))
         {
            list.add((Element) nodes.item(i));
         }
      }
      return list;
   }

   /** The URL when it names a file (not a directory); else null. */
   public static URL usable(URL url)
   {
      return url == null || url.getPath().endsWith("/") ? null : url;
   }

   /** The root element of the XML document. */
   public static Element parse(URL url) throws BeanStoreException
   {
      try (InputStream in = url.openStream())
      {
         DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
         f.setNamespaceAware(true);
         return f.newDocumentBuilder().parse(in).getDocumentElement();
      }
      catch (Exception e)
      {
         throw new BeanStoreException("Cannot read " + url + ": " + e.getMessage(), e);
      }
   }

   /** The root element the XSL makes of the element; the element itself when there is no usable XSL. */
   public static Element transform(Element source, URL xsl) throws BeanStoreException
   {
      URL x = usable(xsl);
      if (x == null)
      {
         return source;
      }
      try
      {
         DOMResult result = new DOMResult();
         TransformerFactory.newInstance().newTransformer(new StreamSource(x.toString())).transform(new DOMSource(source), result);
         Node node = result.getNode();
         Element root = node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node;
         if (root == null)
         {
            throw new BeanStoreException("The transform " + xsl + " gave no document");
         }
         return root;
      }
      catch (TransformerException e)
      {
         throw new BeanStoreException("The transform " + xsl + " failed: " + e.getMessage(), e);
      }
   }

   /** A new empty XML document. */
   public static Document newDocument() throws BeanStoreException
   {
      try
      {
         return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      }
      catch (Exception e)
      {
         throw new BeanStoreException(e.getMessage(), e);
      }
   }
}
