package oracle.ops.mgmt.nodeapps;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;

/**
 * Checks on host names and IP address strings.
 */
public class IPAddressUtil
{
   /**
    * The IP address families a name may resolve to.
    */
   public enum IPAddrType
   {
      IPv4, IPv6, BOTH
   }

   private static final Pattern IPV4 =
      Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

   /**
    * Host names per RFC 1123: dot-separated labels of letters, digits and inner hyphens, at
    * most 63 characters each and 253 in all.
    */
   private static final Pattern HOST_NAME =
      Pattern.compile("(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");

   private IPAddressUtil()
   {
   }

   /**
    * @return true if the string is an IPv4 dotted quad or an IPv6 address literal
    */
   public static boolean isIPAddressString(String address)
   {
      if (address == null)
         return false;
      if (IPV4.matcher(address).matches())
         return true;
      // Only strings with a colon reach InetAddress, and for those it parses a literal rather than
      // asking DNS. The class admits hex digits, dots for an IPv4 tail, '%' and letters for a
      // zone, and brackets. Any other string without a colon that is not a dotted quad is rejected
      // here, with no lookup.
      if (address.indexOf(':') < 0 || !address.matches("[0-9A-Fa-f:.%\\[\\]a-zA-Z0-9]+"))
         return false;
      try
      {
         // a literal with a colon is parsed, never looked up
         return InetAddress.getByName(address) != null;
      }
      catch (UnknownHostException e)
      {
         // A malformed literal, such as one with too many groups, is not an address.
         return false;
      }
   }

   /**
    * @return true if the address is a loopback address or one of this machine's interfaces
    */
   public static boolean isLocalhost(String address)
   {
      try
      {
         // Unlike isIPAddressString, this resolves host names, so it may wait on DNS. A null
         // address yields the loopback address, so null counts as local.
         InetAddress addr = InetAddress.getByName(address);
         return addr.isLoopbackAddress() || addr.isAnyLocalAddress() ||
                NetworkInterface.getByInetAddress(addr) != null;
      }
      catch (UnknownHostException | SocketException e)
      {
         // A name that does not resolve, or an interface query that fails, is traced and reported
         // as not local rather than thrown.
         Trace.out(e);
         return false;
      }
   }

   public static boolean isValidHostName(String name)
   {
      // Dotted quads are ruled out first because HOST_NAME would also take them as all-digit
      // labels. The lookahead caps the whole name at 1 to 253 characters, and one trailing dot is
      // allowed.
      return name != null && !IPV4.matcher(name).matches() && HOST_NAME.matcher(name).matches();
   }

   public static boolean isValidHostNameOrIPAddress(String name)
   {
      // An IPv4 literal fails isValidHostName but passes here through isIPAddressString.
      return isValidHostName(name) || isIPAddressString(name);
   }
}
