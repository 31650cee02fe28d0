package oracle.cluster.winsecurity;

/**
 * The Windows privileges of a user.
 */
public interface UserPrivilege
{
}
