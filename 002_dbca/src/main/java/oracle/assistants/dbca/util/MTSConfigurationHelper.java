package oracle.assistants.dbca.util;

public class MTSConfigurationHelper
{
}
