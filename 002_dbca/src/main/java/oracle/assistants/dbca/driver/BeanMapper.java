package oracle.assistants.dbca.driver;

public interface BeanMapper
{
}
