package oracle.assistants.dbua.prereq;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One finding of the prerequisite checks: which check (id, description), how bad (status, result
 * type), whether and when it can be fixed, and the containers of the database it was found in,
 * with the outcome of its fix-up in each.
 */
public class PrereqResult
{
    /**
     * Which checks found it: the pre-upgrade tool's, or the assistant's own.
     */
    public enum Type
    {
        PREUPGRADE, CUSTOM
    }

    /**
     * What the finding asks of the user.
     */
    public enum ResultType
    {
        FAILED_CHECKS_USER_ACTION_REQUIRED,
        FAILED_CHECKS_USER_ACTION_RECOMMENDED,
        INFORMATION,
        PASSED_CHECKS
    }

    /**
     * How bad it is.
     */
    public enum Status
    {
        ERROR, WARNING, INFO, SUCCESS
    }

    /**
     * Whether the assistant can fix it: YES (a fix-up runs), NO, MANUAL (the user must), FIXED
     * (the fix-up ran in every container).
     */
    public enum Fixable
    {
        YES, NO, MANUAL, FIXED
    }

    private String id;
    private Type type;
    private ResultType resultType;
    private Status status;
    /**
     * A finding is not fixable until a setter says otherwise.
     */
    private Fixable fixable = Fixable.NO;
    private String description;
    private String fixupStage;
    /**
     * Insertion-ordered set: containers appear once, in the order they were found, which the merge
     * in PreUpgradeXMLManager relies on.
     */
    private final Set<String> containers = new LinkedHashSet<String>();
    /**
     * One outcome per container; a second fix-up message for the same container replaces the
     * first.
     */
    private final Map<String, String> fixupMsgs = new LinkedHashMap<String, String>();

    public PrereqResult()
    {
    }

    /**
     * A finding of the check with the id (as upgrade.xml names it).
     */
    public PrereqResult(String id)
    {
        this.id = id;
    }

    public String getID()
    {
        return id;
    }

    public Type getType()
    {
        return type;
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    public ResultType getResultType()
    {
        return resultType;
    }

    public void setResultType(ResultType resultType)
    {
        this.resultType = resultType;
    }

    public Status getStatus()
    {
        return status;
    }

    public void setStatus(Status status)
    {
        this.status = status;
    }

    public Fixable getFixable()
    {
        return fixable;
    }

    public void setFixable(Fixable fixable)
    {
        this.fixable = fixable;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * The stage its fix-up runs at, as the name of a FixAtStageType; null when it has none.
     */
    public String getFixupStage()
    {
        return fixupStage;
    }

    public void setFixupStage(String fixupStage)
    {
        this.fixupStage = fixupStage;
    }

    /**
     * The containers it was found in (the live set; for a database that is not a container
     * database, the database itself).
     */
    public Set<String> getContainers()
    {
        // Callers add to this set directly; it is not copied.
        return containers;
    }

    /**
     * Records the outcome of the fix-up in the container: the message is a pattern whose {0} is
     * the container.
     */
    public void addFixupMsg(String msg, String container)
    {
        // For example "Fixed in {0}." with "PDB1" gives "Fixed in PDB1.". MessageFormat treats a
        // single quote as quoting, so a literal apostrophe in msg must be doubled.
        fixupMsgs.put(container, java.text.MessageFormat.format(msg, container));
    }

    /**
     * The outcomes of its fix-ups, by container.
     */
    public Map<String, String> getFixupMsgs()
    {
        return fixupMsgs;
    }

    /**
     * Whether it only heads a group of findings (it has no status of its own).
     */
    public boolean isSeparator()
    {
        // A result made with the no-argument constructor counts as a separator until its status is
        // set.
        return status == null;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // For example "[ERROR] PROCESSES: Too few processes (now 150) [PDB1, PDB2] (fixable:
        // MANUAL)".
        sb.append('[').append(status).append("] ");
        if (id != null)
        {
            sb.append(id).append(": ");
        }
        sb.append(description);
        if (!containers.isEmpty())
        {
            sb.append(" ").append(containers);
        }
        sb.append(" (fixable: ").append(fixable);
        if (fixupStage != null)
        {
            sb.append(", at ").append(fixupStage);
        }
        sb.append(')');
        for (String msg : fixupMsgs.values())
        {
            sb.append(' ').append(msg);
        }
        return sb.toString();
    }
}
