package oracle.install.commons.util.message;

/** Stand-in for the installer framework's message content kind. */
public enum ContentType
{
   TEXT,
   HTML
}
