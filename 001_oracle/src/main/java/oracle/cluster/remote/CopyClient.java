package oracle.cluster.remote;

import oracle.cluster.common.InvalidArgsException;

/**
 * Interface to copy a file from one node to another node
 */
public interface CopyClient
{
    /**
     * Pulls remoteFile from the peer at remoteHost and remotePort into localFile.
     */
    public abstract void copyFrom(String remoteHost, int remotePort, String remoteFile, String localFile)
    throws CopyClientException, InvalidArgsException;
    /**
     * Pushes localFile to the peer; note that the local and remote arguments are in the opposite
     * order to copyFrom.
     */
    public abstract void copyTo(String remoteHost, int remotePort, String localFile, String remoteFile)
    throws CopyClientException, InvalidArgsException;
}
