package oracle.cluster.cha;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.helper.ModuleResource;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Process-wide singleton that creates and finds the cluster health advisor, the local resource
 * ora.chad (an instance on each node).
 */
public class CHAFactory
{
  static final String NAME = "ora.chad";
  static final String TYPE = "ora.chad.type";

  private static CHAFactory s_instance;

  private CHAFactory()
  {
  }

  /**
   * Creates the single factory lazily. It is synchronized so that concurrent first calls cannot
   * create two instances.
   */
  public static synchronized CHAFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new CHAFactory();
    }
    return s_instance;
  }

  /**
   * Registers the health advisor of the release version.
   *
   * @param autoStart whether CRS always starts it with the node (else it restores the state it
   *        had)
   */
  public CHA createCHA(Version version, boolean autoStart)
    throws AlreadyExistsException, CHAException
  {
    // Insertion order keeps the traced attribute list in the order VERSION, AUTO_START.
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    attrs.put(ResourceType.LocalResource.VERSION.name(), String.valueOf(version));
    // AUTO_START is spelled as CRS expects it: "always" or "restore".
    attrs.put(ResourceType.LocalResource.AUTO_START.name(), autoStart ? "always" : "restore");
    try
    {
      Trace.out("Creating " + NAME + " " + attrs);
      return new CHAImpl(ModuleResource.create(NAME, TYPE, ModuleResource.LOCAL_BASE, attrs));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  /**
   * Each call wraps the existing resource in a new CHAImpl. NotExistsException passes through
   * uncaught; only CRS failures are wrapped.
   */
  public CHA getCHA() throws NotExistsException, CHAException
  {
    try
    {
      return new CHAImpl(ModuleResource.get(NAME));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }
}
