/*
 * Deletes a cluster database's registration and per-node files before the inherited step deletes
 * the shared files. executeImpl first finds the nodes and instances from the cluster when the
 * attributes name none, then removes the cluster registration, then walks the nodes in order,
 * removing oratab entries and each instance's password and parameter files. Before an instance's
 * parameter file is deleted, sharedSPFile reads from it the server parameter file it names and
 * records it in the host's parameter attributes, where the inherited step can pick it up. Errors
 * on one node are traced and shown, and the loop goes on to the next node.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Step that deletes a cluster database: its registration with the cluster (services, the database
 * stopped and removed), each node's instance (the oratab entries of the database and of the
 * instance, the instance's password and parameter files), then what the database step deletes
 * (the shared spfile, the folders and the data files).
 */
public final class DeleteDatafilesStepOPS extends DeleteDatafilesStep
{
    public DeleteDatafilesStepOPS()
    {
        super("DELETE_DATAFILES_OPS");
    }

    /**
     * In script-generation mode nothing here runs, but the inherited step still does.
     */
    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
        {
            CommonAttributes comnAtr = host.getCommonAttributes();
            String dbUniqueName = comnAtr.getDBUniqueName();
            CommonOPSAttributes ops = comnAtr.getOPSAttributes();
            // The cluster must be asked before removeRegistration deletes the database's
            // registration; if both lookups fail, nodes stay null and the per-node loop runs zero
            // times.
            if (ops.getNodeNames() == null || ops.getNodeNames().length == 0)
                registeredInstances(dbUniqueName, ops);
            removeRegistration(host, dbUniqueName);

            String[] nodes = ops.getNodeNames();
            String[] instances = ops.getInstanceNames();
            String home = comnAtr.getOracleHome();
            OsUtils util = OsUtilsBase.getOsUtils();
            InstanceEntryManipulatorOPS entries = InstanceEntryManagerOPS.getInstanceEntryManipulator(home, ops.isSharedOracleHome());
            for (int i = 0; nodes != null && i < nodes.length; i++)
            {
                // Instances pair with nodes by index; a node past the end of the instance list
                // gets only its database entry removed.
                String instance = instances != null && i < instances.length ? instances[i] : null;
                try
                {
                    // The database's own entry goes first, then the instance's SID service is
                    // stopped and its entry removed on the same node.
                    entries.removeEntry(dbUniqueName, dbUniqueName, nodes[i]);
                    if (instance != null)
                    {
                        entries.stopSidService(instance, nodes[i]);
                        entries.removeEntry(dbUniqueName, instance, nodes[i]);
                    }
                }
                catch (InstanceAccessException e)
                {
                    Trace.out(e);
                    // A failing node does not stop the loop, so the remaining nodes are still
                    // cleaned up.
                    host.getMessageHandler().showMessage(e.getMessage(), 1);
                }
                if (instance != null)
                {
                    // This must come before the deletion of the same init file two lines below, or
                    // the SPFILE pointer would be lost.
                    sharedSPFile(host, util.getIFileFolder(home) + OsUtils.FILE_SEPARATOR + "init" + instance + ".ora");
                    util.deleteFile(util.getIFileFolder(home) + OsUtils.FILE_SEPARATOR + "orapw" + instance);
                    util.deleteFile(util.getIFileFolder(home) + OsUtils.FILE_SEPARATOR + "init" + instance + ".ora");
                }
            }
            // the further instances the database's parameters number (a one-node database's for its
            // other nodes) have their files too
            String prefix = instances != null && instances.length > 0 ? instances[0].replaceAll("\\d+$", "") : null;
            // Strips trailing digits from the first instance name and continues numbering past the
            // known instances, for as long as the parameters hold an instance_number for that
            // name; for example, instances {orcl1, orcl2} try orcl3, then orcl4, stopping at the
            // first one without the parameter.
            for (int i = instances == null ? 1 : instances.length + 1;
                 prefix != null && host.getInitParamAttributes().getDBParameter(prefix + i, "instance_number") != null; i++)
            {
                util.deleteFile(util.getIFileFolder(home) + OsUtils.FILE_SEPARATOR + "orapw" + prefix + i);
                util.deleteFile(util.getIFileFolder(home) + OsUtils.FILE_SEPARATOR + "init" + prefix + i + ".ora");
            }
        }
        // Deletion of the shared spfile, folders and data files is left to the inherited step.
        super.executeImpl(context);
    }

    /**
     * The database's server parameter file that an instance's parameter file points at (SPFILE=),
     * for the database step to delete with the other shared files.
     */
    private void sharedSPFile(Host host, String initFile)
    {
        try
        {
            // Every matching line overwrites the previous value, so the last SPFILE line in the
            // file is the one kept.
            for (String line : Files.readAllLines(Paths.get(initFile)))
            {
                String l = line.trim();
                if (l.toUpperCase().startsWith("SPFILE") && l.indexOf('=') > 0)
                {
                    // Takes the text after the first '=', trimmed, without one leading and one
                    // trailing quote; SPFILE='+DATA/db/spfile.ora' gives +DATA/db/spfile.ora.
                    String spfile = l.substring(l.indexOf('=') + 1).trim().replaceAll("^['\"]|['\"]$", "");
                    host.getInitParamAttributes().setUseSPFile(true);
                    host.getInitParamAttributes().setSPFile(spfile);
                    Trace.out("server parameter file of the database: " + spfile);
                }
            }
        }
        catch (IOException e)
        {
            // A missing or unreadable init file leaves the spfile setting untouched.
            Trace.out("no parameter file " + initFile);
        }
    }

    /** The nodes and instances the cluster has for the database, when the operation named none. */
    private void registeredInstances(String dbUniqueName, CommonOPSAttributes ops)
    {
        try
        {
            List<String> nodes = new ArrayList<String>();
            List<String> instances = new ArrayList<String>();
            for (DatabaseInstance i : DatabaseFactory.getInstance().getDatabase(dbUniqueName).instances())
            {
                instances.add(i.getUserAssignedName());
                nodes.add(i.node().getName());
            }
            ops.setNodeNames(nodes.toArray(new String[0]));
            ops.setInstanceNames(instances.toArray(new String[0]));
        }
        catch (Exception e)
        {
            // Any failure leaves the node and instance names as they were.
            Trace.out("no registered instances of " + dbUniqueName + ": " + e);
        }
    }

    /** The database's services and the database itself stopped and removed from the cluster. */
    private void removeRegistration(Host host, String dbUniqueName)
    {
        try
        {
            HADatabaseUtils haDBUtils = new HADatabaseUtils(dbUniqueName);
            if (!haDBUtils.isDataBaseExist())
            {
                Trace.out("no cluster registration of " + dbUniqueName);
                return;
            }
            String[] serviceNames = haDBUtils.getServicesNames();
            if (serviceNames != null && serviceNames.length > 0)
                haDBUtils.stopService(serviceNames);
            // Services are stopped before the database and deleted only after it is stopped; a
            // database that is already down does not stop the removal.
            try
            {
                haDBUtils.stop();
            }
            catch (AlreadyStoppedException e)
            {
                Trace.out(e.getMessage());
            }
            if (serviceNames != null && serviceNames.length > 0)
                haDBUtils.deleteServices();
            Trace.out("Deleting CRS registration for the database " + dbUniqueName);
            // Any failure in this sequence is shown as a message and not thrown, so per-node
            // cleanup still runs.
            haDBUtils.delete();
        }
        catch (Exception e)
        {
            Trace.out(e);
            host.getMessageHandler().showMessage(e.getMessage(), 1);
        }
    }
}
