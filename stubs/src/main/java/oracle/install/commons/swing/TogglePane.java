package oracle.install.commons.swing;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stand-in for the installer framework's toggle pane: a check box or radio button with its
 * content indented below it; the content can follow the button's selection (enabled only while
 * the button is selected).
 */
public class TogglePane extends JPanel
{
   private final AbstractButton toggle;
   private final JComponent content;
   private boolean contentDisabledOnDeselect;

   public TogglePane(AbstractButton toggle, JComponent content)
   {
      this(toggle, content, false);
   }

   public TogglePane(AbstractButton toggle, JComponent content, boolean contentDisabledOnDeselect)
   {
      this.toggle = toggle;
      this.content = content;
      this.contentDisabledOnDeselect = contentDisabledOnDeselect;
      LayoutUtils.addComponent(toggle, this, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTHWEST, 1.0, 0.0);
      LayoutUtils.addComponent(content, this, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(0, 20, 0, 0));
      toggle.addItemListener(e -> followToggle());
      followToggle();
   }

   public JComponent getContent()
   {
      return content;
   }

   public void setContentDisabledOnDeselect(boolean disable)
   {
      contentDisabledOnDeselect = disable;
      followToggle();
   }

   private void followToggle()
   {
      if (contentDisabledOnDeselect)
         SwingUtils.setComponentEnabled(content, toggle.isSelected());
   }
}
