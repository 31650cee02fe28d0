package oracle.cluster.impl.winsecurity;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Node list and account name helpers of the Windows security classes.
 */
public class SecureUtil
{
    /**
     * Directory on a node where the security tools are copied to.
     */
    public String getDestLocation(String node)
    {
        // The same path is returned for every node: the temporary directory of this JVM.
        return System.getProperty("java.io.tmpdir");
    }

    /**
     * The local name of a builtin account (for example NT AUTHORITY\SYSTEM), through its SID.
     */
    public String getUsernameFromSid(String account) throws WindowsSecurityException
    {
        // Single quotes are doubled so the account name stays inside the PowerShell string
        // literal. Translating to a SID and back gives the name as the system spells it.
        String script = "(New-Object System.Security.Principal.NTAccount('" + account.replace("'", "''")
            + "')).Translate([System.Security.Principal.SecurityIdentifier])"
            + ".Translate([System.Security.Principal.NTAccount]).Value";
        NativeResult nr = new SystemFactory().CreateSystem().runCommand(NativeSystem.LOCAL_NODE,
            new String[] {"powershell", "-NoProfile", "-Command", script}, null, null);
        String[] out = nr.getOutputString();
        // A failed run and empty output are both treated as an unknown name; only the first output
        // line is used.
        if (!nr.getStatus() || out == null || out.length == 0)
            throw new WindowsSecurityException(PrCzMsgID.INVALID_USERNAME);
        return out[0].trim();
    }

    /**
     * The group of the virtual accounts of the home's services.
     */
    public String getVirtualAccountGroupName(String oracleHomeName)
    {
        // The home name is trimmed and upper-cased before it replaces the HOME_NAME placeholder.
        return Credentials.BuiltinUser.VIRTUALACCOUNT.toString().replace("HOME_NAME", oracleHomeName.trim().toUpperCase());
    }

    public boolean isLocalNodeNameValid(String localNodeName)
    {
        // Null, empty and whitespace-only names are invalid.
        return localNodeName != null && localNodeName.trim().length() > 0;
    }

    public boolean isRemoteNodeNamesValid(String[] nodeNames)
    {
        // A null array is invalid, but an empty one passes.
        if (nodeNames == null)
            return false;
        for (String n : nodeNames)
            if (!isLocalNodeNameValid(n))
                return false;
        return true;
    }

    /**
     * True when only the local node is involved.
     */
    public boolean isLocalOperation(String localNodeName, String[] nodeNames)
    {
        // Only the node list decides: null or empty means local.
        return nodeNames == null || nodeNames.length == 0;
    }

    /**
     * The local node followed by the other nodes, each once.
     */
    public String[] createExecutionNodeList(String localNodeName, String[] nodeNames)
    {
        // LinkedHashSet keeps insertion order, so the local node stays first and a repeated node
        // appears once.
        Set<String> nodes = new LinkedHashSet<String>();
        nodes.add(localNodeName);
        for (String n : nodeNames)
            nodes.add(n);
        return nodes.toArray(new String[nodes.size()]);
    }
}
