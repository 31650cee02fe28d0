/*
 * Wraps a CLSW wallet of type "MGMTDB" so credentials can be stored in it. createWallet must run
 * first, because it is the only place the CLSW instance is obtained and initialized. After that,
 * setSecret writes a user name and password, and terminate shuts the wallet down and clears the
 * instance. Each method turns a wallet failure into an MgmtcaException whose key depends on the
 * exception type.
 */
package oracle.cluster.mgmtca;

import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.ops.mgmt.trace.Trace;

public class MgmtWallet
{
  // CLSW class instance
  private CLSW m_CHMWallet = null;

  // Wallet type
  private static String s_wtype = "MGMTDB";

  // Wallet name
  private static String s_wname = "";

  /**
   * This method creates the wallet
   */
  public boolean createWallet() throws MgmtcaException
  {
    try
    {
      // The instance is made and initialized once per object; repeated calls reuse it until
      // terminate clears it.
      if (null == m_CHMWallet)
      {
        // create the instance of CHMWallet
        m_CHMWallet = CLSW.getInstance();
        m_CHMWallet.initializeCLSW();

        Trace.out(8, "Wallet created");
      }

      // An existing wallet is left as it is; otherwise it is opened by type and name, so the
      // method either returns true or throws.
      if (true == m_CHMWallet.isWalletExists(s_wtype, s_wname))
      {
        return (true);
      }

      m_CHMWallet.openWallet(s_wtype, s_wname);

      return (true);
    }
    catch (CLSWAccessDeniedException ce)
    {
      throw new MgmtcaException("1003", ce);
    }
    catch (CLSWAliasNotExistException ce)
    {
      throw new MgmtcaException("1002", ce);
    }
    catch (CLSWNotExistException ce)
    {
      throw new MgmtcaException("1004", ce);
    }
    catch (CLSWException ce)
    {
      // Any wallet error not caught by a more specific block above falls back to key 1001.
      throw new MgmtcaException("1001", ce);
    }
  }

  /**
   * This method stores the user name and the password in the wallet
   */
  public void setSecret(MgmtCredentials cred) throws MgmtcaException
  {
    String user = cred.getUserName();
    char[] password = cred.getPass();

    addUser(user, password);
  }

  /**
   * This method adds the user under the wallet
   * 
   * @param user
   * @param password
   * @throws MgmtcaException
   */
  private void addUser(String user, char[] password) throws MgmtcaException
  {
    try
    {
      // The password goes to the wallet as a String built from the credential's char array.
      m_CHMWallet.setSecret(s_wtype, s_wname, user, new String(password));
    }
    catch (CLSWAccessDeniedException ce)
    {
      throw new MgmtcaException("1003", ce);
    }
    catch (CLSWAliasNotExistException ce)
    {
      throw new MgmtcaException("1002", ce);
    }
    catch (CLSWNotExistException ce)
    {
      throw new MgmtcaException("1004", ce);
    }
    catch (CLSWException ce)
    {
      throw new MgmtcaException("1001", ce);
    }
  }

  /**
   * This method closes the wallet
   * 
   * @throws MgmtcaException
   */
  public void terminate() throws MgmtcaException
  {
    try
    {
      m_CHMWallet.terminateCLSW();
      // Clearing the field lets a later createWallet obtain and initialize a fresh instance.
      m_CHMWallet = null;
      Trace.out(8, "Wallet closed");
    }
    catch (CLSWAccessDeniedException ce)
    {
      throw new MgmtcaException("1003", ce);
    }
    catch (CLSWAliasNotExistException ce)
    {
      throw new MgmtcaException("1002", ce);
    }
    catch (CLSWNotExistException ce)
    {
      throw new MgmtcaException("1004", ce);
    }
    catch (CLSWException ce)
    {
      throw new MgmtcaException("1001", ce);
    }
  }
}
