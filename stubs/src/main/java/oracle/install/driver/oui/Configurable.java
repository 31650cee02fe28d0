package oracle.install.driver.oui;

/**
 * Stand-in for the installer framework's configurable job: takes transient parameters (by
 * aggregate id) that fill the {@code ${NAME}} places of the assistants' arguments.
 */
public interface Configurable
{
   void setTransientParameter(String aggregateId, String name, String value);
}
