package oracle.cluster.remote;

/**
 * Copies files between the local node and one remote node as the user it was made for.
 */
public interface SecureFileTransfer
{
}
