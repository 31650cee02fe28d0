package oracle.assistants.dbua.driver;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Starts the upgrade assistant as bin/dbua does (UpgradeAssistant.main with the arguments) and
 * walks its wizard: prints "PAGE title" for each page, answers Yes to its questions and presses
 * Next until the summary page; exits 0 there, 1 when it is not reached in two minutes.
 */
public final class WizardWalker
{
   private WizardWalker()
   {
   }

   public static void main(String[] args) throws Exception
   {
      Thread app = new Thread(() -> UpgradeAssistant.main(args), "dbua");
      app.setDaemon(true);
      app.start();
      String last = null;
      long end = System.currentTimeMillis() + 120000;
      while (System.currentTimeMillis() < end)
      {
         Thread.sleep(500);
         String[] step = new String[1];
         SwingUtilities.invokeAndWait(() -> step[0] = step());
         if (step[0] != null && !step[0].equals(last))
         {
            last = step[0];
            System.out.println("PAGE " + last);
            if (last.equals("Summary"))
            {
               System.exit(0);
            }
         }
      }
      System.exit(1);
   }

   /** Answers a question, or presses Next on a page; the title of the page, null when none is shown. */
   private static String step()
   {
      for (Window w : Window.getWindows())
      {
         if (w instanceof JDialog && w.isShowing())
         {
            AbstractButton yes = button(w, "Yes");
            if (yes == null)
            {
               yes = button(w, "OK");
            }
            if (yes != null)
            {
               yes.doClick();
               return null;
            }
         }
      }
      for (Window w : Window.getWindows())
      {
         if (w instanceof JFrame && w.isShowing() && ((JFrame) w).getContentPane() instanceof JPanel)
         {
            JPanel root = (JPanel) ((JFrame) w).getContentPane();
            if (!(root.getLayout() instanceof BorderLayout))
            {
               continue;
            }
            Component north = ((BorderLayout) root.getLayout()).getLayoutComponent(BorderLayout.NORTH);
            AbstractButton next = button(w, "Next >");
            if (north instanceof JLabel && next != null)
            {
               String title = ((JLabel) north).getText().trim();
               if (next.isEnabled() && !title.equals("Summary"))
               {
                  next.doClick();
               }
               return title.isEmpty() ? null : title;
            }
         }
      }
      return null;
   }

   private static AbstractButton button(Container c, String text)
   {
      List<Component> all = new ArrayList<>();
      all.add(c);
      for (int i = 0; i < all.size(); i++)
      {
         Component x = all.get(i);
         if (x instanceof AbstractButton && text.equals(((AbstractButton) x).getText()) && x.isShowing())
         {
            return (AbstractButton) x;
         }
         if (x instanceof Container)
         {
            for (Component child : ((Container) x).getComponents())
            {
               all.add(child);
            }
         }
      }
      return null;
   }
}
