package oracle.install.driver.oui.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the installer framework's setup summary: the lines the finish page shows below the
 * outcome. Writers add lines between {@link #beginUpdate()} and {@link #endUpdate()}; the summary
 * is ready to show when no update is going on.
 */
public final class SetupSummary
{
   private static final SetupSummary instance = new SetupSummary();

   private final List<String> lines = new ArrayList<String>();
   private boolean ready = true;

   private SetupSummary()
   {
   }

   public static SetupSummary getInstance()
   {
      return instance;
   }

   public synchronized void beginUpdate()
   {
      ready = false;
   }

   public synchronized void append(String line)
   {
      lines.add(line);
   }

   public synchronized void endUpdate()
   {
      ready = true;
   }

   public synchronized boolean isReady()
   {
      return ready;
   }

   /** The summary's lines. */
   public synchronized List<String> getLines()
   {
      return new ArrayList<String>(lines);
   }
}
