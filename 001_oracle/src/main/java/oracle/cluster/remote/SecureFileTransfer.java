package oracle.cluster.remote;

/**
 * Copies files between the local node and one remote node as the user it was made for.
 */
public interface SecureFileTransfer
{
    public void put(String localFile, String remoteFile) throws SecureFileTransferException;

    public void get(String remoteFile, String localFile) throws SecureFileTransferException;
}
