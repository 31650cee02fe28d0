package oracle.cluster.database;

import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.trace.Trace;

/** 
 * Enumeration class for the Oracle OS groups.
 * Accepted values are:
 * <ul>
 * <li>
 *  OSDBA
 * <li>
 *  OSOPER
 * <li>
 *  OSASM
 * <li>
 *  OSBACKUP
 * <li>
 *  OSDG
 * <li>
 *  OSKM
 * <li>
 *  OSRAC
 * </ul>
 * 
 * <br>
 *
 */

public enum OracleGroupsEnum 
{
   OSDBA("OSDBA"),
   OSOPER("OSOPER"),
   OSASM("OSASM"),
   OSBACKUP("OSBACKUP"),
   OSDG("OSDG"),
   OSKM("OSKM"),
   OSRAC("OSRAC");
   
   private String m_group;
   
   private OracleGroupsEnum(String roleName) 
   {
      m_group = roleName;
   }
   
   public String toString() 
   {
      return m_group;
   }

   /**
    * This method determines if a enum entry (member) exists with the given value, and return the member or otherwise throw an Exception.
    * @param group
    * @return OracleGroupsEnum member of the same value
    * @exception EnumConstNotFoundException if a member could not be found for a given value
    */
   public static OracleGroupsEnum getEnumMember(String group)
      throws EnumConstNotFoundException
   {
      for (OracleGroupsEnum embr : OracleGroupsEnum.values())
      {
         if (embr.toString().equalsIgnoreCase(group))
         {
            return embr;
         }
      }

      Trace.out("Enum member corresponding to value " + group + " not found");
      throw new EnumConstNotFoundException(PrCgMsgID.INVALID_GROUPKEYWORD, group);
   }
}
