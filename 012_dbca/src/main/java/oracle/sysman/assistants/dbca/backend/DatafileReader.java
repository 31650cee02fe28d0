package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;

/**
 * Reads the data files (v$datafile) or temp files (v$tempfile) of a database, of all its
 * containers or of one pluggable database: number, container, tablespace, size, block size and
 * name, in the order of their numbers. The caller runs the query on its own session and hands the
 * rows in.
 */
public final class DatafileReader
{
    /**
     * The separator joins the query's columns and splits them in read. The file name is the last
     * column, so a "|" inside it survives the split limit.
     */
    private static final String SEP = "|";

    private DatafileReader()
    {
    }

    /** The query of the files of view, each row led by the name of its container. */
    public static String query(String view)
    {
        // The join is on con_id as well as ts#, because tablespace numbers repeat across the
        // containers of a container database. Rows come ordered by file#.
        return "select c.name || '" + SEP + "' || f.file# || '" + SEP + "' || f.con_id || '" + SEP + "' || t.name || '" + SEP
            + "' || f.bytes || '" + SEP + "' || f.block_size || '" + SEP + "' || f.name from " + view + " f, v$tablespace t,"
            + " v$containers c where f.ts# = t.ts# and f.con_id = t.con_id and f.con_id = c.con_id order by f.file#";
    }

    /** The data files of the query's rows, of the pluggable database pdbName or of all when it is null. */
    public static List<CloneDataFileAttributes> datafiles(String[] rows, String pdbName)
    {
        List<CloneDataFileAttributes> files = new ArrayList<CloneDataFileAttributes>();
        for (String row : rows)
        {
            CloneDataFileAttributes f = new CloneDataFileAttributes();
            String[] c = read(row, pdbName, f);
            if (c != null)
            {
                // Only data files keep the block size; c[4] is the block_size column.
                f.m_blocksize = Integer.parseInt(c[4]);
                files.add(f);
            }
        }
        return files;
    }

    /** The temp files of the query's rows, of the pluggable database pdbName or of all when it is null. */
    public static List<CloneTempfileAttributes> tempfiles(String[] rows, String pdbName)
    {
        List<CloneTempfileAttributes> files = new ArrayList<CloneTempfileAttributes>();
        for (String row : rows)
        {
            CloneTempfileAttributes f = new CloneTempfileAttributes();
            if (read(row, pdbName, f) != null)
                files.add(f);
        }
        return files;
    }

    /** A file as the settings' storage holds it: number, tablespace, full name, folder, name, size and container. */
    public static StorageDataFile toStorageDataFile(CloneTempfileAttributes f)
    {
        StorageDataFile file = new StorageDataFile();
        file.setId(f.m_ID);
        file.setTablespace(f.m_tblSpace);
        file.setFile(f.getName());
        // Name and folder are split on this platform's separator by java.io.File.
        file.setName(new File(f.getName()).getName());
        file.setLocation(new File(f.getName()).getParent());
        file.setSize(new Size(f.m_size, SizeUnitType.BYTES));
        file.setConID(f.m_conId);
        return file;
    }

    /** Fills f from a row of the query: its columns, or null when the row is not one (of pdbName's). */
    private static String[] read(String row, String pdbName, CloneTempfileAttributes f)
    {
        String[] r = row.trim().split("\\" + SEP, 7);
        // A row with fewer than 7 columns is skipped. The container name is compared without case.
        if (r.length < 7 || (pdbName != null && !r[0].equalsIgnoreCase(pdbName)))
            return null;
        // The container name is dropped. c[0] is the file number, c[1] the con id, c[2] the
        // tablespace, c[3] the bytes, c[4] the block size and c[5] the name.
        String[] c = Arrays.copyOfRange(r, 1, 7);
        f.m_ID = c[0];
        f.m_conId = Integer.parseInt(c[1]);
        f.m_tblSpace = c[2];
        // Empty bytes count as size 0. A non-number here, in the con id or in the block size
        // throws NumberFormatException.
        f.m_size = c[3].isEmpty() ? 0 : Long.parseLong(c[3]);
        f.setName(c[5]);
        return c;
    }
}
