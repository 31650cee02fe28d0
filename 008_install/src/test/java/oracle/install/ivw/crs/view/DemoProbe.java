/*
 * Runs a page class's demo main on a daemon thread via reflection, while the main thread polls the
 * open windows every half second until the deadline. Each poll runs on the Swing event thread and
 * looks for a showing dialog whose component tree holds a showing component named after the page's
 * simple name.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Starts the demo main of a page class (the first argument) and prints "SHOWN <class>" once a
 * dialog shows the page's panel (components named "<simple class name>.*"); exits 0 then, 1 when
 * none shows within a minute.
 */
public final class DemoProbe
{
   private DemoProbe()
   {
   }

   public static void main(String[] args) throws Exception
   {
      Class<?> page = Class.forName(args[0]);
      Method main = page.getMethod("main", String[].class);
      Thread demo = new Thread(() ->
      {
         try
         {
            // The cast to Object passes the empty array as the one String[] argument; passed
            // uncast, it would be spread as the varargs array and the call would get no arguments.
            main.invoke(null, (Object) new String[0]);
         }
         catch (ReflectiveOperationException e)
         {
            e.printStackTrace();
         }
      }, "demo");
      // As a daemon, the demo thread does not keep the JVM alive on its own.
      demo.setDaemon(true);
      demo.start();
      long end = System.currentTimeMillis() + 60000;
      while (System.currentTimeMillis() < end)
      {
         Thread.sleep(500);
         boolean[] shown = new boolean[1];
         // invokeAndWait runs the scan on the event dispatch thread and blocks until it ends. The
         // one-element array carries the flag out, because a lambda can only capture effectively
         // final locals.
         SwingUtilities.invokeAndWait(() ->
         {
            for (Window w : Window.getWindows())
            {
               if (w instanceof JDialog && w.isShowing() && contains(w, page))
               {
                  shown[0] = true;
               }
            }
         });
         if (shown[0])
         {
            System.out.println("SHOWN " + page.getName());
            System.out.flush();
            System.exit(0);
         }
      }
      System.exit(1);
   }

   /**
    * Breadth-first search: children are appended to the list while it is walked by index, so each
    * level is reached without recursion. For a page class named NodePage, "NodePage.root" matches
    * but "NodePageX.root" does not, because of the trailing dot.
    */
   private static boolean contains(Container root, Class<?> type)
   {
      List<Component> all = new ArrayList<>();
      all.add(root);
      for (int i = 0; i < all.size(); i++)
      {
         Component c = all.get(i);
         if (c.getName() != null && c.getName().startsWith(type.getSimpleName() + ".") && c.isShowing())
         {
            return true;
         }
         if (c instanceof Container)
         {
            for (Component child : ((Container) c).getComponents())
            {
               all.add(child);
            }
         }
      }
      return false;
   }
}
