package oracle.sysman.emCfg.common;

/**
 * Stand-in for the configuration framework's context of an internal plug-in: what the installer
 * hands a configuration plug-in when it makes it (the plug-ins keep it; it offers nothing more).
 */
public interface IInternalPlugInContext
{
}
