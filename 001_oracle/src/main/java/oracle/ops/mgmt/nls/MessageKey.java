package oracle.ops.mgmt.nls;

/**
 * A message of a facility: the facility it belongs to, the name its bundle keys the entry by, and
 * its number.
 */
public interface MessageKey
{
   /**
    * The facility whose bundle holds this message.
    */
   String getFacility();

   String getName();

   /**
    * The message number; PrkcMsg, for one, keys its entries by such numbers, e.g. "1000".
    */
   String getID();
}
