package oracle.cluster.util;

/**
 * Crypto algorithms used by CryptoUtil; toString gives the name the JCA providers know.
 */
public enum CryptoAlg
{
  AES("AES"),
  /**
   * The hyphen cannot appear in a constant name, so the JCA name is kept apart.
   */
  SHA256("SHA-256");

  private String m_name;

  CryptoAlg(String name)
  {
    m_name = name;
  }

  /**
   * Callers hand this string to providers, so it must stay exactly the JCA name.
   */
  public String toString()
  {
    return m_name;
  }
}
