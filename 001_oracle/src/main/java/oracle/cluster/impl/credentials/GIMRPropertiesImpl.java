/*
 * Holds a property map read from a manifest section and answers each getter with one fixed key
 * lookup, so a key absent from the map gives null. The map is stored as passed, not copied, so
 * later changes to it show through.
 */
package oracle.cluster.impl.credentials;

import java.util.Map;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GIMRProperties;

/**
 * GIMR properties of the GIMR section of a member cluster's manifest file.
 */
public class GIMRPropertiesImpl implements GIMRProperties
{
    private Map<String, String> m_props;

    public GIMRPropertiesImpl(Map<String, String> props)
    {
        m_props = props;
    }

    public String getScanName() throws CredentialsException
    {
        return m_props.get("SCAN_NAME");
    }

    public String getScanPort() throws CredentialsException
    {
        return m_props.get("SCAN_PORT");
    }

    public String getServiceName() throws CredentialsException
    {
        return m_props.get("SERVICE_NAME");
    }

    public String getServerClusterName() throws CredentialsException
    {
        // The server cluster name comes from DOMAIN_CLUSTER_NAME and the client cluster name from
        // MEMBER_CLUSTER_NAME.
        return m_props.get("DOMAIN_CLUSTER_NAME");
    }

    public String getClusterGUID() throws CredentialsException
    {
        return m_props.get("MEMBER_CLUSTER_GUID");
    }

    public String getClientClusterName() throws CredentialsException
    {
        return m_props.get("MEMBER_CLUSTER_NAME");
    }

    public String getPDBName() throws CredentialsException
    {
        return m_props.get("PDB_NAME");
    }
}
