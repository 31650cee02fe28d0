/*
 * Declares native calls that read wrap properties, either a single named attribute or all of them.
 * Each call takes a NativeResult, a security path and a wallet name.
 */
package oracle.cluster.impl.credentials;

import oracle.ops.mgmt.nativesystem.NativeResult;

public class WrapNative {

  /**
   * Error-code text exposed as a public constant.
   */
  public final static String WRAP_NOT_FOUND = "CLSXERR_WRAP_NOT_FOUND";

  // Native methods for reading wrap properties
  static native String getProperty(NativeResult nr, String securityPath, String walletName, String attrName)
      throws WrapNativeException;

  static native String getProperties(NativeResult nr, String securityPath, String walletName)
      throws WrapNativeException;
}
