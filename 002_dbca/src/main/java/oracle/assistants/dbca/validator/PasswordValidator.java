package oracle.assistants.dbca.validator;

public class PasswordValidator
{
}
