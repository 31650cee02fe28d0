package oracle.cluster.gridhome;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Client-side GridHome error; being a GridHomeException subclass, it is caught by handlers for
 * GridHomeException.
 */
public class GridHomeClientException extends GridHomeException {

	/**
	 * The typical constructor.
	 *     
	 * @param key Message key identifying the pattern to use. 
	 * @param params Array of objects containing parameters to be inserted into message.
	 */ 
	public GridHomeClientException(MessageKey key, Object ... params){
		super(key, params);
	}

	/**
	 * An alternate constructor.
	 * 
	 * @param key Message key identifying the pattern to use.
	 * @param exception Internal exception to be included in message.
	 * @param params Array of objects containing parameters to be inserted into message.
	 */ 
	public GridHomeClientException(MessageKey key, Throwable exception, Object ... params){
		super(key, exception, params);
	}

	/**
	 * An alternate constructor.
	 *
	 * @param exception Internal exception to be included in message.
	 */
	public GridHomeClientException(Throwable exception) {
		super(exception);
	}
}
