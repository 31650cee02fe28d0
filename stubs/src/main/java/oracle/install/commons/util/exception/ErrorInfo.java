package oracle.install.commons.util.exception;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;

/**
 * Stand-in for the installer framework's resolved error: the code, its arguments and severity,
 * and the texts looked up in the bundle its {@link ErrorCodeCategory} names. The message text is
 * the bundle entry under {@code ResourceKey.value(code)}, cause and action under
 * {@code ResourceKey.cause(code)} and {@code ResourceKey.action(code)}; all are
 * {@link MessageFormat} patterns over the same arguments. The id reads {@code <type>-<id>}.
 */
public class ErrorInfo
{
   private final ErrorCode m_code;
   private final Object[] m_args;
   private Severity m_severity;
   private String m_message;
   private Content m_extraDetails;

   protected ErrorInfo(ErrorCode code, Severity severity, Object... args)
   {
      m_code = code;
      m_args = args == null ? new Object[0] : args;
      m_severity = severity != null ? severity : defaultSeverity(code);
   }

   /** An error of the code with its default severity. */
   public static ErrorInfo getInstance(ErrorCode code, Object... args)
   {
      return new ErrorInfo(code, null, args);
   }

   /** An error of the code with the given severity. */
   public static ErrorInfo getInstance(ErrorCode code, Severity severity, Object... args)
   {
      return new ErrorInfo(code, severity, args);
   }

   /** An error that carries a plain text instead of a code. */
   public static ErrorInfo getInstance(String message, Severity severity)
   {
      ErrorInfo info = new ErrorInfo(null, severity == null ? Severity.FATAL : severity);
      info.m_message = message;
      return info;
   }

   public ErrorCode getErrorCode()
   {
      return m_code;
   }

   public Object[] getArguments()
   {
      return m_args;
   }

   public Severity getSeverity()
   {
      return m_severity;
   }

   public void setSeverity(Severity severity)
   {
      m_severity = severity;
   }

   public Content getExtraDetails()
   {
      return m_extraDetails;
   }

   public void setExtraDetails(Content details)
   {
      m_extraDetails = details;
   }

   public void setExtraDetails(String details)
   {
      m_extraDetails = details == null ? null : new PlainContent(details);
   }

   /** The code's id as shown to the user, e.g. {@code INS-40102}; empty for a plain-text error. */
   public String getId()
   {
      if (m_code == null)
      {
         return "";
      }
      ErrorCodeCategory category = category(m_code);
      ErrorCodeDef def = definition(m_code);
      String id = def != null ? def.id() : String.valueOf(m_code);
      return category != null ? category.type() + "-" + id : id;
   }

   /** The message text, its arguments filled in; the code's name when the bundle lacks it. */
   public String getMessage()
   {
      if (m_message != null)
      {
         return m_message;
      }
      String text = lookup(ResourceKey.value(m_code));
      return text != null ? format(text) : String.valueOf(m_code) + argumentList();
   }

   public String getCause()
   {
      String text = m_code == null ? null : lookup(ResourceKey.cause(m_code));
      return text != null ? format(text) : null;
   }

   public String getAction()
   {
      String text = m_code == null ? null : lookup(ResourceKey.action(m_code));
      return text != null ? format(text) : null;
   }

   /** {@code [ID] message}, then cause and action lines when the bundle has them. */
   public String getDisplayText()
   {
      StringBuilder sb = new StringBuilder();
      String id = getId();
      if (!id.isEmpty())
      {
         sb.append('[').append(id).append("] ");
      }
      sb.append(getMessage());
      String cause = getCause();
      if (cause != null)
      {
         sb.append("\n   CAUSE: ").append(cause);
      }
      String action = getAction();
      if (action != null)
      {
         sb.append("\n   ACTION: ").append(action);
      }
      if (m_extraDetails != null && m_extraDetails.getContent() != null)
      {
         sb.append("\n   ").append(m_extraDetails.getContent());
      }
      return sb.toString();
   }

   @Override
   public String toString()
   {
      return getDisplayText();
   }

   private String format(String pattern)
   {
      try
      {
         return MessageFormat.format(pattern, m_args);
      }
      catch (IllegalArgumentException e)
      {
         return pattern;
      }
   }

   private String argumentList()
   {
      if (m_args.length == 0)
      {
         return "";
      }
      StringBuilder sb = new StringBuilder(" (");
      for (int i = 0; i < m_args.length; i++)
      {
         sb.append(i > 0 ? ", " : "").append(m_args[i]);
      }
      return sb.append(')').toString();
   }

   private String lookup(String key)
   {
      ErrorCodeCategory category = m_code == null ? null : category(m_code);
      if (category == null)
      {
         return null;
      }
      try
      {
         return ResourceBundle.getBundle(category.resourceBundle()).getString(key);
      }
      catch (MissingResourceException | ClassCastException e)
      {
         return null;
      }
   }

   /** The category of the code's enum (for a constant with a body, of the enum around it). */
   private static ErrorCodeCategory category(ErrorCode code)
   {
      ErrorCodeCategory category = code.getClass().getAnnotation(ErrorCodeCategory.class);
      if (category == null && code.getClass().getEnclosingClass() != null)
      {
         category = code.getClass().getEnclosingClass().getAnnotation(ErrorCodeCategory.class);
      }
      return category;
   }

   private static ErrorCodeDef definition(ErrorCode code)
   {
      if (code instanceof Enum)
      {
         try
         {
            Field field = ((Enum<?>) code).getDeclaringClass().getField(((Enum<?>) code).name());
            return field.getAnnotation(ErrorCodeDef.class);
         }
         catch (NoSuchFieldException e)
         {
            return null;
         }
      }
      return null;
   }

   private static Severity defaultSeverity(ErrorCode code)
   {
      ErrorCodeDef def = code == null ? null : definition(code);
      return def != null ? def.severity() : Severity.FATAL;
   }
}
