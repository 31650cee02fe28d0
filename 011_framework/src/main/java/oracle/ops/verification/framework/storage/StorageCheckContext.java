package oracle.ops.verification.framework.storage;

import java.io.File;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * What storage checks run with: the operating system layer and the ACFS utility of the
 * cluster stack's home (null without a home).
 */
public class StorageCheckContext
{
    /**
     * Each context makes its own system layer.
     */
    private final NativeSystem m_nativeSystem = new SystemFactory().CreateSystem();
    private final String m_acfsUtil;

    public StorageCheckContext()
    {
        String home = VerificationUtil.getCRSHome();
        // Without a home there is no utility path, and StorageDataHandler then skips the ACFS
        // test.
        m_acfsUtil = (home == null) ? null
                     : home + File.separator + "bin" + File.separator + m_nativeSystem.getExeName("acfsutil");
    }

    public NativeSystem getNativeSystem()
    {
        return m_nativeSystem;
    }

    public String getACFSUtil()
    {
        return m_acfsUtil;
    }
}
