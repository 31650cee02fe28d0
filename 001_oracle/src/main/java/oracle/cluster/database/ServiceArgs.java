/*
 * Holds the optional settings for a database service operation in mutable fields that callers fill
 * with setters and later read with getters. Every field but the service type starts as null,
 * meaning the caller gave no value, so readers must test for null before using what a getter
 * returns. Most setters first pass their argument to sureNotNull, which throws ServiceException
 * naming the parameter, so a refused call leaves the old value in place. Two unset methods return
 * a field to null. Only the drain timeout has a range check.
 */
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerGroup;
import oracle.ops.mgmt.trace.Trace;

/**
 * ServiceArgs is a class that bundles up various specifications for database service
 */
public class ServiceArgs
{
    /**
     * Options for relocating a service. Each constant carries the lower-case word that toString
     * returns and that getEnumMember matches against.
     */
    public enum RelocateOption
    {
        DISCONNECT("disconnect"),
        NOREPLAY("noreplay");
        
        private String m_opt;
        RelocateOption(String option)
        {
            this.m_opt = option;
        }
        
        public String toString()
        {
            return this.m_opt;
        }
        
        /**
         * Returns the constant whose word matches relocateOpt ignoring case, so "NoReplay" gives
         * NOREPLAY. Any other text, including null (equalsIgnoreCase returns false for it), throws
         * ServiceException INVALID_RELOCATE_OPTION carrying the given text.
         */
        public static RelocateOption getEnumMember(String relocateOpt) throws ServiceException
        {
            for (RelocateOption opt : RelocateOption.values())
            {
                if (opt.m_opt.equalsIgnoreCase(relocateOpt))
                    return opt;
            }
            throw new ServiceException(PrCdMsgID.INVALID_RELOCATE_OPTION, relocateOpt);
        }
    }

    /**
     * Each field below stays null until its setter runs, so a null from a getter means the option
     * was not given, which is distinct from an explicit false or zero.
     */
    private ServerGroup m_sg = null;
    private Network m_network = null;
    private ServiceCardinality m_cardinality = null;
    private Boolean m_disconnect = null;
    private DBRole[] m_dbroles = null;
    private ManagementPolicy m_mgmtPolicy = null;
    private Boolean m_dtp = null;
    private Boolean m_aqhaNotification = null;
    private FailoverType m_failoverType = null;
    private Boolean m_global = null;
    private Boolean m_role = null;
    private Boolean m_noreplay = null;
    private FailoverMethod m_failoverMethod = null;
    private Integer m_failoverRetry = null;
    private FailoverRestore m_failoverRestore = null;
    private Integer m_failoverDelay = null;
    private CLBGoal m_clbGoal = null;
    private RLBGoal m_rlbGoal = null;
    private String m_edition = null;
    private String m_translationProfile = null;
    private String m_plugDB = null;
    private String m_maxLagTime = null;
    private Boolean m_commitOutcome = null;
    private Integer m_retention  = null;
    private Integer m_replayInitiationTime = null;
    private SessionStateEnum m_sessionState = null;
    private String m_pqservice = null;
    private String m_mainservice = null;
    /**
     * The one field with a default. A new instance reports MAIN until setServiceType runs, and
     * that setter refuses null, so getServiceType never returns null.
     */
    private ServiceType m_serviceType = ServiceType.MAIN;
    private Integer m_gsmFlags = null;
    private StartOptions[] m_startOptions = null;
    private StopOptions[] m_stopOptions = null;
    private Integer m_drainTimeout = null;
    private Boolean m_wait = null;
    private RelocateOption [] m_relocateOptions = null;
    private Boolean m_force = null;
    private VerboseListener m_vlsnr = null;
    private List<String> m_svcNames = null;
    private CRSResource.CSSCritical m_cssCritical = null;
    private ServerGroup m_rfPool = null;
    
    
    public ServiceType getServiceType()
    {
        return m_serviceType;
    }
    
    /**
     * The null check runs before the assignment, so a refused call keeps the previous type. An
     * accepted value is written to the trace.
     */
    public void setServiceType(final ServiceType serviceType) throws ServiceException
    {
        sureNotNull(serviceType, "service_type");
        this.m_serviceType = serviceType;
        Trace.out("set serviceType to " + this.m_serviceType);
    }
    
    public void setTranslationProfile(String profile) throws ServiceException
    {
        sureNotNull(profile, "translation_profile");
        this.m_translationProfile = profile;
    }
    
    public void setEdition(String edition) throws ServiceException
    {
        sureNotNull(edition, "edition");
        this.m_edition = edition; 
    }
    
    public void setMaxLagTime(String maxLagTime) throws ServiceException
    {
        sureNotNull(maxLagTime, "max_lag_time");
        this.m_maxLagTime = maxLagTime;
    }
    
    public void setServerGroup(ServerGroup serverGroup) throws ServiceException
    {
        sureNotNull(serverGroup, "serverGroup");
        this.m_sg = serverGroup;
    }
    
    /**
     * Sets the server group back to not specified, which setServerGroup cannot do because it
     * refuses null.
     */
    public void unsetServerGroup()
    {
        this.m_sg = null;
    }
    
    public void setNetwork(Network network) throws ServiceException
    {
        sureNotNull(network, "network");
        this.m_network = network;
    }
    
    public void setServiceCardinality(ServiceCardinality cardinality) throws ServiceException
    {
        sureNotNull(cardinality, "cardinality");
        this.m_cardinality = cardinality;
    }
    
    /**
     * There is no null check here. Once this is called, getDisconnectOpt returns a non-null
     * Boolean.
     */
    public void setDisconnectOpt(boolean disconnect) 
    {
        this.m_disconnect = new Boolean(disconnect);
    }
    
    /**
     * Keeps the caller's array reference, so later changes to its elements show through getRoles.
     * The start option, stop option and relocate option arrays are kept the same way.
     */
    public void setRoles(DBRole[] roles) throws ServiceException
    {
        sureNotNull(roles, "roles");
        this.m_dbroles = roles;
    }
    
    public void setStartOptions(StartOptions[] startOptions) throws ServiceException
    {
        sureNotNull(startOptions, "startOptions");
        this.m_startOptions = startOptions;
    }
    
    public void setStopOptions(StopOptions[] stopOptions) throws ServiceException
    {
        sureNotNull(stopOptions, "stopOptions");
        this.m_stopOptions = stopOptions;
    }
    
    public void setMgmtPolicy(ManagementPolicy policy) throws ServiceException
    {
        sureNotNull(policy, "policy");
        this.m_mgmtPolicy = policy;
    }
    public Boolean getDTP()
    {
        return this.m_dtp;
    }
    public void setDTP(boolean dtp)throws ServiceException
    {        
        sureNotNull(dtp, "dtp");
        this.m_dtp = dtp;
    }
    public String getPQService()
    {
        return this.m_pqservice;
    }
    /**
     * Refuses null, then traces the new name. unsetPQService is the only way back to null.
     */
    public void setPQService(String pqservice)throws ServiceException
    {
        sureNotNull(pqservice, "pqservice");
        this.m_pqservice = pqservice;
        Trace.out("set pqservice to " + this.m_pqservice);
    }
    
    /**
     * Counterpart to setPQService for callers that need the field cleared.
     */
    public void unsetPQService()
    {
        this.m_pqservice=null;
    }
    
    public String getMainService()
    {
        return this.m_mainservice;
    }
    /**
     * Refuses null and traces the accepted name. There is no unset method for this field.
     */
    public void setMainService(String mainservice)throws ServiceException
    {
        sureNotNull(mainservice, "mainservice");
        this.m_mainservice = mainservice;
        Trace.out("set mainservice to " + this.m_mainservice);
    }
    public Boolean getAQHANotification()
    {
        return this.m_aqhaNotification;
    }
    public void setAQHANotification(boolean aqhaNotification)throws ServiceException
    {        
        sureNotNull(aqhaNotification, "aqhaNotification");
        this.m_aqhaNotification = aqhaNotification;
    }
    public Boolean getGlobal()
    {
        return this.m_global;
    }
    public void setGlobal(boolean global)throws ServiceException
    {        
        this.m_global = global;
    }
    
    public Boolean getRole()
    {
        return this.m_role;
    }
    public void setRole(boolean role)throws ServiceException
    {        
        this.m_role = role;
    }
    
    public Boolean getNoreplay()
    {
        return this.m_noreplay;
    }
    public void setNoreplay(boolean noreplay)throws ServiceException
    {        
        sureNotNull(noreplay, "noreplay");
        this.m_noreplay = noreplay;
    }
    
    public FailoverType getFailoverType() 
    {
        return m_failoverType;
    }
    
    public void setFailoverType(FailoverType failoverType) throws ServiceException 
    {
        sureNotNull(failoverType, "failoverType");
        m_failoverType = failoverType;
    }

    public FailoverMethod getFailoverMethod() {
        return m_failoverMethod;
    }

    public void setFailoverMethod(FailoverMethod failoverMethod) throws ServiceException {
        sureNotNull(failoverMethod, "failoverMethod");
        m_failoverMethod = failoverMethod;
    }

    public Integer getFailoverRetry() 
    {
        return m_failoverRetry;
    }

    /**
     * The int is boxed before it is stored, so getFailoverRetry returns null only if this setter
     * never ran.
     */
    public void setFailoverRetry(int failoverRetry) throws ServiceException 
    {
        sureNotNull(failoverRetry, "failoverRetry");
        m_failoverRetry = Integer.valueOf(failoverRetry);
    }

    public FailoverRestore getFailoverRestore() 
    {
        return m_failoverRestore;
    }

    public void setFailoverRestore(FailoverRestore failoverRestore) throws ServiceException 
    {
        sureNotNull(failoverRestore, "failoverRestore");
        m_failoverRestore = failoverRestore;
    }

    public Integer getFailoverDelay() 
    {
        return m_failoverDelay;
    }

    public void setFailoverDelay(int failoverDelay) throws ServiceException 
    {
        sureNotNull(failoverDelay, "failoverDelay");
        m_failoverDelay = Integer.valueOf(failoverDelay);
    }

    public CLBGoal getCLBGoal()
    {
        return m_clbGoal;
    }

    public void setCLBGoal(CLBGoal clbGoal) throws ServiceException
    {
        sureNotNull(clbGoal, "clbGlobal");
        m_clbGoal = clbGoal;
    }
    
    public void setPDB(String pdbName) throws ServiceException
    {
        sureNotNull(pdbName, "pluggable_database");
        m_plugDB=pdbName;
    }

    public RLBGoal getRLBGoal() 
    {
        return m_rlbGoal;
    }

    public void setRLBGoal(RLBGoal rlbGoal) throws ServiceException
    {
        sureNotNull(rlbGoal, "rlbGoal");
        m_rlbGoal = rlbGoal;
    }

    public String getTranslationProfile() throws ServiceException
    {
        return this.m_translationProfile;
    }
    
    public String getEdition()
    {
        return m_edition;
    }

    public String getMaxLagTime() {
        return m_maxLagTime;
    }
    
    public Boolean getCommitOutcome() 
    {
        return m_commitOutcome;
    }

    public void setCommitOutcome(boolean commitOutcome) throws ServiceException
    {
        sureNotNull(commitOutcome, "commit_outcome");
        m_commitOutcome = commitOutcome;        
    }

    public Integer getRetention() {
        return m_retention;
    }

    /**
     * Any int is stored, including zero and negative values. No range is enforced here, unlike
     * setDrainTimeout.
     */
    public void setRetention(int seconds) throws ServiceException 
    {
        sureNotNull(seconds, "retention");
        m_retention = seconds;  
    }

    public Integer getReplayInitiationTime() 
    {
        return m_replayInitiationTime;
    }

    public void setReplayInitiationTime(int seconds) throws ServiceException 
    {
        sureNotNull(seconds, "replayInitiationTime");
        m_replayInitiationTime = seconds;  
    }

    public SessionStateEnum getSessionState() {
        return m_sessionState;
    }

    public void setSessionState(SessionStateEnum seconds) throws ServiceException 
    {
        sureNotNull(seconds, "sessionState");
        m_sessionState = seconds;  
    }
    
    public ServerGroup getServerGroup()
    {
        return this.m_sg;
    }
    
    public Network getNetwork()
    {
        return this.m_network;
    }
    
    public ServiceCardinality getServiceCardinality()
    {
        return this.m_cardinality;
    }
    
    public Boolean getDisconnectOpt()
    {
        return this.m_disconnect;
    }   
    
    public DBRole[] getRoles()
    {
        return this.m_dbroles;
    }
    
    public StartOptions[] getStartOptions()
    {
        return this.m_startOptions;
    }
    
    public StopOptions[] getStopOptions()
    {
        return this.m_stopOptions;
    }

    public ManagementPolicy getMgmtPolicy()
    {
        return this.m_mgmtPolicy;
    }

    /**
     * @return the pluggable database name associated with the service
     */
    public String getPDB() {
        return m_plugDB;
    }
    
    /**
     * The flags are kept as one boxed int. No individual bits are checked here.
     */
    public void setGSMFlags(int gsmFlags) throws ServiceException 
    {
        sureNotNull(gsmFlags,"gsmFlags");
        this.m_gsmFlags = gsmFlags;  
    }
    
    public Integer getGSMFlags()
    {
        return this.m_gsmFlags;
    }
    
    /**
     * Accepts -1 and any larger value: -1 and 0 are stored, while -2 throws INVALID_INTEGER with
     * "-2" and keeps the earlier timeout. A null timeout fails earlier, in sureNotNull, with
     * PARAM_CANNOT_BE_NULL.
     */
    public void setDrainTimeout(final Integer timeout) throws ServiceException
    {
        sureNotNull(timeout, "ServiceArgs-drain_timeout");
        if (timeout.intValue() >= -1)
            this.m_drainTimeout = timeout;
        else 
            throw new ServiceException(PrCdMsgID.INVALID_INTEGER, timeout.toString());
    }
    
    public Integer getDrainTimeout()
    {
        return this.m_drainTimeout;
    }
    
    public void setWait(final boolean wait)
    {
        this.m_wait = wait;
    }
    
    public Boolean getWait()
    {
        return this.m_wait;
    }
    
    public void setForceFlag(final boolean force)
    {
        this.m_force = force;
    }

    public Boolean getForceFlag()
    {
        return this.m_force;
    }
    
    /**
     * Only a null array is refused. An empty array, or one with repeated or null elements, is
     * stored as given.
     */
    public void setRelocateOptions(final RelocateOption[] opts) throws ServiceException
    {
        sureNotNull(opts, "RelocateOptions");
        this.m_relocateOptions = opts;
    }
    
    public RelocateOption[] getRelocateOptions()
    {
        return this.m_relocateOptions;
    }
    
    public void setVerboseListener(final VerboseListener vlsnr) throws ServiceException
    {
        sureNotNull(vlsnr, "ServiceArgs-VerboseListener");
        this.m_vlsnr = vlsnr;
    }
    
    public VerboseListener getVerboseListener()
    {
        return this.m_vlsnr;
    }
    
    public void setCSSCriticalOption(final CRSResource.CSSCritical option) throws ServiceException
    {
        sureNotNull(option, "ServiceArgs-css_critical");
        this.m_cssCritical = option;
    }
    
    public CRSResource.CSSCritical getCSSCriticalOption()
    {
        return this.m_cssCritical;
    }

    /**
     * @param svcNames
     * @throws ServiceException
     */
    public void setServiceNames(List<String> svcNames) throws ServiceException
    {
        // The list itself is kept, not copied. Null is refused, but an empty list is accepted.
        sureNotNull(svcNames, "ServiceArgs-setServiceNames");
        this.m_svcNames = svcNames;
    }
    
    /**
     * Returns the stored list reference, or null if setServiceNames never ran.
     */
    public List<String> getServiceNames() throws ServiceException
    {
        return this.m_svcNames;
    }
    
    /**
     * @return the pool of servers to which read-forwarding is performed for this service
     */
    public ServerGroup getRFPool() {
        return m_rfPool;
    }

    /**
     * Set the pool of servers to which read-forwarding is performed for this service
     * @param rfPool
     * @throws ServiceException
     */
    public void setRFPool(ServerGroup rfPool) throws ServiceException
    {
        sureNotNull(rfPool, "DatabaseArgs-setRFPool");
        this.m_rfPool = rfPool;
    }

    /**
     * Shared guard for the setters. On null it throws ServiceException PARAM_CANNOT_BE_NULL with
     * the given name, so the message shows which parameter was missing. On non-null it returns
     * with no effect.
     */
    private void sureNotNull(final Object o, final String name) throws ServiceException
    {
        if (o == null)
            throw new ServiceException(PrCcMsgID.PARAM_CANNOT_BE_NULL, name);
    }
    
}
