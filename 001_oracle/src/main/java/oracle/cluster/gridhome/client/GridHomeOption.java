/*
 * Pairs each ghclient command, subcommand and option keyword with an enum constant that carries
 * its exact literal text. Each constant stores its literal when it is constructed. toString hands
 * that literal back, and getEnumMember turns a parsed literal back into its constant by scanning
 * values() in declaration order. The two directions agree as long as each literal is declared only
 * once.
 */
package oracle.cluster.gridhome.client;

import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * Constant names and literals do not always match: DBFILE carries "datafileDestination", STAGGER
 * carries "dbsinparallel" and CONTAINERDB carries "cdb". Code that needs the user-facing text must
 * therefore use toString(), not name().
 */
public enum GridHomeOption
{

    /*
     * This is to define enum constant for each literal constant usage. All
     * ghclient command, subcommand, option etc should be have enum constants
     * defined here.
     */

    DISKGROUP("diskgroup"), NAME("name"), ROLE("role"), HASROLES("hasRoles"), CLIENTUSER(
            "clientuser"), GRANTEE("grantee"), MAPROLES("maproles"), IMAGE(
            "image"), WORKINGCOPY("workingcopy"), PATH("path"), CLONECLIENT(
            "cloneclient"), CLIENT("client"), STATE("state"), IDENTITY(
            "identity"), SERIES("series"), BEFORE("before"), FAILOVER(
            "failover"), FORCE("force"), ONERROR("onerror"), USER("user"), PATHOWNER(
            "pathowner"), TOCLIENTDATA("toclientdata"), CLIENTDATA("clientdata"), INTCRED(
            "internalcred"), ASMCLIENTDATA("asmclientdata"), GNSCLIENTDATA(
            "gnsclientdata"), CLUSTERMANIFEST("clustermanifest"), ORACLEBASE(
            "oraclebase"), DBNAME("dbname"), DBTYPE("dbtype"), PASSWORD(
            "password"), VERBOSE("verbose"), DBFILE("datafileDestination"), SERVERPOOL(
            "serverpool"), NEWPOOL("newpool"), CARDINALITY("cardinality"), NODE(
            "node"), IMAGETYPE("imagetype"), ENABLED("enabled"), MOUNTPATH(
            "mountpath"), PQPOOL("pqpool"), NEWPQPOOL("newpqpool"), PQCARDINALITY(
            "pqcardinality"), DBTEMPLATE("dbtemplate"), OLDWORKINGCOPY(
            "sourcewc"), NEWWORKINGCOPY("patchedwc"), DESTWORKINGCOPY("destwc"), SOURCEHOME_PATH(
            "sourcehome"), CHECK_WC_PATCHES("checkwcpatches"), NONROLLING(
            "nonrolling"), FORCEROLLING("forcerolling"), GHUID("ghuid"), ISCANCEL(
            "isCancel"), STORAGETYPE("storagetype"), IGNOREPREREQ(
            "ignoreprereq"), CONTAINERDB("cdb"), PDB_PREFIX("pdbName"), PDB_COUNT(
            "numberOfPDBs"), PLATFORM("platform"), DBVERSION("dbversion"), VERSION(
            "version"), SUPERUSER_PASSWORD("supassword"), FIXUP("fixup"), SETUPSSH(
            "setupssh"), SCAN("scan"), ORACLEHOME("oraclehome"), IGNOREWARNING(
            "ignorewarn"), GENERATEPATH("generatepath"), DISCOVERY("discovery"), RESPONSEFILE(
            "responsefile"), GROUPS("groups"), CLUSTERNODES("clusternodes"), SUDOUSER(
            "sudouser"), SUDOPATH("sudopath"), ROOT("root"), CRED("cred"), ENTITY(
            "entity"), OPERATION("operation"), FROM("from"), TO("to"), SINCE(
            "since"), FIRST("first"), LAST("last"), RECORD("record"), MAXRECORD(
            "maxrecord"), CONFIG("config"), AUDIT_DEFAULT("auditdefault"), NEWNODES(
            "newnodes"), BATCHES("batches"), FIRSTNODE("firstnode"), KEEPPLACEMENT(
            "keepplacement"), DISCONNECT("disconnect"), NOREPLAY("noreplay"), DRAINTIMEOUT(
            "drain_timeout"), STOPOPTION("stopoption"), CONTINUE("continue"), SKIP(
            "skip"), SMARTMOVE("smartmove"), SAF("saf"), SEPARATE("separate"), EVAL(
            "eval"), STAGGER("dbsinparallel"), REVERT("revert"), ABORT("abort"), AUTO(
            "auto"), DBLIST("dblist"), EXCLUDEDBLIST("excludedblist"), DBHOMES(
            "dbhomes"), NODATAPATCH("nodatapatch"), EMAIL_ADDRESS("email"), NOTIFY(
            "notify"), CC("cc"), USERACTION("useraction"), USERACTIONS(
            "useractions"), ACTIONSCRIPT("actionscript"), ACTIONFILE("actionfile"), PRE(
            "pre"), POST("post"), OPTYPE("optype"), RUNSCOPE("runscope"), BASETYPE(
            "basetype"), LOCAL("local"), SOFTWARE_ONLY("softwareonly"), INVENTORY(
            "inventory"), TARGETNODE("targetnode"), TARGET_CLUSTER_TYPE(
            "target"), AUPATH("aupath"), AGPATH("agpath"), IGNORE_WC_PATCHES(
            "ignorewcpatches"), INTERNAL("internal"), S("S"), ROLLBACK(
            "rollback"), CLEANPIDS("cleanpids") , USERACTIONDATA("useractiondata"),
            /**
             * New constants go before this semicolon, and their position sets where getEnumMember
             * meets them. Because lookup returns the first match, a repeated literal would make
             * the later constant unreachable by lookup.
             */
            SKIPCOPY("skipcopy");

    /**
     * Holds the literal text. Only the constructor assigns it, and toString and getEnumMember only
     * read it.
     */
    private String m_option;

    private GridHomeOption(String option)
    {
        m_option = option;
    }

    /**
     * Overrides Enum.toString, so string concatenation or String.valueOf(DRAINTIMEOUT) yields
     * "drain_timeout" rather than "DRAINTIMEOUT". getEnumMember is the inverse of this method, not
     * of valueOf.
     */
    public String toString()
    {
        return m_option;
    }

    /**
     * Maps a literal back to its constant with an exact, case-sensitive match. "hasRoles" returns
     * HASROLES, while "hasroles" or the constant name "HASROLES" reach the throw. Enum.valueOf
     * matches names instead, so it cannot stand in for this method.
     */
    public static GridHomeOption getEnumMember(String option)
            throws EnumConstNotFoundException
    {

        // values() returns the constants in declaration order, so a lookup costs one linear pass
        // and the first matching literal wins.
        for (GridHomeOption o : GridHomeOption.values())
        {
            // A null argument matches no constant, because String.equals(null) is false, so it
            // ends in the exception rather than a NullPointerException.
            if (o.m_option.equals(option))
            {
                return o;
            }
        }
        // Reached only when no literal matched. The unmatched input becomes the argument of the
        // INVALID_OPTION error.
        throw new EnumConstNotFoundException(PrCgMsgID.INVALID_OPTION, option);
    }
}
