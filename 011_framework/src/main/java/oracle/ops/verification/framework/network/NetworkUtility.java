package oracle.ops.verification.framework.network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks of the network arguments of the command line.
 */
public class NetworkUtility
{
    /**
     * Groups 2 to 5 are the subnet's octets. \d{1,3} allows up to 999, hence the range check
     * below. Type names are case sensitive.
     */
    private static final Pattern NETWORK =
        Pattern.compile("([^/:]+)/(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3}):(public|cluster_interconnect|asm)");

    /**
     * Whether each entry of "-networks" has the form interface/subnet:type, with an IPv4 subnet
     * and type public, cluster_interconnect or asm; a wrong entry is reported for node.
     */
    public static boolean validateNetworksArg(String node, ParamManager paramMgr, ResultSet resultSet)
    {
        String networks = paramMgr.getNetworks();
        // Without the option there is nothing to check.
        if (networks == null)
            return true;
        boolean valid = true;
        for (String network : networks.split(","))
        {
            Matcher m = NETWORK.matcher(network.trim());
            boolean ok = m.matches();
            for (int i = 2; ok && i <= 5; i++)
                ok = Integer.parseInt(m.group(i)) <= 255;
            if (!ok)
            {
                // Every wrong entry is reported, not only the first.
                resultSet.addErrorDescription(node, new ErrorDescription(
                    VerificationUtil.getMessageBundle("Prvg").getMessage("9700", true, new String[] {network})));
                valid = false;
            }
        }
        return valid;
    }
}
