package oracle.install.commons.util;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;

/**
 * Stand-in for the installer framework's help manager: the help topics of a page (by view id) and
 * the components that belong to a page, which the wizard's Help button looks up.
 */
public class HelpManager
{
   private final Map<String, List<String>> m_topics = new LinkedHashMap<>();
   private final Map<Component, String> m_components = new LinkedHashMap<>();

   public synchronized void setHelpTopic(String pageId, String topic)
   {
      m_topics.computeIfAbsent(pageId, k -> new ArrayList<>()).add(topic);
   }

   public synchronized void registerComponentForHelp(Component component, String pageId)
   {
      m_components.put(component, pageId);
   }

   public synchronized List<String> getHelpTopics(String pageId)
   {
      return new ArrayList<>(m_topics.getOrDefault(pageId, List.of()));
   }
}
