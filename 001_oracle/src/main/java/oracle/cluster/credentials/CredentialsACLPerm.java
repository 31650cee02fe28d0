package oracle.cluster.credentials;

/**
 * Access rights on a credentials set, given for its owner, its group and others.
 * @ingroup Credentials
 */
public enum CredentialsACLPerm
{
  READ("r"),
  WRITE("w");

  private String m_perm;

  private CredentialsACLPerm(String perm)
  {
    m_perm = perm;
  }

  /**
   * Gives the one-letter flag, "r" or "w", rather than the constant name.
   */
  public String toString()
  {
    return m_perm;
  }
}
