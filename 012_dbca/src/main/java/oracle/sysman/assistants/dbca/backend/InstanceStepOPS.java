/*
 * Extends the single-instance step for a cluster database. executeImpl checks the host's mode: an
 * instance deletion goes to removeInstance, which works on the cluster stack's database resource
 * and then on the home's instance files, and any other mode runs the parent's flow. For creation,
 * setInstanceParameters keeps instance_number, thread and undo_tablespace out of the shared
 * parameters, and writeInstanceSpecificParameters writes them once per instance, each under the
 * instance's name. instanceNames supplies those names, deriving them from the SID and the node
 * count when none were given.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Step that readies the instances of a new cluster database: as the single instance step, with
 * cluster_database=true and each instance's own number, redo thread and undo tablespace in the
 * parameter file, and a password file for each instance. Run first by the deletion of an
 * instance (DeleteInstanceStep), it takes that instance out of the cluster instead.
 */
public final class InstanceStepOPS extends InstanceStep
{
    public InstanceStepOPS()
    {
        super(DBCAStepID.INSTANCE_CREATION_OPS, "DB_ENTRY_NAME");
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        // The context is cast to Host, which carries the mode checked here and the attributes read
        // below; a context of another type fails with ClassCastException.
        Host host = (Host) context;
        if (host.isModeSet(Host.MODE_DELETE_INSTANCE))
            removeInstance(host);
        else
            super.executeImpl(context);
    }

    /**
     * The instance being deleted leaves the cluster before its redo thread and undo go: it is
     * stopped on its node, its place in the database's resource (its name and state on the node,
     * the node among the hosting members) is removed, and so are its password file and parameter
     * file in the home.
     */
    private void removeInstance(Host host) throws StepExecutionException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        CommonOPSAttributes ops = comnAtr.getOPSAttributes();
        // Each database instance whose name equals this one, ignoring case, is taken out in the
        // loop below.
        String instance = ops.getModifiedInstanceName();
        try
        {
            Database db = DatabaseFactory.getInstance().getDatabase(comnAtr.getDBUniqueName());
            for (DatabaseInstance i : db.instances())
            {
                if (!i.getUserAssignedName().equalsIgnoreCase(instance))
                    continue;
                // The node is read before the stop because both the resource change and the
                // hosting-members rebuild below need it.
                String node = i.node().getName();
                // The instance is stopped before its node is taken off the database resource.
                if (i.isRunning())
                    i.stop(true);
                CRSResourceImpl res = (CRSResourceImpl) db.crsResource();
                // Drops the instance's node from the database resource; the hosting-members
                // attribute is then rebuilt separately from the resource's current attribute map.
                res.remove(Arrays.asList(i.node()), true);
                StringBuilder hosting = new StringBuilder();
                String members = res.attributeMap().get(ResourceType.ClusterResource.HOSTING_MEMBERS.name());
                // Members may be separated by spaces or commas. Empty pieces and the removed node
                // (any case) are dropped, and the rest are joined by single spaces, e.g. "n1,n2
                // n3" without n2 gives "n1 n3". A null attribute becomes "", whose single empty
                // piece is skipped, giving an empty list.
                for (String member : (members == null ? "" : members.trim()).split("[ ,]+"))
                    if (!member.isEmpty() && !member.equalsIgnoreCase(node))
                        hosting.append(hosting.length() > 0 ? " " : "").append(member);
                // The rebuilt list replaces the attribute, so the removed node no longer appears
                // among the hosting members.
                res.update(new ResourceAttribute(ResourceType.ClusterResource.HOSTING_MEMBERS.name(), hosting.toString()));
                Trace.out("InstanceStepOPS: instance " + instance + " removed from " + node);
            }
            // Two halves of 50 make up the step's progress: the cluster work, then the files.
            progressByPercentage(50);
            InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
            // Runs after the loop, whatever it matched. File.delete returns false instead of
            // throwing when a file is absent, so a missing file does not fail the step.
            new File(entries.getPasswordFile(instance)).delete();
            new File(entries.getIFileName(instance)).delete();
            progressByPercentage(50);
        }
        catch (AlreadyStoppedException e)
        {
            // Each cluster failure is traced and rethrown as StepExecutionException with the same
            // message, which ends the step.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (CompositeOperationException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (NodeException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    protected void setInstanceParameters(Host host, InitParamAttributes initAttrs)
    {
        // Sets cluster_database to true among the shared parameters.
        setParameter(initAttrs, "cluster_database", "true");
        // the instances' own entries replace the common ones
        initAttrs.getDBParameter("instance_number").setInclude(false);
        initAttrs.getDBParameter("thread").setInclude(false);
        initAttrs.getDBParameter("undo_tablespace").setInclude(false);
    }

    protected void writeInstanceSpecificParameters(Host host, InitParamAttributes initAttrs) throws IOException
    {
        InitParameterFile file = initAttrs.getInitParameterFile();
        // instanceNames fixes the order of the names, and that order sets each instance's number
        // below.
        String[] instances = instanceNames(host);
        for (int i = 0; i < instances.length; i++)
        {
            // The 1-based position in the name array gives the instance number, redo thread and
            // undo tablespace alike: the second instance, orcl2, gets orcl2.instance_number=2,
            // orcl2.thread=2 and orcl2.undo_tablespace=UNDOTBS2.
            file.setParameter(instances[i] + ".instance_number", String.valueOf(i + 1));
            file.setParameter(instances[i] + ".thread", String.valueOf(i + 1));
            file.setParameter(instances[i] + ".undo_tablespace", "UNDOTBS" + (i + 1));
            Trace.out("InstanceStepOPS: instance " + instances[i] + " number " + (i + 1));
        }
        // Saved once, after every instance's entries are set; an IOException from the save
        // propagates to the caller.
        file.save();
    }

    protected String[] instanceNames(Host host)
    {
        CommonOPSAttributes ops = host.getCommonAttributes().getOPSAttributes();
        String[] instances = ops.getInstanceNames();
        // Names are derived only when none were given. There is one per node, or one when no node
        // is known, each made of the SID followed by its 1-based position: SID orcl with three
        // nodes gives orcl1, orcl2 and orcl3.
        if (instances == null || instances.length == 0)
        {
            String[] nodes = ops.getNodeNames();
            int n = nodes == null || nodes.length == 0 ? 1 : nodes.length;
            instances = new String[n];
            for (int i = 0; i < n; i++)
                instances[i] = host.getCommonAttributes().getSID() + (i + 1);
            // Stored back, so later calls return these same names without deriving them again.
            ops.setInstanceNames(instances);
        }
        return instances;
    }
}
