/*
 * Names the kind of a service, MAIN, PQ or RF, and parses those names back from text.
 */
package oracle.cluster.database;

public enum ServiceType
{
    MAIN("MAIN"),
    PQ("PQ"),
    RF("RF");
    
    private String m_type;

    ServiceType(final String type)
    {
        this.m_type = type;
    }
    
    public String toString()
    {
        return this.m_type;
    }

    /**
     * Matches the constant name ignoring case, so "pq" gives PQ. Unknown or null text throws the
     * unchecked EnumConstantNotPresentException.
     */
    public static ServiceType getEnumMember(final String type) throws EnumConstantNotPresentException
    {
        for (ServiceType embr : ServiceType.values())
        {
            if (embr.name().equalsIgnoreCase(type))
            {
                return embr;
            }
        }
        throw new EnumConstantNotPresentException(ServiceType.class, type);
    }
}
