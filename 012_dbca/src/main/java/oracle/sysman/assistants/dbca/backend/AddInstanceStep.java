/*
 * Adds one instance to a running cluster database in five phases, each reporting 20 percent of the
 * step's progress: the undo tablespace, the redo thread, the server parameter file settings, the
 * password and parameter files, and the cluster resource. The instance name, node and number come
 * from the OPS attributes on the Host context, which also supplies the SYSDBA session and the
 * error handler. An undo tablespace or thread that already exists is left as it is, so those
 * phases add nothing when run again. Each checked failure is traced and rethrown as
 * StepExecutionException.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Step that adds an instance to a cluster database: its undo tablespace and redo thread (two
 * log groups like the first thread's), its own number, thread and undo tablespace in the server
 * parameter file, its password file and parameter file in the home, and its place on its node
 * in the database's cluster resource.
 */
public final class AddInstanceStep extends Step
{
    /**
     * Progress weight given to Step; the five progressByPercentage(20) calls together report all
     * of it.
     */
    protected static final int PROGRESS_UNIT = 200;

    private static final String LOG_FILE_NAME = "AddInstance.log";

    public AddInstanceStep()
    {
        super(DBCAStepID.INSTANCE_ADDITION_OPS, DBCAStepID.getString("ADD_INSTANCE_PROGRESS_MESSAGE"), PROGRESS_UNIT);
    }

    /**
     * Returns false without checking anything, so the step never reports itself as already
     * complete.
     */
    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        CommonAttributes comnAtr = host.getCommonAttributes();
        CommonOPSAttributes ops = comnAtr.getOPSAttributes();
        String instance = ops.getModifiedInstanceName();
        String node = ops.getModifiedNodeName();
        // The number names the undo tablespace and thread and sets instance_number; for example "
        // 3 " gives UNDOTBS3 and thread 3. A value that is not a number throws
        // NumberFormatException, which none of the catch blocks below wraps.
        int number = Integer.parseInt(ops.getModifiedInstanceNumber().trim());
        try
        {
            host.checkCurrentThreadStatus();
            StepSQLInterface engine = host.getStepSQLInterface();
            StepErrorHandler errHandler = host.getStepErrorHandler();
            // The listener and handler are set before connect, so errors raised while logging on
            // are reported against this step too.
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            engine.setSqlStepLogging(getStepLogFileName());
            engine.connect(host.getCredUser(), host.getCredPw(), "SYSDBA");
            engine.setEchoOn();
            engine.setSpool(getStepLogFile());

            // The query of every undo datafile is used only to find a folder for the new one.
            String undo = "UNDOTBS" + number;
            String[] undoFile = engine.executeQuery("select file_name from dba_data_files where tablespace_name in "
                                                    + "(select tablespace_name from dba_tablespaces where contents = 'UNDO')");
            // The tablespace is created only when no tablespace has this name and at least one
            // undo datafile exists; with no undo datafile the create is skipped.
            if (engine.executeQuery("select tablespace_name from dba_tablespaces where tablespace_name = '" + undo + "'").length == 0
                && undoFile.length > 0)
            {
                // The new file goes beside the first undo file listed; for example
                // /u01/oradata/ORCL/undotbs01.dbf with number 3 gives
                // /u01/oradata/ORCL/undotbs301.dbf.
                String folder = new File(undoFile[0].trim()).getParent();
                engine.executeSql("CREATE SMALLFILE UNDO TABLESPACE \"" + undo + "\" DATAFILE '" + folder + File.separator
                                  + undo.toLowerCase() + "01.dbf' SIZE 200M REUSE AUTOEXTEND ON NEXT 5120K MAXSIZE UNLIMITED");
            }
            progressByPercentage(20);
            // The redo thread is added only when v$thread has no row for this number.
            if (engine.executeQuery("select thread# from v$thread where thread# = " + number).length == 0)
            {
                String[] max = engine.executeQuery("select max(group#) from v$log");
                String[] size = engine.executeQuery("select max(bytes) from v$log");
                String[] member = engine.executeQuery("select max(member) from v$logfile");
                // An empty max(group#) counts as 0, so the new groups are then numbered 1 and 2.
                int group = max.length > 0 && !max[0].trim().isEmpty() ? Integer.parseInt(max[0].trim()) : 0;
                // The folder is the parent of the greatest member path; with no member the file
                // names below have no folder.
                String folder = member.length > 0 ? new File(member[0].trim()).getParent() + File.separator : "";
                // An empty max(bytes) falls back to 200L << 20, which is 209715200 bytes, written
                // below as 204800K.
                long bytes = size.length > 0 && !size[0].trim().isEmpty() ? Long.parseLong(size[0].trim()) : 200L << 20;
                StringBuilder groups = new StringBuilder();
                // Builds two groups numbered after the highest one, zero padded to two digits
                // below 10. For example, max group 4 and 52428800 bytes give GROUP 5
                // ('<folder>redo05.log') SIZE 51200K, GROUP 6 ('<folder>redo06.log') SIZE 51200K.
                for (int i = 1; i <= 2; i++)
                    groups.append(i > 1 ? ", " : "").append("GROUP ").append(group + i).append(" ('").append(folder)
                          .append("redo").append(group + i < 10 ? "0" : "").append(group + i).append(".log') SIZE ")
                          .append(bytes / 1024).append('K');
                engine.executeSql("ALTER DATABASE ADD LOGFILE THREAD " + number + " " + groups);
                // The thread is enabled only after its log groups have been added.
                engine.executeSql("ALTER DATABASE ENABLE PUBLIC THREAD " + number);
            }
            progressByPercentage(20);
            // scope=spfile with sid records each value for this instance alone in the server
            // parameter file, so the values take effect when the instance starts.
            engine.executeSql("alter system set instance_number=" + number + " scope=spfile sid='" + instance + "'");
            engine.executeSql("alter system set thread=" + number + " scope=spfile sid='" + instance + "'");
            engine.executeSql("alter system set undo_tablespace='" + undo + "' scope=spfile sid='" + instance + "'");
            progressByPercentage(20);

            InstanceEntryManipulator entries = InstanceEntryManager.getInstanceEntryManipulator(comnAtr.getOracleHome());
            // The password file goes to the path the home's instance entries give for this
            // instance, set with the SYSDBA user's password.
            CommonUtils.createPasswordFile(new OracleHome(comnAtr.getOracleHome()), entries.getPasswordFile(instance),
                                           comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), null, true);
            // the new instance finds the server parameter file the database runs on
            DBParameter spfile = host.getInitParamAttributes().getDBParameter("spfile");
            // A non-blank spfile parameter wins over the configured SPFile, whose variables are
            // replaced first. If neither applies, no parameter file is written for the instance.
            if (spfile.isInclude() && !spfile.getStringValue().trim().isEmpty())
                OsUtilsBase.getOsUtils().writeCommandIntoFile(entries.getIFileName(instance), "SPFILE='"
                    + spfile.getStringValue().trim() + "'");
            else if (host.getInitParamAttributes().useSPFile())
                OsUtilsBase.getOsUtils().writeCommandIntoFile(entries.getIFileName(instance), "SPFILE='"
                    + comnAtr.replaceVariables(host.getInitParamAttributes().getSPFile()) + "'");
            progressByPercentage(20);

            CRSFactoryImpl f = CRSFactoryImpl.getInstance();
            // The database resource is named ora.<db unique name in lower case>.db, so ORCL gives
            // ora.orcl.db.
            CRSResourceImpl db = (CRSResourceImpl) f.get(f.create(ResourceType.LocalResource.NAME.name(),
                                                                  "ora." + comnAtr.getDBUniqueName().toLowerCase() + ".db"));
            Map<String, String> attrs = db.attributeMap();
            String hosting = attrs.get(ResourceType.ClusterResource.HOSTING_MEMBERS.name());
            // The node is appended with a space, so "node1" becomes "node1 node2"; an empty or
            // missing list becomes just the node.
            hosting = hosting == null || hosting.trim().isEmpty() ? node : hosting.trim() + " " + node;
            db.update(new ResourceAttribute(ResourceType.ClusterResource.HOSTING_MEMBERS.name(), hosting));
            // The per-node attribute <name>@<node> ties this node to the new instance's name.
            db.update(new ResourceAttribute(ResourceType.Database.USR_ORA_INST_NAME.name() + "@" + node, instance));
            Trace.out("AddInstanceStep: instance " + instance + " on " + node);
            progressByPercentage(20);
        }
        catch (SQLFatalErrorException e)
        {
            // Only the message is kept in the rethrown exception; the full exception goes only to
            // the trace.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (CRSException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (NotExistsException e)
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

    /**
     * Name passed to setSqlStepLogging for this step's SQL log.
     */
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
