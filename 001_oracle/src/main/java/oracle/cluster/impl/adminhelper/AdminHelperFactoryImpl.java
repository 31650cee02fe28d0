/*
 * Creates and looks up admin helper resources and wraps each CRS resource in an AdminHelperImpl. A
 * caller's helper name is turned into a resource name by resourceName, so the create and get calls
 * for the same name reach the same resource; the default helper uses DEFAULT_NAME as it stands.
 * The CRS work is done by ModuleResource, and its CRSException is rethrown as
 * AdminHelperException. The NotExistsException and AlreadyExistsException that the methods declare
 * are not caught, so they reach the caller unwrapped. Only one factory exists, handed out by
 * getInstance.
 */
package oracle.cluster.impl.adminhelper;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Creates and finds the admin helpers: resources of type ora.adminhelper.type, the default one
 * ora.adminhelper and the named ones ora.&lt;name&gt;.helper.
 */
public class AdminHelperFactoryImpl
{
  /**
   * Resource type given to every resource that create makes.
   */
  static final String TYPE = ResourceType.ADMINHELPER.NAME.toString();
  static final String DEFAULT_NAME = "ora.adminhelper";

  /**
   * Created on the first getInstance call, under the class lock.
   */
  private static AdminHelperFactoryImpl s_instance;

  /**
   * Private, so getInstance is the only way to get a factory.
   */
  private AdminHelperFactoryImpl()
  {
  }

  /**
   * Synchronized so that two threads calling it first cannot each create an instance.
   */
  public static synchronized AdminHelperFactoryImpl getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new AdminHelperFactoryImpl();
    }
    return s_instance;
  }

  /**
   * @return the resource name of the helper name: as given when it has the helper suffix,
   *         else ora.&lt;name&gt;.helper
   */
  static String resourceName(String name)
  {
    String suffix = ResourceLiterals.ADMINHELPERSUFFIX.toString();
    // Example: "foo" becomes ORA + ".foo" + suffix, while a name that already ends with the suffix
    // comes back unchanged. A full resource name can therefore be passed in without the suffix
    // being added twice.
    return name.endsWith(suffix) ? name : ResourceLiterals.ORA + "." + name + suffix;
  }

  public AdminHelper createAdminHelper(Version ver)
    throws AlreadyExistsException, AdminHelperException
  {
    // DEFAULT_NAME is already a resource name, so it does not go through resourceName.
    return create(DEFAULT_NAME, ver);
  }

  public AdminHelper createAdminHelper(String adminHelperName, Version ver)
    throws AlreadyExistsException, AdminHelperException
  {
    return create(resourceName(adminHelperName), ver);
  }

  private AdminHelper create(String resName, Version ver)
    throws AlreadyExistsException, AdminHelperException
  {
    // The version is the only attribute set, keyed by the VERSION name of the local resource type.
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    attrs.put(ResourceType.LocalResource.VERSION.name(), String.valueOf(ver));
    try
    {
      // Only CRSException is caught here, so an AlreadyExistsException reaches the caller
      // unchanged.
      return new AdminHelperImpl(ModuleResource.create(resName, TYPE, ModuleResource.LOCAL_BASE,
                                                       attrs));
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(e);
    }
  }

  public AdminHelper getAdminHelper() throws NotExistsException, AdminHelperException
  {
    return get(DEFAULT_NAME);
  }

  public AdminHelper getAdminHelper(String adminHelperName)
    throws NotExistsException, AdminHelperException
  {
    return get(resourceName(adminHelperName));
  }

  private AdminHelper get(String resName) throws NotExistsException, AdminHelperException
  {
    try
    {
      // Only CRSException is wrapped, so a missing resource reaches the caller as its own
      // NotExistsException.
      return new AdminHelperImpl(ModuleResource.get(resName));
    }
    catch (CRSException e)
    {
      throw new AdminHelperException(e);
    }
  }
}
