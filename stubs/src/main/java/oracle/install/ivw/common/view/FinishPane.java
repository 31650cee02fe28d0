package oracle.install.ivw.common.view;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;

/**
 * Stand-in for the installer framework's finish page panel: the product, whether the session
 * (installation, configuration, upgrade, registration, or a text of its own) succeeded, and the
 * summary lines below.
 */
public class FinishPane extends JPanel
{
   public static final String TYPE_INSTALL = "FINISH_TYPE_INSTALL";
   public static final String TYPE_CONFIG = "FINISH_TYPE_CONFIG";
   public static final String TYPE_UPGRADE = "FINISH_TYPE_UPGRADE";
   public static final String TYPE_REGISTER = "FINISH_TYPE_REGISTER";

   private final JLabel product = new JLabel();
   private final JLabel outcome = new JLabel();
   private final JTextArea summary = new JTextArea(12, 60);

   public FinishPane()
   {
      super(new BorderLayout(0, 8));
      setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
      JPanel top = new JPanel(new BorderLayout(0, 4));
      top.add(product, BorderLayout.NORTH);
      top.add(outcome, BorderLayout.SOUTH);
      add(top, BorderLayout.NORTH);
      summary.setEditable(false);
      summary.setLineWrap(true);
      summary.setWrapStyleWord(true);
      add(new JScrollPane(summary), BorderLayout.CENTER);
   }

   /** Shows the product, the outcome of the session (null: not run) and the summary lines. */
   public void setContent(String productDescription, String sessionIdentifier, Status status, List<String> lines)
   {
      Resource r = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());
      product.setText(productDescription == null ? "" : productDescription);
      String session = r.getString(sessionIdentifier, sessionIdentifier);
      outcome.setText(status == null || status == Status.SUCCEEDED ? session
                      : r.getString("FINISH_TYPE_FAILED", "The {0} did not finish: {1}", session, status));
      summary.setText(String.join("\n", lines));
   }
}
