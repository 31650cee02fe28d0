package oracle.assistants.dbua.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.util.Bean;

/**
 * One service of a cluster database: the instances it prefers and may fail over to, and its
 * transparent application failover policy.
 */
@BeanDef(value = "HAServiceSettings")
public class HAServiceSettings extends Bean
{
    /**
     * The failover policies; the name of each completes the resource key
     * SummaryUI.HAServiceTAF.&lt;policy&gt;.
     */
    public enum TAFPolicy
    {
        /**
         * Each constant's name is part of a resource key, so renaming one means renaming its key
         * too.
         */
        NONE, BASIC, PRECONNECT
    }

    private String serviceName;
    /**
     * Both lists start empty. The setters store the list passed in, not a copy of it.
     */
    private List<String> availableInstances = new ArrayList<String>();
    private List<String> preferredInstances = new ArrayList<String>();
    /**
     * A service starts with no failover policy until one is set.
     */
    private TAFPolicy tafPolicy = TAFPolicy.NONE;

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public List<String> getAvailableInstances()
    {
        return availableInstances;
    }

    public void setAvailableInstances(List<String> availableInstances)
    {
        this.availableInstances = availableInstances;
    }

    public List<String> getPreferredInstances()
    {
        return preferredInstances;
    }

    public void setPreferredInstances(List<String> preferredInstances)
    {
        this.preferredInstances = preferredInstances;
    }

    public TAFPolicy getTAFPolicy()
    {
        return tafPolicy;
    }

    public void setTAFPolicy(TAFPolicy tafPolicy)
    {
        this.tafPolicy = tafPolicy;
    }
}
