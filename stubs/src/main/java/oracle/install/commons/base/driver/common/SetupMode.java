package oracle.install.commons.base.driver.common;

/** Stand-in for the installer framework's setup mode: with the wizard or silent. */
public enum SetupMode
{
   INTERACTIVE,
   SILENT
}
