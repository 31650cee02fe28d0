package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.net.ca.cx.backend.Listener;

/**
 * Stand-in for the assistant library's ListenerSettings: one listener: its name, port, home and
 * the network configuration object.
 */
@BeanDef("ListenerSettings")
public class ListenerSettings extends Bean
{
   private String listenerName;
   private int listenerPort;
   private String listenerHome;
   private Listener lsnrObject;

   @PropertyDef("oracle_assistants_common_listenersettings_listenerName")
   public String getListenerName()
   {
      return listenerName;
   }

   public void setListenerName(String listenerName)
   {
      this.listenerName = listenerName;
   }

   @PropertyDef("oracle_assistants_common_listenersettings_listenerPort")
   public int getListenerPort()
   {
      return listenerPort;
   }

   public void setListenerPort(int listenerPort)
   {
      this.listenerPort = listenerPort;
   }

   @PropertyDef("oracle_assistants_common_listenersettings_listenerHome")
   public String getListenerHome()
   {
      return listenerHome;
   }

   public void setListenerHome(String listenerHome)
   {
      this.listenerHome = listenerHome;
   }

   public Listener getLsnrObject()
   {
      return lsnrObject;
   }

   public void setLsnrObject(Listener lsnrObject)
   {
      this.lsnrObject = lsnrObject;
   }
}
