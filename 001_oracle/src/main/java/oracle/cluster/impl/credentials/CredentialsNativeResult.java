package oracle.cluster.impl.credentials;

import java.util.Map;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Result of a credential store call, with the attributes it read.
 */
public class CredentialsNativeResult extends NativeResult
{
    /**
     * Null until setAttrMap is called. The map is kept as given.
     */
    private Map<String, String> m_attrMap;

    public Map<String, String> getAttrMap()
    {
        return m_attrMap;
    }

    public void setAttrMap(Map<String, String> attrMap)
    {
        m_attrMap = attrMap;
    }
}
