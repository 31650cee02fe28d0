/*
 * Carries the optional settings for creating or modifying a server pool: sizes, importance,
 * category and member servers. Every field starts null, so a null getter result means the value
 * was never set; ServerFactory.modifyServerPool sets sizes, importance and servers before passing
 * it on.
 */
package oracle.cluster.server;

import oracle.cluster.resources.PrCsMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Arguments for initialization of the server pool.
 *
 */
public class ServerPoolArgs {
      
  /**
   * Boxed so that null can mean not set rather than zero.
   */
  private Integer m_minSize = null;
  private Integer m_maxSize = null;
  private Integer m_importance = null;
  private String m_category = null;
  private Server[] m_servers = null;
	
  public void setMinSize(int minSize) throws ServerGroupException
  {
    m_minSize = new Integer(minSize);
  }
	
  public Integer getMinSize()
  {
    return m_minSize;
  }
	
  public void setMaxSize(int maxSize) throws ServerGroupException
  {
    m_maxSize = new Integer(maxSize);
  }
    
  public Integer getMaxSize()
  {
    return m_maxSize;
  }
  
  public void setImportance(int importance) throws ServerGroupException
  {
    m_importance = new Integer(importance);
  }
    
  public Integer getImportance()
  {
    return m_importance;
  }
  
  public void setCategory(String category) throws ServerGroupException
  {
    m_category = category;
  }
    
  public String getCategory()
  {
    return m_category;
  }
  
  /**
   * Sets the servers without checking whether they have different roles.
   * @param servers
   */
  public void setServers(Server[] servers)
  {
	  try
	  {
	      // With checkRole false no role is read, so the array is stored as given and the catch
	      // only covers the declared exception.
	      setServers(servers, false);
	  } catch (ServerGroupException e)
	  {
		  Trace.out("Got ServerGroupException: " + e.getMessage());
	  }
  }
  
  public void setServers(Server[] servers, boolean checkRole) throws ServerGroupException
  {
	StringBuilder hubServers = new StringBuilder();
	StringBuilder leafServers = new StringBuilder();
	
	try
	{
		if(checkRole)
		{
			for(Server server:servers)
			{
				if(server.role() == Server.ServerRole.HUB)
				{
					if(hubServers.length() > 0)
					{
						hubServers.append(",");
					}
					
					hubServers.append(server.getName());
				}
				else if(server.role() == Server.ServerRole.RIM)
				{
					if(leafServers.length() > 0)
					{
						leafServers.append(",");
					}
					
					leafServers.append(server.getName());
				}
				
				// Checked after each server, so the loop stops as soon as both roles have
				// appeared: for [hubA, leafB] it throws on leafB, and m_servers keeps its earlier
				// value. A server whose role is neither HUB nor RIM is added to neither list.
				if(hubServers.length() > 0 && leafServers.length() > 0)
				{
					Trace.out("Servers with hub role: %s", hubServers);
					Trace.out("Servers with leaf role: %s", leafServers);
					throw new ServerGroupException(PrCsMsgID.SERVERS_HAVE_MULTI_CSSROLES);
				}
			}
		}
	}
	catch(ServerException e)
	{
		// Failures reading a server's role or name are rethrown as ServerGroupException, again
		// leaving m_servers unchanged.
		throw new ServerGroupException(e);
	}
    // Keeps the caller's array reference, not a copy.
    m_servers = servers; 
  }
  
  public Server[] getServers()
  {
    return m_servers;
  }

  public void setServerCategory(ServerCategory category) throws ServerGroupException
  {
	  throw new RuntimeException("not implemented yet");
  }

  public ServerCategory getServerCategory()
  {
	  throw new RuntimeException("not implemented yet");
  }
}
