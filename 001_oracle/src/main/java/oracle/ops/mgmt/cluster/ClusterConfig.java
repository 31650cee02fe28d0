package oracle.ops.mgmt.cluster;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.PrepareCommand;
import oracle.ops.mgmt.command.StatusLogger;
import oracle.ops.mgmt.command.Transactional;
import oracle.ops.mgmt.command.daemon.StartOPSMDaemonCommand;
import oracle.ops.mgmt.command.file.ChangeFilePermissionsCommand;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.command.file.DirCreateCommand;
import oracle.ops.mgmt.command.file.DirRemoveCommand;
import oracle.ops.mgmt.command.file.LinkCommand;
import oracle.ops.mgmt.command.file.MoveCommand;
import oracle.ops.mgmt.command.file.RemoveCommand;
import oracle.ops.mgmt.command.listener.StartListenerCommand;
import oracle.ops.mgmt.command.service.CheckServiceCommand;
import oracle.ops.mgmt.command.service.CreateServiceCommand;
import oracle.ops.mgmt.command.service.DeleteServiceCommand;
import oracle.ops.mgmt.command.service.StartServiceCommand;
import oracle.ops.mgmt.command.service.StopServiceCommand;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.synchronize.Semaphore;
import oracle.ops.mgmt.synchronize.SyncBuffer;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 *ClusterConfig is an Implementation class.
 *<p>
 *Clients can use this class to configure the cluster of Nodes. A cluster is a
 *set of computers or a Server. Using this class clients can submit requests to the
 *cluster. This implementation is thread safe and can be invoked by different
 *client threads.
 *<p>
 *Cluster Requests for file transfers and service creation are currently supported.
 *Requests are queued as commands and executed by a pool of worker threads.
 *<p>
 *Clients should keep in mind that an individual failure can cause all the requests submitted by
 *them to fail.
 *<p> @see ClusterException
 */

class ClusterConfig implements Transactional, ClusterService, Constants
{

  // Singleton Pattern object
  private static ClusterConfig s_instance = null;
  private static int       s_refCount = 0;


  private static final int DEFAULT_SIZE = 4;
  private static Object    s_blockLock  = new Object();
  private static Hashtable s_clientThreadTable;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  /**
   * <p>Number of threads to execute commands
   */
  private static int m_threadCount = 0;


  /**
   * <p>ThreadGroup for the worker threads
   */

  private ThreadGroup m_clusterThreadGroup;

  /**
   * <p>Buffer to hold commands
   */

  private SyncBuffer m_commandBuffer;

  private String m_localNode;

  private GetActiveNodes m_activeNodes = null;

  /* Deconfiguration flag, lets isClusterInstalled report true without a running cluster */
  private static boolean s_deconfigFlag = false;

  /**
   * Process-wide static flag, shared by all clients. It affects isClusterInstalled() for every
   * later call.
   */
  public static boolean getDeconfigNonClusterMode() {
    return s_deconfigFlag;
  }

  public static void setDeconfigNonClusterMode(boolean d){
    s_deconfigFlag = d;
  }

  // installer setup-wizard system property; when TRUE the cluster is treated as not installed
  private final static String INSTALL_PROPERTY = "oracle.installer.setupWizard";

  /**
   *@param count number of worker Threads to execute commands
   */
  private ClusterConfig(int count) throws ClusterException{

    // A hashtable to maintain client specific Resources the ClientResource

    s_clientThreadTable = new Hashtable();

    // m_threadCount is still 0 here; createWorkers updates it.
    Trace.out("ClusterConfig:Number of workers = " +m_threadCount);

    m_commandBuffer = new SyncBuffer(count);

    m_clusterThreadGroup = new ThreadGroup("Cluster Thread Group");
    createWorkers(count);

    // Try to create new GetActiveNodes class. If this fails with a ClusterException (e.g. when
    // running on STANDALONE) then catch the exception and continue
    try {
      if (isClusterInstalled())
        createGetActiveNodes();
    } catch (ClusterException e) {
      m_activeNodes = null;
    }

    // Determine Local Node Name. If the new GetActiveNodes class was created
    // successfully then use it otherwise fall back to using the Internet class.
    if (m_activeNodes != null)
        m_localNode = m_activeNodes.getNodeName();
    else {
      try {
        InetAddress localAddress;
        localAddress = InetAddress.getLocalHost();
        m_localNode = localAddress.getHostName();
        int i = m_localNode.indexOf(".");
        if (i > 0)
          m_localNode = m_localNode.substring(0,i);
      }
      catch (UnknownHostException e) {
        // A null m_localNode makes equalsIgnoreCase never match, so no node name is rewritten to
        // "localnode".
        m_localNode = null;
      }
    }

  }


/*
 * Creates and starts 'count' additional daemon worker threads
 * that execute the queued commands.
 */

  private void createWorkers(int count)
  {
    Thread[] workers = new Thread[count];
    int i=0;
    for( i = 0; i < count; i++) {
      int threadcount = m_threadCount + i;
      workers[i] = new Thread( m_clusterThreadGroup, new ExecuteCommand(threadcount), "Worker "+threadcount);
      workers[i].setDaemon( true );
    }

    for( i = 0; i < count; i++)
      workers[i].start();
    m_threadCount += count;
    // The two trace messages tell a first start apart from a later pool growth.
    if (m_threadCount == count )
      Trace.out("Started worker threads count=" + m_threadCount);
    else
      Trace.out("Started additional worker threads count=" +count);
  }



  /**
   * Falls back to the worker count when no node list is known.
   */
  private int getNumberOfThreads() {
    return getNodeNumber();
  }


/**
  *Returns the number of nodes configured for this cluster
  */
  protected int getNodeNumber(){
   if ( m_activeNodes != null )
      return m_activeNodes.getNodeNumber();
   else
      return m_threadCount;
  }


  /**
   *Class method used for determining if install mode is on or off.
   *Returns True if OPS cluster is installed and the INSTALL_PROPERTY
   *is false; otherwise returns false
   *@return <tt>boolean</tt> indicating whether system state
   */
  static final boolean isClusterInstalled() {
    boolean hasJarPresent = true;
    try {
      // Only loadability is tested here. Both a missing class and a failed class definition count
      // as absent.
      Class.forName("oracle.ops.mgmt.has.ClusterUtil");
    }
    catch (ClassNotFoundException e) {
      hasJarPresent = false;
    }
    catch (NoClassDefFoundError e) {
      hasJarPresent = false;
    }
    Trace.out("hasJarPresent="+hasJarPresent);

    // return false if the cluster classes are not present (not in cluster)
    if (!hasJarPresent)
      return false;

   String s = System.getProperty(INSTALL_PROPERTY);
   boolean retval;
   if ("TRUE".equalsIgnoreCase(s)) {
     retval = false;
   }
   else if (s_deconfigFlag) {
     Trace.out("Deconfig flag = " + s_deconfigFlag);
     // hasJarPresent is always true at this point, so deconfig mode reports installed.
     retval = hasJarPresent;
   } else {
     retval = Cluster.isCluster();
   }
   return retval;
  }


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *       Get a reference to ClusterConfig class. Returns Instance of ClusterConfig.
   *        Clients can get an instance of ClusterConfig. This method is the Factory
   *        method for used to get the singleton object
   *        of ClusterConfig class. When the client's request reference
   *        to this class by calling this method the number of worker
   *        threads executing commands will be based on the cluster size. If no cluster is found (STANDALONE) the
   * number of worker threads will default to DEFAULT_SIZE, which is 4.
   *</p>
   */

  protected synchronized static ClusterConfig init() throws ClusterException {
    // The pool is sized to the number of cluster nodes, but never below DEFAULT_SIZE. Examples: 2
    // nodes give 4 workers, 8 nodes give 8 workers. Any ClusterException while counting nodes
    // falls back to 4.
    int size = 0;
    boolean cluster = isClusterInstalled();
    try {
      if (cluster) {
        GetActiveNodes nodes = GetActiveNodes.create();
        size = nodes.getNodeNumber();
      }
      else
        size = DEFAULT_SIZE;
      if ( size < DEFAULT_SIZE )
         size = DEFAULT_SIZE;
    } catch ( ClusterException ce ) {
      size = DEFAULT_SIZE;
    }

    return init(size);

  }


 /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   * Get a reference to ClusterConfig class. Returns Instance of ClusterConfig.
   * If fewer than <tt>size</tt> worker threads exist, additional ones are started.
   *
   * @param size indicates number of concurrent commands
   */
  protected synchronized static ClusterConfig init( int size
                                              ) throws ClusterException
  {
    //First time called the class creates a new instance
    if (s_instance == null) {
      s_instance =new ClusterConfig(size);
    }


    // a new client requests for a reference
    synchronized(ClusterConfig.class) {
      Trace.out("Returning same instance to client"+
        Thread.currentThread().getName());

      // check to see if a resource exists
      // for the requesting thread. If not create one
      // so that client can block to wait for the
      // commands submitted in the requesting thread
      if (s_clientThreadTable.get(Thread.currentThread()) == null ) {
        s_clientThreadTable.put(Thread.currentThread(),
           new ClientResource(s_instance.getNodeNumber()));
      }
      // if the requested size is more than the number
      // of worker threads the ThreadPool increases accordingly
      if(m_threadCount  < size ) {
        int count = size - m_threadCount;
        s_instance.createWorkers(count);
      }
      // s_refCount is increased for each init() call and decreased in destroy().
      s_refCount++;
    }
    return s_instance;
  }


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *      This method should be called by Client to notify some resource realated cleanup.
   *      It cleans up the calling client thread's resource.
   */
  protected  void destroy() {
    // destroy() expects the calling thread to have been registered by init(). The entry stays in
    // the table after cleanUp().
    synchronized(ClusterConfig.class) {
      Thread thread = Thread.currentThread();

      Trace.out("destroying resources for client thread "+thread);
      ClientResource clientResource = (ClientResource)s_clientThreadTable.get(thread);
      clientResource.cleanUp();

      s_refCount--;
    }
  }


  /**
     * submit method is the entry point for the command design pattern used by this technology.
     * The client can use this method to send commands to the worker threads and optionally
     * block until all of them have completed.
     */

 protected synchronized boolean  submit(Command[] commandVector, boolean block)
                                         throws ClusterException {

    // The eCount value also decides how many completions block() waits for.
    int eCount = 0;
    ClientResource clientResource = null;
    Trace.out("Entering submit, cmdCount="+
                              commandVector.length);

    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      //If the client has more commands submitted
      //than fit in its buffer we release the existing
      //entry and create a new one.
      if (clientResource.getCommandBufferLength() < commandVector.length) {

        //Only create a new buffer if all the commands in 
        //the current buffer have finished excuteing.
        if (clientResource.getBuffer().getFillCount() == 0) {
              Trace.out("Reinitializing ClientResource for client "+ Thread.currentThread().getName());
              clientResource.cleanUp();
              s_clientThreadTable.put(Thread.currentThread(), 
		  		new ClientResource(commandVector.length,false));
              clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
        } else {
            throw new ClusterException("Can not accept a commandVector of length " + commandVector.length   +  " Maximum allowed length is " + ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getCommandBufferLength());
        }
      }
    }

    // eCount counts only the commands put before any interruption, and the same count is later
    // used for block().
    for(int i = 0;i<commandVector.length;i++) {
       eCount++;
       try {
         m_commandBuffer.put(commandVector[i]);
       } catch (InterruptedException ie) {
          // Commands already queued before the interruption still run, and their results stay in
          // the client's buffer.
          throw new ClusterException(s_msgBundle.getMessage("1001", true)); 
       }

     }

    Trace.out("submitted commands="+eCount);
    if (block) {
      try {
        block(eCount);
      } catch (InterruptedException ie){
         throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
      }
    }
    Trace.out("Out of block");
    CommandBuffer cBuf = null;
    try {
      cBuf = clientResource.getBuffer();
    } catch (Exception e) {
       Trace.out("Exception while getting client Command Buffer");
    }
     boolean status = false;

     // With no client buffer, status stays false, and the exception below calls getAllCommands on
     // the null buffer.
     if (cBuf == null)
        Trace.out("Client Command Buffer is NULL");

     if (cBuf != null)
       status = cBuf.checkCommandStatus();

     Trace.out("status="+status);
     // The client's buffer is cleared whether or not the batch failed, so the next call starts
     // empty. The failure exception carries the commands taken before the clear.
     try {
       if(!status){
         throw  new ClusterException(s_msgBundle.getMessage("1002", true),cBuf.getAllCommands());
       }
     } finally {
       clientResource.clearCommandBuffer();
     }
    return status;
  }



  /**
   * Waits for commandNum completions from the calling thread, one semaphore acquire each. Example:
   * submitting 3 copy commands and calling block(3) returns only after three workers have
   * released. The count must match the commands actually queued: a higher count waits forever, and
   * a lower one returns while commands are still running.
   */
  private static void block(int commandNum) throws InterruptedException {
    Trace.out("block called by thread "+
       Thread.currentThread().getName()+ " commandNum "+commandNum);
   	// All blocking clients share one lock. While one client thread waits here, a second client
   	// thread calling block() waits for the lock even if its own commands have finished.
   	synchronized( s_blockLock ) {
                Semaphore sem = null;
      	sem = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getSemaphore();
      	// Without a semaphore the method returns at once, without waiting.
      	if(  sem == null ) {
        	Trace.out("Problem acquiring Blocking Semaphore in main thread");
        	return;
      	}

      	for( int i = 0; i < commandNum; i++ ) {
        	sem.acquire();
        	Trace.out("block acquired semnum="+i);
      	}
    }
  }


  /**
   * Waits until the specified number of commands submitted by the calling client
   * have completed and then releases the client's resources.
   */

  protected synchronized  void waitToCleanUp(int commandNum) throws InterruptedException {
    // Same wait as block(), but the semaphore is read under s_blockLock and the acquires happen
    // outside it, so other clients can block meanwhile. Afterwards the caller's resources are
    // released through destroy().
    Semaphore sem = null;
    synchronized( s_blockLock ) {
      sem = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getSemaphore();
    }
    for( int i = 0; i < commandNum; i++ ) {
        sem.acquire();
      }
    destroy();
  }


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Queues a Copy File command with the given transactional mode for the worker
   *threads. Node names equal to the local node are replaced by "localnode".
   *The call does not wait for the command to complete.
   */
  private synchronized boolean copyFileBetweenNodes(String sourceNode,String sourceFile,
                                                String destNode, String destFile, int mode, boolean ovwrt) {

    String sn=sourceNode;
    String dn=destNode;
    int i=0;

    Trace.out("Checking: Copying files between nodes: "+
	sourceNode+":"+
        sourceFile+" "+
           destNode+":"+
           destFile);

    if ( sourceNode.equalsIgnoreCase(m_localNode) )
       sn = "localnode";
    if ( destNode.equalsIgnoreCase(m_localNode) )
       dn = "localnode";

    Trace.out("Checking 2: Copying files between nodes: "+
	sn +":"+
        sourceFile+" "+
           dn+":"+
           destFile);

    // mode is handed to CommandFactory, which wraps the CopyCommand. Callers in this class pass 0
    // for a direct copy and 1 for the prepare phase.
    Command cm = (new CommandFactory()).CreateCommand( new CopyCommand(sn,sourceFile,dn,
                                                      destFile, ovwrt),mode);
    // Only queues the command. Waiting and status checks are left to the caller, which must count
    // this command in its block() total.
    try {
      m_commandBuffer.put(cm);
      } catch (InterruptedException ie ) {
        return false;
      }
      return true;
   }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Copy a file from one node to another node.
   *@param sourceNode The node from which file needs to be copied
   *@param sourceFile The path of the source file
   *@param destNode The node to which file needs to be copied
   *@param destFile The destination path of the file
   *@param block indicates whether this call waits for the copy to finish
   *@return boolean
   */
  protected synchronized boolean copyFileBetweenNodes(String sourceNode, String sourceFile,
                                                      String destNode, String destFile, boolean block)
      throws ClusterException {
    return copyFileBetweenNodes(sourceNode, sourceFile, destNode, destFile, block, false);
  }

  protected synchronized boolean copyFileBetweenNodes(String sourceNode, String sourceFile,
                                                      String destNode, String destFile,
                                                      boolean block, boolean ovRide)
      throws ClusterException {

    int commandCount=0;
    String sn=sourceNode;
    String dn=destNode;

    // Unlike the private overload, this method queues the bare CopyCommand without CommandFactory.
    if ( sourceNode.equalsIgnoreCase(m_localNode) )
       sn = "localnode";
    if ( destNode.equalsIgnoreCase(m_localNode) )
       dn = "localnode";

    Trace.out("Copying files between nodes: "+
        sn+":"+
        sourceFile+" "+
           dn+":"+
           destFile);

    CopyCommand command = new CopyCommand(sn, sourceFile, dn, destFile, ovRide);
    try {
      m_commandBuffer.put(command);
      commandCount++;
    } catch (InterruptedException ie) {
    }

    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    // Success clears the client buffer. On failure the buffer is left as is and its commands go
    // into the exception.
    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    // If cBuf is null, this throw fails on cBuf.getAllCommands().
    throw  new ClusterException(s_msgBundle.getMessage("1004", true), cBuf.getAllCommands());
  }


    // User API methods follow

    /**
     *<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
     *</br>Copy a file to the given nodes with same destination and
     *source file path.
     *Calling this method is same as calling method
     *copyFileToNodes(path,nodes,path,block);
     *@param sourceFile The source file which needs to be copied
     *@param block to suggest whether call blocks or not until all the nodes
     *have copied the file
     *@returns boolean
     *@see #copyFileToNodes
     *@see #copyFileCluster
     */
  protected synchronized boolean copyFileToNodes(String sourceFile,
                               String[] nodes, boolean block) throws ClusterException {

    return copyFileToNodes ( sourceFile, nodes, sourceFile, block, false);
  }

/**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Copy a file to the given nodes with same destination and
   *source file path.
   *Calling this method is same as calling method
   *copyFileToNodes(path,nodes,path,block,ovRide);
   *@param sourceFile The source file which needs to be copied
   *@param block to suggest whether call blocks or not until all the nodes
   *have copied the file
   * @param ovRide should destFile be overwritten if it already exists?
   *@returns boolean
   *@see #copyFileToNodes
   *@see #copyFileCluster
   */
  protected synchronized boolean copyFileToNodes(String sourceFile,
                                               String[] nodes, boolean block, boolean ovRide) throws ClusterException {
    return copyFileToNodes ( sourceFile, nodes, sourceFile, block, ovRide);
  }


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Copy a file to the given nodes.
   *@param sourceFile The source file which needs to be copied
   *@param nodes  The names of the destination nodes
   *@param destFile The destination file on all the destination nodes
   *@param block indicates whether this call wait for all the nodes to finish copying
   *@returns boolean
   *@see #copyFileToNodes
   *@see #copyFileCluster
   */


  protected synchronized boolean copyFileToNodes(String sourceFile,
                                    String[] nodes,
                                    String destFile,
                                    boolean block)
        throws ClusterException
  {
    return copyFileToNodesNonSynchronized(sourceFile, nodes, destFile, block, false);
  }

  protected synchronized boolean copyFileToNodes(String sourceFile,
                                    String[] nodes,
                                    String destFile,
                                    boolean block, boolean ovRide)
        throws ClusterException
  {
    return copyFileToNodesNonSynchronized(sourceFile, nodes, destFile, block, ovRide);
  }

  protected boolean copyFileToNodesNonSynchronized( String sourceFile,
                                                    String[] nodes,
                                                    String destFile,
                                                    boolean block)
        throws ClusterException
  {
    return copyFileToNodesNonSynchronized(sourceFile, nodes, destFile, block, false);
  }

  protected boolean copyFileToNodesNonSynchronized( String sourceFile,
                                                    String[] nodes,
                                                    String destFile,
                                                    boolean block, boolean ovRide)
        throws ClusterException {
    int commandCount=0;

    // The source is always "localnode"; the file goes from this machine to each target.
    Trace.out("Number of nodes :"+nodes.length);

    for (int i=0; i < nodes.length; i++) {

       Trace.out(i+"th CopyFileToNodes "+ "localnode"+":"+
                      sourceFile+" to "+
                      nodes[i]+":"+destFile);

       // With no node list, every target gets a copy, including this machine.
       if (m_activeNodes == null) {
          commandCount ++;
          boolean retVal = copyFileBetweenNodes( "localnode",sourceFile,nodes[i], destFile, 0, ovRide);
       } else if (
       ((m_activeNodes.getNodeName().compareTo(nodes[i]) != 0 ) ||
          (sourceFile.compareTo(destFile) != 0))) {
            commandCount ++;
            boolean retVal = copyFileBetweenNodes("localnode",sourceFile,nodes[i], destFile, 0, ovRide);
         }
      }

    // The block count equals the copies actually queued, so skipped self-copies are not waited
    // for.
    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
      }


    ClientResource cr = null;
    CommandBuffer cBuf = null;


    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {

      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    else {
      Trace.out("clusterConfig.copyFileToNodes: throwing ClusterException with mesg `"+
                         s_msgBundle.getMessage("1004", true) + "'");
      throw  new ClusterException(s_msgBundle.getMessage("1004", true), cBuf.getAllCommands());
    }
  }

   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Copy a file from the local node to some other node.
    *@param sourceFile The currently location of the source file
    *@param node The destination node
    *@param destFile The destination location where to file should be copied
    *@param block indicates whether this call wait for the node to finish copying
    *@returns boolean
    */
  protected synchronized boolean copyFileToNode(String sourceFile, String node,
		  String destFile, boolean block) throws ClusterException {
      return copyFileToNode(sourceFile, node, destFile, block, false);
  }

  protected synchronized boolean copyFileToNode(String sourceFile, String node,
                                              String destFile, boolean block, boolean ovRide) throws ClusterException {
    return copyFileToNodes(sourceFile, new String[]{node}, destFile, block, ovRide);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Prepare phase of copying a file to several nodes of the cluster.
   *This call blocks until all the copy commands have completed.
   *@param sourceFile The currently location of the source file
   *@param nodes The node names where the destination file should be copied
   *@param destFile The destination location where to file should be copied
   *@returns boolean
   */
  protected synchronized boolean copyFileToNodesPrepare(String sourceFile,
                                                        String[] nodes,
                                                        String destFile) {
    return copyFileToNodesPrepare(sourceFile, nodes, destFile, false);
  }

  protected synchronized boolean copyFileToNodesPrepare(String sourceFile,
                                                        String[] nodes,
                                                        String destFile, boolean ovRide
                                                       ) {
    Trace.out("Inside copyFileToNodesPrepare source ="+sourceFile+
        " dest= "+destFile);

    // Same skip rule as copyFileToNodesNonSynchronized, but nodes other than the self-copy case
    // get mode 1 (prepare). With no node list, mode 0 is used instead.
    int commandCount=0;
    for (int i=0; i < nodes.length; i++) {

       if (m_activeNodes == null) {
          commandCount ++;
          copyFileBetweenNodes("localnode",sourceFile,
		nodes[i], destFile, 0, ovRide);
        } else if (
          ((m_activeNodes.getNodeName().compareTo(nodes[i]) != 0 ) ||
            (sourceFile.compareTo(destFile) != 0))) {
            commandCount ++;
            copyFileBetweenNodes("localnode",sourceFile,
			nodes[i], destFile, 1, ovRide);
          }
      }

    // Always blocks, and leaves the client buffer uncleared. The results stay there for
    // doSecondPhase to turn into commit or rollback commands.
    try {
      block(commandCount);
    } catch (InterruptedException ie) {
      return false;
    }
    Trace.out("Waking up after blockCopyFileToNodesPrepare "+
                                Thread.currentThread().getName());
    ClientResource clientResource = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
        clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
        cBuf = clientResource.getBuffer();
    }

    // Returns false both when the buffer is missing and when any command failed; it does not
    // throw.
    if (cBuf != null) {
      if (cBuf.checkCommandStatus())
         return true;
    }
    return false;
  }


  /**
   * Queues one prepare-mode remove per node and waits for all of them. Results stay in the client
   * buffer for the second phase.
   */
  protected synchronized boolean removeFileFromNodesPrepare(String[] nodes, String destFile) {
    for (int i=0; i < nodes.length; i++) {
          boolean retVal = removeFileFromNode(nodes[i], destFile, 1 );
    }

    try {
      // Waits for nodes.length completions, which is the number of puts attempted.
      block(nodes.length);
    } catch (InterruptedException ie) {
      return false;
    }
    Trace.out("Waking up after block remove FileFromNodes"+
                                Thread.currentThread().getName());
    ClientResource clientResource = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
        clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
        cBuf = clientResource.getBuffer();
    }

    if (cBuf != null) {
      if (cBuf.checkCommandStatus())
         return true;
    }
    return false;
  }

  /*
   *<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Copy a file to all the nodes with the same path of destination on all nodes
   *@param filePath The file path of the file which needs to be copied
   *@param block indicates whether the method call needs to block for the
   *action to complete or not
   *@return boolean
   */

  protected synchronized boolean copyFileCluster(String filePath, boolean block)
      throws ClusterException {
    return copyFileCluster(filePath, block, false);
  }

  protected synchronized boolean copyFileCluster(String filePath, boolean block, boolean ovRide)
      throws ClusterException {

    Trace.out("Inside copyFileCluster");
    // The boolean result of the inner call is discarded: failures surface only as
    // ClusterException, otherwise true.
    copyFileCluster(filePath, filePath, block, ovRide);
    return true;
  }


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *
    *</br>Copy a file to all nodes of the cluster to the location in destFilePath.
    *<blockquote><b>Note:</b>This method will fail on STANDALONE clusters.</blockquote>
    *@param sourceFilePath Path of the source file
    *@param destFilePath Path to copy the file to
    *@param block indicates whether the method call needs to block for the action to
    *complete or not
    */
  protected synchronized boolean copyFileCluster(String sourceFilePath,
                                                 String destFilePath,
                                                 boolean block)
      throws ClusterException {

     return copyFileCluster(sourceFilePath, destFilePath, block, false);
  }

   /**
    * The node list is refreshed on every call. A failed lookup throws from createGetActiveNodes,
    * or gives message 1000 if the result is null.
    */
   protected synchronized boolean copyFileCluster(String sourceFilePath,
                                                 String destFilePath,
                                                 boolean block, boolean ovRide)
      throws ClusterException {
    // Call the new GetActiveNodes class to determine the list of nodes that
    // are configured for this cluster
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
       throw new ClusterException(s_msgBundle.getMessage("1000", true));

    String[] nodeList = m_activeNodes.getInternalNodeList();
    for (int i = 0; i < nodeList.length; i++ )
        Trace.out("Node Name: " + nodeList[i]);

    return copyFileToNodes(sourceFilePath, nodeList, destFilePath, block, ovRide);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *Copy a file from a particular node to the local node.
   *
   *<p>Calling copyFileFromNode("node1","/opt/remote_file.txt","/opt/my_local.txt")
   *
   *would copy the file /opt/remote_file.txt of node1 to /opt/my_local.txt on the local node.
   *
   *@param node - The name of the node from which the file is copied
   *@param sourceFilePath - The path of the remote file which needs to be copied locally
   *@param destFilePath The path of the local file
   *@param block indicating whether call should block until copy is complete
   *@return boolean
   */
  protected synchronized boolean copyFileFromNode(String node, String sourceFilePath,
                                                  String destFilePath, boolean block)
                                                  throws ClusterException
  {
    return copyFileFromNode(node, sourceFilePath, destFilePath, block, false);
  }

  protected synchronized boolean copyFileFromNode(String node, String sourceFilePath,
                                                  String destFilePath, boolean block, boolean ovRide)
                                                  throws ClusterException {

    // The copy is skipped only when node is literally "localnode" and both paths are equal. A real
    // local host name is not treated as local by this check.
    int commandCount = 0;
    if (( node.compareTo("localnode") != 0 )||(sourceFilePath.compareTo(destFilePath) != 0)) {
      boolean retVal=copyFileBetweenNodes(node,sourceFilePath,"localnode",destFilePath, 0, ovRide);
      commandCount++;
    }

    if (block)
       try {
         // Waits only for the copy actually queued above, so a skipped copy is not waited for.
         block(commandCount);
       } catch (InterruptedException ie ) {
          throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
       }

   ClientResource cr = null;
   CommandBuffer cBuf = null;
   synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
   }
   if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    // Unlike the sibling methods, a null buffer gives a plain exception here instead of calling
    // getAllCommands on null.
    if (cBuf != null)
       throw  new ClusterException(s_msgBundle.getMessage("1004", true), cBuf.getAllCommands() );
    else
       throw  new ClusterException(s_msgBundle.getMessage("1004", true) );

  }


   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *Instruct a particular set of nodes to start an OPSM Daemon.
   *@param nodes - The names of the nodes which need to start OPSM
   *@param trace - indicates whether OPSM Daemon tracing should be turned on or off:
   *               "on":Tracing enabled
   *               "off":Tracing disabled
   *@return boolean
   */
  protected synchronized boolean startOPSMDaemonOnNodes (String[] nodes, String trace, boolean block )
                                                                throws ClusterException {

    // Each node gets its own command built through CommandFactory in mode 0. The whole array goes
    // through submit, so its length must fit the client buffer or the buffer must be empty for a
    // resize.
    StartOPSMDaemonCommand[] command= new StartOPSMDaemonCommand[nodes.length];

    for (int i=0; i < nodes.length; i++) {
       command[i] = (StartOPSMDaemonCommand) (new CommandFactory()).CreateCommand(
           new StartOPSMDaemonCommand(nodes[i], trace), 0);
    }
    return submit (command, block);
  }

     /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *Instruct the cluster to start an OPSM Daemon on all nodes.
   *@param trace - indicates whether OPSM Daemon tracing should be turned on or off:
   *               "on":Tracing enabled
   *               "off":Tracing disabled
   *@return boolean
   */
  protected synchronized boolean startOPSMDaemonCluster (String trace, boolean block )
                                                                throws ClusterException {


    createGetActiveNodes();
    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    String[] nodeList = m_activeNodes.getInternalNodeList();
    return startOPSMDaemonOnNodes (nodeList , trace, block );
  }


   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *Instruct a particular set of nodes to start a listener with the specified
   *listener name, home directory and owner.
   *@param nodes - The names of the nodes which needs to start the listener
   *@param lName - Listener names for each node. The position of the listener name should correspond to the node numbered in nodes
   *@param homeDir - The home directory to be used to start the listener
   *@param owner - The owner of the process
   *@param block indicating whether call should block until all listeners have started
   *@return boolean
   */
  protected synchronized boolean startListener( String[] nodes,
                                                String[] lName ,
                                                String homeDir,
                                                String owner, boolean block )
                                                            throws ClusterException {

    // lName must have at least nodes.length entries; entry i is used for node i.
    StartListenerCommand[] command= new StartListenerCommand[nodes.length];

    for (int i=0; i < nodes.length; i++) {
       command[i] = (StartListenerCommand) (new CommandFactory()).CreateCommand(
           new StartListenerCommand(nodes[i], lName[i], homeDir, owner), 0);
    }
    return submit (command, block);
  }

  protected synchronized boolean startListener( String[] nodes,
                                                String lName ,
                                                String homeDir,
                                                String owner, boolean block )
                                                            throws ClusterException {

    // The same listener name is repeated for each node.
    String[] listenerName = new String[nodes.length];
    for (int i=0; i < listenerName.length; i++)
        listenerName[i] = lName;

    return startListener(nodes, listenerName, homeDir, owner, block);
  }

  protected synchronized boolean startListener( String node,
                                                String lName,
                                                String homeDir,
                                                String owner, boolean block)
                                                        throws ClusterException {

    return startListener(new String[]{node}, lName, homeDir, owner, block);
  }

   /**
    * Local node names are rewritten to "localnode" as in the copy methods. The same command, args
    * and env are sent to each node.
    */
   protected boolean runCmd( String command,
                             String[] args,
                             String[] env,
                             String[] internalNodes,
                             boolean block )
                                                         throws ClusterException {

    String node;
    CommandFactory f = new CommandFactory();
    RunCtlCommand[] commands = new RunCtlCommand[internalNodes.length];
    for (int i=0; i < internalNodes.length; i++) {
        node = internalNodes[i];

        if (internalNodes[i].equalsIgnoreCase(m_localNode) )
            node = "localnode";

       commands[i] = (RunCtlCommand)f.CreateCommand( new
          RunCtlCommand(command, args, env, node), 0);
    }

    return submit(commands, block);
  }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
     *
     *</br>Remove a file from all nodes of the cluster.
     *
     *@param path Path of the file to be removed
     *@param block indicates whether the method call needs to block for the action to
     *complete or not
     *
     */
  protected synchronized boolean removeFileCluster(String path, boolean block)
      throws ClusterException {

    // Call the new GetActiveNodes class to determine the list of nodes that
    // are configured for this cluster
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

     // The true result is returned even though removeFileFromNodes throws on failure, so a normal
     // return means success.
     String[] nodeList = m_activeNodes.getInternalNodeList();
     removeFileFromNodes (nodeList, path, block);

    return true;
  }


   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Remove a file from several nodes of the cluster.
    *@param nodes The node names where the file should be removed
    *@param path Path of the file to be removed
    *@param block indicates whether this call wait for all the nodes to finish removing
    *@returns boolean
    */

  protected synchronized boolean removeFileFromNodes( String[] nodes, String path, boolean block) throws ClusterException
  {
     return removeFileFromNodesNonSynchronized( nodes, path, block);
  }

  protected boolean removeFileFromNodesNonSynchronized( String[] nodes, String path, boolean block) throws ClusterException
  {
    // Each remove is queued in mode 0. The put results are not counted, so block() below always
    // waits for nodes.length completions.
    for (int i=0; i < nodes.length; i++) {
       boolean retVal = removeFileFromNode( nodes[i], path, 0);
    }
    if (block)
      try {
        block(nodes.length);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
      }


    ClientResource cr = null;
    CommandBuffer cBuf = null;

    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {

          if (cr != null)
            cr.clearCommandBuffer();
       return true;
    }
    throw  new ClusterException(s_msgBundle.getMessage("1005", true), cBuf.getAllCommands());
  }

     /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *      Queues a Remove File command with the given transactional mode.
   @param node - The node from which file needs to be removed
   @param file - The path of the file to be removed
    @param mode - Auto or Prepare or Commit
   @return boolean

    */
  private synchronized boolean removeFileFromNode(String node, String file, int mode) {


  Trace.out("Removing file  from nodes: "+
                         node+" "+
                         file);


  // Mode-aware form used by the batch and prepare paths. The public single-node overload queues
  // the bare RemoveCommand instead.
  Command command = (new CommandFactory()).CreateCommand( new RemoveCommand(node,
                                                      file), mode);
  try {
    m_commandBuffer.put(command);
  } catch (InterruptedException ie ) {
    return false;
  }
  return true;

  }


   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *      Removes a file from a node.
   @param node - The node from which file needs to be removed
   @param file - The path of the file to be removed
    @param block - indicates whether the call should block
   @return boolean

    */
  protected synchronized boolean removeFileFromNode( String node, String file, boolean block)
  throws ClusterException {

  int commandCount = 0;
  Trace.out("Removing file  from nodes: "+
                         node+" "+
                         file);


  // Bare command, not wrapped by CommandFactory.
  RemoveCommand command = new RemoveCommand(node,file);
  try {
    m_commandBuffer.put(command);
    commandCount++;
  } catch (InterruptedException ie ) {
    throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
  }

  if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
      }

   ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
          if (cr != null)
            cr.clearCommandBuffer();
          return true;

    }
    throw  new ClusterException(s_msgBundle.getMessage("1005", true), cBuf.getAllCommands());
  }




  protected synchronized boolean moveFilesOnNode( String node,
                                                      String sourceFile,
                                                      String destFile,
                                                      boolean block)
        throws ClusterException {

    int commandCount=0;

    Trace.out("Moving files on node: " + node + " " + sourceFile + " " + destFile);
    // Bare command, not wrapped by CommandFactory.
    MoveCommand command = new MoveCommand (node, sourceFile, destFile);
    try
    {
        m_commandBuffer.put(command);
        commandCount++;
    } catch (InterruptedException ie)
    {
        throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
    }

    if (block)
        try
        {
            block (commandCount);
        } catch (InterruptedException ie) {
            throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
        }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized (ClusterConfig.class)
    {
        cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
        cBuf = cr.getBuffer();
    }   // synchronized

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) )
    {
          if (cr != null)
            cr.clearCommandBuffer();
       return true;
    }

    // The command failed; report it together with all commands of the buffer.

    throw  new ClusterException(s_msgBundle.getMessage("1006", true), cBuf.getAllCommands());

  }   // moveFilesOnNode



  protected synchronized boolean linkFilesOnNode( String node,
                                                      String sourceFile,
                                                      String destFile,
                                                      boolean block)
      throws ClusterException {

    int commandCount=0;

    Trace.out("Linking files on node: " + node + " " + sourceFile + " " + destFile);
    // Bare command, not wrapped by CommandFactory.
    LinkCommand command = new LinkCommand (node, sourceFile, destFile);

    try
    {
        m_commandBuffer.put(command);
        commandCount++;
    } catch (InterruptedException ie)
    {
        throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
    }

    if (block)
        try
        {
            block (commandCount);
        } catch (InterruptedException ie) {
            throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
        }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized (ClusterConfig.class)
    {
        cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
        cBuf = cr.getBuffer();
    }   // synchronized
    
    if ( (cBuf != null) && (cBuf.checkCommandStatus()) )
    {
        if (cr != null)
            cr.clearCommandBuffer();
        return true;
    } 
    
    // The command failed; report it together with all commands of the buffer.
    
    throw  new ClusterException(s_msgBundle.getMessage("1015", true), cBuf.getAllCommands());
    
  }   // linkFilesOnNode

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Get all the files and directories recursively in the directory provided and
   *copy it on all the nodes.
   *
   *@param nodes The names of the destination nodes
   *@param dir The dir path
   *@param block indicates whether this call wait for all the nodes to finish
   *@returns boolean
   * @see #copyDirContentsToNodes
   */
  protected synchronized boolean copyDirContentsToNodes(String[] nodes, String dir, boolean block)
      throws ClusterException {
    return copyDirContentsToNodes(nodes, dir, block, false);
  }

  /**
   * Recursive walk of the local tree. Each directory is created on the targets before its contents
   * are copied, so the destination parent exists when the files arrive. Example: dir/a/f.txt
   * causes a create of dir/a, then a copy of dir/a/f.txt to the same path.
   */
  protected synchronized boolean copyDirContentsToNodes(String[] nodes, String dir, boolean block, boolean ovRide)
      throws ClusterException {

      File file = new File(dir);
      // A path that is not a directory, or cannot be read, gives null and message 1061 with the
      // path.
      String[] dirFiles = file.list();
      // list() returns null if we're given a file rather than a directory.
      if (dirFiles==null) {
          String[] args = {dir};
          throw new ClusterException(s_msgBundle.getMessage("1061", true, args));
      }

      for (int idx = 0; idx < dirFiles.length; idx++) {
          // Entries are made absolute with the platform separator. The destination path on the
          // nodes is the same as the local path.
          dirFiles[idx] = dir+File.separatorChar+dirFiles[idx] ;

          file = new File(dirFiles[idx]);

          if(file.isDirectory()) {
              // With block=false the directory is made here, before its files are queued, as the
              // workers could otherwise copy them before it exists on the node.
              if (block)
                  createDirInNodes(nodes, dirFiles[idx], block);
              else
                  for (int n = 0; n < nodes.length; n++)
                      new DirCreateCommand(nodes[n], dirFiles[idx], false).execute();
              copyDirContentsToNodes( nodes, dirFiles[idx], block, ovRide );
          }
          else {
              copyFileToNodes(dirFiles[idx], nodes, block, ovRide);
          }
      }
      return true;
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Create a dir in all nodes.
    *
    *@param path Path of the dir to be created
    *@param block indicates whether the method call needs to block for the action
     * to complete or not
    *@return boolean
    */
  protected synchronized boolean createDirCluster(String path, boolean block)
      throws ClusterException {

    // Call the new GetActiveNodes class to determine the list of nodes that
    // are configured for this cluster
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    String[] nodeList = m_activeNodes.getInternalNodeList();
    for (int i = 0; i < nodeList.length; i++ )
        Trace.out("Node Name: " + nodeList[i]);

    createDirInNodes(nodeList, path, block);

    return true;
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Create a dir in the given nodes.
    *
    *@param path Path of the dir to be created
 *@param block indicates whether the method call needs to block for the action
     * to complete or not
 *@returns boolean
  */
  protected synchronized boolean createDirInNodes( String[] nodes, String path, boolean block)
        throws ClusterException
  {
      // withMode and permissions choose the DirCreateCommand form. Non-null permissions take
      // precedence over withMode.
      boolean withMode = false;
      return createDirOnNodes(nodes, path, block, withMode, null);
  }

  /*
   *<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Create a dir in the given nodes with the mode flag set.
    *
    *@param path Path of the dir to be created
    *@param block indicates whether the method call needs to block for the action to complete or not
    *@returns boolean
  */

  protected synchronized boolean createDirWithModeOnNodes( String[] nodes, String path, boolean block)
        throws ClusterException
  {
      boolean withMode = true;
      return createDirOnNodes(nodes, path, block, withMode, null);
  }

  protected synchronized boolean createDirWithPermissionsOnNodes( String[] nodes, String path, boolean block, String permissions )
        throws ClusterException {
      boolean withMode = true;
      return createDirOnNodes(nodes, path, block, withMode, permissions);
  }

  protected boolean createDirOnNodes( String[] nodes,
                                      String path,
                                      boolean block,
                                      boolean withMode,
                                      String permissions )
        throws ClusterException
  {
     for (int i=0; i < nodes.length; i++)
     {
       // One create per node, queued without waiting. block() then waits for nodes.length
       // completions.
       boolean retVal = createDirInNode( withMode, nodes[i], path, permissions );
     }
     if (block)
     {
         try
         {
             block(nodes.length);
         }
         catch (InterruptedException ie)
         {
             throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
         }
     }

    ClientResource cr = null;
    CommandBuffer cBuf = null;

    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {

          if (cr != null)
            cr.clearCommandBuffer();
       return true;
    }
    throw  new ClusterException(s_msgBundle.getMessage("1007", true), cBuf.getAllCommands());
  }

   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Creating a dir for the node on the cluster.
   *
   *@param node The node name where directory should be created
   *@param dir The full directory path name
   *@param block indicates whether the method call needs to block for the action to
   *complete or not
   *@return boolean
  */
  protected synchronized boolean createDirInNode(String node, String dir, boolean block)
        throws ClusterException
  {
    Trace.out("Creating dir in nodes: "+
                             node+" "+
                             dir);
    DirCreateCommand cd = null;
    int commandCount=0;
    // Single-node create always uses the plain form, without mode or permissions.
    cd = new DirCreateCommand(node,dir, false);
    try {
      m_commandBuffer.put(cd);
      commandCount++;
    } catch (InterruptedException ie ) {
          throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
    }
    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
      }

   ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {

          if (cr != null)
            cr.clearCommandBuffer();
          return true;

    }

   throw  new ClusterException(s_msgBundle.getMessage("1007", true), cBuf.getAllCommands());
  }

  private synchronized boolean createDirInNode(boolean withMode, String node, String dir, 
							String permissions)
  {
    Trace.out("Creating dir in nodes: "+ node+", "+dir+", "+withMode+", "+permissions);
    DirCreateCommand cd = null;
    if (permissions != null) {
        cd = new DirCreateCommand(node,dir, false, permissions);
    } else {
        cd = new DirCreateCommand(node,dir, false, withMode);
    }

    try {
      m_commandBuffer.put(cd);
    } catch (InterruptedException ie ) {
          return false;
    }

  return true;

  }

  /**
	*<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
	* This method changes the permissions of the given file on the given nodes
	*@param nodes Nodes on which the permissions need to be changed
	*@param fName Name of the file which permission is changed
	*@param block True if the call should wait for all nodes to finish
	*@param mode The permissions to set
	*@exception ClusterException if the change fails on any node
	*/
	protected void changeModeOnNodes(String[] nodes, String fName,
								boolean block, String mode) throws ClusterException
	{
		// All node names are joined with a space into one message argument, so the 1190 error
		// lists every target node.
		String[] AllNodes = {Utils.getString(nodes, " ")};
		for(int i = 0; i<nodes.length; i++)
		{
			changeModeInNode(nodes[i], fName, mode);
		}

		if(block)
		{
			try {
				// Counts nodes.length completions; changeModeInNode's put result is ignored.
				block(nodes.length);
			} catch (InterruptedException ie) {
				throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
			}
		}

		ClientResource cr = null;
		CommandBuffer cBuf = null;
		synchronized(ClusterConfig.class) {
		cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
		cBuf = cr.getBuffer();
	}

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {

          if (cr != null)
            cr.clearCommandBuffer();
          return;

    }

	throw new ClusterException(s_msgBundle.getMessage("1190", true, AllNodes), cBuf.getAllCommands() );
	}

  /*
   *<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * Queues a command that changes the permissions of a file on the given node.
    *
    *@param nName - node name
    *@param fName - file name
    *@param mode - permissions to set
    *@return boolean
    */
  private synchronized boolean changeModeInNode(String nName,
							String fName, String mode)
	{
        Trace.out("Change mode in node: "+
				   nName+", "+
				   fName+", "+mode);
		ChangeFilePermissionsCommand cPC = null;
		cPC = new ChangeFilePermissionsCommand(nName, fName, mode);

		try {
		  m_commandBuffer.put(cPC);
		} catch (InterruptedException ie ) {
			  return false;
		}
		return true;
		}

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Remove a dir from all nodes.
   *
   *@param path Path of the dir to be removed
   *@param recursive Specifies whether subdirectories and files are to be removed.
   *@param force Specifies whether removal is forced
   *@param block indicates whether the method call needs to block for the action to complete or not
   *@return boolean
   */
  protected synchronized boolean removeDirCluster(String path, boolean recursive,
                                                  boolean force, boolean block)
                                                  throws ClusterException {

    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    String[] nodeList = m_activeNodes.getInternalNodeList();
    for (int i = 0; i < nodeList.length; i++ )
        Trace.out("Node Name: " + nodeList[i]);

    return removeDirFromNodes(nodeList, path, recursive, force, block);
  }


   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Remove a dir from all specified nodes.
   *
   *@param nodes The node names where dir should be removed
   *@param path Path of the dir to be removed
   *@param recursive Specifies whether subdirectories and files are to be removed.
   *@param block indicates whether the method call needs to block for the action to
   *complete or not
   *@return boolean
   */
  protected synchronized boolean removeDirFromNodes(String[] nodes, String path,
                                                    boolean recursive, boolean force, boolean block) throws
      ClusterException {
    return removeDirFromNodesNonSynchronized( nodes, path, recursive, force, block);
  }

  protected boolean removeDirFromNodesNonSynchronized(String[] nodes, String path,
                                                    boolean recursive, boolean force, boolean block) throws
      ClusterException {

    // commandCount is tracked, but block() waits for nodes.length. The two agree because an
    // interrupt throws before the wait.
    int commandCount = 0;
    for (int i = 0; i < nodes.length; i++) {
        DirRemoveCommand dRemove = new DirRemoveCommand(nodes[i], path, recursive, force);
        try {
            m_commandBuffer.put(dRemove);
            commandCount++;
        } catch (InterruptedException ie) {
            throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
        }
    }

    if (block) {
        try {
            block(nodes.length);
        } catch (InterruptedException ie) {
            throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
        }
    }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized (ClusterConfig.class) {
        cr = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
        cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
        if (cr != null) {
            cr.clearCommandBuffer();
        }
        return true;
    }

   throw  new ClusterException(s_msgBundle.getMessage("1008", true), cBuf.getAllCommands());

  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Remove a dir from a node.
   *
   *@param node The nodes name where dir should be removed
   *@param path Path of the dir to be removed
   *@param recursive Specifies whether subdirectories and files are to be removed.
   *@param block indicates whether the method call needs to block for the action to
   *complete or not
   *@return boolean
   */
  protected synchronized boolean removeDirFromNode( String node, String path,
                                                    boolean recursive, boolean force, boolean block)
        throws ClusterException
  {
      int commandCount=0;
      Trace.out("Removing dir in nodes: "+ node+" "+path);

        DirRemoveCommand dRemove = new DirRemoveCommand(node, path, recursive, force);
        try {
            m_commandBuffer.put(dRemove);
            commandCount++;
        } catch (InterruptedException ie ) {
                throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
        }
      if (block)
          try {
              block(commandCount);
          } catch (InterruptedException ie ) {
               throw new ClusterException(s_msgBundle.getMessage("1003", true)); 
          }

      ClientResource cr = null;
      CommandBuffer cBuf = null;
      synchronized (ClusterConfig.class) {
          cr = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
          cBuf = cr.getBuffer();
      }

      if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
          if (cr != null)
              cr.clearCommandBuffer();
          return true;
      }
      throw  new ClusterException(s_msgBundle.getMessage("1008", true), cBuf.getAllCommands());
  }

 /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *This method returns last modified time stamp for a file on a node
    *@param node Node on which the file is located
    *@param fileName Path of the file
    *@returns long Returns time
    *@throws ClusterException If the time can not be determined
  */

 protected synchronized long getModificationTime(String node, String fileName)
   throws ClusterException
 {

    // The time is found by copying the remote file into a local temp file and reading the temp
    // file's last-modified time. The value is therefore the time of the local copy as the copy
    // step sets it, in milliseconds since the epoch, and 0 if the copy left no file.
    long modTime = 0;
    File mFile = null;
    String destFile = null;
    Object[] msgArgs = { fileName, node };

    Trace.out("Getting Modification Time for file:"+fileName+" on node: " + node);

    try {
       mFile = File.createTempFile("GGG",".gmt");
       destFile = mFile.getAbsolutePath();
    } catch ( Exception e  ) {
       throw new ClusterException(s_msgBundle.getMessage("1029", true, msgArgs) + System.getProperty("line.separator") + e.getMessage()  );
    }

    try {
       // A blocking copy, so the temp file is complete before its time is read.
       copyFileFromNode(node, fileName, destFile, true);
       modTime = mFile.lastModified();
    } catch ( Exception e) {
      throw new  ClusterException( s_msgBundle.getMessage("1029", true, msgArgs )
           + System.getProperty("line.separator") + e.getMessage() );
    } finally {
      // The temp file is removed on both success and failure.
      mFile.delete();
    }

    return modTime;
 }

  /**
   * Strips one trailing status suffix from a command message. Example: "copy x:failed" becomes
   * "copy x", and "copy x:successful" becomes "copy x". Other strings are returned unchanged.
   */
  private String trimSuccFail(String msg ) {
       int index;
       String retString = msg;
       if (retString.endsWith(":failed"))  {
            index = retString.lastIndexOf(":failed");
            retString = retString.substring(0, index);
       } else
           if (retString.endsWith(":successful")) {
               index = retString.lastIndexOf(":successful");
               retString = retString.substring(0, index);
       }
        return retString;
  }

  /**
   * Builds a prefix followed by one line per message with its status suffix removed. A null array
   * yields just the prefix.
   */
  private  String compositeMsg(String msgPrefix, String[] brokenMsgs  ) {
      StringBuffer sb =  new StringBuffer();
      sb.append(msgPrefix);
      for (int i = 0; (brokenMsgs != null) && (i < brokenMsgs .length); i++) {
            sb.append(System.getProperty("line.separator") + trimSuccFail(brokenMsgs[i]) );
      }
      return sb.toString();
  }

  // ===============================================
  // ClusterService implementation
  // ===============================================
   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Starts the <tt>serviceName</tt> on all the nodes. Waits
   *until the start commands have completed.
    *@param serviceName The service name to be started
   *@return boolean Returns true if the operation is successful on all the binaries else returns false
   *@see #startServiceCluster(String,boolean)
  */
 public boolean startServiceCluster(String serviceName) throws ClusterException  {
    return startServiceCluster(serviceName, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   * Starts the <tt>serviceName</tt> on the given nodes. Waits
   *until the start commands have completed.
   *@param serviceName The Service name to be started
    *@return boolean Returns true if the operation is successful on all the binaries else returns false
   *@see #startServiceOnNodes
  */
  public boolean startServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException {
    return startServiceOnNodes(serviceName, nodeNames, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *<br>Checks for the service to be running
    *on all the nodes of the cluster.
    *@param serviceName Service name to check
  *@return boolean Returns true if the service has the desired status on all the nodes of the cluster
    */
   public boolean checkServiceCluster(String serviceName) throws ClusterException {
      return checkServiceCluster(serviceName, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method checks for the service to be running on the nodes given.
    *@param serviceName Name of the Service to check
    *@param nodeNames Nodes on which a check is to be done for the service
  *@return boolean Returns true if the service has the desired status on all the nodes given
    */
   public boolean checkServiceOnNodes( String serviceName, String[] nodeNames) throws ClusterException {
      return checkServiceOnNodes(serviceName, nodeNames, true);
  }
  
  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method queries the current state of the service on the cluster.
    *@param serviceName Name of the Service to querying for current state.
  *@return int Returns the current state of the service if it is the same on all the nodes of the cluster. Otherwise, this method returns 10.
    */
   public int getServiceStateCluster( String serviceName ) throws ClusterException {
      return getServiceStateCluster(serviceName, true);
  }

   /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method queries the current state of the service on the nodes given.
    *@param serviceName Name of the Service to querying for current state.
    *@param nodeNames Nodes on which a check is to be done for the service
  *@return int Returns the current state of the service if it is the same on all the nodes provided. Otherwise, this method returns 10.
    */
   public int getServiceStateOnNodes( String serviceName, String[] nodeNames ) throws ClusterException {
      return getServiceStateOnNodes(serviceName, nodeNames, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *<br>Checks for the service is to be in the running state on all the nodes of the cluster.
    *@param serviceName Service name to check for running
  *@return boolean Returns true if the service is running on all the nodes of the cluster
    */
    public boolean checkServiceRunningCluster(String serviceName) throws ClusterException {
       return checkServiceRunningCluster(serviceName, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method checks for the service is to be in the running state on the nodes given.
    *@param serviceName Name of the Service to checked for running
    * @return boolean Returns true if the service is running on all the nodes provided
    **/
    public boolean checkServiceRunningOnNodes(String serviceName, String[] nodeNames) throws ClusterException {
      return checkServiceRunningOnNodes(serviceName, nodeNames, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *<br>Checks for the service is to be in the stopped state on all the nodes.
    *@param serviceName Service name to check for stopped
  *@return boolean Returns true if the service is stopped on all the nodes of the cluster
    */
    public boolean checkServiceStoppedCluster(String serviceName) throws ClusterException {
       return checkServiceStoppedCluster(serviceName, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method checks for the service is to be in the stopped state on the nodes given.
    *@param serviceName Name of the Service to checked for stopped
    * @return boolean Returns true if the service is stopped on all the nodes provided
    **/
    public boolean checkServiceStoppedOnNodes(String serviceName, String[] nodeNames) throws ClusterException {
      return checkServiceStoppedOnNodes(serviceName, nodeNames, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *<br>Checks for the service is to be defined (exists) on all the nodes.
    *@param serviceName Service name
  *@return boolean Returns true if the service is defined on all the nodes of the cluster
    */
    public boolean checkServiceExistCluster(String serviceName) throws ClusterException {
       return checkServiceExistCluster(serviceName, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method checks for the service is to be defined (exists) on the nodes given.
    *@param serviceName Service name
    * @return boolean Returns true if the service is defined on all the nodes provided.
    */
    public boolean checkServiceExistOnNodes(String serviceName, String[] nodeNames) throws ClusterException {
      return checkServiceExistOnNodes(serviceName, nodeNames, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *<br>Checks for the service is NOT to be defined (exists) on all the nodes.
    *@param serviceName Service name
    *@return boolean Returns true if the service is NOT defined on all the nodes of the cluster
    */
    public boolean checkServiceNotExistCluster(String serviceName) throws ClusterException {
       return checkServiceNotExistCluster(serviceName, true);
    }

    /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    * This method checks for the service is NOT to be defined (exists) on the nodes given.
    *@param serviceName Service name
    * @return boolean Returns true if the service is NOT defined on all the nodes provided.
    */
    public boolean checkServiceNotExistOnNodes(String serviceName, String[] nodeNames) throws ClusterException {
	  return checkServiceNotExistOnNodes(serviceName, nodeNames, true);
    }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Create <tt>serviceName</tt> on all the nodes of the cluster. If
   *the service already exists the operation fails
   *<p><b>Note:</b>The <tt>startServiceCluster</tt> must be called to start the service.
   *@param displayName Name of the service to be created
    *@param binary Commandline for the service,with arguments and "full" path
    *@param startType specifies the StartType for the service. Possible values are Auto_Start, Demand_Start
   *@see #createServiceCluster(String,String,int,String,String,String,boolean)
   *@return boolean Returns true if the operation is successful on all the binaries else returns false
   */
  public boolean createServiceCluster(String displayName, String binary, int startType) throws ClusterException {
    return createServiceCluster(displayName, binary, startType, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *</br>Create <tt>serviceName</tt> on all the given node names. If
   *the service already exists the operation fails
   *<p><b>Note:</b>The <tt>startServiceCluster</tt> must be called to start the service.
   *@param displayName Name of the service to be created
   *@param binary Commandline for the service,with arguments and "full" path
   *@param startType specifies the StartType for the service. Possible values are Auto_Start, Demand_Start
   *@param nodeNames Nodes on which a service should be created
   *@return boolean Returns true if the operation is successful on all nodes else returns false
   */

  public boolean createServiceOnNodes(String displayName, String binary, int startType, String[] nodeNames) throws ClusterException {
     return createServiceOnNodes(displayName, binary, nodeNames, startType, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
  *</br>This method creates the service on all nodes of the cluster.
  *@param displayName Name of the service to be created
  *@param binary Commandline for the service,with arguments and "full" path
  *@param startType specifies the StartType for the service. Possible values are Auto_Start, Demand_Start
  *@param account User Account under whose privileges the account run. The default is LocalSystem.
  *@param password Password for the User Account.
  *@param dependencies Depending services on which this service depends on for successful starting.
  *@return boolean Returns true if the operation is successful on all nodes else returns false
  *@see #createServiceCluster(String,String,int,String,String,String,boolean)
  */
  public boolean createServiceCluster(String displayName, String binary, int startType, String account,
                        String password, String dependencies) throws ClusterException {
    return createServiceCluster(displayName, binary, startType, account, password, dependencies, true);
  }


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
  *</br>This method creates the service on the given nodes.
  *@param displayName Name of the service to be created
  *@param binary Commandline for the service,with arguments and "full" path
  *@param startType specifies the StartType for the service. Possible values are Auto_Start, Demand_Start
  *@param account User Account under whose privileges the account run. The default is LocalSystem.
  *@param password Password for the User Account.
  *@param dependencies Depending services on which this service depends on for successful starting.
  *@param nodeNames Nodes on which a service should be created
  *@return boolean Returns true if the operation is successful on all nodes else returns false
  *@see #createServiceCluster(String,String,int,boolean)
  */
  public boolean createServiceOnNodes(String displayName, String binary, int startType, String account,
                        String password, String dependencies, String[] nodeNames) throws ClusterException {
    return createServiceOnNodes(displayName, binary, startType, account, password, dependencies, nodeNames, true);
  }

  public void Execute() {
  }

  public void execute() {
  }

  /**
   * Each call re-reads the active node list, so nodes added or removed since the last call are
   * honoured.
   */
  public boolean startServiceCluster(String serviceName, boolean block) throws ClusterException {
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    return startServiceOnNodes(serviceName, m_activeNodes.getInternalNodeList(), block);
  }

  public boolean startServiceOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    int commandCount=0;
    Trace.out("In startService on Nodes: Number of nodes :"+nodeNames.length);
    // The start commands are queued in mode 0 and the count is taken before the put, so block()
    // waits for every node even if a put was interrupted.
    for (int i=0; i < nodeNames.length; i++) {
      commandCount++;
      startServiceOnNode(serviceName, nodeNames[i], 0);
    }

    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    throw  new ClusterException(s_msgBundle.getMessage("1009", true), cBuf.getAllCommands());
  }

  private synchronized boolean startServiceOnNode(String serviceName, String node, int mode) {
    Trace.out("Starting service on node:"+node);
    Command command = (new CommandFactory()).CreateCommand(new StartServiceCommand(serviceName, node), mode);
    try {
      m_commandBuffer.put(command);
    } catch (InterruptedException ie) {
      return false;
    }
    return true;
  }

  /**
   * Submits one check per node for the requested state as one batch through submit, so the node
   * count must fit the client buffer as submit requires. Per-node results are then read back from
   * the command objects. Native failures are reported first, with one 1138 line per failing node
   * and the submit error appended. A submit failure alone is rethrown as is. Otherwise the result
   * is the AND of isValidState over all nodes.
   */
  private boolean checkServiceStatusOnNodes(String serviceName, String[] nodeNames, int state, boolean block)
      throws ClusterException {
    boolean submitFailed = false;
    ClusterException submitException = null;
    Trace.out("checkServiceStatusOnNodes: Number of nodes :"+nodeNames.length);
    CheckServiceCommand[] commands = new CheckServiceCommand[nodeNames.length];
    for (int i=0; i < nodeNames.length; i++) {
      commands[i] = (CheckServiceCommand) (new CommandFactory()).CreateCommand(
          new CheckServiceCommand(serviceName, nodeNames[i], state), 0);
    }
    // A submit failure is held back rather than thrown at once, so the per-node native errors can
    // be collected into the same message first.
    try {
      submit(commands, block);
    } catch (ClusterException ce) {
      submitFailed = true;
      submitException = ce;
      Trace.out(submitException.getMessage());
    }

    StringBuffer errMsg = new StringBuffer();
    boolean nativeStatus = true;
    boolean validState = true;
    boolean hasMsg = false;
    String[] msgArgs = new String[3];
    for (int i=0; i < nodeNames.length; i++) {
      NativeResult result = commands[i].getCommandResult();
      // &= keeps evaluating every node, so each failing node is reported and not only the first.
      validState &= commands[i].isValidState();
      nativeStatus &= result.getStatus();
      if (!result.getStatus()) {
        Trace.out("Exception occured while executing native code");
        if (hasMsg)
          errMsg.append("\n");
        msgArgs[0] = serviceName;
        msgArgs[1] = nodeNames[i];
        msgArgs[2] = result.getOSString();
        String msg = s_msgBundle.getMessage("1138", true, msgArgs);
        errMsg.append(msg);
        hasMsg = true;
        Trace.out(msg);
      }
    }
    if (submitException != null) {
      if (hasMsg)
        errMsg.append("\n");
      errMsg.append(submitException.getMessage());
    }
    if (!nativeStatus)
      throw new ClusterException(errMsg.toString());
    if (submitFailed)
      throw submitException;

    Trace.out(serviceName+" requested state of "+state+" = "+validState);
    return validState;
  }

  private boolean checkServiceStatusCluster(String serviceName, int state, boolean block) throws ClusterException {
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    return checkServiceStatusOnNodes(serviceName, m_activeNodes.getInternalNodeList(), state, block);
  }

  /**
   * The state codes passed here are given to CheckServiceCommand as they are. The cluster and node
   * variants of each check use the same code.
   */
  boolean checkServiceCluster(String serviceName, boolean block) throws ClusterException {
    return checkServiceStatusCluster(serviceName, 6, block);
  }

  boolean checkServiceOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    return checkServiceStatusOnNodes(serviceName, nodeNames, 6, block);
  }

  int getServiceStateCluster(String serviceName, boolean block) throws ClusterException {
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    return getServiceStateOnNodes(serviceName, m_activeNodes.getInternalNodeList(), block);
  }

  /**
   * Queries each node with code 11 and folds the answers. Any disagreement gives 10, and 10 is
   * kept once set. Example: nodes reporting 6, 6, 3 give 10; nodes reporting 6, 6, 6 give 6. An
   * empty node list gives 0. The error handling is the same as in checkServiceStatusOnNodes.
   */
  int getServiceStateOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    boolean submitFailed = false;
    ClusterException submitException = null;
    Trace.out("getServiceStateOnNodes: Number of nodes :"+nodeNames.length);
    CheckServiceCommand[] commands = new CheckServiceCommand[nodeNames.length];
    for (int i=0; i < nodeNames.length; i++) {
      commands[i] = (CheckServiceCommand) (new CommandFactory()).CreateCommand(
          new CheckServiceCommand(serviceName, nodeNames[i], 11), 0);
    }
    try {
      submit(commands, block);
    } catch (ClusterException ce) {
      submitFailed = true;
      submitException = ce;
      Trace.out(submitException.getMessage());
    }

    StringBuffer errMsg = new StringBuffer();
    boolean nativeStatus = true;
    boolean hasMsg = false;
    String[] msgArgs = new String[3];
    int currentState = 0;
    for (int i=0; i < nodeNames.length; i++) {
      NativeResult result = commands[i].getCommandResult();
      nativeStatus &= result.getStatus();
      // state 10 means the nodes report different states
      if (i == 0)
        currentState = commands[i].getCurrentState();
      else if (currentState != 10 && currentState != commands[i].getCurrentState())
        currentState = 10;
      if (!result.getStatus()) {
        Trace.out("Exception occured while executing native code");
        if (hasMsg)
          errMsg.append("\n");
        msgArgs[0] = serviceName;
        msgArgs[1] = nodeNames[i];
        msgArgs[2] = result.getOSString();
        String msg = s_msgBundle.getMessage("1138", true, msgArgs);
        errMsg.append(msg);
        hasMsg = true;
        Trace.out(msg);
      }
    }
    if (submitException != null) {
      if (hasMsg)
        errMsg.append("\n");
      errMsg.append(submitException.getMessage());
    }
    if (!nativeStatus)
      throw new ClusterException(errMsg.toString());
    if (submitFailed)
      throw submitException;

    Trace.out("The current state for the service, "+serviceName+" = "+currentState);
    return currentState;
  }

  boolean checkServiceRunningCluster(String serviceName, boolean block) throws ClusterException {
    return checkServiceStatusCluster(serviceName, 6, block);
  }

  boolean checkServiceRunningOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    return checkServiceStatusOnNodes(serviceName, nodeNames, 6, block);
  }

  boolean checkServiceStoppedCluster(String serviceName, boolean block) throws ClusterException {
    return checkServiceStatusCluster(serviceName, 3, block);
  }

  boolean checkServiceStoppedOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    return checkServiceStatusOnNodes(serviceName, nodeNames, 3, block);
  }

  boolean checkServiceExistCluster(String serviceName, boolean block) throws ClusterException {
    return checkServiceStatusCluster(serviceName, 1, block);
  }

  boolean checkServiceExistOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    return checkServiceStatusOnNodes(serviceName, nodeNames, 1, block);
  }

  boolean checkServiceNotExistCluster(String serviceName, boolean block) throws ClusterException {
    return checkServiceStatusCluster(serviceName, 2, block);
  }

  boolean checkServiceNotExistOnNodes(String serviceName, String[] nodeNames, boolean block) throws ClusterException {
    return checkServiceStatusOnNodes(serviceName, nodeNames, 2, block);
  }

  public boolean stopServiceCluster(String displayName, boolean block) throws ClusterException {
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    return stopServiceOnNodes(displayName, m_activeNodes.getInternalNodeList(), block);
  }

  /**
   * The force flag goes to every StopServiceCommand. The overloads without it pass false.
   */
  public boolean stopServiceOnNodes(String displayName, String[] nodeNames, boolean block, boolean force)
      throws ClusterException {
    int commandCount=0;
    Trace.out("Number of nodes :"+nodeNames.length);
    for (int i=0; i < nodeNames.length; i++) {
      commandCount++;
      stopServiceOnNode(displayName, nodeNames[i], 0, force);
    }

    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    throw  new ClusterException(s_msgBundle.getMessage("1010", true), cBuf.getAllCommands());
  }

  private synchronized boolean stopServiceOnNode(String displayName, String node, int mode, boolean force) {
    Trace.out("Stopping service on node "+node);
    Command command = (new CommandFactory()).CreateCommand(new StopServiceCommand(displayName, node, force), mode);
    try {
      m_commandBuffer.put(command);
    } catch (InterruptedException ie) {
      return false;
    }
    return true;
  }

  public boolean createServiceCluster(String displayName, String binary, int startType, boolean block)
      throws ClusterException {
    return createServiceCluster(displayName, binary, startType, null, null, null, block);
  }

  public boolean createServiceCluster(String displayName, String binary, int startType, String account,
                        String password, String dependencies, boolean block) throws ClusterException {
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    return createServiceOnNodes(displayName, binary, startType, account, password, dependencies,
                                m_activeNodes.getInternalNodeList(), block);
  }

  /**
   * The argument order (nodeNames before startType) differs from the public overload. Account,
   * password and dependencies are passed as null.
   */
  protected boolean createServiceOnNodes(String displayName, String binary, String[] nodeNames, int startType,
                                         boolean block) throws ClusterException {
    return createServiceOnNodes(displayName, binary, startType, null, null, null, nodeNames, block);
  }

  protected boolean createServiceOnNodes(String displayName, String binary, int startType, String account,
                        String password, String dependencies, String[] nodeNames, boolean block)
      throws ClusterException {
    int commandCount=0;
    Trace.out("In createServiceOnNodes: Number of nodes :"+nodeNames.length);
    for (int i=0; i < nodeNames.length; i++) {
      commandCount++;
      createServiceOnNode(displayName, binary, startType, account, password, dependencies, nodeNames[i], 0);
    }

    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    throw  new ClusterException(s_msgBundle.getMessage("1012", true), cBuf.getAllCommands());
  }

  /**
   * Unlike the other per-node helpers, an interrupted put throws instead of returning false, which
   * aborts the loop in createServiceOnNodes.
   */
  private synchronized boolean createServiceOnNode(String displayName, String binary, int startType,
                        String account, String password, String dependencies, String node, int mode)
      throws ClusterException {
    Trace.out("Creating service on node");
    Command command = (new CommandFactory()).CreateCommand(
        new CreateServiceCommand(displayName, binary, startType, account, password, dependencies, node), mode);
    try {
      m_commandBuffer.put(command);
    } catch (InterruptedException ie) {
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }
    return true;
  }

  public boolean deleteServiceCluster(String displayName, boolean block) throws ClusterException {
    createGetActiveNodes();

    // Exception if GetActiveNodes failed
    if (m_activeNodes == null)
    	throw new ClusterException(s_msgBundle.getMessage("1000", true));

    return deleteServiceOnNodes(displayName, m_activeNodes.getInternalNodeList(), block);
  }

  public boolean deleteServiceOnNodes(String displayName, String[] nodeNames, boolean block, boolean force)
      throws ClusterException {
    int commandCount=0;
    Trace.out("In deleteServiceOnNode: Number of nodes :"+nodeNames.length);
    for (int i=0; i < nodeNames.length; i++) {
      commandCount++;
      deleteServiceOnNode(displayName, nodeNames[i], 0, force);
    }

    if (block)
      try {
        block(commandCount);
      } catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }

    ClientResource cr = null;
    CommandBuffer cBuf = null;
    synchronized(ClusterConfig.class) {
      cr = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
      cBuf = cr.getBuffer();
    }

    if ( (cBuf != null) && (cBuf.checkCommandStatus()) ) {
      if (cr != null)
        cr.clearCommandBuffer();
      return true;
    }
    throw  new ClusterException(s_msgBundle.getMessage("1011", true), cBuf.getAllCommands());
  }

  private synchronized boolean deleteServiceOnNode(String displayName, String node, int mode, boolean force) {
    Trace.out("Deleting service on node "+node);
    Command command = (new CommandFactory()).CreateCommand(new DeleteServiceCommand(displayName, node, force), mode);
    // An interrupted put is ignored and true is still returned; the caller's block() count already
    // includes this node.
    try {
      m_commandBuffer.put(command);
    } catch (InterruptedException ie) {
    }
    return true;
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br> Deletes <tt>serviceName</tt> on all the nodes of the cluster. If
    *the service does not exists the operation fails
    *<p><b>Note:</b> This method will stop the service
    *@param displayName Name of the service to be deleted
    *@return boolean Returns true if the operation is successful on all nodes else returns false
    *@see #deleteServiceCluster(String,boolean)
    */
  public boolean deleteServiceCluster(String displayName) throws ClusterException {
    return deleteServiceCluster(displayName, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Deletes <tt>serviceName</tt> on the all the given node names. If
    *the service does not exists the operation fails
    *<p><b>Note:</b> This method will stop the service
    *@param displayName Name of the service to be deleted
    *@param nodeNames Nodes on which the service should be deleted
    *@return boolean Returns true if the operation is successful on all nodes else returns false
    *@see #deleteServiceOnNodes(String,String[],boolean)
    */
  public boolean deleteServiceOnNodes(String displayName, String[] nodeNames) throws ClusterException {
    return deleteServiceOnNodes(displayName, nodeNames, true);
  }

  public boolean deleteServiceOnNodes(String displayName, String[] nodeNames, boolean block) throws ClusterException {
    return deleteServiceOnNodes(displayName, nodeNames, block, false);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Stops <tt>serviceName</tt> on all the nodes of the cluster.
    *@param displayName Name of the service to be stopped
    *@return boolean Returns true if the operation is successful on all nodes else returns false
    *@see #stopServiceCluster(String,boolean)
  */
  public boolean stopServiceCluster(String displayName) throws ClusterException {
    return stopServiceCluster(displayName, true);
  }

  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
    *</br>Stops <tt>serviceName</tt> on all the given nodes.
    *@param displayName Name of the service to be stopped
    *@param nodeNames Nodes on which the service should be stopped
    *@return boolean Returns true if the operation is successful else returns false
    *@see #stopServiceOnNodes(String,String[],boolean)
  */
  public boolean stopServiceOnNodes(String displayName, String[] nodeNames) throws ClusterException {
    return stopServiceOnNodes(displayName, nodeNames, true);
  }

  public boolean stopServiceOnNodes(String displayName, String[] nodeNames, boolean block) throws ClusterException {
    return stopServiceOnNodes(displayName, nodeNames, block, false);
  }

  /**
   * This method does the actual work of running the second phase(doCommit, doRollback)
   * on the actual node. It gets hold of the appropriate command from the PrepareCommand
   * and creates a new instance of the Command object by passing the command as a
   * parameter to the command Factory. This method blocks upon return for the second
   * phase to complete.
   * Returns true, if second Phase was executed successfully for all transactional
   * command on each nodes., returns false otherwise
   */


  protected synchronized boolean doSecondPhase() {

    int mode  =0, commandCount = 0;
    Command[] commandVector = null;

    ClientResource clientResource = null;
    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
    }

    // The buffer must still hold the prepare results. The prepare methods leave it uncleared for
    // this reason.
    CommandBuffer commandBuffer = clientResource.getBuffer();

    // Determine if we should issue COMMIT/ROLLBACK second phase
    if (commandBuffer.checkCommandStatus())
      mode  = 2;
    else
      mode  = 3;

      try
      {
        commandVector = commandBuffer.getAllCommands();
      } catch (Exception e)
      {
        Trace.out("Problem in canCommit of doSecondPhase");
      }
      if (commandVector != null) {

          Trace.out("Successfully read in doSecondPhase "+
                        commandVector.length);

          // Cleared before re-queuing so that the buffer receives only the second-phase results.
          clientResource.clearCommandBuffer();

          Trace.out("In doSecondPhase, "+"ThreadName = "+
                             Thread.currentThread().getName()+" commandCount"+
                             commandVector.length);

          for(int i=0; i < commandVector.length; i++) {
              try {
                   if (commandVector[i] != null)  {
                      // Every entry must be a PrepareCommand; anything else fails the cast, and
                      // the exception leaves this method.
                      PrepareCommand pc = (PrepareCommand)commandVector[i];
                      commandCount++;
                      Command cmd = pc.getCommand();
                      // Create COMMIT or ROLLBACK command
                      Command commd = (new CommandFactory()).CreateCommand(cmd,mode);
                      m_commandBuffer.put(commd);
                   }
              } catch (InterruptedException ie) {
              }
          }

          // Wait for all second phase commands to complete
          Trace.out("Blocking in doSecondPhase commandCount= "+
                            commandCount+" threadname = "+Thread.currentThread().getName());
          try {
              // The count covers only the puts actually attempted on non-null entries. An
              // interrupt is ignored, and the status is read from whatever has arrived.
              block(commandCount );
          } catch (InterruptedException ie){
          } finally {
            // cleanUp() runs after the wait and before the status and logs are read. The following
            // getBuffer() call relies on the resource still returning a buffer after cleanup.
            clientResource.cleanUp();
          }

          boolean status = false;

          commandBuffer = clientResource.getBuffer();

          Trace.out("Waking up after block in doSecondPhase, "+
                           "threadname=  "+Thread.currentThread().getName());
          status = commandBuffer.checkCommandStatus();

          // Create a transactionSummary by grabbing the StatusLogger of each command this includes
          // the first phase log (prepare log) as well as the second phase status (commit or rollback)
          StringBuffer totalLog = new StringBuffer();
          // Reads the log of each original prepare command, which holds both phases according to
          // the summary description. A null entry in commandVector fails here.
          for(int i=0;i<commandVector.length;i++) {
            StatusLogger s = commandVector[i].getStatusLogger();
            totalLog.append(s.getLog() + "\n");
          }
          createTransactionSummary(totalLog.toString());
          // Cleared so that the next batch from this thread starts empty; the summary stays
          // readable through getTransactionSummary.
          clientResource.clearCommandBuffer();
          return status;
      }
    return false;
  }

 /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *   The transactionSummary is a sequential log made up of the first phase (prepare)
   *   log appended with the second (commit & rollback) log. This method sets this
   *   string to the appropriate instance.
   *
   *  @param transactionSummary Summary of a transaction at the end of second phase
   */

  protected synchronized static void createTransactionSummary(String transactionSummary) {

    ClientResource clientResource = null;
    synchronized(ClusterConfig.class) {
        clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
    }
   clientResource.setTransactionSummary( transactionSummary);
  }

 /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *The transactionSummary is a sequential log made up of the first phase (prepare)
   *log appended with the second (commit & rollback) log. This method returns this
   *string.
   *
   * @return String Transaction Summary
   */

  protected synchronized static String getTransactionSummary() {

    ClientResource clientResource = null;
    synchronized(ClusterConfig.class) {
       clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
    }
    return clientResource.getTransactionSummary();
  }

 /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *This method is used to add Java Asynchronous listener to the class. The listener
   *can be used by clients that need to be even notified of partial results from the
   *cluster server.
   *
   * @param listener  Remote listener
   */

  protected synchronized void addRemoteResponseListener(RemoteResponseListener listener)
  {
    Trace.out("Adding Rmi Event Listner");
    ClientResource clientResource = null;
    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
    }
    // The new listener is chained onto any existing one for this client thread. Workers call it
    // once per finished command, before releasing the semaphore.
    clientResource.setListener( RemoteResponseEventMulticaster.add(clientResource.getListener(), listener) );
  }

 /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *This method is used to remove a listener from the class.
   *
   * @param listener Remote listener
   */

  protected synchronized void  removeRemoteResponseListener(RemoteResponseListener listener)
  {
    ClientResource clientResource;
    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource)s_clientThreadTable.get(Thread.currentThread());
    }
    clientResource.setListener( RemoteResponseEventMulticaster.remove(clientResource.getListener(), listener) );
  }


  private void createGetActiveNodes()
    throws ClusterException
  {
    // Replaces the cached node list on every call. An exception leaves the previous value in
    // place.
    m_activeNodes = GetActiveNodes.create();
  }


  // Inner Class


  /**<p><FONT color="blue"><STRONG>Description:</STRONG></FONT>
   *<p><STRONG>Functionality:</STRONG>
   * Worker of the ClusterConfig thread pool. Every time the ClusterConfig
   * gets instantiated a number of worker Threads are created.
   * The worker waits until a command is put into the command buffer,
   * picks it up and executes it. The executed command is returned to the
   * client's buffer, the client's listener (if any) is notified and the
   * client's blocking semaphore is released.
   */

   private class ExecuteCommand implements Runnable {

    /**
     * The id is only used in the thread name given in createWorkers.
     */
    private int id;

    ExecuteCommand ( int id ) {
      this.id = id;
    }

    /**
     * Looks up the owner's ClientResource by the thread that submitted the command. A missing
     * entry exits the whole JVM with status 1. When the client's buffer is full, the command is
     * dropped silently, and its result is then absent from the later status check.
     */
    private synchronized void returnCommandToClient(Command command) {

      try {
        synchronized(ClusterConfig.class) {
          // The table is keyed by the submitting Thread object. A command from a thread that never
          // called init() has no entry here.
          ClientResource clientResource =  (ClientResource)ClusterConfig.s_clientThreadTable.get(command.getOwnerThread());

          if (clientResource == null) {
            Trace.out("FATAL Error..ClientResource NULL");
            System.exit(1);
          }

          CommandBuffer cBuf = clientResource.getBuffer();
          Trace.out("returnCommandToClient; fillCount="+
                              clientResource.getBuffer().getFillCount()+
                              " is full="+clientResource.isBufferFull());
          // A full buffer drops the command. The client sizes its buffer to its batch in submit so
          // that the whole batch fits.
          if(!clientResource.isBufferFull()) {
            cBuf.put(command);
          }
        }
      } catch (Exception e) {
        Trace.out("Could not put in commandBuffer");
      }
    }

    /**
     * Worker loop: take a command from the shared buffer, execute it, store its status, hand it
     * back to the owning client's buffer, notify the client's listener, then release the client's
     * semaphore once. Each command leads to at most one release, so a client blocking on N
     * commands needs N of them to pass through here.
     */
    public void run() {

      Command command = null;

       while ( true ){
          boolean cmdstatus=false;
          try {
              // get() waits until a command is available in the shared buffer, which init sized to
              // the pool size, so put() may wait when the buffer is full.
              command = m_commandBuffer.get();

            if ((command == null))  {
              Trace.out(16,"Command Object Null ");
              return;
            }

            cmdstatus = command.execute();

            // The status is stored on the command returned by getCommand() rather than on the
            // wrapper itself. checkCommandStatus on the client's buffer later reads the outcome
            // from there.
            command.getCommand().setStatus(cmdstatus);

            // The command is returned to the client before the semaphore is released in finally.
            // When block() wakes up, the client's buffer therefore already holds this command.
            returnCommandToClient(command);

          }catch ( InterruptedException is ) {
            // An interrupt during get() is logged and the loop continues. Because command still
            // holds the previous value, the finally block below handles that command again and
            // releases a second time.
            Trace.out(16, "Thread got interrupted" );

          } catch (Exception e) {
                Trace.out(16,"Exception "+e.getClass().getName()+
                                                            " caught while trying to execute in thread:\n"
                                                            +e.getMessage());
                StackTraceElement[] stack = e.getStackTrace();
                for (StackTraceElement t : stack) {
                  Trace.out(16, "Exception-STACK:\n---> "+ t.toString());
                }
          } finally {

            // A null command from the shared buffer ends this worker. The return sits in finally,
            // so it runs whichever path led here, and no semaphore is released for a null command.
            if (command == null)
              return;

            ClientResource clientResource = null;
            RemoteResponseListener listener = null;
            try {
                synchronized(ClusterConfig.class) {
                  clientResource = (ClientResource)ClusterConfig.s_clientThreadTable.get(command.getOwnerThread());
                  listener = null;
                }

            } catch (Exception e) {
                Trace.out("FATAL ERROR..No Client Resource for thread "+
                        command.getOwnerThread().getName());
                Trace.out(e);
                // Skipping to the next command leaves the owner's semaphore unreleased for this
                // one, so a client blocked on it keeps waiting.
                continue;
            }

            try {
              listener  = clientResource.getListener();
            } catch (Exception e) {
              Trace.out("Exception in Worker Thread, No listener exists..this is normal");
            }

            if (listener != null) {
              try {
                // The event carries this worker's ExecuteCommand as source, the id 2000 and the
                // finished command. A listener exception is caught so that the semaphore is still
                // released.
                listener.partialDataReceived(new RemoteResponseEvent (this, 2000, command));
              } catch (Exception e ) {
                Trace.out(16, "Could not get remote response listener");
              }
            }

            Trace.out("Owner Thread name of the blocking Semaphore "+ command.getOwnerThread().getName());

            Semaphore sem = null;
            if (clientResource == null)
              Trace.out("Error...clientResource is Null");

            try {
                sem =  clientResource.getSemaphore();
                Trace.out("Obtained Semaphore");
            } catch (Exception e) {
                Trace.out(16, "FATAL ERROR..Exception getting client's semaphore");
                Trace.out(e);

                // Same as above: if the semaphore cannot be read, this command releases nothing.
                continue;
            }
            if( sem == null ) {
                Trace.out(16,"Blocking semaphore null");
            } else {
                // Release to wake up the blocked client
                sem.release();
            }

            Trace.out("Released Semaphore by worker="+Thread.currentThread().getName());
          }
      } // while
    } //run
  } // class ExecuteCommand
} // class ClusterConfig
