package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Step that makes a structure template from a database: reads the database as the clone data
 * gathering does (parameters, tablespaces and their files with sizes, redo log groups, pluggable
 * databases, the files' folders in variable form), puts the parameters' values in variable form,
 * and writes the template through the template manager.
 */
public final class DatabaseAttributesStep extends Step
{
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "DatabaseAttributes.log";

    public DatabaseAttributesStep()
    {
        super(DBCAStepID.GEN_TEMPLATE_FROM_DB, DBCAStepID.getString("CREATE_TEMPLATE_FROM_DB"), PROGRESS_UNIT);
    }

    public boolean done()
    {
        return false;
    }

    protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        Host host = (Host) context;
        try
        {
            host.checkCurrentThreadStatus();
            // Uses the same session and reading as the clone data gathering, so a structure
            // template holds the same data a clone template would.
            StepSQLInterface engine = CloneDataGatheringStep.connect(host, this);
            CloneDataGatheringStep.gather(host, engine);
            // The three parts give 50 + 20 + 30 = 100 percent of PROGRESS_UNIT.
            progressByPercentage(50);

            // This has to come after gather, because the parameters put in variable form are the
            // ones just read from the database.
            host.getInitParamAttributes().updateForTemplateGen(host);
            progressByPercentage(20);

            host.getTemplateManager().createCloneTemplate(host.getTemplateFileName(), host);
            Trace.out("DatabaseAttributesStep: template " + host.getFullTemplateFileName());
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
    }

    /**
     * A file's path (or folder) as a template gives it: in the new database's default folder
     * (the container's subfolder for a pluggable database's file) when the template follows the
     * standard layout, else with the source's base, home and unique name as variables.
     */
    static String templatePath(Host host, String path, int conId)
    {
        CommonAttributes comnAtr = host.getCommonAttributes();
        if (host.isOFAInTemplateEnabed())
        {
            // Either separator counts, so a path written on another platform still splits. With no
            // separator, sep is -1 and the whole path is the name.
            int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf(java.io.File.separatorChar));
            String name = path.substring(sep + 1);
            String folder = comnAtr.getDatafileFolderInVars();
            // Container ids 0 and 1 keep the default folder. For example, con id 3 named PDB1 with
            // file users01.dbf gives the folder, then "PDB1", then the separator, then
            // users01.dbf.
            if (conId > 1)
            {
                PluggableDatabaseBean pdb = host.getDBStorageAtributes().getPluggableDB(conId);
                // Con id 2 goes to pdbseed, and so does any container the storage has no pluggable
                // database for.
                folder += (conId == 2 || pdb == null ? "pdbseed" : pdb.getName()) + CommonAttributes.FILE_SEPARATOR;
            }
            return folder + name;
        }
        // The home is replaced before the base. Where the home lies under the base, replacing the
        // base first would leave no whole home path to match.
        String[][] vars = {{comnAtr.getOracleHome(), "ORACLE_HOME"}, {comnAtr.getOracleBase(), "ORACLE_BASE"},
                           {comnAtr.getDBUniqueName(), "DB_UNIQUE_NAME"}};
        String p = path;
        for (String[] var : vars)
            if (var[0] != null && !var[0].isEmpty())
                p = p.replace(var[0], CommonAttributes.getVariableWithMarkers(var[1]));
        return p;
    }

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
}
