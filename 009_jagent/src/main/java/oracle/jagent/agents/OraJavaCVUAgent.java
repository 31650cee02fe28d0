package oracle.jagent.agents;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import oracle.jagent.common.ClsJavaAgentFwCtx;
import oracle.jagent.common.OraJavaAgent;
import oracle.jagent.common.OraJavaAgentAbortException;
import oracle.jagent.common.OraJavaAgentConstants;
import oracle.jagent.common.OraJavaAgentException;
import oracle.jagent.common.OraJavaAgentFwException;
import oracle.jagent.common.OraJavaAgentFwTypes;
import oracle.jagent.common.OraJavaAgentTrace;
import oracle.jagent.resources.CrJaMsgID;

/**
* Oracle Java Agent implementation for Grid Infrastructure Clusterware To
* support Grid Infrastructure Health Check
 */
public class OraJavaCVUAgent extends OraJavaAgent {

    /** CVU Attr Name for runInterval param in ACT file */
    private static final String ATTR_CVU_RUN_INTERVAL = "RUN_INTERVAL";
    /** CVU Attr Name to store next check time */
    private static final String ATTR_CVU_NEXT_CHECK_TIME = "GEN_NEXT_CHECK_TIME";
    /** CVU Attr Name to store running node */
    private static final String ATTR_CVU_RUNNING_NODE = "GEN_RUNNING_NODE";
    
    /** Default Cluvfy Run Interval in seconds - 6 Hours */
    private static final int DEFAULT_RUN_INTERVAL = 21600; 
    
    /** Run interval in seconds  */
    private long m_runInterval = DEFAULT_RUN_INTERVAL;
    /** cvu check action next run time - module local state variable */
    private long m_nextCheckTime = 0;
    
    /** Process manager for the actual cluvfy process */
    private CluvfyProcessManager m_cluvfyProcMgr = null;
    
    /**
     * CTOR: Constructor
     *
     * @param mCtx Java Agent Framework Context (required)
     * @param resType resource type
     * @param resName resource name
     * @throws OraJavaAgentException on framework error
     */
    public OraJavaCVUAgent(final ClsJavaAgentFwCtx mCtx, final String resType, final String resName)
        throws OraJavaAgentException {
        // The base class is set up before any attribute is read, so a bad RUN_INTERVAL below only
        // falls back to the default and never leaves the agent half built.
        super(mCtx, resType, resName);

        String runInterval = null;
        try {
            runInterval = mCtx.getAttributeValue(ATTR_CVU_RUN_INTERVAL);
            if ((null != runInterval) && (false == runInterval.isEmpty()))
            {
                // The value is in seconds and parsed as an int. An unset or empty attribute keeps
                // the default of 21600 (6 hours). A non-numeric value is handled by the catch
                // below.
                m_runInterval = Integer.parseInt(runInterval);
            }
        } catch (NumberFormatException nfEx) {
            m_runInterval = DEFAULT_RUN_INTERVAL;
            mCtx.logE("wrong attr value " + ATTR_CVU_RUN_INTERVAL + "=" + runInterval +
                      ". defaulting to  " + m_runInterval);
        } catch (OraJavaAgentFwException ojaFwEx) {
            // Framework read errors are fatal to construction. Only a malformed number is
            // tolerated.
            throw new OraJavaAgentException(ojaFwEx);
        }
        
        // cluvfy process manager
        m_cluvfyProcMgr = new CluvfyProcessManager(mCtx);
    }

    /**
     * Start action processing.
     *
     * @param mCtx Java Agent Framework Context (required)
     * @throws OraJavaAgentException on framework error
     */
    @Override
    public void start(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
        String nextCheckTime = null;
        try {
            nextCheckTime = mCtx.getAttributeValue(ATTR_CVU_NEXT_CHECK_TIME);
            if ((null != nextCheckTime) && (false == nextCheckTime.isEmpty()))
            {
                // The next check time is reloaded from the resource attribute, so a restart keeps
                // the schedule already persisted. For example, a stored 1700000000 delays the
                // first run until that epoch second.
                m_nextCheckTime = Integer.parseInt(nextCheckTime);
            }
            final String runningNode = mCtx.getHostName();
            // INITIAL_CHECK in check() compares this node name with the host name to decide
            // whether the resource was running here.
            mCtx.setAttributeValue(ATTR_CVU_RUNNING_NODE, runningNode);
            mCtx.logI("started on node " + runningNode);
        } catch (NumberFormatException nfEx) {
            // A malformed stored time resets to 0, which makes the next periodic check run cluvfy
            // at once. The running node is not written on this path, because the parse fails
            // before line 95 is reached.
            m_nextCheckTime = 0;
            mCtx.logE("wrong attr value " + ATTR_CVU_NEXT_CHECK_TIME + "=" + nextCheckTime +
                      ". defaulting to  " + m_nextCheckTime);
        } catch (OraJavaAgentFwException ojaFwEx) {
            throw new OraJavaAgentException(ojaFwEx);
        }

        mCtx.logI("started");
    }

    /**
     * stop action processing.
     *
     * @param mCtx Java Agent Framework Context (required)
     * @throws OraJavaAgentException on framework error or abort
     */
    @Override
    public void stop(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
        String origReason = null;
        try {
            // The schedule is cleared in memory and in the attribute, so the next start runs
            // cluvfy at the first periodic check.
            m_nextCheckTime = 0;
            mCtx.setAttributeValue(ATTR_CVU_NEXT_CHECK_TIME, "" + 0);
            origReason = mCtx.getAttributeValue("CRS_ORIGINAL_REASON");
            // Clearing the running node makes a later INITIAL_CHECK on any node report offline.
            mCtx.setAttributeValue(ATTR_CVU_RUNNING_NODE, "");
        } catch (OraJavaAgentFwException ojaFwEx) {
            throw new OraJavaAgentException(ojaFwEx);
        }

        mCtx.logI("CRS_ORIGINAL_REASON" + "=" + origReason);
        // wait for cluvfy to exit; kill it if the stop reason is system

        while(m_cluvfyProcMgr.isCluvfyRunning(mCtx)) {
            // Cluvfy is killed only when the stop reason is "system". For any other reason this
            // loop just waits for cluvfy to exit, polling once a second.
            if("system".equals(origReason)) {
                // kill
                mCtx.logW("killing cluvfy process as it is still running");
                m_cluvfyProcMgr.killCluvfy(mCtx);
            }
            // The abort check lets a stop that is stuck waiting end with a stop-timeout error
            // instead of looping forever.
            if(isInAbort()) {
                throw new OraJavaAgentAbortException(getMsgBndlCrJa(), 
                                        CrJaMsgID.CVU_STOP_TIMEOUT_ERROR);
            }
            // sleep for 1 second.
            try {
                // An interrupt is only logged. The loop keeps polling until cluvfy exits or an
                // abort arrives.
                Thread.sleep(1000);
            } catch (InterruptedException iEx) {
                mCtx.logE("InterruptedException(" + iEx.getMessage() + ") " +
                          "occured while waiting for cluvfy to be stopped");
            }
        }
        mCtx.logI("stopped");
    }

    /**
     * Clean action processing.
     *
     * @param mCtx Java Agent Framework Context (required)
     * @throws OraJavaAgentException on framework error
     */
    @Override
    public void clean(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
        try {
            m_nextCheckTime = 0;
            mCtx.setAttributeValue(ATTR_CVU_NEXT_CHECK_TIME, "" + 0);
            mCtx.setAttributeValue(ATTR_CVU_RUNNING_NODE, "");
        } catch (OraJavaAgentFwException ojaFwEx) {
            throw new OraJavaAgentException(ojaFwEx);
        }

        // Unlike stop, clean kills a running cluvfy at once, whatever the reason.
        if(m_cluvfyProcMgr.isCluvfyRunning(mCtx)) {
            m_cluvfyProcMgr.killCluvfy(mCtx);
        }
        mCtx.log("cleaned");
    }

    /**
     * pre check action processing.
     *
     * @param mCtx Java Agent Framework Context (required)
     * @throws OraJavaAgentException on framework error
     */
    @Override
    public void preCheck(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
        String runInterval = null;
        try {
            runInterval = mCtx.getAttributeValue(ATTR_CVU_RUN_INTERVAL);
            if ((null != runInterval) && (false == runInterval.isEmpty()))
            {
                // Any change of RUN_INTERVAL resets the schedule to 0, so the next check runs
                // cluvfy immediately. The new interval then applies from that run.
                final long tmpRunInterval = Integer.parseInt(runInterval);
                if (tmpRunInterval != m_runInterval) {
                    mCtx.log(
                        new StringBuilder().append(ATTR_CVU_RUN_INTERVAL).append("")
                        .append("is modified to ").append(runInterval)
                        .append("resetting ").append(ATTR_CVU_NEXT_CHECK_TIME)
                        .toString());
                    m_runInterval = tmpRunInterval;
                    m_nextCheckTime = 0;
                    // This passes a long, not the String used in stop and clean.
                    mCtx.setAttributeValue(ATTR_CVU_NEXT_CHECK_TIME, m_nextCheckTime);
                } else if (0 == m_nextCheckTime) {
                    /* in case the check and preCheck are executed in same contexts */
                    final String nextCheckTime = mCtx.getAttributeValue(ATTR_CVU_NEXT_CHECK_TIME);
                    if ((null != nextCheckTime) && (false == nextCheckTime.isEmpty())) {
                        // The attribute is reloaded only while the in-memory time is 0 and the
                        // interval is unchanged. A non-zero local value is never overwritten here.
                        m_nextCheckTime = Integer.parseInt(nextCheckTime);
                    }
                }
            }
        } catch (NumberFormatException nfEx) {
            // A malformed value falls back to 21600 seconds but leaves the current schedule as it
            // is.
            m_runInterval = DEFAULT_RUN_INTERVAL;
            mCtx.logEx("wrong attr value " + ATTR_CVU_RUN_INTERVAL + "=" + runInterval +
                      ". defaulting to  " + m_runInterval, nfEx);
        } catch (OraJavaAgentFwException ojaFwEx) {
            throw new OraJavaAgentException(ojaFwEx);
        }
    }

    /**
     * Check action processing.
     *
     * @param mCtx Java Agent Framework Context (required)
     * @return resource status
     * @throws OraJavaAgentException on framework error
     */
    @Override
    public OraJavaAgentFwTypes.OraJavaResStatus check(final ClsJavaAgentFwCtx mCtx) throws OraJavaAgentException {
        OraJavaAgentFwTypes.OraJavaResStatus rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_ONLINE;

        // The time is in seconds, matching m_nextCheckTime and m_runInterval.
        final long curTime  = System.currentTimeMillis()/1000;
        mCtx.logI("curTime=" + curTime + ", m_nextCheckTime=" + m_nextCheckTime);
        OraJavaAgentFwTypes.OraJavaResCheckType ckType = OraJavaAgentFwTypes.OraJavaResCheckType.PERIODIC_CHECK;
        try {
            ckType = mCtx.getCheckType();
            mCtx.logI("ckType=" + ckType);
        } catch (OraJavaAgentFwException ojafEx) {
            throw new OraJavaAgentException(ojafEx);
        }
        
        if (OraJavaAgentFwTypes.OraJavaResCheckType.INITIAL_CHECK == ckType) {
            // check if the current node is the last running node.
            try {
                final String hostName = mCtx.getHostName();
                final String runningNode = mCtx.getAttributeValue(ATTR_CVU_RUNNING_NODE);
                mCtx.log("hostName=" + hostName +", runningNode=" + runningNode);
                // The node name comparison ignores case. A null or cleared running node never
                // matches, so the first check after a stop reports offline.
                if (!hostName.equalsIgnoreCase(runningNode)) {
                    rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_UNPLANNED_OFFLINE;
                }
            } catch (OraJavaAgentFwException ojafEx) {
                mCtx.logEx("error while processing INITIAL_CHECK", ojafEx);
                throw new OraJavaAgentException(ojafEx);
            }
        }
        else if (isCheckAfterStoppedOrCleaned()) {
        	// A cluvfy that is still alive keeps the resource ONLINE after stop or clean, so it is
        	// not reported offline while a process remains.
        	if (m_cluvfyProcMgr.isCluvfyRunning(mCtx)) {
        		mCtx.logE("Cluvfy is still running. stop/clean would have failed");
        		rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_ONLINE;
        	} else {
        		rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_UNPLANNED_OFFLINE;	
        	}
        } 
        else if ( curTime < m_nextCheckTime )
        {
            // wait for the sechedule cvu run interval
            rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_ONLINE;
        } 
        else if ( true == m_cluvfyProcMgr.isCluvfyRunning(mCtx) )
        {
            // cvu already running
            mCtx.log("Cluvfy is still running. this should not happen");
            // A run still in progress past its next time is not restarted, and no new time is
            // scheduled, so the next check tries again.
            rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_ONLINE;
        } 
        else if ( true == m_cluvfyProcMgr.startCluvfy(mCtx) )
        {
            // schedule the next cvu checkup time
            m_nextCheckTime = curTime + m_runInterval;
            try
            {
                // Persisting the time lets a restarted agent resume the same schedule in start()
                // or preCheck().
                mCtx.setAttributeValue(ATTR_CVU_NEXT_CHECK_TIME, m_nextCheckTime);
            } catch (OraJavaAgentFwException ojaFwEx) {
                throw new OraJavaAgentException(ojaFwEx);
            }
            rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_ONLINE;
        } else {
            mCtx.log("not able to start Cluvfy");
            // A failed launch leaves the next time unchanged, so every later check retries the
            // start.
            rc = OraJavaAgentFwTypes.OraJavaResStatus.OJRES_UNPLANNED_OFFLINE;
        }

        mCtx.logI("returning " + rc);
        return rc;
    }  
    
    /**
     * Cluvfy process manager.
     * responsible for starting, stopping cluvfy process and verifying its status.
     */
    class CluvfyProcessManager implements Runnable {
        /** CVU Script Name */
        static final String CVU_SCRIPT_NAME = "cluvfy";
        /** CVU Partial Check Type - check_type value */
        static final String CVU_PARTIAL_CHECK_TYPE = "partial";
        /** CVU Full Check Type - check_type value */ 
        static final String CVU_FULL_CHECK_TYPE = "full";
        /** CVU_RESOURCE environment option passed -> script to internal java */
        static final String CVU_RESOURCE_OPTION = "CVU_RESOURCE";
        /** CV_TRACE environment option */
        static final String CV_TRACELOC_OPTION = "CV_TRACELOC";
        /** CVU Dir under crsdata location */
        static final String CVU_DIR = "cvu";
        /** bin dir under GI_HOME */
        static final String BIN_DIR = "bin";
        /** CRSDATA Dir under ORA_BASE */
        static final String CRSDATA_DIR = "crsdata";
        /** CVU LOG Dir */
        static final String CVU_LOG_DIR = "cvulog";
        /** CVU TRACE Dir */
        static final String CVU_TRC_DIR = "cvutrc";
        /** CVU PID loc */
        static final String CVU_PID_DIR = "init";
        /** CVU PID FileName */
        static final String CVU_PID_FILE = "cvu.pid";
        
        /** cluvfy process builders for partial and full checks */
        private ProcessBuilder m_pbCluvfyPartial = null;
        /**
         * Both builders share one script, one environment and the same pid, log and trace paths.
         * They differ only in the check_type argument.
         */
        private ProcessBuilder m_pbCluvfyFull = null;
        // cvu process
        private Process m_pCluvfy = null;
        // lock for thread synchronization
        private final Lock m_lckCluvfy = new ReentrantLock();
        /**
         * This condition is paired with m_lckCluvfy. run() signals it once the launch has either
         * succeeded or failed.
         */
        private final Condition m_condCluvfy = m_lckCluvfy.newCondition();
        // cluvfy log loc
        private String m_cluvfyLogLoc = null;
        // cluvfy trace loc
        private String m_cluvfyTrcLoc = null;
        // pid file loc for cluvfy
        private String m_cluvfyPidLoc = null;
        // cluvfy script 
        private String m_cluvfyScript = null;
        // cluvfy run option
        private String m_cluvfyResOpt = null;
        /** cluvfy run counter */
        private int m_cluvfyRunCounter = 0;
        
        // thread start status
        private volatile boolean m_bCluvfyStarted = false;
        // exception, if any, during cluvfy starting
        private volatile Exception m_exStartingCluvfy = null;

        public CluvfyProcessManager(final ClsJavaAgentFwCtx mCtx) {
            final String crsHome = mCtx.getCrsHome();
            final String crsBase = mCtx.getOracleBase();
            // set cluvfy script location
            m_cluvfyScript = crsHome + OraJavaAgentConstants.FSEP + BIN_DIR + OraJavaAgentConstants.FSEP + CVU_SCRIPT_NAME;
            // On Windows the script is the .bat variant.
            if (OraJavaAgentConstants.IS_WIN) {
                m_cluvfyScript += ".bat";
            }
            mCtx.logI("m_cluvfyScript=" + m_cluvfyScript);
            // set cluvfy log location
            m_cluvfyLogLoc = crsBase + OraJavaAgentConstants.FSEP + CRSDATA_DIR
                             + OraJavaAgentConstants.FSEP + mCtx.getHostName()
                             + OraJavaAgentConstants.FSEP + CVU_DIR
                             + OraJavaAgentConstants.FSEP + CVU_LOG_DIR;
            mCtx.logI("m_cluvfyLogLoc=" + m_cluvfyLogLoc);
            // set cluvfy trace location
            m_cluvfyTrcLoc = crsBase + OraJavaAgentConstants.FSEP + CRSDATA_DIR
                             + OraJavaAgentConstants.FSEP + mCtx.getHostName()
                             + OraJavaAgentConstants.FSEP + CVU_DIR
                             + OraJavaAgentConstants.FSEP + CVU_TRC_DIR;
            mCtx.logI("m_cluvfyTrcLoc=" + m_cluvfyTrcLoc);
            // set cluvfy pid file
            m_cluvfyPidLoc = crsBase + OraJavaAgentConstants.FSEP + CRSDATA_DIR
                             + OraJavaAgentConstants.FSEP + mCtx.getHostName()
                             + OraJavaAgentConstants.FSEP + CVU_DIR
                             + OraJavaAgentConstants.FSEP + CVU_PID_DIR
                             + OraJavaAgentConstants.FSEP + CVU_PID_FILE;
            mCtx.logI("m_cluvfyPidLoc=" + m_cluvfyPidLoc);

            // create cluvfy partial process builder
            m_pbCluvfyPartial = new ProcessBuilder(m_cluvfyScript,
                                            "comp",
                                            "healthcheck",
                                            "-mandatory",
                                            "-_format",
                                            "-_check_type",
                                            CVU_PARTIAL_CHECK_TYPE);
            // set required environment variables
            final Map<String, String> cluvfyEnv = m_pbCluvfyPartial.environment();
            // The JVM options reach cluvfy through the CVU_RESOURCE environment variable as one
            // space-separated string. A path containing spaces would therefore split it.
            m_cluvfyResOpt = "-DRUNNING.MODE=cvuresource" + 
                              " -DCV_LOG_LOCATION=" + m_cluvfyLogLoc +
                              " -DCV_PID_FILE=" + m_cluvfyPidLoc;
            cluvfyEnv.put(CVU_RESOURCE_OPTION, m_cluvfyResOpt);
            cluvfyEnv.put(CV_TRACELOC_OPTION, m_cluvfyTrcLoc);
            
            // create cluvfy full process builder
            m_pbCluvfyFull = new ProcessBuilder(m_cluvfyScript,
                    "comp",
                    "healthcheck",
                    "-mandatory",
                    "-_format",
                    "-_check_type",
                    CVU_FULL_CHECK_TYPE);
            // set required environment variables for full check
            final Map<String, String> cluvfyEnv1 = m_pbCluvfyFull.environment();
            cluvfyEnv1.put(CVU_RESOURCE_OPTION, m_cluvfyResOpt);
            cluvfyEnv1.put(CV_TRACELOC_OPTION, m_cluvfyTrcLoc);            
        }
        
        /**
         * Start a cluvfy process
         * 
         * @param mCtx fw ctx
         * @return true, if cluvfy process started succesfully. false other
         */
        public synchronized boolean startCluvfy(final ClsJavaAgentFwCtx mCtx) {
            // Only one cluvfy may be tracked at a time. The reference is cleared only by
            // isCluvfyRunning or killCluvfy after the process has exited.
            if (null != m_pCluvfy) {
                mCtx.log("cluvfy process is already running");
                return false;
            }
            
            // The lock is taken before the launcher thread starts, so run() blocks on it until
            // await() releases it. This ordering prevents the signal from being sent before anyone
            // waits for it.
            m_lckCluvfy.lock();
            try {
	            // reset thread status
	            m_bCluvfyStarted = false;
	            // reset exception, if any   
	            m_exStartingCluvfy = null;
	            // create, set to start
	            new Thread(this).start();
	            // The wait ends only when the thread reports success or stores an exception. An
	            // interrupt is logged and waiting continues.
	            while (!m_bCluvfyStarted && null == m_exStartingCluvfy ) {
	                mCtx.log("waiting for cluvfy process to be started...");
	                try {
	                    m_condCluvfy.await();
	                }
	                catch(java.lang.InterruptedException iEx)
	                {
	                    mCtx.logE("InterruptedException[" + iEx.getMessage() + 
	                              "] while waiting for cluvfy process to be started");
	                }
	            }
            } finally {
	            m_lckCluvfy.unlock();
            }
            
            if (null != m_pCluvfy && null == m_exStartingCluvfy) {
                return true;
            }
            
            // reset
            m_pCluvfy = null;
            m_exStartingCluvfy = null;
            
            return false;
        }

        /**
         * methdhod run in separate thread
         *  1. starts the cluvfy process.
         *  2. sets the condition that cluvfy is started
         */
        @Override
        public void run() {
            m_lckCluvfy.lock();
            try {
            	// The counter is changed only under the lock. Every fourth launch runs the full
            	// check and the counter restarts: runs 1 to 3 are partial, run 4 is full, run 5 is
            	// partial again.
            	m_cluvfyRunCounter++;
            	ProcessBuilder pbCluvfy = m_pbCluvfyPartial;
            	// full run for every 4th time of run interval
            	if (m_cluvfyRunCounter % 4 == 0) {
            		pbCluvfy = m_pbCluvfyFull;
            		m_cluvfyRunCounter = 0;
            	}
                // Cluvfy's error stream is discarded, so it never fills a pipe nobody reads.
                pbCluvfy.redirectError(ProcessBuilder.Redirect.DISCARD);
                m_pCluvfy = pbCluvfy.start();
                // close the process output stream
                final InputStream inputStream = m_pCluvfy.getInputStream();
                // Cluvfy's standard output is closed and never read.
                inputStream.close();
                m_bCluvfyStarted = true;
            } catch (IOException ioEx) {
                OraJavaAgentTrace.logE("IOException(" + ioEx.getMessage() +
                                       " ) while starting cluvfy process");
                m_exStartingCluvfy = ioEx;
            } finally {
                try {
                    // Signalling in finally wakes startCluvfy on both success and failure. A
                    // failed signal is recorded as a start exception.
                    m_condCluvfy.signal();
                } catch(Exception ex) {
                    OraJavaAgentTrace.logE("Exception (" + ex.getMessage() + 
                            ") while signaling condition");
                    m_exStartingCluvfy = ex;
                }
                m_lckCluvfy.unlock();
            }
        }
        
        /**
         * kill the cluvfy process. 
         * @param mCtx fw ctx
         */
        public synchronized void killCluvfy(ClsJavaAgentFwCtx mCtx) {
            // Killing by pid is attempted only while the process is still seen as running. The pid
            // is the first line of the pid file.
            if (isCluvfyRunning(mCtx)) {
                // read the pid file and kill
                final String pidFile = m_cluvfyPidLoc;
                String pid = null;
                FileReader fr = null;
                BufferedReader br = null;
                try {
                    fr = new FileReader(pidFile);
                    br = new BufferedReader(fr);
                    // read the first line - pid
                    pid = br.readLine();
                    mCtx.logI("killing process " + pid);
                    mCtx.killProcess(pid);              
                } catch (IOException ioEx) {
                    mCtx.logEx("error while reading file " + pidFile, ioEx);
                } catch (SecurityException sEx) {
                    mCtx.logEx("error while reading file " + pidFile, sEx);
                } catch (OraJavaAgentFwException ojafwEx) {
                    mCtx.logEx("error while killing process id" + pid, ojafwEx);
                } finally {
                    if (null != br) try { br.close(); } catch (IOException e) {};
                    if (null != fr) try { fr.close(); } catch (IOException e) {};  
                    // On Windows the pid file is deleted after the kill, because isCluvfyRunning
                    // treats an existing file as a running cluvfy.
                    if(OraJavaAgentConstants.IS_WIN) {
                        if (!(new File(pidFile)).delete()) {
                            mCtx.logE(pidFile + " can not be deleted");
                        }
                    }
                }
                // destroy cluvfy process
                m_pCluvfy.destroy();
            }
            
            // ensure cluvfy exited
            for (int i=0; (null != m_pCluvfy) && (i<5); i++) {
            	try {
            		int exitCode = m_pCluvfy.exitValue();
            		mCtx.logI("cluvfy is exited with exit code:" + exitCode);
            		m_pCluvfy = null;
            	} catch(IllegalThreadStateException ex) {
            		mCtx.logE("kill of cluvfy is not yet propegated to jvm. ex="
            				  + ex.getMessage());
            		try {
            			Thread.sleep(100);
            		}catch(InterruptedException iEx) {
            			mCtx.logEx("ignore InterruptedException...", iEx);
            		}
            	}
            }
        }
        
        /**
         * check if cluvfy process is currently running
         * @param mCtx fwctx
         * @return true, if cluvfy is running. false, other
         */
        public synchronized boolean isCluvfyRunning(ClsJavaAgentFwCtx mCtx) {
            /* check if the process has exited; on windows, cluvfy is
             * treated as running as long as its pid file exists.
             */
            if (null == m_pCluvfy) {
                return false;
            }
            
            try {
                int exitCode = m_pCluvfy.exitValue();
                mCtx.logI("cluvfy is exited with exit code:" + exitCode);
                // On Windows an exited process still counts as running while the pid file exists.
                if (OraJavaAgentConstants.IS_WIN) {
                    // check if the pid file is unlocked
                    final File pidFile = new File(m_cluvfyPidLoc);
                    if (pidFile.exists()) {
                        // this means, pidfile is still locked
                        return true;
                    } else {
                        // The reference is cleared only once the exit has been observed. This is
                        // what lets startCluvfy launch again.
                        m_pCluvfy = null;
                        return false;
                    }
                } else {
                    m_pCluvfy = null;
                    return false;
                }
            } catch(IllegalThreadStateException ex) {
                // process still running
                return true;
            }
        }
    }
}
