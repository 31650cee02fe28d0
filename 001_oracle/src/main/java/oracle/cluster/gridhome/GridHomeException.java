package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Base GridHome error; message text comes from the message key and its parameters.
 */
public class GridHomeException extends SoftwareModuleException {

	/**
	 * The typical constructor.
	 *     
	 * @param key Message key identifying the pattern to use. 
	 * @param params Array of objects containing parameters to be inserted into message.
	 */ 
	public GridHomeException(MessageKey key, Object ... params){
		super(key, params);
	}

	/**
	 * An alternate constructor.
	 * 
	 * @param key Message key identifying the pattern to use.
	 * @param exception Internal exception to be included in message.
	 * @param params Array of objects containing parameters to be inserted into message.
	 */ 
	public GridHomeException(MessageKey key, Throwable exception, Object ... params){
		super(key, exception, params);
	}

	/**
	 * An alternate constructor.
	 *
	 * @param exception Internal exception to be included in message.
	 */
	public GridHomeException(Throwable exception) {
		super(exception);
	}
}
