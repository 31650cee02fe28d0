package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.NodeRole;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;

/**
 * This class handles and validates the batch user selection.
 * It will contain collections of objects for validation purpose.
 * All validation work related to multiple batch selection should
 * be added to this validator.
 * 
 * 
 */

public class CRSBatchSelectionValidator implements CompositeValidator {

    /*
     * Validation status variables
     */
    private StatusMessages<ValidationStatusMessage> messages = null;

    /**
     * The index is zero based, while users see batch numbers 1 to 3, so callers subtract one to
     * convert.
     */
    public enum Batches {
        BATCH1(0), BATCH2(1), BATCH3(2);

        int batchIdx;

        Batches(int idx) {
            batchIdx = idx;
        }

        public int getidx() {
            return batchIdx;
        }

        private static List<String> values = Arrays.asList("Batch 1", "Batch 2", "Batch 3");

        @Override
        public String toString() {
            return values.get(batchIdx);
        }

        /**
         * Replaces the display names; the array must hold at least three entries, or toString
         * throws for the later batches.
         */
        public static void setvalues(String[] arr) {
            values = Arrays.asList(arr);
        }

        public static Batches fromOrdinal(int n) {
            return values()[n];
        }
    }

    /*
     * Validation variables
     */
    private Map<String, Batches> nodeBatchMap;
    private Map<String, NodeRole> nodeRoleMap;


    /**
     * 
     * This validator validates the node, batch and nodeRole details of the CRS installation. It catches below errors,
     * 1) If batch number is missing for any of the selected nodes
     * 2) If Local node is not part of Batch one of the selected nodes
     * 3) If a batch contains nodes with different roles
     * 4) If a leaf batch is before a hub batch
     * 
     * {@inheritDoc}
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // The messages list is created on the first run and cleared on later runs.
        if (messages == null) {
            messages = new StatusMessages<ValidationStatusMessage>();
        } else {
            messages.clear();
        }

        /*
         * Below method calls catches,
         * 1) If batch number is missing for any selected node
         * 2) If Local node is not part of Batch one of the selected nodes
         */
        CRSInstallSettings crsInstSettings = (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        Map<String, Integer> batchesMap = crsInstSettings.getSelectedNodeAndBatchMap();

        // Update node and its batch number
        updateNodeBatches(batchesMap);

        // Update node and its role
        updateNodeRoles();

        // Check if localnode belongs to batch 1
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        if (batchesMap.containsKey(localNode)) {
            Integer batchNum = batchesMap.get(localNode);
            // Auto-unboxing works here because containsKey confirmed the key exists; a null batch
            // value would throw a NullPointerException.
            if (batchNum != 1) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_UPGRADE_LOCAL_NODE_NOT_BATCH_ONE));
            }
        }

        /*
         * Catch selected nodes that have no batch assigned
         */
        // All the selected nodes
        List<String> selectedNodes = crsInstSettings.getNodesSelected();
        List<String> nodesNotSelected = new ArrayList<String>();
        // All selected nodes, batches list
        Set<String> batchNodes = batchesMap.keySet();
        // Check for not selected nodes
        for (String node : selectedNodes) {
            // The match ignores case, so a batch entry for "NODE1" covers the selected node
            // "node1".
            if (node != null && !StringUtils.containsIgnoreCase(batchNodes, node)) {
                nodesNotSelected.add(node);
            }
        }
        // Report nodes without a batch number
        if (!nodesNotSelected.isEmpty()) {
            messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_UPGRADE_BATCH_NUM_MISSING, nodesNotSelected.toString()));
        }

        /*
         * Validate batches, roles. Check for node roles in each batch are similar
         */
        checkBatchesContainSingleNodeRole();

        /*
         * Check Hub batches are before Leaf batches. 
         * For example, this is valid:
         * batch 1 : Hub
         * batch 2 : Hub
         * batch 3 : Leaf
         * 
         * Below is wrong
         * batch 1 : Hub
         * batch 2 : Leaf
         * batch 3 : Hub
         */
        checkHubBatchesAreBeforeLeafBatches();
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return this.messages;
    }

    /**
     * Make sure that hub batches are defined before leaf batches
     * 
     * @throws ValidationException
     */
    private void checkHubBatchesAreBeforeLeafBatches() throws ValidationException {
        // Batches are scanned from last to first; a leaf batch found after a hub batch has been seen is an error.
        boolean hubDetected = false;
        // Scanning from the last batch back, a leaf batch met after a hub batch has been seen
        // means a leaf batch comes before a hub batch. For Hub, Leaf, Hub the scan sees the hub in
        // batch 3 first and then fails at batch 2, reporting batches 2 and 3.
        int batchesMaxCount = Batches.values().length - 1;
        for (int i = batchesMaxCount; i >= 0; i--) {
            List<String> batchNodes = getKeysByValue(nodeBatchMap, Batches.values()[i]);
            if (batchNodes.size() > 0) {
                // Only the first node decides the batch role; checkBatchesContainSingleNodeRole
                // runs first and ensures all nodes in a batch share one role.
                NodeRole nodeRole = nodeRoleMap.get(batchNodes.get(0));
                if (hubDetected && nodeRole == NodeRole.RIM) {
                    /*
                     * A leaf batch comes before a hub batch.
                     */
                    throw new ValidationException(
                            CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_LEAF_BATCH_BEFORE_HUB_BATCH,
                            new Object[] { (i + 1), (i + 2) });
                } else if (!hubDetected && nodeRole == NodeRole.HUB) {
                    hubDetected = true;
                }
            }
        }
    }

    /**
     * check and notify if the batch contains more than one node role.
     * 
     * @throws ValidationException
     */
    private void checkBatchesContainSingleNodeRole() throws ValidationException {
        /*
         * get all the node and batches
         */
        int batchesMaxCount = Batches.values().length - 1;
        for (int i = batchesMaxCount; i >= 0; i--) {
            List<String> batchNodes = getKeysByValue(nodeBatchMap, Batches.values()[i]);

            if (batchNodes.size() > 1) {
                NodeRole nodeRole = nodeRoleMap.get(batchNodes.get(0));

                for (int j = 1; j < batchNodes.size(); j++) {
                    // The first node whose role differs stops validation with an exception instead
                    // of a collected message.
                    if (nodeRoleMap.get(batchNodes.get(j)) != nodeRole) {
                        throw new ValidationException(
                                CRSErrorCode.INSTALL_CRS_UPGRADE_AUTO_ROOT_EXECUTION_BATCH_MULTIPLE_NODE_ROLES,
                                new Object[] { i + 1 });
                    }
                }
            }
        }
    }

    /**
     * This method extracts the keys having same values from the hash map
     * 
     * @param map - hashmap to search get the list of keys
     * @param value - the value for which the list of keys must be extracted
     * @return the list of keys with the particular value
     */
    private List<String> getKeysByValue(Map<String, Batches> map, Batches value) {
        List<String> keys = new ArrayList<String>();
        for (Map.Entry<String, Batches> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    /**
     * This method updates the node and its batch number to an hash map
     * 
     * @param batchesMap - has the list of batches and its numbers
     */
    private void updateNodeBatches(Map<String, Integer> batchesMap) {
        if (nodeBatchMap == null) {
            nodeBatchMap = new HashMap<String, CRSBatchSelectionValidator.Batches>();
        } else if (!nodeBatchMap.isEmpty()) {
            nodeBatchMap.clear();
        }

        if (batchesMap != null) {
            Set<Map.Entry<String, Integer>> batchEntries = batchesMap.entrySet();
            for (Map.Entry<String, Integer> entry : batchEntries) {
                String nodeName = entry.getKey();
                // Batch numbers are one based; a value outside 1 to 3 makes fromOrdinal throw, and
                // a null value throws on unboxing.
                Integer batchNum = entry.getValue() - 1;
                if (!nodeBatchMap.containsKey(nodeName)) {
                    nodeBatchMap.put(nodeName, Batches.fromOrdinal(batchNum));
                }
            }
        }
    }

    /**
     * This method updates the node and its nodeRole to an hash map
     * 
     */
    private void updateNodeRoles() {
        if (nodeRoleMap == null) {
            nodeRoleMap = new HashMap<String, NodeRole>();
        } else if (nodeRoleMap != null && !nodeRoleMap.isEmpty()) {
            nodeRoleMap.clear();
        }

        if (nodeBatchMap != null) {
            Set<String> nodes = nodeBatchMap.keySet();
            if (nodes != null && !nodes.isEmpty()) {
                CRSInfo crsInfo = CRSInfo.getInstance();
                for (String node : nodes) {
                    // The active role is preferred, then the configured role, and finally leaf
                    // (RIM) when neither is known.
                    NodeRole nodeRole = crsInfo.getActiveRole(node);

                    if (nodeRole == null) {
                        nodeRole = crsInfo.getConfiguredRole(node);
                        if (nodeRole == null) {
                            /*
                             * If node role is still null, assume it is a leaf node.
                             */
                            nodeRole = NodeRole.RIM;
                        }
                    }

                    // A node whose role is NONE is treated as a hub.
                    if (nodeRole == NodeRole.NONE) {
                        nodeRole = NodeRole.HUB;
                    }

                    nodeRoleMap.put(node, nodeRole);
                }
            }
        }
    }
}
