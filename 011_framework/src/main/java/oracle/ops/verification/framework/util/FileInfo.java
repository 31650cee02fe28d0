package oracle.ops.verification.framework.util;

/**
 * Owner, group and permissions of a file on a node, as the remote helper reports them.
 */
public class FileInfo
{
    /**
     * Kept as text. Only "0" counts as read; anything else, null included, prints the error.
     */
    private String m_status;
    private String m_errorString;
    private String m_fileName;
    private String m_fileOwner;
    private String m_fileGroup;
    private String m_filePermissions;

    public void setStatus(String status)
    {
        m_status = status;
    }

    public void setErrorString(String errorString)
    {
        m_errorString = errorString;
    }

    public String getFileName()
    {
        return m_fileName;
    }

    public void setFileName(String fileName)
    {
        m_fileName = fileName;
    }

    public void setFileOwner(String fileOwner)
    {
        m_fileOwner = fileOwner;
    }

    public void setFileGroup(String fileGroup)
    {
        m_fileGroup = fileGroup;
    }

    public void setFilePermissions(String filePermissions)
    {
        m_filePermissions = filePermissions;
    }

    /**
     * "name owner group permissions", or "name: error" when the helper could not read the file.
     */
    public String toString()
    {
        // With status "0", absent fields print as "null".
        if (!"0".equals(m_status))
            return m_fileName + ": " + m_errorString;
        return m_fileName + " " + m_fileOwner + " " + m_fileGroup + " " + m_filePermissions;
    }
}
