package oracle.assistants.common.bean.enums;

/**
 * Stand-in for the assistant library's SizeUnitType: the unit of a size, with its number of bytes.
 */
public enum SizeUnitType
{
   BYTES(1L), KB(1L << 10), MB(1L << 20), GB(1L << 30), TB(1L << 40);

   private final long bytes;

   SizeUnitType(long bytes)
   {
      this.bytes = bytes;
   }

   /** Bytes in one of this unit. */
   public long getBytes()
   {
      return bytes;
   }
}
