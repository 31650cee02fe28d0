package oracle.install.commons.flow;

/** Stand-in for the installer framework's flow direction: how the current state was reached (Next or Back). */
public enum FlowDirection
{
   FORWARD,
   BACKWARD
}
