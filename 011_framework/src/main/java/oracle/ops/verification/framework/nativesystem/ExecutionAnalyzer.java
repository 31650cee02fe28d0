package oracle.ops.verification.framework.nativesystem;

import oracle.ops.verification.framework.engine.Result;

/**
 * Reads the output of the remote helper's run of a command.
 */
public interface ExecutionAnalyzer
{
    /**
     * Fills result from output: status 1 when the command exited with 0, 3 when it exited
     * otherwise, 2 when the helper could not run it; the command's output as the value.
     */
    void pickRunExeOutput(String output, Result result);
}
