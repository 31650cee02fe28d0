package oracle.cluster.jwc.tomcat.security;

import java.security.Principal;

/**
 * Implements a Principal for roles retrieved from the Oracle login module
 *
 */
public final class OracleRolePrincipal implements Principal {
	private String m_name = null;
	
	/**
	 * Constructor
	 * 
	 * @param name
	 *            the role's name
	 */
	public OracleRolePrincipal(String name) {
		// The name is stored as given, so a null role name is accepted and later returned by
		// getName.
		m_name = name;
	}
	
	/**
	 * Set the role to the given name
	 * 
	 * @param name
	 *            the role's name
	 */
	public void setName(String name) {
		m_name = name;
	}
	
	/**
	 * Returns the role's name
	 * 
	 * @return the role's name
	 */
	@Override
	public String getName() {
		return m_name;
	}
} // public final class OracleRolePrincipal implements Principal
