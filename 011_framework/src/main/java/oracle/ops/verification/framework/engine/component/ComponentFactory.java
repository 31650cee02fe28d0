/*
 * Maps component names from the command line to verification types and builds the Component
 * subclass for each type. A caller looks a name up with getComponentType, in any case, and passes
 * the type it gets to createComponent. Each of the six mapped types has a case there, so any name
 * found in the map yields a component. Any other type gets a ComponentInitException.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.verification.util.VerificationType;

/**
 * Builds the components by their verification type; the command line names them.
 */
public class ComponentFactory
{
    /**
     * The LinkedHashMap keeps insertion order, so getComponentNames returns dns, freespace, gns,
     * gpnp, scan, software in that order.
     */
    private static final Map<String, VerificationType> s_types = new LinkedHashMap<String, VerificationType>();
    static
    {
        s_types.put("dns", VerificationType.COMPONENT_DNS_INTEGRITY);
        s_types.put("freespace", VerificationType.COMPONENT_FREESPACE);
        s_types.put("gns", VerificationType.COMPONENT_GNS_INTEGRITY);
        s_types.put("gpnp", VerificationType.COMPONENT_GPNP_INTEGRITY);
        s_types.put("scan", VerificationType.COMPONENT_SCAN);
        s_types.put("software", VerificationType.COMPONENT_SOFTWARE);
    }

    /**
     * The verification type of the component called name, null when there is none.
     */
    public static VerificationType getComponentType(String name)
    {
        // The name is lowercased before the lookup, so "GNS" and "gns" both give
        // COMPONENT_GNS_INTEGRITY; a null name throws NullPointerException.
        return s_types.get(name.toLowerCase());
    }

    public static String[] getComponentNames()
    {
        return s_types.keySet().toArray(new String[s_types.size()]);
    }

    public static Component createComponent(VerificationType type) throws ComponentInitException
    {
        switch (type)
        {
            case COMPONENT_DNS_INTEGRITY:
                return new DNSComponent(type);
            case COMPONENT_FREESPACE:
                return new FreeSpaceComponent(type);
            case COMPONENT_GNS_INTEGRITY:
                return new GNSComponent(type);
            case COMPONENT_GPNP_INTEGRITY:
                return new GPNPComponent(type);
            case COMPONENT_SCAN:
                return new ScanComponent(type);
            case COMPONENT_SOFTWARE:
                return new SoftwareComponent(type);
            // Any verification type not mapped above ends here as a checked exception the caller
            // must handle.
            default:
                throw new ComponentInitException(type + " is not a component");
        }
    }
}
