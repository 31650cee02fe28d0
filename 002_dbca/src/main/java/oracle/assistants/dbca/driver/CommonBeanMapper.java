package oracle.assistants.dbca.driver;

public class CommonBeanMapper
{
}
