package oracle.cluster.oc4j;

import oracle.cluster.impl.oc4j.OC4JFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Factory to provide singleton class for OC4JImpl
 */
public class OC4JFactory
{
    /**
     * static reference to the classes singleton object
     * 
     */
    private static OC4JFactory s_oc4j    = null;

    /**
     * OC4J Implementation reference
     */
    private OC4JFactoryImpl s_oc4jImpl =null;
                                        
                                        
    /**
     * Private constructor for the singleton
     * 
     */
    private OC4JFactory()
    {
        // The implementation is fetched once here, so every call on this factory goes to the same
        // OC4JFactoryImpl instance.
        s_oc4jImpl=OC4JFactoryImpl.getInstance();
    }

    /**
     * Returns OC4JFactory instance, creating one if not done already
     * 
     * @return OC4JFactory - OC4JFactory instance
     */
    public static synchronized OC4JFactory getInstance()
    {

        // The method is synchronized, so concurrent first callers cannot build two factories;
        // later calls return the cached instance.
        if (null == s_oc4j)
        {
            s_oc4j= new OC4JFactory();
        }

        // Never null once this line is reached, since the constructor either completes or throws.
        return s_oc4j ;
    }
    

    /**
     * Creates a new instance of OC4J under cluster software
     *  
     * @param version Version of the core software
     * @return OC4JImpl
     * @throws OC4JException, AlreadyExistsException
     */
    public OC4J createOC4J(Version version)
    throws AlreadyExistsException, OC4JException 
    {
        //parameter validation; if the version is null then throw an exception;
        if ( null == version )
        {
            // A null version is rejected here, before any work is handed to the implementation.
            throw new OC4JException(PrCcMsgID.INVALID_PARAM_VALUE,"version",version);
        }
        // Delegates without a QOSM flag; the flag variants below pass it through explicitly.
        return s_oc4jImpl.createOC4J(version);
    }


    /**
     * Creates a new instance of OC4J under cluster software
     *  
     * @param version Version of the core software
     * @param isQOSMSrv Flag that specifies if this is QOSM server or an OC4J server
     * @return OC4JImpl 
     * @throws OC4JException, AlreadyExistsException
     */
    public OC4J createOC4J(Version version, boolean isQOSMSrv)
    throws AlreadyExistsException, OC4JException 
    {
        //parameter validation; if the version is null then throw an exception;
        if ( null == version )
        {
            // Same null check as the single-argument overload, so both entry points fail alike.
            throw new OC4JException(PrCcMsgID.INVALID_PARAM_VALUE,"version",version);
        }
        // isQOSMSrv selects whether a QOSM server or a plain OC4J server is created.
        return s_oc4jImpl.createOC4J(version, isQOSMSrv);
    }

    /**
     * Creates a new instance of QOSM server under cluster software
     *  
     * @param version Version of the core software
     * @param isTLSEnabled Whether TLS is enabled for QOSM server
     * @return OC4JImpl 
     * @throws OC4JException, AlreadyExistsException
     */
    public OC4J createQOSMServer(Version version, boolean isTLSEnabled)
    throws AlreadyExistsException, OC4JException 
    {
        //parameter validation; if the version is null then throw an exception;
        if ( null == version )
        {
            // Rejects a null version before the TLS choice is passed on.
            throw new OC4JException(PrCcMsgID.INVALID_PARAM_VALUE,"version",version);
        }
        // The QOSM flag is fixed to true here, so this method can only create a QOSM server.
        return s_oc4jImpl.createOC4J(version, true , isTLSEnabled);
    }

    /**
     * Retrieves a reference to OC4J Module object for this machine
     *  
     * @return OC4J
     * @throws OC4JException, NotExistsException
     */
    public OC4J getOC4J() 
    throws NotExistsException, OC4JException 
    {
        // No arguments are checked here; NotExistsException comes from the implementation.
        return s_oc4jImpl.getOC4J();
    }


    /**
     * Retrieves a reference to OC4J Module object for this machine
     *  
     * @param  isQOSMSrv to indicate if the OC4J is QOSM Server or a normal OC4J
     * @return OC4J
     * @throws OC4JException, NotExistsException
     */
    public OC4J getOC4J(boolean isQOSMSrv) 
    throws NotExistsException, OC4JException 
    {
        // isQOSMSrv picks which of the two server kinds is looked up.
        return s_oc4jImpl.getOC4J(isQOSMSrv);
    }


    /**
     * First phase of the OC4J upgrade from 12.1.0.2 to 12.2
     * 
     * @throws UpgradeException
     */
    public void upgradeOC4J12102To122FirstPhase()throws UpgradeException    
    { 
    	// Pure delegation; this phase and the last phase are separate calls, and the caller
    	// decides when each runs.
    	s_oc4jImpl.upgradeOC4J12102To122FirstPhase(); 
    }
    
    /**
     * Last phase of the OC4J upgrade from 12.1.0.2 to 12.2
     * 
     * @throws UpgradeException
     */
    public void upgradeOC4J12102To122LastPhase()throws UpgradeException
    {
    	// Pure delegation to the implementation's final upgrade step.
    	s_oc4jImpl.upgradeOC4J12102To122LastPhase();
    }
}
