package oracle.install.commons.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/** Stand-in for the installer framework's bean base: a data-model object that reports property changes. */
public class Bean
{
   protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      propertyChangeSupport.addPropertyChangeListener(listener);
   }

   public void addPropertyChangeListener(String property, PropertyChangeListener listener)
   {
      propertyChangeSupport.addPropertyChangeListener(property, listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener)
   {
      propertyChangeSupport.removePropertyChangeListener(listener);
   }
}
