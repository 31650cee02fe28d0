package oracle.cluster.verification;

/**
 * Names of the variables the installers set for the verification (ClusterVerification
 * setVariableValue).
 */
public class VerificationAPIConstants
{
    /** "true" when the cluster to install is a big (flex) cluster of hub and leaf nodes */
    public static final String VAR_BIGCLUSTER = "BIGCLUSTER";
}
