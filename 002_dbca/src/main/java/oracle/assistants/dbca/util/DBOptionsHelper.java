package oracle.assistants.dbca.util;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.DBOptionType;

/**
 * Makes the settings of a database option: Database Vault and Label Security have settings of
 * their own kind, the other options the common one.
 */
public final class DBOptionsHelper
{
    private static final DBOptionsHelper INSTANCE = new DBOptionsHelper();

    private DBOptionsHelper()
    {
    }

    public static DBOptionsHelper getInstance()
    {
        return INSTANCE;
    }

    public DBOptionSettings createDBOptionSettings(DBOptionType option)
    {
        DBOptionSettings settings;
        // The option must not be null; a switch on a null enum throws NullPointerException.
        switch (option)
        {
        case DV:
            settings = new DataVaultSettings();
            break;
        case OMS:
            settings = new OLSDBOptionSettings();
            break;
        default:
            settings = new DBOptionSettings();
            break;
        }
        // Every kind gets the option it was made for.
        settings.setOptionName(option);
        return settings;
    }
}
