package oracle.install.commons.util;

/**
 * Stand-in for the installer framework's application event: SHUTDOWN is sent by the application
 * before it exits (the data is the exit status); PROGRESS to its progress listeners when the flow
 * enters a state (the message is the state id); BEAN_READ by a bean store after it filled a bean
 * (the data is the bean, the source the store).
 */
public class ApplicationEvent
{
   public enum Type
   {
      SHUTDOWN,
      PROGRESS,
      BEAN_READ
   }

   private final Object m_source;
   private final Type m_type;
   private final String m_message;
   private final Object m_data;

   public ApplicationEvent(Object source, Type type, String message, Object data)
   {
      m_source = source;
      m_type = type;
      m_message = message;
      m_data = data;
   }

   public Object getSource()
   {
      return m_source;
   }

   public Type getType()
   {
      return m_type;
   }

   public String getMessage()
   {
      return m_message;
   }

   public Object getData()
   {
      return m_data;
   }
}
