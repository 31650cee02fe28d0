package oracle.cluster.impl.credentials;

/**
 * Names of the attributes kept for credentials domains, sets and their members.
 */
public enum CredentialsAttribute
{
    /**
     * Each constant's value is the same text as its name.
     */
    OWNER("OWNER"),
    GROUP("GROUP"),
    OWNER_PERMS("OWNER_PERMS"),
    GROUP_PERMS("GROUP_PERMS"),
    OTHER_PERMS("OTHER_PERMS"),
    USERNAME("USERNAME"),
    USERPASS("USERPASS"),
    WALLET("WALLET"),
    WALLET_FILE_NAME("WALLET_FILE_NAME"),
    WALLET_FILE_EXT("WALLET_FILE_EXT");

    private String m_value;

    private CredentialsAttribute(String value)
    {
        m_value = value;
    }

    public String getValue()
    {
        return m_value;
    }
}
