package oracle.cluster.deployment;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Wraps OIFCFG command-line operations used during cluster configuration.
 */
public class ClusterwareConfig
{
    /**
     * Set the given global interface to be cluster interconnect or not
     * @param oifcfgLoc
     * @param ifname
     * @param subnet
     * @param clusterInterconnect
     * @throws InstallException
     */
    public void setASMNetwork(String oifcfgLoc, String ifname, String subnet, boolean clusterInterconnect) throws InstallException
    {
        // Checks the tool directory before the command is built, so a bad location fails before
        // any interface is changed.
        ClusterwareInfo.assertDir(oifcfgLoc, true);
    	try
    	{
    		OIFCFGUtil oifcfgUtil = new OIFCFGUtil(oifcfgLoc);
    		oifcfgUtil.setASMNetwork(ifname, subnet, clusterInterconnect);
    	} catch(CmdToolUtilException cmdte)
    	{
    		// The command error is traced here because callers only see it wrapped in an
    		// InstallException.
    		Trace.out(cmdte.getMessage());
			throw new InstallException(cmdte);
    	}
    }
}
