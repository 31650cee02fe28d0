package oracle.cluster.credentials;

/**
 * A member of a credentials set (user/password, key pair, shared key or wallet).
 * @ingroup Credentials
 */
public interface Credentials
{
}
