package oracle.assistants.dbca.bean.enums;

/**
 * The operation one run of the assistant performs; the command-line command or the operation
 * page chooses it, and it picks the flow route and the bean mapper.
 */
public enum DBOperationType
{
    /**
     * BeanMapperFactory has one case per constant. A new constant without a case there throws.
     */
    CREATE_DB,
    CONFIGURE_DATABASE,
    DELETE_DATABASE,
    MANAGE_PDB,
    MANAGE_INSTANCE,
    MANAGE_TEMPLATE,
    DUPLICATE_DB,
    RENAME_DB
}
