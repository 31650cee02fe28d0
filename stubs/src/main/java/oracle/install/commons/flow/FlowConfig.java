package oracle.install.commons.flow;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Stand-in for the installer framework's flow XML reader. The file a part names (a classpath
 * resource such as {@code /oracle/assistants/dbca/resource/dbca-flow-config.xml}) has this form:
 *
 * <pre>
 * &lt;flow start="start" resourceBundle="a.b.WizardBundle"&gt;
 *   &lt;view id="DBConfigTypeUI" class="a.b.view.DBConfigTypeUI"/&gt;
 *   &lt;state id="start" action="a.b.action.StartAction"&gt;
 *     &lt;route name="success" to="operation"/&gt;
 *   &lt;/state&gt;
 *   &lt;state id="operation" view="DBConfigTypeUI" action="a.b.action.OperationAction"
 *          condition="a.b.action.SkipCheck" label="operation.tag" title="operation.name"&gt;
 *     &lt;validator class="a.b.validator.OperationValidator"/&gt;
 *     &lt;route name="success" to="summary"/&gt;
 *     &lt;route name="CREATEDB" to="dbType"/&gt;
 *   &lt;/state&gt;
 *   &lt;state id="summary" view="SummaryUI" action="a.b.action.SummaryAction"&gt; ... &lt;/state&gt;
 *   &lt;state id="progress" view="ProgressUI"&gt;&lt;route name="success" to="finish"/&gt;&lt;/state&gt;
 *   &lt;state id="finish" view="FinishUI"/&gt;
 * &lt;/flow&gt;
 * </pre>
 *
 * <ul>
 * <li>{@code flow@start}: the first state (default: the first {@code state}); {@code flow@resourceBundle}:
 * the bundle class of the labels and titles.</li>
 * <li>{@code view}: declares the class of a view id (the class's {@code @ViewDef} id must match).
 * The framework's own pages need no declaration: {@code PrereqUI}, {@code SummaryUI},
 * {@code ProgressUI} (runs the registered setup driver's {@code setup()}), {@code FinishUI}; a
 * declaration with the same id replaces them.</li>
 * <li>{@code state@view}: a view id or a view class name; when absent, the action's
 * {@code @UIRef}; with neither, the state has no page (silent modes never show pages).
 * {@code state@action}: the action class (default: {@code DefaultAction}). {@code state@condition}:
 * a {@code ConditionRoutine} class checked before the state is entered (default: the action, when
 * it is one): MISMATCHED enters, MATCHED skips along "success", a route skips along it.
 * {@code state@label}/{@code state@title}: keys of the train label and page title in
 * {@code state@resourceBundle} (default: the flow's bundle); by default {@code <viewId>.tag} and
 * {@code <viewId>.name}; a missing key shows the state id.</li>
 * <li>{@code validator@class}: validators run on Next after the view's own {@code validate} (when
 * the view is a validator) and the action's {@code @ValidatorRef} ones.</li>
 * <li>{@code route}: the state reached by the route name the action's {@code transition} returns
 * ({@code success} for {@code Route.SUCCESS}). A state without routes ends the flow.</li>
 * </ul>
 */
public final class FlowConfig
{
   private FlowConfig()
   {
   }

   /** Reads the flow resource (found through the class's loader) into a route plan. */
   public static RoutePlan load(Class<?> anchor, String resource) throws FlowConfigException
   {
      URL url = anchor.getResource(resource);
      if (url == null)
      {
         url = Thread.currentThread().getContextClassLoader().getResource(resource.startsWith("/") ? resource.substring(1) : resource);
      }
      if (url == null)
      {
         throw new FlowConfigException("Flow configuration " + resource + " not found");
      }
      try (InputStream in = url.openStream())
      {
         DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
         Document doc = f.newDocumentBuilder().parse(in);
         return read(doc.getDocumentElement());
      }
      catch (IOException | SAXException | ParserConfigurationException e)
      {
         throw new FlowConfigException("Cannot read the flow configuration " + resource + ": " + e.getMessage(), e);
      }
   }

   private static RoutePlan read(Element root) throws FlowConfigException
   {
      RoutePlan plan = new RoutePlan(attr(root, "start"), attr(root, "resourceBundle"));
      NodeList children = root.getChildNodes();
      for (int i = 0; i < children.getLength(); i++)
      {
         Node n = children.item(i);
         if (!(n instanceof Element))
         {
            continue;
         }
         Element e = (Element) n;
         if (e.getTagName().equals("view"))
         {
            plan.addView(required(e, "id"), required(e, "class"));
         }
         else if (e.getTagName().equals("state"))
         {
            plan.addState(readState(e));
         }
      }
      if (plan.getStartState() == null)
      {
         throw new FlowConfigException("The flow has no start state");
      }
      for (State s : plan.getStates())
      {
         for (String target : s.getRoutes().values())
         {
            if (plan.getState(target) == null)
            {
               throw new FlowConfigException("State " + s.getId() + " routes to unknown state " + target);
            }
         }
      }
      return plan;
   }

   private static State readState(Element e) throws FlowConfigException
   {
      State s = new State(required(e, "id"), attr(e, "view"), attr(e, "action"), attr(e, "condition"),
            attr(e, "label"), attr(e, "title"), attr(e, "resourceBundle"));
      NodeList children = e.getChildNodes();
      for (int i = 0; i < children.getLength(); i++)
      {
         Node n = children.item(i);
         if (!(n instanceof Element))
         {
            continue;
         }
         Element c = (Element) n;
         if (c.getTagName().equals("validator"))
         {
            s.addValidator(required(c, "class"));
         }
         else if (c.getTagName().equals("route"))
         {
            s.addRoute(required(c, "name"), required(c, "to"));
         }
      }
      return s;
   }

   private static String attr(Element e, String name)
   {
      String v = e.getAttribute(name);
      return v == null || v.trim().isEmpty() ? null : v.trim();
   }

   private static String required(Element e, String name) throws FlowConfigException
   {
      String v = attr(e, name);
      if (v == null)
      {
         throw new FlowConfigException("<" + e.getTagName() + "> lacks the attribute " + name);
      }
      return v;
   }
}
