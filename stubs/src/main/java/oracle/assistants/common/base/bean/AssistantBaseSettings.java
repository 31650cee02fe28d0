package oracle.assistants.common.base.bean;

import java.beans.PropertyChangeSupport;

import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's AssistantBaseSettings: the base of an assistant's top-level
 * settings bean, with the change support its setters fire through.
 */
public class AssistantBaseSettings extends Bean
{
   protected final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
}
