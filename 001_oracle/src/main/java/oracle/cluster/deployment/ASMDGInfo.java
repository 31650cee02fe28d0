/*
 * Turns one whitespace-separated line of asmcmd lsdg output into typed disk group attributes,
 * which are then read through getters. The constructor maps fixed column positions 0 to 13 onto
 * fields. Enum columns go through valueOf, "Y" flags become booleans, and numeric columns are
 * parsed as int. Fields are set only in the constructor.
 */
package oracle.cluster.deployment;

import oracle.ops.mgmt.trace.Trace;

public class ASMDGInfo {

    /**
     * Constant names must match the state column text exactly, case included, because the
     * constructor uses valueOf.
     */
    public enum DiskGroupState {
        BROKEN, CONNECTED, DISMOUNTED, MOUNTED, QUIESCING, UNKNOWN;
    }

    public enum RedundancyType {
        NORMAL, HIGH, EXTERN;
    }

    final String ASMCMD_LSDG_SPLIT_PATTERN = "[\\s]+";

    private DiskGroupState m_state;
    private RedundancyType m_type;
    private boolean m_rebal;
    private boolean m_votingFiles;
    private int m_sector;
    private int m_logicalSector;
    private int m_block;
    private int m_au;
    private int m_totalMB;
    private int m_freeMB;
    private int m_reqMirFreeMB;
    private int m_usableFileMB;
    private int m_offlineDisks;
    private String m_name;

    /**
     * constructs a ASMDGInfo using a line from asmcmd lsdg output
     * 
     * @param line a whitespace separated line of the lsdg output
     */
    public ASMDGInfo(final String line) {
        // Runs of spaces or tabs count as one separator, but leading whitespace yields an empty
        // first element that valueOf rejects.
        String[] lineArr = line.split(ASMCMD_LSDG_SPLIT_PATTERN);

        // Unknown enum text throws IllegalArgumentException, and a line with fewer than 14 columns
        // throws ArrayIndexOutOfBoundsException.
        m_state = DiskGroupState.valueOf(lineArr[0]);
        m_type = RedundancyType.valueOf(lineArr[1]);
        // Only an exact "Y" gives true; "y", "N" or anything else gives false.
        m_rebal = lineArr[2].equals("Y") ? true : false;
        m_sector = Integer.parseInt(lineArr[3]);
        m_logicalSector = Integer.parseInt(lineArr[4]);
        m_block = Integer.parseInt(lineArr[5]);
        m_au = Integer.parseInt(lineArr[6]);
        m_totalMB = Integer.parseInt(lineArr[7]);
        m_freeMB = Integer.parseInt(lineArr[8]);
        m_reqMirFreeMB = Integer.parseInt(lineArr[9]);
        m_usableFileMB = Integer.parseInt(lineArr[10]);
        m_offlineDisks = Integer.parseInt(lineArr[11]);
        m_votingFiles = lineArr[12].equals("Y") ? true : false;
        // Drops the column's last character, so a column "DATA/" is stored as "DATA".
        m_name = lineArr[13].substring(0, lineArr[13].length() - 1);

        // Logs the raw column, including the character that was dropped from m_name.
        Trace.out("Attributes inputted for " + lineArr[13]);
    }

    public DiskGroupState getState() {
        return m_state;
    }

    public RedundancyType getType() {
        return m_type;
    }

    public boolean getRebal() {
        return m_rebal;
    }

    public int getSector() {
        return m_sector;
    }

    public int getLogicalSector() {
        return m_logicalSector;
    }

    public int getBlock() {
        return m_block;
    }

    public int getAU() {
        return m_au;
    }

    public int getTotalMB() {
        return m_totalMB;
    }

    public int getFreeMB() {
        return m_freeMB;
    }

    public int getReqMirFreeMB() {
        return m_reqMirFreeMB;
    }

    public int getUsableFileMB() {
        return m_usableFileMB;
    }

    public int getOfflineDisks() {
        return m_offlineDisks;
    }

    public boolean getVotingFiles() {
        return m_votingFiles;
    }

    public String getName() {
        return m_name;
    }
}
