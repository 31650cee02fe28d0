package oracle.assistants.common.base.bean;

import oracle.assistants.common.bean.enums.SizeUnitType;

/**
 * Stand-in for the assistant library's Size: a number with its unit, read back in any unit, and
 * parsed from the parameter-file form ("512M", "2G", "1024").
 */
public class Size
{
   private long value;
   private SizeUnitType unit = SizeUnitType.BYTES;

   public Size()
   {
   }

   public Size(long value, SizeUnitType unit)
   {
      this.value = value;
      this.unit = unit;
   }

   public long getValue()
   {
      return value;
   }

   public SizeUnitType getUnit()
   {
      return unit;
   }

   public long getValueInBYTES()
   {
      return value * unit.getBytes();
   }

   public long getValueInKB()
   {
      return getValueInBYTES() / SizeUnitType.KB.getBytes();
   }

   public long getValueInMB()
   {
      return getValueInBYTES() / SizeUnitType.MB.getBytes();
   }

   /** Reads "<number>[unit letter]"; the letters are b, k, m, g, t in either case. */
   public void setSizeValueString(String text)
   {
      String s = text.trim();
      SizeUnitType u = SizeUnitType.BYTES;
      char last = s.isEmpty() ? '0' : Character.toLowerCase(s.charAt(s.length() - 1));
      if (!Character.isDigit(last))
      {
         u = switch (last)
         {
            case 'k' -> SizeUnitType.KB;
            case 'm' -> SizeUnitType.MB;
            case 'g' -> SizeUnitType.GB;
            case 't' -> SizeUnitType.TB;
            case 'b' -> SizeUnitType.BYTES;
            default -> throw new NumberFormatException("size " + text);
         };
         s = s.substring(0, s.length() - 1).trim();
      }
      value = Long.parseLong(s);
      unit = u;
   }

   @Override
   public String toString()
   {
      return value + (unit == SizeUnitType.BYTES ? "" : unit.name().substring(0, 1));
   }
}
