package oracle.assistants.dbca.validator;

public class DBTemplateSelectionValidator
{
}
