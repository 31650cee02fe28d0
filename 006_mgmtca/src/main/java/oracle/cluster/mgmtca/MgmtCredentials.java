package oracle.cluster.mgmtca;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * This class generates and holds a password
 */
class MgmtCredentials
{
  private String m_uname;
  private char[] m_pass;
  /**
   * Used algorithm to generate random passwords.
   */
  private static final String PASSWD_ALGORITHM = "SHA1PRNG";
  private static final int PASSWORD_LENGTH = 30;
  /**
   * Character sets the password is drawn from.
   */
  private static final String UPPERCASE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String LOWERCASE_CHARS = "abcdefghijklmnopqrstuvwxyz";
  private static final String NUMERIC_CHARS = "0123456789";
  private static final String SPECIAL_CHARS = "#$_";

  MgmtCredentials(String user)
  {
    m_uname = user;
    m_pass = GetNewPass();
  }

  MgmtCredentials(String uname, char[] pass)
  {
    m_uname = uname;
    m_pass = pass;
  }

  String getUserName()
  {
    return m_uname;
  }

  char[] getPass()
  {
    return m_pass;
  }

  /**
   * This method initializes the default characters for the mgmtdb password.
   */
  private char[] initChars()
  {
    StringBuffer charSet = new StringBuffer();
    charSet.append(UPPERCASE_CHARS);
    charSet.append(LOWERCASE_CHARS);
    charSet.append(NUMERIC_CHARS);
    charSet.append(SPECIAL_CHARS);

    return charSet.toString().toCharArray();
  }

  /**
   * This method generates the initial password and returns it
   */
  private char[] GetNewPass()
  {
    char[] chars = initChars();
    // Falls back to the default SecureRandom if SHA1PRNG is not available.
    Random r = getRandomInstance();
    int i = 0;
    char[] password = new char[PASSWORD_LENGTH];

    // The first character must be a letter
    password[i++] = chars[r.nextInt(UPPERCASE_CHARS.length()
        + LOWERCASE_CHARS.length())];
    // The other 29 characters are drawn from all 65 characters, including digits and #$_.
    for (; i < PASSWORD_LENGTH;)
    {
      password[i++] = chars[r.nextInt(chars.length)];
    }
    return password;
  }

  /**
   * This method gives a instance of random number generator based on algorithm
   * given
   */
  private Random getRandomInstance()
  {
    try
    {
      return SecureRandom.getInstance(PASSWD_ALGORITHM);
    }
    catch (NoSuchAlgorithmException nsae)
    {
      // Default
      return new SecureRandom();
    }
  }
}
