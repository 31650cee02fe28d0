/*
 * Picks the BeanMapper for an operation with a switch over DBOperationType and returns a new
 * mapper object on each call, so no mapper state is shared between calls.
 */
package oracle.assistants.dbca.driver;

import oracle.assistants.dbca.bean.enums.DBOperationType;

/**
 * The bean mapper of each operation.
 */
public final class BeanMapperFactory
{
    /**
     * Private, so the class is used only through its static method.
     */
    private BeanMapperFactory()
    {
    }

    public static BeanMapper getBeanMapper(DBOperationType operation)
    {
        // A null operation throws NullPointerException at the switch. An enum constant without a
        // case reaches the default and throws IllegalArgumentException.
        switch (operation)
        {
        case CREATE_DB:
            return new CreateDatabaseBeanMapper();
        case CONFIGURE_DATABASE:
            return new DBConfigurationBeanMapper();
        case DELETE_DATABASE:
            return new DeleteDatabaseBeanMapper();
        case MANAGE_PDB:
            return new PDBMgmtBeanMapper();
        case MANAGE_INSTANCE:
            return new InstanceMgmtBeanMapper();
        case MANAGE_TEMPLATE:
            return new TemplateMgmtBeanMapper();
        case DUPLICATE_DB:
            return new DuplicateDatabaseBeanMapper();
        case RENAME_DB:
            return new RenameDatabaseBeanMapper();
        default:
            throw new IllegalArgumentException("No bean mapper for the operation " + operation);
        }
    }
}
