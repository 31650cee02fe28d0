package oracle.assistants.dbca.validator;

import oracle.assistants.dbca.bean.DBConfigToolSettings;

/**
 * Whether the database will be known to a listener: one is created for it or it registers with
 * existing ones.
 */
public final class ListenerValidator
{
  private ListenerValidator()
  {
  }

  /**
   * True when a listener is to be created with its settings given, or when at least one listener
   * is named to register with.
   */
  public static boolean isDBAssociatedWithAListener(DBConfigToolSettings settings)
  {
    return settings.isCreateListener() && settings.getCreateListenerSettings() != null
      || (settings.getListenersToRegister() != null && !settings.getListenersToRegister().isEmpty());
  }
}
