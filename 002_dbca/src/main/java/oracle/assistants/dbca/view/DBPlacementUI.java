/*
 * Records where a cluster database runs. The view has text fields for the node list, the server
 * pool name and its cardinality, plus a ServerPoolOption choice. On LOAD the nodes come from the
 * RAC settings. The pool name and cardinality come from the first entry of the pool list that
 * matches the stored option. The three text fields are enabled only for a cluster config type.
 * processInput skips a null or SI config type. Otherwise it stores the node list and names the
 * instances through DBIdentificationAction, then replaces the matching pool list with a single
 * pool built from the fields.
 */
package oracle.assistants.dbca.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextField;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.dbca.action.DBIdentificationAction;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * Where a cluster database runs: the nodes of an administrator-managed one (its instances are
 * named after them) or the server pool of a policy-managed one (new or existing, and its
 * cardinality), as ServerPoolAction reads them. A single-instance database has nothing to place.
 */
@ViewDef(id = "DBPlacementUI")
public class DBPlacementUI extends PlainView {

    private static final Logger logger = Logger.getLogger(DBPlacementUI.class.getName());

    private final JTextField nodes = pane.addText("nodes", "Nodes (comma separated):");
    private final JTextField serverPool = pane.addText("serverPoolName", "Server pool:");
    private final JTextField cardinality = pane.addText("cardinality", "Cardinality:");

    public DBPlacementUI() {
        pane.addChoice("serverPoolOption", "Server pool:", (Object[]) ServerPoolOption.values(),
                       new String[] { "Create a new server pool", "Use an existing server pool" });
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            DBSettings dbSettings = flowContext.getBean(DBSettings.class);
            List<String> list = dbSettings.getRacDBSettings().getRacNodesList();
            // Nodes are joined with bare commas. processInput splits on commas with any
            // surrounding spaces, so "n1, n2" is stored as [n1, n2].
            nodes.setText(list == null ? "" : String.join(",", list));
            ServerPoolConfigSettings pools = dbSettings.getServerPoolConfigSettings();
            // Any option other than USE_EXISTING, null included, reads the new-pool list.
            List<ServerPoolSettings> current = pools.getSpOption() == ServerPoolOption.USE_EXISTING
                ? pools.getExistingSPSettings() : pools.getNewSPSettings();
            // A null or empty list leaves the pool and cardinality fields with whatever text they
            // already had.
            if (current != null && !current.isEmpty()) {
                serverPool.setText(current.get(0).getName());
                cardinality.setText(String.valueOf(current.get(0).getCardinality()));
            }
            pane.setChoice("serverPoolOption", pools.getSpOption());
            // A null config type counts as not a cluster. Only the three text fields are toggled;
            // the pool option choice stays enabled.
            boolean cluster = dbSettings.getDbConfigType() != null && dbSettings.getDbConfigType() != DBConfigType.SI;
            nodes.setEnabled(cluster);
            serverPool.setEnabled(cluster);
            cardinality.setEnabled(cluster);
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        // This mirrors LOAD's disabled state, so nothing on this page is written for a
        // single-instance or untyped database.
        if (dbSettings.getDbConfigType() == null || dbSettings.getDbConfigType() == DBConfigType.SI) {
            return;
        }
        String nodeList = PlainFieldsPane.value(nodes);
        if (nodeList != null) {
            // For example, "node1 , node2,node3" becomes [node1, node2, node3]. The result is
            // copied into an ArrayList because the list from Arrays.asList cannot grow or shrink.
            dbSettings.getRacDBSettings().setRacNodesList(new ArrayList<String>(Arrays.asList(nodeList.split("\\s*,\\s*"))));
            try {
                // This runs after the new node list is set on the RAC settings it receives. If it
                // fails, only a warning is logged, and the new node list is kept.
                DBIdentificationAction.updateInstanceDetails(dbSettings.getRacDBSettings(), dbSettings);
            } catch (AssistantException e) {
                logger.log(Level.WARNING, "Cannot name the instances of the nodes " + nodeList, e);
            }
        }
        String name = PlainFieldsPane.value(serverPool);
        // Without a pool name, the pool option, the cardinality and both pool lists are all left
        // unchanged.
        if (name != null) {
            ServerPoolSettings pool = new ServerPoolSettings();
            pool.setName(name);
            String count = PlainFieldsPane.value(cardinality);
            // Only all-digit text is parsed. "4" gives 4, while empty or non-numeric text gives 0.
            pool.setCardinality(count != null && count.matches("\\d+") ? Integer.parseInt(count) : 0);
            List<ServerPoolSettings> list = new ArrayList<ServerPoolSettings>();
            list.add(pool);
            ServerPoolConfigSettings pools = dbSettings.getServerPoolConfigSettings();
            // The option is stored first because it decides which list is replaced. The other list
            // is kept as it was.
            pools.setSpOption((ServerPoolOption) pane.getChoice("serverPoolOption"));
            // Only CREATE writes the new-pool list; any other option, null included, writes the
            // existing-pool list.
            if (pools.getSpOption() == ServerPoolOption.CREATE) {
                pools.setNewSPSettings(list);
            } else {
                pools.setExistingSPSettings(list);
            }
        }
    }
}
