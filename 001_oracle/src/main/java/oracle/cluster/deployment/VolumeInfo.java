/*
 * Holds one volume's description, built from string fields that the constructor converts. The
 * state goes through VolumeState.valueOf and the four numeric fields through Integer.parseInt. A
 * bad state throws IllegalArgumentException and a non-integer number throws NumberFormatException,
 * so no partly built object results. Only the state, device, volume name and disk group name have
 * getters.
 */
package oracle.cluster.deployment;

public class VolumeInfo {

    public enum VolumeState
    {
        ENABLED, DISABLED, UNKNOWN
    }

    private String m_dgName = "";
    private String m_volName = "";
    private String m_device = "";
    private VolumeState m_state = VolumeState.UNKNOWN;
    private int m_sizeMB = 0;
    private int m_resizeUnitMB = 0;
    private String m_redundancy = "";
    private int m_columes = 0;
    private int m_widthK = 0;
    private String m_usage = "";
    private String m_mountPath = "";

    public VolumeInfo(final String dgName, final String volName, final String device, final String state, final String sizeMB, final String resizeUnitMB, final String redundancy, final String columes,
                      final String widthK, final String usage, final String mountPath)
    {
        m_dgName = dgName;
        m_volName = volName;
        m_device = device;
        // Matching is exact and case-sensitive, so "enabled" is rejected and a null state throws
        // NullPointerException.
        m_state = VolumeState.valueOf(state);
        m_sizeMB = Integer.parseInt(sizeMB);
        m_resizeUnitMB = Integer.parseInt(resizeUnitMB);
        m_redundancy = redundancy;
        m_columes = Integer.parseInt(columes);
        m_widthK = Integer.parseInt(widthK);
        m_usage = usage;
        m_mountPath = mountPath;
    }

    public VolumeState getState()
    {
        return m_state;
    }

    public String getDevice()
    {
        return m_device;
    }

    public String getVolumeName()
    {
        return m_volName;
    }

    public String getDGName()
    {
        return m_dgName;
    }
}
