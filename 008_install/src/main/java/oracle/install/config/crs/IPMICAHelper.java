/*
 * Builds the IPMICA step's parameters: the BMC user name and a comma-joined list of public node
 * names go in as plain arguments, and the BMC password goes only into the secret map. Each plain
 * flag and its value is also stored on the job under oracle.crs, followed by the password
 * placeholder entries from getPasswordParams.
 */
package oracle.install.config.crs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

public class IPMICAHelper
{
    private static final Logger logger  = Logger.getLogger(IPMICAHelper.class.getName());
    private static final String IPMICA = "IPMICA";
    /**
     * Holds one entry, pairing -bmcPassword with its regex. It is filled once at class load and
     * shared by every params object built here.
     */
    public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();

    private static final String BMC_PASSWORD_FLAG = "-bmcPassword";
    private static final String BMC_USER_FLAG = "-ipmiCredentials";
    private static final String NODE_LIST_FLAG = "-nodeList";

    static
    {
        secretParamRegexMap.put(BMC_PASSWORD_FLAG, ".*BMC Password.*");
    }

    /**
     * installSettings and its cluster config must be non-null.
     */
    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSInstallSettings installSettings)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(IPMICA);
        List<String> arguments = new LinkedList<String>();
        List<String> clusterNodeList = (installSettings.getClusterConfig()).getPublicNodeNames(false);
        Map<String, String> secretArguments = new HashMap<String, String>();
        StringBuilder nodeListBuilder = new StringBuilder();

        // Add BMC userName
        arguments.add(BMC_USER_FLAG);
        arguments.add(installSettings.getBMCUsername());

        configJob.setTransientParameter("oracle.crs", "s_bmcUserFlag", BMC_USER_FLAG);
        configJob.setTransientParameter("oracle.crs", "s_bmcUser", installSettings
                .getBMCUsername());

        // Add cluster information
        for (String node : clusterNodeList)
        {
            // A comma is placed only between names, so ["n1","n2","n3"] becomes "n1,n2,n3". An
            // empty node list still adds -nodeList, with an empty value.
            if (nodeListBuilder.length() > 0)
            {
                nodeListBuilder.append(',');
            }
            nodeListBuilder.append(node);
        }
        arguments.add(NODE_LIST_FLAG);
        arguments.add(nodeListBuilder.toString());

        configJob.setTransientParameter("oracle.crs", "s_ipmiNodeListFlag", NODE_LIST_FLAG);
        configJob.setTransientParameter("oracle.crs", "s_ipmiNodeList", nodeListBuilder
                .toString());
        params.setArguments(arguments);
        // Secret arguments
        secretArguments.put(BMC_PASSWORD_FLAG, installSettings.getBMCPassword());
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);

        // Adding password placeholder params for ipmi
        Map<String, String> passwordParams = getPasswordParams(installSettings, false);
        // Called with false, so the job gets the "${S_BMCPASSWORD}" placeholder and the flag-name
        // entry, never the real password.
        for (String key : passwordParams.keySet())
        {
            configJob.setTransientParameter("oracle.crs", key, passwordParams.get(key));
        }

        return params;
    }

    /**
     * With beanValue true it returns only S_BMCPASSWORD, holding the real password. With false it
     * returns the placeholder under that key plus s_bmcPasswordFlag holding the flag name.
     */
    public static Map<String, String> getPasswordParams(CRSInstallSettings installSettings, boolean beanValue)
    {
        Map<String, String> passParams = new HashMap<String, String>();

        String bmcPassword = "";
        if (beanValue)
        {
            bmcPassword = installSettings.getBMCPassword();
        } else
        {
            bmcPassword = "${S_BMCPASSWORD}";
            passParams.put("s_bmcPasswordFlag", BMC_PASSWORD_FLAG);
        }
        passParams.put("S_BMCPASSWORD", bmcPassword);

        return passParams;
    }

}
