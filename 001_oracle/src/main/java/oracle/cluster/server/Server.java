package oracle.cluster.server;

import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.util.NotExistsException;

/**
 * <code>Server</code> represents a cardinal instance within a system.
 */
public interface Server extends ManageableEntity
{
	/**
	 * The possible states for a <code>Server</code>.
	 * <p>Descriptions:</p>
	 *  <ul>
	 *   <li><code>ONLINE</code> - Server is online and available.</li>
	 *   <li><code>OFFLINE</code> - Server is offline and is not reachable.</li>
	 *   <li><code>VISIBLE</code> - Server is visible</li>
	 *   <li><code>JOINING</code> - Server is in process of join operation</li>
	 *   <li><code>LEAVING</code> - Server is in process of leave operation</li>
	 *   <li><code>RECONFIGURING</code>- Server is a member of a cluster but not finished
	 *	  configuring resource</li>
	 *  </ul>
	 */
	enum ServerState
	{
		ONLINE("ONLINE"),
		OFFLINE("OFFLINE"),
        VISIBLE("VISIBLE"),
        JOINING("JOINING"),
        LEAVING("LEAVING"),
        RECONFIGURING("RECONFIGURING");
        
        private String m_state;
        
        private ServerState(String state)
        {
            m_state = state;
        }
        
        @Override
        public String toString()
        {
            return m_state;
        }
        
        /**
         * Matches the display text rather than the constant name, ignoring case. A null or unknown
         * value throws the unchecked EnumConstantNotPresentException; it never returns null.
         */
        public static ServerState getMember(String value) 
        {
        	for(ServerState member: values())
        	{
        		if(member.toString().equalsIgnoreCase(value))
        		{
        			return member;
        		}
        	}
        	throw new EnumConstantNotPresentException(ServerState.class, value);
        }
	}
	
	enum ServerRole
	{
		HUB("HUB"),
		/**
		 * The text of RIM is "LEAF". getMember("LEAF") returns RIM, and getMember("RIM") throws.
		 */
		RIM("LEAF");
		
		private String m_role;
		
		private ServerRole(String role)
		{
			m_role = role;
		}
		
		@Override
		public String toString()
		{
			return m_role;
		}
		
		/**
		 * Like ServerState.getMember, this matches display text ignoring case, so role strings
		 * must be "HUB" or "LEAF".
		 */
		public static ServerRole getMember(String value) 
        {
        	for(ServerRole member: values())
        	{
        		if(member.toString().equalsIgnoreCase(value))
        		{
        			return member;
        		}
        	}
        	
        	throw new EnumConstantNotPresentException(ServerRole.class, value);
        }
	}
	
	List<ServerState> states() throws ServerException;
	
	Node node() throws ServerException;
	
	boolean isEnabled() throws ServerException;
	
	void enable() throws ServerException;
	
	void disable() throws ServerException;
	
	List<ServerGroup> serverGroups() throws NotExistsException, ServerException;
	
	/**
	 * Set workload
	 * @param workLoadVal
	 * @throws ServerException
	 */
	void setWorkload(int workLoadVal) throws ServerException;
	
	/**
	 * Get workload
	 * @return
	 * @throws ServerException
	 */
	int getWorkload() throws ServerException;
	
	/**
	 * Get memory size (MB)
	 * @return
	 * @throws ServerException
	 */
	int getMemorySize() throws ServerException;
	
	/**
	 * Get number of CPUs
	 * @return
	 * @throws ServerException
	 */
	int getCPUCount() throws ServerException;
	
	/**
	 * Get CPU clock rate (MHz)
	 * @return
	 * @throws ServerException
	 */
	int getCPUClockRate() throws ServerException;
	
	/**
	 * Check if hyperthreading is enabled
	 * @return
	 * @throws ServerException
	 */
	boolean isCPUHyperThreading() throws ServerException;
	
	/**
	 * The role of this server.  (HUB or RIM)
	 * @return
	 * @throws ServerException
	 */
	ServerRole role() throws ServerException;
	
	/**
	 * Return server categories this server belongs to
	 * @return
	 * @throws ServerException
	 */
	List<ServerCategory> serverCategories() throws ServerException;
	
	/**
	 * The site for this server
	 * @return null if not extended cluster, otherwise the site node belongs to
	 * @throws ServerException
	 */
	Site site() throws ServerException;
}
