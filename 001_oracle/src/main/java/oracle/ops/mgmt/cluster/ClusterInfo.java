package oracle.ops.mgmt.cluster;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.daemon.CheckCSSStatusCommand;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Class to access CRS information on the local node or cluster.
 *
 * Node specific information is obtained through the olsnodes and crsctl
 * utilities and the native system layer.
 */
public class ClusterInfo
{
   //olsnodes
   private final static String OLSNODES  = "olsnodes";
   private final static String LSNODES   = "lsnodes";
   private final static String CRSCTL    = "crsctl";

   private static String LOCAL_NODE_OPTION        = "-l";
   private static String NODE_NUMBER_OPTION       = "-n";
   private static String PRIVATE_NODE_NAME_OPTION = "-p";
   private static String NODE_VIP_OPTION          = "-i";
   
   private static String CRSCTL_FORCE_OPTION      = "-force";
   private static String CRSCTL_QUERY_OPTION      = "query";
   private static String CRSCTL_CSS               = "css";
   private static String CRSCTL_CRS               = "crs";
   private static String CRSCTL_HAS               = "has";
   private static String CRSCTL_VOTEDISK          = "votedisk";
   private static String CRSCTL_SOFTWARE_VERSION  = "softwareversion";
   private static String CRSCTL_ACTIVE_VERSION    = "activeversion";
   private static String CRSCTL_RELEASE_VERSION   = "releaseversion";
   
   private static NativeSystem m_nativeSystem = null;
   
   private RuntimeExec m_runtimeExec;
   
   private String m_olsnodesPath = null;
   private String m_crsctlPath = null;
   private Version m_version;

   private final static String CRSCTL_PRE102_CRSACTIVEVERSION_QUERY_OUTPUT = "Unexpected parameter: crs";
   
   /**
    * Default constructor for using the olsnodes commands on the current host.
    *
    * @param crsHome The CRS home directory
    * @throws ClusterInfoException
    * @throws NoSuchCRSHomeException
    * @throws NoSuchExecutableException
    */
   public ClusterInfo(String crsHome) throws ClusterInfoException, NoSuchCRSHomeException, NoSuchExecutableException
   {
      // This uses a default Version for both the executable choice and later version-dependent
      // queries.
      this(crsHome, new Version());
   }
   
   public ClusterInfo(String crsHome, Version version) throws ClusterInfoException, NoSuchCRSHomeException, NoSuchExecutableException
   {
      // Version.isPre10i runs before m_version is set, and the private constructor never reads
      // m_version.
      this(crsHome, Version.isPre10i(version));
      m_version = version;
   }
   
   /**
    * Private ctor that requires the crs-home and boolean to specify pre10.2 or post10.2 (including 102 and 11 i.e. pre112 and post112)
    * @param crsHome
    * @param pre10i
    * @throws ClusterInfoException
    * @throws NoSuchCRSHomeException
    * @throws NoSuchExecutableException
    */
   private ClusterInfo(String crsHome, boolean pre10i) throws ClusterInfoException, NoSuchCRSHomeException, NoSuchExecutableException
   {
      // The home must be an existing directory. An empty or missing home fails before any
      // executable lookup.
      assertHome(crsHome, true);
      // The native system is shared by all instances and static methods, and is created lazily on
      // first use.
      ClusterInfo.initNativeSystem();

      String altExecutablePath;

      // Check for the olsnode executable
      if (pre10i)
         m_olsnodesPath = crsHome + File.separator + "bin" + File.separator + m_nativeSystem.getExeName(LSNODES);
      else
         m_olsnodesPath = crsHome + File.separator + "bin" + File.separator + m_nativeSystem.getExeName(OLSNODES);

      // Check and see if it exists
      if (!(new File(m_olsnodesPath).exists()))
      {
         // Check alternate path as well
         if (pre10i)
            altExecutablePath = crsHome + File.separator + m_nativeSystem.getExeName(LSNODES);
         else
            altExecutablePath = crsHome + File.separator + m_nativeSystem.getExeName(OLSNODES);
          
         // If neither location exists, the error names the bin path, not the alternate one.
         if (!(new File(altExecutablePath).exists()))
         {
            Object[] params = {m_olsnodesPath};
            throw new NoSuchExecutableException(params);
         }
         else
            m_olsnodesPath = altExecutablePath;
      }
      Trace.out("m_olsnodesPath=" + m_olsnodesPath);
      
      // Set CRSCTL path
      m_crsctlPath = crsHome + File.separator + "bin" + File.separator + m_nativeSystem.getExeName(CRSCTL);
   }
   
   /**
    * Since CSS is the single source of truth about the cluster configuration
    * this method calls the olsnodes utility to get the local node name.
    * @return String containing the node name
    * @throws ClusterInfoException
    */
   public String getLocalNodeName() throws ClusterInfoException
   {
      String cmd[] = { m_olsnodesPath, LOCAL_NODE_OPTION };
      Trace.out(" cmd=" + cmd[0] + " " + cmd[1]);
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      Trace.out("exit value " + m_runtimeExec.getExitValue());
      if (m_runtimeExec.getExitValue() == 0)
      {
         String[] output = m_runtimeExec.getOutput();

         Trace.out("output.length=" + output.length);

         for (int i=0; i<output.length; i++)
         {
            Trace.out("output["+i+"]=" + output[i]);
         }
         // Exit 0 with no output means CSS did not know this host. The local host name goes into
         // the message to help diagnose it.
         if (output.length > 0)
            return output[0];
         else
         {
            String host = null;
            try
            {
               host = (InetAddress.getLocalHost()).getHostName();
            }
            catch (UnknownHostException uhe)
            {
               throw new ClusterInfoException("1034",null,uhe);
            }
            Trace.out("CSS could not return a node name for local hostname=" + host);
            Object[] params = {host};
            throw new ClusterInfoException("1034",params);
         }
      }
      else
      {
         String[] error = m_runtimeExec.getError();
         Trace.out("error.length=" + error.length);
         for (int i=0; i<error.length; i++)
         {
            Trace.out("error["+i+"]=" + error[i]);
         }
         throw new ClusterInfoException(error);
      }
   }
   
   /**
    * Returns an array holding all the node names for the cluster of which
    * this node is a member.
    * @return raw output of olsnodes
    * @throws ClusterInfoException
    */
   public String[] getNodeNames() throws ClusterInfoException
   {
      String cmd[] = { m_olsnodesPath };
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();

      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         String[] output = m_runtimeExec.getOutput();
         // Exit 0 with no nodes listed is still an error, so callers never get an empty array.
         if (output.length == 0)
            throw new ClusterInfoException("1035");
         Trace.out("Number of nodes=" + output.length);
         return output;
      }
   }
   
   /**
    * Returns a host name for the specified node.
    * 
    * @param name cluster node name
    * @return host name
    * @throws ClusterInfoException
    */
   public String getHostName(String name) throws ClusterInfoException
   {      
      return getHostName(name, m_version);
   }
   
   /**
    * Returns a host name for the specified node.
    * 
    * @param name cluster node name
    * @return host name
    * @throws ClusterInfoException
    */
   public static String getHostName(String name, Version version) throws ClusterInfoException
   {
      assertNode(name);
      assertVersion(version);
      initNativeSystem();
      String hostname = null;
      try
      {
         hostname = m_nativeSystem.getHostName(name);
      }
      catch(HostnameException he)
      {
         Trace.out("Hostname exception caught: " + he.getMessage());
         throw new ClusterInfoException(he.getMessage());
      }
      
      if (hostname == null)
      {
         Object[] params = {name};
         throw new ClusterInfoException("1056", params);
      }
      else
      {
         // Only the short name is returned, e.g. "node1.example.com" gives "node1".
         int idxDomain = hostname.indexOf('.');
         if (idxDomain != -1)
            hostname = hostname.substring(0, idxDomain);
      }

      Trace.out("Hostname = " + hostname);
      return hostname;
   }
   
   public static String getPrivateNodeName(String name) throws ClusterInfoException
   {
      assertNode(name);
      initNativeSystem();
      String privName = null;
      try
      {
         privName = m_nativeSystem.getPrivateNodeName(name);
      }
      catch(HostnameException he)
      {
         Trace.out("Hostname exception caught: " + he.getMessage());
         throw new ClusterInfoException(he.getMessage(), he);
      }
      
      Trace.out("nodeName=" + name + "==> privNodeName=" + privName);
      return privName;
   }

   /**
    * Returns Oracle private name for the interconnet for the local node.
    * 
    * @param name
    * @return
    * @throws ClusterInfoException
    */
   public String getOraclePrivateName(String name) throws ClusterInfoException
   {
      assertNode(name);
      String local = getLocalNodeName();
      // This is only allowed for the local node. Asking for any other name fails even if that node
      // exists.
      if (!name.equals(local))
      {
         // Can only get the Oracle private node name for the local node since
         // we make no assumption of whether or not CSS is running on the remote nodes.
         Trace.out("getOraclePrivateName can only get private name for local node. Specified node name '" + name +
                      "' is not local node '" + local + "'");
         Object[] params = {name};
         throw new ClusterInfoException("1085", params);
      }
      String cmd[] = { m_olsnodesPath, "-p", LOCAL_NODE_OPTION };
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         String[] output = m_runtimeExec.getOutput();
         if (output.length != 0 && output[0] != null)
         {
            Trace.out("output[0]=" + output[0]);
            StringTokenizer st = new StringTokenizer(output[0]);
            // The first token is the node name and is skipped. The private name is the second
            // token.
            st.nextToken();
            String nodeName = null;
            if (st.hasMoreTokens())
               nodeName = st.nextToken();
            Trace.out("nodeName=" + name + " Oracle private node name=" + nodeName);
            if (nodeName == null)
            {
               Object[] params = {name};
               throw new ClusterInfoException("1085", params);
            }
            else
               return nodeName;
         }
         else
         {
            Object[] params = {name};
            throw new ClusterInfoException("1085", params);
         }
      }
   }
   
   /**
    * Returns the private node names reported by olsnodes.
    * @return hashmap containing nodename, private node name pair
    * @throws ClusterInfoException
    */
   public HashMap getPrivateNodeMap() throws ClusterInfoException
   {
      String cmd[] = { m_olsnodesPath, PRIVATE_NODE_NAME_OPTION };
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         // The output is raw string like
         // "node1 node1-private"
         String[] output = m_runtimeExec.getOutput();

         if (output.length == 0)
            throw new ClusterInfoException("1035");
         
         Trace.out("Number of nodes=" + output.length);
         
         HashMap nodeMap = new HashMap(output.length);
         for (int i=0; i<output.length; i++)
         {
            StringTokenizer st = new StringTokenizer(output[i]);

            String nodeName = null;
            if (st.hasMoreTokens())
               nodeName = st.nextToken();
            
            String privateName = null;
            if (st.hasMoreTokens())
               privateName = st.nextToken();

            Trace.out("i=" + i + " nodeName=" + nodeName + " nodePrivName=" + privateName);
            // Each line is split into node name and private name. A line with one token maps to
            // null, and a blank line gives a null key.
            nodeMap.put(nodeName, privateName);
         }
         return nodeMap;
      }
   }
   
   /**
    * Returns the node VIP for the specified node.
    * @param name - cluster node name
    * @return node VIP
    * @throws ClusterInfoException
    */
   public String getNodeVIP(String name) throws ClusterInfoException
   {
      assertNode(name);
      String cmd[] = { m_olsnodesPath, NODE_VIP_OPTION, name };
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         String[] output = m_runtimeExec.getOutput();

         // The output is raw string like
         // "node1 node1-vip"
         
         if (output.length != 0 && output[0] != null)
         {
            Trace.out("output[0]=" + output[0]);
            StringTokenizer st = new StringTokenizer(output[0]);
            
            // This throws NoSuchElementException if the line is blank, because nextToken is not
            // guarded here.
            st.nextToken(); // skip the node name
            
            String nodeVIP = null;
            if (st.hasMoreTokens())
               nodeVIP = st.nextToken();
            
            Trace.out("nodeName = " + name + " node VIP = " + nodeVIP);
            
            if (nodeVIP == null)
            {
               Object[] params = { name };
               throw new ClusterInfoException("1087", params);
            }
            else 
            {
               // If this IP address returned by olsnodes has a '<' as the 
               // first character, which is what olsnodes returns when a VIP
               // is not defined, we should make the value equal to null.
               
               if (nodeVIP.charAt(0) == '<')
               {
                  Trace.out("nodeVIP returned by olsnodes = " + nodeVIP);
                  nodeVIP = null;
               }
                  
               return nodeVIP;
            }
         }
         else
         {
            Object[] params = { name };
            throw new ClusterInfoException("1087", params);
         }
      }
   }
   
   /**
    * Returns the node VIPs for all the nodes.
    * @return Hashmap
    * @throws ClusterInfoException
    */
   public HashMap getNodeVIPMap() throws ClusterInfoException
   {
      String cmd[] = { m_olsnodesPath, NODE_VIP_OPTION };
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         // The output is raw string like
         // "node1 node1-vip"
         String[] output = m_runtimeExec.getOutput();

         if(output.length == 0)
            throw new ClusterInfoException("1035");
         
         Trace.out("Number of nodes = " + output.length);

         HashMap nodeMap = new HashMap(output.length);
         for (int i=0; i<output.length; i++)
         {
            StringTokenizer st = new StringTokenizer(output[i]);

            String nodeName = null;
            if (st.hasMoreTokens()) 
              nodeName= st.nextToken();
            
            String nodeVIP = null;
            if (st.hasMoreTokens())
               nodeVIP = st.nextToken();

            Trace.out("i=" + i + " nodeName = " + nodeName + " nodeVIP = " + nodeVIP);

            //If this IP address returned by olsnodes has a '<' as the first
            //character, which is what olsnodes returns when a VIP is not
            //defined, make the value equal to null

            if (nodeVIP != null && nodeVIP.charAt(0) == '<')
            {
               Trace.out("VIP returned by olsnodes = " + nodeVIP);
               nodeVIP = null;
            }
            nodeMap.put(nodeName, nodeVIP);
         }
         return nodeMap;
      }
   }

   /**
    * Returns the remote shell located on this node.
    * @return remote shell command
    * @throws RemoteShellException
    */
   public String getRemoteShell() throws RemoteShellException
   {
      initNativeSystem();
      return m_nativeSystem.getRemoteShellCmd();
   }
   
   /**
    * Returns the remote copy command located on this node.
    * @return remote copy command
    * @throws RemoteCopyException
    */
   public String getRemoteCopy() throws RemoteCopyException
   {
      initNativeSystem();
      return m_nativeSystem.getRemoteCopyCmd();
   }
   
   /**
    * Returns true if running CSS in local only mode, otherwise false.
    * @return boolean
    * @throws ClusterInfoException
    */
   public boolean isLocalOnly() throws ClusterInfoException
   {
      return isLocalOnly(getLocalNodeName(), m_version);
   }
   
   public static boolean isLocalOnly(Version version) throws ClusterInfoException
   {
      // "localnode" is passed through as the target for the local host. The node assertion accepts
      // it like any non-empty name.
      return isLocalOnly("localnode", version);
   }
   
   public static boolean isLocalOnly(String targetNode) throws ClusterInfoException
   {
      return isLocalOnly(targetNode, new Version());
   }

   public static boolean isLocalOnly(String targetNode, Version version) throws ClusterInfoException
   {
      assertNode(targetNode);
      assertVersion(version);
      initNativeSystem();
      try
      {
         return m_nativeSystem.isLocalOnly(targetNode, version);
      }
      catch(NativeException e)
      {
         Trace.out(e);
         throw new ClusterInfoException(e.getMessage(), e);
      }
   }
   
   public static CSSConfigInfo getCSSConfig(Version version) throws ClusterInfoException
   {
      return getCSSConfig("localnode", version);
   }

   public static CSSConfigInfo getCSSConfig(String targetNode, Version version) throws ClusterInfoException
   {
      assertNode(targetNode);
      assertVersion(version);
      initNativeSystem();
      try
      {
         return new CSSConfigInfo(m_nativeSystem.getCSSConfigType(targetNode, version));
      }
      catch(NativeException e)
      {
         Trace.out(e);
         throw new ClusterInfoException(e.getMessage(), e);
      }
   }

   /**
    * Returns the node number for the specified node.
    * @return node number
    */
   public String getNodeNumber(String name) throws ClusterInfoException
   {
      assertNode(name);
      String cmd[] = { m_olsnodesPath, NODE_NUMBER_OPTION, name };
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         // The output is raw string like
         // <nodename> <nodenumber>
         String[] output = m_runtimeExec.getOutput();

         if (output.length != 0 && output[0] != null)
         {
            Trace.out("output[0]=" + output[0]);
            
            StringTokenizer st = new StringTokenizer(output[0]);
            
            st.nextToken();
            
            String nodeNumb = null;
            if (st.hasMoreTokens())
               nodeNumb = st.nextToken();
            
            Trace.out("nodeName=" + name + " node number=" + nodeNumb);

            if (nodeNumb == null)
            {
               Object[] params = {name};
               throw new ClusterInfoException("1066", params);
            }
            else
               return nodeNumb;
         }
         else
         {
            Object[] params = {name};
            throw new ClusterInfoException("1066", params);
         }
      }
   }

   /**
    * Returns a map of node names to node numbering for the hosting cluster.
    * @return Hashtable (String,String)
    * @throws ClusterInfoException
    */
   public Hashtable getClusterNodeMap() throws ClusterInfoException
   {
      String cmd[] = { m_olsnodesPath, NODE_NUMBER_OPTION };

      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      int exitValue  = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      else
      {
         String[] output = m_runtimeExec.getOutput();
         
         if(output.length == 0)
         {
            throw new ClusterInfoException("1035");
         }
         Trace.out("Number of nodes=" + output.length);
         
         Hashtable map = new Hashtable(output.length);
         for (int i=0; i<output.length; i++)
         {
            StringTokenizer st  = new StringTokenizer(output[i]);
            // Both tokens are required. A line with fewer than two throws NoSuchElementException,
            // not ClusterInfoException.
            String nodeName  = st.nextToken();
            String nodeNum  = st.nextToken();
            Trace.out("i=" + i + " nodeName=" + nodeName + " nodeNum=" + nodeNum);
            map.put(nodeName.trim(), nodeNum.trim());
         }
         
         return map;
      }
   }
   
   /**
    * Return the path of the first voting disk.
    * @return a file path to the voting disk
    * @throws ClusterInfoException
    */
   public String getVoteDiskLocation() throws ClusterInfoException
   {
      String votedisk = null;

      VoteDiskInfo[] aVoteDiskLocation = getVoteDiskLocations();

      // Null is returned when no voting disk is found.
      if (aVoteDiskLocation != null && aVoteDiskLocation.length > 0)
         votedisk = aVoteDiskLocation[0].getPath();

      return votedisk;
   }

   public VoteDiskInfo[] getVoteDiskLocations() throws ClusterInfoException
   {
      return getVoteDiskLocations(m_version);
   }

   /**
    *  Return the voting disk(s) info for the the vote disk the same way as the
    *  "crsctl query css votedisk" command
    *
    * @return the votedisk info in VoteDiskInfo
    * @throws ClusterInfoException
    */
   public VoteDiskInfo[] getVoteDiskLocations(Version version) throws ClusterInfoException
   {
      VoteDiskInfo[]     vdlocations = null;
      String[]           output = null;
      String             cmd[] = null;
      // Before 11.2 the query needs an extra "-force" argument, so the command array is one slot
      // longer.
      if ( Version.isPre112(version) )
      {
          cmd = new String[5];
      }
      else
      {
          cmd = new String[4];
      }
      
      if (Trace.isLevelEnabled(2)){Trace.out("ENTRY");}
      cmd[0] = m_crsctlPath;
      cmd[1] = CRSCTL_QUERY_OPTION;
      cmd[2] = CRSCTL_CSS;
      cmd[3] = CRSCTL_VOTEDISK;
      if ( Version.isPre112(version) )
      {
          cmd[4] = CRSCTL_FORCE_OPTION;
      }      
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();

      String[] error        = m_runtimeExec.getError();

      int exitValue = m_runtimeExec.getExitValue();

      if (exitValue != 0)
      {
         Trace.out("Exit value != 0\n"+error);
         throw new ClusterInfoException(error);
      }
      else
      {
         output = m_runtimeExec.getOutput();
         if (output.length != 0 && output[0] != null)
         {
            // Every output line except the last is treated as a disk entry, so the capacity is
            // sized for output.length - 1 entries.
            ArrayList locationList = new ArrayList( output.length - 1 ); //output has one more line which is "Located 2 voting disks"
            int fid = 0;
            int status = 0;
            long vdsize = 0;
            String group = null;
            String uid = null;
            String tokenStr = null;
            String vdName = null;
            String vdPath = null;

            // The final line is a summary rather than a disk entry, so it is skipped. On a single
            // line of output, the loop body never runs and an empty array is returned.
            for (int i=0; i< output.length-1; i++) //last line should be ignored
            {
               StringTokenizer st  = new StringTokenizer(output[i]);
               Trace.out("Number of tokens: " + st.countTokens() + "\noutput["+i+"]=" + output[i]);
               // Only lines with 3 tokens (pre-11.2 layout: number, size, path) or 5 tokens (11.2+
               // layout: number, status, group, path, uid) are parsed. Headers, separators and any
               // other shape of line are ignored.
               if (st.countTokens() > 0 && ( st.countTokens() == 3 || st.countTokens() == 5 ))
               {
                  try
                  {
                     tokenStr = st.nextToken();

                     // The entry number may be printed as "1." with a trailing dot, which must be
                     // stripped before Integer.parseInt. Otherwise the line would be dropped as
                     // non-numeric.
                     if (tokenStr.endsWith("."))
                     {
                        tokenStr = tokenStr.substring(0, tokenStr.length()-1); // get rid of .
                     }
                     fid = Integer.parseInt( tokenStr );
                     if (st.hasMoreTokens())
                     {
                         if ( Version.isPre112(version) )
                         {
                             // Before 11.2 the second token is the size. A size beyond int range
                             // fails parsing, and the whole line is skipped.
                             vdsize = Integer.parseInt(st.nextToken());
                         }
                         else
                         {
                             // From 11.2 on, the second token is a status word. The status mapping
                             // turns it into the int stored on VoteDiskInfo.
                             status = getVDiskStatusFromMapping(st.nextToken());
                         }
                     }
                  }
                  catch (NumberFormatException nfe)
                  {
                     Trace.out("Number Format Exception:\n" + nfe);
                     // A line whose leading tokens are not numeric is skipped, not fatal. Header
                     // rows that happen to have 3 or 5 tokens are filtered out this way.
                     continue;
                  }
                  
                  // The group token exists only in the 11.2+ layout. It must be read before the
                  // path so that the tokens stay aligned.
                  if ( !Version.isPre112(version) )
                  {
                      group = ((st.hasMoreTokens())?st.nextToken():null);
                  }
                  vdName = ((st.hasMoreTokens())?st.nextToken():null);
                  // A path wrapped in parentheses, e.g. "(/dev/raw1)", is unwrapped to "/dev/raw1"
                  // by dropping the first and last characters.
                  if ( vdName != null && vdName.charAt(0)  == '(')
                  {
                      vdPath = vdName.substring(1,vdName.length()-1); // get rid of ( and )
                  }
                  else
                  {
                      vdPath = vdName;
                  }
                  if ( !Version.isPre112(version) )
                  {
                      uid = ((st.hasMoreTokens())?st.nextToken():null);
                      // An empty uid "[]" becomes null. Otherwise the brackets are dropped, e.g.
                      // "[abc]" gives "abc".
                      if ( uid == null || uid.equals("[]") )
                      {
                          uid = null;
                      }
                      else
                      {
                          uid = uid.substring(1, uid.length()-1); // get rid of [ and ]
                      }
                  }
                  
                  // An 11.2+ entry is kept only with a path, a group and a non-zero status. A
                  // status that maps to 0 therefore hides the disk from the result.
                  if ( ( Version.isPre112(version) && vdPath != null ) || 
                          ( !Version.isPre112(version) && vdPath != null && group != null && status != 0 ) )
                  {
                     VoteDiskInfo tmpvdl = new VoteDiskInfo(fid, vdsize, status, group, vdPath, uid);
                     Trace.out( tmpvdl.toString() );
                     locationList.add( tmpvdl );
                  }
               }
            }
            // The result is an empty array, not null, when no line qualified. The null return only
            // arises when nothing is parsed at all.
            vdlocations = new VoteDiskInfo[locationList.size()];
            for (int i = 0; i < locationList.size(); i++)
            {
               vdlocations[i] = (VoteDiskInfo) locationList.get(i);
            }
         }
         else
         {
            // Empty output with exit status 0 is reported with the captured stderr text as message
            // parameter.
            String[] cabStdError = new String[1];
            cabStdError[0] = m_runtimeExec.getErrorString();

            Trace.out("NO OUTPUT\n" + cabStdError[0]);
            throw new ClusterInfoException("1092", cabStdError);
         }
      }
   
      return vdlocations;
   }

   private int getVDiskStatusFromMapping(String statusStr) {
      return VoteDiskInfo.mapStatusToInt(statusStr);
   } 
   
   /**
    * Returns the first location of the OCR.
    * @param version The caller's version (pass from top as target node may be along 100 or 102 or 11gR1.)
    * @return String
    * @throws ClusterInfoException
    */
   public static String getOCRLocation(Version version) throws ClusterInfoException
   {
      assertVersion(version);
      initNativeSystem();
      String[] ocrlocations = null;
      try
      {
         ocrlocations = m_nativeSystem.getOCRLocations(version);
      }
      catch(NativeException e)
      {
         Trace.out(e);
         throw new ClusterInfoException(e.getMessage(), e);
      }
 
      OCRInfo ocrInfo = new OCRInfo(ocrlocations);

      // getDisk returns either disk or file
      return ocrInfo.getDisk();
   }
   
   /**
    * Returns all the locations of the OCR.
    * @return OCRInfo
    * @throws ClusterInfoException
    */
   public static OCRInfo getOCRLocations(Version version) throws ClusterInfoException
   {
      assertVersion(version);
      initNativeSystem();
      String[] ocrlocations = null;
      try
      {
         ocrlocations = m_nativeSystem.getOCRLocations(version);
      }
      catch(NativeException e)
      {
         Trace.out(e);
         throw new ClusterInfoException(e.getMessage(), e);
      }
 
      return new OCRInfo(ocrlocations, version);
   }
 
    public static int checkOCRStorageType(String ocrlocation) throws ClusterInfoException
    {
        initNativeSystem();
        int retVal = 0;
        try
        {
            retVal = m_nativeSystem.checkOCRStorageType(ocrlocation);
            Trace.out("checkOCRStorageType: retVal " + retVal);
        }
        catch(NativeException e)
        {
            Trace.out(e);
            String msg = e.getMessage();
            throw new ClusterInfoException("1163", new String[]{msg});
        }
        return retVal;
    }

   
   /**
    * Returns the raw version information as extracted from the crsctl commands.
    * @param String node
    * @throws ClusterInfoException 
    * @return String CRS version string with the format xx.x[.x[.x[.x]]]
    */
   public String getCRSSoftwareVersionString(String node) throws ClusterInfoException
   {
      assertNode(node);
      String[] cmd = { m_crsctlPath, 
                       CRSCTL_QUERY_OPTION, 
                       CRSCTL_CRS, 
                       CRSCTL_SOFTWARE_VERSION,
                       node };
      return getSoftwareVersionString(cmd, node, "1093");
   }

   /**
    * Returns the raw version information as extracted from the crsctl commands.
    * @throws ClusterInfoException 
    * @return String CRS version string with the format xx.x[.x[.x[.x]]]
    */
   public String getCRSSoftwareVersionString() throws ClusterInfoException
   {
      String[] cmd = { m_crsctlPath, 
            CRSCTL_QUERY_OPTION, 
            CRSCTL_CRS, 
            CRSCTL_SOFTWARE_VERSION };
      return getSoftwareVersionString(cmd, null, "1093");
   }

   /**
    * Returns the raw version information as extracted from the crsctl SIHA has commands.
    * @throws ClusterInfoException 
    * @return String SIHA version string with the format xx.x[.x[.x[.x]]]
    */
   public String getSIHASoftwareVersionString() throws ClusterInfoException
   {
      String[] cmd = { m_crsctlPath, 
            CRSCTL_QUERY_OPTION, 
            CRSCTL_HAS, 
            CRSCTL_SOFTWARE_VERSION };
      return getSoftwareVersionString(cmd, null, "1154");
   }

   /**
    * Returns the raw version information as extracted from the crsctl CRS release commands.
    *	# crsctl query crs releaseversion  - gets software release version
    *	Oracle High Availability Services version on the local node is [11.2.0.0.0]
    *	# crsctl query has releaseversion - gets siha release version	
    *	Oracle High Availability Services version on the local node is [11.2.0.0.0]
    * @return String version string
    * @throws ClusterInfoException
    */
   public String getCRSReleaseVersionString() throws ClusterInfoException
   {
      String[] cmd = { m_crsctlPath, CRSCTL_QUERY_OPTION, CRSCTL_CRS, CRSCTL_RELEASE_VERSION };
      return getReleaseVersionString(cmd);
   }

   /**
    * Returns the raw version information as extracted from the crsctl SIHA release commands.
    *	# crsctl query crs releaseversion  - gets software release version
    *	Oracle High Availability Services version on the local node is [11.2.0.0.0]
    *	# crsctl query has releaseversion - gets siha release version	
    *	Oracle High Availability Services version on the local node is [11.2.0.0.0]
    * @return String version string
    * @throws ClusterInfoException
    */
   public String getSIHAReleaseVersionString() throws ClusterInfoException
   {
      String[] cmd = { m_crsctlPath, CRSCTL_QUERY_OPTION, CRSCTL_HAS, CRSCTL_RELEASE_VERSION };
      return getReleaseVersionString(cmd);
   }

   /**
    * @return Returns the raw version information as extracted from the crsctl query crs activeversion command.
    *	# crsctl query crs releaseversion  - gets software release version
    *	Oracle Clusterware version on the local node is [11.2.0.0.0]
    *	# crsctl query crs activeversion - gets active version	
    *	Oracle Clusterware active version on the cluster is [11.2.0.0.0]
    * @throws ClusterInfoException
    */
   public String getCRSActiveVersionString() throws ClusterInfoException
   {
      // Since it is called upon local node, no node name is needed
      String[] cmd = { m_crsctlPath, CRSCTL_QUERY_OPTION, CRSCTL_CRS, CRSCTL_ACTIVE_VERSION };
      boolean matchfound = false;
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error = m_runtimeExec.getError();
      String[] output         = m_runtimeExec.getOutput();
      int exitValue = m_runtimeExec.getExitValue();
            
      // For 101, 'crsctl query crs activeversion' command is unknown - 'Unexpected parameter: crs' so we should set it to 10.1
      if (exitValue != 0 && output.length != 0 && output[0] != null)
      {
         // On 10.1 this query fails with a fixed "Unexpected parameter: crs" message. That case is
         // rewritten into a normal 10.1 active-version line so the parsing below still yields a
         // version.
         String outstr = output[0].trim();
         if (outstr.equals(CRSCTL_PRE102_CRSACTIVEVERSION_QUERY_OUTPUT))
         {
            String version101 = Version.get101Version().toString();
            output[0] = "Oracle Clusterware active version on the cluster is [" + version101 + "]";
            matchfound = true;
         }
      }

      // For any other version, if 'crsctl query crs activeversion' does not work, exit
      if (!matchfound && exitValue != 0)
      {
          Trace.out("Exit value for crsctl query crs activeversion is " + exitValue);
          if (error.length != 0 && error[0] != null)
          {
             throw new ClusterInfoException(error);
          }
          else
     {
             if (output.length != 0 && output[0] != null)
                throw new ClusterInfoException(output);
             else
                throw new ClusterInfoException("1094");
     }
      }

      /* The version is taken from the first bracketed value containing a '.'
       * i.e.
       * # crsctl query crs activeversion
       * Oracle Clusterware active version on the cluster is [11.2.0.2.0]
       * or, in pre112 versions,
       * CRS-4816: The Oracle Clusterware active version on the cluster is [10.2.0.5.0]
       */
      String cactive_version_str = null;
      
      if (output.length != 0 && output[0] != null)
      {
          String active_version = null;
          for (int i=0; i<output.length; i++)
          {
              Trace.out("output["+ i + "]=" + output[i]);
              // Only the first '[' and first ']' of each line are looked at. A line whose first
              // bracketed value holds no '.' is passed over.
              int openBracket  = output[i].indexOf('[');
              int closeBracket = output[i].indexOf(']');
              if (openBracket != -1 && closeBracket != -1)
              {
                  cactive_version_str = output[i].substring(openBracket + 1, closeBracket).trim();
              }
              
              // cactive_version_str keeps the last bracketed value seen, so it is only null until
              // some line has brackets.
              if (cactive_version_str == null)
              {
                  continue;
              }
              else if (cactive_version_str.contains("."))
              {
                  active_version =  cactive_version_str;
                  break;
              }
          }

          Trace.out("Active version = " + active_version);
         
          // If no bracketed value contains a '.', e.g. only "[node1]" was printed, the result is
          // an error rather than a non-version string.
          if (active_version == null || active_version.isEmpty())
          {
              String[] cabStdError = new String[1];
              cabStdError[0] = m_runtimeExec.getErrorString();
              throw new ClusterInfoException("1094", cabStdError);
          }
          
          return active_version;
      }
       
      // no output from the command
      String[] cabStdError = new String[1];
      cabStdError[0] = m_runtimeExec.getErrorString();
      throw new ClusterInfoException("1094");
   }

   private boolean isSupportedVersion(String versionStr) {
      boolean result = false;
      try {
         Version version = Version.getVersion(versionStr);
         if (version != null) {
            result = true;
         }
      } catch (ConfigurationException e) {
         Trace.out("Failed to get version with exception: " + e.getMessage());
      }
      return result;
   }

  /**
    * Returns the local CSS Home path for the local host.
    * @param version
    * @return String
    * @throws ClusterInfoException
    * @throws LocalCSSException
    */
   public static String getLocalCSSHome(Version version) throws ClusterInfoException, LocalCSSException
   {
      return getLocalCSSHome( "localnode", version );
   }
   
    /**
     * Returns the local CSS Home path for the localnode
     * 
     * @param localNode
     * @param version
     * @return
     * @throws ClusterInfoException
     * @throws LocalCSSException
     */
   public static String getLocalCSSHome( String localNode, Version version ) throws ClusterInfoException, LocalCSSException
   {
      assertNode( localNode );
      assertVersion(version);
      initNativeSystem();

      try
      {
         // The CSS home is only given for local-only CSS. Any other configuration is reported as
         // LocalCSSException.
         if (!m_nativeSystem.isLocalOnly( localNode, version ))
         {
            String[] params = {localNode};
            throw new LocalCSSException("1102",params);
         }
         else
         {
            return m_nativeSystem.getLocalCSSHome( localNode, version );
         }
      }
      catch(NativeException e)
      {
         Trace.out(e);
         throw new ClusterInfoException(e.getMessage(),e);
      }
   }
   
   /**
    * @param localCSSHome
    * @param version
    * @return
    * @throws ClusterInfoException
    */
   public static boolean checkCSSStatus(String localCSSHome, Version version) throws ClusterInfoException
   {
      return checkCSSStatus( "localnode", localCSSHome, version );
   }
   
   /**
    * @param localnode
    * @param localCSSHome
    * @param version
    * @return
    * @throws ClusterInfoException
    */
   public static boolean checkCSSStatus( String localnode, String localCSSHome, Version version ) throws ClusterInfoException
   {
      assertNode(localnode);
      // The single-node form delegates to the array form and takes its only status.
      return checkCSSStatus(new String[] {localnode}, localCSSHome, version)[0];
   }

   /**
    * Returns the CSS status (i.e. whether or not CSS is up and running) for the specified
    * nodes. The status of each node is returned in the same position in the return array
    * matching the position in the nodes argument of this method.
    * @param remoteNodes - the target nodes 
    * @param localCSSHome - the target nodes' css home 
    * @param version - the caller's version (pass from top as target node may be along 10.2 or 11gR1.)
    * @return boolean[]
    * @throws ClusterInfoException
    */
   public static boolean[] checkCSSStatus(String[] remoteNodes, String localCSSHome, Version version) throws ClusterInfoException
   {
      // verify each node's name, so if there is any problem
      // it is reported before a java affecting ClusterException is thrown.
      assertNodes(remoteNodes);
      assertVersion(version);
      initNativeSystem();
      assertHome(localCSSHome, false);

      CheckCSSStatusCommand[] ccsc = new CheckCSSStatusCommand[remoteNodes.length];
      CommandFactory cf = new CommandFactory();
      for (int indx = 0; indx < remoteNodes.length; indx++)
      {
         ccsc[indx] = (CheckCSSStatusCommand)cf.CreateCommand(new CheckCSSStatusCommand(remoteNodes[indx], localCSSHome, version),
                                                              0);
      }

      ClusterConfig cc = null;

      // Several nodes are checked in parallel through a ClusterConfig sized to the node count. A
      // ClusterException there is only traced, so the per-node results below still decide the
      // outcome.
      if (remoteNodes.length > 1)
      {
         try
         {
            cc = ClusterConfig.init(remoteNodes.length);
            cc.submit(ccsc, true);
         }
         catch (ClusterException oce)
         {
            Trace.out(oce);
         }
         finally
         {
            // The ClusterConfig is destroyed even when submission fails, so its resources are
            // released.
            if (cc != null) cc.destroy();
         }
      }
      else if (remoteNodes.length == 1)
      {
         Trace.out("Single node execution will not using clientResources");
         // A single node runs the command inline without a ClusterConfig.
         ccsc[0].execute();
      }

      NativeResult[] nativeResults = new NativeResult[remoteNodes.length];

      StringBuffer nodesErrorSB = new StringBuffer();
      boolean bErrors = false;
      StringBuffer errorsSB = new StringBuffer();                     
      String newline = System.getProperty("line.separator");
      boolean [] cssStatuses = new boolean[remoteNodes.length];

      for (int indx = 0; indx < remoteNodes.length; indx++)
      {
         // Every node is listed in the error parameters, not just the failing ones.
         nodesErrorSB.append(remoteNodes[indx] + " ");
         nativeResults[indx] = ccsc[indx].getCommandResult();
         cssStatuses[indx] = ccsc[indx].getCSSStatus();

         boolean bException = nativeResults[indx].getException() != null;
         String errorString = nativeResults[indx].getOSString();
         boolean bNodeErrors = errorString != null && errorString.length() > 0;

         Trace.out("bException = " + bException);
         Trace.out("bErrors = " + bNodeErrors);

         // Any node with an exception or non-empty OS error text fails the whole call. However,
         // only exceptions add a detail message to errorsSB.
         bErrors = bErrors | bException | bNodeErrors;

         if (bException)
         {
            Trace.out("error encountered on " + remoteNodes[indx]);
            errorsSB.append(newline);
            // bException is true here, so the exception message is always the one used.
            String[] params = {remoteNodes[indx], (nativeResults[indx].getException() != null ? nativeResults[indx].getException().getMessage() : nativeResults[indx].getOSString())};
            errorsSB.append(MessageBundle.getMessageBundle("Prkc").getMessage("1074", false, params));
         }
      }

      if (bErrors)
      {
         Object[] params = {nodesErrorSB.toString(), errorsSB.toString()};
         throw new ClusterInfoException("1103", params);
      }
      else
      {
         return cssStatuses;
      }
   }

   /**
    * Asserts the specified node name
    * @param name - the target node name
    * @throws ClusterInfoException
    */
   static final void assertNode(String name) throws ClusterInfoException
   {
      // A name made only of whitespace counts as empty.
      if (name == null || name.trim().length() == 0)
      {
         throw new ClusterInfoException("1045");
      }
   }

   /**
    * Asserts the specified node names
    * @param name - the target node names
    * @throws ClusterInfoException
    */
   static final void assertNodes(String[] name) throws ClusterInfoException
   {
      if (name == null || name.length == 0)
      {
         throw new ClusterInfoException("1062");
      }
   }

   /**
    * Asserts the specified version
    * @param version - the caller's version (pass from top as target node may be along 10.2 or 11gR1.)
    * @throws ClusterInfoException
    */
   static final void assertVersion(Version version) throws ClusterInfoException 
   {
      if (version == null)
      {
         throw new ClusterInfoException("1130");
      }
   }
   
   /**
    * Initializes the native system for private use by this class.
    */
   static final void initNativeSystem()
   {
      // This is lazy and unsynchronized. Two threads calling it at once may each build a
      // NativeSystem, and the last one assigned wins.
      if (m_nativeSystem == null)
         m_nativeSystem = new SystemFactory().CreateSystem();
   }
   
   /**
    * Validates the specified directory as the specified type of home (i.e. CRS or CSS).
    * @param home - the target home
    * @param isCRS -  says whether home is CRS or CSS home
    * @throws NoSuchCRSHomeException
    * @throws ClusterInfoException
    */
   static final void assertHome(String home, boolean isCRS) throws NoSuchCRSHomeException, ClusterInfoException
   {
      if (home == null || home.trim().length() == 0)
      {
         // The same checks yield different messages for CRS and CSS homes. Only a missing CRS
         // directory raises NoSuchCRSHomeException.
         throw new ClusterInfoException(isCRS ? "1036" : "1076");
      }
      else
      {
         if (!(new File(home)).isDirectory())
         {
            String[] params = {home};
            if (isCRS)
            {
               throw new NoSuchCRSHomeException(params);
            }
            else
            {
               throw new ClusterInfoException("1032", params);
            }
         }
      }
   }
   
   /*
    * Private method that extracts the software version string from
    * the output of the crsctl query softwareversion command
    */
   private String getSoftwareVersionString (String[] cmd, String node, String errorResId) throws ClusterInfoException
   {
      String softwareVersion = null;
      
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error        = m_runtimeExec.getError();
      int exitValue         = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
      
      String[] output         = m_runtimeExec.getOutput();
      // The output is raw string like
      // "Oracle Clusterware version on node [$node] is [$version]"
      if (output.length != 0 && output[0] != null)
      {
         Trace.out("output[0]=" + output[0]);
         
         String str = null;
         // Splitting on '[' gives 2 tokens for "…version is [10.2.0.4.0]" and 3 for "…on node [n1]
         // is [11.2.0.1.0]". The version is always the last token; any other count is an error.
         StringTokenizer st = new StringTokenizer(output[0], "[", false);
         if (st.countTokens() == 2) //pre112, "Oracle Clusterware version is [10.2.0.4.0]" (or less)
         {
            st.nextToken();
            str = st.nextToken();
         }
         else if (st.countTokens() == 3) //112, "Oracle Clusterware version on node [xxxxx] is [11.2.0.1.0]"
         {
            st.nextToken();
            st.nextToken();
            str = st.nextToken();
         }

         if (str == null)
         {
            String[] cabStdError = null;
            if (node == null)
            {
               cabStdError = new String[] {m_runtimeExec.getErrorString()};
            }
            else
            {
               cabStdError = new String[] {node, m_runtimeExec.getErrorString()};
            }
            throw new ClusterInfoException(errorResId, cabStdError);
         }
         
         // Either "10.2.0.2"(CRS)/"11.2.0.1.0"(CSS offline patch)/"11.2.0.1.0], ...
         int idxCloseBrkt = str.indexOf("]");
         if (idxCloseBrkt != -1)
         {
            softwareVersion = str.substring(0, idxCloseBrkt);
         }
         else
         {
            softwareVersion = str;
         }
         
         Trace.out("Software version = " + str);
      }
      else
      {
         String[] cabStdError = null;
         if (node == null)
         {
            cabStdError = new String[] {m_runtimeExec.getErrorString()};
         }
         else
         {
            cabStdError = new String[] {node, m_runtimeExec.getErrorString()};
         }
         throw new ClusterInfoException(errorResId, cabStdError);
      }

      return softwareVersion;
   }

   public String getReleaseVersionString (String[] cmd) throws ClusterInfoException
   {
      String releaseVersion = null;
      
      m_runtimeExec = new RuntimeExec(cmd, null, null);
      m_runtimeExec.runCommand();
      String[] error        = m_runtimeExec.getError();
      int exitValue         = m_runtimeExec.getExitValue();
      if (exitValue != 0)
         throw new ClusterInfoException(error);
     
      // Get the release version
      String[] output         = m_runtimeExec.getOutput();
      // This assumes at least one output line. Empty output on exit 0 throws an index error rather
      // than a ClusterInfoException.
      Trace.out("output[0]=" + output[0]);
      
      String str = null;
      StringTokenizer st = new StringTokenizer(output[0], "[", false);
      st.nextToken();
      // A line with no '[' yields null instead of an exception.
      str = st.hasMoreTokens() ? st.nextToken() : null;
      if (str != null)
      {
         // Either "10.2.0.2"(CRS)/"11.2.0.1.0"(CSS offline patch)/"11.2.0.1.0], ...
         int idxCloseBrkt = str.indexOf("]");
         if (idxCloseBrkt != -1)
         {
            releaseVersion = str.substring(0, idxCloseBrkt);
         }
         else
         {
            releaseVersion = str;
         }
         Trace.out("Release version = " + str);
      }
      
      return releaseVersion;
   }
}
