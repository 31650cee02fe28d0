package oracle.assistants.dbca.bean.enums;

/**
 * The template management operation: create a template or delete one.
 */
public enum TemplateMgmtType
{
    /**
     * TemplateConfigSettings holds one of these, null until chosen.
     */
    CREATE_TEMPLATE,
    DELETE_TEMPLATE
}
