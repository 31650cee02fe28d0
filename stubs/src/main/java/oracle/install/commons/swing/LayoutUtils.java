package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/** Stand-in for the installer framework's layout helper: adds components to a GridBagLayout. */
public final class LayoutUtils
{
   private LayoutUtils() {}

   public static void addComponent(Component component, Container parent, int gridx, int gridy,
                                   int gridwidth, int gridheight, int fill, int anchor,
                                   double weightx, double weighty)
   {
      addComponent(component, parent, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx,
                   weighty, new Insets(0, 0, 0, 0));
   }

   /** Places the component in the parent's grid (a parent without a GridBagLayout gets one). */
   public static void addComponent(Component component, Container parent, int gridx, int gridy,
                                   int gridwidth, int gridheight, int fill, int anchor,
                                   double weightx, double weighty, Insets insets)
   {
      if (!(parent.getLayout() instanceof GridBagLayout))
         parent.setLayout(new GridBagLayout());
      parent.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx,
                                                   weighty, anchor, fill, insets, 0, 0));
   }
}
