package oracle.assistants.dbca.validator;

public class TemplateMgmtValidator
{
}
