/*
 * Describes CRS entity kinds and resource types as nested enums, where each constant is an
 * attribute name and its toString is that attribute's default. getAttributes turns any of these
 * enums into fresh name/default pairs. typeName reads the default of an enum's NAME constant.
 * baseTypeName finds the enum's position in TYPES, takes the entry at the same position in BASES,
 * and returns that base's type name. TYPES and BASES must therefore stay the same length and in
 * matching order.
 */
package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The attributes of the CRS entity kinds and resource types, one nested enum a kind: the constant
 * is the attribute name, toString() its default value. In a resource type's enum the NAME
 * constant's default is the type's name; BASES gives each type its base type.
 */
public class ResourceType
{
  /** Attribute of a resource type naming the type it derives from */
  public static final String BASE_TYPE = "BASE_TYPE";

  public enum LocalResource
  {
    /**
     * For example, AUTO_START.name() is "AUTO_START" and its default is "restore". NAME's default
     * "local_resource" is the type name that typeName returns.
     */
    NAME("local_resource"), TYPE(""), ACL(""), ENABLED("1"), AUTO_START("restore"),
    CHECK_INTERVAL("60"), RESTART_ATTEMPTS("1"), START_DEPENDENCIES(""), STOP_DEPENDENCIES(""),
    USR_ORA_ENV(""), STATE_DETAILS(""), VERSION("");
    private String m_def;
    LocalResource(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum ClusterResource
  {
    NAME("cluster_resource"), TYPE(""), ACL(""), ENABLED("1"), AUTO_START("restore"),
    /**
     * CARDINALITY, HOSTING_MEMBERS, PLACEMENT, SERVER_POOLS and SERVER_CATEGORY appear here but
     * not in LocalResource.
     */
    CARDINALITY("1"), HOSTING_MEMBERS(""), PLACEMENT("balanced"), SERVER_POOLS("*"),
    SERVER_CATEGORY(""), CHECK_INTERVAL("60"), RESTART_ATTEMPTS("1"), START_DEPENDENCIES(""),
    STOP_DEPENDENCIES(""), USR_ORA_ENV(""), STATE_DETAILS(""), VERSION("");
    private String m_def;
    ClusterResource(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum Database
  {
    NAME("ora.database.type"), DB_UNIQUE_NAME(""), USR_ORA_DB_NAME(""), USR_ORA_DOMAIN(""),
    ORACLE_HOME(""), DATABASE_TYPE("RAC"), CLUSTER_DATABASE("true"), SPFILE(""),
    MANAGEMENT_POLICY("AUTOMATIC"), ROLE("PRIMARY"), START_OPTION("open"),
    STOP_OPTION("immediate"), USR_ORA_INST_NAME("");
    private String m_def;
    Database(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum MgmtDB
  {
    /**
     * The enum holds only its own seven constants, so getAttributes(MgmtDB.class) returns those
     * and nothing from Database, its base in BASES.
     */
    NAME("ora.mgmtdb.type"), DB_UNIQUE_NAME("_mgmtdb"), DATABASE_TYPE("SINGLE"),
    CLUSTER_DATABASE("false"), USR_ORA_INST_NAME("-MGMTDB"), PDB_NAME(""), PDB_SERVICE_NAME("");
    private String m_def;
    MgmtDB(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum Service
  {
    NAME("ora.service.type"), SERVICE_NAME(""), DB_UNIQUE_NAME(""), SERVICE_TYPE("MAIN"),
    PLUGGABLE_DATABASE(""), EDITION(""), SQL_TRANSLATION_PROFILE(""), GLOBAL("false"),
    MAX_LAG_TIME(""), DRAIN_TIMEOUT(""), FAILOVER_TYPE(""), FAILOVER_METHOD(""),
    FAILOVER_RETRIES(""), FAILOVER_DELAY(""), PQ_SVC(""), MAIN_SVC(""), CSS_CRITICAL("no"),
    JAVA_SERVICE("false"), CARDINALITY_TYPE("UNIFORM"), SESSION_NOREPLAY("false"),
    USR_ORA_DISCONNECT("false");
    private String m_def;
    Service(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum Listener
  {
    NAME("ora.listener.type"), ENDPOINTS("TCP:1521"), ORACLE_HOME("");
    private String m_def;
    Listener(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum MgmtLsnr
  {
    NAME("ora.mgmtlsnr.type"), ENDPOINTS("TCP:1525"), ORACLE_HOME("");
    private String m_def;
    MgmtLsnr(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum ScanVIP
  {
    NAME("ora.scan_vip.type"), SCAN_NAME(""), USR_ORA_VIP(""), NETNUM("1");
    private String m_def;
    ScanVIP(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum ScanListener
  {
    NAME("ora.scan_listener.type"), ENDPOINTS("TCP:1521"), NETNUM("1");
    private String m_def;
    ScanListener(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum Network
  {
    NAME("ora.network.type"), NETNUM("1"), USR_ORA_SUBNET(""), USR_ORA_NETMASK(""),
    USR_ORA_IF(""), ADDRESS_TYPE("IPV4");
    private String m_def;
    Network(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum ADMINHELPER
  {
    NAME("ora.adminhelper.type");
    private String m_def;
    ADMINHELPER(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum GHS
  {
    NAME("ora.ghs.type"), GIPATCH_INPROGRESS("false");
    private String m_def;
    GHS(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum RHPS
  {
    NAME("ora.rhps.type"), GIPATCH_INPROGRESS("false");
    private String m_def;
    RHPS(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum ServerPool
  {
    /**
     * NAME defaults to "", so typeName gives "" for this kind. It is not in TYPES, so it has no
     * base type.
     */
    NAME(""), ACL(""), IMPORTANCE("0"), MIN_SIZE("0"), MAX_SIZE("-1"),
    SERVER_CATEGORY("ora.hub.category"), SERVER_NAMES(""), PARENT_POOLS(""), EXCLUSIVE_POOLS("");
    private String m_def;
    ServerPool(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum ServerCategory
  {
    NAME(""), ACL(""), ACTIVE_CSS_ROLE("hub"), EXPRESSION("");
    private String m_def;
    ServerCategory(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  public enum Server
  {
    /**
     * Server attributes with their defaults, e.g. ENABLED "1" and WORKLOAD "0".
     */
    NAME(""), ENABLED("1"), ACTIVE_CSS_ROLE("hub"), WORKLOAD("0");
    private String m_def;
    Server(String def) { m_def = def; }
    public String toString() { return m_def; }
  }

  /** The resource types in the order they are created: each entry's base comes before it */
  static final List<Class<? extends Enum<?>>> TYPES = Arrays.<Class<? extends Enum<?>>>asList(
    LocalResource.class, ClusterResource.class, Database.class, MgmtDB.class, Service.class,
    Listener.class, MgmtLsnr.class, ScanVIP.class, ScanListener.class, Network.class,
    ADMINHELPER.class, GHS.class, RHPS.class);

  /** Base type of each entry of TYPES (null for the two base types) */
  static final List<Class<? extends Enum<?>>> BASES = Arrays.<Class<? extends Enum<?>>>asList(
    null, null, ClusterResource.class, Database.class, ClusterResource.class,
    LocalResource.class, ClusterResource.class, ClusterResource.class, ClusterResource.class,
    LocalResource.class, LocalResource.class, ClusterResource.class, ClusterResource.class);

  /**
   * @param clazz one of the nested enums
   * @return its attributes with their default values
   */
  public static List<ResourceAttribute> getAttributes(Class<? extends Enum> clazz)
  {
    // Pairs come in declaration order and are new objects on every call, so setValue on one never
    // changes the enum defaults or another caller's list. LocalResource's list starts with
    // NAME=local_resource.
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    for (Enum e : clazz.getEnumConstants())
      attrs.add(new ResourceAttribute(e.name(), e.toString()));
    return attrs;
  }

  /**
   * @return the type name a resource type enum stands for (its NAME default)
   */
  static String typeName(Class<? extends Enum> clazz)
  {
    // Matches the constant named "NAME"; an enum without one gives null.
    for (Enum e : clazz.getEnumConstants())
    {
      if (e.name().equals(LocalResource.NAME.name()))
        return e.toString();
    }
    return null;
  }

  /**
   * @return the name of the base type of a resource type enum, empty for a base type
   */
  static String baseTypeName(Class<? extends Enum> clazz)
  {
    // MgmtDB sits at index 3 of TYPES, so its base is Database and the result is
    // "ora.database.type". LocalResource maps to null, giving "". A class outside TYPES makes
    // indexOf return -1, and BASES.get then throws IndexOutOfBoundsException.
    Class<? extends Enum> base = BASES.get(TYPES.indexOf(clazz));
    return base == null ? "" : typeName(base);
  }
}
