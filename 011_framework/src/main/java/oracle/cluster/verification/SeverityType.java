package oracle.cluster.verification;

/**
 * How a failed check counts: CRITICAL fails the verification, IGNORABLE is only reported.
 */
public enum SeverityType
{
    CRITICAL,
    /**
     * Cluvfy adds " (ignorable)" to the title of such a task's report.
     */
    IGNORABLE
}
