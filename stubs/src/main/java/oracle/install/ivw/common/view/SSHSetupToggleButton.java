package oracle.install.ivw.common.view;

import javax.swing.JToggleButton;

import oracle.install.commons.util.Application;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;

/** Stand-in for the installer framework's button that shows and hides the remote shell setup panel. */
public class SSHSetupToggleButton extends JToggleButton
{
   public SSHSetupToggleButton(final SSHSetupPane pane)
   {
      super(Application.getInstance().getResource(CommonDialogLabelResID.class.getName())
               .getString("SSH_SETUP_BUTTON", "SSH connectivity..."));
      addItemListener(e -> {
         pane.setVisible(isSelected());
         pane.revalidate();
      });
   }
}
