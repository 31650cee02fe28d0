/*
 * Lists the network storage service types, each carrying the text that names it, joins those names
 * for error messages and resolves text to a type regardless of case.
 */
package oracle.cluster.hanfs;

import oracle.cluster.resources.PrCcMsgID;

public enum NetStorageServiceType
{
    NFS("NFS"), CIFS("SMB");

    private String m_value;

    NetStorageServiceType(String value)
    {
        m_value = value;
    }

    public String getValue()
    {
        return m_value;
    }

    /**
     * Joins the values in declaration order with commas, which gives "NFS,SMB".
     */
    public static String getAllTypes()
    {
        StringBuilder sb = null;
        for (NetStorageServiceType member : NetStorageServiceType.values())
        {
            if (null == sb)
            {
                sb = new StringBuilder(member.getValue());
            }
            else
            {
                sb.append(",").append(member.getValue());
            }
        }

        if (null != sb)
        {
            return sb.toString();
        }

        return "";
    }

    /**
     * Matches on the value, not the constant name, so "smb" returns CIFS but "CIFS" throws. The
     * error message includes the accepted list from getAllTypes, and a null value matches nothing
     * and also throws.
     */
    public static NetStorageServiceType getMember(String value)
            throws NetStorageServiceException
    {
        for (NetStorageServiceType member : NetStorageServiceType.values())
        {
            if (member.getValue().equalsIgnoreCase(value))
            {
                return member;
            }
        }

        throw new NetStorageServiceException(
                PrCcMsgID.INVALID_NETSTORAGESRV_TYPE, value, getAllTypes());
    }
}
