/*
 * Holds optional new values for an export's path, options and clients. Each getter returns null
 * until its setter is called, and setting null again brings back the keep-current-value meaning.
 */
package oracle.cluster.hanfs;

/**
 * The attributes ExportFS.modify(ExportFSArgs) changes; those left null keep their value.
 */
public class ExportFSArgs
{
    private String m_exportPath;
    private String m_exportOptions;
    private String m_exportClients;

    public String getExportPath()
    {
        return m_exportPath;
    }

    public String getExportOptions()
    {
        return m_exportOptions;
    }

    public String getExportClients()
    {
        return m_exportClients;
    }

    public void setExportPath(String exportPath)
    {
        m_exportPath = exportPath;
    }

    public void setExportOptions(String exportOptions)
    {
        m_exportOptions = exportOptions;
    }

    public void setExportClients(String exportClients)
    {
        m_exportClients = exportClients;
    }
}
