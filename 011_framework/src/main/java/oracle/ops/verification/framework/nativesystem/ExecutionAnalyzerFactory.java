package oracle.ops.verification.framework.nativesystem;

/**
 * Gives the analyzer of the remote helper's output.
 */
public class ExecutionAnalyzerFactory
{
    public static ExecutionAnalyzer getExecutionAnalyzer()
    {
        // Each call gives a new analyzer; callers see only the interface.
        return new ExecutionAnalyzerImpl();
    }
}
