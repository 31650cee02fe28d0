package oracle.clscred;

/**
 * Stand-in for the cluster's credential store (a host reached through JNI): a user name and
 * password credential, made by its Builder.
 */
public final class UserPass
{
   private final String m_user;
   private final String m_pass;

   private UserPass(String user, String pass)
   {
      m_user = user;
      m_pass = pass;
   }

   public String getUserName()
   {
      return m_user;
   }

   public String getPassword()
   {
      return m_pass;
   }

   public static final class Builder
   {
      private final String m_user;
      private final String m_pass;

      public Builder(String user, String pass)
      {
         m_user = user;
         m_pass = pass;
      }

      public UserPass build()
      {
         return new UserPass(m_user, m_pass);
      }
   }
}
