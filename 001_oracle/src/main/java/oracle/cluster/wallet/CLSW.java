/*
 * Stores per-user secrets in wallet files as properties that map each alias to the hex of its AES
 * ciphertext, all encrypted under the one key file shared by every wallet. A single process-wide
 * instance from getInstance runs every public operation under its own monitor. setSecret and
 * getSecret fetch the key lazily through key(), so they work without initializeCLSW.
 * initializeCLSW only primes the key cache and marks the context live so that terminateCLSW can
 * end it. Each change loads the whole wallet, edits it in memory and rewrites the file.
 */
package oracle.cluster.wallet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.SecureRandom;
import java.util.Properties;

import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.CryptoUtilException;
import oracle.cluster.wallet.resources.PrCwMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import stub.State;

/**
 * The cluster wallet: the secrets of users (aliases) of a wallet, named by a type and a name, kept
 * in the file <state>/wallet/<type>[_<name>].wlt, each encrypted (AES, through CryptoUtil) with
 * the cluster's wallet key <state>/wallet/.key, which the first use makes. Wallet files and the
 * key are readable by their owner only.
 */
public class CLSW
{
  /**
   * The one instance; it keeps the Version of the first getInstance call, and later calls with
   * another Version get this same instance back.
   */
  private static CLSW s_instance;

  private Version m_version;
  private boolean m_initialized = false;
  /**
   * Hex key cached by key(); null until the first read and again after terminateCLSW.
   */
  private String m_key;

  private CLSW(Version v)
  {
    m_version = v;
  }

  public static synchronized CLSW getInstance() throws CLSWException
  {
    return getInstance(new Version());
  }

  public static synchronized CLSW getInstance(Version v) throws CLSWException
  {
    if (s_instance == null)
      s_instance = new CLSW(v);
    return s_instance;
  }

  /**
   * Sets up the wallet context: reads (or makes) the cluster's wallet key.
   */
  public synchronized void initializeCLSW() throws CLSWException
  {
    key();
    m_initialized = true;
    Trace.out("Cluster wallet context initialized for version " + m_version);
  }

  /**
   * Throws CONTEXT_NOT_EXIST unless initializeCLSW ran since the last termination; clearing m_key
   * makes the next key() call reread the key file.
   */
  public synchronized void terminateCLSW() throws CLSWException
  {
    if (!m_initialized)
      throw new CLSWException(PrCwMsgID.CONTEXT_NOT_EXIST);
    m_initialized = false;
    m_key = null;
    Trace.out("Cluster wallet context terminated");
  }

  public synchronized boolean isWalletExists(String type, String name) throws CLSWException
  {
    return walletFile(type, name).exists();
  }

  /**
   * Creates the wallet; CLSWAlreadyExistException when it exists.
   */
  public synchronized void openWallet(String type, String name) throws CLSWException
  {
    File f = walletFile(type, name);
    if (f.exists())
      throw new CLSWAlreadyExistException(PrCwMsgID.WALLET_CREATE_FAILED,
                                          new Object[] {walletId(type, name), "EEXIST", "wallet exists"});
    // Storing an empty Properties makes a wallet file with no aliases, so isWalletExists turns
    // true at once.
    store(type, name, new Properties());
    Trace.out("Created wallet " + walletId(type, name));
  }

  public synchronized void setSecret(String type, String name, String user, String secret) throws CLSWException
  {
    Properties aliases = load(type, name);
    try
    {
      // The secret is encrypted with the hex key string and the ciphertext bytes are kept as hex
      // so the properties file stays text; an existing alias is overwritten.
      aliases.setProperty(user, new CryptoUtil().byte2Hex(new CryptoUtil().encrypt(key(), secret)));
    }
    catch (CryptoUtilException e)
    {
      throw new CLSWException(PrCwMsgID.ALIAS_WRITE_FAILED, new Object[] {user, walletId(type, name), e.getMessage()});
    }
    store(type, name, aliases);
    Trace.out("Stored secret of " + user + " in wallet " + walletId(type, name));
  }

  public synchronized String getSecret(String type, String name, String user) throws CLSWException
  {
    // A missing alias reads as null and becomes CLSWAliasNotExistException; a missing wallet has
    // already failed inside load.
    String secret = load(type, name).getProperty(user);
    if (secret == null)
      throw new CLSWAliasNotExistException(PrCwMsgID.ALIAS_NOT_EXIST, new Object[] {user, walletId(type, name)});
    try
    {
      // Takes the hex form that setSecret stored.
      return new CryptoUtil().getDecryptedPassword(key(), secret);
    }
    catch (CryptoUtilException e)
    {
      throw new CLSWException(PrCwMsgID.ALIAS_READ_FAILED, new Object[] {user, walletId(type, name), e.getMessage()});
    }
  }

  /**
   * Deletes the alias from the wallet, or the whole wallet when the alias is empty.
   */
  public synchronized void deleteWallet(String type, String name, String alias) throws CLSWException
  {
    // A null alias counts as empty; removing the last alias leaves an empty wallet file rather
    // than deleting it.
    if (alias != null && alias.length() > 0)
    {
      Properties aliases = load(type, name);
      if (aliases.remove(alias) == null)
        throw new CLSWAliasNotExistException(PrCwMsgID.ALIAS_NOT_EXIST, new Object[] {alias, walletId(type, name)});
      store(type, name, aliases);
      return;
    }
    File f = walletFile(type, name);
    if (!f.exists())
      throw new CLSWNotExistException(PrCwMsgID.WALLET_TYPE_NOT_EXIST, new Object[] {walletId(type, name), ""});
    // File.delete reports failure only as false, so the error code is fixed to EACCES whatever the
    // real cause.
    if (!f.delete())
      throw new CLSWException(PrCwMsgID.WALLET_DELETE_FAILED, new Object[] {walletId(type, name), "EACCES"});
    Trace.out("Deleted wallet " + walletId(type, name));
  }

  private static String walletId(String type, String name)
  {
    // Example: type "db" with name "orcl" gives "db_orcl"; a null or empty name gives just "db".
    return (name == null || name.length() == 0) ? type : type + "_" + name;
  }

  private static File walletFile(String type, String name)
  {
    // Characters other than letters, digits, underscore, dot and hyphen become underscores, so id
    // "db_my/orcl" maps to db_my_orcl.wlt, the same file as id "db_my_orcl".
    return State.file("wallet", walletId(type, name).replaceAll("[^A-Za-z0-9_.-]", "_") + ".wlt");
  }

  private Properties load(String type, String name) throws CLSWException
  {
    File f = walletFile(type, name);
    if (!f.exists())
      throw new CLSWNotExistException(PrCwMsgID.WALLET_TYPE_NOT_EXIST, new Object[] {walletId(type, name), ""});
    Properties aliases = new Properties();
    // Any read failure, not only a permission one, is reported as access denied.
    try (InputStream in = new FileInputStream(f))
    {
      aliases.load(in);
    }
    catch (IOException e)
    {
      throw new CLSWAccessDeniedException(PrCwMsgID.WALLET_ACCESS_DENIED,
                                          new Object[] {walletId(type, name), e.getMessage()});
    }
    return aliases;
  }

  private void store(String type, String name, Properties aliases) throws CLSWException
  {
    File f = walletFile(type, name);
    // The mkdirs result is ignored; a missing directory surfaces as the IOException of
    // FileOutputStream.
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      // Permissions are narrowed after the stream has created the file but before any secret is
      // written to it.
      ownerOnly(f);
      aliases.store(out, null);
    }
    catch (IOException e)
    {
      throw new CLSWAccessDeniedException(PrCwMsgID.WALLET_ACCESS_DENIED,
                                          new Object[] {walletId(type, name), e.getMessage()});
    }
  }

  /**
   * The cluster's wallet key (hex), made on first use.
   */
  private String key() throws CLSWException
  {
    // A cached key is returned without touching the file.
    if (m_key != null)
      return m_key;
    File f = State.file("wallet", ".key");
    try
    {
      if (!f.exists())
      {
        // 16 random bytes make a 128-bit AES key, written as 32 hex characters.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        f.getParentFile().mkdirs();
        // Where POSIX attributes exist the file is created owner-only in the same step; createFile
        // fails if the file already exists, which surfaces as access denied.
        if (f.toPath().getFileSystem().supportedFileAttributeViews().contains("posix"))
          Files.createFile(f.toPath(), PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
        else
          f.createNewFile();
        ownerOnly(f);
        Files.write(f.toPath(), new CryptoUtil().byte2Hex(key).getBytes("US-ASCII"));
      }
      // trim drops surrounding whitespace such as a trailing newline.
      m_key = new String(Files.readAllBytes(f.toPath()), "US-ASCII").trim();
      return m_key;
    }
    catch (IOException e)
    {
      throw new CLSWAccessDeniedException(PrCwMsgID.WALLET_ACCESS_DENIED, new Object[] {f.getPath(), e.getMessage()});
    }
  }

  /**
   * Clears read and write for everyone, then grants them back to the owner only; the setter
   * results are ignored and execute bits are left as they are.
   */
  private static void ownerOnly(File f)
  {
    f.setReadable(false, false);
    f.setWritable(false, false);
    f.setReadable(true, true);
    f.setWritable(true, true);
  }
}
