package oracle.cluster.crs;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;

/**
 *
 * CRSFactory instance is a singleton that aids in retrieving atleast one of
 * several objects intrinsic to the context of the singleton instance.
 *
 */
public class CRSFactory
{

/** Instance to be returned */
  private static CRSFactory s_instance;

  /**
   * This field is not static despite its prefix; it is resolved once when the singleton is built,
   * and every method below delegates to it.
   */
  private CRSFactoryImpl s_factoryImpl =
    CRSFactoryImpl.getInstance();

/**
 * @brief Constructor to prevent instantiation of the class
 *
 * @throws CRSException in case of any error
 */
  private CRSFactory()
    throws CRSException
  {
  }

/**
 * @brief gets the singleton instance of CRSFactory
 *
 * @return instance of CRSFactory
 *
 * @throws CRSException in case of any error
 */
  public static
    synchronized CRSFactory getInstance()
      throws CRSException
  {
    // Creation is lazy and guarded by the method's synchronized lock, so concurrent first calls
    // still produce a single instance.
    if (null == s_instance) s_instance = new CRSFactory();
    return s_instance;
  }

/**
 * @brief retrieves CRSResource from manageability
 *        repository by name.
 *
 * @param resName name of resource
 *
 * @return A CRSResource object represents CRS Resource manageability
 * object whose name matches resName
 *
 * @throws NotExistsException if manageability resource for CRS resource
 *         whose name matches resName does not exist
 * @throws CRSException in case of any error
 */
  public CRSResource get(String resName)
    throws NotExistsException,
           CRSException
  {
    // The resource is first created as a local-resource handle keyed by name, then looked up; a
    // name with no registered resource surfaces as NotExistsException.
    return s_factoryImpl.get(s_factoryImpl.create(
      ResourceType.LocalResource.NAME.name(), resName));
  }

/**
 * @brief get ResourcePermissions from permissionsStr
 *
 * @param resName name of CRS or Local resource
 * @param permissionsStr owner, pgrp and others permissions in raw form
 *
 * @return ResourcePermissions object
 *
 * @throws CRSException in case of any error
 */
  public ResourcePermissions getPermissions(String resName,
    String permissionsStr) throws CRSException
  {
    // The raw string carries owner, group and other permissions together, and it is parsed in the
    // context of the named resource.
    return s_factoryImpl.getPermissions(resName, permissionsStr);
  }

/**
 * @brief to retrieve OracleCMCluster object for default server pool
 *
 * @return OracleCMCluster object that represents the default pool
 *
 * @throws NotExistsException if default pool doesn't exist
 */
  public OracleCMCluster getOracleCMCluster()
    throws NotExistsException
  {
    return s_factoryImpl.getOracleCMCluster();
  }

/**
 * @brief Retrieves OracleCMCluster object for nodeName
 *
 * @param nodeName Node name
 *
 * @return OracleCMCluster object for node nodeName
 *
 * @throws NotExistsException if Node doesn't exist
 */
  public OracleCMCluster getOracleCMCluster(String nodeName)
    throws NotExistsException
  {
    return s_factoryImpl.getOracleCMCluster(nodeName);
  }

/**
 * @brief Retrieves the default VendorCluster object for the cluster
 *
 * @return VendorCluster object that represents the default pool
 *
 * @throws NotExistsException if the vendor cluster does not exist
 */
  public VendorCluster getVendorCluster()
    throws NotExistsException
  {
    return s_factoryImpl.getVendorCluster();
  }

/**
 * @brief Retrieves the VendorCluster object for nodeName
 *
 * @param nodeName Node name
 *
 * @return VendorCluster object for node nodeName
 *
 * @throws NotExistsException if Node doesn't exist
 */
  public VendorCluster getVendorCluster(String nodeName)
    throws NotExistsException
  {
    return s_factoryImpl.getVendorCluster(nodeName);
  }

/**
 * @brief gets seq number for resources from CRS.
 *
 * @return Sequence number for resources query support
 *
 * @throws CRSException in case of any error
 */
  public long getSeqNumber() throws CRSException
  {
    // The sequence number lets callers detect whether resource state changed between queries.
    return s_factoryImpl.getSeqNumber();
  }

/**
 * @brief Get the target status for crsRes from target type and target name.
 *
 * @param crsRes CRSResource object for which target status is required
 * @param targetType type of target
 * @param targetName name of target
 *
 * @return CompositeActionStatus object the represents target status for crsRes resource
 *
 * @throws CRSException on invalid parameters or action execution errors
 */
  public CompositeActionStatus requestTargetStatus(CRSResource crsRes,
    String targetType, String targetName)
    throws CRSException
  {
    return s_factoryImpl.requestTargetStatus(crsRes,
      targetType, targetName);
  }

/**
 * @brief upgrades CRS resource types
 *
 * @throws CRSException in case of CRS errors
 * @throws UpgradeException in case of upgrade errors upgrading CRS resource types
 */
  public void upgradeResourceTypes() throws CRSException, UpgradeException
  {
    s_factoryImpl.upgradeResourceTypes();
  }

/**
 * @brief create CRS resource types
 *
 * @throws CRSException in case of CRS errors
 */
  public void createResourceTypes() throws CRSException
  {
    s_factoryImpl.createResourceTypes();
  }

/**
 * @brief create or upgrade CRS types. 
 * Upgrade if an older type exists with the same name as current type, 
 * otherwise create it
 *
 * @throw CRSException in case of CRS errors
 * @throw UpgradeException in case of upgrade errors upgrading CRS resource types
 */
  public void createUpgradeResourceTypes() throws CRSException, UpgradeException
  {
    // For each type this picks upgrade when an older definition of the same name exists, otherwise
    // create.
    s_factoryImpl.createUpgradeResourceTypes();
  }

/**
 * @brief upgrades the indicated type
 *
 * @param clazz is the underlying Class definition for the CRS resource 
 * type to upgrade
 *
 * @throw UpgradeException in case of upgrade errors upgrading CRS resource types
 */
  public void upgradeType(Class<? extends Enum> clazz) throws UpgradeException
  {
    // The enum class describes the type's attributes, and it is what drives the upgrade.
    s_factoryImpl.upgradeType(clazz);
  }

/** Name of the system property for the CRS cache mode */
  public static final String CRS_MODE_PROPERTY =
    "SRVMCRSCACHE.DEFAULT";

/**
 * @enum CRSCacheMode
 * @brief CRS Cache mode values
 */
  public enum CRSCacheMode
  {
/** no cache */
    None,
/** for local OLR */
    Local;
  
/**
 * @brief gets the CRSCacheMode of provided string mode
 *
 * @param mode mode string
 *
 * @return the CRSCacheMode object of string mode
 *
 * @throws EnumConstantNotPresentException if an enum constant is not found
 */
    public CRSCacheMode
      getEnumMember(String mode) throws EnumConstantNotPresentException 
    {
      // Matching ignores case, so "local" and "LOCAL" both yield Local; any other text throws.
      // This is an instance method, so it needs an existing constant to call it.
      for (CRSCacheMode eMode : CRSCacheMode.values()) 
      {
        if (eMode.name().equalsIgnoreCase(mode)) 
        {
          return eMode;
        }
      }
      throw new EnumConstantNotPresentException(CRSCacheMode.class, mode);
    }// end of getEnumMember
  }// end of enum CRSCacheMode

/**
 * @brief Default CRSCacheMode for CRSFactory
 */
  public static final CRSCacheMode defaultCRSCacheMode =
    CRSCacheMode.None;

/**
 * @brief returns the current CRS cache mode
 *
 * @return current crsCacheMode
 */
  public CRSCacheMode crsCacheMode()
  {
    // Reports the mode held by the implementation, which may differ from defaultCRSCacheMode after
    // setCrsCacheMode has been called.
    return s_factoryImpl.crsCacheMode();
  }

/**
 * @brief Sets CRS cache mode.
 *
 * @param mode CRS cache mode value
 *
 * @throws CRSException if a CRS error, for example, if the mode value has invalid value. 
 */
  public void setCrsCacheMode(CRSCacheMode mode) 
    throws CRSException
  {
    s_factoryImpl.setCrsCacheMode(mode);
  }

/**
 * @brief call to CRS Resource API to invalidate CRSCache managed by CRS
 *
 * @throws CRSException in case of CRS errors
 */
  public void invalidateCrsCache() 
    throws CRSException
  {
    s_factoryImpl.invalidateCrsCache();
  }

/**
 * @brief Requests an action to be performed on several CRS resources 
 * corresponding to the provided node list
 * 
 * Not implemented yet; always throws CompositeActionException.
 *
 * @param action action string
 * @param attrs action attributes
 * @param nodes an array of node(s)
 * @param syncflag boolean flag to specify action is synchronous or not
 * @param queueflag boolean flag to queue the action request
 * @param lsnr The call back routine
 *
 * @throws CompositeActionException always
**/
  public void requestAction(String action, ActionAttribute[] attrs, Node[] nodes,
    boolean syncflag, boolean queueflag, ActionListener lsnr)
    throws CompositeActionException
  {  
    // Every call fails whatever the arguments; the unsupported-operation cause is attached so the
    // message shows why.
    throw new CompositeActionException(PrCrMsgID.
      CRS_JNI_RESOURCE_REQUEST_ACTION_FAILED_ON_MULTIPLE_RESOURCES,
      new UnsupportedOperationException("NOT IMPLEMENTED YET"));
  }
}
