package oracle.assistants.dbca.bean.enums;

/**
 * How a new template is made: from an existing database with its datafiles (clone), from an
 * existing database with its structure only, or from another template.
 */
public enum TemplateCreationType
{
    CREATE_CLONE_TEMPLATE_FROM_DB,
    CREATE_STRUCT_ONLY_TEMPLATE_FROM_DB,
    /**
     * The only kind without a source database; TemplateFromTemplateCondition skips that page.
     */
    CREATE_TEMPLATE_FROM_TEMPLATE
}
