/*
 * Registers and looks up VM and virtual machine manager resources through ModuleResource, with one
 * shared factory handed out by getInstance. createVM checks the name and every guest machine name
 * before building the attribute map, so nothing is registered when a check fails. Lookups wrap the
 * found CRS resource in VMImpl, and CRS failures are rethrown as VMException or OVMMException. The
 * manager is a single resource of fixed name and type, and the OVMM object returned carries no
 * state of its own.
 */
package oracle.cluster.impl.vm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.OVMM;
import oracle.cluster.vm.OVMMArgs;
import oracle.cluster.vm.OVMMException;
import oracle.cluster.vm.VM;
import oracle.cluster.vm.VMArgs;
import oracle.cluster.vm.VMException;
import oracle.cluster.vm.VMFactory;
import oracle.cluster.vm.VMWarningException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Creates and finds the VM resources (ora.&lt;name&gt;.vm: one instance a guest virtual machine
 * it manages) and the registration of the virtual machine manager (ora.ovmm).
 */
public class VMFactoryImpl
{
  /**
   * Attribute names written into new resources: the comma-joined guest names for a VM, and the
   * host and user for the manager.
   */
  private static final String VM_INSTANCES = "VM_INSTANCES";
  private static final String OVMM_NAME = "ora.ovmm";
  private static final String OVMM_TYPE = "ora.ovmm.type";
  private static final String OVMM_HOST = "OVMM_HOST";
  private static final String OVMM_USER = "OVMM_USER";

  private static VMFactoryImpl s_instance;

  private VMFactoryImpl()
  {
  }

  /**
   * Synchronized so concurrent first calls cannot create two instances.
   */
  public static synchronized VMFactoryImpl getInstance()
  {
    if (s_instance == null)
      s_instance = new VMFactoryImpl();
    return s_instance;
  }

  /**
   * Registers the VM resource; its cardinality is the number of guest machines it manages.
   */
  public VM createVM(VMArgs vmArgs) throws VMException, AlreadyExistsException, VMWarningException
  {
    // These checks run before any CRS call, and a blank name such as "  " is rejected just like
    // null.
    if (vmArgs == null || vmArgs.getName() == null || vmArgs.getName().trim().isEmpty())
      throw new VMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "name");
    String[] insts = vmArgs.getVMInstances();
    if (insts == null || insts.length == 0)
      throw new VMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "vmInstances");
    // Any guest name with an error rejects the whole request; the messages themselves are not
    // passed on.
    for (List<String> errors : validateVMs(insts).values())
    {
      if (!errors.isEmpty())
        throw new VMException(PrCzMsgID.INVALID_PARAMETER_VALUE, "vmInstances");
    }
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    // For instances vm1 and vm2 this stores "vm1,vm2" and a cardinality of 2; the LinkedHashMap
    // keeps this order of attributes.
    attrs.put(VM_INSTANCES, String.join(",", insts));
    attrs.put(ResourceType.ClusterResource.CARDINALITY.name(), String.valueOf(insts.length));
    try
    {
      return new VMImpl(ModuleResource.create(VMFactory.getResourceName(vmArgs.getName()),
                                              VMFactory.getResourceType(),
                                              ModuleResource.CLUSTER_BASE, attrs));
    }
    catch (CRSException e)
    {
      throw new VMException(e);
    }
  }

  public VM getVM(String vmName) throws NotExistsException, VMException
  {
    try
    {
      return new VMImpl(ModuleResource.get(VMFactory.getResourceName(vmName)));
    }
    catch (CRSException e)
    {
      throw new VMException(e);
    }
  }

  public static List<VM> getVMRes() throws VMException
  {
    List<VM> list = new ArrayList<VM>();
    try
    {
      // Wraps every resource of the VM type; a NotExistsException from any single lookup aborts
      // the whole list.
      for (String name : ModuleResource.names(VMFactory.getResourceType()))
        list.add(new VMImpl(ModuleResource.get(name)));
    }
    catch (NotExistsException e)
    {
      throw new VMException(e);
    }
    catch (CRSException e)
    {
      throw new VMException(e);
    }
    return list;
  }

  public static String[] getVMResNames() throws VMException
  {
    try
    {
      List<String> names = ModuleResource.names(VMFactory.getResourceType());
      return names.toArray(new String[names.size()]);
    }
    catch (CRSException e)
    {
      throw new VMException(e);
    }
  }

  /**
   * A guest machine name must be a word of letters, digits, '_', '.' and '-'.
   *
   * @return the error messages by guest machine name (an empty list when it is valid)
   */
  public static Map<String, List<String>> validateVMs(String[] vmInstArr) throws VMException
  {
    Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();
    for (String vm : vmInstArr)
    {
      List<String> errors = new ArrayList<String>();
      // Valid: "vm-01.a"; invalid: "vm 1", an empty string or null, each getting one message.
      if (vm == null || !vm.matches("[A-Za-z0-9_.-]+"))
        errors.add(MessageBundle.getMessage(PrCzMsgID.INVALID_PARAMETER_VALUE, true, vm));
      // Keyed by name, so a duplicate guest name keeps only its last entry, and a null name is
      // kept under a null key.
      result.put(vm, errors);
    }
    return result;
  }

  public OVMM createOVMM(OVMMArgs ovmmArgs) throws AlreadyExistsException, OVMMException
  {
    // Validation comes first, so bad arguments fail before anything is registered.
    VMFactory.validateOVMMArgs4Create(ovmmArgs);
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    attrs.put(OVMM_HOST, ovmmArgs.getOVMMHost());
    attrs.put(OVMM_USER, ovmmArgs.getUsername());
    try
    {
      ModuleResource.create(OVMM_NAME, OVMM_TYPE, ModuleResource.CLUSTER_BASE, attrs);
      return new OVMM() { };
    }
    catch (CRSException e)
    {
      throw new OVMMException(e);
    }
  }

  public OVMM getOVMM() throws NotExistsException, OVMMException
  {
    try
    {
      // Only checks that the resource exists; a missing one surfaces as NotExistsException.
      ModuleResource.get(OVMM_NAME);
      return new OVMM() { };
    }
    catch (CRSException e)
    {
      throw new OVMMException(e);
    }
  }

  /**
   * Adds nothing to SoftwareModuleImpl; it only ties a CRS resource to the VM interface.
   */
  private static class VMImpl extends SoftwareModuleImpl implements VM
  {
    VMImpl(CRSResourceImpl res)
    {
      super(res);
    }
  }
}
