package oracle.assistants.dbca.action;

public class PostCreateTemplateOptionAction
{
}
