package oracle.install.commons.swing.validate;

import java.awt.Color;
import java.awt.Container;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.Validator;

/**
 * Stand-in for the installer framework's inline validation: a component whose data has problems
 * gets a red border and the problems as its tool tip, until its data is valid again.
 */
public final class InlineValidationHelper
{
   private static final String SAVED_BORDER = "inlineValidation.border";
   private static final String SAVED_TIP = "inlineValidation.toolTip";

   private InlineValidationHelper() {}

   /** Validates the text field's text with the validator whenever the text changes. */
   public static void registerInlineValidator(Container owner, JTextComponent field,
                                              Validator validator, String event)
   {
      ValidationComponent vc = new AbstractValidationComponent(field)
      {
         @Override
         public Object getData()
         {
            return field.getText();
         }
      };
      vc.addValidator(event, validator);
      if (ValidationComponent.MODEL_CHANGE_VALIDATOR.equals(event))
      {
         field.getDocument().addDocumentListener(new DocumentListener()
         {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
               vc.validateComponent(event);
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
               vc.validateComponent(event);
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
               vc.validateComponent(event);
            }
         });
      }
      registerInlineValidator(owner, vc);
   }

   /** Shows the problems the validation component finds on its component, inside the owner. */
   public static void registerInlineValidator(Container owner, ValidationComponent vc)
   {
      vc.setFeedback(problems ->
      {
         if (vc.getComponent() instanceof JComponent)
            show((JComponent) vc.getComponent(), problems);
         owner.repaint();
      });
   }

   private static void show(JComponent c, List<String> problems)
   {
      boolean marked = c.getClientProperty(SAVED_BORDER) != null;
      if (problems.isEmpty())
      {
         if (marked)
         {
            Object border = c.getClientProperty(SAVED_BORDER);
            c.setBorder(border instanceof Border ? (Border) border : null);
            c.setToolTipText((String) c.getClientProperty(SAVED_TIP));
            c.putClientProperty(SAVED_BORDER, null);
            c.putClientProperty(SAVED_TIP, null);
         }
         return;
      }
      if (!marked)
      {
         c.putClientProperty(SAVED_BORDER, c.getBorder() == null ? Boolean.FALSE : c.getBorder());
         c.putClientProperty(SAVED_TIP, c.getToolTipText());
         c.setBorder(BorderFactory.createLineBorder(Color.RED));
      }
      StringBuilder tip = new StringBuilder("<html>");
      for (String p : problems)
      {
         tip.append(tip.length() > 6 ? "<br>" : "")
            .append(String.valueOf(p).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
      }
      c.setToolTipText(tip.append("</html>").toString());
   }
}
