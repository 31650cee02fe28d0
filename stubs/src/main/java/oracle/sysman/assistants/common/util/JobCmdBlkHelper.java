package oracle.sysman.assistants.common.util;

import java.util.List;

/**
 * Stand-in for the XML request engine's job output: a command block on standard output that the
 * job running the request reads, e.g. a job parameter holding a list:
 * <commandBlock><executeProc name="addJobListParam"><scalar>NAME</scalar><list><scalar>V</scalar>...
 * </list></executeProc></commandBlock>
 */
public final class JobCmdBlkHelper
{
   private JobCmdBlkHelper()
   {
   }

   private static String escape(String s)
   {
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
   }

   public static void printAddJobListParamCmdBlk(String name, List<String> values)
   {
      StringBuilder b = new StringBuilder("<commandBlock><executeProc name=\"addJobListParam\"><scalar>" + escape(name)
                                          + "</scalar><list>");
      for (String v : values)
         b.append("<scalar>").append(escape(v)).append("</scalar>");
      System.out.println(b.append("</list></executeProc></commandBlock>"));
   }
}
