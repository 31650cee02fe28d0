package oracle.sysman.assistants.dbca.backend;

import java.util.ResourceBundle;

/**
 * The texts of the backend: the names of the steps and of the things the backend shows
 * (StringList) and its messages (MessageList), in the user's language.
 */
public class BackendResource
{
  /**
   * The only instance; the private constructor keeps any other from being made.
   */
  private static final BackendResource s_instance = new BackendResource();

  private BackendResource()
  {
  }

  public static BackendResource getBackendResource()
  {
    return s_instance;
  }

  public ResourceBundle getStringResource()
  {
    // Each call looks the bundle up by the default locale at that moment.
    return ResourceBundle.getBundle(StringList.class.getName());
  }

  public ResourceBundle getMessageResource()
  {
    return ResourceBundle.getBundle("oracle.sysman.assistants.dbca.backend.MessageList");
  }
}
