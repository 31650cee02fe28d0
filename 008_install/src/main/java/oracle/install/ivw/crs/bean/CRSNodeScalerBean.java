/*
 * Holds node-scaling settings as bean properties, keyed by the names in their PropertyDef
 * annotations. Each setter stores its value unchanged, except the role setter, which rewrites
 * recognized roles in place.
 */
package oracle.install.ivw.crs.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;

/**
 * This bean is used by CRS scaling and is populated using the response file.
 */
@BeanDef("CRSNodeScalerBean")
public class CRSNodeScalerBean extends OracleNodeScalerBean
{
	private String[] clusterNewVirtualHostnames;
    /**
     * Starts null and is set only through setClusterConfig; it uses the same property key as the
     * node list in CRSInstallSettings.
     */
    private ClusterConfig clusterConfig;
	private String[] clusterTypeList;
	private CRSInstallSettings.ClusterType clusterType;
	private boolean dhcpEnabled;

	private String[] clusterNewNodeSites;

	public CRSNodeScalerBean()
    {
    }

    @PropertyDef(value = "CLUSTER_NEW_VIRTUAL_HOSTNAMES")
    public String[] getClusterNewVirtualHostnames()
    {
        return clusterNewVirtualHostnames;
    }

    public void setClusterNewVirtualHostnames(String[] strClNewVirtualHostNames)
    {
        clusterNewVirtualHostnames = strClNewVirtualHostNames;
    }
    
    @PropertyDef(value = "oracle_install_crs_ClusterNodeList")
	public ClusterConfig getClusterConfig() {
		return clusterConfig;
	}

	public void setClusterConfig(ClusterConfig clusterConfig) {
		this.clusterConfig = clusterConfig;
	}
    
    @PropertyDef(value = "CLUSTER_NEW_NODE_ROLES")
	public String[] getClusterNewNodeRoles()
	{
		// Returns the array the setter stored, so recognized roles appear as node type names.
		return clusterTypeList;
	}

	/**
	 * Stores the roles and converts each recognized role in place to its node type name.
	 */
	public void setClusterNewNodeRoles(String[] clusterNewNodeRoles)
	{
		// Keeps the caller's array rather than a copy, so the conversion below also changes the
		// caller's array. A null array throws NullPointerException at the length check.
		clusterTypeList = clusterNewNodeRoles;
		for(int i=0;i<clusterTypeList.length;i++) {
			// Entries for which getNodeType returns null are left as given. For example, after
			// conversion an unrecognized entry keeps its original text.
			if (ClusterNode.NodeType.getNodeType(clusterNewNodeRoles[i]) != null) {
				clusterNewNodeRoles[i] = ClusterNode.NodeType.getNodeType(clusterNewNodeRoles[i]).toString();
			}
		}
	}
    
     
    @PropertyDef(value = "oracle_install_crs_ClusterType", persist = true)
	public CRSInstallSettings.ClusterType getClusterType() {
		return clusterType;
	}

	public void setClusterType(CRSInstallSettings.ClusterType clusterType) {
		this.clusterType = clusterType;
	}
	
	@PropertyDef(value = "CRS_DHCP_ENABLED")
	public boolean isDHCPEnabled() {
		return dhcpEnabled;
	}

	public void setDHCPEnabled(boolean dhcpEnabled) {
		this.dhcpEnabled = dhcpEnabled;
	}

	@PropertyDef(value = "CLUSTER_NEW_NODE_SITES")
    public String[] getClusterNewNodeSites()
    {
        return clusterNewNodeSites;
    }

    public void setClusterNewNodeSites(String[] clusterNewSites)
    {
    	clusterNewNodeSites = clusterNewSites;
    }
}
