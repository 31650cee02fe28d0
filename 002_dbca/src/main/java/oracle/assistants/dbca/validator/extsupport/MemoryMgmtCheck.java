package oracle.assistants.dbca.validator.extsupport;

import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.MemoryManagementHelper.MemoryParameters;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Checks that the memory a database is given suffices for its processes and CPUs, by way of
 * managing memory. The smallest system global area is 256 MB plus 4 MB a CPU (and 100 MB more
 * for a Java virtual machine in the database); the smallest program global area is 10 MB plus
 * 2 MB a process (at least 10 processes). A database on several nodes needs them on each node.
 */
public final class MemoryMgmtCheck
{
    private static final long MB = 1024L * 1024L;

    private MemoryMgmtCheck()
    {
    }

    /**
     * Fewer than one CPU counts as one. With 8 CPUs and a Java virtual machine: 256 + 32 + 100 =
     * 388 MB; without it, 288 MB.
     */
    public static long minSgaMB(int cpuCount, boolean jserver)
    {
        return 256 + 4L * Math.max(cpuCount, 1) + (jserver ? 100 : 0);
    }

    /**
     * Fewer than 10 processes count as 10, so the floor is 30 MB. 300 processes give 10 + 600 =
     * 610 MB.
     */
    public static long minPgaMB(int processes)
    {
        return 10 + 2L * Math.max(processes, 10);
    }

    /** Automatic memory management: memory_target holds both areas. */
    public static StatusMessages<ValidationStatusMessage> validateForAMM(Size memoryTarget, boolean isRAC, int processes,
            int pdbCount, int cpuCount, boolean jserver, List<String> nodes) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // A missing target is thrown as an error, not returned as a warning.
        if (memoryTarget == null)
        {
            throw new ValidationException(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN,
                                          minSgaMB(cpuCount, jserver) + minPgaMB(processes), "MB");
        }
        // Sizes are taken in whole megabytes, rounded down: 999.9 MB is read as 999. With 8 CPUs,
        // a Java virtual machine and 300 processes, the target must reach 388 + 610 = 998 MB.
        if (memoryTarget.getValueInBYTES() / MB < minSgaMB(cpuCount, jserver) + minPgaMB(processes))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN,
                                                     minSgaMB(cpuCount, jserver) + minPgaMB(processes), "MB"));
        }
        return messages;
    }

    /** Automatic shared memory management: sga_target and pga_aggregate_target. */
    public static StatusMessages<ValidationStatusMessage> validateForASMM(MemoryParameters params, boolean isRAC, int processes,
            int pdbCount, int cpuCount, boolean jserver, List<String> nodes) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // A missing parameter set or size warns as too small. Each area is checked on its own, so
        // both warnings may come.
        if (params == null || params.getSgaSize() == null || params.getSgaSize().getValueInBYTES() / MB < minSgaMB(cpuCount, jserver))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, minSgaMB(cpuCount, jserver), "MB"));
        }
        if (params == null || params.getPgaSize() == null || params.getPgaSize().getValueInBYTES() / MB < minPgaMB(processes))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN, minPgaMB(processes), "MB"));
        }
        return messages;
    }

    /** Manual shared memory management: the pools are set one by one. */
    public static StatusMessages<ValidationStatusMessage> validateForMSMM(MemoryParameters params, boolean isRAC, int processes,
            int pdbCount, int cpuCount, boolean jserver, List<String> nodes) throws ValidationException
    {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        // With neither pool set there is nothing to sum. This message then stands alone, and the
        // program global area is not checked.
        if (params == null || (params.getSharedPoolSize() == null && params.getBufferCacheSize() == null))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN));
            return messages;
        }
        // Only the shared pool and the buffer cache count toward the system global area; a pool
        // left unset adds zero.
        long sga = (params.getSharedPoolSize() == null ? 0 : params.getSharedPoolSize().getValueInBYTES())
            + (params.getBufferCacheSize() == null ? 0 : params.getBufferCacheSize().getValueInBYTES());
        if (sga / MB < minSgaMB(cpuCount, jserver))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, minSgaMB(cpuCount, jserver), "MB"));
        }
        if (params.getPgaSize() == null || params.getPgaSize().getValueInBYTES() / MB < minPgaMB(processes))
        {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN, minPgaMB(processes), "MB"));
        }
        return messages;
    }
}
