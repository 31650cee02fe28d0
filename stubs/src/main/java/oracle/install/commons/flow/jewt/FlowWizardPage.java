package oracle.install.commons.flow.jewt;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.install.commons.flow.State;
import oracle.install.commons.util.Application;

/**
 * Stand-in for the installer framework's wizard page of a state: its label in the train and its
 * title above the page. By default they are the texts of the state's label and title keys (see
 * {@link oracle.install.commons.flow.FlowConfig}) in its bundle; a view may change them.
 */
public class FlowWizardPage
{
   private static final Map<State, FlowWizardPage> s_pages = new WeakHashMap<>();

   private final State m_state;
   private String m_label;
   private String m_title;

   private FlowWizardPage(State state)
   {
      m_state = state;
   }

   public static synchronized FlowWizardPage getInstance(State state)
   {
      return s_pages.computeIfAbsent(state, FlowWizardPage::new);
   }

   public synchronized String getLabel()
   {
      if (m_label == null)
      {
         m_label = text(m_state.getLabelKey(), ".tag");
      }
      return m_label;
   }

   public synchronized void setLabel(String label)
   {
      m_label = label;
      WizardFrame.refreshPage();
   }

   public synchronized String getPageTitle()
   {
      if (m_title == null)
      {
         m_title = text(m_state.getTitleKey(), ".name");
         if (m_title.equals(m_state.getId()))
         {
            m_title = getLabel();
         }
      }
      return m_title;
   }

   public synchronized void setPageTitle(String title)
   {
      m_title = title;
      WizardFrame.refreshPage();
   }

   private String text(String key, String suffix)
   {
      String bundle = m_state.getResourceBundle() != null ? m_state.getResourceBundle() : WizardFrame.getFlowBundle();
      String k = key != null ? key : (m_state.getViewName() != null ? m_state.getViewName() : m_state.getId()) + suffix;
      Application app = Application.getInstance();
      if (bundle == null || app == null)
      {
         return m_state.getId();
      }
      return app.getResource(bundle).getString(k, m_state.getId());
   }
}
