/*
 * Reports logging handler failures on standard error as a localized message chosen by the failure
 * code, printing at most one message for the lifetime of each instance.
 */
package oracle.cluster.logger;

import java.util.logging.ErrorManager;

import oracle.cluster.resources.PrCrMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * This class extends a Java ErrorManager to handle
 * errors when reporting messages with handlers. 
 * 
 * The errors are reported on the standard error.
 */
public class SRVErrorManager extends ErrorManager {
	/**
	 * Once set, every later error call returns at once, so only the first failure reaches standard
	 * error.
	 */
	private boolean 		reported =  false;
	 
    public synchronized void error(String msg,Exception ex, int code) { 
    	if (reported) {
    		return;
    	}
    	switch (code) {
    	case ErrorManager.GENERIC_FAILURE:
    		System.err.println(msgBndl.getMessage(PrCrMsgID.GENERIC_FAILURE, true));
    		break;
    	case ErrorManager.WRITE_FAILURE:
    		System.err.println(msgBndl.getMessage(PrCrMsgID.WRITE_FAILURE, true));
    		break;
    	case ErrorManager.FLUSH_FAILURE:
    		System.err.println(msgBndl.getMessage(PrCrMsgID.FLUSH_FAILURE, true));
    		break;
    	case ErrorManager.CLOSE_FAILURE:
    		System.err.println(msgBndl.getMessage(PrCrMsgID.CLOSE_FAILURE, true));
    		break;
    	case ErrorManager.OPEN_FAILURE:
    		System.err.println(msgBndl.getMessage(PrCrMsgID.OPEN_FAILURE, true));
    		break;
    	case ErrorManager.FORMAT_FAILURE:
    		System.err.println(msgBndl.getMessage(PrCrMsgID.FORMAT_FAILURE, true));
    		break;
    	// Unknown codes print nothing yet still set the flag below, which silences any later known
    	// failure.
    	default: 
    		break;
    	}
    	reported = true;
    }
    
    /**
     * Initialized before the static block runs, which then points the bundle at the resource
     * package.
     */
    private static MessageBundle msgBndl = MessageBundle.getMessageBundle(PrCrMsgID.facility);
    static {
        msgBndl.setPackage("oracle.cluster.resources");
    }
	 
}
