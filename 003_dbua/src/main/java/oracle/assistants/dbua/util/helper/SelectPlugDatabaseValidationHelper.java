package oracle.assistants.dbua.util.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.dbua.resource.ErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.sysman.assistants.util.InstallUtils;

/**
 * The checks of the pluggable databases selected for the upgrade and of their upgrade
 * priorities. Each returns its messages (empty when the check passed). Names are compared without
 * regard to case.
 */
public final class SelectPlugDatabaseValidationHelper
{
    private SelectPlugDatabaseValidationHelper()
    {
    }

    /**
     * A message when no pluggable database is selected.
     */
    public static List<ValidationStatusMessage> validateAreSelectedPDBs(List<String> selectedPDBs,
                                                                        boolean isInplacePDBUpgrade)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // A null list counts as no selection.
        if (selectedPDBs == null || selectedPDBs.isEmpty())
        {
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_NO_PDB_SELECTED));
        }
        return messages;
    }

    /**
     * A message for each selected pluggable database the database does not have.
     */
    public static List<ValidationStatusMessage> validateAreExistingPDBs(List<String> availablePDBs,
                                                                        List<String> selectedPDBs)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        for (String pdb : selectedPDBs)
        {
            if (!contains(availablePDBs, pdb))
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PDB_NOT_FOUND, pdb));
            }
        }
        return messages;
    }

    /**
     * A message for each selected pluggable database that is not open (its status is its open
     * mode: READ WRITE, READ ONLY, or MIGRATE while it is upgraded).
     */
    public static List<ValidationStatusMessage> validateArePDBsEligible(List<PDBSettings> selectedPDBs)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        for (PDBSettings pdb : selectedPDBs == null ? new ArrayList<PDBSettings>() : selectedPDBs)
        {
            // A null status becomes "" and is reported as not eligible. "READ WRITE" and "READ
            // ONLY" pass by their prefix, while "MIGRATE" must match exactly.
            String status = pdb.getStatus() == null ? "" : pdb.getStatus().toUpperCase();
            if (!status.startsWith("READ") && !status.equals("MIGRATE"))
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PDB_NOT_ELIGIBLE, pdb.getPdbName(),
                                                         pdb.getStatus()));
            }
        }
        return messages;
    }

    /**
     * A message for each selected pluggable database already at the target release.
     */
    public static List<ValidationStatusMessage> validateArePDBsNotUpgraded(List<PDBSettings> selectedPDBs,
                                                                           String targetVersion)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        for (PDBSettings pdb : selectedPDBs == null ? new ArrayList<PDBSettings>() : selectedPDBs)
        {
            if (targetVersion != null && pdb.getVersion() != null
                && InstallUtils.compareVersion(pdb.getVersion(), targetVersion) >= 0)
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PDB_ALREADY_UPGRADED, pdb.getPdbName(),
                                                         pdb.getVersion()));
            }
        }
        return messages;
    }

    /**
     * When the container database moves to the new home, a message for each selected pluggable
     * database whose release differs from the container database's (they are upgraded together).
     */
    public static List<ValidationStatusMessage> validateAreSourcePDBVersionConsistentWithCDB(List<PDBSettings> selectedPDBs,
                                                                                             String cdbVersion,
                                                                                             boolean isInplacePDBUpgrade)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        // In place, the check does not apply, since the container database is already in the new
        // home. A null container version also skips it.
        if (isInplacePDBUpgrade || cdbVersion == null)
        {
            return messages;
        }
        for (PDBSettings pdb : selectedPDBs == null ? new ArrayList<PDBSettings>() : selectedPDBs)
        {
            // The comparison is != 0, so both older and newer releases are reported.
            if (pdb.getVersion() != null && InstallUtils.compareVersion(pdb.getVersion(), cdbVersion) != 0)
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PDB_VERSION_NOT_CONSISTENT,
                                                         pdb.getPdbName(), pdb.getVersion(), cdbVersion));
            }
        }
        return messages;
    }

    /**
     * A message for each priority that is not a whole number.
     */
    public static List<ValidationStatusMessage> validatePDBProcessingPrioritiesFormat(List<String> selectedPDBs,
                                                                                      Map<String, String> priorities)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (priorities == null)
        {
            return messages;
        }
        for (Map.Entry<String, String> e : priorities.entrySet())
        {
            try
            {
                // The value is trimmed, so " 2 " passes. Negative numbers also pass here and are
                // caught by validatePDBProcessingPriorities. A value outside the int range fails
                // as NumberFormatException.
                Integer.parseInt(e.getValue().trim());
            }
            catch (NumberFormatException | NullPointerException ex)
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PRIORITY_FORMAT_INVALID, e.getKey(),
                                                         e.getValue()));
            }
        }
        return messages;
    }

    /**
     * A message for each priority given to a pluggable database that is not selected, or that is
     * below 1 (1 is the top priority).
     */
    public static List<ValidationStatusMessage> validatePDBProcessingPriorities(List<String> selectedPDBs,
                                                                                Map<String, String> priorities)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (priorities == null)
        {
            return messages;
        }
        for (Map.Entry<String, String> e : priorities.entrySet())
        {
            int priority = Integer.parseInt(e.getValue().trim());
            // Expects values already accepted by validatePDBProcessingPrioritiesFormat, since a
            // value that is not a number throws NumberFormatException here. Run the format check
            // first.
            if (!contains(selectedPDBs, e.getKey()))
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PRIORITY_INVALID, e.getKey(), priority,
                                                         "the pluggable database is not selected"));
            }
            else if (priority < 1)
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PRIORITY_INVALID, e.getKey(), priority,
                                                         "the top priority is 1"));
            }
        }
        return messages;
    }

    /**
     * A message for each selected pluggable database open in restricted mode.
     */
    public static List<ValidationStatusMessage> validatePDBSRestrictiveMode(List<PDBSettings> selectedPDBs,
                                                                            boolean isInplacePDBUpgrade)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        for (PDBSettings pdb : selectedPDBs == null ? new ArrayList<PDBSettings>() : selectedPDBs)
        {
            // "RESTRICTED" may appear anywhere in the status, in any case. A null status is never
            // restricted.
            if (pdb.getStatus() != null && pdb.getStatus().toUpperCase().contains("RESTRICTED"))
            {
                messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PDB_RESTRICTED, pdb.getPdbName()));
            }
        }
        return messages;
    }

    /**
     * When the container database is already in the new home, a warning naming the pluggable
     * databases left behind: not selected, and older than the newest of them.
     */
    public static List<ValidationStatusMessage> validatePendingUpgradeablePDBs(List<String> selectedPDBs,
                                                                               List<PDBSettings> availablePDBs,
                                                                               boolean isInplacePDBUpgrade)
    {
        List<ValidationStatusMessage> messages = new ArrayList<ValidationStatusMessage>();
        if (!isInplacePDBUpgrade || availablePDBs == null)
        {
            return messages;
        }
        // The newest release is taken over every available database, selected or not. If no
        // database has a version, newest stays null. The second loop then never compares, because
        // it requires a non-null version.
        String newest = null;
        for (PDBSettings pdb : availablePDBs)
        {
            if (pdb.getVersion() != null && (newest == null || InstallUtils.compareVersion(pdb.getVersion(), newest) > 0))
            {
                newest = pdb.getVersion();
            }
        }
        List<String> pending = new ArrayList<String>();
        for (PDBSettings pdb : availablePDBs)
        {
            // Databases already at the newest release are never listed. With versions 12.2, 19 and
            // 19, only an unselected 12.2 database is pending.
            if (!contains(selectedPDBs, pdb.getPdbName()) && pdb.getVersion() != null
                && InstallUtils.compareVersion(pdb.getVersion(), newest) < 0)
            {
                pending.add(pdb.getPdbName());
            }
        }
        if (!pending.isEmpty())
        {
            // There is one warning for all pending databases, with the names joined by ", ".
            messages.add(new ValidationStatusMessage(ErrorCode.SELECT_PLUG_PENDING_PDBS, String.join(", ", pending)));
        }
        return messages;
    }

    private static boolean contains(List<String> names, String name)
    {
        // A null list contains nothing. A null name never matches, because equalsIgnoreCase(null)
        // is false.
        for (String n : names == null ? new ArrayList<String>() : names)
        {
            if (n.equalsIgnoreCase(name))
            {
                return true;
            }
        }
        return false;
    }
}
