/*
 * Decides whether a computer is a domain controller by running DOMAIN_ROLE_CMD through PowerShell.
 * checkDomainController runs it on the local node. setDomainController turns any run's output,
 * local or remote, into the result's boolean and status.
 */
package oracle.cluster.impl.winsecurity;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Windows security queries of the local node, answered by the system's PowerShell.
 */
public class WinSecurityNative
{
    /**
     * Prints the domain role of the computer: 4 and 5 are domain controllers.
     */
    static final String[] DOMAIN_ROLE_CMD = {"powershell", "-NoProfile", "-Command",
                                             "(Get-CimInstance Win32_ComputerSystem).DomainRole"};

    public static void checkDomainController(NativeResult result)
    {
        NativeSystem ns = new SystemFactory().CreateSystem();
        setDomainController(ns.runCommand(NativeSystem.LOCAL_NODE, DOMAIN_ROLE_CMD, null, null), result);
    }

    /**
     * Sets the result from the output of DOMAIN_ROLE_CMD.
     */
    static void setDomainController(NativeResult output, NativeResult result)
    {
        // Status starts out false, so every path except a parsed role leaves a failed result.
        result.setStatus(false);
        String[] lines = output.getOutputString();
        // The command must succeed and print at least one line. Only the first line is read.
        if (output.getStatus() && lines != null && lines.length > 0)
        {
            try
            {
                // For example, output " 5 " trims to 5 and gives true. Role 1 gives false, but the
                // status is still true.
                int role = Integer.parseInt(lines[0].trim());
                result.setBooleanResult(role == 4 || role == 5);
                result.setStatus(true);
                Trace.out("domain role is " + role);
                return;
            }
            catch (NumberFormatException nfe)
            {
                Trace.out("unexpected domain role " + lines[0]);
            }
        }
        // This point is reached after a failed command, empty output or a non-numeric first line.
        // The OS text is copied and an exception is attached.
        result.setOSString(output.getOSString());
        result.setException(new Exception("Cannot read the domain role: " + output.getOSString()));
    }
}
