/*
 * Provides Windows registry, Windows service and service-dependency operations over cluster nodes,
 * in cluster-wide, node-list and single-node forms, plus remote utilities such as environment
 * updates, OCX registration, reboots, ACLs, drive-letter discovery, path resolution,
 * environment-variable reads and domain lookups. The mode is fixed at construction. In BLOCKING
 * mode each call makes its own ClusterRegistry, ClusterServiceOption or ClusterConfig and destroys
 * it before returning. In BATCH mode calls go to long-lived helpers and add the number of node
 * commands issued to m_commandCount, and execute() must be called last to run the service helper,
 * wait on the registry for that count and destroy it. The remote utilities build one command per
 * node, submit them all through a ClusterConfig sized to the node count, then gather every failed
 * node into one exception.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.file.SetAclsCommand;
import oracle.ops.mgmt.command.registry.CreateRegKeyCommand;
import oracle.ops.mgmt.command.registry.DeleteRegKeyCommand;
import oracle.ops.mgmt.command.registry.DeleteRegValueCommand;
import oracle.ops.mgmt.command.registry.ExistsRegKeyCommand;
import oracle.ops.mgmt.command.registry.GetRegDataCommand;
import oracle.ops.mgmt.command.registry.GetRegSubKeyCommand;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.registry.SetRegValueCommand;
import oracle.ops.mgmt.command.service.CheckServiceCommand;
import oracle.ops.mgmt.command.service.CreateServiceCommand;
import oracle.ops.mgmt.command.service.CreateServiceDepCommand;
import oracle.ops.mgmt.command.service.DeleteServiceCommand;
import oracle.ops.mgmt.command.service.QueryServiceDepCommand;
import oracle.ops.mgmt.command.service.RemoveServiceDepCommand;
import oracle.ops.mgmt.command.service.StartServiceCommand;
import oracle.ops.mgmt.command.service.StopServiceCommand;
import oracle.ops.mgmt.command.util.GetEnvVarCommand;
import oracle.ops.mgmt.command.util.GetWinDomainCommand;
import oracle.ops.mgmt.command.util.RebootNodeCommand;
import oracle.ops.mgmt.command.util.RegisterOCXCommand;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.command.util.ResolvePathCommand;
import oracle.ops.mgmt.command.util.UpdateEnvCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.WindowsSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ClusterWindows implements Constants
{
  /**
   * Of these four values the constructor accepts only BATCH and BLOCKING as a mode; any other
   * value, AUTO and MANUAL included, makes it throw IllegalArgumentException.
   */
  public final static int AUTO = 2;
  public final static int MANUAL = 1;
  public final static int BATCH = 3;
  public final static int BLOCKING = 4;

  /**
   * Service state codes. checkServiceOnNode, checkServiceRunningOnNode and
   * checkServiceStoppedOnNode pass SERVICE_RUNNING or SERVICE_STOPPED to the native check in
   * BLOCKING mode.
   */
  public final static int SERVICE_STOPPED = 3;
  public final static int SERVICE_START_PENDING = 4;
  public final static int SERVICE_STOP_PENDING = 5;
  public final static int SERVICE_RUNNING = 6;
  public final static int SERVICE_CONTINUE_PENDING = 7;
  public final static int SERVICE_PAUSE_PENDING = 8;
  public final static int SERVICE_PAUSED = 9;

  public final static int SERVICE_STATE_DIFFERENT = 10;
  /**
   * The state getters hold SERVICE_INVALID until the helper or the native command supplies the
   * real state.
   */
  public final static int SERVICE_INVALID = 0;

  /**
   * Windows device-namespace prefix: backslash, backslash, dot, backslash. resolvePath strips it
   * from resolved names, so that prefix followed by C:\data comes back as C:\data.
   */
  private final String m_windowsGlobalRootpattern = "\\\\.\\";
  
  /**
   * Chosen once in the constructor and tested by the registry and service methods to choose
   * between immediate native commands and the shared BATCH helpers.
   */
  private int    m_mode = BLOCKING;
  /**
   * Passed as the blocking flag to the ClusterRegistry and ClusterServiceOption calls.
   */
  private boolean  m_isBlocking = true;
  /**
   * Running total of node commands issued in BATCH mode. Cluster-wide calls add m_noOfNodes,
   * node-list calls add the array length and single-node reads add one, and execute() hands the
   * total to ClusterRegistry.waitToCleanUp. Example: one cluster call on 3 active nodes plus one
   * two-node call gives 5.
   */
  private int    m_commandCount = 0;
  /**
   * Active node count, refreshed by createGetActiveNodes before each cluster-wide call that uses
   * it for the BATCH total.
   */
  private int    m_noOfNodes;
  /**
   * Local node name taken from GetActiveNodes. It stays null until createGetActiveNodes runs, and
   * setPermissions uses it to swap node names to and from the localnode alias.
   */
  private String m_localNode = null;

  /**
   * Built lazily on the first createGetActiveNodes call and reused after that.
   */
  private GetActiveNodes  m_activeNodes = null;
  /**
   * Target of the service calls: ClusterBatch in BATCH mode. In BLOCKING mode it starts as the
   * constructor's ClusterConfig, and many service calls point it at a freshly initialized one
   * before use.
   */
  private ClusterService  clusterService;
  /**
   * Per-call ClusterConfig in BLOCKING mode; each service call that initializes it destroys it
   * before returning.
   */
  private ClusterConfig   clusterConfig;
  /**
   * Created anew for each blocking service-dependency call and destroyed afterwards. In BATCH
   * mode the constructor creates it once for the object's lifetime.
   */
  private ClusterServiceOption m_clusterService = null;
  /**
   * Registry helper. It is built once for BATCH and destroyed by execute(); in BLOCKING mode each
   * node-list or cluster-wide registry call builds and destroys its own.
   */
  private ClusterRegistry m_clusterRegistry = null;
  /**
   * Shared bundle from which the ClusterException texts here are built by message id and argument
   * array; queryServiceDepOnNode draws its failure text from another bundle.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle(
    "Prkc");


  /**
   * Stores the mode first, then builds the mode's helpers. In BLOCKING mode ClusterConfig.init()
   * may throw ClusterException, and any mode other than BATCH or BLOCKING throws
   * IllegalArgumentException.
   */
  public ClusterWindows(int mode) throws ClusterException
  {
    m_mode = mode;

    // BATCH needs a queuing service plus a long-lived registry and service-dependency handle,
    // because execute() later waits on and destroys the registry.
    if (m_mode == BATCH)
    {
      clusterService   = new ClusterBatch();
      m_clusterRegistry = new ClusterRegistry();
      m_clusterService = new ClusterServiceOption();
    }
    else if (m_mode == BLOCKING)
    {
      m_isBlocking   = true;
      clusterService = ClusterConfig.init();
    }
    else throw new IllegalArgumentException();
  }


  /**
   * Defaults to BLOCKING mode.
   */
  public ClusterWindows() throws ClusterException
  {
    this(BLOCKING);
  }

  /******* START CRS METHODS ********/

  public void createRegKeyCluster(String subKey, String keyName)
    throws ClusterException
  {
    // Common registry pattern: a fresh ClusterRegistry in BLOCKING mode, m_noOfNodes added to the
    // BATCH total, the helper call with m_isBlocking, then destroy in BLOCKING mode.
    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    // Like deleteRegKeyCluster, this refreshes m_noOfNodes before the BATCH count below.
    createGetActiveNodes();
    if (m_mode == BATCH)
    {
      m_commandCount += m_noOfNodes;
    }
    
    m_clusterRegistry.createRegKeyCluster(subKey, keyName, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      // Destroying right after the call means a BLOCKING object holds no live registry between
      // calls; in BATCH mode only execute() destroys it.
      m_clusterRegistry.destroy();
    }
  }
  /**
   * Node-list creation; in BATCH mode one command per listed node is added to the total before the
   * helper is called.
   */
  public void createRegKeyOnNodes(String subKey, String keyName, String[] nodes)
    throws ClusterException
  {
    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    
    m_clusterRegistry.createRegKeyOnNodes(subKey, keyName, nodes, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
  }

  /**
   * Delegates with the localnode alias, so the key is created on the local node.
   */
  public void createRegKeyOnNode(String subKey, String keyName)
    throws ClusterException
  {
    createRegKeyOnNode(subKey, keyName, "localnode");
  }
  /**
   * In BATCH mode the mapped node goes to createRegKeyOnNodes as a one-element array, which holds
   * null for the local node. In BLOCKING mode a CreateRegKeyCommand runs at once, and a failed
   * NativeResult becomes a ClusterException carrying the key, subkey, node as given and OS error
   * text.
   */
  public void createRegKeyOnNode(String subKey, String keyName, String node)
    throws ClusterException
  {
    ClusterCmd.assertNode(node);

    String node1 = null;

    // The alias localnode, in any letter case, leaves node1 null; any other name passes through
    // unchanged as the target.
    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }
    if (m_mode == BATCH)
    {
      createRegKeyOnNodes(subKey, keyName, new String[] {node1});
    }
    else
    {
      CreateRegKeyCommand command = new CreateRegKeyCommand(node1, subKey, 
                                                            keyName);
      Trace.out("CreateRegKeyCommand status=" + command.execute());

      NativeResult result = command.getResultObject();

      if (!result.getStatus())
      {
        String[] args = {keyName, subKey, node, result.getOSString()};
        throw new ClusterException(s_msgBundle.getMessage("1116", true, args));
      }
    }
  }

  /**
   * Lists subkeys of path on the local node.
   */
  public String[] getRegSubKey(String path) throws ClusterException
  {
    return getRegSubKey(path, "localnode");
  }


  /**
   * Always runs blocking with its own registry, whatever m_mode is. It leaves any BATCH registry
   * that execute() would later wait on untouched.
   */
  public Map<String, List<String>> getServices4ImagePath(String[] nodes,
                                                  String path) throws ClusterException,
          ClusterOperationException
  {
    ClusterRegistry registry = new ClusterRegistry();
    HashMap<String, List<String>> map =  registry.getServices4ImagePath(nodes, path, true);
    registry.destroy();
    return map;
  }




  /**
   * Lists the direct subkeys of path on one node with an immediate native command, whatever m_mode
   * is, and returns an empty array rather than null when the native data has none.
   */
  public String[] getRegSubKey(String path, String node) throws ClusterException
  {
    ClusterCmd.assertNode(node);
    assertKey(path, false); // false to indicate that it is not name value pair.

    String node1 = null;

    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }
    
    GetRegSubKeyCommand command = new GetRegSubKeyCommand(node1, path);
    Trace.out("getRegSubKey status = " + command.execute());

    NativeResult result = command.getResultObject();

    if (!result.getStatus())
    {
      // A remote failure gets a three-argument message that names the node. A local failure leaves
      // the node out and uses a different id, so the argument count matches the chosen message.
      String[] args = (node1 != null) ? new String[] { path, node,
        result.getOSString() } : new String[] { path,
        result.getOSString() };

      throw new ClusterException(s_msgBundle.getMessage(
        (node1 != null) ? "1070" : "1069", true, args));
    }

    RegistryKeyData data = (RegistryKeyData)command.getDataObject();
    String[] subKeys = data.getStringArrayData();

    // Turning null into an empty array lets deleteRegKeyRecursiveOnNode loop over the result
    // without a null check.
    if (subKeys == null)
    {
      subKeys = new String[0];
    }
    
    return subKeys;
  }


  /**
   * Deletes key and all its descendants on one node, children first: each level is listed and
   * recursed into before the key itself is removed. The listing is always immediate, but the
   * deletions follow m_mode through deleteRegKeyOnNode.
   */
  public void deleteRegKeyRecursiveOnNode(String key, String node)
    throws ClusterException
  {
    // depth first search recursive algorithm
    String[] list = getRegSubKey(key, node);

    for (int i = 0; i < list.length; i++)
    {
      String newKey = key + "\\" + list[i];
      deleteRegKeyRecursiveOnNode(newKey, node);
    }

    // The key is split at its first backslash into a root and the rest. For SOFTWARE\A with subkey
    // B, SOFTWARE\A\B is deleted first as root SOFTWARE and name A\B, then SOFTWARE\A as root
    // SOFTWARE and name A. A key with no backslash has its children deleted but is itself kept.
    int separatorIdx = key.indexOf("\\");
    
    if (separatorIdx != -1)
    {
      String subkey   = key.substring(0, separatorIdx);
      String valueKey = key.substring(separatorIdx+1).trim();  
      deleteRegKeyOnNode(subkey, valueKey, node);
    }
  }


  /**
   * Runs the recursive delete node by node in array order. A null array returns at once, and an
   * exception on one node ends the loop, leaving later nodes untouched.
   */
  public void deleteRegRecursiveOnNodes(String key, String[] nodes)
    throws ClusterException
  {
    if (nodes == null)
    {
      return;
    }
    for (int i = 0; i < nodes.length; i++)
    {
      deleteRegKeyRecursiveOnNode(key, nodes[i]);
    }
  }


  /**
   * Checks both names, refreshes the active nodes, then deletes the key on them through the
   * registry helper, adding m_noOfNodes to the BATCH total.
   */
  public void deleteRegKeyCluster(String subKey, String keyName)
    throws ClusterException
  {
    assertKey(subKey, false);
    assertKey(keyName, true);
    
    createGetActiveNodes();

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    if (m_mode == BATCH)
    {
      m_commandCount += m_noOfNodes;
    }

    m_clusterRegistry.deleteRegKeyCluster(subKey, keyName, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
  }
  /**
   * Node-list delete: after the key and node checks, it adds one BATCH command per node and hands
   * the list to the registry helper.
   */
  public void deleteRegKeyOnNodes(String subKey, String keyName, String[] nodes)
    throws ClusterException
  {
    assertKey(subKey, false); // false to indicate that it is not name value pair.
    assertKey(keyName, true);
    ClusterCmd.assertNodes(nodes);
    
    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    m_clusterRegistry.deleteRegKeyOnNodes(subKey, keyName, nodes, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
  }
  /**
   * Deletes on the local node through the localnode alias.
   */
  public void deleteRegKeyOnNode(String subKey, String keyName)
    throws ClusterException
  {
    deleteRegKeyOnNode(subKey, keyName, "localnode");
  }
  /**
   * Splits by mode like createRegKeyOnNode. BATCH passes a one-element array holding the mapped
   * node, null for local. BLOCKING runs a DeleteRegKeyCommand and turns a failure into a
   * ClusterException.
   */
  public void deleteRegKeyOnNode(String subKey, String keyName, String node)
    throws ClusterException
  {
    assertKey(subKey, false); // false to indicate that it is not name value pair.
    assertKey(keyName, true);
    ClusterCmd.assertNode(node);

    String node1 = null;

    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }

    if (m_mode == BATCH)
    {
      deleteRegKeyOnNodes(subKey, keyName, new String[] { node1 });
    }
    else
    {
      DeleteRegKeyCommand command = new DeleteRegKeyCommand(node1, subKey,
                                                            keyName);
      Trace.out("DeleteRegKeyCommand status = " + command.execute());
      
      NativeResult result = command.getResultObject();

      if (!result.getStatus())
      {
        String[] args = { keyName, subKey, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1117", true, args));
      }
    }
  }

  /**
   * Writes a plain string value, type 10, on the active nodes.
   */
  public void setRegValueCluster(String path, String keyName, String stringValue)
    throws ClusterException
  {
    setRegValueCluster(path, keyName, stringValue, false);
  }
  /**
   * The expand flag selects the expandable-string type 14 instead of 10; the string is wrapped in
   * a one-element array for the typed writer.
   */
  public void setRegValueCluster(String path, String keyName, String stringValue,
                                 boolean expand)
    throws ClusterException
  {                                
    Object[] values = new Object[1];
    values[0] = stringValue;
    
    // data types: 10 string, 11 multi string, 12 integer, 13 binary, 14 expandable string
    if (expand)
    {
      setRegValueCluster(path, keyName, values, 14);
    }
    else
    {
      setRegValueCluster(path, keyName, values, 10);
    }
  }                                
  
  /**
   * An Integer value is written as type 12.
   */
  public void setRegValueCluster(String path, String keyName, Integer intValue)
    throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = intValue;
    setRegValueCluster(path, keyName, values, 12);
  }
  /**
   * A single Byte is written as binary type 13, so this overload writes exactly one byte.
   */
  public void setRegValueCluster(String path, String keyName, Byte byteValue)
    throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = byteValue;
    setRegValueCluster(path, keyName, values, 13);
  }

  /**
   * The String array itself becomes the values array, keeping its runtime type String[] for the
   * multi-string type 11.
   */
  public void setRegValueCluster(String path, String keyName, String[] stringArrayValue)
    throws ClusterException
  {
    setRegValueCluster(path, keyName, stringArrayValue,
                       11);
  }

  /**
   * Typed cluster-wide writer behind the overloads. path must be non-blank and contain a
   * backslash, the active node count is refreshed, and the value goes to
   * ClusterRegistry.setRegValueCluster.
   */
  protected void setRegValueCluster(String path, String keyName, Object[] values,
                                    int type)
    throws ClusterException
  { 
    Trace.out("Setting value/data for registry key (" + path + ")");

    //The argument keyName represents name of the value of the key
    //specified by path.
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);
    
    createGetActiveNodes();
    
    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    if (m_mode == BATCH)
    {
      m_commandCount += m_noOfNodes;
    }

    m_clusterRegistry.setRegValueCluster(path, keyName, values, type, m_isBlocking);
    
    Trace.out("Registry key value/data is set");
    
    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
  }


  /**
   * Node-list string write without expansion, type 10.
   */
  public void setRegValueOnNodes(String path, String keyName, String stringValue,
                                 String[] nodes) throws ClusterException
  {
    setRegValueOnNodes(path, keyName, stringValue, false, nodes);
  }
  /**
   * As in the cluster form, expand selects type 14 over 10.
   */
  public void setRegValueOnNodes(String path, String keyName, String stringValue,
                                 boolean expand, String[] nodes) throws ClusterException
  {                               
    Object[] values = new Object[1];
    values[0] = stringValue;
    if (expand)
    {
      setRegValueOnNodes(path, keyName, values, 14,
                         nodes);
    }
    else
    {
      setRegValueOnNodes(path, keyName, values, 10, nodes);
    }
  }                               

  /**
   * Integer values use type 12 on the listed nodes.
   */
  public void setRegValueOnNodes(String path, String keyName, Integer intValue,
                                 String[] nodes) throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = intValue;
    setRegValueOnNodes(path, keyName, values, 12, nodes);
  }
  /**
   * A single Byte uses binary type 13 on the listed nodes.
   */
  public void setRegValueOnNodes(String path, String keyName, Byte byteValue,
                               String[] nodes) throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = byteValue;
    setRegValueOnNodes(path, keyName, values, 13, nodes);
  }

  /**
   * The String[] travels as the values array for type 11.
   */
  public void setRegValueOnNodes(String path, String keyName,
                                 String[] stringArrayValue, String[] nodes)
    throws ClusterException
  {
    setRegValueOnNodes(path, keyName, stringArrayValue,
                       11, nodes);
  }

  
  /**
   * Typed node-list writer: checks nodes and path, then writes through the registry helper. In
   * BATCH mode the node count is added only after the helper returns, so a call that throws adds
   * nothing.
   */
  protected void setRegValueOnNodes(String path, String keyName, Object[] values,
                                    int type, String[] nodes)
    throws ClusterException
  {  
    Trace.out("Setting value/data for registry key (" + path + ")");

    //The argument keyName represents name of the value of the key
    //specified by path.
    ClusterCmd.assertNodes(nodes);
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }
    m_clusterRegistry.setRegValueOnNodes(path, keyName, values, type, nodes, m_isBlocking);
    
    Trace.out("Registry key value/data is now set");
    
    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }    
  }


  /**
   * Delegates without expansion, type 10.
   */
  public void setRegValueOnNode(String path, String keyName, String stringValue,
                                String node) throws ClusterException
  {
    setRegValueOnNode(path, keyName, stringValue, false, node);
  }
  /**
   * expand selects type 14, otherwise type 10, for the single-node write.
   */
  public void setRegValueOnNode(String path, String keyName, String stringValue,
                                boolean expand, String node)
    throws ClusterException
  {                              
    Object[] values = new Object[1];
    values[0] = stringValue;
    if (expand)
    {
      setRegValueOnNode(path, keyName, values, 14, node);
    }
    else
    {
      setRegValueOnNode(path, keyName, values, 10, node);
    }
  }                              

  /**
   * Integer values use type 12 on one node.
   */
  public void setRegValueOnNode(String path, String keyName, Integer intValue,
                                String node) throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = intValue;
    setRegValueOnNode(path, keyName, values, 12, node);
  }
  /**
   * A single Byte uses type 13 on one node.
   */
  public void setRegValueOnNode(String path, String keyName, Byte byteValue,
                                String node) throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = byteValue;
    setRegValueOnNode(path, keyName, values, 13, node);
  }

  /**
   * The String[] travels as the values array for type 11.
   */
  public void setRegValueOnNode(String path, String keyName, String[] stringArrayValue,
                                String node) throws ClusterException
  {
    setRegValueOnNode(path, keyName, stringArrayValue,
                      11, node);
  }


  /**
   * Single-node typed writer. In BATCH mode it routes through setRegValueOnNodes with the mapped
   * node. In BLOCKING mode it rejects a null or empty values array, or any null element, with the
   * same message, then fills a SetRegValueCommand's RegistryKeyData according to type.
   */
  protected void setRegValueOnNode(String path, String keyName, Object[] values,
                                   int type, String node)
    throws ClusterException
  {
    ClusterCmd.assertNode(node);

    //The argument keyName represents name of the value of the key
    //specified by path.
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);

    String node1 = null;

    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }

    if (m_mode == BATCH)
    {
      setRegValueOnNodes(path, keyName, values, type, new String[]{node1});
    }
    else
    {
      if ((values == null) || (values.length == 0))
      {
        String[] args = { path };
        throw new ClusterException(s_msgBundle.getMessage("1051", true, args));
      }

      for (int i = 0; i < values.length; i++)
      {
        if (values[i] == null)
        {
          String[] args = { path };
          throw new ClusterException(s_msgBundle.getMessage("1051", true, args));
        }
      }

      SetRegValueCommand command = new SetRegValueCommand(node1, path, keyName);
      RegistryKeyData data = (RegistryKeyData)command.getDataObject();
      data.setDataType(type);

      // Scalar types read only values[0], and extra elements are ignored. A type code outside 10
      // to 14 sets the data type but no data.
      switch (type)
      {
        case 10: // string
        case 14: // expandable string
        {
          data.setData((String)values[0]);
          break;
        }
        case 11: // multi string
        {
          // This cast needs values to be a real String[] at runtime, as the multi-string overloads
          // supply; an Object[] holding Strings would throw ClassCastException.
          data.setData((String[])values);
          break;
        }
        case 12: // integer
        {
          data.setData((Integer)values[0]);
          break;
        }
        case 13: // binary
        {
          data.setData((Byte)values[0]);
          break;
        }
      }
      Trace.out("SetRegValueCommand status = " + command.execute());

      NativeResult result = command.getResultObject();

      // The failure message names the value, the key path, the node as given (not the mapped null)
      // and the OS text.
      if (!result.getStatus())
      {
        String[] args = { keyName, path, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1119", true, args));
      }
    }
  }

  /**
   * Local-node string write without expansion.
   */
  public void setRegValueOnNode(String path, String keyName, String stringValue)
    throws ClusterException
  {
    setRegValueOnNode(path, keyName, stringValue, false);
  }                              
  /**
   * The local-node forms pass the localnode alias, which the typed writer maps to a null node.
   */
  public void setRegValueOnNode(String path, String keyName, String stringValue,
                                boolean expand)
    throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = stringValue;

    if (expand)
    {
      setRegValueOnNode(path, keyName, values, 14,
                        "localnode");
    }
    else
    {
      setRegValueOnNode(path, keyName, values, 10, "localnode");
    }
  }                              

  /**
   * The Integer, Byte and String array local writes use types 12, 13 and 11, all on the localnode
   * alias.
   */
  public void setRegValueOnNode(String path,String keyName,Integer intValue)
    throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = intValue;
    setRegValueOnNode(path, keyName, values, 12, "localnode");
  }
  public void setRegValueOnNode(String path, String keyName, Byte byteValue)
    throws ClusterException
  {
    Object[] values = new Object[1];
    values[0] = byteValue;
    setRegValueOnNode(path, keyName, values, 13, "localnode");
  }

  public void setRegValueOnNode(String path, String keyName, String[] stringArrayValue)
    throws ClusterException
  {
    setRegValueOnNode(path, keyName, stringArrayValue,
                      11, "localnode");

  }

  /**
   * Deletes the value keyName under path on the active nodes, adding m_noOfNodes to the BATCH
   * total.
   */
  public void deleteRegValueCluster(String path, String keyName)
    throws ClusterException
  {
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);
    
    createGetActiveNodes();

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    if (m_mode == BATCH)
    {
      m_commandCount += m_noOfNodes;
    }
    m_clusterRegistry.deleteRegValueCluster(path, keyName, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
  }
  /**
   * Node-list value delete, adding one BATCH command per node.
   */
  public void deleteRegValueOnNodes(String path, String keyName, String[] nodes)
    throws ClusterException
  {
    ClusterCmd.assertNodes(nodes);
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }

    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    m_clusterRegistry.deleteRegValueOnNodes(path, keyName, nodes, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
  }
  /**
   * Single-node value delete. BATCH routes through deleteRegValueOnNodes with the mapped node;
   * BLOCKING runs a DeleteRegValueCommand and throws a ClusterException on failure.
   */
  public void deleteRegValueOnNode(String path, String keyName, String node)
    throws ClusterException
  {
    ClusterCmd.assertNode(node);
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);

    String node1 = null;

    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }

    if (m_mode == BATCH)
    {
      deleteRegValueOnNodes(path, keyName, new String[] { node1 });
    }
    else
    {
      DeleteRegValueCommand command = new DeleteRegValueCommand(node1, path, keyName);
      Trace.out("DeleteRegValueCommand status = " + command.execute());
      NativeResult result = command.getResultObject();

      if (!result.getStatus())
      {
        String[] args = { keyName, path, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1121", true, args));
      }
    }
  }
  public void deleteRegValueOnNode(String path, String keyName)
    throws ClusterException
  {
    deleteRegValueOnNode(path,keyName, "localnode");
  }

  /**
   * Wraps the string read in a one-element array, so the result is never null; a null read gives
   * an array holding null.
   */
  public String[] getRegDataOnNode(String path, String name, String node)
    throws ClusterException
  {
    String stringData = getRegStringDataOnNode(path, name, node);
    String[] stringArrayData = new String[1];
    stringArrayData[0] = stringData;
    return stringArrayData;
  }

  /**
   * Reads as type 10 and returns the first element, or null when the result is null or empty.
   */
  public String getRegStringDataOnNode(String path, String name, String node)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 10, node);
    if ((values != null) && (values.length > 0))
    {
      return (String)values[0];
    }
    else
    {
      return null;
    }
  }

  /**
   * Same pattern for type 12, returning an Integer or null.
   */
  public Integer getRegIntegerDataOnNode(String path, String name, String node)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 12, node);
    if ((values != null) && (values.length > 0))
    {
      return (Integer)values[0];
    }
    else
    {
      return null;
    }
  }
  /**
   * Same pattern for type 13, returning a single Byte or null.
   */
  public Byte getRegBinaryDataOnNode(String path, String name,String node)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 13, node);
    if ((values != null) && (values.length > 0))
    {
      return (Byte)values[0];
    }
    else
    {
      return null;
    }
  }

  /**
   * Multi-string read: the type 11 array is returned whole. In BLOCKING mode it is the String[]
   * from RegistryKeyData, so the cast holds, and null passes through.
   */
  public String[] getRegStringArrayDataOnNode(String path, String name, String node)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 11,
                                       node);
    if (values != null)
    {
      return (String[])values;
    }
    else
    {
      return null;
    }
  }

/**
 * Core typed reader. BATCH mode adds one command to the total and asks the shared registry with
 * the mapped node. BLOCKING mode runs a GetRegDataCommand and unpacks RegistryKeyData by type:
 * scalars go into a fresh one-element array, for example type 12 with stored 5 gives {5}, while
 * multi-string returns the String[] itself. An unknown type is only traced and yields null.
 */
protected Object[] getRegDataOnNode(String path, String name, int type,
                                        String node)
    throws ClusterException
  {
    ClusterCmd.assertNode(node);
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);
    Object[] values = null;

    String node1 = null;

    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }

    if (m_mode == BATCH)
    {
      m_commandCount++;
      values = m_clusterRegistry.getRegDataOnNode(path, name, type, node1, m_isBlocking);
    }
    else
    {
      GetRegDataCommand command = new GetRegDataCommand(node1, path, name, type);
      Trace.out("GetRegDataCommand status = " + command.execute());
      NativeResult result = command.getResultObject();
     
      if (!result.getStatus()) 
      {
        String[] args = { name, path, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1120", true, args));
      }
      Trace.out("Registry key data obtained successfully");
      
      RegistryKeyData data = (RegistryKeyData)command.getDataObject();
  
      switch (type)
      {
        case 10: // string
        case 14: // expandable string
        {
          values = new Object[1];
          values[0] = data.getStringData();
          break;
        }
        case 11: // multi string
        {
          // values ends up as the String[] itself, possibly null, which lets the string-array
          // readers cast it back to String[].
          values = new Object[1];
          String[] temp = data.getStringArrayData();
          values = temp;
          break;
        }
        case 12: // integer
        {
          values = new Object[1];
          values[0] = data.getIntegerData();
          break;
        }
        case 13: // binary
        {
          values = new Object[1];
          values[0] = data.getBinaryData();
          break;
        }
        default:
        {
          Trace.out("Invalid data type");
          break;
        }
      }
    }
    return values;
  }

  /**
   * Local-node string read wrapped in a one-element array, as in the node form.
   */
  public String[] getRegDataOnNode(String path, String name) throws ClusterException
  {
    String stringData = getRegStringDataOnNode(path, name);
    String[] stringArrayData = new String[1];
    stringArrayData[0] = stringData;
    return stringArrayData;
  }


  /**
   * Local type 10 read, returning the first element or null.
   */
  public String getRegStringDataOnNode(String path, String name)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 10,
                                       "localnode");
    if ((values != null) && (values.length > 0))
    {
      return (String)values[0];
    }
    else
    {
      return null;
    }
  }

  /**
   * Local type 12 read, returning the first element or null.
   */
  public Integer getRegIntegerDataOnNode(String path, String name)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 12, "localnode");
    if ((values != null) && (values.length > 0))
    {
      return (Integer)values[0];
    }
    else
    {
      return null;
    }
  }

  /**
   * Local type 13 read, returning the first element or null.
   */
  public Byte getRegBinaryDataOnNode(String path, String name)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 13, "localnode");
    if ((values != null) && (values.length > 0))
    {
      return (Byte)values[0];
    }
    else
    {
      return null;
    }
  }

  /**
   * No null check is needed before the cast, because a null Object[] casts to null without error.
   */
  public String[] getRegStringArrayDataOnNode(String path, String name)
    throws ClusterException
  {
    Object[] values = getRegDataOnNode(path, name, 11,
                                       "localnode");
    return (String[])values;
  }


  /**
   * Checks existence on the local node.
   */
  public boolean regKeyExistsOnNode(String path)throws ClusterException
  {
    return regKeyExistsOnNode(path, "localnode");
  }

  /**
   * Single-node existence test. BATCH delegates to regKeyExistsOnNodes with the mapped node.
   * BLOCKING tells a failed command, which throws, apart from a missing key, which returns false
   * from getKeyExists.
   */
  public boolean regKeyExistsOnNode(String path, String node) 
    throws ClusterException
  {
    ClusterCmd.assertNode(node);
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);

    String node1 = null;

    if (!"localnode".equalsIgnoreCase(node))
    {
      node1 = node;
    }

    if (m_mode == BATCH)
    {
      return regKeyExistsOnNodes(path, new String[] { node1 });
    }
    ExistsRegKeyCommand command = new ExistsRegKeyCommand(node1, path);
    Trace.out("ExistsRegKeyCommand status = " + command.execute());

    NativeResult result = command.getResultObject();

    if (!result.getStatus())
    {
      String[] args = { path, node, result.getOSString() };
      throw new ClusterException(s_msgBundle.getMessage("1118", true, args));
    }
    return command.getKeyExists();
  }

  /**
   * Asks the registry helper whether the key exists on the listed nodes;
   * ClusterRegistry.existsRegKeyOnNodes decides how the per-node answers combine into one boolean.
   */
  public boolean regKeyExistsOnNodes(String path, String[] nodes)
    throws ClusterException
  {
    ClusterCmd.assertNodes(nodes);
    assertKey(path, false); // false to indicate that it is not name value pair.
    assertValidKey(path);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry = new ClusterRegistry();
    }
    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    boolean result = m_clusterRegistry.existsRegKeyOnNodes(path, nodes, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterRegistry.destroy();
    }
    return result;
  }

  /******** END CRS METHODS *********/

  /******* START CSS METHODS ********/

  public void createServiceDepCluster(String service, String[] dependency)
    throws ClusterException
  {
    // Cluster-wide dependency creation: checks the service name and refreshes the active nodes. In
    // BLOCKING mode the call is wrapped in a fresh ClusterServiceOption that is destroyed
    // afterwards.
    assertService(service);
    createGetActiveNodes();
    if (m_mode == BLOCKING)
    {
      m_clusterService = new ClusterServiceOption();
    }
    m_clusterService.createServiceDepCluster(service, dependency, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterService.destroy();
    }
  }


  /**
   * Node-list dependency creation; one BATCH command per node is added to the total before
   * delegating.
   */
  public void createServiceDepOnNodes(String service, String[] dependency,
                                      String[] nodes) throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    if (m_mode == BLOCKING)
    {
      m_clusterService = new ClusterServiceOption();
    }
    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    m_clusterService.createServiceDepOnNodes(service, dependency, nodes, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterService.destroy();
    }
  }

  /**
   * Single-node form. Unlike the registry methods, it passes the node name, localnode included, to
   * CreateServiceDepCommand unchanged. A failure message lists the dependencies joined with commas
   * through Utils.getString.
   */
  public void createServiceDepOnNode(String Service, String[] dependency,
                                     String node) throws ClusterException
  {
    assertService(Service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      createServiceDepOnNodes(Service, dependency, new String[]{node});
    }
    else
    {
	CreateServiceDepCommand command = new CreateServiceDepCommand(Service,
                                                                      dependency,
                                                                      node);
      Trace.out("CreateServiceDepCommand status = " + command.execute());

      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        String[] args = { Service, Utils.getString(dependency,","),
                            node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1124", true, args));
      }
    }
  }

  /**
   * Creates the dependency on the local node.
   */
  public void createServiceDepOnNode(String Service, String[] dependency)
    throws ClusterException
  {
    createServiceDepOnNode(Service, dependency, "localnode");
  }

  /**
   * Removal needs a non-empty dependency array, which assertServiceDep checks before the active
   * nodes are fetched.
   */
  public void removeServiceDepCluster(String service, String[] dependency)
    throws ClusterException
  {
    assertService(service);
    assertServiceDep(service, dependency);
    createGetActiveNodes();

    if (m_mode == BLOCKING)
    {
      m_clusterService = new ClusterServiceOption();
    }
    m_clusterService.removeServiceDepCluster(service, dependency, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterService.destroy();
    }
  }

  /**
   * Node-list removal; like creation, it adds one BATCH command per node.
   */
  public void removeServiceDepOnNodes(String service, String[] dependency,
                                      String[] nodes) throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    assertServiceDep(service, dependency);
    if (m_mode == BLOCKING)
    {
      m_clusterService = new ClusterServiceOption();
    }
    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    m_clusterService.removeServiceDepOnNodes(service,dependency,nodes,m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterService.destroy();
    }
  }

  /**
   * Single-node removal. BATCH routes a one-element list; BLOCKING runs RemoveServiceDepCommand
   * and, on failure, throws with the joined dependency list.
   */
  public void removeServiceDepOnNode(String Service, String[] dependency,
                                     String node)
    throws ClusterException
  {
    assertService(Service);
    ClusterCmd.assertNode(node);
    assertServiceDep(Service, dependency);
    
    if (m_mode == BATCH)
    {
      removeServiceDepOnNodes(Service, dependency, new String[] { node });
    }
    else
    {
      RemoveServiceDepCommand command = new RemoveServiceDepCommand(Service,      
                                                                    dependency,
	                                                            node);
      Trace.out("RemoveServiceDepCommand status = " + command.execute());

      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        String[] args = { Service, Utils.getString(dependency,","), node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1134", true, args));
      }
    }
  }

  /**
   * Removes the dependency on the local node.
   */
  public void removeServiceDepOnNode(String Service, String[] dependency)
    throws ClusterException
  {
    removeServiceDepOnNode(Service, dependency, "localnode");
  }

  /**
   * Returns the map exactly as ClusterServiceOption.queryServiceDepCluster builds it for the
   * active nodes.
   */
  public Map<String, String[]> queryServiceDepCluster(String service)
    throws ClusterException
  {
    assertService(service);
    createGetActiveNodes();

    if (m_mode == BLOCKING)
    {
      m_clusterService = new ClusterServiceOption();
    }

    Map<String, String[]> result =m_clusterService.queryServiceDepCluster(service, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterService.destroy();
    }
    
    return result;
  }

  /**
   * Node-list query; the map is returned as the helper built it, after one BATCH command per node
   * is counted.
   */
  public Map<String, String[]> queryServiceDepOnNodes(String service,
                                                               String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    if (m_mode == BLOCKING)
    {
      m_clusterService = new ClusterServiceOption();
    }
    if (m_mode == BATCH)
    {
      m_commandCount += nodes.length;
    }
    Map<String, String[]> result =
    m_clusterService.queryServiceDepOnNodes(service, nodes, m_isBlocking);

    if (m_mode == BLOCKING)
    {
      m_clusterService.destroy();
    }
    return result;
  }

  /**
   * In BATCH mode the answer is the node-list map's entry for the node name exactly as given. In
   * BLOCKING mode the first result string is split on commas, so svcA,svcB gives {svcA, svcB}.
   */
  public String[] queryServiceDepOnNode(String service, String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      return queryServiceDepOnNodes(service, new String[] { node }).get(node);
    }
    else
    {
      QueryServiceDepCommand command = new QueryServiceDepCommand(service, node);
      Trace.out("QueryServiceDepCommand status = " + command.execute());
      NativeResult result = command.getCommandResult();
      if (!result.getStatus())
      {
        String[] args = { service, node, result.getOSString() };
        // Failures here take their text from a separate message bundle rather than s_msgBundle.
        MessageBundle s_msgBundle1 = MessageBundle.getMessageBundle("Prkn");

        throw new ClusterException(s_msgBundle1.getMessage("1022", true, args));
      }
      String[] dep = result.getResultString();
      String existingDep = dep[0];
      Trace.out("existingDep = " + existingDep);
      return Utils.getStringArray(existingDep,",");
    }
  }

  /**
   * Queries dependencies on the local node.
   */
  public String[] queryServiceDepOnNode(String service)
    throws ClusterException
  {
    return queryServiceDepOnNode(service, "localnode");
  }


  /**
   * The service calls share one BLOCKING pattern: initialize a ClusterConfig, point clusterService
   * at it, make the call, destroy it. In BATCH mode the same call goes to ClusterBatch and nothing
   * is destroyed.
   */
  public boolean startServiceCluster(String service) throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.startServiceCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Node-list start; the boolean is whatever the service helper reports.
   */
  public boolean startServiceOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;
    ClusterCmd.assertNodes(nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.startServiceOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Single-node start. BATCH asks the helper with a one-node list. BLOCKING runs
   * StartServiceCommand at once, so that branch either returns true or throws.
   */
  public boolean startServiceOnNode(String service, String node)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      status = clusterService.startServiceOnNodes(service, nodes);
    }
    else
    {      
      Trace.out("Starting service on node:" + node);
      StartServiceCommand command = new StartServiceCommand(service, node);
      Trace.out("StartServiceCommand status = " + command.execute());
      
      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        status = false;
        String[] args = { service, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1125", true, args));      
      }
    }
    return status;
  }

 /**
  * Native check of one service against a state code. A failed command throws; otherwise
  * isValidState() gives the answer. The callers pass SERVICE_RUNNING, SERVICE_STOPPED or the
  * existence codes 1 and 2.
  */
 private boolean checkServiceStatusOnNode(String service, String node, int state)
   throws ClusterException
 {
   CheckServiceCommand command = new CheckServiceCommand(service, node,state);
   Trace.out("CheckServiceCommand status = " + command.execute());
   NativeResult result = command.getCommandResult();
   
   if (!result.getStatus())
   {
     String[] args = { service, node, result.getOSString() };
     throw new ClusterException(s_msgBundle.getMessage("1138", true, args));
   }
   return command.isValidState();
  }


  /**
   * Cluster-wide check delegated to the service helper under the BLOCKING config pattern.
   */
  public boolean checkServiceCluster(String service) throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }
  /**
   * Node-list check delegated to the service helper.
   */
  public boolean checkServiceOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * In BLOCKING mode this is the same native test as checkServiceRunningOnNode, passing
   * SERVICE_RUNNING.
   */
  public boolean checkServiceOnNode(String service, String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      return clusterService.checkServiceOnNodes(service, nodes);
    }
    else
    {
      return checkServiceStatusOnNode(service, node, SERVICE_RUNNING);
    }   
  }

  /**
   * Returns the state code the helper reports cluster-wide.
   */
  public int getServiceStateCluster(String service) throws ClusterException
  {
    assertService(service);
    int state = SERVICE_INVALID;
  
    if (m_mode == BLOCKING)
    {
      clusterConfig = ClusterConfig.init();
      clusterService = clusterConfig;
    }

    state = clusterService.getServiceStateCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return state;
  }

  /**
   * Returns one state code for the node list, as computed by the service helper.
   */
  public int getServiceStateOnNodes(String service,String[] nodes)
    throws ClusterException
  {  
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    int state = SERVICE_INVALID;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
    }

    state = clusterService.getServiceStateOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return state;
  }

  /**
   * BLOCKING mode passes code 11 to CheckServiceCommand and returns getCurrentState(), the node's
   * actual state, instead of the result of testing for one state.
   */
  public int getServiceStateOnNode(String service, String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);
    int state = SERVICE_INVALID;

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      state = clusterService.getServiceStateOnNodes(service, nodes);
    }
    else
    {
      CheckServiceCommand command = new CheckServiceCommand(service, node,
                                                            11);
      Trace.out("CheckServiceCommand status = " + command.execute());
      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        String[] args = { service, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1138", true, args));
      }
      state = command.getCurrentState();
    }

    return state;
  }


  /**
   * Cluster-wide running check through the helper.
   */
  public boolean checkServiceRunningCluster(String service)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceRunningCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Node-list running check through the helper.
   */
  public boolean checkServiceRunningOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceRunningOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * BATCH asks the helper about a one-node list; BLOCKING tests SERVICE_RUNNING natively.
   */
  public boolean checkServiceRunningOnNode(String service, String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      return clusterService.checkServiceRunningOnNodes(service, nodes);
    }
    else
    {
      return checkServiceStatusOnNode(service, node, SERVICE_RUNNING);
    }
  }

 
  /**
   * Cluster-wide stopped check through the helper.
   */
  public boolean checkServiceStoppedCluster(String service)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceStoppedCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }
 
  /**
   * Node-list stopped check through the helper.
   */
  public boolean checkServiceStoppedOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceStoppedOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }
 
  /**
   * BATCH asks the helper; BLOCKING tests SERVICE_STOPPED natively.
   */
  public boolean checkServiceStoppedOnNode(String service, String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      return clusterService.checkServiceStoppedOnNodes(service, nodes);
    }
    else
    {
      return checkServiceStatusOnNode(service, node, SERVICE_STOPPED);
    }
  }

  
  /**
   * Cluster-wide existence check through the helper.
   */
  public boolean checkServiceExistCluster(String service)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;
    
    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceExistCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }
  
  /**
   * Node-list existence check through the helper.
   */
  public boolean checkServiceExistOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceExistOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }
  
  /**
   * BATCH delegates the existence check to the helper with a one-node list.
   */
  public boolean checkServiceExistOnNode(String service,String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      return clusterService.checkServiceExistOnNodes(service, nodes);
    }
    else
    {
      // 1: check that the service exists
      return checkServiceStatusOnNode(service, node, 1);
    }
  }

  
  /**
   * Cluster-wide non-existence check through the helper.
   */
  public boolean checkServiceNotExistCluster(String service)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;
    
    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceNotExistCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }
  
  /**
   * Node-list non-existence check through the helper.
   */
  public boolean checkServiceNotExistOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.checkServiceNotExistOnNodes(service, nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }  
  
  /**
   * BATCH delegates the non-existence check to the helper with a one-node list.
   */
  public boolean checkServiceNotExistOnNode(String service,String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      return clusterService.checkServiceNotExistOnNodes(service, nodes);
    }
    else
    {
      // 2: check that the service does not exist
      return checkServiceStatusOnNode(service, node, 2);
    }
  }

  /**
   * Stops the service through the helper, cluster-wide.
   */
  public boolean stopServiceCluster(String service) throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.stopServiceCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Defaults to createCache true and stopMatching false.
   */
  public boolean stopServiceOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    return stopServiceOnNodes(service, nodes, true, false);
  }

  /**
   * Full node-list stop; both flags go to the service helper unchanged, and the helper decides
   * what they do.
   */
  public boolean stopServiceOnNodes(String service, String[] nodes, boolean createCache, boolean stopMatching)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }

    status = clusterService.stopServiceOnNodes(service,nodes, createCache, stopMatching);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Single-node stop. BATCH uses the helper's two-argument stopServiceOnNodes; BLOCKING runs
   * StopServiceCommand and returns true or throws.
   */
  public boolean stopServiceOnNode(String service, String node) throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);
    boolean status = true;

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      status = clusterService.stopServiceOnNodes(service, nodes);
    }
    else
    {
      StopServiceCommand command = new StopServiceCommand(service, node);
      Trace.out("StopServiceCommand status = " + command.execute());
      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        status = false;
        String[] args = { service, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1126", true, args));
      }
    }
    return status;
  }

  /**
   * Creates the service cluster-wide with the given display name and start type under the BLOCKING
   * config pattern.
   */
  public boolean createServiceCluster(String service, String displayName,int startType)
    throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.createServiceCluster(service, displayName, startType);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Node-list creation through the helper.
   */
  public boolean createServiceOnNodes(String service,String displayName,
                                      int startType, String[] nodes)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.createServiceOnNodes(service, displayName, startType,
                                                 nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Single-node creation. BLOCKING runs CreateServiceCommand at once and, on failure, throws with
   * the service, node and OS text.
   */
  public boolean createServiceOnNode(String service, String displayName,
                                     int startType, String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);
    boolean status = true;

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      status = clusterService.createServiceOnNodes(service, displayName,
                                                   startType, nodes);
    }
    else
    {
      CreateServiceCommand command = new CreateServiceCommand(service, displayName,
                                                              startType, node);
      Trace.out("CreateServiceCommand status = " + command.execute());
      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        status = false;
        String[] args = { service, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1123", true, args));
      }
    }
    return status;
  }

  /**
   * Account variant: userName must be non-blank, which is checked before any config is made;
   * installDir and password pass through as given.
   */
  public boolean createServiceCluster(String service, String displayName,
                                      int startType, String installDir,
                                      String userName, String password)
    throws ClusterException
  {
    assertService(service);
    assertUserName(userName);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.createServiceCluster(service, displayName, startType,
                                                 installDir, userName, password);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Node-list account variant; the user name is checked before the nodes.
   */
  public boolean createServiceOnNodes(String service, String displayName,
                                      int startType, String installDir,
                                      String userName, String password,
                                      String[] nodes) throws ClusterException
  {
    assertService(service);
    assertUserName(userName);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.createServiceOnNodes(service, displayName, startType,
                                                 installDir, userName, password,
                                                 nodes);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Single-node account variant, with the same BATCH and BLOCKING split as the plain single-node
   * creation.
   */
  public boolean createServiceOnNode(String service, String displayName,
                                     int startType, String installDir,
                                     String userName, String password,
                                     String node) throws ClusterException
  {
    assertService(service);
    assertUserName(userName);
    ClusterCmd.assertNode(node);
    boolean status = true;

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      status = clusterService.createServiceOnNodes(service, displayName,
                                                   startType, installDir,
                                                   userName, password, nodes);
    }
    else
    {
      CreateServiceCommand command = new CreateServiceCommand(service, displayName,
                                                              startType,installDir,
                                                              userName,password,node);
      Trace.out("CreateServiceCommand status = " + command.execute());
      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        status = false;
        String[] args = { service, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1123", true, args));
      }
    }
    return status;
  }

  /**
   * Deletes the service through the helper, cluster-wide.
   */
  public boolean deleteServiceCluster(String service) throws ClusterException
  {
    assertService(service);
    boolean status = true;

    if (m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.deleteServiceCluster(service);

    if (m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Defaults to createCache true and stopMatching false, so the BLOCKING config lifecycle applies.
   */
  public boolean deleteServiceOnNodes(String service, String[] nodes)
    throws ClusterException
  {
    return deleteServiceOnNodes(service, nodes, true, false);
  }

  public boolean deleteServiceOnNodes(String service, String[] nodes, boolean createCache,
                                      boolean stopMatching)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNodes(nodes);
    boolean status = true;

    // Unlike the other methods, the config lifecycle here follows createCache as well as m_mode.
    // With createCache false, or in BATCH mode, the existing clusterService is used as it is.
    if (createCache && m_mode == BLOCKING)
    {
      clusterConfig  = ClusterConfig.init();
      clusterService = clusterConfig;
    }
    status = clusterService.deleteServiceOnNodes(service, nodes, createCache, 
                                                 stopMatching);

    if (createCache && m_mode == BLOCKING)
    {
      clusterConfig.destroy();
    }
    return status;
  }

  /**
   * Single-node delete. BATCH uses the helper's two-argument form; BLOCKING runs
   * DeleteServiceCommand and returns true or throws.
   */
  public boolean deleteServiceOnNode(String service,String node)
    throws ClusterException
  {
    assertService(service);
    ClusterCmd.assertNode(node);
    boolean status = true;

    if (m_mode == BATCH)
    {
      String[] nodes = new String[] { node };
      status = clusterService.deleteServiceOnNodes(service, nodes);
    }
    else
    {
      DeleteServiceCommand command = new DeleteServiceCommand(service,node);
      Trace.out("DeleteServiceCommand status = " + command.execute());
      NativeResult result = command.getCommandResult();

      if (!result.getStatus())
      {
        status = false;
        String[] args = { service, node, result.getOSString() };
        throw new ClusterException(s_msgBundle.getMessage("1127", true, args));
      }
    }
    return status;
  }


  /******** END CSS METHODS *********/


  public void Execute()
  {
    // Capitalized alias that simply runs execute().
    execute();
  }
  
  /**
   * Ends a BATCH session: runs the service helper's execute(), waits for m_commandCount registry
   * commands, then destroys the registry in finally, so it is released even when the wait is
   * interrupted.
   */
  public void execute()
  {
    clusterService.execute();
    try
    {
      Trace.out("In ClusterWindows execute.");
      m_clusterRegistry.waitToCleanUp(m_commandCount);
    }
    catch (InterruptedException e)
    {
    }
    finally
    {
      m_clusterRegistry.destroy();
    }
  }
  
  /**
   * Picks one of two fixed service names depending on Version.isPre10i.
   */
  public static String getClusterServiceName(Version version)
  {
    if (Version.isPre10i(version))
    {
      return "OracleCMService9i";
    }
    else
    {
      return "OracleCSService";
    }
  }
  /**
   * Returns a fixed name only when Version.isPre10i is false. Otherwise it throws with the given
   * version and the string of a default-constructed Version.
   */
  public static String getCRServiceName(Version version)throws ClusterException
  {
    if (!Version.isPre10i(version))
    {
      return "OracleCRService";
    }
    else
    {
      String[] args = { version.toString(), (new Version()).toString() };
      throw new ClusterException(MessageBundle.getMessageBundle("Prkc").getMessage("1049", true, args));
    }
  }
  /**
   * Same rule as getCRServiceName, with its own message id.
   */
  public static String getEVMServiceName(Version version)throws ClusterException
  {
    if (!Version.isPre10i(version))
    {
      return "OracleEVMService";
    }
    else
    {
      String[] args = { version.toString(), (new Version()).toString() };
      throw new ClusterException(MessageBundle.getMessageBundle("Prkc").getMessage("1050", true, args));
    }
  }

 /**
  * Builds GetActiveNodes once, then refreshes the node count and local name from it on every call,
  * so each cluster-wide call counts the current total.
  */
 private void createGetActiveNodes()throws ClusterException
 {
   if (m_activeNodes == null)
   {
     m_activeNodes = GetActiveNodes.create();
   }
   m_noOfNodes = m_activeNodes.getNodeNumber();
   m_localNode = m_activeNodes.getNodeName();
 }

 /**
  * Stops the remote execution service on the listed nodes through the helper under the BLOCKING
  * config pattern.
  */
 public boolean stopRemoteExecServer(String[] nodes)throws ClusterException
 {
   if (m_mode == BLOCKING)
   {
     clusterConfig  = ClusterConfig.init();
     clusterService = clusterConfig;
   }

   boolean status = clusterService.stopServiceOnNodes("OracleRemExecServiceV2", nodes);

   if (m_mode == BLOCKING)
   {
     clusterConfig.destroy();
   }

  return status;
 }
     
 /**
  * Runs an UpdateEnvCommand on each node through a ClusterConfig sized to the node count, then
  * reports all failures together; Value must pass assertDir with true.
  */
 public void updateEnv(String[] nodes, String Value)
 throws RemoteFileOperationException, ClusterException
 {
   ClusterCmd.assertNodes(nodes);
   ClusterCmd.assertDir(Value,true);
   UpdateEnvCommand[] ucs = new UpdateEnvCommand[nodes.length];
   CommandFactory fact = new CommandFactory();
   
   for (int i =0;i<nodes.length;i++)
   {
    // Each command goes through CommandFactory.CreateCommand with 0, and the object it returns is
    // the one submitted and read later.
    ucs[i] = (UpdateEnvCommand)fact.CreateCommand(new UpdateEnvCommand(nodes[i],
                                                  Value), 0);
   }
      
  ClusterConfig  conf = ClusterConfig.init(nodes.length);

  // The config is destroyed in finally, so it is released even if submit throws.
  try
  {
    conf.submit(ucs,true);
  }
  finally
  {
    conf.destroy();
  }

   // Failures are gathered rather than thrown one at a time: the failing node names are joined
   // with commas and their OS texts with newlines. Example: failures on n2 and n4 give n2,n4 plus
   // two error lines, and the exception also carries the full result array.
   StringBuffer nodeBuf = null;
   StringBuffer errorBuf = new StringBuffer();
   
   NativeResult[] result = new NativeResult[ucs.length];

   for (int i = 0;i < ucs.length;i++)
   {
      result[i] = ucs[i].getCommandResult();
      
      if (result[i].getStatus() != true)
      {
        if (nodeBuf != null)
        {
          nodeBuf = nodeBuf.append(","+result[i].getNodeName());
        }
        else
        {
          nodeBuf = new StringBuffer(result[i].getNodeName());
        }
        errorBuf.append(result[i].getOSString()+"\n");
      }
   }
   
   if (nodeBuf != null)
   {
     Object[] args = new Object[2];
     args[0]  = nodeBuf.toString();
     args[1]  = errorBuf.toString();
     throw new RemoteFileOperationException("1090",args,result); 
   } 
  }


  /**
   * Registers or unregisters an OCX or DLL file on each node, then stops the remote execution
   * service there. The arguments are traced first, so a null nodes array is logged before
   * assertNodes rejects it.
   */
  public void registerOCX(String[] nodes, String ocxFname, String wkdir,
                          boolean bregisterFlag, String srcLoc)
    throws RemoteFileOperationException, ClusterException
  {

          Trace.out("Calling ClusterWindows.registerOCX() with:");
        
          if ( nodes != null )
          {
                  for (int i=0; i < nodes.length; ++i)
                  {
                          Trace.out(" nodeNames[" + i + "]=" + nodes[i]);
                  }
          }
          else
          {
                          Trace.out("nodeNames -> null");
          }
          Trace.out(", ocxFname=" + ocxFname + ", wkdir=" + wkdir
                  + ",  bregisterFlag=" + bregisterFlag + ", srcLoc=" + srcLoc);


         // A source location ending in bin, bin\ or bin\\ is cut back to just before its last bin,
         // so C:\app\bin becomes C:\app\. If the cut leaves a double backslash at the end, one
         // backslash is dropped: C:\app\\bin becomes C:\app\.
         if (srcLoc.endsWith("bin") || srcLoc.endsWith("bin\\") || srcLoc.endsWith("bin\\\\")) 
         {
          srcLoc = srcLoc.substring(0,srcLoc.lastIndexOf("bin"));
          if (srcLoc.endsWith("\\\\")) 
          {
            srcLoc = srcLoc.substring(0,srcLoc.lastIndexOf("\\"));
          }
         }
         
        
         ClusterCmd.assertNodes(nodes);
         ClusterCmd.assertDir(srcLoc,true);

         // The file name must end in .ocx or .dll, in any letter case; otherwise a
         // ClusterException is thrown before any command is built.
         if  (!ocxFname.toLowerCase().endsWith(".ocx") && !ocxFname.toLowerCase().endsWith(".dll"))         
         {
            String [] args = new String[1];
            args[0] = ocxFname;
            throw new ClusterException(s_msgBundle.getMessage("1097",true,args));
         }
         // A null working directory reaches the commands as an empty string.
         if (wkdir == null)
         {
          wkdir = "";
         }

         RegisterOCXCommand[] ucs = new RegisterOCXCommand[nodes.length];
         CommandFactory fact = new CommandFactory();
   
         for (int i =0;i<nodes.length;i++)
         {
           ucs[i] = (RegisterOCXCommand)fact.CreateCommand(
               new RegisterOCXCommand(nodes[i], ocxFname, wkdir, bregisterFlag, srcLoc), 
               0);
         }
      
         // Submits all per-node commands through one config sized to the node count, destroyed in
         // finally.
         ClusterConfig  conf = ClusterConfig.init(nodes.length);
  
         try 
         {
           Trace.out("Before submitting commands");
           conf.submit(ucs,true);
         }
         finally 
         {
           Trace.out("Destroying cluster");
           conf.destroy();
         }
         
         Trace.out("Processing OCX commands result");
         
         // Failed nodes are joined with commas and their OS texts with newlines, as in updateEnv,
         // under this method's own message id.
         StringBuffer nodeBuf = null;
         StringBuffer errorBuf = new StringBuffer();
         NativeResult[] result = new NativeResult[ucs.length];

         for (int i = 0;i < ucs.length;i++)
         {
            result[i] = ucs[i].getCommandResult();
            if (result[i].getStatus() != true)
            {
               Trace.out("There is a failure in OCX registration for node " + result[i].getNodeName());
               
               if (nodeBuf != null)
               {
                  nodeBuf = nodeBuf.append(","+result[i].getNodeName());
               }
               else
               {
                  nodeBuf = new StringBuffer(result[i].getNodeName());
               }
               errorBuf.append(result[i].getOSString()+"\n");
             }
          }

         if (nodeBuf != null)
         {
            Trace.out("errorBuf = " + errorBuf.toString());
            Object[] args = new Object[2];
            args[0]  = nodeBuf.toString();
            args[1]  = errorBuf.toString();
            throw new RemoteFileOperationException("1095",args,result); 
         }


         Trace.out("Stopping (if running) the OracleRemExecService on all nodes");

         // Reached only when every node succeeded, since any failure threw above; stopMatching
         // true and createCache true go to the helper.
         stopServiceOnNodes("OracleRemExecServiceV2", nodes, true, true);
         
  }
  /**
   * Submits a RebootNodeCommand per node, with the same config submit and failure gathering as
   * updateEnv and its own message id; Value must pass assertDir.
   */
  public void rebootNode(String[] nodes, String Value)
  throws RemoteFileOperationException, ClusterException
  {
   ClusterCmd.assertNodes(nodes);
   ClusterCmd.assertDir(Value,true);
   RebootNodeCommand[] ucs = new RebootNodeCommand[nodes.length];
   CommandFactory fact = new CommandFactory();
   
   for (int i =0;i<nodes.length;i++)
   {
    ucs[i] = (RebootNodeCommand)fact.CreateCommand(new RebootNodeCommand(nodes[i], Value),
                                                    0);
   }
      
  ClusterConfig  conf = ClusterConfig.init(nodes.length);

  try
  {
    conf.submit(ucs,true);
  }
  finally
  {
    conf.destroy();
  }

   StringBuffer nodeBuf = null;
   StringBuffer errorBuf = new StringBuffer();
   
   NativeResult[] result = new NativeResult[ucs.length];

   for (int i = 0;i < ucs.length;i++)
   {
      result[i] = ucs[i].getCommandResult();
      if (result[i].getStatus() != true)
      {
        if (nodeBuf != null)
        {
          nodeBuf = nodeBuf.append(","+result[i].getNodeName());
        }
        else
        {
          nodeBuf = new StringBuffer(result[i].getNodeName());
        }
        errorBuf.append(result[i].getOSString()+"\n");
      }
   }
   
   if (nodeBuf != null)
   {
     Object[] args = new Object[2];
     args[0]  = nodeBuf.toString();
     args[1]  = errorBuf.toString();
     throw new RemoteFileOperationException("1096",args,result); 
   } 
  }

  /**
   * Local-only form: a RemoteFileOperationException from the node form is rethrown as a
   * ClusterException with the same message and the original as its cause.
   */
  public void setPermissions(String path, boolean recursive) throws ClusterException
  {
    try {    
      setPermissions(new String[] { "localnode" },path, recursive);
    } catch (RemoteFileOperationException e) {
      throw new ClusterException(e.getMessage(), e);
    }
  }
  /**
   * Applies ACLs to path on each node with SetAclsCommand; ClusterCmd.assertFile checks path
   * before the nodes are checked.
   */
  public void setPermissions(String[] nodes, String path, boolean recursive)
    throws RemoteFileOperationException, ClusterException
  {
           ClusterCmd.assertFile(path);
           ClusterCmd.assertNodes(nodes);

          String[] newNodes = new String[nodes.length];
           
          // Names equal to m_localNode, ignoring case, become the localnode alias. If m_localNode
          // is still null, no name matches, because equalsIgnoreCase(null) is false. Example: with
          // m_localNode node1, {NODE1, node2} becomes {localnode, node2}.
          for (int i=0; i < nodes.length; ++i)
          {
                  if ( !(nodes[i].equalsIgnoreCase(m_localNode)) )
                  {
                          newNodes[i] = nodes[i];
                  }
                  else
                  {
                          newNodes[i] = "localnode";
                  }
          }


         SetAclsCommand[] aclsCmds = new SetAclsCommand[newNodes.length];

         CommandFactory fact = new CommandFactory();
   
         for (int i =0;i<newNodes.length;i++)
         {
           aclsCmds[i] = (SetAclsCommand)fact.CreateCommand(new SetAclsCommand(
                 newNodes[i], path, recursive), 0);
         }
        
         // a single node is executed directly instead of being submitted
         // to the cluster
         if ( nodes.length == 1 )
         {
                 Trace.out("SetAclsCommand status=" + aclsCmds[0].execute());
         }
         else 
         {
            // Several nodes go through a ClusterConfig sized to the command count and destroyed in
            // finally.
            ClusterConfig  conf = ClusterConfig.init(aclsCmds.length);

            try {
                  conf.submit(aclsCmds,true);
                 }
            finally {
                  conf.destroy();
                 }
        }

         NativeResult[] result = new NativeResult[aclsCmds.length];
         StringBuffer nodeBuf = null;
         StringBuffer errorBuf = new StringBuffer();
  
         for (int i = 0;i < aclsCmds.length;i++)
         {
            result[i] = aclsCmds[i].getCommandResult();

            // replace the local node alias with the actual node name
            if (result[i].getNodeName().equalsIgnoreCase("localnode"))
            {
               // The alias becomes a real name for error reports: m_localNode if known, else the
               // caller's name at the same index.
               result[i].setNodeName(m_localNode != null ? m_localNode : nodes[i]);
            }    

            if (result[i].getStatus() != true)
            {
               if (nodeBuf != null)
               {
                  nodeBuf = nodeBuf.append(","+result[i].getNodeName());
               }
               else
               {
                  nodeBuf = new StringBuffer(result[i].getNodeName());
               }
               errorBuf.append(result[i].getOSString()+"\n");
             }
          }

         // Recursive and non-recursive failures use different message ids; the arguments are the
         // path, the comma-joined failed nodes and the newline-joined OS texts.
         if (nodeBuf != null)
         {
             Object[] args = new Object[3];
             args[0]  = path;
             args[1]  = nodeBuf.toString();
             args[2]  = errorBuf.toString();
             throw new RemoteFileOperationException((recursive ? "1132" : "1131"),args,result); 
         }
  }


  /**
   * Returns the list of unused drive letters.
   */
  public String[] getAvailableDriveLetters(String[] nodes, String path)
          throws RemoteFileOperationException, ClusterException
  {
    // Runs one remote function per node to list the drive letters in use, merges them into one
    // set, and returns A: to Z: minus that set in alphabetical order.
    CommandResult ss;
    String destLoc = null;
            
    // Both checks use java.io.File on the machine running this code, so path must exist here as a
    // directory.
    assertPath(path); //path should be valid
    assertDir(path); //path should be a directory. 
    ClusterCmd.assertNodes(nodes);
    
    String[] driveLetters = new String[nodes.length];
    
    HashSet<String> usedDriveLetters = new HashSet<String>();
    String functionName = "srvmGetDriveLetters";
    String[] functionParam = null;
    String[] allDriveLetters = {"A:", "B:", "C:", "D:", "E:", "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"};
    
    String regEx = null;
   
    SystemFactory systemFact = new SystemFactory();
    WindowsSystem ms = (WindowsSystem) systemFact.CreateSystem();
    
    RemoteExecCommand[] remoteCmds = new RemoteExecCommand[nodes.length];
    CommandFactory fact = new CommandFactory();
    
    for (int i = 0; i < nodes.length;i++)
    {
      // Each command gets its own fresh CommandResult. These commands are built directly, not
      // through CommandFactory, and destLoc comes from getDestLocForNode.
      ss = new CommandResult();
      destLoc = getDestLocForNode(nodes[i]);
      remoteCmds[i] = new RemoteExecCommand(functionName, functionParam,
                                          null, nodes[i], regEx, path, destLoc, ss, true);      
    }

    
    ClusterConfig  conf = ClusterConfig.init(nodes.length);
    try
    {
      // All node commands are submitted together, and the config is destroyed in finally.
      conf.submit(remoteCmds,true);
    }
    finally
    {
      conf.destroy();
    }

    StringBuffer nodeBuf = null;
    StringBuffer errorBuf = new StringBuffer();

    NativeResult[] result = new NativeResult[remoteCmds.length];

    for (int i = 0;i < remoteCmds.length;i++)
    {
      result[i] = remoteCmds[i].getCommandResult();
      if (result[i].getStatus() != true)
      {
        if (nodeBuf != null)
        {
          nodeBuf = nodeBuf.append(","+result[i].getNodeName());
        }
        else
        {
          nodeBuf = new StringBuffer(result[i].getNodeName());
        }
        errorBuf.append(result[i].getOSString()+"\n");
      }
      else
      {
        // Each successful node returns a comma-separated list, and each entry is upper-cased; an
        // entry excludes a letter only if it matches the A: form exactly. Example: C:,d: from one
        // node and C:,E: from another leave A:, B: and F: to Z:, 23 letters.
        String[] drList = result[i].getResultString()[0].split(",");
        for(String dr:drList)
        {
          usedDriveLetters.add(dr.toUpperCase());
        }
      }
    }

    if (nodeBuf != null)
    {
      Object[] args = new Object[2];
      args[0]  = nodeBuf.toString();
      args[1]  = errorBuf.toString();
      // Any failed node fails the whole call, so a partial list is never returned.
      throw new RemoteFileOperationException("1150",args, result);
    }
    
    Vector<String> availableDriveLetters = new Vector<String>();
    
    // Walking the fixed A: to Z: array keeps the result in alphabetical order.
    for(String driveLetter:allDriveLetters)
    {
      if(!usedDriveLetters.contains(driveLetter))
      {
        Trace.out("Drive letter " + driveLetter + "is available");
        availableDriveLetters.add(driveLetter);
      }      
    }    
    return availableDriveLetters.toArray(new String[availableDriveLetters.size()]);    
  }

  /**
   * Resolves symbolic link to obtain actual path name on Windows.
   * 
   * @param nodes
   * @param path
   * @param workDir: The working directory for the command execution
   * @return Hash Map with nodes as keys and path names as values.
   * @throws RemoteFileOperationException if there is an error in executing the command on the remote node
   * @throws ClusterException if there is another error.
   * */
  public HashMap<String,String> resolvePath(String[] nodes, String path, String workDir)
  throws RemoteFileOperationException, ClusterException {
    // The asserts run before the null check, so a null path returns null only after nodes and
    // workDir pass.
    ClusterCmd.assertNodes(nodes);
    ClusterCmd.assertDir(workDir,true);
    NativeResult[] result = null;
    String resolvedName = null;
    String destLoc = null;
    
    if(path == null) return null;

    HashMap<String, String> resolved = new HashMap<String,String>(nodes.length);
    ResolvePathCommand[] resolvePathCmds = new ResolvePathCommand[nodes.length];
    SystemFactory systemFact = new SystemFactory();
    WindowsSystem ms = (WindowsSystem) systemFact.CreateSystem();
    CommandFactory fact = new CommandFactory();

    for(int i =0; i< nodes.length; i++)
    {
       // destLoc is looked up per node; a lookup failure throws ClusterException before anything
       // is submitted.
       destLoc = getDestLocForNode(nodes[i]);
           
       resolvePathCmds[i] = (ResolvePathCommand) fact.CreateCommand(
               new ResolvePathCommand(nodes[i], path, workDir, destLoc), 0);
    }

    ClusterConfig conf = ClusterConfig.init(resolvePathCmds.length);

    try 
    {
      conf.submit(resolvePathCmds,true);
    }
    finally 
    {
      conf.destroy();
    }

    //collecting result
    result = new NativeResult[resolvePathCmds.length];
    StringBuffer nodeBuf = null;
    StringBuffer errorBuf = new StringBuffer();

    for(int i=0; i< resolvePathCmds.length; i++)
    {
      result[i] = resolvePathCmds[i].getCommandResult();

      // A failed node still gets a map entry with a null value, but the exception below means the
      // map is not returned in that case. Each OS text is prefixed with a colon separator.
      if ( result[i].getStatus() != true )
      {
        if ( nodeBuf != null )
        {
          nodeBuf = nodeBuf.append("," + result[i].getNodeName());
        }
        else
        {
          nodeBuf = new StringBuffer(result[i].getNodeName());
        }

        resolvedName = null;
        errorBuf.append(" : " + result[i].getOSString() + "\n");
      }
      else
      {
        resolvedName = result[i].getResultString()[0];
      }

      // Strips the device-namespace prefix, so that prefix followed by C:\x becomes C:\x.
      if ( ((resolvedName != null) && (resolvedName.startsWith(m_windowsGlobalRootpattern))) )
      {
        resolvedName = resolvedName.substring(m_windowsGlobalRootpattern.length(), resolvedName.length());
      }

      // Map keys come from each result's node name.
      resolved.put(result[i].getNodeName(), resolvedName);
    }
   
    if ( nodeBuf != null )
   {
     Object[] args = new Object[3];
     args[0]  = path;
     args[1]  = nodeBuf.toString();
     args[2]  = errorBuf.toString();
     throw new RemoteFileOperationException("1167", args, result);
   }

   return resolved;
  }


  /**
   * Gets environment variable 'var' on designated remote nodes.
   * 
   * @param nodes
   * @param var
   * @param workDir
   * @param bsysWide
   * @return Hash Map with nodes as keys and variable values as values.
   * @throws RemoteFileOperationException if there is an error in executing the command on the remote node
   * @throws ClusterException if there is another error.
   * */

  public HashMap<String,String> getEnvironmentVariable(String[] nodes, String var, String workDir, boolean bsysWide)
  throws RemoteFileOperationException, ClusterException {
    // Reads var on each node with GetEnvVarCommand, passing bsysWide through. It uses the same
    // submit, null-on-failure and error-gathering scheme as resolvePath, without the prefix
    // stripping and with its own message id; a null var returns null after the asserts.
    ClusterCmd.assertNodes(nodes);
    ClusterCmd.assertDir(workDir,true);
    NativeResult[] result = null;
    String resolvedName = null;
    String destLoc = null;

    if(var == null) return null;

    HashMap<String, String> resolved = new HashMap<String,String>(nodes.length);
    GetEnvVarCommand[] resolvePathCmds = new GetEnvVarCommand[nodes.length];
    SystemFactory systemFact = new SystemFactory();
    WindowsSystem ms = (WindowsSystem) systemFact.CreateSystem();
    CommandFactory fact = new CommandFactory();

    for(int i =0; i< nodes.length; i++)
    {
      destLoc = getDestLocForNode(nodes[i]);

      resolvePathCmds[i] = (GetEnvVarCommand) fact.CreateCommand(
              new GetEnvVarCommand(nodes[i], var, workDir, destLoc, bsysWide), 0);
    }

    ClusterConfig conf = ClusterConfig.init(resolvePathCmds.length);

    try
    {
      conf.submit(resolvePathCmds,true);
    }
    finally
    {
      conf.destroy();
    }

    //collecting result
    result = new NativeResult[resolvePathCmds.length];
    StringBuffer nodeBuf = null;
    StringBuffer errorBuf = new StringBuffer();

    for(int i=0; i< resolvePathCmds.length; i++)
    {
      result[i] = resolvePathCmds[i].getCommandResult();

      if ( result[i].getStatus() != true )
      {
        if ( nodeBuf != null )
        {
          nodeBuf = nodeBuf.append("," + result[i].getNodeName());
        }
        else
        {
          nodeBuf = new StringBuffer(result[i].getNodeName());
        }

        resolvedName = null;
        errorBuf.append(result[i].getOSString() + "\n");
      }
      else
      {
        resolvedName = result[i].getResultString()[0];
      }

      // Keys come from each result's node name, and failed nodes map to null.
      resolved.put(result[i].getNodeName(), resolvedName);
    }

    if ( nodeBuf != null )
    {
      Object[] args = new Object[3];
      args[0]  = var;
      args[1]  = nodeBuf.toString();
      args[2]  = errorBuf.toString();
      throw new RemoteFileOperationException("1160", args, result);
    }

    return resolved;
  }

  /**
   * Gets windows domain for designated remote nodes.
   *
   * @param nodes
   * @param workDir
   * @return Hash Map with nodes as keys and domain names as values.
   * @throws RemoteFileOperationException if there is an error in executing the command on the remote node
   * @throws ClusterException if there is another error.
   * */

  public HashMap<String,String> getWindowsDomain(String[] nodes, String workDir)
          throws RemoteFileOperationException, ClusterException {
    // Looks up the Windows domain per node. Failures are gathered as a comma-terminated node list,
    // and the exception carries only that list, not the OS texts.
    ClusterCmd.assertNodes(nodes);
    ClusterCmd.assertDir(workDir,true);
    NativeResult[] result = null;
    String windowsDomain = null;
    String destLoc = null;

    HashMap<String, String> resolved = new HashMap<String,String>(nodes.length);
    GetWinDomainCommand[] winDomCmds = new GetWinDomainCommand[nodes.length];
    SystemFactory systemFact = new SystemFactory();
    WindowsSystem ms = (WindowsSystem) systemFact.CreateSystem();
    CommandFactory fact = new CommandFactory();

    for(int i =0; i< nodes.length; i++)
    {
      destLoc = getDestLocForNode(nodes[i]);

      winDomCmds[i] = (GetWinDomainCommand) fact.CreateCommand(
              new GetWinDomainCommand(nodes[i], workDir, destLoc), 0);
    }

    ClusterConfig conf = ClusterConfig.init(winDomCmds.length);

    try
    {
      conf.submit(winDomCmds,true);
    }
    finally
    {
      conf.destroy();
    }

    //collecting result
    result = new NativeResult[winDomCmds.length];
    StringBuffer nodes2Report = new StringBuffer();

    for(int i=0; i< winDomCmds.length; i++)
    {
      result[i] = winDomCmds[i].getCommandResult();

      if ( result[i].getStatus() != true )
      {
        nodes2Report.append(result[i].getNodeName());
        nodes2Report.append(",");
        windowsDomain = null;
      }
      else
      {
        windowsDomain = result[i].getResultString()[0];
      }

      resolved.put(result[i].getNodeName(), windowsDomain);
    }

    if ( nodes2Report.length() > 0 )
    {
      // Drops the trailing comma: failures on n1 and n3 build n1,n3, and this turns it into n1,n3
      // with no comma at the end.
      nodes2Report.setLength(nodes2Report.length() - 1);
      Object[] args = new Object[1];
      args[0]  = nodes2Report.toString();
      throw new RemoteFileOperationException("1161", args, result);
    }

    return resolved;
  }

  /**
   * Checks existence on the local file system through java.io.File; a null path makes the File
   * constructor throw NullPointerException.
   */
  static final void
  assertPath (String localPath)
  throws ClusterException
  {
    File f = new File(localPath);
    boolean status = f.exists();
    if(!status)
    {
      throw new ClusterException(s_msgBundle.getMessage( "1151", true, new String[] { localPath } ));
    }
  }

  /**
   * Local directory check; a missing path and a plain file both fail.
   */
  static final void
  assertDir (String localPath)
  throws ClusterException
  {
    File f = new File(localPath);
    boolean status = f.isDirectory();
    if(!status)
    {
      throw new ClusterException(s_msgBundle.getMessage( "1152", true, new String[] { localPath } ));
    }
  }

  /**
   * Rejects null or whitespace-only names; the flag only chooses which message id is used.
   */
  static final void assertKey (String key, boolean chkNameValPair)
    throws ClusterException
  {
    if ((key == null) || (key.trim().length() == 0))
    {
      throw new ClusterException(s_msgBundle.getMessage(
        (chkNameValPair ? "1115" : "1114"), true));
    }
  }

  /**
   * Requires at least one backslash: SOFTWARE fails, while SOFTWARE\X passes.
   */
  static final void assertValidKey (String key)
	  throws ClusterException
  {
    if ((key == null) || (key.indexOf("\\") == -1))
    {
      throw new ClusterException(s_msgBundle.getMessage("1135", true, new String [] { key }));
    }
  }

  /**
   * Rejects a null or whitespace-only service name.
   */
  static final void assertService(String service)throws ClusterException
  {
    if (service==null || service.trim().length() == 0)
      throw new ClusterException(s_msgBundle.getMessage( "1122", true));
  }

  /**
   * Rejects a null or whitespace-only user name.
   */
  static final void assertUserName(String userName) throws ClusterException
  {
     if ( userName == null || userName.trim().length() == 0)
         throw new ClusterException(s_msgBundle.getMessage( "1142", true));
  }     
  
  /**
   * Rejects a null or whitespace-only domain name.
   */
  static final void assertDomainName(String domainName) throws ClusterException
  {
      if ((domainName == null) || (domainName.trim().length() == 0))
          throw new ClusterException(s_msgBundle.getMessage( "1143", true));
  }     

  /**
   * Fails on a null or empty dependency array, naming the service in the message.
   */
  static final void assertServiceDep(String service, String[] dependency)
    throws ClusterException
  {
    if (dependency == null || dependency.length == 0)
      throw new ClusterException(MessageBundle
        .getMessageBundle("Prkc")
        .getMessage(
	  "1133",
          true,
          new String[] { service }));
  }

  /**
   * Stops the older remote execution service name with stopMatching true; createCache comes from
   * the caller.
   */
  public boolean stopLegacyRemoteExecServiceOnNodes(String[] nodes, boolean createCache)
    throws ClusterException
  {
    return stopServiceOnNodes("OracleRemExecService", nodes, createCache, true);
  }

  /**
   * Resolves the destination location for one node through a new WindowsSystem on each call,
   * turning a RemoteDirException into a ClusterException that names the node.
   */
  private String getDestLocForNode(String node) throws ClusterException
  {
    String destLoc = null;
    
    try
    {
      SystemFactory systemFact = new SystemFactory();
      WindowsSystem ms = (WindowsSystem) systemFact.CreateSystem();
      destLoc = ms.getDestLoc(node);
    }
    catch (RemoteDirException e)
    {
      throw new ClusterException(s_msgBundle.getMessage("1153", true, new String [] {node}));
    }
      
    return destLoc;
  }
}
