/*
 * Maps each way of managing memory to a fixed list of parameter names and picks those parameters
 * out of a settings collection. It also reads an existing database's parameter values into a
 * MemoryParameters holder. getMemoryParameters works only by name and keeps a parameter shared by
 * several types once. getMemoryParametersFromExistingDB goes the other way: it turns each known
 * parameter's text value into a byte Size through toSize. The class has a private constructor and
 * keeps no state beyond its name arrays, so it is used only through its static methods.
 */
package oracle.assistants.dbca.util;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.InitParamDetails;

/**
 * The memory parameters of a database by way of managing memory: automatic (memory_target,
 * memory_max_target), automatic shared (sga_target, pga_aggregate_target) or manual (the pools
 * and caches, pga_aggregate_target).
 */
public final class MemoryManagementHelper
{
    private static final String[] AMM_PARAMS = { "memory_target", "memory_max_target" };
    private static final String[] ASMM_PARAMS = { "sga_target", "pga_aggregate_target" };
    private static final String[] MSMM_PARAMS = { "shared_pool_size", "db_cache_size", "large_pool_size",
        "java_pool_size", "pga_aggregate_target" };

    /** The memory sizes of a database; a size is null when its parameter is not set. */
    public static class MemoryParameters
    {
        /**
         * These fields are written directly by getMemoryParametersFromExistingDB. A field stays
         * null when its parameter is absent, zero or not a plain digit string.
         */
        private Size memoryTarget;
        private Size sgaSize;
        private Size pgaSize;
        private Size sharedPoolSize;
        private Size bufferCacheSize;

        public Size getMemoryTarget()
        {
            return memoryTarget;
        }

        public Size getSgaSize()
        {
            return sgaSize;
        }

        public Size getPgaSize()
        {
            return pgaSize;
        }

        public Size getSharedPoolSize()
        {
            return sharedPoolSize;
        }

        public Size getBufferCacheSize()
        {
            return bufferCacheSize;
        }
    }

    private MemoryManagementHelper()
    {
    }

    /** The parameters of the collection that belong to the given ways of managing memory. */
    public static List<InitParamSettings> getMemoryParameters(InitParamCollection collection, EnumSet<MemoryMgmtType> types)
    {
        // The result follows the types in EnumSet order, which is the enum's declaration order,
        // and then the names in array order.
        List<InitParamSettings> params = new ArrayList<InitParamSettings>();
        for (MemoryMgmtType type : types)
        {
            String[] names = type == MemoryMgmtType.AMM ? AMM_PARAMS : type == MemoryMgmtType.ASMM ? ASMM_PARAMS : MSMM_PARAMS;
            for (String name : names)
            {
                InitParamSettings p = collection.getInitParam(name);
                // contains uses equals. So a parameter reached through two types, such as
                // pga_aggregate_target with ASMM and MSMM, is added once, at its first position,
                // when getInitParam returns equal objects both times.
                if (p != null && !params.contains(p))
                {
                    params.add(p);
                }
            }
        }
        return params;
    }

    /** The memory sizes an existing database is set up with (values in bytes; 0 counts as unset). */
    public static MemoryParameters getMemoryParametersFromExistingDB(DBInfo dbInfo) throws AssistantException
    {
        MemoryParameters params = new MemoryParameters();
        for (InitParamDetails p : dbInfo.getInitParams())
        {
            // The value is converted before the name is looked at, so every parameter's value is
            // parsed, whether it is wanted or not.
            Size size = toSize(p.getValue());
            // Names are compared in lower case, so MEMORY_TARGET also matches. If a name appears
            // twice, the later value wins.
            switch (p.getName().toLowerCase())
            {
            case "memory_target":
                params.memoryTarget = size;
                break;
            case "sga_target":
                params.sgaSize = size;
                break;
            case "pga_aggregate_target":
                params.pgaSize = size;
                break;
            case "shared_pool_size":
                params.sharedPoolSize = size;
                break;
            case "db_cache_size":
                params.bufferCacheSize = size;
                break;
            default:
                break;
            }
        }
        return params;
    }

    private static Size toSize(String value)
    {
        // Only a plain run of digits, after trimming, is accepted. For example, "1073741824" gives
        // 1073741824 bytes, while "1G", "-5", "" and "0" each give null.
        if (value == null || !value.trim().matches("\\d+") || Long.parseLong(value.trim()) == 0)
        {
            return null;
        }
        return new Size(Long.parseLong(value.trim()), SizeUnitType.BYTES);
    }
}
