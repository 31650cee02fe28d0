package oracle.ops.verification.framework.util;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.param.ParamManager;

/**
 * Root automation: checks that need root privileges run their commands as root ("-method root")
 * or through sudo ("-method sudo"), as the command line says.
 */
public class RootAutomationUtility
{
    public static boolean isRootExecutionConfigured()
    {
        // Any method given counts; its value is not checked here.
        return ParamManager.getInstance().getRootMethod() != null;
    }

    /**
     * Whether commands run with root privileges on all the nodes in the configured way.
     */
    public static boolean validateRootPrivileges(String[] nodes) throws RootAutomationNotConfiguredException
    {
        String method = ParamManager.getInstance().getRootMethod();
        if (method == null)
            throw new RootAutomationNotConfiguredException(
                VerificationUtil.getMessageBundle("Prvf").getMessage("9706", true));
        // sudo -n fails instead of prompting for a password, so a node without passwordless sudo
        // reports no root rather than waiting. id -u prints 0 for root.
        String cmd = "sudo".equals(method) ? "sudo -n id -u" : "id -u";
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        boolean allRoot = true;
        for (String node : nodes)
        {
            NativeResult r = nativeSystem.runShell(VerificationUtil.getExecNode(node), cmd, null);
            String[] out = r.getResultString();
            // A failed command, no output, or any id other than 0 counts as no root.
            boolean root = r.getStatus() && out.length > 0 && out[0].trim().equals("0");
            Trace.out("Root privileges on node " + node + " through " + method + ": " + root);
            // Every node is still tried and traced after a failure. An empty nodes array gives
            // true.
            allRoot &= root;
        }
        return allRoot;
    }
}
