package oracle.sysman.assistants.rconfig.engine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.common.validationfwk.InformationTask;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the XML request engine: reads a request file, <RConfig><Name ...>steps...</Name>
 * ...</RConfig>, where each element under the root is a request whose class the products name in
 * the resources oracle/sysman/assistants/rconfig/engine/requests.properties (lines
 * "<element name>=<class>", a public constructor without arguments); each element below a request
 * goes to the handler its parent's startChild gave (an element without its own handler to its
 * parent's), and its text to its parent's endChild. Then it runs the requests' steps in document
 * order (prerequisite checks only for steps so marked) and prints the result:
 * <RConfig><Name><Step name=".." status="SUCCESS|FAILED">message</Step>...</Name></RConfig>.
 * A registered class that is a validation framework's information task (InformationTask) makes
 * a request of one step, named after the task, whose result is the task's information about the
 * home its element names (<Name><SourceDBHome>home</SourceDBHome></Name>; see InformationRequest).
 *   java oracle.sysman.assistants.rconfig.engine.RConfig <request file>   exit 0: every step succeeded
 */
public final class RConfig
{
   static final String REGISTRY = "oracle/sysman/assistants/rconfig/engine/requests.properties";

   private RConfig()
   {
   }

   public static void main(String[] args) throws Exception
   {
      if (args.length != 1)
      {
         System.out.println("Usage: RConfig <request file>");
         System.exit(2);
      }
      StringBuilder out = new StringBuilder();
      boolean ok = run(parse(new File(args[0])), out);
      System.out.println(out);
      System.exit(ok ? 0 : 1);
   }

   private static Properties registry() throws IOException
   {
      Properties p = new Properties();
      Enumeration<URL> urls = RConfig.class.getClassLoader().getResources(REGISTRY);
      while (urls.hasMoreElements())
         try (InputStream in = urls.nextElement().openStream())
         {
            p.load(in);
         }
      return p;
   }

   /** The requests of the file, their steps read. */
   public static List<Request> parse(File file) throws Exception
   {
      Properties registry = registry();
      List<Request> requests = new ArrayList<>();
      // one frame an open element: {the handler of its children, the handler its start went to, its text}
      Deque<Object[]> stack = new ArrayDeque<>();
      DefaultHandler h = new DefaultHandler()
      {
         public void startElement(String uri, String localName, String qName, Attributes atts)
         {
            String name = localName == null || localName.isEmpty() ? qName.replaceAll("^.*:", "") : localName;
            if (stack.isEmpty())
            {
               stack.push(new Object[] { null, null, new StringBuilder() });
               return;
            }
            ConfigElement parent = (ConfigElement) stack.peek()[0];
            ConfigElement handler;
            if (parent == null && stack.size() == 1)
            {
               handler = request(registry, name);
               if (handler != null)
                  requests.add((Request) handler);
            }
            else if (parent == null)
               handler = null;
            else
            {
               ConfigElement child = parent.startChild(uri, name, qName, atts, "");
               handler = child != null ? child : parent;
            }
            stack.push(new Object[] { handler, parent, new StringBuilder() });
         }

         public void characters(char[] ch, int start, int length)
         {
            ((StringBuilder) stack.peek()[2]).append(ch, start, length);
         }

         public void endElement(String uri, String localName, String qName)
         {
            Object[] frame = stack.pop();
            String name = localName == null || localName.isEmpty() ? qName.replaceAll("^.*:", "") : localName;
            if (frame[1] != null)
               ((ConfigElement) frame[1]).endChild(uri, name, qName, frame[2].toString());
         }
      };
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(true);
      f.newSAXParser().parse(file, h);
      return requests;
   }

   private static Request request(Properties registry, String name)
   {
      String cls = registry.getProperty(name);
      if (cls == null)
      {
         Trace.out("no request is registered for the element " + name);
         return null;
      }
      try
      {
         Object o = Class.forName(cls.trim()).getDeclaredConstructor().newInstance();
         return o instanceof InformationTask ? new InformationRequest(name, (InformationTask) o) : (Request) o;
      }
      catch (ReflectiveOperationException | ClassCastException e)
      {
         throw new IllegalArgumentException("cannot make the request " + name + " (" + cls + "): " + e, e);
      }
   }

   /** Runs the requests' steps in order; their results go to out; whether all succeeded. */
   public static boolean run(List<Request> requests, StringBuilder out)
   {
      boolean ok = true;
      out.append("<RConfig>");
      for (Request r : requests)
      {
         out.append("<").append(r.getName()).append(" version=\"").append(r.getVersion()).append("\">");
         for (Step s : r.getSteps())
         {
            List<String> warnings = new ArrayList<>();
            String status;
            String text;
            try
            {
               s.execute(warnings);
               status = "SUCCESS";
               text = s.returnValueInXML();
            }
            catch (Exception e)
            {
               Trace.out(e);
               ok = false;
               status = "FAILED";
               text = escape(String.valueOf(e.getMessage()));
            }
            out.append("<Step name=\"").append(s instanceof InformationRequest.InformationStep
                                                ? ((InformationRequest.InformationStep) s).getTaskName() : s.getClass().getSimpleName()).append("\" status=\"").append(status).append("\">");
            for (String w : warnings)
               out.append("<Warning>").append(escape(w)).append("</Warning>");
            out.append(text == null ? "" : text).append("</Step>");
         }
         out.append("</").append(r.getName()).append(">");
      }
      out.append("</RConfig>");
      return ok;
   }

   private static String escape(String s)
   {
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
   }
}
