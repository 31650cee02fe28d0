package oracle.cluster.jwc.tomcat.security;

import java.security.Principal;

/**
 * Implements a Principal for the user logged in by the cluster login module
 *
 */
public final class OracleUserPrincipal implements Principal {
	private String m_name = null;

	/**
	 * Constructor
	 *
	 * @param name
	 *            the user's name
	 */
	public OracleUserPrincipal(String name) {
		// The name is kept as given, without a check, so a null name makes getName return null.
		m_name = name;
	}

	/**
	 * Returns the user's name
	 *
	 * @return the user's name
	 */
	@Override
	public String getName() {
		return m_name;
	}
} // public final class OracleUserPrincipal implements Principal
