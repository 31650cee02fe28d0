/*
 * Lists the stop modes, each printed as its lower-case text, and turns text back into a mode.
 * Which modes are accepted depends on whether the target is a service or a database.
 */
package oracle.cluster.database;

import java.util.EnumSet;
import java.util.Set;

import oracle.cluster.resources.PrCdMsgID;

/**
 * StopOptions defines the valid stop options for databases and services
 */
public enum StopOptions
{
    NONE("none"),
    IMMEDIATE("immediate"),
    TRANSACTIONAL("transactional"),
    TRANSACTIONAL_LOCAL("transactional local"),
    NORMAL("normal"),
    ABORT("abort");
    
    private String m_stopOpt;
    StopOptions(String stopOpt)
    {
        this.m_stopOpt = stopOpt;
    }
    
    public String toString()
    {
        return this.m_stopOpt;
    }
    
    public static StopOptions getEnumMember(String stopOpt) throws DatabaseException
    {
        return getEnumMember(stopOpt, false);
    }
    
    /**
     * EnumSet.range follows declaration order. For a service the set is NONE, IMMEDIATE and
     * TRANSACTIONAL; otherwise it is IMMEDIATE through ABORT, five modes without NONE. Matching
     * uses the text form ignoring case, so "Transactional Local" finds TRANSACTIONAL_LOCAL, but
     * only outside the service set.
     */
    public static StopOptions getEnumMember(String stopOpt, boolean forSvc) throws DatabaseException
    {
    	Set<StopOptions> enumSet = null;
    	if(forSvc)
    	{
    		enumSet = EnumSet.range(NONE, TRANSACTIONAL);
    	}
    	else
    	{ 
    		enumSet = EnumSet.range(IMMEDIATE, ABORT);
    	}
    	
    	StopOptions stopEnum = null;
    	for (StopOptions opt : enumSet)
    	{
    		if (opt.toString().equalsIgnoreCase(stopOpt))
    			stopEnum = opt;
    	}

        // No match, including null input, throws DatabaseException INVALID_STOP_OPTION with the
        // given text.
        if (stopEnum == null)
        	throw new DatabaseException(PrCdMsgID.INVALID_STOP_OPTION, stopOpt);
        else
        	return stopEnum;
    }
}
