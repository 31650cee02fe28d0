package oracle.install.library.util.cluster.range;

import java.util.ArrayList;
import java.util.List;

import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * Stand-in for the installer library's node range compiler. An expression is host-name text with
 * bracket groups of numbers, e.g. {@code node[1-4]} or {@code rack[01-02]n[1,3-4].example.com}: each
 * group is a comma list of numbers or ranges {@code low-high}; a low bound written with leading zeros
 * pads every number to its width; several groups give every combination. The last expression
 * compiled is kept with its count of names and the names too long for a host name (more than 253
 * characters, or a label longer than 63), which are left out of the generated nodes.
 */
public class NodeRangeSupport
{
   private static final NodeRangeSupport s_instance = new NodeRangeSupport();

   private long m_total;
   private List<String> m_filteredHostnames = new ArrayList<String>();
   private List<String> m_filteredVIPnames = new ArrayList<String>();

   public static NodeRangeSupport getInstance()
   {
      return s_instance;
   }

   /** The names an expression stands for; empty when it is not valid. */
   public static List<String> expand(String expression)
   {
      List<String> names = new ArrayList<String>();
      try
      {
         expand(expression == null ? "" : expression.trim(), "", names);
      }
      catch (IllegalArgumentException e)
      {
         names.clear();
      }
      return names;
   }

   private static void expand(String rest, String prefix, List<String> out)
   {
      int open = rest.indexOf('[');
      if (open < 0)
      {
         check(rest);
         if (rest.contains("]"))
            throw new IllegalArgumentException(rest);
         if (!(prefix + rest).isEmpty())
            out.add(prefix + rest);
         return;
      }
      int close = rest.indexOf(']', open);
      if (close < 0)
         throw new IllegalArgumentException(rest);
      String text = rest.substring(0, open);
      check(text);
      for (String part : rest.substring(open + 1, close).split(",", -1))
      {
         String[] bounds = part.trim().split("-", -1);
         if (bounds.length > 2 || !bounds[0].matches("\\d+") || (bounds.length == 2 && !bounds[1].matches("\\d+")))
            throw new IllegalArgumentException(part);
         long low = Long.parseLong(bounds[0]);
         long high = bounds.length == 2 ? Long.parseLong(bounds[1]) : low;
         if (high < low)
            throw new IllegalArgumentException(part);
         int width = bounds[0].startsWith("0") ? bounds[0].length() : 0;
         for (long n = low; n <= high; n++)
         {
            String num = width > 0 ? String.format("%0" + width + "d", n) : String.valueOf(n);
            expand(rest.substring(close + 1), prefix + text + num, out);
         }
      }
   }

   private static void check(String text)
   {
      if (!text.matches("[A-Za-z0-9.-]*"))
         throw new IllegalArgumentException(text);
   }

   private static boolean validLength(String host)
   {
      if (host.length() > 253)
         return false;
      for (String label : host.split("\\."))
      {
         if (label.length() > 63)
            return false;
      }
      return true;
   }

   /** Compiles an expression; false when it is not valid. */
   public synchronized boolean validateNodeRangeExpression(String expression)
   {
      List<String> names = expand(expression);
      m_total = names.size();
      return !names.isEmpty();
   }

   /** The single nodes of an expression, each host's virtual name its short name with the suffix ("AUTO" or empty as they are). */
   public synchronized List<ClusterNode> generateClusterNodes(String expression, String vipSuffix, ClusterNode.NodeType type,
                                                             String site)
   {
      List<ClusterNode> nodes = new ArrayList<ClusterNode>();
      m_filteredHostnames = new ArrayList<String>();
      m_filteredVIPnames = new ArrayList<String>();
      List<String> names = expand(expression);
      m_total = names.size();
      String suffix = vipSuffix == null ? "" : vipSuffix;
      for (String host : names)
      {
         String shortName = host.contains(".") ? host.substring(0, host.indexOf('.')) : host;
         String vip = suffix.isEmpty() || suffix.equals("AUTO") ? suffix : shortName + suffix;
         if (!validLength(host))
         {
            m_filteredHostnames.add(host);
            continue;
         }
         if (!validLength(vip))
         {
            m_filteredVIPnames.add(vip);
            continue;
         }
         SingleClusterNode node = new SingleClusterNode(host, vip);
         node.setNodeType(type);
         node.setSite(site);
         nodes.add(node);
      }
      return nodes;
   }

   /** The count of names of the last expression compiled. */
   public synchronized long getTotalNodeNames()
   {
      return m_total;
   }

   public synchronized List<String> getFilteredHostnames()
   {
      return m_filteredHostnames;
   }

   public synchronized List<String> getFilteredVIPnames()
   {
      return m_filteredVIPnames;
   }

   /** Forgets the last expression. */
   public synchronized void resetCompiler()
   {
      m_total = 0;
      m_filteredHostnames = new ArrayList<String>();
      m_filteredVIPnames = new ArrayList<String>();
   }
}
