package oracle.install.asm.util;

/** Stand-in for the ASM library's disk group redundancy: how many copies of each extent a disk group keeps. */
public enum Redundancy
{
   EXTERNAL, NORMAL, HIGH, FLEX, EXTENDED;

   /** The redundancy a disk group type names (EXTERN, NORMAL, HIGH, FLEX, EXTENDED; any case), null for other text. */
   public static Redundancy fromType(String type)
   {
      if (type == null)
         return null;
      String t = type.trim().toUpperCase();
      if (t.equals("EXTERN"))
         return EXTERNAL;
      for (Redundancy r : values())
      {
         if (r.name().equals(t))
            return r;
      }
      return null;
   }
}
