package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** Stand-in for the UI toolkit's standard dialog: a modal dialog with content and OK/Cancel. */
public class JEWTDialog extends JDialog
{
   private boolean accepted;

   public JEWTDialog(JFrame owner, String title)
   {
      super(owner, title, true);
      JButton ok = new JButton("OK");
      JButton cancel = new JButton("Cancel");
      ok.addActionListener(e -> close(true));
      cancel.addActionListener(e -> close(false));
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(ok);
      buttons.add(cancel);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      getRootPane().setDefaultButton(ok);
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
   }

   public void setContent(Component content)
   {
      getContentPane().add(content, BorderLayout.CENTER);
   }

   public void setPreferredSize(int width, int height)
   {
      setPreferredSize(new Dimension(width, height));
   }

   /** Shows the dialog until it is closed; true if it was closed with OK. */
   public boolean runDialog()
   {
      accepted = false;
      pack();
      setLocationRelativeTo(getOwner());
      setVisible(true);
      return accepted;
   }

   private void close(boolean ok)
   {
      accepted = ok;
      dispose();
   }
}
