package oracle.cluster.winsecurity;

/**
 * A Windows group of a home's service users.
 */
public interface Group
{
}
