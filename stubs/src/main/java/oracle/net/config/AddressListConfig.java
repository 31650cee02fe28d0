package oracle.net.config;

/** Stand-in for the network configuration's list of addresses: (ADDRESS_LIST=(ADDRESS=...)...). */
public class AddressListConfig
{
   private final String m_text;

   /** The list of the text (an (ADDRESS_LIST=...) or a single (ADDRESS=...)); the second value is not used by lists. */
   public AddressListConfig(String text, Object parent) throws SOExceptionConfig
   {
      String t = text == null ? "" : text.replaceAll("\\s+", "");
      if (!NetConfig.balanced(t) || !t.toUpperCase().matches("\\((ADDRESS_LIST|ADDRESS)=.*"))
         throw new SOExceptionConfig("Not an address list: " + text);
      m_text = t.toUpperCase().startsWith("(ADDRESS_LIST=") ? t : "(ADDRESS_LIST=" + t + ")";
   }

   public String toString()
   {
      return m_text;
   }
}
