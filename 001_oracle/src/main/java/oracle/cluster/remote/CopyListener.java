package oracle.cluster.remote;

/**
 *The listener which waits for the message from the client and transfer the data
 * 
 */
public interface CopyListener extends Runnable
{
    /**
     * Separator used between fields of a protocol message.
     */
    public final static String SPLIT_CHARACTER = ":";
    /**
     * Separator used in messages sent to and from the listener.
     */
    public final static String LSNR_DELIMITER = ";==;";
    /**
     * Shared constant of the copy protocol; listener and client must use the same value.
     */
    public final static String KEY = "qrm750k7aJFb";
    /**
     * Acknowledgement the receiving side sends before data is transferred.
     */
    public final static String SEND_ACK = "READYTORECEIVE";
       
    /**
     * Direction of a transfer, named as seen from the side that asks for it.
     */
    public static enum ActionType
    {
        COPYFROMME("COPYFROMME"),
        COPYTOME("COPYTOME");
        
        private String m_actionType;
        private ActionType(String actionType)
        {
            m_actionType = actionType;
        }
        
        @Override
        public String toString()
        {
            return m_actionType;
        }
        
        /**
         * Matching ignores case, so "copytome" also resolves to COPYTOME.
         */
        public static ActionType getEnumMember(String actionType) throws EnumConstantNotPresentException
        {
            for(ActionType aType : ActionType.values())
            {
                // A null actionType never matches, because equalsIgnoreCase returns false for
                // null.
                if(aType.m_actionType.equalsIgnoreCase(actionType))
                {
                    return aType;
                }
            }
            
            // Unknown or null names end in this unchecked exception, not in a null return.
            throw new EnumConstantNotPresentException(ActionType.class, actionType);
        }
    }
    /**
     * Gets the hostname to which the listener binds to. This
     * is valid only if Listener starts listening successfully.
     * @return String - The hostname of the node where the listener
     * is started
     */
    public abstract String getHostName();
    /**
     * Gets the port to which the listener listens to. This
     * is valid only if Listener starts listening successfully.
     * @return int - The port on which listener was started
     */
    public abstract int getPort();
    /**
     * Gets the exception , if any , thrown during run time
     * @return
     */
    public abstract Exception getException();
}
