/*
 * Holds a client cluster's name, version and GUID, plus the cluster components it carries. The
 * four-argument constructor fills the component list by parsing a comma-separated string.
 * getClusterComponents returns the stored list itself, so a caller's changes to it alter this
 * object.
 */
package oracle.cluster.deployment;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.cluster.Version;

public class ClientClusterInfo
{
    private String  m_clusterName;
    private Version m_version;
    private String  m_GUID;
    /**
     * Starts empty and stays empty when the three-argument constructor is used, or when the
     * component string is null or empty.
     */
    private List<ClientClusterComponent> m_cClusterComponents = new ArrayList<ClientClusterComponent>();


    public ClientClusterInfo(String clusterName, Version version, String GUID)
    {
        m_clusterName = clusterName;
        m_version = version;
        m_GUID = GUID;

    }

    public ClientClusterInfo(String clusterName, Version version, String GUID, String clusterComponents)
    {
        m_clusterName = clusterName;
        m_version = version;
        m_GUID = GUID;

        if(clusterComponents != null && !clusterComponents.isEmpty())
        {
            // Names are not trimmed, so " B" is passed on with its space. For example, "A,,B"
            // splits into "A", "" and "B": the empty piece is skipped below, and any name that
            // getEnumMember rejects with EnumConstNotFoundException is dropped. The list therefore
            // keeps only recognized components, in input order.
            String[] cArray = clusterComponents.split(",");

            for (String cName : cArray) 
            {
                if(!cName.isEmpty()) 
                {
                    try
                    {
                        m_cClusterComponents.add(ClientClusterComponent.getEnumMember(cName));
                    }
                    catch(EnumConstNotFoundException ex)
                    {
                        //unknown component names are skipped
                    }
                }
            }
        }
    }

    public String getClusterName() {
        return m_clusterName;
    }

    public Version getVersion() {
        return m_version;
    }

    public String getGUID() {
        return m_GUID;
    }

    public List<ClientClusterComponent> getClusterComponents() {
        return m_cClusterComponents;
    }
}
