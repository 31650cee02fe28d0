package oracle.cluster.mgmtua.resources;

/**
 * Keys are strings shared by all locale bundles; a key added here needs an entry in each bundle.
 */
public interface MgtuaMsgID
  {
    /**
    * Component identifier for the resource bundle.
    */
    public static final String facility =  "Mgtua";

    /**
     * Also used as the error code, since the whole key is the code.
     */
    public static final String  NOT_EXISTS =  "1001";
    public static final String  DUMMY =  "99999";
  }
