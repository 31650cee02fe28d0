/*
 * Reads a wallet's contents and file name from a credentials set, and exports the wallet to a
 * directory through native code. Each getter asks the inherited getAttributes for only the keys it
 * needs. The export first checks its arguments and loads the native library. It then calls the
 * native export with the domain id, credential type, member id and OCR flag taken from inherited
 * state. A failed native result becomes a CredentialsException.
 */
package oracle.cluster.impl.credentials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.WalletCredentials;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

public class WalletCredentialsImpl extends CredentialsImpl implements
    WalletCredentials
{
  public WalletCredentialsImpl(CredentialsSet credSet) {
    super(credSet);
  }

  @Override
  public String getWalletBuffer()
      throws NotExistsException, CredentialsException
  {
    String buffer = null;
    // Ask the credentials set for the wallet attribute only
    List<String> attrKeys = new ArrayList<String>();
    attrKeys.add(CredentialsAttribute.WALLET.getValue());
    Map<String, String> attr = getAttributes(attrKeys);
    // The result is null when the map has no wallet entry.
    buffer = attr.get(CredentialsAttribute.WALLET.getValue());
    return buffer;
  }
  
  @Override
  public String getWalletFileName()
      throws NotExistsException, CredentialsException
  {
    // An empty string, not null, is returned when no file name is stored.
    String file = "";
    // Ask the credentials set for the wallet file name and extension
    List<String> attrKeys = new ArrayList<String>();
    attrKeys.add(CredentialsAttribute.WALLET_FILE_NAME.getValue());
    attrKeys.add(CredentialsAttribute.WALLET_FILE_EXT.getValue());
    Map<String, String> attr = getAttributes(attrKeys);
    String fileName = attr.get(CredentialsAttribute.WALLET_FILE_NAME.getValue());
    // An extension without a name is ignored. For example, name "a" with extension "b" gives
    // "a.b", and name "a" with no extension gives "a".
    if(fileName != null) {
      String ext = attr.get(CredentialsAttribute.WALLET_FILE_EXT.getValue());
      file = fileName;
      if( ext != null) {
        file = fileName+'.'+ext;
      }
    }
    return file;
  }

  @Override
  public void exportToWrapFile(String dirPath, String password) throws CredentialsException {
    // Both arguments are checked before the native library is loaded, so a null or empty value
    // fails without any native work.
    if (dirPath == null || dirPath.isEmpty()) {
      throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "dirPath");
    }
    if (password == null || password.isEmpty()) {
      throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "password");
    }

    try {
      SystemFactory sysFactory = new SystemFactory();
      // The library must be loaded before CredNative is called. A load failure is wrapped in a
      // CredentialsException.
      sysFactory.CreateSystem().loadSRVMHASNativeLibrary();
    }
    catch(NativeException ne) {
      throw new CredentialsException(ne);
    }
    // The native call fills this object, which is then read for success, the OS error code and the
    // result strings.
    final CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
    // The domain is cast to CredDomainImpl to get its id, so any other domain implementation
    // throws ClassCastException here.
    CredNative.doWalletExportWrap(((CredDomainImpl)m_credSet.getDomain()).getId(),
        m_credSet.getCredType().getValue(), dirPath, password,
        m_memberID, m_credSet.getDomain().isOCR(), credNativeResult);

    // A failure is always thrown; the OS error string is reported when the native layer supplies
    // one, otherwise the native result string is reported.
    if (! credNativeResult.getBooleanResult()) {
      Trace.out("result is not successful");
      String errorString = credNativeResult.getOSString();
      Trace.out("Returned code: " + credNativeResult.getOSErrCode()
          + " - " + credNativeResult.getStringResult());
      Trace.out("Error message: " + errorString);
      throw new CredentialsException(PrCzMsgID.CRED_EXPORT_FAILED, dirPath,
          errorString != null ? errorString : credNativeResult.getStringResult());
    }
  }
}
