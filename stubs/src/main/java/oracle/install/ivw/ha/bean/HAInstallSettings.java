package oracle.install.ivw.ha.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.ivw.common.bean.InstallSettings;

/** Stand-in for the installer framework's standalone-server (HA) install settings: home and base of the HA install. */
@BeanDef("HAInstallSettings")
public class HAInstallSettings extends InstallSettings
{
}
