package oracle.assistants.dbua.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.assistants.common.lib.db.SystemDBsInfo;

/**
 * The databases that can be upgraded: those set up on this machine (the oratab), as the
 * discovery found them, by name. They are discovered on first use; refresh() discovers them again.
 */
public class SourceCacheHelper
{
    private static final Logger logger = Logger.getLogger(SourceCacheHelper.class.getName());
    /**
     * Created when the class is loaded; class initialization makes this single instance visible to
     * every thread.
     */
    private static final SourceCacheHelper instance = new SourceCacheHelper();

    private Map<String, SystemDB> sourceCache;

    private SourceCacheHelper()
    {
    }

    public static SourceCacheHelper getInstance()
    {
        return instance;
    }

    /**
     * The discovered databases by name (an empty map when the discovery failed).
     */
    public synchronized Map<String, SystemDB> getSourceCache()
    {
        if (sourceCache == null)
        {
            // Discovery runs once here. A failed discovery leaves an empty map, which stays until
            // refresh() is called.
            refresh();
        }
        return sourceCache;
    }

    /**
     * Discovers the databases again (after one was started or stopped).
     */
    public synchronized void refresh()
    {
        // Keeps the discovery order. When two databases have the same name, the later one replaces
        // the earlier.
        Map<String, SystemDB> cache = new LinkedHashMap<String, SystemDB>();
        try
        {
            for (SystemDB db : SystemDBsInfo.getInstance().getAllDatabases())
            {
                cache.put(db.getDbName(), db);
            }
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "Database discovery failed: " + e.getMessage(), e);
        }
        // The map is replaced even when discovery failed, so callers get an empty map, never null.
        sourceCache = cache;
        logger.info("Databases found: " + cache.keySet());
    }

    /**
     * The database of that name (the same name in another case when there is no exact match),
     * null when none was found.
     */
    public synchronized SystemDB searchDatabase(String sid)
    {
        if (sid == null)
        {
            return null;
        }
        Map<String, SystemDB> cache = getSourceCache();
        SystemDB db = cache.get(sid);
        if (db == null)
        {
            // An exact match comes first. Otherwise the first name that is equal ignoring case
            // wins, in discovery order.
            for (Map.Entry<String, SystemDB> e : cache.entrySet())
            {
                if (e.getKey().equalsIgnoreCase(sid))
                {
                    return e.getValue();
                }
            }
        }
        return db;
    }

    public boolean doesDatabaseExists(String sid)
    {
        return searchDatabase(sid) != null;
    }
}
