/*
 * Holds a username and password pair, trimming surrounding whitespace from the username only.
 */
package oracle.cluster.install;

public class UserInfo {
   
    String m_username;
    String m_password;
    
    
    public UserInfo(String username, String password) {
        // A null username is stored as null rather than trimmed.
        if(username != null) 
           m_username = username.trim();
        else
          m_username = username;
        
        m_password = password;
    }
    
    public String getUsername() {
        return m_username;
    }
    
    
    public String getPassword() {
        return m_password;
    }
}
