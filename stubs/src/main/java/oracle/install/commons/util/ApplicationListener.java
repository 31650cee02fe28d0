package oracle.install.commons.util;

/** Stand-in for the installer framework's application listener: told of application and bean-store events. */
public interface ApplicationListener
{
   void update(ApplicationEvent event);
}
