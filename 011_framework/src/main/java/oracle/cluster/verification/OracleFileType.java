package oracle.cluster.verification;

/**
 * The kinds of files whose storage the verification checks.
 */
public enum OracleFileType
{
    /**
     * A kind of file, apart from StorageType.ASM, which is a kind of storage.
     */
    ASM,
    RAC_OCR_VDISK,
    RAC_SOFTWARE,
    SI_SOFTWARE,
    RAC_DATA_FILES
}
