package oracle.install.config.crs;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Builds the RHPS config assistant arguments: on a domain services cluster the rapid home
 * provisioning server is added, with its image store under the base and its disk group (the
 * management repository's when it has its own, else the cluster's). The joined arguments are also
 * recorded as a transient parameter.
 */
public class RHPSHelper
{
    public static final String RHPS = "RHPS";
    public static final String RHPS_ARGS = "oracle_install_crs_rhpsArgs";
    public static final String ADD_FLAG = "add";
    public static final String RHPSERVER_FLAG = "rhpserver";
    public static final String STORAGE_FLAG = "-storage";
    public static final String DISKGROUP_FLAG = "-diskgroup";

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean)
    {
        ConfigAssistantParams params = new ConfigAssistantParams(RHPS);
        List<String> arguments = new LinkedList<String>();
        ASMSettings asm = setupBean.getAsmSettings();
        // The management repository's disk group when it is configured separately, else the
        // cluster's disk group.
        String diskGroup = asm.isConfigureGIMRDataDG() ? asm.getGIMRDiskGroupSettings().getGroupName()
                                                       : asm.getDiskGroupSettings().getGroupName();
        // "add" then "rhpserver" are positional words and must come first, before the options.
        arguments.add(ADD_FLAG);
        arguments.add(RHPSERVER_FLAG);
        arguments.add(STORAGE_FLAG);
        // The base "/u01/app/grid" gives "/u01/app/grid/rhpimages". The base is neither checked
        // nor trimmed.
        arguments.add(setupBean.getCrsInstallSettings().getOracleBase() + File.separator + "rhpimages");
        arguments.add(DISKGROUP_FLAG);
        arguments.add(diskGroup);
        // Gives e.g. " add rhpserver -storage /u01/app/grid/rhpimages -diskgroup DATA".
        StringBuilder joined = new StringBuilder();
        for (String arg : arguments)
        {
            joined.append(' ').append(arg);
        }
        params.setArguments(arguments);
        configJob.setTransientParameter("oracle.crs", RHPS_ARGS, joined.toString());
        return params;
    }
}
