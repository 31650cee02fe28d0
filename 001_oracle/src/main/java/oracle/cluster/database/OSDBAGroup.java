package oracle.cluster.database;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/** 
 * Enumeration object that represents the operating system group for database administration.
 * Accepted keywords are (case insensitive):
 * <ul>
 * <li>
 *  SYSDBA
 * <li>
 *  SYSOPER
 * <li>
 *  SYSASM
 * <li>
 *  SYSBACKUP
 * <li>
 *  SYSDG
 * <li>
 *  SYSKM
 * <li>
 *  SYSRAC
 * </ul>
 * 
 * <br>
 *
 */

public enum OSDBAGroup
{
   SYSDBA("SYSDBA"),
   SYSOPER("SYSOPER"),
   SYSASM("SYSASM"),
   SYSBACKUP("SYSBACKUP"),
   SYSDG("SYSDG"),
   SYSKM("SYSKM"),
   SYSRAC("SYSRAC");

   private String m_group;

   private OSDBAGroup(String grp)
   {
      m_group = grp;
   }

   public String toString()
   {
      return m_group;
   }

   static public OSDBAGroup getEnumMember(String group)
   {
      for (OSDBAGroup embr : OSDBAGroup.values())
      {
         // Matching ignores case, so "sysdba" and "SysDba" both give SYSDBA.
         if (embr.toString().equalsIgnoreCase(group))
         {
            return embr;
         }
      }

      // An unknown or null group is only traced, not thrown, and null is returned, so callers must
      // check for null.
      Trace.out(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, group + "-OS-group-not-found");
      return null;
   }
}
