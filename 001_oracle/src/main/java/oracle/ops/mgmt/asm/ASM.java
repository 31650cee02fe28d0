package oracle.ops.mgmt.asm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.ops.mgmt.cluster.Version;

/**
 * The ASM instances of the cluster, as the cluster stack keeps them: the resources of type
 * ora.asm.type, each with an instance on its hosting members (else on the nodes it has a state
 * on). An instance is named by USR_ORA_INST_NAME on its node, else "+ASM" and its place among
 * the resource's nodes (from 1).
 */
public class ASM
{
    private static final String ASM_TYPE = ResourceLiterals.ORA + "." + ResourceLiterals.ASM + ".type";
    private static final String INST_NAME = "USR_ORA_INST_NAME";

    /**
     * The names of the ASM instances configured on node (case is ignored), none when node has
     * none.
     *
     * @param version the version of the cluster stack; its resources hold the ASM configuration
     */
    public static String[] getInstances(String node, Version version) throws CRSException
    {
        CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
        // Only resources of type ora.asm.type are searched.
        Filter filter = crs.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ASM_TYPE);
        List<String> instances = new ArrayList<String>();
        for (Map<String, String> attrs : crs.searchEntities(CRSEntity.Type.Resource, true, filter).values())
        {
            // A missing HOSTING_MEMBERS counts as empty, so the nodes come from the resource's
            // states.
            String hosting = attrs.getOrDefault(ResourceType.ClusterResource.HOSTING_MEMBERS.name(), "").trim();
            List<String> nodes = hosting.isEmpty() ? EntityOperations.instanceNodes(attrs)
                                 : Arrays.asList(hosting.split("[ ,]+"));
            for (int i = 0; i < nodes.size(); i++)
            {
                if (!nodes.get(i).equalsIgnoreCase(node))
                    continue;
                String name = EntityOperations.onNode(attrs, INST_NAME, nodes.get(i));
                // The default number is the node's 1-based place in this list, e.g. the third node
                // gives "+ASM3". A node listed twice yields two names.
                instances.add((name != null && !name.isEmpty()) ? name : "+ASM" + (i + 1));
            }
        }
        return instances.toArray(new String[instances.size()]);
    }
}
