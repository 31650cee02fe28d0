package oracle.cluster.mgmtca;

import oracle.ops.mgmt.cluster.Version;

/**
 * This enum lists all the operating system users and maps them to their corresponding
 * database users.
 */
public enum MgmtcaUser {
    CHM_USER("chmos") {
        @Override
        public String getDatabaseUsername() {
            return "CHM";
        }
    },
    GI_USER("gridhome") {
        @Override
        String getDatabaseUsername() {
            // The schema name is GHSUSER followed by the version.
            final String ver = "GHSUSER" + new Version().toString();

            // remove any subversions: 19.1.2 => 19.1
            final int aux = ver.lastIndexOf(".");

            // removing the dots as the DB user will not have them: 19.1 => 191 
            return ver.substring(0, aux).replaceAll("\\.", "");
        }
    },
    CHA_USER("cha") {
        @Override
        String getDatabaseUsername() {
            return "CHA";
        }
    },
    EM_USER("em") {
        @Override
        String getDatabaseUsername() {
            return "EMUSER";
        }
    },
    PCMRADMIN_USER("pcmradmin") {
        @Override
        String getDatabaseUsername() {
            return "PCMRADMIN";
        }
    },
    PCMRPATCH_USER("pcmrpatch") {
        @Override
        String getDatabaseUsername() {
            return "PCMRPATCH";
        }
    },
    QOS_USER("qos") {
        @Override
        String getDatabaseUsername() {
            return "QOS";
        }
    },
    CALOG_USER("calog") {
        @Override
        String getDatabaseUsername() {
            return "CALOG";
        }
    };

    /**
     * The operating system (OS) username.
     */
    final String username;

    MgmtcaUser(String username) {
        this.username = username;
    }

    /**
     * Returns the OS username that maps to the database username.
     */
    @Override
    public String toString() {
        // Returns the OS name, not the constant name, so string concatenation and logging show
        // values such as "chmos".
        return this.username;
    }

    /**
     * Get the database username for a specific service.
     *
     * @return the username of the database
     */
    abstract String getDatabaseUsername();

    /**
     * Get the OS username of the service from the database username.
     *
     * @param databaseUsername the database username of the service
     * @return the username of the service
     */
    static String getUserFromDatabaseName(String databaseUsername) {
        // The match is exact and case-sensitive, and an unknown or null-safe miss returns an empty
        // string instead of throwing; a null argument throws NullPointerException.
        for (MgmtcaUser u : MgmtcaUser.values()) {
            if (databaseUsername.equals(u.getDatabaseUsername())) {
                return u.toString();
            }
        }

        return "";
    }
}
