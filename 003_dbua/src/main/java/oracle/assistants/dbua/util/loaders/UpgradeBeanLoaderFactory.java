package oracle.assistants.dbua.util.loaders;

import java.lang.reflect.InvocationTargetException;

/**
 * Makes the loaders that fill the upgrade's beans from a source database: the loader class named
 * (a public constructor taking the home, the database, the SYSDBA user and password, and
 * whether the test mode is on).
 */
public final class UpgradeBeanLoaderFactory
{
    private static final UpgradeBeanLoaderFactory instance = new UpgradeBeanLoaderFactory();

    private UpgradeBeanLoaderFactory()
    {
    }

    public static UpgradeBeanLoaderFactory getInstance()
    {
        return instance;
    }

    /**
     * A new loader of the class for the database; IllegalArgumentException when the class is not
     * such a loader.
     */
    public Object createBeanLoader(String className, String oracleHome, String database, String sysDBAUserName,
                                   String sysDBAPassword, boolean testMode)
    {
        try
        {
            // The constructor is looked up by exact types: four Strings, then a primitive boolean.
            // A loader whose last parameter is Boolean is not found and ends in
            // NoSuchMethodException.
            return Class.forName(className)
                .getConstructor(String.class, String.class, String.class, String.class, boolean.class)
                .newInstance(oracleHome, database, sysDBAUserName, sysDBAPassword, testMode);
        }
        catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException
               | InvocationTargetException e)
        {
            // This also wraps an exception the loader's own constructor throws
            // (InvocationTargetException). The reflection failure stays as the cause.
            throw new IllegalArgumentException("Cannot make the bean loader " + className + ": " + e, e);
        }
    }
}
