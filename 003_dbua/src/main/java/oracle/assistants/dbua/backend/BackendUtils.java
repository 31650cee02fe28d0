package oracle.assistants.dbua.backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * What the upgrade steps share: the database errors they ignore and those that stop them, the
 * pluggable database lists of the scripts, opening pluggable databases, and the SQL scripts the
 * assistant carries on its classpath.
 */
public final class BackendUtils
{
    private static final Logger logger = Logger.getLogger(BackendUtils.class.getName());

    /**
     * Errors the steps' statements may raise without harm: a row already there (a script run
     * again), a pluggable database already open or already closed.
     */
    private static final List<String> IGNORABLE_ORA_ERRORS = Arrays.asList("ORA-00001", "ORA-65019", "ORA-65020");

    /**
     * Errors after which a step cannot go on: the instance is gone or refuses the logon.
     */
    private static final List<String> FATAL_ORA_ERRORS =
        Arrays.asList("ORA-01034", "ORA-01092", "ORA-03113", "ORA-03114", "ORA-01017", "ORA-01031");

    private BackendUtils()
    {
    }

    /**
     * This returns the fixed-size list itself, not a copy; getFatalOraErrors does the same.
     */
    public static Collection<String> getIgnorableOraErrors()
    {
        return IGNORABLE_ORA_ERRORS;
    }

    public static Collection<String> getFatalOraErrors()
    {
        return FATAL_ORA_ERRORS;
    }

    /**
     * The names as the scripts' container lists take them: "PDB1 PDB2".
     */
    public static String getSpaceDelimitedPDBNames(List<String> pdbNames)
    {
        // The names are joined as given, with no quoting or change of case.
        return String.join(" ", pdbNames);
    }

    /**
     * Opens the pluggable databases of a single-instance database (see the four-argument form).
     */
    public static void openPDBs(StepSQLInterface sqlEngine, boolean upgradeMode, List<String> pdbNames)
        throws SQLFatalErrorException, InterruptedException
    {
        // This is the same as the four-argument form with isRAC false, so the statements carry no
        // instances clause.
        openPDBs(sqlEngine, upgradeMode, pdbNames, false);
    }

    /**
     * Closes the pluggable databases and opens them again: in upgrade mode, or for normal work
     * (read write; the seed read only). On a cluster database this is done on all instances.
     */
    public static void openPDBs(StepSQLInterface sqlEngine, boolean upgradeMode, List<String> pdbNames, boolean isRAC)
        throws SQLFatalErrorException, InterruptedException
    {
        // "instances=all" makes each statement act on every cluster instance.
        String instances = isRAC ? " instances=all" : "";
        // Each database is closed and reopened before the next one; an empty list does nothing.
        for (String pdb : pdbNames)
        {
            // A pluggable database open in one mode must be closed before it can open in another,
            // so each one is closed first.
            sqlEngine.executeSql("alter pluggable database " + pdb + " close immediate" + instances);
            // In upgrade mode every name, the seed included, opens in upgrade mode; otherwise the
            // seed opens read only and the rest read write.
            String mode = upgradeMode ? "upgrade" : "PDB$SEED".equalsIgnoreCase(pdb) ? "read only" : "read write";
            sqlEngine.executeSql("alter pluggable database " + pdb + " open " + mode + instances);
            logger.info("Pluggable database " + pdb + " opened " + mode);
        }
    }

    /**
     * Copies the classpath resource (e.g. oracle/assistants/dbua/sql/PDBUpgradeTZ.sql) into the
     * file.
     */
    public static void saveResourceToFile(String resourcePath, File file) throws IOException
    {
        // A class-loader path takes no leading slash. A null stream is not closed by
        // try-with-resources, so the check inside is enough.
        try (InputStream in = BackendUtils.class.getClassLoader().getResourceAsStream(resourcePath))
        {
            if (in == null)
            {
                throw new IOException("The resource " + resourcePath + " is missing");
            }
            // An existing file is replaced.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
