/*
 * Turns the remote helper's output into a Result. The helper's own success flag is checked first,
 * then the command's exit code picks status 1 or 3, and the command's output is kept as the actual
 * value.
 */
package oracle.ops.verification.framework.nativesystem;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The analyzer of the output of exectask (see VerificationUtil for its tags).
 */
class ExecutionAnalyzerImpl implements ExecutionAnalyzer
{
    public void pickRunExeOutput(String output, Result result)
    {
        // When the helper itself failed there is no exit code or value to read, so only its error
        // text is kept, with status 2.
        if (!VerificationUtil.fetchExecResult(output))
        {
            result.setStatus(2);
            result.addErrorInfo(VerificationUtil.fetchErrorText(output));
            return;
        }
        String value = VerificationUtil.fetchVerificationValue(output);
        String exitCode = VerificationUtil.fetchVerificationResult(output);
        result.setActualValue(value);
        // The exit code is compared as text, so only "0" is success; "1" gives status 3 and a
        // message naming code and node.
        if (exitCode.equals("0"))
        {
            result.setStatus(1);
            return;
        }
        result.setStatus(3);
        result.addErrorDescription(new ErrorDescription(VerificationUtil.getMessageBundle("Prvf").getMessage(
            "9707", true, new String[] {exitCode, result.getNode()})));
    }
}
