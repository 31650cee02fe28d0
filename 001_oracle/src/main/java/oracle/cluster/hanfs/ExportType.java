package oracle.cluster.hanfs;

import oracle.cluster.resources.PrCcMsgID;

/**
 * This enumeration is for defining the export filesystem type. Note that this
 * is not the filesystem type but the export type.
 */
public enum ExportType
{
    /**
     * The string values are what getMember matches against, ignoring case, so "nfs" and "Nfs" both
     * resolve to NFS.
     */
    NFS("NFS"), SMB("SMB");

    private String m_value;

    private ExportType(String value)
    {
        m_value = value;
    }
    
    public String getValue()
    {
        return m_value;
    }

    /**
     * Throws ExportFSException carrying the rejected value when nothing matches. That includes a
     * null value, because equalsIgnoreCase(null) is false.
     */
    public static ExportType getMember(String value) throws ExportFSException
    {
        for (ExportType member : ExportType.values())
        {
            if (member.getValue().equalsIgnoreCase(value))
            {
                return member;
            }
        }
        throw new ExportFSException(PrCcMsgID.INVALID_EXPORT_TYPE, value);      
    }     
}
