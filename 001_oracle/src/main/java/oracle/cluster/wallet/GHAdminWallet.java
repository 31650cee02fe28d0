/*
 * Gives the process one shared accessor to the GHADMIN cluster wallet, which holds a single
 * password secret under the default user alias. The singleton wraps a CLSW obtained for the
 * version passed on first creation, and later getInstance calls return that same instance whatever
 * version they pass. Callers open the wallet context first, then create, update, read, check or
 * delete the secret, and close it when done.
 */
package oracle.cluster.wallet;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class GHAdminWallet
{
  private static final String GHADMIN_WALLET_TYPE = "GHADMIN";
  private static final String GH_WALLET_NAME = "";
  
  public static String GH_DEFAULT_USER = "oc4jadmin";

  // static instance of singelton class
  private static GHAdminWallet s_instance = null;
  private CLSW m_clsw;
  
  private GHAdminWallet(Version v) throws CLSWException
  {
    Trace.out("create a new instance. get the current version first");
    m_clsw = CLSW.getInstance(v);
    // Creating the first instance can change the shared GH_DEFAULT_USER, so every alias used
    // afterwards for set, get and check follows the Tomcat setting.
    if (Utils.useTomcat()) 
      GH_DEFAULT_USER = "jwcadmin";
  }
  
  public static synchronized GHAdminWallet getInstance(Version v) 
                                                throws CLSWException
  {
    if( s_instance == null )
      s_instance = new GHAdminWallet(v);
    return s_instance;
  }

  public static GHAdminWallet getInstance() throws CLSWException
  {
    return getInstance(new Version());
  }
  
  // open the cluster wallet
  public void open() throws CLSWException
  {
    m_clsw.initializeCLSW();
  }

  // close (terminate in cluster wallet term) the cluster wallet
  public void close() throws CLSWException
  {
    m_clsw.terminateCLSW();
  }

  // create the wallet.
  // if the wallet already exists just update its secret
  public void createWallet(String passwd) throws CLSWException
  {
    // An existing wallet is not treated as an error here: the exception is traced and execution
    // falls through, so the secret is still written.
    try {
        m_clsw.openWallet(GHADMIN_WALLET_TYPE, GH_WALLET_NAME);
    } catch (CLSWAlreadyExistException e) {
        Trace.out("CLSWAlreadyExistException occured. msg:" + e.getMessage());
        Trace.out("GHADMIN already exists. not creation. updating the wallet...");
    }
    
    m_clsw.setSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, GH_DEFAULT_USER, 
                     passwd);
  }

  public void updateWallet(String password) throws CLSWException
  {
    m_clsw.setSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, GH_DEFAULT_USER, 
                                                                     password);
  }

  public void deleteWallet() throws CLSWException
  {
    m_clsw.deleteWallet(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, "");
  }

  public boolean isWalletExists() throws CLSWException
  {
    boolean retVal = false;

    // Only a successful read returns true; a missing alias or a missing wallet returns false, and
    // any other CLSWException propagates to the caller.
    try
    {
      m_clsw.getSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, 
                          GH_DEFAULT_USER);
      retVal = true;
    }
    catch (CLSWAliasNotExistException e)
    {
      Trace.out("wallet exists but alias doesn't");
    }
    catch (CLSWNotExistException ce)
    {
      Trace.out("wallet doesn't exist");
    }

    return retVal;
  }

  // when this function succeeds, you have to destroy the password
  // after your use of getting the password
  public String getPassword() throws CLSWException, CLSWAliasNotExistException
  {
    String password = m_clsw.getSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, 
                                       GH_DEFAULT_USER);
    
    return password;
  }
}
