package oracle.install.commons.flow;

/** Stand-in for the installer framework's flow executor kind: with pages (INTERACTIVE) or without (SILENT). */
public enum FlowExecutorType
{
   INTERACTIVE,
   SILENT
}
