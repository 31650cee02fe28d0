package oracle.cluster.remote;

import oracle.cluster.priv.ChannelProgressListener;

/**
 * A progress listener for ExecCall
 */
public interface NodeProgressListener extends ChannelProgressListener
{
    /**
     * Writes given message on the console (without new line char)
     * @param message
     */
    public void write(String message);

    /**
     * Writes given message with given node name prepended on the console
     * @param nodeName
     * @param message
     */
    public void write(String nodeName, String message);
}
