/*
 * Extends the mail settings with client-side values: disk group, storage path, client data and
 * port. Their setters validate input and throw GridHomeClientException. Calls here use this
 * class's own private null check, so failures carry the client exception type.
 */
package oracle.cluster.gridhome;

import java.io.File;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;

public class GridHomeClientArgs extends GridHomeArgs
{
    private DiskGroup m_dg = null;

    private String    m_storagePath = null;

    private String    m_clientData = null;

    private Integer   m_portNum = null;

    public void setDiskGroup( DiskGroup dg ) throws GridHomeClientException
    {
        sureNotNull(dg, "dg");
        m_dg = dg;
    }

    public DiskGroup getDiskGroup()
    {
        return m_dg;
    }

    public void setStoragePath( String storagePath ) throws GridHomeClientException
    {
        if ((storagePath == null) || storagePath.trim().equals(""))
        { throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "storagePath"); }
        // Absoluteness is judged on the untrimmed string by java.io.File rules for the running
        // platform.
        if(!new File(storagePath).isAbsolute())
        {
            throw new GridHomeClientException(PrCgMsgID.INVALID_STORAGE_PATH, storagePath);
        }
        // Trims, then strips one trailing separator, so "/u01/store/ " becomes "/u01/store". A
        // second trailing separator would remain.
        m_storagePath = storagePath.trim();
        if (m_storagePath.endsWith(File.separator))
        {
            m_storagePath = m_storagePath.substring(0, m_storagePath.length() - 1);
        }
    }

    public String getStoragePath()
    {
        return m_storagePath;
    }

    public void setClientData( String clientData ) throws GridHomeClientException
    {
        sureNotNull(clientData, "clientData");
        m_clientData = clientData;
    }

    public String getClientData()
    {
        return m_clientData;
    }

    public void setPort( int portNum ) throws GridHomeClientException
    {
        sureNotNull(portNum, "portNum");
        m_portNum = portNum;
    }

    /**
     * Returns null until setPort is called. Unlike the mail server port, no range check is applied
     * here.
     */
    public Integer getPort() throws GridHomeClientException
    {
        return m_portNum;
    }

    private void sureNotNull( Object value, String name ) throws GridHomeClientException
    {
        if (value == null) { throw new GridHomeClientException(PrCcMsgID.PARAM_CANNOT_BE_NULL,
                                                               name); }
    }
}
