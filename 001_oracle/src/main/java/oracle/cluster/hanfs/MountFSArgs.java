package oracle.cluster.hanfs;

/**
 * What a mount resource mounts: an exported path of a file server on a local mount point.
 */
public class MountFSArgs
{
    private String m_mountPointPath;
    private String m_name;
    private String m_exportPath;
    private String m_exportServer;

    /**
     * All four values are stored as given, with no checks. There are no setters, so they are fixed
     * once built.
     */
    public MountFSArgs(String mountPointPath, String name, String exportPath, String exportServer)
    {
        m_mountPointPath = mountPointPath;
        m_name = name;
        m_exportPath = exportPath;
        m_exportServer = exportServer;
    }

    public String getMountPointPath()
    {
        return m_mountPointPath;
    }

    public String getName()
    {
        return m_name;
    }

    public String getExportPath()
    {
        return m_exportPath;
    }

    public String getExportServer()
    {
        return m_exportServer;
    }
}
