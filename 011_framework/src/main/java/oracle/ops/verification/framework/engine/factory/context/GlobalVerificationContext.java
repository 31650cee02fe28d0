package oracle.ops.verification.framework.engine.factory.context;

import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * What the whole verification run shares: its kind, the ASM devices it is given, and the facts
 * of the cluster it runs on.
 */
public class GlobalVerificationContext
{
    /**
     * One context for the whole process, built when the class loads; its fields are not
     * synchronized.
     */
    private static final GlobalVerificationContext s_instance = new GlobalVerificationContext();

    private VerificationType m_verificationType = null;
    private String[] m_asmDevices = null;

    public static GlobalVerificationContext getInstance()
    {
        return s_instance;
    }

    public VerificationType getVerificationType()
    {
        return m_verificationType;
    }

    public void setVerificationType(VerificationType verificationType)
    {
        m_verificationType = verificationType;
    }

    /**
     * The ASM devices (paths or discovery patterns) the run is given, null when none.
     */
    public String[] getASMdevices()
    {
        return m_asmDevices;
    }

    public void setASMdevices(String[] asmDevices)
    {
        m_asmDevices = asmDevices;
    }

    /**
     * Whether the cluster is an application cluster (no database, no SCAN).
     */
    public boolean isApplicationCluster()
    {
        // Case is ignored, and a null helper value gives false.
        return "application".equalsIgnoreCase(getClusterClass());
    }

    /**
     * Whether the cluster is a member cluster of a domain cluster.
     */
    public static boolean isMemberCluster()
    {
        // Static, and it asks the helper again on every call.
        return "member".equalsIgnoreCase(getClusterClass());
    }

    private static String getClusterClass()
    {
        return CVUHelperUtil.getHelperValue(CVUHelperUtil.GET_CLUSTER_CLASS);
    }

    /**
     * Whether the cluster registry or a voting disk is in an ASM disk group.
     */
    public boolean isOCROrVdiskOnASM()
    {
        try
        {
            // A location starting with "+" names an ASM disk group; one is enough.
            for (String location : new SystemFactory().CreateSystem().getOCRLocations(new Version()))
            {
                if (location.startsWith("+"))
                    return true;
            }
            // Otherwise the answer is true when any disk group is listed for the local node. The
            // errors of the lookup go to a throwaway result set.
            String node = VerificationUtil.getLocalNode();
            Hashtable<String, Hashtable<String, List<String>>> diskMap =
                new Hashtable<String, Hashtable<String, List<String>>>();
            new ASMDiskGroupsUtil().getDiskGroupsDiskMap(new String[] {node}, new ResultSet(), diskMap);
            return diskMap.containsKey(node) && !diskMap.get(node).isEmpty();
        }
        catch (Exception e)
        {
            // Any failure counts as not on ASM.
            Trace.out("Cannot tell where the registry and voting disks are: " + e.getMessage());
            return false;
        }
    }
}
