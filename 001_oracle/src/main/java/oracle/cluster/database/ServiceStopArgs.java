/*
 * Collects the flags a caller sets to change how a service stop behaves, each in a wrapper field
 * that stays null until its setter runs. Most setters store their argument with no check. Only
 * setStopTimeout checks a range and only setStopMode(String) parses text, and each throws on bad
 * input. The single stop mode and the array of stop modes are separate fields: setting one leaves
 * the other untouched.
 */
package oracle.cluster.database;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.resources.PrCdMsgID;

/** This class is a collection of various flags the client can use to modify stop
 *  service behavior
 */
public class ServiceStopArgs
{
    /**
     * A null field means the caller did not give that flag, as opposed to an explicit false or
     * zero.
     */
    private Boolean m_force = null;
    private Boolean m_keepDepTgt = null;
    private Boolean m_keepTgt = null;
    private StopOptions m_stopOption = null;
    private StopOptions[] m_stopOptions = null;
    private Integer m_drainTimeout = null;
    private Boolean m_wait = null;
    private Boolean m_disconnect = null;
    private Boolean m_noreplay = null;
    private Integer m_stopTimeout = null;
    private VerboseListener m_vlsnr = null;
    
    public void setForceFlag(boolean force)
    {
        this.m_force = force;
    }
    public Boolean getForceFlag()
    {
        return this.m_force;
    }
    
    public void setKeepDepTargetFlag(boolean keepDepTarget)
    {
        this.m_keepDepTgt = keepDepTarget;
    }
    public Boolean getKeepDepTargetFlag()
    {
        return this.m_keepDepTgt;
    }
    
    public void setKeepTargetFlag(boolean keepTarget)
    {
        this.m_keepTgt = keepTarget;
    }
    public Boolean getKeepTargetFlag()
    {
        return this.m_keepTgt;
    }
    
    public void setStopMode(StopOptions stopOption)
    {
        this.m_stopOption = stopOption;
    }
    /**
     * Parses through StopOptions.getEnumMember(String), which uses the database option set. It
     * accepts "immediate", "transactional", "transactional local", "normal" and "abort" in any
     * case. "none" or unknown text throws DatabaseException INVALID_STOP_OPTION and keeps the
     * previous mode.
     */
    public void setStopMode(String stopOption) throws DatabaseException
    {
        this.m_stopOption = StopOptions.getEnumMember(stopOption);
    }
    public StopOptions getStopMode()
    {
        return this.m_stopOption;
    }
    
    /**
     * Stores the array reference as given, including null or empty arrays.
     */
    public void setStopModes(StopOptions[] stopOptions)
    {
        this.m_stopOptions = stopOptions;
    }  
    
    public StopOptions[] getStopModes()
    {
        return m_stopOptions;
    }
    
    public void setDisconnectOpt(boolean isDisconnect)
    {
        this.m_disconnect = new Boolean(isDisconnect);
    }
    
    public Boolean getDisconnectOpt()
    {
        return this.m_disconnect;
    }
    
    public void setNoreplay(final boolean isNoreplay)
    {
        this.m_noreplay = new Boolean(isNoreplay);
    }
    
    public Boolean getNoreplay()
    {
        return this.m_noreplay;
    }
    
    /**
     * No range check here, unlike ServiceArgs.setDrainTimeout: a value such as -5 is stored as
     * given.
     */
    public void setDrainTimeout(final int drainTimeout)
    {
        this.m_drainTimeout = new Integer(drainTimeout);
    }
    
    public Integer getDrainTimeout()
    {
        return this.m_drainTimeout;
    }
    
    public void setVerboseListener(final VerboseListener vlsnr)
    {
        this.m_vlsnr = vlsnr;
    }
    
    public VerboseListener getVerboseListener()
    {
        return this.m_vlsnr;
    }
    
    public void setWait(final boolean wait)
    {
        this.m_wait = wait;
    }
    
    public Boolean getWait()
    {
        return this.m_wait;
    }
    
    /**
     * -1 and larger values are stored, so -1 and 30 both pass, while -2 throws
     * InvalidArgsException INVALID_INTEGER and leaves the old timeout.
     */
    public void setStopTimeout(int timeout) throws InvalidArgsException
    {
        if (timeout < -1)
            throw new InvalidArgsException(PrCdMsgID.INVALID_INTEGER, Integer.valueOf(timeout));
        else
            this.m_stopTimeout = new Integer(timeout);
    }
    
    public Integer getStopTimeout()
    {
        return this.m_stopTimeout;
    }
}
