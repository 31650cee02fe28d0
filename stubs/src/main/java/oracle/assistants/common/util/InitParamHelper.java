package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;

/**
 * Stand-in for the assistant library's InitParamHelper: parameter-file quoting and the numbered
 * parameters for redo log destinations (db_create_online_log_dest_N) and archive destinations
 * (log_archive_dest_N).
 */
public final class InitParamHelper
{
   private static final String REDO_DEST = "db_create_online_log_dest_";
   private static final String ARCHIVE_DEST = "log_archive_dest_";

   private InitParamHelper()
   {
   }

   /** The value in quotes for a statement or a parameter file, unless it is quoted already or a list. */
   public static String getQuotedValue(String value)
   {
      if (value == null || value.isEmpty() || value.startsWith("'") || value.startsWith("\"") || value.contains(","))
      {
         return value;
      }
      return "'" + value + "'";
   }

   /** The values of db_create_online_log_dest_<from> .. <from + count - 1> that are included. */
   public static List<String> getRedoLogDestinationParamValues(InitParamCollection params, int from, int count)
   {
      List<String> values = new ArrayList<>();
      for (int i = from; i < from + count; i++)
      {
         InitParamSettings p = params.getInitParam(REDO_DEST + i);
         if (p != null && p.isInclude() && p.getValue() != null && !p.getValue().isEmpty())
         {
            values.add(p.getValue());
         }
      }
      return values;
   }

   /**
    * Sets db_create_online_log_dest_<from>, <from + 1> ... to the paths; the next ones up to 5 are
    * left out.
    */
   public static void updateRedoLogDestinationParameters(List<String> paths, InitParamCollection params, int from)
   {
      int i = from;
      for (String path : paths == null ? List.<String>of() : paths)
      {
         if (path != null && !path.isEmpty())
         {
            params.setInitParam(REDO_DEST + i++, path);
         }
      }
      for (; i <= 5; i++)
      {
         InitParamSettings p = params.getInitParam(REDO_DEST + i);
         if (p != null)
         {
            p.setInclude(false);
         }
      }
   }

   /** The included archive destination parameters (log_archive_dest_1 .. 31). */
   public static List<InitParamSettings> getArchiveLogInitParams(InitParamCollection params)
   {
      List<InitParamSettings> list = new ArrayList<>();
      for (int i = 1; i <= 31; i++)
      {
         InitParamSettings p = params.getInitParam(ARCHIVE_DEST + i);
         if (p != null && p.isInclude())
         {
            list.add(p);
         }
      }
      return list;
   }
}
