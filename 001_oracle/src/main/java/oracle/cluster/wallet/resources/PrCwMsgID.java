package oracle.cluster.wallet.resources;

/**
 * Numbers of the cluster wallet (PrCw) messages; a CLSWException built with one of these codes
 * looks its text up under the number.
 */
public interface PrCwMsgID
{
	/**
	 * Every number below needs an entry under the same digits in PrCwMsg.
	 */
	String facility = "PrCw";

	int NO_MEMORY = 1001;
	int NETWORK_SECURITY_ERROR = 1002;
	int WALLET_OPERATION_FAILED = 1003;
	int WALLET_OPEN_FAILED = 1004;
	int WALLET_NOT_EXIST = 1005;
	int ALIAS_NOT_EXIST = 1006;
	int ALIAS_READ_FAILED = 1007;
	int ALIAS_WRITE_FAILED = 1008;
	int WALLET_SAVE_FAILED = 1009;
	int WALLET_CREATE_FAILED = 1010;
	int WALLET_ACCESS_DENIED = 1011;
	int WALLET_DELETE_FAILED = 1012;
	int CONTEXT_INIT_FAILED = 1013;
	int CONTEXT_TERM_FAILED = 1014;
	int WALLET_TYPE_NOT_EXIST = 1015;
	int WALLET_NAME_MISSING = 1016;
	int CONTEXT_NOT_EXIST = 1017;
}
