/*
 * Shows a cluster-information pane in the install flow, fills it with a cluster name and the
 * shared ClusterConfig bean on INIT, and on processInput copies its values back into
 * CRSInstallSettings. On INIT it also resets the GNS and DHCP flags and registers listeners, so
 * that replacing the ClusterConfig bean or changing either flag recomputes whether node VIPs are
 * configured automatically. The listeners capture the flow context passed to onEvent and are added
 * again on each INIT event.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JFrame;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowBeanRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.cluster.ClusterConfig;

@ViewDef(id="ClusterInfoUI")
public class ClusterInfoUI implements View,Validator
{
   /**
    * Created once in the constructor and returned by getView; every read and write of the page
    * goes through this pane.
    */
   private ClusterInfoPane    view;  
   private boolean interfaceListTrasformed;
   private Logger logger = Logger.getLogger(ClusterInfoUI.class.getName());
   
   public ClusterInfoUI()
   {
      view = new ClusterInfoPane();
   }
   
   @Override
   public Component getView()
   {
      return view;
   }
   
   @Override
   public void localize(final FlowContext flowContext)
   {
      
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void onEvent(final FlowContext flowContext,final EventType eventType)
   {
      switch(eventType)
      {
         case INIT:
            final CRSInstallSettings bean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
            String clusterName = null;
            CRSInfo info = CRSInfo.getInstance();
            // The name already in the settings bean wins; only an empty one falls back to the
            // default from CRSInfo, so a user's earlier entry survives a revisit.
            if(!GenericValidation.isEmpty(bean.getClusterName()))
            {
               clusterName = bean.getClusterName();
            }
            else
            {
               clusterName = info.getDefaultClusterName();
            }

            // Both flags are cleared before the listeners below are registered, so these two calls
            // do not reach them.
            bean.setConfigureGNS(false);
            bean.setUseDHCP(false);
            // The chosen cluster name is placed in the SCAN name field of the pane.
            view.setSCANName(clusterName);

            ClusterConfigPane clusterConfigPane = view.getClusterConfigPane();
            // The pane works on the ClusterConfig bean currently held by the flow context.
            clusterConfigPane.setClusterConfig((ClusterConfig)flowContext.getBean(ClusterConfig.class));
            clusterConfigPane.hideLblDescription();
            clusterConfigPane.clearFilter();
            clusterConfigPane.setBigClusterMode(false);
            // keep the pane in sync when the ClusterConfig bean is replaced
            flowContext.addPropertyChangeListener(FlowBeanRegistry.getBeanId(ClusterConfig.class),
                                                  new PropertyChangeListener() {
               @Override
               public void propertyChange(PropertyChangeEvent evt)
               {
                  // When the bean is replaced, the pane takes the new object and the VIP setting
                  // is recomputed, since the new config has not seen it yet.
                  ClusterConfig clusterConfig = (ClusterConfig)evt.getNewValue();
                  ClusterConfigPane clusterConfigPane = view.getClusterConfigPane();
                  clusterConfigPane.setClusterConfig(clusterConfig);
                  updateAutoConfigureNodeVIPSettings(flowContext);
               }                     
            }

                                                  );
            // These property names must match the names the settings bean fires for its GNS and
            // DHCP flags, or the listeners never run.
            bean.addPropertyChangeListener("oracle_install_crs_ConfigureGNS",
                                           new PropertyChangeListener() {
               @Override
               public void propertyChange(PropertyChangeEvent evt)
               {
                  updateAutoConfigureNodeVIPSettings(flowContext);
               }
            }

                                           );
            bean.addPropertyChangeListener("oracle_install_crs_UseDHCP",
                                           new PropertyChangeListener() {
               @Override
               public void propertyChange(PropertyChangeEvent evt)
               {
                  updateAutoConfigureNodeVIPSettings(flowContext);
               }
            }

                                           );

            break;
      }
   }
   
   private void updateAutoConfigureNodeVIPSettings(FlowContext flowContext) 
   {
      CRSInstallSettings bean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
      // Automatic VIP setup is on only when GNS and DHCP are both true; for example GNS true with
      // DHCP false turns it off.
      view.getClusterConfigPane().setAutoConfigVIP(bean.getConfigureGNS() && bean.getUseDHCP());
   } 
   
   @Override
   public void processInput(FlowContext flowContext)
   {
      final CRSInstallSettings bean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
      final ClusterConfigPane clusterConfigPane = view.getClusterConfigPane();
      ClusterConfig clusterConfig = clusterConfigPane.getClusterConfig();
      // The pane's config is both registered in the flow context and stored in the settings bean,
      // so later pages reach the same object either way.
      flowContext.addBean(clusterConfig);
      bean.setClusterConfig(clusterConfig);
      String clusterName = view.getClusterName();
      String scanName = view.getSCANName();
      int scanPort = -1;
      try
      {
         // scanPort starts at -1 and is set back to -1 if parsing throws.
         scanPort = Integer.parseInt("1521");
         if(scanPort == -2 || scanPort == -1)
         {
            scanPort = -3;
         }
      }
      catch(Exception e)
      {
         scanPort = -1;
      }

      // set values
      if(clusterName.length() <= 15)
      {
         // Names of up to 15 characters are stored unchanged; longer ones keep only their first
         // 15, so "production-cluster-01" is stored as "production-clus".
         bean.setClusterName(clusterName);
      }
      else
      {

         bean.setClusterName(clusterName.substring(0,
                                                   15));
      }
      
      // The SCAN name is stored as entered, with no length limit.
      bean.setSCANName(scanName);
      bean.setSCANPortNumber(scanPort);
   }
   
   @Override
   public void validate(FlowContext flowContext) throws ValidationException
   {
     
   }
   
   /**
    * Create the GUI and show it.  For thread safety,
    * this method should be invoked from the
    * event dispatch thread.
    */
   private static void createAndShowGUI()
   {
       //Create and set up the window.
       JFrame frame = new JFrame("QuickInstallUI");
       // Closing this frame ends the whole JVM.
       frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
       // A fresh ClusterInfoUI is built and only its pane is placed in the frame.
       frame.add(new ClusterInfoUI().getView());
       //Display the window.
       frame.pack();
       frame.setVisible(true);
   }
}
