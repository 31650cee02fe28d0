/*
 * executeImpl drives one SYSDBA session through three stages, reported as 30, 40 and 30 of the
 * progress: recompiling, moving the instance to its final parameter file, and registration.
 * instances supplies the instance SIDs both to the per-instance parameter files and to
 * registerWithCluster, which pairs them with nodes. In script-generation mode, the SQL still goes
 * through the engine, but no file in the home is written and nothing is recorded or registered.
 * SQL, I/O and variable failures all end the step as StepExecutionException.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Step that completes a new database: recompiles what the creation left invalid (utlrp.sql),
 * makes the server parameter file from the parameter file and restarts the instance on it (a
 * cluster database: each instance's parameter file in the home points at the shared one), records
 * the database in the home's instance list, and registers a cluster database and its instances
 * with the cluster stack.
 */
public final class PostDBCreationStep extends Step
{
    /**
     * Progress weight of the step; executeImpl reports 30, 40 and 30 percent of it.
     */
    protected static final int PROGRESS_UNIT = 200;

    private static final String LOG_FILE_NAME = "postDBCreation.log";

    public PostDBCreationStep()
    {
        super(DBCAStepID.POST_DB_CREATION, DBCAStepID.getString("POST_DB_CREATION_NAME"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        InitParamAttributes initAttrs = host.getInitParamAttributes();
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            // The script is run from the home's rdbms/admin folder, e.g.
            // <home>/rdbms/admin/utlrp.sql.
            engine.executeScript(comnAtr.getOracleHome() + File.separator + "rdbms" + File.separator + "admin"
                                 + File.separator + "utlrp.sql");
            progressByPercentage(30);

            // Variables in the stored paths are replaced first; an unknown or malformed variable
            // ends the step through VariableNotFoundException or VariableFormatException.
            String initFile = comnAtr.replaceVariables(initAttrs.getInitFile());
            InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
            // A single SID for a single-instance database, otherwise the cluster's instance names.
            String[] instances = instances(host);
            if (initAttrs.useSPFile())
            {
                String spfile = comnAtr.replaceVariables(initAttrs.getSPFile());
                // The server parameter file is built from the parameter file resolved above, and
                // both paths go into the SQL as quoted literals.
                engine.executeSql("create spfile='" + spfile + "' FROM pfile='" + initFile + "'");
                // each instance of a cluster database finds the shared server parameter file through
                // its parameter file in the home
                if (host.isOPS() && host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
                    for (String instance : instances)
                        OsUtilsBase.getOsUtils().writeCommandIntoFile(entries.getIFileName(instance), "SPFILE='" + spfile + "'");
            }
            else if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
            {
                // Without a server parameter file, each instance gets its own copy of the
                // parameter file in the home.
                for (String instance : instances)
                    OsUtilsBase.getOsUtils().copyFile(initFile, entries.getIFileName(instance));
            }
            // The restart makes the instance read the new parameter files; without it, the running
            // instance would keep the parameters it started with.
            engine.shutdown(0);
            // a database that archives its redo logs is switched to it while mounted
            if (host.isArchiveMode())
            {
                // The order matters: the switch has to fall between mount and open.
                engine.startup("mount");
                engine.executeSql("alter database archivelog");
                engine.executeSql("alter database open");
            }
            else
                engine.startup();
            progressByPercentage(40);

            // Recording the database and registering it change the home and the cluster, so both
            // are skipped when only scripts are generated.
            if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
            {
                DBEntryStep.addEntry(host);
                // Only a cluster database is registered with the cluster stack.
                if (host.isOPS())
                    registerWithCluster(host);
            }
            progressByPercentage(30);
        }
        catch (SQLFatalErrorException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableNotFoundException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableFormatException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /** The SIDs of the database's instances. */
    private static String[] instances(Host host)
    {
        // Cluster names are used only for a cluster database; a single instance, or a cluster with
        // no names set, falls back to the one SID.
        String[] instances = host.isOPS() ? host.getCommonAttributes().getOPSAttributes().getInstanceNames() : null;
        return instances == null || instances.length == 0 ? new String[] {host.getCommonAttributes().getSID()} : instances;
    }

    /**
     * Registers the cluster database (resource ora.<unique name>.db) with its home, server
     * parameter file, kind and an instance on each of its nodes (a one-node database: on the first).
     */
    private static void registerWithCluster(Host host) throws StepExecutionException
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        CommonOPSAttributes ops = comnAtr.getOPSAttributes();
        String[] nodes = ops.getNodeNames();
        // A one-node database keeps only the first node, e.g. nodes n1 and n2 become n1, so it
        // gets one hosting member and one instance.
        if (host.isOneNode() && nodes != null && nodes.length > 1)
            nodes = new String[] {nodes[0]};
        String[] instances = instances(host);
        try
        {
            CRSFactoryImpl f = CRSFactoryImpl.getInstance();
            // The database resource type is created on first use, when the cluster stack does not
            // have it yet.
            if (!f.getEntity(CRSEntity.Type.ResourceType, ResourceType.Database.NAME.toString()).isRegistered())
                f.createResourceTypes();
            List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
            attrs.add(f.create(ResourceType.Database.DB_UNIQUE_NAME.name(), comnAtr.getDBUniqueName()));
            attrs.add(f.create(ResourceType.Database.USR_ORA_DB_NAME.name(), comnAtr.getDBName()));
            String gdbName = comnAtr.getGDBName();
            // The domain is what follows the first dot of the global name: db1.dom1.dom2 gives
            // dom1.dom2. A name with no dot, or one that starts with a dot, sets no domain.
            if (gdbName != null && gdbName.indexOf('.') > 0)
                attrs.add(f.create(ResourceType.Database.USR_ORA_DOMAIN.name(), gdbName.substring(gdbName.indexOf('.') + 1)));
            attrs.add(f.create(ResourceType.Database.ORACLE_HOME.name(), comnAtr.getOracleHome()));
            // SPFILE is set only when the database uses one, and its path is resolved as in
            // executeImpl.
            if (host.getInitParamAttributes().useSPFile())
                attrs.add(f.create(ResourceType.Database.SPFILE.name(),
                                   comnAtr.replaceVariables(host.getInitParamAttributes().getSPFile())));
            // RACONENODE for a one-node database, RAC otherwise; both are marked as cluster
            // databases on the next line.
            attrs.add(f.create(ResourceType.Database.DATABASE_TYPE.name(), host.isOneNode() ? "RACONENODE" : "RAC"));
            attrs.add(f.create(ResourceType.Database.CLUSTER_DATABASE.name(), "true"));
            StringBuilder hosting = new StringBuilder();
            // Nodes and instances pair by position: nodes n1, n2 and instances orcl1, orcl2 give
            // USR_ORA_INST_NAME@n1=orcl1, USR_ORA_INST_NAME@n2=orcl2 and hosting members "n1 n2".
            // A node past the end of the instances is a hosting member without an instance name,
            // and instances past the nodes are not registered. With no nodes, the hosting list is
            // empty.
            for (int i = 0; nodes != null && i < nodes.length; i++)
            {
                hosting.append(i == 0 ? "" : " ").append(nodes[i]);
                if (i < instances.length)
                    attrs.add(f.create(ResourceType.Database.USR_ORA_INST_NAME.name() + "@" + nodes[i], instances[i]));
            }
            attrs.add(f.create(ResourceType.ClusterResource.HOSTING_MEMBERS.name(), hosting.toString()));
            // The unique name is lower-cased, so ORCL becomes ora.orcl.db.
            String name = "ora." + comnAtr.getDBUniqueName().toLowerCase() + ".db";
            Trace.out("PostDBCreationStep: registering " + name + " on " + hosting);
            f.createResource(name, ResourceType.Database.NAME.toString(), attrs);
            // the cluster runs the instances from now on (they are up: the database was just opened)
            HADatabaseUtils ha = new HADatabaseUtils(comnAtr.getDBUniqueName());
            // Starts, through the cluster, the same paired instances that were given name
            // attributes above.
            for (int i = 0; nodes != null && i < nodes.length && i < instances.length; i++)
                ha.startInstance(instances[i]);
        }
        catch (AlreadyExistsException e)
        {
            // An existing registration is traced and accepted, so the step goes on; createResource
            // threw before the start loop, so no instance is started here.
            Trace.out("PostDBCreationStep: the database is registered already: " + e.getMessage());
        }
        catch (NotExistsException e)
        {
            // Other cluster failures are traced and end the step; the variable failures below end
            // it without a trace.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (CRSException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableNotFoundException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableFormatException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
