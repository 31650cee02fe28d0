package oracle.assistants.common.base.util;

import java.beans.PropertyChangeSupport;

/**
 * Stand-in for the assistant library's AssistantPropertyChangeSupport: the one channel through
 * which an assistant's actions and screens tell each other of changes, by property name.
 */
public final class AssistantPropertyChangeSupport extends PropertyChangeSupport
{
   private static final AssistantPropertyChangeSupport INSTANCE = new AssistantPropertyChangeSupport();

   private AssistantPropertyChangeSupport()
   {
      super(AssistantPropertyChangeSupport.class);
   }

   public static AssistantPropertyChangeSupport getInstance()
   {
      return INSTANCE;
   }
}
