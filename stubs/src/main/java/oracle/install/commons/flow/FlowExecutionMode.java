package oracle.install.commons.flow;

/** Stand-in for the installer framework's flow execution mode: the whole flow, or a stand-alone command in its place. */
public enum FlowExecutionMode
{
   FLOW,
   STANDALONE
}
