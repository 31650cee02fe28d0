package oracle.install.commons.flow;

/** Stand-in for the installer framework's view event: INIT the first time a page is shown, LOAD each time. */
public enum EventType
{
   INIT,
   LOAD
}
