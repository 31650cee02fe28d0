package oracle.assistants.dbca.util;

import oracle.assistants.common.base.bean.InitParamSettings;

/**
 * Whether a database runs shared servers: its dispatchers parameter is included and names a
 * dispatcher for the database's clients, not only the XML DB one (SERVICE=...XDB).
 */
public final class MTSConfigurationHelper
{
    private static final MTSConfigurationHelper INSTANCE = new MTSConfigurationHelper();

    private MTSConfigurationHelper()
    {
    }

    public static MTSConfigurationHelper getInstance()
    {
        return INSTANCE;
    }

    public boolean isMTSConfigured(InitParamSettings dispatchers)
    {
        if (dispatchers == null || !dispatchers.isInclude() || dispatchers.getValue() == null)
        {
            return false;
        }
        // One dispatcher specification per parenthesized group list, separated by commas.
        for (String spec : dispatchers.getValue().split(",(?![^(]*\\))"))
        {
            String s = spec.trim().toUpperCase();
            // Upper-cased and without spaces, so "(service = orclXDB)" still matches; a
            // specification naming any other service, or none, means shared servers.
            if (!s.isEmpty() && !s.replace(" ", "").matches(".*SERVICE=[^)]*XDB\\).*"))
            {
                return true;
            }
        }
        return false;
    }
}
