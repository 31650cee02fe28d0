package oracle.cluster.util;

import oracle.cluster.impl.common.cnative.ClusterNative;
import oracle.cluster.impl.common.cnative.ClusterNativeException;
import oracle.cluster.impl.common.cnative.ClusterNativeResult;
import oracle.cluster.resources.PrCiMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;

/**  srvctl process context
 *   initialize and terminate
 *
 * Initialization/Termination in clustered env loads the native
 * library and initializes/terminates the native cluster layer.
 * once initialized, user can use different native calls
 * in srvm
 */

public class SRVMContext
{

  public enum ProcType
  {
    CLI,
    DAEMON
  }
  /**
   * Created lazily in getInstance under the class lock.
   */
  private static SRVMContext m_srvmcontext;
  /**
   * Counts init calls that have no matching term. Only the first init sets up the native layer,
   * and only the last term tears it down.
   */
  private int m_initTermCounter = 0;
  /**
   * The native handle from CLSBInit; 0 means no native context is open.
   */
  private long m_token = 0;

  private SRVMContext()
  {
  }

  /**
   * The factory method to return the singleton SRVMContext object
   *
   */
  public synchronized static SRVMContext getInstance()
  {
    // Static synchronized, so concurrent first calls create only one instance.
    if (null == m_srvmcontext)
      m_srvmcontext = new SRVMContext();
    return m_srvmcontext;
  }
  
/**
   * SRVMContext.terminate method to be called during srvctl termination
   *
   * @throws SRVMContextException
   */
  public void terminate() throws SRVMContextException
 {
 // Destroy the OCR 
   destroyOCR();
 }
/**
   * SRVMContext.init method to be called during srvctl initialization
   *
   * @throws SRVMContextException
   */
  public synchronized void init() throws SRVMContextException
  {
    //call the complicated init with some defaults...
    init(ProcType.CLI, "SRVM", false);
  }

  /**
   * SRVMContext.init method to be called during srvctl initialization
   *
   *@param ptype - serviceability context - says what type of app this is CLI, DAEMON..
   *@param component - serviceability component - used to partition srvm subcomponents based on the ptype
   *
   * @throws SRVMContextException
   */
  public synchronized void init(ProcType ptype, String component)
      throws SRVMContextException
  {
    //adrOn is false by default       
    init(ptype, component, false);
  }

  /**
   * SRVMContext.init method to be called during srvctl initialization
   *
   *@param ADROn - whether to enable or disable ADR
   *
   * @throws SRVMContextException
   */

  public synchronized void init(boolean ADROn)
      throws SRVMContextException
  {
    //setting serviceabilityComponent to SRVM as default
    init(ProcType.CLI, "SRVM", ADROn);
  }

  /**
   * SRVMContext.init method to be called during srvctl initialization
   *
   *@param ptype - serviceability context - says what type of app this is CLI, DAEMON..
   *@param component - serviceability component - used to partition srvm subcomponents based on the ptype
   *@param ADROn - whether to enable or disable ADR
   *
   * @throws SRVMContextException
   */
  public synchronized void init(ProcType ptype, String component, boolean ADROn)
      throws SRVMContextException
  {
    if (null == ptype)
      throw new SRVMContextException(PrCiMsgID.NULL_PARAM, "ProcType");

    if (null == component)
      throw new SRVMContextException(PrCiMsgID.NULL_PARAM, "component");

    // Counted before the work is done. Every failure path below resets it to 0, so a later init
    // retries the whole setup.
    m_initTermCounter++;
    Trace.out("Performing SRVM Context init. Init Counter=" + m_initTermCounter);
    if (m_initTermCounter > 1)
      return;

    // Check if CRS exists. If so, do init
    NativeSystem ns = (new SystemFactory()).CreateSystem();
    //Load SRVMHASService explicitly
    try
    {
      ns.loadSRVMHASNativeLibrary();
      // With no cluster, the counter is reset and no token is taken, so a matching term returns at
      // its zero check.
      if (!Cluster.isCluster())
      {
        m_initTermCounter = 0;
        Trace.out("No CRS configuration found");
        return;
      }
    }
    catch (NativeException ne)
    {
      m_initTermCounter = 0;
      Trace.out("Received native exception: " + ne.getMessage());
      throw new SRVMContextException(ne);
    }

    try
    {
      ClassLoader classLoader;
      Class cls = getClass();
      classLoader = cls.getClassLoader();

      // Sends the enum position, so reordering ProcType changes the value the native layer
      // receives.
      m_token = ClusterNative.CLSBInit(ptype.ordinal(),
                                       component,
                                       ADROn,
                                       new ClusterNativeResult(),
                                       classLoader);
      Trace.out("SRVM Context init-ed");
    }
    catch (ClusterNativeException cne)
    {
      m_initTermCounter = 0;
      Trace.out(cne.getMessage());
      throw new SRVMContextException(cne);
    }

  }

  /**
   * SRVMContext.term method to be called during srvctl termination
   *
   * @throws SRVMContextException
   */
  public synchronized void term() throws SRVMContextException
  {
    // A term without an init does nothing and the counter never goes negative.
    if (m_initTermCounter == 0)
      return;

    m_initTermCounter--;
    Trace.out("Performing SRVM Context Term. Term counter is " + m_initTermCounter);
    if (m_initTermCounter != 0) //we can proceed only when this is zero - ie the last thread calls term
      return;

    if (m_token == 0) //someone trying to call srvmctxt.term without first calling init
    {
      return;
    }

    try
    {
      ClusterNative.CLSBTerm(new ClusterNativeResult(), m_token);
      // The token is cleared only on success. If CLSBTerm throws, the counter is already 0 and the
      // token stays set.
      m_token = 0;
      Trace.out("SRVM Context terminated");
    }
    catch (ClusterNativeException cne)
    {
      throw new SRVMContextException(cne);
    }
  }
 /**
  *Server Manager context  to destroy OCR
  *
  * @throws SRVMContextException
  */
   
  private void destroyOCR() throws SRVMContextException
 {
    // Touches neither the counter nor the token, so term must still be called on its own.
    try
    {
      OCR ocr = OCR.init(7);
      ocr.destroy();
      Trace.out("OCR destroy successfull");
    }
    catch (OCRException e)
    {
      Trace.out("OCR destroy failed with exception " + e);
      throw new SRVMContextException(e);
    }
 } 
  
}
