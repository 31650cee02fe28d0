package oracle.dbtools.db;

/**
 * Stand-in for the SQL script runner's default connection resolver. The stand-in runner works on
 * the connection its caller hands it and resolves no connection names, so this resolver only
 * marks that one is registered (DBUtil).
 */
public class DefaultConnectionResolver
{
}
