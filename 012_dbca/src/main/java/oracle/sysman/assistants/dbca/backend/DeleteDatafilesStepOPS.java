package oracle.sysman.assistants.dbca.backend;

/**
 * Step that deletes a cluster database's instances and files: the database step does the work
 * for both kinds of database (the cluster resource, each node's instance entry and parameter
 * file, the shared files); this one runs it under the cluster operation's name.
 */
public final class DeleteDatafilesStepOPS extends DeleteDatafilesStep
{
    public DeleteDatafilesStepOPS()
    {
        super("DELETE_DATAFILES_OPS");
    }
}
