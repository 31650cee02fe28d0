/*
 * Keeps the cluster's state as one properties file per entity under a root directory split by
 * entity kind. Changes are serialized by a lock that pairs a JVM-wide reentrant lock with an OS
 * file lock. Each successful write or remove increments a counter in the "seq" file, so a reader
 * can tell whether anything changed since its last look. getServersByCategory reads a server
 * category through EntityOperations, turns its EXPRESSION text back into a Filter and keeps the
 * nodes whose server attributes match. performWhatIf asks EntityOperations for a plan of per-node
 * state changes and records each one as a start or stop action.
 */
package oracle.cluster.impl.crs.cops;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CRSResource.ResourceStatus;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.whatif.WhatIfResultImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * The layer under the CRS entities. The cluster's resource state is kept as plain files, one
 * properties file an entity under <root>/<entity kind>/<name> (root = <state>/crs); per-node values
 * of an attribute are kept as "ATTR@node". The nodes come from the cluster's olsnodes tool.
 */
public class CRSNative
{
  public static final String CRS_STATE_ATTR_NAME = "STATE";
  public static final String CRS_TARGET_ATTR_NAME = "TARGET";
  /** Separates an attribute name from the node its per-node value belongs to */
  public static final String NODE_SEP = "@";

  /**
   * Name of the counter file in the root, read by seq and raised by bumpSeq.
   */
  private static final String SEQ_FILE = "seq";

  /**
   * A lock on the state, held by one thread of one process at a time; reentrant.
   */
  static final class Lock implements AutoCloseable
  {
    /**
     * Static, so a single lock is shared by every Lock instance and every root in this JVM.
     */
    private static final ReentrantLock s_jvmLock = new ReentrantLock();
    private RandomAccessFile m_file;
    private FileLock m_lock;

    Lock(File root) throws CRSException
    {
      s_jvmLock.lock();
      // Only a thread's outermost acquisition opens the file lock; nested ones just raise the hold
      // count and leave m_file and m_lock null.
      if (s_jvmLock.getHoldCount() > 1)
        return;
      try
      {
        root.mkdirs();
        m_file = new RandomAccessFile(new File(root, ".lock"), "rw");
        FileChannel ch = m_file.getChannel();
        // Blocks until no other process holds the lock; the file lock excludes other processes,
        // while s_jvmLock excludes other threads of this JVM.
        m_lock = ch.lock();
      }
      catch (IOException e)
      {
        // close releases whatever was opened and unlocks s_jvmLock, so a failed constructor does
        // not leave the thread holding the lock.
        close();
        throw new CRSException(e);
      }
    }

    public void close()
    {
      try
      {
        if (m_lock != null)
          m_lock.release();
        if (m_file != null)
          m_file.close();
      }
      catch (IOException e)
      {
        Trace.out(e);
      }
      m_lock = null;
      m_file = null;
      // Runs on every close to match the lock() in the constructor, so each Lock must be closed
      // exactly once, as the try-with-resources callers do.
      s_jvmLock.unlock();
    }
  }

  static File kindDir(File root, CRSEntity.Type kind)
  {
    // The kind's enum name in lower case, e.g. ServerCategory gives the directory
    // "servercategory".
    return new File(root, kind.name().toLowerCase());
  }

  /**
   * @return the attributes of the entity, or null if it is not registered
   */
  static Map<String, String> read(File root, CRSEntity.Type kind, String name) throws CRSException
  {
    File f = new File(kindDir(root, kind), name);
    // A missing file, or a directory of that name, means the entity is not registered, so null is
    // returned instead of an exception.
    if (!f.isFile())
      return null;
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(f))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new CRSException(e);
    }
    // A TreeMap, so the attributes come back sorted by name.
    Map<String, String> attrs = new TreeMap<String, String>();
    for (String k : p.stringPropertyNames())
      attrs.put(k, p.getProperty(k));
    return attrs;
  }

  static void write(File root, CRSEntity.Type kind, String name, Map<String, String> attrs)
    throws CRSException
  {
    File dir = kindDir(root, kind);
    dir.mkdirs();
    Properties p = new Properties();
    p.putAll(attrs);
    try
    {
      // The new content goes to a temp file in the same directory and is then moved atomically
      // over the entity file, so a reader never sees a half-written file; its name starts with a
      // dot, so names() never lists a leftover temp file as an entity.
      File tmp = File.createTempFile(".tmp", null, dir);
      try (OutputStream out = new FileOutputStream(tmp))
      {
        p.store(out, kind + " " + name);
      }
      Files.move(tmp.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING,
        StandardCopyOption.ATOMIC_MOVE);
      // Runs after the move, so the counter only rises once the new content is in place; bumpSeq's
      // Lock just nests when the caller already holds one.
      bumpSeq(root);
    }
    catch (IOException e)
    {
      throw new CRSException(e);
    }
  }

  static boolean remove(File root, CRSEntity.Type kind, String name) throws CRSException
  {
    boolean removed = new File(kindDir(root, kind), name).delete();
    // delete returns false when no such file exists, and the counter is then left alone.
    if (removed)
      bumpSeq(root);
    return removed;
  }

  static List<String> names(File root, CRSEntity.Type kind)
  {
    // list returns null when the kind's directory does not exist yet, which becomes an empty list
    // below.
    String[] n = kindDir(root, kind).list((d, f) -> !f.startsWith("."));
    List<String> names = new ArrayList<String>(n == null ? Arrays.<String>asList() : Arrays.asList(n));
    // Natural order, so names come back sorted.
    names.sort(null);
    return names;
  }

  static long seq(File root) throws CRSException
  {
    File f = new File(root, SEQ_FILE);
    try
    {
      // A missing counter file counts as 0; surrounding whitespace is trimmed, and content that is
      // not a number becomes a CRSException.
      return f.isFile() ? Long.parseLong(new String(Files.readAllBytes(f.toPath())).trim()) : 0;
    }
    catch (IOException | NumberFormatException e)
    {
      throw new CRSException(e);
    }
  }

  private static void bumpSeq(File root) throws CRSException
  {
    try (Lock l = new Lock(root))
    {
      // Read and increment happen under the lock, so two writers cannot both write the same value;
      // e.g. "41" becomes "42".
      Files.write(new File(root, SEQ_FILE).toPath(), Long.toString(seq(root) + 1).getBytes());
    }
    catch (IOException e)
    {
      throw new CRSException(e);
    }
  }

  /**
   * @return the names of the cluster's nodes, in node number order
   */
  public static List<String> nodeNames() throws CRSException
  {
    try
    {
      List<String> nodes = new ArrayList<String>();
      for (String line : new ClusterInfo(NativeSystem.getHome()).getNodeNames())
      {
        // Blank lines are skipped and only the first whitespace-separated token is kept, e.g. "n1
        // 1" gives "n1".
        if (line.trim().length() > 0)
          nodes.add(line.trim().split("\\s+")[0]);
      }
      return nodes;
    }
    catch (ClusterInfoException e)
    {
      throw new CRSException(e);
    }
  }

  /**
   * @return the cluster's name, as olsnodes -c gives it
   */
  public static String clusterName() throws CRSException
  {
    try
    {
      return new ClusterUtil().getClusterName();
    }
    catch (ClusterUtilException e)
    {
      throw new CRSException(e);
    }
  }

  /**
   * The attributes of each server (one a cluster node) that belongs to the category: its
   * ACTIVE_CSS_ROLE is the category's and it meets the category's EXPRESSION.
   *
   * @param attrNames the attributes to return (all when empty)
   * @param category name of the server category
   * @return attributes by server name
   */
  public static Map<String, Map<String, String>> getServersByCategory(String[] attrNames,
    String category) throws CRSCompositeOperationException
  {
    try
    {
      EntityOperations ops = EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS);
      Map<String, String> cat = ops.read(CRSEntity.Type.ServerCategory, category);
      if (cat == null)
        throw new CRSException(PrCrMsgID.CRS_ENT_NOT_EXISTS,
          CRSEntity.Type.ServerCategory.typeAsString(), category);
      String role = cat.get(ResourceType.ServerCategory.ACTIVE_CSS_ROLE.name());
      String expr = cat.get(ResourceType.ServerCategory.EXPRESSION.name());
      // An absent or blank EXPRESSION means no filter, so every node that passes the role check is
      // kept.
      Filter f = (expr == null || expr.trim().isEmpty()) ? null : parseFilter(expr);
      Map<String, Map<String, String>> result = new LinkedHashMap<String, Map<String, String>>();
      for (String node : nodeNames())
      {
        Map<String, String> srv = ops.serverAttributes(node);
        // The role comparison ignores case, and an absent or empty category role lets every server
        // through.
        if (role != null && !role.isEmpty()
            && !role.equalsIgnoreCase(srv.get(ResourceType.Server.ACTIVE_CSS_ROLE.name())))
          continue;
        if (f == null || f.matches(srv))
          result.put(node, EntityOperations.select(srv, attrNames));
      }
      return result;
    }
    catch (CRSException e)
    {
      // Wrapped with an empty per-entity result map; the message comes from the cause.
      throw new CRSCompositeOperationException(e);
    }
  }

  /**
   * Parses a filter written the way SimpleFilter and ExpressionFilter print themselves, e.g.
   * "((NAME = n1) OR (NAME = n2))".
   */
  static Filter parseFilter(String s)
  {
    s = s.trim();
    // Outer parentheses are stripped only when the first one closes at the end: "((A) OR (B))"
    // becomes "(A) OR (B)", which then stays, since its first parenthesis closes at index 2.
    while (s.startsWith("(") && closing(s, 0) == s.length() - 1)
      s = s.substring(1, s.length() - 1).trim();
    int depth = 0;
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '(')
        depth++;
      else if (c == ')')
        depth--;
      else if (depth == 0 && c == ' ')
      {
        for (Filter.Operator op : Filter.Operator.values())
        {
          String w = " " + op + " ";
          // Splits only at a top-level operator that follows ")", so operands must be
          // parenthesised; the leftmost one wins, so "(A) op1 (B) op2 (C)" becomes A op1 (B op2
          // C).
          if (s.startsWith(w, i) && i > 0 && s.charAt(i - 1) == ')')
            return new ExpressionFilter(op, parseFilter(s.substring(0, i)),
              parseFilter(s.substring(i + w.length())));
        }
      }
    }
    // The leaf "NAME = n1" is split into at most three parts, so the value may contain spaces; an
    // unknown comparator falls back to EQ and a missing value becomes "".
    String[] f = s.split(" ", 3);
    Filter.Comparator comp = Filter.Comparator.EQ;
    for (Filter.Comparator c : Filter.Comparator.values())
    {
      if (c.toString().equals(f.length > 1 ? f[1] : ""))
        comp = c;
    }
    return new SimpleFilter(comp, f[0], f.length > 2 ? f[2] : "");
  }

  /**
   * Returns the index of the parenthesis that closes the one at open, or -1 when the string is
   * unbalanced.
   */
  private static int closing(String s, int open)
  {
    int depth = 0;
    for (int i = open; i < s.length(); i++)
    {
      if (s.charAt(i) == '(')
        depth++;
      else if (s.charAt(i) == ')' && --depth == 0)
        return i;
    }
    return -1;
  }

  /**
   * Works out what the event of the what-if would do, without doing it, and records the
   * actions in the what-if's result.
   */
  public static void performWhatIf(WhatIf whatif, Stat3 stat) throws CRSException
  {
    EntityOperations ops = EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS);
    WhatIfResultImpl result = whatif.getResult();
    String first = whatif.getFirstEntity();
    String second = whatif.getSecondEntity();
    // For start, stop and failure the second entity names the node, which planTarget gets as a
    // one-element list.
    List<String> nodes = second == null ? null : Arrays.asList(second);
    Map<String, String> plan = new LinkedHashMap<String, String>();
    switch (whatif.getOperation())
    {
      case RES_START:
        plan = ops.planTarget(resource(first), ResourceStatus.ONLINE, nodes);
        break;
      case RES_STOP:
        plan = ops.planTarget(resource(first), ResourceStatus.OFFLINE, nodes);
        break;
      case RES_RELOCATE:
        try
        {
          plan = ops.planRelocate(resource(first), null, second);
        }
        catch (NotRunningException e)
        {
          throw new CRSException(e);
        }
        break;
      case RES_FAIL:
        plan = ops.planFailure(resource(first), second, whatif.getAttributes());
        break;
      // Any other operation is recorded as one action directly; plan stays empty, so the loop
      // below adds nothing.
      default:
        result.addAction(whatif.getOperation().getAction(), first, second,
          whatif.isExplain() ? describe(whatif.getAttributes()) : null);
    }
    for (Map.Entry<String, String> e : plan.entrySet())
    {
      // Each planned node becomes "start" when its new state is ONLINE and "stop" otherwise.
      String action = ResourceStatus.ONLINE.equals(e.getValue()) ? "start" : "stop";
      result.addAction(action, first, e.getKey(),
        whatif.isExplain() ? CRS_STATE_ATTR_NAME + "=" + e.getValue() : null);
    }
  }

  private static CRSResource resource(String name) throws CRSException
  {
    CRSFactoryImpl f = CRSFactoryImpl.getInstance();
    try
    {
      // Builds the resource entity from its name and fetches it; a missing one becomes a
      // CRSException.
      return f.get(f.create(ResourceLiterals.NAME.name(), name));
    }
    catch (NotExistsException e)
    {
      throw new CRSException(e);
    }
  }

  private static String describe(List<ResourceAttribute> attrs)
  {
    return attrs == null ? null : attrs.toString();
  }
}
