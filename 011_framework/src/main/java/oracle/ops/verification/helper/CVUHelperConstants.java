package oracle.ops.verification.helper;

/**
 * The requests of the cluster helper program (bin/cvuhelper) and the tags of its output: one
 * &lt;STATUS&gt; line (0 success, 2 failure), then &lt;OUTPUT&gt; and &lt;ERROR&gt; lines.
 */
public interface CVUHelperConstants
{
    String CVUHELPER = "cvuhelper";

    /**
     * The requests name what the helper is asked for. Each one begins with a dash, like a command
     * line option.
     */
    String GET_CRS_USER = "-getCRSUser";
    String GET_CLUSTER_CLASS = "-getClusterClass";
    String GET_CLUSTER_MODE = "-getClusterMode";
    String IS_ENGINEERED_SYSTEM = "-isEngineeredSystem";
    String GET_DATABASES = "-getDatabases";

    /**
     * Tag names are bare. A reader puts them between angle brackets to find the value of each
     * element.
     */
    String TAG_STATUS = "STATUS";
    String TAG_OUTPUT = "OUTPUT";
    String TAG_ERROR = "ERROR";
}
