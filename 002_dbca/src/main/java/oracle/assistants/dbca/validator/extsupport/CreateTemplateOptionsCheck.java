package oracle.assistants.dbca.validator.extsupport;

public class CreateTemplateOptionsCheck
{
}
