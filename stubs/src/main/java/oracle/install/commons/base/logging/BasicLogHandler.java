package oracle.install.commons.base.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * Stand-in for the installer framework's log handler: appends the formatted records to a log
 * file (its folder is created), each record written out at once.
 */
public class BasicLogHandler extends StreamHandler
{
   public BasicLogHandler(String fileName, Formatter formatter) throws IOException, SecurityException
   {
      super(open(fileName), formatter);
   }

   private static FileOutputStream open(String fileName) throws IOException
   {
      File file = new File(fileName);
      if (file.getParentFile() != null)
         file.getParentFile().mkdirs();
      return new FileOutputStream(file, true);
   }

   @Override
   public synchronized void publish(LogRecord record)
   {
      super.publish(record);
      flush();
   }
}
