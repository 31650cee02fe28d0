package oracle.install.commons.activehelp;

import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.JComponent;
import oracle.install.commons.util.Application;

/**
 * Stand-in for the installer framework's context help: components register under a help id; the
 * registry's texts become the component's tool tip (short help) and accessible description (long
 * help). Without a registry set, the bundle the application names
 * ({@link Application#getActiveHelpRegistryResourcePath()}) is read. Components registered before
 * the registry is set get their help when it is set.
 */
public final class ActiveHelpManager
{
   private static final ActiveHelpManager INSTANCE = new ActiveHelpManager();

   private final Map<JComponent, String> components = new WeakHashMap<>();
   private DefaultActiveHelpRegistry registry;

   private ActiveHelpManager() {}

   public static ActiveHelpManager getInstance()
   {
      return INSTANCE;
   }

   public static void registerComponent(JComponent component, String helpId)
   {
      synchronized (INSTANCE)
      {
         INSTANCE.components.put(component, helpId);
         INSTANCE.apply(component, helpId);
      }
   }

   public synchronized void setHelpRegistry(DefaultActiveHelpRegistry registry)
   {
      this.registry = registry;
      components.forEach(this::apply);
   }

   private void apply(JComponent component, String helpId)
   {
      DefaultActiveHelpRegistry r = registry;
      if (r == null && Application.getActiveHelpRegistryResourcePath() != null)
         r = new DefaultActiveHelpRegistry(Application.getActiveHelpRegistryResourcePath());
      if (r == null)
         return;
      String concise = r.getConciseHelpText(helpId);
      if (concise != null)
         component.setToolTipText(concise);
      String extended = r.getExtendedHelpText(helpId);
      if (extended != null)
         component.getAccessibleContext().setAccessibleDescription(extended);
   }
}
