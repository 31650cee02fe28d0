/*
 * Gives callers one shared entry point for creating and looking up adminhelper resources.
 * getInstance builds the single factory on first use and captures the implementation factory.
 * Every create or get method then passes its arguments straight to that implementation and returns
 * its result, or lets its exception through unchanged.
 */
package oracle.cluster.adminhelper;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.adminhelper.AdminHelperFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class AdminHelperFactory
{

  private static AdminHelperFactory s_instance;

  private AdminHelperFactoryImpl s_factoryImpl;

  private AdminHelperFactory()
    throws SoftwareModuleException
  {
    s_factoryImpl = AdminHelperFactoryImpl.getInstance();
  }

  public static synchronized AdminHelperFactory getInstance()
    throws SoftwareModuleException
  {
    // The method is synchronized, so the null check and construction happen as one step and
    // concurrent first callers share one instance; if the constructor throws, s_instance stays
    // null and a later call tries again.
    if (null == s_instance)
    {
      s_instance = new AdminHelperFactory();
    }
    return s_instance;
  }

  public AdminHelper createAdminHelper(Version ver)
    throws AlreadyExistsException, AdminHelperException
  {
    return s_factoryImpl.createAdminHelper(ver);
  }

  public AdminHelper createAdminHelper(String adminHelperName, Version ver)
    throws AlreadyExistsException, AdminHelperException
  {
    return s_factoryImpl.createAdminHelper(adminHelperName, ver);
  }

  public AdminHelper getAdminHelper()
    throws NotExistsException, AdminHelperException
  {
    return s_factoryImpl.getAdminHelper();
  }

  public AdminHelper getAdminHelper(String adminHelperName)
    throws NotExistsException, AdminHelperException
  {
    return s_factoryImpl.getAdminHelper(adminHelperName);
  }
}
