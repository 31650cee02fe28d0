/*
 * Builds filter trees that select CRS resources or resource instances by name, type, version, ID,
 * state, target or last server. The selectors are SimpleFilter objects, each testing one attribute
 * with one comparator, and ExpressionFilter objects joining two filters with AND or OR. Where a
 * method takes a list of values, it folds them into a chain of nested two-operand OR nodes, so n
 * values produce n-1 OR nodes. The methods hold no state and each returns a new tree, so they can
 * be called in any order and results can be nested into larger filters.
 */
package oracle.cluster.impl.crs;

import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.crs.cops.SimpleFilter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Factory class for creation of the filter objects for the CRS APIs.
 *
 */
public class FilterFactoryImpl {
    public FilterFactoryImpl() {
    }

    /**
     * Wraps the SimpleFilter constructor so callers outside this package get the result as a plain
     * Filter.
     */
    public static Filter getSimpleFilter(Filter.Comparator comp, String attr, String value) throws CRSException {
        return new SimpleFilter(comp, attr, value);
    }

    public static Filter getExpressionFilter(Filter.Operator op, Filter f1, Filter f2) throws CRSException {
        return new ExpressionFilter(op, f1, f2);
    }

    /**
     * Used to find if given resource is running
     *
     * @param resource the resource
     * @param nodeName the node name (can be null)
     * @return the filter
     * @throws CRSException
     */
    public static Filter getFilter4RunningResource(CRSResource resource, String nodeName) throws CRSException {
        String resName = resource.getName();
        SimpleFilter nameF = new SimpleFilter(Filter.Comparator.EQ, ResourceType.LocalResource.NAME.name(), resName);
        // The state part is the OR chain over CRSFactoryImpl.RUNNING_STATES built by
        // getFilter4RunningState, so the states that count as running are decided there.
        Filter stateF = getFilter4RunningState();
        ExpressionFilter nameStateF = new ExpressionFilter(Filter.Operator.AND, nameF, stateF);
        // restrict to the given node when one is specified
        Filter theFilter = nodeName == null ? nameStateF : new ExpressionFilter(Filter.Operator.AND, nameStateF,
                new SimpleFilter(Filter.Comparator.EQI, ResourceLiterals.CRS_LAST_SERVER.toString(), nodeName));
        // With a null nodeName the result is (name AND states); otherwise it is ((name AND states)
        // AND last server), where the last server is compared with EQI while the name uses EQ.
        return theFilter;
    }

    public static Filter getFilter4RunningState() throws CRSException {
        Filter stateF = null;
        Filter wrk = null;
        // Each state is added to the right of the chain built so far; with states A, B, C the
        // result is ((A OR B) OR C).
        for (String state : CRSFactoryImpl.RUNNING_STATES) {
            wrk = new SimpleFilter(Filter.Comparator.EQ, CRSNative.CRS_STATE_ATTR_NAME, state);
            stateF = (stateF == null) ? wrk : new ExpressionFilter(Filter.Operator.OR, stateF, wrk);
        }

        // Null when RUNNING_STATES is empty, since stateF is only assigned inside the loop.
        return stateF;
    }

    public static Filter getFilterFromResourceAndNodes(CRSResource resource, Node[] nodes) throws CRSException {
        String resName = resource.getName();
        SimpleFilter resF = new SimpleFilter(Filter.Comparator.EQ, ResourceType.LocalResource.NAME.name(), resName);
        // running means ONLINE or INTERMEDIATE
        Filter theFilter = resF;
        // Running is written here as the two literals ONLINE and INTERMEDIATE, not taken from
        // RUNNING_STATES as in getFilter4RunningState.
        SimpleFilter onlineF = new SimpleFilter(Filter.Comparator.EQ, CRSNative.CRS_STATE_ATTR_NAME, "ONLINE");
        SimpleFilter quanF = new SimpleFilter(Filter.Comparator.EQ, CRSNative.CRS_STATE_ATTR_NAME, "INTERMEDIATE");
        ExpressionFilter stateF = new ExpressionFilter(Filter.Operator.OR, onlineF, quanF);
        theFilter = new ExpressionFilter(Filter.Operator.AND, theFilter, stateF);

        // compose the node filter
        if (nodes != null) {
            // A null or empty nodes array leaves nodeF null, so the result then stays (name AND
            // state) with no node restriction.
            Filter nodeF = null;
            for (Node node : nodes) {
                try {
                    SimpleFilter nf = new SimpleFilter(Filter.Comparator.EQI,
                            ResourceLiterals.CRS_LAST_SERVER.toString(), node.getName());
                    if (nodeF == null)
                        nodeF = nf;
                    else
                        nodeF = new ExpressionFilter(Filter.Operator.OR, nodeF, nf);
                } catch (NodeException e) {
                    // A node whose name cannot be read aborts the whole build as a CRSException
                    // instead of skipping that node.
                    throw new CRSException(e);
                }
            }
            // With nodes n1 and n2 the final tree is ((name AND state) AND (last server n1 OR last
            // server n2)).
            if (nodeF != null)
                theFilter = new ExpressionFilter(Filter.Operator.AND, theFilter, nodeF);
        }
        return theFilter;
    }

    public static Filter getFilter2StopResource(CRSResource resource, String nodeName) throws CRSException {
        String resName = resource.getName();
        SimpleFilter resourceNameFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceType.LocalResource.NAME.name(), resName); 
        // resource state or target is not offline
        SimpleFilter stateNotOfflineFilter = new SimpleFilter(Filter.Comparator.NOT_EQ, CRSNative.CRS_STATE_ATTR_NAME,
                "OFFLINE");        
        // The OR of state and target means a resource is still selected when only one of them has
        // left OFFLINE, for example state OFFLINE but target ONLINE.
        SimpleFilter targetNotOfflineFilter = new SimpleFilter(Filter.Comparator.NOT_EQ, CRSNative.CRS_TARGET_ATTR_NAME,
                "OFFLINE");
        ExpressionFilter targetStateFilter = new ExpressionFilter(Filter.Operator.OR, stateNotOfflineFilter,
                targetNotOfflineFilter);
        ExpressionFilter stopFilter = new ExpressionFilter(Filter.Operator.AND, resourceNameFilter, targetStateFilter);
        // When nodeName is given, the last server must also match that node.
        Filter theFilter = nodeName == null ? stopFilter : new ExpressionFilter(Filter.Operator.AND,
                stopFilter, new SimpleFilter(Filter.Comparator.EQI,
                        ResourceLiterals.CRS_LAST_SERVER.toString(), nodeName));
        return theFilter;
    }

    public static Filter getFilter2StopResources(String resourceType, String startsWith, String endsWith) throws CRSException {
        // resource name with prefix/suffix
        String attrName = ResourceType.LocalResource.NAME.name();
        // Type is tested with ResourceLiterals.TYPE, while the name tests use the LocalResource
        // NAME attribute.
        Filter typeFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), resourceType);
        Filter prefixFilter = new SimpleFilter(Filter.Comparator.STARTS_WITH, attrName, startsWith);
        Filter suffixFilter = new SimpleFilter(Filter.Comparator.ENDS_WITH, attrName, endsWith);
        ExpressionFilter resNameFilter = new ExpressionFilter(Filter.Operator.AND, prefixFilter, suffixFilter);
        // Gives ((prefix AND suffix) AND type); unlike getFilter2StopResource there is no node
        // restriction here.
        resNameFilter = new ExpressionFilter(Filter.Operator.AND, resNameFilter, typeFilter);

        // state or target is not offline
        SimpleFilter stateNotOfflineFilter = new SimpleFilter(Filter.Comparator.NOT_EQ, CRSNative.CRS_STATE_ATTR_NAME,
                "OFFLINE");
        SimpleFilter targetNotOfflineFilter = new SimpleFilter(Filter.Comparator.NOT_EQ, CRSNative.CRS_TARGET_ATTR_NAME,
                "OFFLINE");
        ExpressionFilter targetStateFilter = new ExpressionFilter(Filter.Operator.OR, stateNotOfflineFilter,
                targetNotOfflineFilter);

        // add resource name and target criteria
        ExpressionFilter stopFilter = new ExpressionFilter(Filter.Operator.AND, resNameFilter, targetStateFilter);

        return stopFilter;
    }

    /**
     * Used to find if given resource could be started
     *
     * @param resource the resource
     * @return the filter
     * @throws CRSException
     */
    public static Filter getFilter4NotRunningResource(CRSResource resource) throws CRSException {
        String resName = resource.getName();
        SimpleFilter nameF = new SimpleFilter(Filter.Comparator.EQ, ResourceType.LocalResource.NAME.name(), resName);
        // to choose correct instance to run we should check that instance is
        // not started
        SimpleFilter onlineF = new SimpleFilter(Filter.Comparator.NOT_EQ, CRSNative.CRS_STATE_ATTR_NAME, "ONLINE");
        SimpleFilter quanF = new SimpleFilter(Filter.Comparator.NOT_EQ, CRSNative.CRS_STATE_ATTR_NAME, "INTERMEDIATE");
        // Both NOT_EQ tests must hold, so a resource whose state is neither ONLINE nor
        // INTERMEDIATE matches, for example OFFLINE.
        ExpressionFilter stateF = new ExpressionFilter(Filter.Operator.AND, onlineF, quanF);
        return new ExpressionFilter(Filter.Operator.AND, nameF, stateF);
    }

    public static Filter getFilter4ResourceInstances(CRSResource resource) throws CRSException {
        String resName = resource.getName();
        return new SimpleFilter(Filter.Comparator.EQ, ResourceType.LocalResource.NAME.name(), resName);
    }

    public static Filter getFilter4RIbyNames(String... riID) throws CRSException {
        // The null check covers only the array itself.
        if (riID == null)
            throw new CRSException(PrCcMsgID.PARAM_CANNOT_BE_NULL, "riID");
        // Instances are matched on the attribute named ID, not on the resource name.
        String riIDName = "ID";
        // start the filter
        SimpleFilter nameF = new SimpleFilter(Filter.Comparator.EQ, riIDName, riID[0]);
        // One ID returns the bare SimpleFilter with no ExpressionFilter around it.
        if (riID.length == 1) {
            return nameF;
        }

        // form the filter
        Filter filter = nameF;
        // Later IDs are joined on the right; IDs a, b, c give ((a OR b) OR c).
        for (int i = 1; i < riID.length; i++) {
            nameF = new SimpleFilter(Filter.Comparator.EQ, riIDName, riID[i]);
            filter = new ExpressionFilter(Filter.Operator.OR, filter, nameF);
        }
        return filter;
    }

    public static Filter getORFilter(String attributeName, Filter.Comparator comp, String... values) throws CRSException {
        Filter result = null;
        for (int i = 0; i < values.length; i++) {
            if (result == null) {
                // The first value starts the chain directly.
                result = getSimpleFilter(comp, attributeName, values[i]);
            } else {
                // Each new term is placed on the left, so values a, b, c give (c OR (b OR a)), the
                // reverse of the nesting in getFilter4RIbyNames.
                result = getExpressionFilter(Filter.Operator.OR, getSimpleFilter(comp, attributeName, values[i]),
                        result);
            }
        }
        // An empty values array skips the loop, so null is traced and returned.
        Trace.out("OR filter: " + result);
        return result;
    }

    /**
     * Constructs filter for particular resource type and node on which the
     * resource runs
     *
     * @param resourceType
     *            the resource type
     * @param node
     *            the node name
     * @return the filter
     * @throws CRSException
     */
    public static Filter getFilter4InstancesOnNode(String resourceType, String node) throws CRSException {
        // resource instances of particular resource type
        Filter resTypeFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), resourceType);
        // This last server test uses EQ, where getFilter4RunningResource and
        // getFilter2StopResource use EQI for the same attribute.
        Filter nodeFilter = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CRS_LAST_SERVER.toString(), node);
        // Matches instances of the given type whose last server equals node.
        return new ExpressionFilter(Filter.Operator.AND, resTypeFilter, nodeFilter);
    }

    /**
     * Constructs filter based on resource type
     * 
     * @param resourceType
     *            the resource type
     * @return the filter constructed
     * @throws CRSException
     */
    public static Filter getFilter4ResourceType(String resourceType) throws CRSException {
        // resource instances of particular resource type
        return new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), resourceType);
    }
    
    /**
     * 
     * @param version the resource version
     * @return the filter constructed
     * @throws CRSException
     */
    public static Filter getFilter4Version(String version) throws CRSException {
        // Tests the ClusterResource VERSION attribute with EQ.
        return new SimpleFilter(Filter.Comparator.EQ, ResourceType.ClusterResource.VERSION.name(), version);
    }

    public static Filter getFilter4ResourceName(String resourceName) throws CRSException {
        // Uses ResourceLiterals.NAME, whereas the resource-instance filters above use
        // ResourceType.LocalResource.NAME.
        return new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.name(), resourceName);
    }
    
    public static <T extends ManageableEntity> Filter getFilter4ResourceNames(List<T> resources) throws CRSException {  
        Filter result = null;
        Filter wrk = null;
        // Each entity adds an EQ test on its getName() value, joined on the right; entities x, y,
        // z give ((x OR y) OR z).
        if (resources != null && !resources.isEmpty()) {
            for (T res : resources) {
                wrk = new SimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.name(), res.getName());
                if (result == null) {
                    result = wrk;
                } else {
                    result = new ExpressionFilter(Filter.Operator.OR, result, wrk);
                }
            }
            return result;
        } else {
            // A null or empty list yields null rather than a filter, so callers must check the
            // result before combining it with other filters.
            return null;
        }
    }
}
