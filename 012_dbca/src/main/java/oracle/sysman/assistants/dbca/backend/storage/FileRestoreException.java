package oracle.sysman.assistants.dbca.backend.storage;

/**
 * Thrown when a restorer cannot prepare its destination directories.
 */
public class FileRestoreException extends Exception
{
    /**
     * Default Constructor
     */
    public FileRestoreException()
    {
        super();
    }
    
    /**
     * @param message the detail message
     */
    public FileRestoreException(String message)
    {
        super(message);
    }
    
}
