package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.command.LocalCommand;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.QueryCluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.ListParallelServersOperation;
import oracle.ops.mgmt.operation.ListParallelServersResult;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.ReloadListenerOperation;
import oracle.ops.mgmt.operation.ReloadListenerResult;
import oracle.ops.mgmt.rawdevice.NetworkInterface;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinition;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinitionHA;
import oracle.ops.mgmt.rawdevice.OCRTreeHA;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Manages the OPS cluster including Node Apps, OPS Instances, Listeners, and Nodes.
 */
public class Cluster implements Constants
{

    /*
     * version of ORACLE_HOME 
     */
    private static Version s_version = new Version();

    private static boolean s_isCluster = false;
    private static boolean s_isClusterSet = false;

    private Cluster(){}

    /**
     * returns true if on a cluster, false otherwise
     *
     * @return boolean
     */
    public static boolean isCluster()
    {
        //assumption localnode already exported
        //assumes that cluster information does not change after process started
        if( s_isClusterSet )
        {
            return s_isCluster;
        }

        try
        {
            s_isCluster = isCluster( "localnode", s_version );
            s_isClusterSet = true;
            return s_isCluster;
        }
        catch( ClusterInfoException e )
        {
            Trace.out( e );
            // we'll default to false, so that non-cluster will be 
            // displayed in the case we can't figure out anything better
            return false;
        }
        catch( ClusterException e )
        {
            Trace.out( e );
        }

        return false;
    }

    /**
     * returns true if on a cluster
     */
    public static boolean isCluster( String nodeName, Version version )
        throws ClusterException, ClusterInfoException
    {
        // Pre-10i versions are always treated as a cluster, without consulting OCR.
        if( Version.isPre10i( version ) )
        {
            return true;
        }

        try
        {
            if( OCR.isCluster() )
            {
                // check to see if exist nodeName in cluster
                if( !nodeName.equals( "localnode" ) )
                {
                    String[] nodeNames = getNodes();
                    if( nodeNames != null )
                    {
                        for( int i = 0; i < nodeNames.length; i++ )
                        {
                            if( nodeName.equals( nodeNames[i] ) )
                            {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                else
                {
                    return true;
                }
            }
            else
            {
                return false;
            }
        }
        catch( OCRException e )
        {
            throw new ClusterException( e.getMessage(), e );
        }
    }

    /**
     * Is this vendor cluster?
     * 
     * @return boolean
     */
    public static boolean isVendorCluster()
    {
        return ( new QueryCluster() ).isCluster();
    }

    /**
     * Returns the version of the cluster
     *  
     * @return Version
     */
    public static Version getVersion()
    {
        return s_version;
    }

    /**
     * returns version as a string
     */
    public static String getVersionString()
    {
        return s_version.toString();
    }

    /**
     * list nodes in cluster
     */
    public static String[] getNodes() throws ClusterException
    {
        return GetActiveNodes.create().getNodeList();
    }

    /**
     * Get the name of this node running srvctl.
     *
     * @return String nodeName
     */
    public static String getLocalNode() throws ClusterException
    {
        // exported parameter
        if( isCluster() )
        {
            // Off a cluster, or when the cluster check fails, the local host name is used instead
            // of the cluster node name.
            return GetActiveNodes.create().getNodeName();
        }
        // localhost
        return getHostName();
    }

    /**
     * Get the name of this node running srvctl.
     *
     * @return String nodeName
     */
    public static String getHostName() throws ClusterException
    {
        return GetActiveNodes.getHostName();
    }

    public static Version getParallelServerVersion( String dbname )
        throws ConfigurationException
    {
        Trace.out("Attempting to get version of "+dbname);
        OCRTree tree = null;
        Version ver = null;
        String value = null;

        // Fails early with the same message used for an unparsable version, so callers cannot tell
        // the two cases apart.
        if( !isParallelServerConfigured( dbname ) )
        {
            Object[] params = new Object[] { dbname };
            MessageBundle m = MessageBundle.getMessageBundle( "Prkc" );
            String message = m.getMessage( "1136" , true , params );
            throw new ConfigurationException(message);
        }

        try
        {
            tree = OCRTree.init( new Version() );
            OCRTreeDefinition def = tree.getTreeDefinition();
            String key = def.getDBVersionKey( dbname );
            // A database with no version key is reported as 9.2. A key whose value does not parse
            // to a version falls through to the "not configured" error below.
            if ( !tree.keyExists( key ) )
            {
                ver = Version.get92Version();
                return ver;
            }
            value = tree.getKeyValue( key );
            ver = Version.getVersion( value );
            if( ver != null )
            {
                return ver;
            }
        }
        catch ( OCRException e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        Object[] params = new Object[] { dbname };
        MessageBundle m = MessageBundle.getMessageBundle( "Prkc" );
        String message = m.getMessage( "1136" , true , params );
        throw new ConfigurationException(message);
    }

    /**
     * List the parallel servers matching the given version on the cluster
     *
     * @return String[] list of parallel server names
     */
    public static String[] listParallelServers( Version version )
        throws ConfigurationException
    {
        Trace.out( "Attempting to get parallel servers of version " + version );

        String[] dbs = listParallelServers();

        if( dbs == null || dbs.length == 0 )
        {
            return new String[0];
        }

        // filter out the parallel servers of other versions
        ArrayList vect = new ArrayList();

        for( int idbs=0; idbs < dbs.length; idbs++ )
        {
            // A database that fails to load at the requested version, or whose configuration read
            // fails, is silently left out of the result.
            try
            {
                ParallelServer db =
                    getParallelServer( dbs[idbs], null, version );

                if( db != null )
                {
                    db.getConfiguration();
                    Trace.out("adding "+dbs[idbs]);
                    vect.add( dbs[idbs] );
                }
            }
            catch( ConfigurationException ex )
            {
                // obviously, it's not the version asked
                // e.g., the parallel server is 9i and we are asking for pre9i
                // getConfiguration() is used in 9i and fails too
            }
        }


        if (vect.size() > 0)
        {
            return (String[])vect.toArray(new String[vect.size()]);
        }

        Trace.out("returning empty array");
        return new String[0];
    }

    /**
     * List the parallel servers on the cluster
     *
     * @return String[] list of parallel server names
     */
    public static String[] listParallelServers()
        throws ConfigurationException
    {
        try
        {
            // Initializes the node cache, which also records whether the cluster is user defined.
            // Any failure, even an unchecked one, becomes a ConfigurationException.
            GetActiveNodes.create();  // just to make sure it is initialized
                // This has side effect of determining if it is a user
                // defined cluster.
        }
        catch( Exception e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        ListParallelServersOperation lps =
            new ListParallelServersOperation( s_version );

        LocalCommand listcmd = new LocalCommand(lps);
        listcmd.execute();
        ListParallelServersResult result = null;
        OperationResult op = listcmd.getOperationResult();

        // Any nonzero status is fatal. The cast below relies on a zero-status result being a
        // ListParallelServersResult.
        if( op.getStatus() != 0 )
        {
            Trace.out( "Parallel Server list failed: " + op.getStatus() );
            MessageBundle r_m = MessageBundle.getMessageBundle( "Prkr" );
            String message = r_m.getMessage( "1027" , true );
            throw new ConfigurationException( message );
        }

        result = (ListParallelServersResult)op;

        return result.getResult();
    }

    /**
     * List the oracle homes on the cluster
     *
     * @return String[] - list of Oracle homes (this all of the Oracle Homes, both installs and RDBMS)
     * @exception OCRException
     */
    public static synchronized String[] listOracleHomes( Version version)
        throws OCRException
    {
        try
        {
            ClusterInfo.assertVersion( version );
        }
        catch ( ClusterInfoException e )
        {
            throw new OCRException(e.getMessage());
        }

        OCRTree ocrTree = null;

        ocrTree = OCRTree.init( version, 7 );

        return ocrTree.listOracleHomes();
    }

    /**
     * checks to see if parallel server is configured
     *
     * @param dbName String - name of database to be checked
     * @return boolean
     */
    public static boolean isParallelServerConfigured( String dbName )
    {
        return isParallelServerConfigured( dbName, null );
    }

    /**
     * checks to see if parallel server is configured
     *
     * @param dbName String - name of database to be checked
     * @param dbDomain String - name of database domain
     * @return boolean
     */
    public static boolean isParallelServerConfigured( String dbName, 
            String dbDomain )
    {
        return isParallelServerConfigured( dbName, dbDomain, s_version);
    }

    /**
     * checks to see if parallel server is configured. This is a super version
     * of the earlier calls.
     *
     * @param dbName String - name of database to be checked
     * @param dbDomain String - name of database domain
     * @param version Version - Version of the CRS software installed
     * @return boolean
     */
    public static boolean isParallelServerConfigured( String dbName,
            String dbDomain, Version version )
    {
        // Null or blank names, and a domain that is present but blank, are rejected as "not
        // configured" rather than raising an error. A null domain is allowed.
        if( dbName == null || dbName.trim().length() == 0 )
        {
            Trace.out("Invalid database name passed="+dbName);
            return false;
        }

        if( dbDomain != null && dbDomain.trim().length() == 0 )
        {
            Trace.out("Invalid database domain passed="+dbDomain);
            return false;
        }
        try
        {       
            // check for CRS installation
            ClusterInfo.assertVersion( version );

            OCRTree otree = OCRTree.init( version, 7 );
            return otree.isDatabaseConfigured( dbName, dbDomain );
        }
        catch( OCRException e ) {}
        catch ( ClusterInfoException e ) {}

        return false;
    }

    /**
     * create a parallel server object
     */
    public static ParallelServer getParallelServer( String dbname )
        throws ConfigurationException
    {
        try
        {
            GetActiveNodes.create();
                // just to make sure it is initialized
                // This has side effect of determining if it is a user
                // defined cluster.
        }
        catch( Exception e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        Version ver = getParallelServerVersion( dbname );

        return getParallelServer( dbname, null, ver );
    }

    /**
     * create a parallel server object
     */
    public static ParallelServer getParallelServer(
        String dbname, String domain )
        throws ConfigurationException
    {
        Version ver = getParallelServerVersion( dbname );

        return getParallelServer( dbname, domain, ver );
    }

    /**
     * create a parallel server object. This is a super version
     * of the eariler calls.
     */
    public static ParallelServer getParallelServer(
        String dbname, String domain, Version ver )
        throws ConfigurationException
    {
        // Only null is rejected here. A blank name reaches the configured check and fails there
        // with the "not configured" message.
        if( dbname == null)
        {
            MessageBundle r_m = MessageBundle.getMessageBundle( "Prkp" );
            String message = r_m.getMessage( "1081" , true );
            throw new ConfigurationException( message );
        }

        if( isParallelServerConfigured( dbname, domain, ver ) )
        {
            return ParallelServer.init( dbname, domain, ver );
        }

        Object[] params = new Object[] { dbname };
        MessageBundle r_m = MessageBundle.getMessageBundle( "Prkr" );
        String message = r_m.getMessage( "1001" , true , params );
        throw new ConfigurationException( message );
    }

    /**
     * create a parallel server object
     */
    public static ParallelServer createParallelServer(
        String dbname, String oraclehome) throws ConfigurationException
    {
        try
        {
            // just to make sure it is initialized
            // This has side effect of determining if it is a user
            // defined cluster.
            GetActiveNodes.create();
        }
        catch( ClusterException e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        ParallelServer db = ParallelServer.init( dbname, s_version );

        try
        {
            db.create( oraclehome );
        }
        catch( DatabaseException e )
        {
            throw new ConfigurationException(e.getMessage());
        }
        return db;
    }

    /**
     * create a parallel server object. This is a super version
     * of the eariler calls.
     */
    public static ParallelServer createParallelServer(
        String dbname, String oraclehome, Version ver)
        throws ConfigurationException
    {
        try
        {
            // just to make sure it is initialized
            // This has side effect of determining if it is a user
            // defined cluster.
            GetActiveNodes.create();
        }
        catch( ClusterException e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        ParallelServer db = ParallelServer.init( dbname, ver );

        try
        {
            db.create( oraclehome );
        }
        catch( DatabaseException e )
        {
            throw new ConfigurationException(e.getMessage());
        }
        return db;
    }

    /**
     * create a parallel server object
     */
    public static ParallelServer createParallelServer(
        String dbname, String spfile, String oraclehome)
        throws ConfigurationException
    {
        return createParallelServer( dbname, spfile, oraclehome, s_version);
    }

    /**
     * create a parallel server object. This is a super version
     * of the eariler calls.
     */
    public static ParallelServer createParallelServer(
        String dbname, String spfile, String oraclehome, Version ver)
        throws ConfigurationException
    {
        try
        {
            // just to make sure it is initialized
            // This has side effect of determining if it is a user
            // defined cluster.
            GetActiveNodes.create();
        }
        catch( ClusterException e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        ParallelServer db = ParallelServer.init( dbname, ver );

        try
        {
            db.create( spfile, oraclehome );
        }
        catch( DatabaseException e )
        {
            throw new ConfigurationException(e.getMessage());
        }
        return db;
    }

    /**
     * create a parallel server object
     */
    public static ParallelServer createParallelServer(
        String dbname, String domain, String spfile, String oraclehome)
        throws ConfigurationException
    {
        return createParallelServer( dbname, domain, spfile, oraclehome, null,
            null, null, null, s_version );
    }

    /**
     * create a parallel server object
     */
    public static ParallelServer createParallelServer(
        String dbname, String domain, String spfile, String oraclehome,
        VIPAddress vipAddress)
        throws ConfigurationException
    {
        return createParallelServer( dbname, domain, spfile, oraclehome,
            vipAddress, null, null, null, s_version );
    }

    /**
     * create a parallel server object. This is a super version
     * of the eariler calls.
     */
    public static ParallelServer createParallelServer(
        String dbname, String domain, String spfile, String oraclehome,
        VIPAddress vipAddress, Version ver)
        throws ConfigurationException
    {
        return createParallelServer( dbname, domain, spfile, oraclehome,
            vipAddress, null, null, null, ver );
    }

    /**
     * create a parallel server object. This is a super version
     * of the eariler calls.
     */
    public static ParallelServer createParallelServer(
        String dbname, String domain, String spfile, String oraclehome,
        VIPAddress vipAddress, String diskGroup, String cookie,
        String serviceName, Version ver)
        throws ConfigurationException
    {
        try
        {
            // just to make sure it is initialized
            // This has side effect of determining if it is a user
            // defined cluster.
            GetActiveNodes.create();
        }
        catch( ClusterException e )
        {
            throw new ConfigurationException(e.getMessage());
        }

        ParallelServer db = ParallelServer.init( dbname, domain, ver );

        try
        {
            db.create( spfile, oraclehome, vipAddress, diskGroup, cookie,
                serviceName );
        }
        catch( DatabaseException e )
        {
            throw new ConfigurationException(e.getMessage());
        }
        return db;
    }

    /**
     *  Determine if device is a valid cluster shared raw disk.
     *  @param  deviceName, String instance identifying the new instance name
     *  @exception RawDeviceException
     *  @return status from validateRawDevice, true, false
     */
    public static boolean validateRawDevice(String deviceName)
            throws RawDeviceException
    {
        SystemFactory sysFactory = new SystemFactory();
        NativeSystem sysObj = sysFactory.CreateSystem();

        MessageBundle m = MessageBundle.getMessageBundle("Prkc");
        //cannot call the method if deviceName itself is null.

        if (deviceName == null)
        {
            Trace.out("Cluster.validateRawDevice: deviceName passed is null");
            throw new RawDeviceException( m.getMessage("1067", true));
        }

        NativeResult nr = null;
        boolean bDevice = false;
        try
        {
            nr = sysObj.validateRawDevice(deviceName);
            // A native status of false means the call itself failed and is reported with the OS
            // message. Only a successful call returns the device verdict.
            if (!nr.getStatus())
            {
                String[] args = { deviceName, nr.getOSString()};

                throw new RawDeviceException( m.getMessage("1156", true, args));
            }
            bDevice = nr.getBooleanResult();
        } catch (NativeException pex)
        {
            String[] args = { deviceName };

            throw new RawDeviceException( m.getMessage("1157", true, args), pex);
        }
        return bDevice;
     }

    /**
     * Validates if the device name passed points to a valid physical device
     * This API is supported only on non Windows platforms.
     *
     * @param  deviceName, String instance identifying the new instance name
     * @exception DeviceException, This is baseline cluster exception for any
     *                             of the non-cluster operations.
     * @return status from validateDevice, true, false (native return code)
     */
    public static boolean validateDevice(String deviceName)
            throws DeviceException
    {
        NativeSystem sysObj = null;

        MessageBundle m = MessageBundle.getMessageBundle("Prkc");

        //cannot call the method if deviceName itself is null.
        if (deviceName == null)
        {
            Trace.out("Cluster.validateDevice: deviceName passed is null");
            throw new DeviceException( m.getMessage("1067", true));
        }

        sysObj = (new SystemFactory()).CreateSystem();

        NativeResult nr = null;
        boolean bDevice = false;

        try
        {
            nr = sysObj.validateDevice(deviceName);
            if (!nr.getStatus())
            {
                String[] args = { deviceName, nr.getOSString()};
                throw new DeviceException( m.getMessage( "1158", true, args));
            }
            bDevice = nr.getBooleanResult();
        } catch (NativeException pex)
        {
            String[] args = { deviceName };
            throw new DeviceException(m.getMessage("1159", true, args), pex);
        }
        return bDevice;
    }

    /**
     *  Determine if pathName resides on a shared storage drive or fs
     *
     *  @param  pathName - Path to test for being shared storage
     *  @param  nodeList - Nodelist to test if directory is shared
     *
     *  @exception  SharedDeviceException
     *  @exception  InvalidNodeListException
     *  @return  - true if on shared storage
     */
    public synchronized static boolean isSharedPath(String pathName,
            String [] nodeList) throws SharedDeviceException,
                                       InvalidNodeListException
    {
        String localNode = null;

        // Fails before any storage check if a node is unknown to the cluster, or if more names are
        // given than the cluster has nodes.
        verifyNodeList(nodeList);

        try 
        {
            // If the local node name cannot be found, localNode stays null and is still passed on
            // to the three-argument overload.
            localNode = GetActiveNodes.create().getNodeName();
        }
        catch (ClusterException e)
        {
            Trace.out("Cluster.isSharedPath: unable to get local node name");
        }

        return isSharedPath(pathName, nodeList, localNode);
    }
     
    /**
     *  Determine if pathName resides on a shared storage drive or fs
     *
     *  @param  pathName - Path to test for being shared storage
     *  @param  nodeList - Nodelist to test if directory is shared
     *  @param  localNode - Localnode name
     *
     *  @exception  SharedDeviceException
     *  @exception  InvalidNodeListException
     *  @return  - true if on shared storage
     */
    public synchronized static boolean isSharedPath(String pathName,
            String [] nodeList, String localNode) throws SharedDeviceException,
                                                        InvalidNodeListException
    {
        MessageBundle m = MessageBundle.getMessageBundle("Prkc");

        if (nodeList == null)
        {
            Trace.out("Cluster.isSharedPath: nodeList passed is null");
            throw new InvalidNodeListException("Prkc", "1062");
        }

        if (pathName == null)
        {
            Trace.out("Cluster.isSharedPath: pathName passed is null");
            throw new SharedDeviceException( m.getMessage("1055", true));

        }

        // Building a list of unique nodes from nodeList
        Trace.out("NodeList="+Arrays.asList(nodeList));
        // Duplicates are removed so each node is queried once. HashSet order is unspecified, so
        // unique_nodes comes out in no fixed order, and names differing only in case are kept
        // separately.
        HashSet unodeList = new HashSet();
        for(String node:nodeList){
          unodeList.add(node);
        }
        String [] unique_nodes = new String[unodeList.size()];
        unique_nodes = (String[])unodeList.toArray(unique_nodes);

        // Converting the pathname to absolute name
	File file = (new File(pathName));
	String dirPath;
	try
	{
		// The canonical path resolves "..", "." and symbolic links. If that fails with an
		// IOException, the absolute path, still unresolved, is used instead.
		dirPath = file.getCanonicalPath();
	}
	catch (java.io.IOException e)
	{
		dirPath = file.getAbsolutePath();
	}


       // isACFS starts true so the &= in the loop means "every node reports ACFS". A single false
       // node makes the whole result false.
       boolean isACFS = true;
       String curVolPath = "";

       // Determining if platform is unix
       SystemFactory sysFactory = new SystemFactory();
       NativeSystem UnixNativeSystem = sysFactory.CreateSystem();
       boolean isUnixSystem = UnixNativeSystem.isUnixSystem();


       // Call ACFS utility to check if the path is on ACFS
       ClusterwareInfo cwInfo = new ClusterwareInfo();
       try
       {
           // determine if the ACFS drivers are supported in the grid home
           String gridHome = cwInfo.getCRSHome( new Version());
           if (cwInfo.isACFSDriversSupported(gridHome))
           {
                // The target path may not exist yet, so the nearest ancestor that exists is
                // checked instead. If no ancestor is found, the original path is used.
                File dirExist = getExistingParentDirectory(dirPath, unique_nodes);
                String acfName = dirExist != null?dirExist.getAbsolutePath():dirPath;

                // handle development area differently
                gridHome = Utils.isDevelopmentEnv() ? gridHome+"/usm":gridHome;
                // Each node is checked in the order the HashSet yields it. curVolPath holds the
                // node being checked, so the catch can name the node whose check failed.
                for(String node: unique_nodes)
                {
                    curVolPath=node;
                    isACFS &=  cwInfo.isPathOnACFS(gridHome, acfName,node);
                }
            }
            else
            {
                isACFS = false;
            }
        }
        catch (InstallException ie)
        {
            // Received error while retrieving ACFS information
            Trace.out("failure to run isPathOnACFS on node "+curVolPath);
            Trace.out("Error: " + ie.getMessage());
            isACFS=false;
        }
       // check if this is not an ACFS path and we are actually on a UNIX platform
       if (!isACFS && isUnixSystem)
       {
 	   Trace.out("pathName="+pathName+" dirPath = "+dirPath);
 	   sysFactory = new SystemFactory();
 	   NativeSystem sysObj = sysFactory.CreateSystem();
 	   return sysObj.isSharedPath(dirPath, unique_nodes, localNode).getBooleanResult();
       }
       else
       {
           return isACFS;
       }
    }
    
    /**
     *  Determine if pathName resides on a shared storage drive or fs
     *
     *  @param  pathName - Path to test for being shared storage
     *  @param  nodeList - Nodelist to test if directory is shared
     *
     *  @exception  SharedDeviceException
     *  @exception  InvalidNodeListException
     *  @return  - true if on shared storage
     */
    public synchronized static boolean isSharedPathWithNodes(String pathName,
            String [] nodeList) throws SharedDeviceException,
                                       InvalidNodeListException
    {
        String localNode = null;

        verifyNodeList(nodeList);

        try 
        {
            localNode = GetActiveNodes.create().getNodeName();
        }
        catch (ClusterException e)
        {
            Trace.out("Cluster.isSharedPath: unable to get local node name" +
                      ". Details: " + e.getMessage());
        }

        return isSharedPathWithNodes(pathName, nodeList, localNode);
    }
    
    
      /**
     *  Determine if pathName resides on a shared storage drive or fs
     *
     *  @param  pathName - Path to test for being shared storage
     *  @param  nodeList - Nodelist to test if directory is shared
     *  @param  localNode - Localnode name
     *
     *  @exception  SharedDeviceException
     *  @exception  InvalidNodeListException
     *  @return  - true if on shared storage
     */
    public synchronized static boolean isSharedPathWithNodes(String pathName,
            String [] nodeList, String localNode) throws SharedDeviceException,
                                                        InvalidNodeListException
    {
        MessageBundle m = MessageBundle.getMessageBundle("Prkc");

        if (nodeList == null)
        {
            Trace.out("Cluster.isSharedPath: nodeList passed is null");
            throw new InvalidNodeListException("Prkc", "1062");
        }

        if (pathName == null)
        {
            Trace.out("Cluster.isSharedPath: pathName passed is null");
            throw new SharedDeviceException( m.getMessage("1055", true));

        }

       // Building a list of unique nodes from nodeList
       Trace.out("NodeList="+Arrays.asList(nodeList));
       HashSet unodeList = new HashSet();
       for(String node:nodeList){
         unodeList.add(node);
       }
       String [] unique_nodes = new String[unodeList.size()];
       unique_nodes = (String[])unodeList.toArray(unique_nodes);

       // Converting the pathname to absolute name
	   File file = (new File(pathName));
	   String dirPath;
	   try
	   {
		dirPath = file.getCanonicalPath();
	   }
	   catch (java.io.IOException e)
	   {
	   	dirPath = file.getAbsolutePath();
	   }

 	   Trace.out("pathName="+pathName+" dirPath = "+dirPath);
 	   SystemFactory sysFactory = new SystemFactory();
 	   NativeSystem sysObj = sysFactory.CreateSystem();
 	   NativeResult nr = sysObj.isSharedPath(dirPath, unique_nodes, localNode);
 	   // Any exception recorded by the native call is rethrown as SharedDeviceException. Only a
 	   // clean result returns the boolean.
 	   if (nr.getException() == null)
 	   {
 	      return nr.getBooleanResult();
 	   }
 	   else
 	   {
 	      Object[] params = { nr.getException().getMessage() };
 	      MessageBundle b = MessageBundle.getMessageBundle("Prkc");
 	      String mess = b.getMessage("1166", true , params);
 	   
 	      throw new SharedDeviceException(mess,nr.getException());
 	   }
    }
     
    
    
    /**
     *  Verify that "current" nodelist contains node passed in as nodeList.
     *
     *  @param  nodeList - node name list, found on shared storage
     *
     *  @exception  InvalidNodeListException
     */
    private static void verifyNodeList(String[] nodeList)
            throws InvalidNodeListException
    {
        if (nodeList == null)
        {
            Trace.out("Cluster.isSharedPath: nodeList passed is null");
            throw new InvalidNodeListException("Prkc", "1062");
        }

        String[] clusterNodes = null;
        ClusterException e = null;
        try
        {
            clusterNodes = getNodes();
        }
        catch (ClusterException ce)
        {
            Trace.out("Got exception while trying to get node names from clusterware \n" + ce);
            e = ce;
        }
        finally {
            // If we caught an exception while trying to get node list from
            // clusterware and clusterNodes is still null, throw exception
            // back. In case we got some node list, continue with the
            // remaining code.
            if (clusterNodes == null)
            {	
                // This throw runs inside finally, so it replaces the caught ClusterException and
                // carries it as the cause. getNodes() returning null without an exception ends up
                // here too, with a null cause.
                throw new InvalidNodeListException("Prkc", "1035", e); }
        }

        for (int i = 0; i < clusterNodes.length; i++)
        {
            Trace.out("clusterNodes[" + i + "]=" + clusterNodes[i]);
        }
        for (int i = 0; i < nodeList.length; i++)
        {
            Trace.out("nodeList[" + i + "]=" + nodeList[i]);
        }

        // Check to make sure no more host names passed in the file than are
        // actually in the cluster, that would imply that the file is
        // corrupted or something

        if (nodeList.length > clusterNodes.length)
        {
            StringBuffer sb = null;

            // Builds a comma-separated list of every name passed, for the message, e.g. "a,b,c". A
            // null entry never reaches this point, because nodeList.length > clusterNodes.length
            // guarantees at least one element.
            for (int i = 0; i < nodeList.length; i++)
                if (sb != null)
                {
                    sb.append("," + nodeList[i]);
                }
                else
                {
                    sb = new StringBuffer(nodeList[i]);
                }

            String[] args = { sb.toString(), String.valueOf(nodeList.length),
                    String.valueOf(clusterNodes.length) };
            throw new InvalidNodeListException("Prkc", "1064", args);
        }

        Vector invalidNodes = new Vector(nodeList.length);

        // Now check if there are host names in the list passed in that
        // are not in the actual cluster, is an invalid set of host names
        int j;

        for (int i = 0; i < nodeList.length; i++)
        {
            boolean found = false;

            // The search does not stop at the first match; found only ever goes from false to
            // true. A null clusterNodes entry would throw here.
            for (j = 0; j < clusterNodes.length; j++)
	    {
                // hostnames are case insensitive
                if (clusterNodes[j].equalsIgnoreCase(nodeList[i])) { found = true; }

            }
            if (!found)
            {	
                invalidNodes.addElement(nodeList[i]); }

        }
        // Every unknown name is collected before throwing, so the message lists all of them in
        // Vector.toString() form, e.g. "[x, y]".
        if (invalidNodes.size() > 0)
        {
            String[] args = { invalidNodes.toString() };

            throw new InvalidNodeListException("Prkc", "1065", args);
        }
    }

    /**
     *  This utility method determines an existing directory starting on the
     *  path specified
     *
     *  @param  pathName - the absolute pathname to start testing from
     *  @param  nodeList - list of nodes to check the directory for
     *  @return the closest existing directory on the given nodes, or null
     *          if none was found.
     *          One caveat is that for multiple nodes, in case of certain complex
     *          cases of disjoint partitions the returned path may not be unique.
     *  @see isSharedPath
     */
    private static File getExistingParentDirectory(String pathName, String [] nodeList)
    {
        File startFile = new File(pathName);
        File currentDirectory = startFile;
        boolean dirExists = false;
        ClusterCmd clusterCmd = new ClusterCmd();
        String dirPath = "";
        // Walks upward one parent at a time until a directory exists on the given nodes, or the
        // root's null parent is reached. Exceptions are treated as "not there" and the walk moves
        // up.
        do
        {
           try
           {
              dirPath = currentDirectory.getAbsolutePath();
              Trace.out("Checking path:" + dirPath);
              dirExists = clusterCmd.dirExists(nodeList, dirPath);
              if (dirExists) return currentDirectory;
           }
           catch (ClusterOperationException e)
           {
              Trace.out("path "+ dirPath + " not found");
              Trace.out("Exception: " + e.getMessage());
           } 
           catch  (ClusterException e)
           {
              Trace.out("path "+ dirPath + " not found");
              Trace.out("Exception: " + e.getMessage());
           }
           currentDirectory = currentDirectory.getParentFile();
        } while (currentDirectory != null);
        Trace.out("No parent found");
        return null;
    }

    /**
     * Get the Hostname for the given node
     *
     * @param nodeName
     *               The node name in the cluster
     *
     * @exception ClusterException
     * @return the host name of the matching node
     */
    public static String getHostName( String nodeName )
      throws ClusterException
    {
        ClusterCmd.assertNode( nodeName );
        String hostName = GetActiveNodes.getHostName( nodeName );
        Trace.out( "hostname = " + hostName );
        return hostName;
    }

    /**
     * Determine if a given file or directory exists on a node
     *
     * @param nodeName
     *               The node name in the cluster
     * @param pathName
     *               The absolute pathname to a file or directory
     *
     * @exception ClusterException
     * @return true if the file or directory exists, false otherwise
     */
    public static boolean isExists( String nodeName, String pathName )
        throws ClusterException
    {
        ClusterCmd.assertNode( nodeName );
        ClusterCmd.assertFile( pathName );
        File f = new File( pathName ); 

        String absoluteName = f.getAbsolutePath();

        //verify if the absolute name exists on the specified node
        NativeSystem sysAdmin = (new SystemFactory()).CreateSystem();
        // The path is made absolute against this process's working directory before the remote
        // node is checked.
        return sysAdmin.pathExists(nodeName, absoluteName, 0);

    }

    /**
     * Does the OCR exist?
     */
    public static boolean repositoryExists()
    {
        boolean exists = true;
        try
        {
            // Any exception while opening OCR, unchecked ones included, is read as "the repository
            // does not exist".
            OCR.init( 2, s_version );
        }
        catch( Exception e )
        {
            exists = false;
        }
        return exists;
    }

    /**
     * Lists all the parallel servers running in the given oracle home.
     *
     * @param oracleHome The complete path of the oracle home
     * @return An array of parallel server names. This will be a zero
     * length array if no parallel servers exist
     *
     * @exception OCRException
     */
    public static String[] listParallelServers( String oracleHome )
        throws OCRException
    {
        return listParallelServers( oracleHome, s_version );
    }

    /**
     * Lists all the parallel servers running in the given oracle home. This
     * method is independent of the account owner used during srvctl session.
     *
     * @param oracleHome The complete path of the oracle home
     * @param version The oracle home version
     * @return An array of parallel server names. This will be a zero
     * length array if no parallel servers exist
     *
     * @exception OCRException
     */
    public static String[] listParallelServers( String oracleHome,
            Version version )
        throws OCRException
    {
        OCRTree ocrTree = null;
        OCRTreeDefinition treeDefinition = null;
        OCR ocr = null;

        // A null home matches nothing, so the result is empty, without touching OCR or checking
        // the version.
        if (oracleHome == null) return new String[0];
        try
        {
            ClusterInfo.assertVersion( version );
        }
	catch ( ClusterInfoException e )
	{
            throw new OCRException( e.getMessage() );
	}
        // Pre-10i versions read the tree with the base definition; later versions use the HA
        // definition. Both open OCR at level 7.
        if (!Version.isPre10i(version)) //We assume CRS is installed
        {
            treeDefinition = new OCRTreeDefinitionHA();
            Trace.out("listParallelServers : Latest version. CRS installed trying DEFAULT MT level");
            // Open OCR at max MT level. If not allowed due to permissions,
            // the OCR manager will ignore this and open OCR at requested
            // level
            try
            {
                ocr = OCR.init( 7, version );
            }
	    catch ( OCRException ee )
	    {
	        Trace.out("listParallelServers : Fatal error in OCR init [" + Integer.toString(ee.getErrorCode()) + "]");
	        throw ee;
	    }
        }
        else
        {
            treeDefinition = new OCRTreeDefinition();
            Trace.out("listParallelServers : 9.2 version.");
            try
            {
                ocr = OCR.init( 7, version );
            }
	    catch ( OCRException e )
	    {
                Trace.out("listParallelServers : Error in OCR init");
	        Trace.out("listParallelServers : Fatal error in OCR init [" + Integer.toString(e.getErrorCode()) + "]");
	        throw e;
	    }
        }

        // Without a database root key there are no databases, so an empty array is returned rather
        // than null.
        if (!ocr.keyExists( treeDefinition.getDBRootKey() ))
        {
            //If there is no  db keys return empty 0 size array of strings
            return new String[0];
        }
        String[] dbList =
            // get the list of the db root key (srvconfig)
            // just like this: srvconfig dumpnodeview -keyname
            // DATABASE/DB_ALL_INSTANCES -value -all
            ocr.listSubKeys( treeDefinition.getDBRootKey() );

        Vector vect = new Vector(dbList.length);
        String currentOracleHome;
        String currentOracleHomeCanonical = "";
        String myOracleHomeCanonical = null;

        try
        {
            // Homes are matched either by their raw strings or by canonical paths, both ignoring
            // case, so a symlinked or differently-cased home still matches.
            myOracleHomeCanonical = (new File(oracleHome)).getCanonicalPath();
        }
        catch ( java.io.IOException e )
        {
            myOracleHomeCanonical = oracleHome;
        }

        // for each database, find it's Oracle Home 
        for( int i=0; i<dbList.length; i++ )
        {
            Trace.out("Trying to find the Oracle Home name for key " + treeDefinition.getDBOHomeKey(dbList[i]));
            currentOracleHome = ocr.getKeyValue( treeDefinition.getDBOHomeKey(dbList[i]) );
            Trace.out("Oracle Home Name found " + currentOracleHome);
            // When the stored home is null, currentOracleHomeCanonical keeps the previous
            // iteration's value, but the null test below excludes this entry anyway.
            if (currentOracleHome != null)
            {
                try
                {
                    currentOracleHomeCanonical = (new File(currentOracleHome)).getCanonicalPath();
                }
                catch ( java.io.IOException ne )
                {
                    currentOracleHomeCanonical = currentOracleHome;
                }
            }
            if( currentOracleHome != null &&
                (currentOracleHome.equalsIgnoreCase(oracleHome) || 
                 myOracleHomeCanonical.equalsIgnoreCase(currentOracleHomeCanonical)))
            {
                // append to our vector if our home is equal to current
                // then try to get its db name.
                // srvctl will use dbname in other commands.
                String dbValue = ocr.getKeyValue(
                    treeDefinition.getDBKey(dbList[i]) );

                Trace.out( "dbList[" + i + "]: " + dbList[i] + " dbKeyVal: " + dbValue );

                // The entry's DB key value is preferred as the name. When it is empty or missing,
                // the subkey name itself is listed.
                if( dbValue != null && dbValue.length() > 0 )
                {
                    vect.addElement( dbValue );
                }
                else
                {
                    vect.addElement( dbList[i] );
                }
            }
        }

        vect.trimToSize();
        String[] dbresult = new String[vect.size()];
        vect.copyInto( dbresult );

        return dbresult;
    }

    /**
     * Reloads the given listeners through remote commands on one node.
     *
     * @param nodes the names of the listeners to be reloaded
     * @param oraclehome The Oracle home of the listeners to be reloaded
     * @param listenerName The node on which the reload commands are run
     * @exception ListenerException
     * @exception ClusterException
     *
     * @return true if all listeners were reloaded
     */
    public static boolean reloadListener(String [] nodes, String oraclehome,
                  String listenerName)
        throws ClusterException, ListenerException
    {
        ClusterCmd.assertNode(listenerName);
        ClusterCmd.assertDir(oraclehome, false);

        try
        {
            GetActiveNodes.create();
        }
        catch( ClusterException e )
        {
            Trace.out( e );
            throw e;
        }

        MessageBundle r_m = MessageBundle.getMessageBundle( "Prkp" );

        RemoteCommand[] rcmds = null;

        try
        {
            // nodes must not be null; a null here throws NullPointerException rather than the
            // checked exceptions declared.
            rcmds = new RemoteCommand[nodes.length];
            for(int i=0; i<nodes.length;i++)
            {
	            ReloadListenerOperation rl =
	                new ReloadListenerOperation( nodes[i], oraclehome );
	          
	            String [] env = new String[1];
	            // Each remote reload runs with ORACLE_HOME set to the given home.
	            env[0] = new String("ORACLE_HOME="+oraclehome);
	           
	            rl.setEnvironment(env);

	            rcmds[i] = new RemoteCommand( listenerName, rl);
            }
        }
        catch( ClusterException e )
        {
            Trace.out("reloadListener: cannot create cmds for node " +
                                                          listenerName);
            Trace.out( e );
            String message =
                r_m.getMessage( "1043" , true , new String[]{listenerName});
            throw new ListenerException( message, e.getMessage() );
        }
        ClusterCmd clcmd = new ClusterCmd();
        // A submit failure is only logged. The loop below still asks each command for its result,
        // and that request throws if the command never ran.
        try
        {
           clcmd.submit(rcmds);
        }
        catch ( ClusterException ce )
        {
            Trace.out("Could not submit reload listener commands:" + ce.getMessage());
        }
        ReloadListenerResult result = null;
        StringBuffer aggregateResult = new StringBuffer();
        boolean bAllOk = true;

        for(int i=0; i<rcmds.length; i++)
        {
	        try
	        {
		        result = (ReloadListenerResult) rcmds[i].getOperationResult();
	        }
	        catch( ClusterException e )
	        {
	            Trace.out("reloadListener: cannot get result");
	            Trace.out( e );
	            String message =
	                r_m.getMessage( "1043" , true ,
	                                    new String[]{ listenerName });
	            throw new ListenerException( message, e.getMessage() );
	        }

	        // Failures are gathered as "node:output" lines so that one exception reports every
	        // listener that failed, not just the first.
	        if( result.getStatus() != 0 )
	        {
	            bAllOk = false;
	        	aggregateResult.append(nodes[i]+":"+result.getOutput()+ "\n");
	        }
        }

        if( !bAllOk )
        {
	        String message =
	                r_m.getMessage( "1043" , true ,
	                                    new String[]{ listenerName });
	            throw new ListenerException( message, aggregateResult.toString() );
        }

        return true;
    }

   /**
    *  Determine if pathName resides on a shared storage drive or fs
    *
    *  @param  pathName - Path to test for being shared storage
    *  @param  nodeList - Nodelist to test if directory is shared
    *
    *  @exception  SharedDeviceException
    *  @return  - true if on shared storage
    */
    public synchronized static boolean isShared(String pathName,
                                         String [] nodeList,
                                         String localNode)
                   throws SharedDeviceException
    {
      //cannot call the method if pathName itself is null.
        if( pathName == null )
        {
            Trace.out( "Cluster.isShared: pathName passed is null" );
            return false;
        }

        // cannot call method with null nodelist or nodelist length
        // less than two.
        if( nodeList == null || nodeList.length < 2 )
        {
            Trace.out( "Cluster.isShared: nodeList length < 2 " );
            return false;
        }


        try
        {
            return isSharedPath(pathName, nodeList, localNode);
        }
        catch( InvalidNodeListException e )
        {
            Trace.out(e);
            return false;
        }
    }

    /**
     * This method will check whether the port is available or not on the list of nodes passed.
     * @param nodes - list of nodes.
     * @param Port - port number
     * @return : true / false
     * @throws ClusterException - might throw ClusterException if some error happens
     * @throws ClusterOperationException - this exception is thrown when port is not available on some of the nodes based on the link below for error NativeResult.
     *@see ClusterOperationException
     */
    public static boolean isPortAvailable(String[] nodes, int port) throws ClusterException, ClusterOperationException {

		MessageBundle r_m = MessageBundle.getMessageBundle( "Prkc" );
	
		if( nodes == null || nodes.length == 0 )
	    {
	    	throw new ClusterException(r_m.getMessage( "1099" , true) );
	    }
		
		NativeResult[] nativeRes = null;
		nativeRes = new NativeResult[nodes.length];
		
		// connectFailed starts true and only a successful connect clears it; "&= false" and "&=
		// true" act like plain assignment to false and no change. So after the loop it is false if
		// any single node accepted a connection on the port.
		boolean connectFailed = true;
		String[] basic_msg = {""+port};
		String msg = r_m.getMessage( "1100" , true , basic_msg);
		
		for(int i=0; i<nodes.length;i++)
        {
			nativeRes[i]= new NativeResult();
			nativeRes[i].setNodeName(nodes[i]);
			InetAddress inetAddr = null;
			InetSocketAddress inetSocAddr = null;
			try {
				inetAddr = InetAddress.getByName(nodes[i]);
				inetSocAddr = new InetSocketAddress(inetAddr, port);
				Trace.out("inetSocAddr = "+inetSocAddr);
				Socket socket = new Socket();
		
			    // The connect has no timeout, so an unreachable host can block here for the
			    // platform's default connect timeout.
			    socket.connect(inetSocAddr);
			    connectFailed &= false;
			    try {
			    	socket.close();
			    }
			    catch(IOException ignore) {}
			    // A node that accepted the connection gets status false plus the "port in use"
			    // message; a node that refused it gets status true.
			    nativeRes[i].setStatus(false);
			    nativeRes[i].setOSString(msg);
			} catch (UnknownHostException e) {
				Trace.out(e);
				throw new ClusterException(e.getMessage());
			} catch(IOException e) {
				Trace.out(e.getMessage());
				connectFailed &= true;
				nativeRes[i].setStatus(true);
			} 
		
			
        }
		
		// One node with the port already in use is enough to fail the whole check; the thrown
		// exception carries the per-node results, where status false marks a node that accepted
		// the connection.
		if (!connectFailed) {
    		throw new ClusterOperationException("1101", basic_msg, nativeRes);
    	}
		
		return true;
	}

    /**
     * List all the interfaces known for this cluster. This lists all the
     * interfaces of type 1. Ifs are broadly classified as
     * <UL>
     * 	<LI>1 - Any
     * 	<LI>2 - Global
     * 	<LI>4 - Public
     * 	<LI>8 - Private
     * </UL>
     *
     * @return the list of all network interfaces
     * @exception ClusterException
     */
    public synchronized static NetworkInterface [] listInterfaces()
        throws ClusterException
    {
        Trace.out("Listing all the interfaces found in OCR");
        // any interface type, any IP type
        return listInterfaces(1, 0);
    }

    /**
     * Lists all the public interfaces known for this cluster.
     *
     * @return the list of public interfaces
     * @exception ClusterException
     */
    public synchronized static NetworkInterface [] listPublicInterfaces()
        throws ClusterException
    {
        Trace.out("Listing public interfaces from OCR");
        // public interfaces, any IP type
        return listInterfaces(4, 0);
    }

    /**
     * Lists all the private interfaces known for this cluster.
     *
     * @return the list of private interfaces
     * @exception ClusterException
     */
    public synchronized static NetworkInterface [] listPrivateInterfaces()
        throws ClusterException
    {
        Trace.out("Listing private interfaces from OCR");
        // private interfaces, any IP type
        return listInterfaces(8, 0);
    }

    /**
     * Lists the interfaces that match the given interface type.<br>
     *
     * @param ifType the type of the interface:
     * (1 = any, 2 = global, 4 = public, 8 = private)
     * @param ipType the type of IP address :
     * (0 = any)
     *
     * @return the list of interfaces that match the specified type
     * @exception ClusterException
     */
    public synchronized static NetworkInterface [] listInterfaces(
           int ifType, int ipType) throws ClusterException
    {
        MessageBundle msg = MessageBundle.getMessageBundle( "Prkc" );

        if (!NetworkInterface.assertInterfaceType(ifType))
        {
            Trace.out("Invalid interface type passed as an argument");

            String [] args = { ifType + "" };
            String message = msg.getMessage( "1128" , true , args );
            throw new ClusterException(message);
        }

        if (!NetworkInterface.assertIPType(ipType))
        {
            Trace.out("Invalid ip type passed as an argument");

            String [] args = { ipType + "" };
            String message = msg.getMessage( "1129" , true , args );
            throw new ClusterException(message);
        }

        Trace.out("Listing all the interfaces of type:"+ifType+" & IP type: "+ipType);
        NetworkInterface[] nis = null;

        try
        {
            // The cast assumes the tree built for the current version is the HA variant; otherwise
            // it throws ClassCastException.
            OCRTreeHA ocrTree =(OCRTreeHA) OCRTree.init( new Version(), 7);
            nis = ocrTree.listInterfaces();
        }
        catch (OCRException e)
        {
            Trace.out("Error listing private interfaces from OCR");

            throw new ClusterException(e.getMessage());
        }

        // A list with no matches, or an empty one, is returned as null rather than an empty array.
        return extractInterfaces(nis,ifType,ipType);  
    }

    private static NetworkInterface[] extractInterfaces(
             NetworkInterface[] nis, int ifType, int ipType) 
    {
        Trace.out("ifType = "+ifType);
        Trace.out("ipType = "+ipType);
        NetworkInterface[] netIFs = null;

        if( nis != null && nis.length != 0 )
        {
            Trace.out("No. of interfaces found in OCR = "+nis.length);
            ArrayList vect = new ArrayList( nis.length );

            for( int  i=0; i<nis.length; i++ )
            {
                // 1 matches any interface type, 0 matches any IP type
                if( (    ifType == 1 || 
                         nis[i].getType() == ifType                    )  &&

                     (   ipType == 0        || 
                         nis[i].getIPType() == ipType              ))
                {
                    vect.add(nis[i]);
                }
            }

            if (vect.size() > 0)
            {
                netIFs = (NetworkInterface[])vect.toArray(
                            new NetworkInterface[vect.size()]);
                Trace.out("netIFs.length = "+netIFs.length);
            }
        }

        return netIFs; 
    }

}
