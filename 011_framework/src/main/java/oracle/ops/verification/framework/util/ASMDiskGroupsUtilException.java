package oracle.ops.verification.framework.util;

/**
 * The disks of the ASM disk groups cannot be found.
 */
public class ASMDiskGroupsUtilException extends Exception
{
    public ASMDiskGroupsUtilException(String message)
    {
        // Callers here pass a message from the Prvf bundle.
        super(message);
    }
}
