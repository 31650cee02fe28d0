package oracle.cluster.server;

import java.util.List;
import java.util.Map;

import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * <code>ServerFactory</code> provides a means to create and modify server pools
 * defined for use by the Oracle Grid Infrastructure. Instances may be obtained via the
 * getInstance() method.
 *
 */
public class ServerFactory 
{
   /**
    * Created lazily by the synchronized getInstance(), so every caller shares one factory.
    */
   private static ServerFactory s_instance;
   /**
    * Despite its prefix this is an instance field. It is set when the singleton is built, and
    * nearly every public method delegates to it.
    */
   private ServerFactoryImpl s_serverFactoryImpl = ServerFactoryImpl.getInstance();
   
   /**
    * Server pool default maximum size.
    */
   public static final int SRVPOOL_DEFAULT_MAX_SIZE = -1;	  
   
   /**
    * Builtin Server Category
    */
   public enum BuiltinServerCategory
   {
	   /**
	    * The category text comes from ResourceLiterals, so lookups depend on those literal values
	    * rather than on the constant names.
	    */
	   HUB(ResourceLiterals.HUB_CATEGORY.toString()),
	   RIM(ResourceLiterals.RIM_CATEGORY.toString());
	   
	   private String m_sg;
	   
	   /**
	    * Matches on the category text, ignoring case. Unlike the Server enums, a miss raises the
	    * checked ServerCategoryException.
	    */
	   public static BuiltinServerCategory getEnumMember(String name) throws ServerCategoryException
	   {
			for (BuiltinServerCategory g : BuiltinServerCategory.values()) 
			{
			  if (g.m_sg.equalsIgnoreCase(name))
			  {
				 return g;
			  }
			}
			throw new ServerCategoryException(PrCsMsgID.INVALID_BUILTIN_CATEGORY, name); 
	   }
	   
	   private BuiltinServerCategory(String sg)
	   {
		   m_sg = sg;
	   }
	   
	   @Override
	   public String toString()
	   {
			 return m_sg;
	   }
   }

   /**
    * Builtin Server Pool
    */
   public enum BuiltinServerGroup
   {
	  /**
	   * "Generic" and "Free" are the pool names used for lookup; getEnumMember matches these
	   * ignoring case, not the constant names.
	   */
	  LEGACY_SERVER_GROUP("Generic"),
	  DEFAULT_SERVER_GROUP("Free");
	  
	  private String m_sg;
		
	  public static BuiltinServerGroup getEnumMember(String name) throws ServerGroupException
	  {
			for (BuiltinServerGroup g : BuiltinServerGroup.values()) 
			{
			  if (g.m_sg.equalsIgnoreCase(name))
			  {
				 return g;
			  }
			}
			throw new ServerGroupException(PrCsMsgID.INVALID_BUILTIN_SP, name); 
		}
	  
	  private BuiltinServerGroup(String sg)
	  {
		  m_sg = sg;
	  }
	  
		@Override
	  public String toString()
	  {
			return m_sg;
	  }
	}

   /**
    * Private so that instances come only from getInstance().
    */
   private ServerFactory()throws ServerException 
   {
   }

   /**
    * Creates a new ServerFactory object.
    *
    * @return ServerFactory
    * @throws ServerException
    */
   public static synchronized ServerFactory getInstance() throws ServerException 
   {
      // The class lock makes concurrent first calls create a single instance.
      if (s_instance == null) 
      {
         s_instance = new ServerFactory();
      }
      return s_instance;
   }

   /**
    * returns the node with the given name.
    *
    * @param nodename Public logical name of node
    * @return Node Node associated with input name.
    * @throws NodeException
    */
   public Node getNode(String nodename) throws NodeException 
   {
      return s_serverFactoryImpl.getNode(nodename);
   }
   
   public Node getNode(String nodename, boolean chkMbrship) throws NodeException 
   {
      return s_serverFactoryImpl.getNode(nodename, chkMbrship);
   }
   
   /**
    * Creates a <code>Server</code> object.
    *
    * @param node <code>Node</code>
    * @throws ServerException
    * @return Server Server associated with input Node.
    */
   public Server createServer(Node node) throws ServerException 
   {
	   // Null is rejected here with a checked exception instead of being passed to the
	   // implementation.
	   if(null == node)
	   {
		   throw new ServerException(PrCcMsgID.INVALID_PARAM_VALUE, "node", node);
	   }
	   return s_serverFactoryImpl.createServer(node);
   }
   
   public List<Server> servers() throws ServerException
   {
	   return s_serverFactoryImpl.servers();
   }
   
   /**
    * See modifyServerPool(boolean forceFlag, String serverPoolName, ServerPoolArgs args).
    */
   public void modifyServerPool( String serverPoolName, int minSize,
                                   int maxSize, int importance, Server[] serverArray )
                         throws ServerGroupException, NotExistsException
   {
	   // Category is left unset and force is false. The servers are stored without the role check
	   // (see ServerPoolArgs.setServers).
	   ServerPoolArgs args = new ServerPoolArgs();
	   args.setImportance(importance);
	   args.setMaxSize(maxSize);
	   args.setMinSize(minSize);
	   args.setServers(serverArray);
	   modifyServerPool(false, serverPoolName, args);
   }
   
   /**
    * Modify a server pool.
    * @param forceFlag If true, modification of a builtin server pool is allowed with some restrictions.
    * @param String serverPoolName
    * @param ServerPoolArgs args
    * @throws ServerGroupException
    * @throws NotExistsException
    */
   public void modifyServerPool(boolean forceFlag,  String serverPoolName, ServerPoolArgs args)
                 throws ServerGroupException, NotExistsException
   {
	   s_serverFactoryImpl.modifyServerPool(forceFlag, serverPoolName, args);
   }

   /**
    * returns the <code>Server</code> object for this node.
    *
    * @param node
    * @throws ServerException
    * @return Server
    */
   public Server getServer(Node node) throws ServerException 
   {
      return s_serverFactoryImpl.getServer(node);
   }
   
   public Map<String,String> getProfile(Server server) throws ServerException
   {
	   return s_serverFactoryImpl.getProfile(server);
   }
   
   /**
    * @param serverPoolName
    * @param minSize
    * @param maxSize
    * @param importance
    * @param serverList
    * @throws ServerGroupException
    */
   public void evaluateServerPoolCreation( String serverPoolName,
			   								int minSize,
			   								int maxSize, 
			   								int importance,
			   								Server... serverList) throws ServerGroupException 
   {   
	   s_serverFactoryImpl.evaluateServerPoolCreation(serverPoolName, minSize, maxSize, importance, serverList);
   }
   
   /**
    * Check whether a serverGroup can be created.  Server pool may be used
    * interchangeably with server group but perferred is server group.
    * An exception is thrown when the serverGroup creation cannot be carried
    * out.
    * @param groupName
    * @param serverList
    * @throws ServerGroupException
    */
   public void evaluateServerGroupCreation(String groupName, Server... serverList)
   throws ServerGroupException
   {
	   s_serverFactoryImpl.evaluateServerGroupCreation(groupName, serverList);
   }

   /**
	 * Creates a server pool with minimum size, maximum size, importance, and category.
	 * 
	 * If the server pool name already exists, AlreadyExistsException is thrown.
	 * 
	 * @param forceFlag
	 * @param serverPoolName
	 * @param minSize
	 * @param maxSize
	 * @param importance
	 * @param category
	 * @return ServerPool
	 * @throws AlreadyExistsException
	 * @throws ServerGroupException
	 */
   public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize, int maxSize, 
		   int importance, 
		   String category) throws AlreadyExistsException, ServerGroupException 
   {
	   // Checks run in this order: name, max, min, min against max, importance, category. The
	   // first failure wins. A blank name such as "  " is rejected after trimming.
	   if(serverPoolName == null || serverPoolName.trim().length() == 0)
	   {
		   throw new ServerGroupException(PrCsMsgID.INVALID_NAME,serverPoolName);
	   }
	   
       // Example: maxSize -2 fails, while -1 (unbounded) and 0 pass.
       if ( maxSize < SRVPOOL_DEFAULT_MAX_SIZE )
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MAX_SIZE, maxSize);
       }
	 
       if ( minSize < 0 )
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MIN_SIZE, minSize);
       }
	 
       // min 3 with max 2 fails; min 3 with max -1 passes, because an unbounded pool has no
       // ceiling to compare with.
       if ( minSize > maxSize && maxSize != SRVPOOL_DEFAULT_MAX_SIZE)
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MIN_SIZE, minSize);
       }
	 
       if (importance < 0)
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_IMPORTANCE, importance);
       }
       
       // Only null is rejected; an empty category string is passed on unchanged.
       if(category == null)
       {
    	   throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "category", category);
       }
       
	   return s_serverFactoryImpl.createServerPool(forceFlag, serverPoolName, minSize, maxSize, importance, category);
   }
 
   /**
    * Range constructor to create a new <code>ServerPool</code>. An min/max range
    * is associated with the ServerPool and servers from zero or more hosts
    * can belong to it. This method is a call to createServerPool(false, serverPoolName, minSize, maxSize, serverList).
    * 
    * If the server pool name already exists, AlreadyExistsException is thrown.
    * 
    * @param serverPoolName ServerPool name
    * @param minSize
    * @param maxSize
    * @param serverList list of servers belong to the server pool
    * @return ServerPool newly created serverpool
    * @throws AlreadyExistsException
    * @throws ServerGroupException
    */
   public ServerPool createServerPool(String serverPoolName, int minSize, int maxSize, Server... serverList)
           throws AlreadyExistsException, ServerGroupException
   {
	   // Non-forced form; importance falls back to the server pool type default.
	   return createServerPool(false, serverPoolName, minSize, maxSize, serverList);
   }
 
   /**
	 * A variation of the range constructor form of createServerPool using
	 * the default importance of the server pool.
	 * 
	 * @param forceFlag
	 * @param serverPoolName ServerPool name
	 * @param minSize 
	 * @param maxSize
	 * @param serverList list of servers belong to the server pool
	 * @return ServerPool
	 * @throws AlreadyExistsException
	 * @throws ServerGroupException
	 */
   public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize, int maxSize, Server... serverList)
           throws AlreadyExistsException, ServerGroupException
   {
	   // The default importance is read as text from the resource type and parsed. Text that is
	   // not an integer would raise an unchecked NumberFormatException, not a
	   // ServerGroupException.
	   return createServerPoolHelper(forceFlag, serverPoolName, minSize, maxSize, 
			   Integer.parseInt((ResourceType.ServerPool.IMPORTANCE.toString())), serverList);
   }
   
   /**
    * @see createServerPool(String serverPoolName, int minSize, int maxSize, Server... serverList)
    * @return ServerPool
    */
   public ServerPool createServerPool(String serverPoolName, int minSize, int maxSize, int importance, Server... serverList) 
	   		throws AlreadyExistsException, ServerGroupException
   {
	   return createServerPool(false, serverPoolName, minSize, maxSize, importance, serverList);
   }
   
   /**
    * @see createServerPool(boolean forceFlag, String serverPoolName, int minSize, int maxSize, Server... serverList) throws AlreadyExistsException, ServerGroupException
    * @return ServerPool
    */
	  public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize, int maxSize, int importance, Server... serverList) 
			   throws AlreadyExistsException, ServerGroupException
	  {
		   return createServerPoolHelper(forceFlag, serverPoolName, minSize, maxSize, importance, serverList);
	  }
	  
	  /**
	    * Create a serverGroup.
	    * @param serverPoolName
	    * @param minSize
	    * @param maxSize
	    * @param parentList
	    * @return
	    * @throws AlreadyExistsException
	    * @throws ServerGroupException
	    */
	  public ServerGroup createServerGroup(String serverPoolName, int minSize, int maxSize, List<ServerGroup> parentList)
		       throws AlreadyExistsException, ServerGroupException
		{
		   return createServerGroup(false, serverPoolName, minSize, maxSize, parentList);
		}
		   
	  /**
	    * Create a serverGroup.
	    * @param forceFlag
	    * @param serverPoolName
	    * @param minSize
	    * @param maxSize
	    * @param parentList
	    * @return
	    * @throws AlreadyExistsException
	    * @throws ServerGroupException
	    */
	   public ServerGroup createServerGroup(boolean forceFlag, String serverPoolName, int minSize, int maxSize,
	    List<ServerGroup> parentList) throws  AlreadyExistsException,
	    ServerGroupException
	   {
		   // This overload requires a non-null parent list, although the helper would accept null.
		   // A null element is reported with its index, e.g. "parentList(2)".
		   if(parentList == null)
		   {
		      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,"parentList",parentList);
		   }
		   
		   for(int i = 0; i<parentList.size(); i++)
		   {
			  if(null == parentList.get(i))
			  {
				 throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,"parentList("+i+")",parentList.get(i));
			  }
		   }
		   
		   // Importance 0 and no exclusive groups are used. The servers argument is empty, so the
		   // helper's serverList null check passes.
		   return createServerGroupHelper(forceFlag, serverPoolName, minSize, maxSize, 0, null, parentList);
	   } 
	   
	   /**
	    * Create a serverGroup by specifying all the related parameters.  Empty String or null
	    * is ok for exclusiveServerGroups.  It just means no exclusiveness between
	    * this Group and other groups.  Group can only have single parent or no
	    * parent (parentList is empty)
	    * @param serverPoolName
	    * @param minSize
	    * @param maxSize
	    * @param importance
	    * @param exclusiveGroups, mutiple value is allowed separated by whitespace
	    * @param parentList
	    * @param serverList
	    * @return
	    * @throws AlreadyExistsException
	    * @throws ServerGroupException
	    */
	   public ServerGroup createServerGroup (String serverPoolName, int minSize,
	    int maxSize, int importance, String exclusiveGroups,
	    List<ServerGroup> parentList, Server... serverList)
	                         throws AlreadyExistsException, ServerGroupException
	   {
	       return createServerGroup(false, serverPoolName, minSize, maxSize, importance, exclusiveGroups, parentList, serverList);
	   }
	   
	   public ServerGroup createServerGroup (boolean forceFlag, String serverPoolName, int minSize,
	                       int maxSize, int importance, String exclusiveGroups,
	                       List<ServerGroup> parentList, Server... serverList)
	               throws AlreadyExistsException, ServerGroupException
	   {
	       // No checks here. The helper validates everything, and here a null parentList is
	       // allowed.
	       return createServerGroupHelper (forceFlag, serverPoolName, minSize, maxSize, importance, exclusiveGroups, parentList, serverList);                    
	   }
	   
   /**
    * Shared validation for every createServerPool overload that takes a server list. These are the
    * same size and importance rules as the category variant, plus a non-null server array with no
    * null elements. An empty array is accepted.
    */
   private ServerPool createServerPoolHelper(boolean forceFlag, String serverPoolName, int minSize, int maxSize, int importance,                                       
                                       Server... serverList) 
                                       throws AlreadyExistsException, ServerGroupException
   {
	   if(serverPoolName == null || serverPoolName.trim().length() == 0)
	   {
		   throw new ServerGroupException(PrCsMsgID.INVALID_NAME,serverPoolName);
	   }
   
       if ( maxSize < SRVPOOL_DEFAULT_MAX_SIZE )
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MAX_SIZE, maxSize);
       }
   
       if ( minSize < 0 )
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MIN_SIZE, minSize);
       }
   
       if ( minSize > maxSize && maxSize != SRVPOOL_DEFAULT_MAX_SIZE)
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MIN_SIZE, minSize);
       }
   
       if (importance < 0)
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_IMPORTANCE, importance);
       }
       
       if(serverList == null)
       {
    	   throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "serverList", serverList);
       }
       
       // A null element is reported by position, e.g. "server[1]".
       for(int i = 0; i<serverList.length; i++)
	   {
		  if(null == serverList[i])
		  {
			 throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "server["+i+"]", serverList[i]);
		  }
	   }
   
	   return s_serverFactoryImpl.createServerPool(forceFlag, serverPoolName, minSize, maxSize, importance, serverList);
   }
   
   /**
    * Same rules as createServerPoolHelper. exclusiveGroups is not checked and may be null or
    * empty, and parentList may be null.
    */
   private ServerGroup createServerGroupHelper(boolean forceFlag, String serverPoolName, int minSize, int maxSize, int importance,  
		   String exclusiveGroups, 
		   List<ServerGroup> parentList, 
		   Server... serverList) throws AlreadyExistsException, ServerGroupException
   {   
	   if(serverPoolName == null || serverPoolName.trim().length() == 0)
	   {
		   throw new ServerGroupException(PrCsMsgID.INVALID_NAME,serverPoolName);
	   }
   
       if ( maxSize < SRVPOOL_DEFAULT_MAX_SIZE )
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MAX_SIZE, maxSize);
       }
 
       if ( minSize < 0 )
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MIN_SIZE, minSize);
       }
 
       if ( minSize > maxSize && maxSize != SRVPOOL_DEFAULT_MAX_SIZE)
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_MIN_SIZE, minSize);
       }
 
       if (importance < 0)
       {
    	   throw new ServerGroupException( PrCsMsgID.INVALID_IMPORTANCE, importance);
       }
       
       if(serverList == null)
       {
    	   throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "serverList", serverList);
       }
       
       for(int i = 0; i<serverList.length; i++)
	   {
		  if(null == serverList[i])
		  {
			 throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "server["+i+"]", serverList[i]);
		  }
	   }
       
       // A null parent list means no parent, so only its elements are checked.
       if(parentList != null)
       {
           for(int i = 0; i<parentList.size(); i++)
    	   {
    		  if(null == parentList.get(i))
    		  {
    			 throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "parentList("+i+")", parentList.get(i));
    		  }
    	   }
       }
	   return s_serverFactoryImpl.createServerGroup(forceFlag, serverPoolName, minSize, maxSize, importance, exclusiveGroups, parentList, serverList);
   }
   
	/**
	 * Get a <code>ServerPool</code> object by name. 
	 * NotExistsException is thrown if the name cannot be found.
	 * @param serverPoolName
	 * @return ServerPool
	 * @throws NotExistsException
	 * @throws ServerGroupException
	 */
    public ServerPool getServerPool(String serverPoolName) throws NotExistsException, ServerGroupException
    {
    	// A blank or null name fails before any lookup. An unknown name surfaces as
    	// NotExistsException from the implementation.
    	if(serverPoolName == null || serverPoolName.trim().length() == 0)
    	{
    		throw new ServerGroupException(PrCsMsgID.INVALID_NAME,serverPoolName);
    	}
    	
    	return s_serverFactoryImpl.getServerPool(serverPoolName);
    }
    
    /**
     * This method is same as getServerPool()  
     * @param serverPoolName
     * @return ServerGroup
     * @throws NotExistsException
     * @throws ServerGroupException
     */
    public ServerGroup getServerGroup(String serverPoolName) throws NotExistsException, ServerGroupException
    {
    	// Same check as getServerPool; only the returned type differs.
    	if(serverPoolName == null || serverPoolName.trim().length() == 0)
    	{
    		throw new ServerGroupException(PrCsMsgID.INVALID_NAME,serverPoolName);
    	}
    	return s_serverFactoryImpl.getServerGroup(serverPoolName);
    }
   
    /**
     * Get all the serverGroup
     * @return
     * @throws NotExistsException
     * @throws ServerGroupException
     */
    public List<ServerGroup> getServerGroups() 
    throws NotExistsException, ServerGroupException
    {
    	return s_serverFactoryImpl.getServerGroups();
    }
    
    /**
     * Return a list of server pools that match the specified Server category name 
     * 
     * @param scType server category name
     * @return List<ServerPool>
     * @throws NotExistsException
     * @throws ServerGroupException
     */
    public List<ServerPool> getServerPools(String scType) 
    throws NotExistsException, ServerGroupException
    {
    	return s_serverFactoryImpl.getServerPools(scType);
    }
    
    /**
     * Get all the ServerPools
     * @return
     * @throws NotExistsException
     * @throws ServerGroupException
     */
    public List<ServerPool> getServerPools() 
    throws NotExistsException, ServerGroupException
    {
    	return s_serverFactoryImpl.getServerPools();
    }
    
    /**
     * Get the server pool info
     * 
     * @return Map<ServerPool, ServerPoolArgs>
     * @throws ServerGroupException
     */
    public Map<ServerPool, ServerPoolArgs> getServerPoolsInfo() throws ServerGroupException
    {
    	return s_serverFactoryImpl.getServerPoolsInfo();
    }
    
    /**
     * The defaults are parsed from resource type text. Bad text would raise an unchecked
     * NumberFormatException, even though these methods declare ServerGroupException.
     */
    public int getDefaultMinSize() throws ServerGroupException
    {
    	return Integer.parseInt((ResourceType.ServerPool.MIN_SIZE.toString()));
    }
    
    public int getDefaultMaxSize() throws ServerGroupException
    {
    	return Integer.parseInt((ResourceType.ServerPool.MAX_SIZE.toString()));
    }
    
    public int getDefaultImportance() throws ServerGroupException
    {
    	return Integer.parseInt((ResourceType.ServerPool.IMPORTANCE.toString()));
    }
    
    public String getDefaultCategory() throws ServerGroupException
    {
    	return (ResourceType.ServerPool.SERVER_CATEGORY.toString());
    }
    
    /**
    * Construct a local server pool.
    *
    * @param serverPoolName
    *
    * @throws ServerGroupException
    *
    */
    public ServerPool createLocalServerPool(String serverPoolName) throws ServerGroupException
    {
        // Only null is rejected; unlike the other pool constructors, a blank name passes through.
        if(null == serverPoolName)
        {
            throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
        }
        
        return s_serverFactoryImpl.createLocalServerPool(serverPoolName);
    }
   
    /**
    * Construct a local server pool.
    *
    * @param serverPoolName
    * @param spargs
    *
    * @throws ServerGroupException
    */
    public ServerPool createLocalServerPool(String serverPoolName, ServerPoolArgs spargs) throws ServerGroupException
    {
        // No argument checks: null name or args go straight to the implementation.
        return s_serverFactoryImpl.createLocalServerPool(serverPoolName, spargs);
    }

    /**
    * Construct a local server.
    *
    * @param serverName
    * @throws ServerException
    */    
    public Server createLocalServer(String serverName) throws ServerException
    {
        return s_serverFactoryImpl.createLocalServer(serverName);
    }
	   
    /**
    * Create a serverPool.
    * @param forceFlag
    * @param String name
    * @param ServerPoolArgs spargs
    * @throws NotExistsException
    * @throws ServerGroupException
    */
    public ServerPool createServerPool(boolean forceFlag, String name, ServerPoolArgs spargs)
                            throws ServerGroupException, NotExistsException
    {
        return s_serverFactoryImpl.createServerPool(forceFlag, name, spargs);
    }
    
    public ServerCategory getServerCategory(String categoryName) throws NotExistsException, ServerCategoryException
    {
        return s_serverFactoryImpl.getServerCategory(categoryName);
    }
    
    public List<ServerCategory> getServerCategories()  throws ServerCategoryException, NotExistsException
    {
        return s_serverFactoryImpl.getServerCategories();
    }
    
    /**
     * 
     * @param serverCategoryName
     * @param activeCSSRole
     * @param expression
     * @return a new server category
     * @throws AlreadyExistsException
     * @throws ServerCategoryException
     */
    public ServerCategory createServerCategory(String serverCategoryName, String activeCSSRole, Filter expression)
                                                   throws AlreadyExistsException, ServerCategoryException
        {
            return s_serverFactoryImpl.createServerCategory(serverCategoryName, activeCSSRole, expression);
        }
    
    public ServerCategory getServerCategory(ServerGroup serverGroup) throws ServerGroupException
    {
        // A null group is reported under the INVALID_NAME message key, with the null group as its
        // argument.
        if(null == serverGroup)
        {
            throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverGroup);
        }
        
        return s_serverFactoryImpl.getServerCategory(serverGroup);
    }
    
    public List<ServerGroup> getServerGrpList(String sglistStr, String delim) throws ServerException
    {
        return s_serverFactoryImpl.getServerGrpList(sglistStr, delim);
    }
    
    public String getServerGrpString(List<ServerGroup> sgList, String separator, boolean userAssigned)
    {
        return s_serverFactoryImpl.getServerGrpString(sgList, separator, userAssigned);
    }
    
    public String getServerGroupEntityName(String grpName)
    {
        return s_serverFactoryImpl.getServerGroupEntityName(grpName);
    }
    
    /**
     * 
     * @return Whether the cluster is extended
     * @throws SiteException
     */
    public boolean isExtendedCluster() throws SiteException
    {
    	return s_serverFactoryImpl.isExtendedCluster();
    }
    
    /**
     * 
     * @return The configured sites, null if not extended cluster.
     * @throws SiteException
     */
    public List<Site> getConfiguredSites() throws SiteException
    {
    	return s_serverFactoryImpl.getConfiguredSites();
    }
    
    /**
     * 
     * @param nodes
     * @return The set of sites for nodes, null if not extended cluster.
     * @throws SiteException
     */
    public List<Site> getSitesForNodes(List<Node> nodes) throws SiteException
    {
    	return s_serverFactoryImpl.getSitesForNodes(nodes);
    }
    
    public List<Site> getSitesForNodes(String[] nodeNames) throws SiteException
    {
    	return s_serverFactoryImpl.getSitesForNodes(nodeNames);
    }
    
    public Site getSiteForNode(Node node) throws SiteException
    {
    	return s_serverFactoryImpl.getSiteForNode(node);
    }
    
    public Site getSiteForNode(String nodename) throws SiteException
    {
    	Trace.out("Invoking getSiteForNode(String nodename)");
    	return s_serverFactoryImpl.getSiteForNode(nodename);
    }
}
