package oracle.install.commons.flow.jewt;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;

/** Stand-in for the installer framework's summary page: the {@link Summary} the state's action built. */
@ViewDef(id = "SummaryUI")
public class SummaryPage implements View
{
   private final JPanel m_panel = new JPanel(new BorderLayout());
   private final JTextArea m_text = new JTextArea();

   public SummaryPage()
   {
      m_text.setEditable(false);
      m_panel.add(new JScrollPane(m_text), BorderLayout.CENTER);
   }

   @Override
   public Component getView()
   {
      return m_panel;
   }

   @Override
   public void localize(FlowContext flowContext)
   {
   }

   @Override
   public void onEvent(FlowContext flowContext, EventType eventType)
   {
      if (eventType == EventType.LOAD)
      {
         m_text.setText(Summary.getInstance().toText());
         m_text.setCaretPosition(0);
      }
   }

   @Override
   public void processInput(FlowContext flowContext)
   {
   }
}
