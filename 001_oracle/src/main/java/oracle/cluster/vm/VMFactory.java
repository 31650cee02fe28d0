package oracle.cluster.vm;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.vm.VMFactoryImpl;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * Factory class used to create VM and OVMM (Oracle VM Manager) and to get their instances.
 */
public class VMFactory {

  private static VMFactory s_vmFactory = null;
  /**
   * Instance field despite the "s_" prefix; filled when the singleton is built, so every instance
   * method delegates to this one implementation.
   */
  private VMFactoryImpl    s_vmFactoryImpl = VMFactoryImpl.getInstance(); 

  /**
   * Constructor
   * @throws SoftwareModuleException
   */
  private VMFactory() throws SoftwareModuleException {
  }

  /**
   * Returns an instance of <code>VMFactory</code>
   * @return an instance of <code>VMFactory</code>
   * @throws SoftwareModuleException
   */
  public static synchronized VMFactory getInstance() throws SoftwareModuleException {
    // Guarded by the synchronized method, so concurrent first calls still build only one factory.
    if (null == s_vmFactory)
        s_vmFactory = new VMFactory();

    return s_vmFactory;
  } 

  /**
   * Creates a VM.
   * @param vmArgs arguments required for VM creation.
   * @return VM instance if successful; otherwise a VMException is thrown.
   * @throws VMException
   * @throws AlreadyExistsException
   * @throws VMWarningException if there are any warnings.
   */
  public VM createVM(VMArgs vmArgs) throws VMException, AlreadyExistsException, VMWarningException {
    return s_vmFactoryImpl.createVM(vmArgs);
  }

  /**
   * Gets the instance of VM
   * @param vmName name of the VM
   * @return VM instance if successful; otherwise a NotExistsException is thrown.
   * @throws NotExistsException
   * @throws VMException
   */
  public VM getVM(String vmName) throws NotExistsException, VMException {
      return s_vmFactoryImpl.getVM(vmName);
  }

  /**
   * Gets the registered VM resources
   * @return List of VM resources.
   * @throws VMException
   */
  public static List<VM> getVMRes() throws VMException {
    return VMFactoryImpl.getVMRes();
  }
  
  /**
   * Gets the registered VM resources' names
   * @return An array containing the names of the VM resources.
   * @throws VMException in case of failure.
   */
  public static String[] getVMResNames() throws VMException {
    return VMFactoryImpl.getVMResNames();
  }
  
   /**
   * Obtains the VM resource type
   * @return VM Resource type
   */
  public static String getResourceType() { 
      // Dot-joined with an "ora." prefix; the type name does not depend on any VM name.
      return "ora." + ResourceLiterals.VM.toString() + '.' + ResourceLiterals.TYPE.toString();
  }
  
  /**
   * Returns the name of VM resource
   * @param vmName name of the VM.
   * @return name of the VM resource
   */
  public static String getResourceName(String vmName) {
    // The VM name sits between "ora." and the VM literal, so a name containing dots yields a
    // resource name with extra segments.
    return "ora." + vmName + '.' + ResourceLiterals.VM.toString();
  }  

  /**
   * Validates the VMs
   * @param vmInstArr VMs to be validated.
   * @return A Map of VM as key and list of error messages as value
   * for all the specified VMs.
   * @throws VMException
   */
  public static Map<String, List<String>> validateVMs(String[] vmInstArr) throws VMException {
    // Static pass-through; the returned map is keyed by VM name with that VM's error messages as
    // the value.
    return VMFactoryImpl.validateVMs(vmInstArr);
  }

  /**
   * Creates the instance of OVMM.
   * @param ovmmArgs Args to be specified for OVMM creation.
   * @return OVMM instance if successful; otherwise a OVMMException is thrown.
   * @throws OVMMException
   * @throws AlreadyExistsException
   */
  public OVMM createOVMM(OVMMArgs ovmmArgs) throws AlreadyExistsException, OVMMException {
    return s_vmFactoryImpl.createOVMM(ovmmArgs);
  }
  
  /**
   * Gets the OVMM instance.
   * @return OVMM instance if successful; otherwise a NotExistsException is thrown.
   * @throws NotExistsException
   * @throws OVMMException
   */
  public OVMM getOVMM() throws NotExistsException, OVMMException {
    return s_vmFactoryImpl.getOVMM();
  }

  /** 
   * Validates the oracle vm manager arguments required for OVMM creation.
   * @param ovmmArgs Known oracle vm manager arguments.
   * @throws OVMMException in case the specified arguments are invalid.
   */
  public static void validateOVMMArgs4Create(OVMMArgs ovmmArgs) throws OVMMException {
    
    // A null argument object is reported by parameter name rather than by a null pointer failure.
    if (null == ovmmArgs) {
      throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "ovmmArgs");
    }
    
    String username = ovmmArgs.getUsername();
    // Creation needs a username: null is reported as a missing parameter, while blank or
    // whitespace-only text gets the username-specific message carrying the given value.
    if (null == username) {
      throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "username");
    } else if (username.trim().isEmpty()) {
      throw new OVMMException(PrCzMsgID.OVMM_USERNAME_INVALID, username);
    }
        
    String ovmmhost = ovmmArgs.getOVMMHost();
    // Null or blank host is a missing parameter; only a non-blank host reaches the format checks.
    if (null == ovmmhost || ovmmhost.trim().isEmpty()) {
      throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "ovmmhost");
    } else if (IPAddressUtil.isValidHostName(ovmmhost) == false
            && IPAddressUtil.isValidHostNameOrIPAddress(ovmmhost) == false) { 
      // Rejected only when both checks fail, so a valid host name or a valid IP address is
      // accepted.
      throw new OVMMException(PrCzMsgID.OVMM_HOST_INVALID, ovmmhost);
    }   
  }

  /**
   * Validates the oracle vm manager arguments required for OVMM modification.
   * @param ovmmArgs Known oracle vm manager arguments.
   * @throws OVMMException in case the specified arguments are invalid.
   */
  public static void validateOVMMArgs4Modify(OVMMArgs ovmmArgs) throws OVMMException {
     
    if (null == ovmmArgs) {
      throw new OVMMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "ovmmArgs");
    }
    
    String username = ovmmArgs.getUsername();
    // On modify a null username means "leave unchanged"; only a supplied blank value is rejected.
    if (null != username && username.trim().isEmpty()) {
      throw new OVMMException(PrCzMsgID.OVMM_USERNAME_INVALID, username);
    }
        
    String ovmmhost = ovmmArgs.getOVMMHost();    
    // A null host is skipped on modify, but unlike create a blank host is not caught here and goes
    // straight to the format checks.
    if (null != ovmmhost) {
        if (IPAddressUtil.isValidHostName(ovmmhost) == false
                && IPAddressUtil.isValidHostNameOrIPAddress(ovmmhost) == false) { 
          throw new OVMMException(PrCzMsgID.OVMM_HOST_INVALID, ovmmhost);
        } 
    }   
  }
}
