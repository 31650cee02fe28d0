package oracle.assistants.dbca.util;

public class DBOptionsHelper
{
}
