package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;

/**
 * Step that readies the instances of a new cluster database: as the single instance step, with
 * cluster_database=true and each instance's own number, redo thread and undo tablespace in the
 * parameter file, and a password file for each instance.
 */
public final class InstanceStepOPS extends InstanceStep
{
    public InstanceStepOPS()
    {
        super(DBCAStepID.INSTANCE_CREATION_OPS, "DB_ENTRY_NAME");
    }

    protected void setInstanceParameters(Host host, InitParamAttributes initAttrs)
    {
        setParameter(initAttrs, "cluster_database", "true");
        // the instances' own entries replace the common ones
        initAttrs.getDBParameter("instance_number").setInclude(false);
        initAttrs.getDBParameter("thread").setInclude(false);
        initAttrs.getDBParameter("undo_tablespace").setInclude(false);
    }

    protected void writeInstanceSpecificParameters(Host host, InitParamAttributes initAttrs) throws IOException
    {
        InitParameterFile file = initAttrs.getInitParameterFile();
        String[] instances = instanceNames(host);
        for (int i = 0; i < instances.length; i++)
        {
            file.setParameter(instances[i] + ".instance_number", String.valueOf(i + 1));
            file.setParameter(instances[i] + ".thread", String.valueOf(i + 1));
            file.setParameter(instances[i] + ".undo_tablespace", "UNDOTBS" + (i + 1));
            Trace.out("InstanceStepOPS: instance " + instances[i] + " number " + (i + 1));
        }
        file.save();
    }

    protected String[] instanceNames(Host host)
    {
        CommonOPSAttributes ops = host.getCommonAttributes().getOPSAttributes();
        String[] instances = ops.getInstanceNames();
        if (instances == null || instances.length == 0)
        {
            String[] nodes = ops.getNodeNames();
            int n = nodes == null || nodes.length == 0 ? 1 : nodes.length;
            instances = new String[n];
            for (int i = 0; i < n; i++)
                instances[i] = host.getCommonAttributes().getSID() + (i + 1);
            ops.setInstanceNames(instances);
        }
        return instances;
    }
}
