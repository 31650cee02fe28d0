package oracle.cluster.deployment;

import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Each value is the text form used both by toString and by lookup.
 */
public enum ClientClusterComponent {

    // RHP server on client cluster
    RHP("RHP"),
    // GIMR database on client cluster
    GIMR("GIMR"),
    // ASM on client cluster
    ASM("ASM"),
    // GNS on client cluster
    GNS("GNS"),
    // TFA on client cluster
    TFA("TFA"),
    // ACFS on client cluster
    ACFS("ACFS");

    private String m_component;

    private ClientClusterComponent(String clientComponent) {
        m_component = clientComponent;
    }

    @Override
    public String toString() {
        return m_component;
    }

    /**
     * 
     * Returns the enum member according to the specified String value
     * 
     * @param clientComponent - the String value
     * @return enum member corresponding to the value
     * @throws EnumConstNotFoundException - when enum member not found
     */

    public static ClientClusterComponent getEnumMember(String clientComponent) throws EnumConstNotFoundException {
        // Matching ignores case, so "rhp" gives RHP; a null input matches nothing and throws
        // EnumConstNotFoundException.
        for (ClientClusterComponent cmpnt : ClientClusterComponent.values()) {
            if (cmpnt.toString().equalsIgnoreCase(clientComponent)) {
                return cmpnt;
            }
        }
        Trace.out("Error, invalid component: " + clientComponent);
        throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "ClientClusterComponent:IE");
    }

}
