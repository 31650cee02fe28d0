package oracle.install.ivw.crs.driver;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts the grid setup wizard as gridSetup.sh does (CRSConfigWizard.main with the arguments; or
 * the main of the class the system property walker.main names, e.g. another assistant's) and
 * walks its pages with the entries of a script (system property walker.script, a properties file):
 * {@code <page title>[#<visit>].<component>=<value>} (component: its name, {@code text:<button text>},
 * {@code field:<n>}, {@code list:<n>} or {@code table:<n>}, the n-th text field, list or table of the page) sets a field (text), button
 * ({@code true}/{@code false}/{@code click}), list or named item list (the item whose text is the value) or table
 * cell ({@code <table name>[<row>,<column>]}), in the order of the file; then Next is pressed. The
 * value {@code clicklater} clicks a button that opens a dialog and goes on with the page's next
 * entries once the dialog is closed; a dialog is filled by the entries
 * {@code dialog:<dialog title>[#<visit>].<component>=<value>}, the last one clicking its button.
 * It prints "PAGE title" for each page it comes to, "MESSAGE text" for each message box (which it
 * closes with its first button) and with walker.dump=true the named components of each page; it
 * exits 0 when the page walker.target (a system property or a line of the script; default
 * "Install Product") is shown (with walker.hold=true
 * a minute later), 1 when a page
 * comes back a fifth time or the target is not reached within three minutes.
 */
public final class GridWizardWalker
{
   private static final Map<String, Integer> visits = new HashMap<>();
   private static final Map<String, String> script = new LinkedHashMap<>();

   private GridWizardWalker()
   {
   }

   public static void main(String[] args) throws Exception
   {
      String file = System.getProperty("walker.script");
      if (file != null)
      {
         // Properties keeps its entries in a hash table and loses the file's order. This subclass
         // copies each entry into the LinkedHashMap as load reads it, so script keeps the file's
         // order, which fill relies on. A key that repeats keeps its first position and takes the
         // later value.
         Properties order = new Properties()
         {
            @Override
            public synchronized Object put(Object key, Object value)
            {
               script.put(key.toString(), value.toString());
               return super.put(key, value);
            }
         };
         try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
         {
            order.load(in);
         }
      }
      // A system property wins over the script's line. The line is then removed so that it is not
      // among the entries fill applies.
      String target = System.getProperty("walker.target", script.getOrDefault("walker.target", "Install Product"));
      script.remove("walker.target");
      // the wizard to walk: the main class walker.main names (another tool's), else the grid setup's
      String main = System.getProperty("walker.main");
      // The wizard's main runs on its own daemon thread so this thread can keep polling; that
      // thread does not by itself keep the JVM alive.
      Thread app = new Thread(() ->
      {
         if (main == null)
         {
            CRSConfigWizard.main(args);
            return;
         }
         try
         {
            Class.forName(main).getMethod("main", String[].class).invoke(null, (Object) args);
         }
         catch (ReflectiveOperationException e)
         {
            e.printStackTrace();
         }
      }, "gridSetup");
      app.setDaemon(true);
      app.start();
      // 180000 ms is three minutes; with a 700 ms pause per pass that is about 250 polls at most.
      long end = System.currentTimeMillis() + 180000;
      String last = null;
      while (System.currentTimeMillis() < end)
      {
         Thread.sleep(700);
         String[] page = new String[1];
         // step reads and changes Swing components, so it runs on the event thread. invokeAndWait
         // blocks until step returns, and the one-element array carries its result out of the
         // lambda.
         SwingUtilities.invokeAndWait(() -> page[0] = step(target));
         if (page[0] != null && page[0].equals(target))
         {
            System.out.println("PAGE " + target);
            System.out.flush();
            if (Boolean.getBoolean("walker.hold"))
            {
               Thread.sleep(60000);
            }
            System.exit(0);
         }
      }
      System.exit(1);
   }

   /**
    * Closes a message box, fills a dialog, or goes on filling the current page and presses Next;
    * the title of the page.
    */
   private static String step(String target)
   {
      // The target page is looked for before anything else, so a dialog or message box still open
      // over it does not delay the exit.
      for (Window w : Window.getWindows())
      {
         if (w instanceof JFrame && w.isShowing() && ((JFrame) w).getContentPane() instanceof JPanel
             && ((JPanel) ((JFrame) w).getContentPane()).getLayout() instanceof BorderLayout)
         {
            Component north = ((BorderLayout) ((JPanel) ((JFrame) w).getContentPane()).getLayout())
               .getLayoutComponent(BorderLayout.NORTH);
            if (north instanceof JLabel && ((JLabel) north).getText().trim().equals(target))
            {
               return target;
            }
         }
      }
      // Dialogs are served before the frame, since a modal dialog blocks the frame beneath it.
      // Returning null keeps main polling.
      for (Window w : Window.getWindows())
      {
         if (w instanceof JDialog && w.isShowing())
         {
            JOptionPane pane = find(w, JOptionPane.class);
            // Only a plain message box is closed here. A JOptionPane whose message is a component,
            // or which wants input, is filled from the script like any other dialog.
            if (pane != null && !(pane.getMessage() instanceof Component) && !pane.getWantsInput())
            {
               System.out.println("MESSAGE " + pane.getMessage());
               System.out.flush();
               AbstractButton first = find(pane, AbstractButton.class);
               if (first != null)
               {
                  // The click is queued rather than run inside step, so a click that blocks does
                  // not hold step, or main's invokeAndWait, until it returns.
                  SwingUtilities.invokeLater(first::doClick);
               }
               return null;
            }
            String title = ((JDialog) w).getTitle();
            // Only a new dialog window counts as one more visit of its title; the same window seen
            // on later polls does not. The visit number selects "dialog:title#n." entries when any
            // exist, else the plain "dialog:title." ones.
            if (w != dialog)
            {
               dialog = w;
               visits.merge("dialog:" + title, 1, Integer::sum);
               System.out.println("DIALOG " + title);
               if (Boolean.getBoolean("walker.dump"))
               {
                  dump(w);
               }
            }
            String numbered = "dialog:" + title + "#" + visits.get("dialog:" + title) + ".";
            // Each poll fills from index 0 while the dialog stays up, so its entries are applied
            // again every 700 ms until the last one closes it.
            fill(w, script.keySet().stream().anyMatch(k -> k.startsWith(numbered)) ? numbered : "dialog:" + title + ".", 0);
            System.out.flush();
            return null;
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
            if (!(north instanceof JLabel) || next == null)
            {
               return null;
            }
            String title = ((JLabel) north).getText().trim();
            // With an empty title, the target title or a disabled Next, the page is neither filled
            // nor advanced. Only the target title is returned, which main takes as reaching it.
            if (title.isEmpty() || title.equals(target) || !next.isEnabled())
            {
               return title.isEmpty() || !title.equals(target) ? null : title;
            }
            // A new title starts a new visit. The same title seen while resume is 0 or more goes
            // on where a clicklater stopped.
            if (!title.equals(page))
            {
               page = title;
               resume = -1;
            }
            // Once fill finishes, resume is -1 again. If Next leaves the same page shown, the next
            // poll counts another visit, and the fifth one exits with STUCK.
            if (resume < 0)
            {
               int visit = visits.merge(title, 1, Integer::sum);
               if (visit > 4)
               {
                  System.out.println("STUCK " + title);
                  System.out.flush();
                  System.exit(1);
               }
               System.out.println("PAGE " + title);
               if (Boolean.getBoolean("walker.dump"))
               {
                  dump(w);
               }
               resume = 0;
            }
            int visit = visits.get(title);
            // Entries of "title#n." for this visit number are used when any exist, else those of
            // "title.".
            String prefix = script.keySet().stream().anyMatch(k -> k.startsWith(title + "#" + visit + "."))
                            ? title + "#" + visit + "." : title + ".";
            resume = fill(w, prefix, resume);
            System.out.flush();
            // Next is pressed only after every entry has been applied. While a clicklater dialog
            // is open, resume stays 0 or more and the dialog branch is served first.
            if (resume < 0)
            {
               next.doClick();
            }
            return title;
         }
      }
      return null;
   }

   /** The page being filled and the entry to go on at (-1: the page is not being filled). */
   private static String page;
   /**
    * resume is an index among the current page's matching entries, carried from one poll to the
    * next.
    */
   private static int resume = -1;
   /** The dialog being filled. */
   private static Window dialog;

   /**
    * Applies the script entries with the prefix from the one at index from on; stops after an
    * entry {@code clicklater} (a button whose click opens a dialog; the click comes later on the
    * event thread) and returns the index to go on at, else -1 when all are done.
    */
   private static int fill(Container w, String prefix, int from)
   {
      // i counts only the entries with the prefix, so from and the returned index refer to that
      // sublist. For entries a, b=clicklater and c it returns 2, and the next call skips a and b
      // and starts at c.
      int i = 0;
      for (Map.Entry<String, String> e : script.entrySet())
      {
         if (!e.getKey().startsWith(prefix))
         {
            continue;
         }
         if (i++ < from)
         {
            continue;
         }
         String name = e.getKey().substring(prefix.length());
         if (e.getValue().equals("clicklater"))
         {
            // A clicklater entry names a component or uses text:; field:, list: and table: are not
            // looked up here.
            Component c = name.startsWith("text:") ? button(w, name.substring(5)) : named(w, name);
            if (c instanceof AbstractButton)
            {
               // Queued, so step returns before the dialog the click opens starts its modal loop.
               SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
            }
            else
            {
               System.out.println("NOFIELD " + name);
            }
            // i already counts this entry, so the next call resumes just after it.
            return i;
         }
         set(w, name, e.getValue());
      }
      return -1;
   }

   private static void set(Container root, String name, String value)
   {
      String cell = null;
      // With bracket > 0, a name that starts with '[' is not split. The cell is the text between
      // '[' and the last character; "nodes[1,2]" gives the name "nodes" and the cell "1,2".
      int bracket = name.indexOf('[');
      if (bracket > 0)
      {
         cell = name.substring(bracket + 1, name.length() - 1);
         name = name.substring(0, bracket);
      }
      // The numbers of field:, list: and table: count from 0 among the showing components of that
      // type.
      Component c = name.startsWith("text:") ? button(root, name.substring(5))
                  : name.startsWith("field:") ? nth(root, JTextComponent.class, Integer.parseInt(name.substring(6)))
                  : name.startsWith("list:") ? nth(root, JComboBox.class, Integer.parseInt(name.substring(5)))
                  : name.startsWith("table:") ? nth(root, JTable.class, Integer.parseInt(name.substring(6)))
                  : named(root, name);
      if (c == null)
      {
         System.out.println("NOFIELD " + name);
         return;
      }
      // A cell given for a component that is not a JTable falls through to the other types, using
      // the bare name.
      if (cell != null && c instanceof JTable)
      {
         String[] rc = cell.split(",");
         JTable table = (JTable) c;
         int row = Integer.parseInt(rc[0].trim());
         int column = Integer.parseInt(rc[1].trim());
         if (row >= table.getRowCount())
         {
            System.out.println("NOROW " + name + "[" + cell + "]");
            return;
         }
         // A Boolean column such as a check box takes Boolean.valueOf(value); any other column
         // takes the string.
         Class<?> type = table.getColumnClass(column);
         table.setValueAt(type == Boolean.class ? (Object) Boolean.valueOf(value) : value, row, column);
      }
      else if (c instanceof JTextComponent)
      {
         ((JTextComponent) c).setText(value);
      }
      else if (c instanceof AbstractButton)
      {
         // click always clicks. true and false click only when the state differs, so refilling on
         // a later poll keeps the state instead of toggling it. Boolean.parseBoolean reads
         // anything but "true", in any case, as false.
         if (value.equals("click"))
         {
            ((AbstractButton) c).doClick();
         }
         else if (((AbstractButton) c).isSelected() != Boolean.parseBoolean(value))
         {
            ((AbstractButton) c).doClick();
         }
      }
      else if (c instanceof JList)
      {
         @SuppressWarnings("unchecked")
         JList<Object> list = (JList<Object>) c;
         // Items are matched by the text the renderer shows, so an item whose toString differs can
         // still match. No match leaves the selection as it was; with several matches the last one
         // is selected.
         for (int i = 0; i < list.getModel().getSize(); i++)
         {
            // the item's text as the list shows it
            Component shown = list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(i), i, false, false);
            if ((shown instanceof JLabel ? ((JLabel) shown).getText() : String.valueOf(list.getModel().getElementAt(i))).equals(value))
            {
               list.setSelectedIndex(i);
            }
         }
      }
      else if (c instanceof JComboBox)
      {
         JComboBox<?> box = (JComboBox<?>) c;
         for (int i = 0; i < box.getItemCount(); i++)
         {
            // Combo items are compared by String.valueOf, not by what the renderer shows.
            if (String.valueOf(box.getItemAt(i)).equals(value))
            {
               box.setSelectedIndex(i);
            }
         }
      }
   }

   private static void dump(Container root)
   {
      for (Component c : all(root))
      {
         // Lists the showing components that have a name or are of a fillable type, skipping names
         // that contain "Pane".
         if (c.isShowing() && (c.getName() != null || c instanceof AbstractButton || c instanceof JTextComponent
                                || c instanceof JComboBox || c instanceof JTable)
             && !(c.getName() != null && c.getName().contains("Pane")))
         {
            String text = c instanceof AbstractButton ? ((AbstractButton) c).getText()
                        : c instanceof JTextComponent ? ((JTextComponent) c).getText()
                        : c instanceof JLabel ? ((JLabel) c).getText() : "";
            System.out.println("  " + c.getName() + " " + c.getClass().getSimpleName() + " [" + text + "]"
                               + (c instanceof AbstractButton && ((AbstractButton) c).isSelected() ? " selected" : "")
                               + (c.isEnabled() ? "" : " disabled"));
            if (c instanceof JTable)
            {
               JTable t = (JTable) c;
               for (int r = 0; r < t.getRowCount(); r++)
               {
                  StringBuilder sb = new StringBuilder("    row " + r + ":");
                  for (int col = 0; col < t.getColumnCount(); col++)
                  {
                     sb.append(" | ").append(t.getValueAt(r, col));
                  }
                  System.out.println(sb);
               }
            }
         }
      }
   }

   private static Component named(Container root, String name)
   {
      for (Component c : all(root))
      {
         // Returns the first showing match in all's breadth-first order.
         if (name.equals(c.getName()) && c.isShowing())
         {
            return c;
         }
      }
      return null;
   }

   /** The n-th (from 0) showing component of the type, in the order of the tree. */
   private static Component nth(Container root, Class<?> type, int n)
   {
      for (Component c : all(root))
      {
         // n is counted down only on showing instances. The tree is walked breadth first, so every
         // component at one depth comes before any deeper one.
         if (type.isInstance(c) && c.isShowing() && n-- == 0)
         {
            return c;
         }
      }
      return null;
   }

   /**
    * Unlike named and nth, this does not require the component to be showing.
    */
   private static <T> T find(Container root, Class<T> type)
   {
      for (Component c : all(root))
      {
         if (type.isInstance(c))
         {
            return type.cast(c);
         }
      }
      return null;
   }

   private static AbstractButton button(Container c, String text)
   {
      for (Component x : all(c))
      {
         // The script's text is trimmed but the button's text is not.
         if (x instanceof AbstractButton && text.trim().equals(((AbstractButton) x).getText()) && x.isShowing())
         {
            return (AbstractButton) x;
         }
      }
      return null;
   }

   /**
    * Breadth first, root first. The list grows while it is read, so an index loop is used instead
    * of an iterator.
    */
   private static List<Component> all(Container root)
   {
      List<Component> list = new ArrayList<>();
      list.add(root);
      for (int i = 0; i < list.size(); i++)
      {
         if (list.get(i) instanceof Container)
         {
            for (Component child : ((Container) list.get(i)).getComponents())
            {
               list.add(child);
            }
         }
      }
      return list;
   }
}
