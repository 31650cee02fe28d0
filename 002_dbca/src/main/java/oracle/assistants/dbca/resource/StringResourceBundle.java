package oracle.assistants.dbca.resource;

public class StringResourceBundle
{
}
