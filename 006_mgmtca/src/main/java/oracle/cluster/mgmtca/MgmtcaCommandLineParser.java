/*
 * Turns the management configuration tool's command-line arguments into calls on one shared Mgmtca
 * object, checking the shape of each command before anything runs. parse is the entry point: it
 * switches on the first word, walks the rest with a single index that most commands require to
 * land exactly on args.length, and sends each recognised verb to one Mgmtca operation, building a
 * MgmtClientCluster from a named cluster when one is given. On a server cluster, words parse does
 * not list, and an empty argument list, go to parseUserCommands, which stores user credentials;
 * for setpasswd it hands the tail of the array to parseSetPasswd. Most argument-shape errors raise
 * MgmtcaException code 1116, and commands refused for the current cluster kind raise 1120. The
 * remaining methods print usage text from a message bundle and classify an argument array by
 * whole-word membership.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Keeps no parsing state between calls apart from the Mgmtca it dispatches to; each method works
 * with its own local index, so one instance can parse several argument arrays in turn.
 */
class MgmtcaCommandLineParser
{
    /**
     * Both help spellings are accepted and are always tested together, both by isHelpCommand and
     * by the help branch of parseUserCommands.
     */
    static final String CMDLINE_HELP1                       = "-help";
    static final String CMDLINE_HELP2                       = "-h";
    static final String CMDLINE_USER                        = "-user";
    /**
     * A bare flag with no value after it: in parseUserCommands it selects the GI_USER credential
     * alone and must be the only argument.
     */
    static final String CMDLINE_GIUSER                      = "-gridhome";
    /**
     * Also a bare flag; its password is read from standard input rather than from the arguments,
     * so it must be the only argument too.
     */
    static final String CMDLINE_EMUSER                      = "-em";
    static final String CMDLINE_ALLUSERS                    = "-allusers";
    static final String CMDLINE_SPFILE                      = "-spfile";

    static final String CMDLINE_READWALLET                  = "readWallet";
    static final String CMDLINE_SETPASSWORD                 = "setpasswd";
    static final String CMDLINE_RESETREPOS                  = "resetRepos";
    static final String CMDLINE_RECONFIGURE                 = "reconfigure";
    static final int    CMDLINE_RECONFIGURE_ARGS_COUNT      = 3;
    static final String CMDLINE_CONFIGREPOS                 = "configRepos";
    static final String CMDLINE_DECONFIGREPOS               = "deconfigRepos";
    static final String CMDLINE_CREATEREPOS                 = "createRepos";
    static final String CMDLINE_REMOVEREPOS                 = "removeRepos";
    static final String CMDLINE_PLUGREPOS                   = "plugRepos";
    static final String CMDLINE_UNPLUGREPOS                 = "unplugRepos";
    static final String CMDLINE_QUERYREPOS                  = "queryRepos";
    static final String CMDLINE_IMPORTCRED                  = "importCred";
    static final String CMDLINE_EXPORTCRED                  = "exportCred";
    static final String CMDLINE_DEPLOYSCHEMA                = "deploySchema";

    /**
     * -wrap and -manifest are interchangeable: every switch in parse lists them as one case and
     * both store into the same wrapFileLoc variable.
     */
    static final String CMDLINE_WRAPFILE_OPTION             = "-wrap";
    /**
     * -client and -member are likewise aliases; both set the client cluster name in every loop
     * that accepts either.
     */
    static final String CMDLINE_CLIENT_OPTION               = "-client";
    static final String CMDLINE_MANIFESTFILE_OPTION         = "-manifest";
    static final String CMDLINE_MEMBER_OPTION               = "-member";
    static final String CMDLINE_PDBBACKUPFILE_OPTION        = "-pdbBackupFile";
    static final String CMDLINE_PDBMETADATAFILE_OPTION      = "-pdbMetadataFile";
    static final String CMDLINE_VERSION_OPTION              = "-version";
    static final String CMDLINE_MIGRATERHPSCHEMA            = "migrateRHPSchema";
    static final String CMDLINE_FROMRHPSCHEMA_OPTION        = "-from";
    static final String CMDLINE_TORHPSCHEMA_OPTION          = "-to";
    static final String CMDLINE_FORCE_OPTION                = "-force";
    static final String CMDLINE_LOCAL_OPTION                = "-local";

    static final String ROOT_CONTAINER                      = "CDB$ROOT";

    /**
     * Separator between user names after -user in setpasswd; parseSetPasswd first rejoins the
     * remaining words with spaces, so 'x,y' as one argument and 'x,' 'y' as two arguments both
     * yield the names x and y.
     */
    static final String SEPARATOR_USER                      = ",";

    static final String CMDLINE_QUERYCLUSTERGUID            = "queryClusterGUID";
    static final String CMDLINE_VALIDATE                    = "validateClusterManifestFile";

    static final String CMDLINE_GENERATEPFILE               = "generatePfileFromSPfile";
    static final String CMDLINE_GENERATESPFILE              = "generateSPfileFromPFile";
    static final String CMDLINE_PFILE_OPTION                = "-pfile";

    static final String CMDLINE_UNLOCKRHP_OPTION            = "-unlockRHPSchema";
    static final String CMDLINE_APPLYSQL                    = "applysql";

    /**
     * The object every parsed command is dispatched to; assigned once by the constructor and never
     * replaced by this class.
     */
    private Mgmtca mgmtcaObj = null;

    MgmtcaCommandLineParser(Mgmtca mgmtca)
    {
        this.mgmtcaObj = mgmtca;
    }

    /**
     * Handles the user-level commands that parse passes through, and the empty command line. args
     * is the full array, so the first word sits at index 0. Each branch moves count past what it
     * consumes and most then require count to equal args.length. Credentials go into userMap,
     * keyed by the client cluster GUID, and are handed to storeCredentialsAndUnlockUsers. The
     * -gridhome, -em, resetRepos, -allusers and -local branches raise 1120 when isServer is false.
     */
    void parseUserCommands(String[] args, boolean isServer, MgmtServerCluster serverCluster, MgmtClientCluster clientCluster)
    throws MgmtcaException
    {
        Trace.out(8, "Command Line Parsing");

        // Holds a single entry keyed by the client cluster's GUID; each branch puts a fresh empty
        // list under that key before filling it.
        Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
        // Index of the next argument not yet consumed; it stays 0 while the first word picks the
        // branch.
        int                                count   = 0;

        if(args.length > 0)
        {
            if(args[count].equals(CMDLINE_GIUSER))
            {
                if(isServer)
                {
                    Trace.out(8, "Adding GI user");

                    // The list is created and then read back through the same key; the credential
                    // built below carries only a database username, with no password taken from
                    // the arguments.
                    userMap.put(clientCluster.getClusterGUID(), new ArrayList<MgmtCredentials>());
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.GI_USER.getDatabaseUsername()));

                    count++;

                    // -gridhome must stand alone: for ['-gridhome','x'] count becomes 1 of 2 and
                    // 1116 is raised before anything is stored.
                    if(count != args.length)
                    {
                        Trace.out(8, "Invalid command provided");
                        throw new MgmtcaException("1116");
                    }

                    Trace.out(8, "Storing password to Cred Store");

                    mgmtcaObj.storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);

                    return;
                }
                else
                {
                    Trace.out(15, "Command not supported on Client Cluster");
                    throw new MgmtcaException("1120");
                }
            }
            else if(args[count].equals(CMDLINE_EMUSER))
            {
                if(isServer)
                {
                    // Reads the password as a single line from standard input, so it never appears
                    // among the arguments; 30 is the reader's buffer size in characters.
                    BufferedReader br      = new BufferedReader(new InputStreamReader(System.in), 30);

                    try
                    {
                        char[] empass = br.readLine().toCharArray();

                        userMap.put(clientCluster.getClusterGUID(), new ArrayList<MgmtCredentials>());
                        List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                        userList.add(new MgmtCredentials(MgmtcaUser.EM_USER.getDatabaseUsername(), empass));
                    }
                    catch(IOException ie)
                    {
                        Trace.out(15, "An error occurred while taking input from the user");
                        throw new MgmtcaException(ie);
                    }

                    // Unlike -gridhome, the trailing-argument check here comes after the password
                    // has been read, so extra arguments are only rejected once a line of input has
                    // been consumed.
                    count++;

                    if(count != args.length)
                    {
                        throw new MgmtcaException("1116");
                    }

                    Trace.out(8, "Storing password to Cred Store");

                    mgmtcaObj.storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);

                    return;
                }
                else
                {
                    Trace.out(15, "Command not supported on Client Cluster");
                    throw new MgmtcaException("1120");
                }
            }
            else if(args[0].equals(CMDLINE_HELP1) || args[0].equals(CMDLINE_HELP2))
            {
                print_usage("1100");
                count++;
                if(count != args.length)
                {
                    throw new MgmtcaException("1116");
                }
                return;
            }
            else if(args[count].equals(CMDLINE_RESETREPOS))
            {
                if(!isServer)
                {
                    Trace.out(15, "Command not supported on Client Cluster");
                    throw new MgmtcaException("1120");
                }

                count = count + 1;

                // A bare 'resetRepos' with nothing after it is rejected here, before the -user
                // word is examined.
                if(count == args.length)
                {
                    throw new MgmtcaException("1116");
                }

                if(args[count].equals(CMDLINE_USER))
                {
                    count++;

                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    else if(args[count].equalsIgnoreCase(MgmtcaUser.GI_USER.toString()))
                    {
                        count++;

                        if(count != args.length)
                        {
                            throw new MgmtcaException("1116");
                        }

                        mgmtcaObj.resetGridHomeRepos();

                        return;
                    }
                    else
                    {
                        throw new MgmtcaException("1116");
                    }
                }
            }
            else if(args[count].equals(CMDLINE_SETPASSWORD))
            {
                count++;

                if(count == args.length)
                {
                    throw new MgmtcaException("1116");
                }

                // The tail is at least one element long, since an empty tail was rejected just
                // above.
                String[] setPasswdArgs = new String[args.length - count];

                int setPasswdIndex = 0;

                for(int index = count; index < args.length; index++)
                {
                    setPasswdArgs[setPasswdIndex++] = args[index];
                }

                parseSetPasswd(setPasswdArgs, serverCluster, clientCluster, isServer);

                return;
            }
            else if(args[count].equals(CMDLINE_ALLUSERS))
            {
                if(!isServer)
                {
                    Trace.out(15, "Command not supported on Client Cluster");
                    throw new MgmtcaException("1120");
                }
                userMap.put(clientCluster.getClusterGUID(), new ArrayList<MgmtCredentials>());
                count++;

                List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                MgmtcaUtil.addDefaultUserstoList(userList);

                if(count != args.length)
                {
                    throw new MgmtcaException("1116");
                }
                Trace.out(8, "Storing password to Cred Store");
                mgmtcaObj.storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);
            }
            else if(args[count].equals(MgmtcaCommandLineParser.CMDLINE_LOCAL_OPTION))
            {
                if(!isServer)
                {
                    Trace.out(15, "Command not supported on Client Cluster");
                    throw new MgmtcaException("1120");
                }

                boolean unlockRHP = false;

                count = count + 1;

                // Any word after -local must be -unlockRHPSchema and must be the last;
                // ['-local','-unlockRHPSchema','x'] raises 1116 at the second length check, and
                // ['-local','y'] at the first.
                if(count != args.length)
                {
                    if(!args[count].equals(CMDLINE_UNLOCKRHP_OPTION))
                    {
                        throw new MgmtcaException("1116");
                    }

                    count = count + 1;

                    if(count != args.length)
                    {
                        throw new MgmtcaException("1116");
                    }

                    unlockRHP = true;
                }

                mgmtcaObj.deploySchemaLocal(serverCluster, clientCluster, unlockRHP);
            }
            else
            {
                throw new MgmtcaException("1116");
            }
        }
        else if(args.length == 0)      // Configure CHA
        {
            userMap.put(clientCluster.getClusterGUID(), new ArrayList<MgmtCredentials>());
            List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
            MgmtcaUtil.addDefaultUserstoList(userList);
            Trace.out(8, "Storing password to Cred Store");
            mgmtcaObj.storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);
            mgmtcaObj.configurecha();
            return;
        }
    }

    //setpasswd -user user1,user2
    //setpasswd -allusers
    void parseSetPasswd(String[] args, MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, boolean isServer)
    throws MgmtcaException
    {
        // Parses a setpasswd tail whose first element is the sub-command. -user takes a
        // comma-separated list of names, each mapped case-insensitively onto one MgmtcaUser;
        // -allusers takes nothing more and expands to the server or client-cluster defaults
        // depending on isServer. Credentials are collected under the client cluster's GUID and
        // stored once at the end, so a single bad name stores nothing.
        Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
        int                                count   = 0;

        Trace.out(8, "Client Cluster:" + clientCluster.getClusterName());

        // The single map entry is keyed by the client cluster's GUID; the -allusers branch later
        // replaces this list with a fresh one under the same key.
        userMap.put(clientCluster.getClusterGUID(), new ArrayList<MgmtCredentials>());

        // args[0] is read without a length check, so callers must pass at least one element.
        if(args[count].equals(CMDLINE_USER))
        {
            count++;
            if(count == args.length)
            {
                throw new MgmtcaException("1116");
            }
            // The remaining words are rejoined with a space after each one so that a list spread
            // over several arguments becomes one string before it is split on commas;
            // ['-user','x,','y'] gives 'x, y ' and then the pieces 'x' and ' y '.
            String userString = "";
            while(count < args.length)
            {
                userString = userString + args[count] + " ";
                count++;
            }
            String[] users = userString.split(SEPARATOR_USER);

            for(int index = 0; index < users.length; index++)
            {
                // Each piece is trimmed and must be a single word. ['-user','x','y'], with the
                // comma missing, gives the one piece 'x y', which splits into two words and raises
                // 1116. An empty piece, as in 'x,,y', trims to an empty word that matches no user
                // and raises 1117.
                String[] user = users[index].trim().split(" ");

                if(user.length != 1)
                {
                    throw new MgmtcaException("1116");
                }

                // Each name is compared, ignoring case, with the toString of one MgmtcaUser
                // constant, and the stored credential carries that constant's database username
                // instead. Repeated names are not filtered, so 'x,x' adds the same credential
                // twice.
                if(user[0].equalsIgnoreCase(MgmtcaUser.CHM_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.CHM_USER.getDatabaseUsername()));
                }
                else if(user[0].equalsIgnoreCase(MgmtcaUser.CHA_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.CHA_USER.getDatabaseUsername()));
                }
                else if(user[0].equalsIgnoreCase(MgmtcaUser.GI_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.GI_USER.getDatabaseUsername()));
                }
                else if(user[0].equalsIgnoreCase(MgmtcaUser.PCMRADMIN_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.PCMRADMIN_USER.getDatabaseUsername()));
                }
                else if(user[0].equalsIgnoreCase(MgmtcaUser.CALOG_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.CALOG_USER.getDatabaseUsername()));
                }
                else if(user[0].equalsIgnoreCase(MgmtcaUser.QOS_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.QOS_USER.getDatabaseUsername()));
                }
                else if(user[0].equalsIgnoreCase(MgmtcaUser.PCMRPATCH_USER.toString()))
                {
                    List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
                    userList.add(new MgmtCredentials(MgmtcaUser.PCMRPATCH_USER.getDatabaseUsername()));
                }
                else
                {
                    // A name matching none of the seven users stops the whole command before
                    // storeCredentialsAndUnlockUsers is reached.
                    throw new MgmtcaException("1117");
                }

                Trace.out(8, "Storing password to Cred Store");
            }
            // Runs once, after every name has been validated and added, so all listed users are
            // stored in a single call.
            mgmtcaObj.storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);
        }
        else if(args[count].equals(CMDLINE_ALLUSERS))
        {
            userMap.put(clientCluster.getClusterGUID(), new ArrayList<MgmtCredentials>());
            count++;

            List<MgmtCredentials> userList = userMap.get(clientCluster.getClusterGUID());
            if(isServer)
            {
                MgmtcaUtil.addDefaultUserstoList(userList);
            }
            else
            {
                MgmtcaUtil.addDefaultClientClusterUserstoList(userList);
            }

            // The list is filled before this check, but storing happens only after it passes, so
            // '-allusers x' stores nothing.
            if(count != args.length)
            {
                throw new MgmtcaException("1116");
            }
            Trace.out(8, "Storing password to Cred Store");
            mgmtcaObj.storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);
        }
        else
        {
            // Any other sub-command, for example a misspelt flag, raises 1116 without storing
            // anything.
            throw new MgmtcaException("1116");
        }
    }

    /**
     * Parses and executes the given command line arguments for the given cluster.
     *
     * @param args  The command string parsed.
     * @throws oracle.cluster.mgmtca.MgmtcaException
     */
    void parse(String[] args, MgmtCluster cluster)
    throws  MgmtcaException
    {
        // count stays 0 while the verb is read; each case moves it past the words it consumes, and
        // most cases end by requiring count to equal args.length, so leftover words raise 1116.
        int     count        = 0;

        if(args.length > 0)
        {
            // A String switch, so verbs match case-sensitively, unlike the user names in
            // parseSetPasswd.
            switch(args[count])
            {
                case MgmtcaCommandLineParser.CMDLINE_CREATEREPOS:
                    count++;

                    if(count == args.length)
                    {
                        if(cluster instanceof MgmtServerCluster)
                        {
                            Trace.out(8, "Create Repos command should have -wrap option followed by the location of the wrap file"
                                    + " and -client option specifying the name of the client cluster");
                        }
                        throw new MgmtcaException("1116");
                    }

                    if(cluster instanceof MgmtServerCluster)
                    {
                        String         wrapFileLoc      = "";
                        String         clientClusterName = "";
                        String         pdbBackupFilePath = "";
                        String         pdbMetadataFilePath = "";
                        // Default version used when -version is absent; what this default holds is
                        // decided by ClusterVersion.
                        Version        mcVersion        = new ClusterVersion();

                        boolean wrapFileArg             = false;
                        boolean clientArg               = false;

                        // A repeated option overwrites its earlier value, so '-client a -client b'
                        // creates the repository for b.
                        while(count != args.length)
                        {
                            switch(args[count])
                            {
                            case CMDLINE_WRAPFILE_OPTION:
                            case CMDLINE_MANIFESTFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                wrapFileLoc = args[count];
                                count++;
                                wrapFileArg = true;
                                break;
                            case CMDLINE_CLIENT_OPTION:
                            case CMDLINE_MEMBER_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                clientClusterName = args[count];

                                // The name is validated as soon as it is read, so an invalid name
                                // stops parsing with 1190 even when later words are also
                                // malformed.
                                if(!MgmtcaUtil.isValidClusterName(clientClusterName))
                                {
                                    Trace.out(8, "Invalid cluster name " + clientClusterName);
                                    throw new MgmtcaException("1190");
                                }

                                count++;
                                clientArg = true;
                                break;
                            case CMDLINE_PDBBACKUPFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                pdbBackupFilePath = args[count];
                                count++;
                                break;
                            case CMDLINE_PDBMETADATAFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                pdbMetadataFilePath = args[count];
                                count++;
                                break;
                            case CMDLINE_VERSION_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }

                                String sVersion = args[count];

                                // Verify if the version is valid
                                mcVersion = ClusterVersion.getClusterVersion(sVersion);
                                if (Version.isPre122(mcVersion))
                                {
                                    Trace.out(8, "Invalid version " + sVersion);
                                    throw new MgmtcaException("1198");
                                }

                                count++;
                                break;
                            default:
                                throw new MgmtcaException("1116");
                            }
                        }

                        // Both required options must have been seen; the optional file paths stay
                        // empty strings when absent. The client GUID is looked up from its name,
                        // and args is passed on whole, so createReposForClient receives the verb
                        // and every option.
                        if(wrapFileArg && clientArg)
                        {
                            MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName), mcVersion);
                            mgmtcaObj.createReposForClient(args, clientCluster, (MgmtServerCluster)cluster, wrapFileLoc, pdbBackupFilePath, pdbMetadataFilePath);
                            Trace.out(8, "Created a PDB for cluster " );
                        }
                        else
                        {
                            throw new MgmtcaException("1116");
                        }
                    }
                    else
                    {
                        // Client cluster path: only '-wrap' or '-manifest' followed by one
                        // existing file is accepted, and any other option raises 1120 rather than
                        // 1116.
                        Trace.out(15, "Importing Credentials for cluster " + cluster.getClusterName());

                        String wrapFileLoc = "";
                        boolean  wrapFileArg             = false;

                        switch(args[count])
                        {
                        case CMDLINE_WRAPFILE_OPTION:
                        case CMDLINE_MANIFESTFILE_OPTION:
                            count++;
                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }
                            wrapFileLoc = args[count];
                            count++;

                            // Extra words after the file are rejected before existence is checked,
                            // so a missing file plus extra words reports 1116 rather than 1131.
                            if(count != args.length)
                            {
                                throw new MgmtcaException("1116");
                            }
                            File wrapFile = new File(wrapFileLoc);
                            if(!wrapFile.exists())
                            {
                                throw new MgmtcaException("1131");
                            }
                            wrapFileArg = true;

                            break;
                        default:
                            Trace.out(15, "Command not supported on Client Cluster");
                            throw new MgmtcaException("1120");
                        }

                        if(wrapFileArg)
                        {
                            Trace.out(8, "Importing credentials from wrap file");
                            mgmtcaObj.deploySchema(null, (MgmtClientCluster)cluster, wrapFileLoc);
                        }
                        else
                        {
                            Trace.out(15, "Command not supported on Client Cluster");
                            throw new MgmtcaException("1120");
                        }
                    }
                    break;
                case MgmtcaCommandLineParser.CMDLINE_REMOVEREPOS:
                    // Declared at switch scope, so plugRepos and unplugRepos below share this
                    // variable; they assign false to it themselves because a jump to their case
                    // label skips this initialisation, and without that assignment they would not
                    // compile.
                    boolean  force                      = false;
                    count++;

                    if(cluster instanceof MgmtServerCluster)
                    {
                        // Server only. A bare 'removeRepos' raises 1116 before the option loop
                        // starts.
                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        String clientClusterName = "";
                        boolean  clientArg          = false;

                        // -client (or -member) and -force may come in any order; -client takes a
                        // value and is required, -force is a bare flag that may repeat.
                        while(count != args.length)
                        {
                            switch(args[count])
                            {
                            case CMDLINE_CLIENT_OPTION:
                            case CMDLINE_MEMBER_OPTION:
                                count++;

                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }

                                clientClusterName = args[count];
                                clientArg = true;

                                count++;
                                break;
                            case CMDLINE_FORCE_OPTION:
                                count++;
                                force = true;
                                break;
                            default:
                                throw new MgmtcaException("1116");

                            }
                        }
                        if(clientArg)
                        {
                            // Both the GUID and the version of the client cluster are looked up
                            // from its name; args is passed on whole together with the force flag.
                            MgmtCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName),
                                    MgmtcaUtil.getClusterVersion(clientClusterName));
                            mgmtcaObj.removeReposForClient(args, clientCluster, cluster, force);
                            Trace.out(8, "Removed a PDB for cluster " );
                        }
                        else
                        {
                            throw new MgmtcaException("1116");
                        }
                    }
                    else
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1120");
                    }
                    break;

                // Server only. -wrap, -client, -pdbBackupFile and -pdbMetadataFile are all
                // required and -force is optional; options may come in any order and a repeated
                // option keeps its last value.
                case MgmtcaCommandLineParser.CMDLINE_PLUGREPOS:
                    count++;

                    if(cluster instanceof MgmtServerCluster)
                    {
                        String  wrapFileLoc               = "";
                        String  clientClusterName         = "";
                        String  pdbBackupFilePath         = "";
                        String  pdbMetadataFilePath       = "";

                        boolean wrapFileArg               = false;
                        boolean clientArg                 = false;
                        boolean pdbMetadataFileArg        = false;
                        boolean pdbBackupFileArg          = false;

                        // Reassigned rather than declared because force belongs to the enclosing
                        // switch scope; see removeRepos.
                        force                             = false;

                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }

                        while(count != args.length)
                        {
                            switch(args[count])
                            {
                            case CMDLINE_WRAPFILE_OPTION:
                            case CMDLINE_MANIFESTFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                wrapFileLoc = args[count];
                                count++;
                                wrapFileArg = true;
                                break;
                            case CMDLINE_CLIENT_OPTION:
                            case CMDLINE_MEMBER_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                clientClusterName = args[count];
                                count++;
                                clientArg = true;
                                break;
                            case CMDLINE_PDBBACKUPFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                pdbBackupFilePath = args[count];
                                count++;
                                pdbBackupFileArg = true;
                                break;
                            case CMDLINE_PDBMETADATAFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                pdbMetadataFilePath = args[count];
                                count++;
                                pdbMetadataFileArg = true;
                                break;
                            case CMDLINE_FORCE_OPTION:
                                count++;
                                force = true;
                                break;
                            default:
                                throw new MgmtcaException("1116");
                            }
                        }

                        // All four flags must be set; leaving out -pdbMetadataFile, for example,
                        // keeps pdbMetadataFileArg false and raises 1116 after the loop has
                        // consumed every word.
                        if(wrapFileArg && clientArg && pdbBackupFileArg && pdbMetadataFileArg)
                        {
                            MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName), MgmtcaUtil.getClusterVersion(clientClusterName));
                            mgmtcaObj.plugReposForClient(args, clientCluster, (MgmtServerCluster)cluster, wrapFileLoc, pdbBackupFilePath, pdbMetadataFilePath);
                            Trace.out(8, "Plugged a PDB for cluster " );
                        }
                        else
                        {
                            throw new MgmtcaException("1116");
                        }
                    }
                    else
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1120");
                    }
                    break;

                // Server only. Requires -client, -pdbBackupFile and -pdbMetadataFile and takes no
                // wrap file. -force is not one of this loop's cases, so it reaches the default
                // case and raises 1116.
                case MgmtcaCommandLineParser.CMDLINE_UNPLUGREPOS:
                    count++;

                    if(cluster instanceof MgmtServerCluster)
                    {
                        String  clientClusterName   = "";
                        boolean clientArg           = false;
                        String  pdbBackupFilePath   = "";
                        String  pdbMetadataFilePath = "";
                        boolean pdbMetadataFileArg  = false;
                        boolean pdbBackupFileArg    = false;
                        // Reset here for the same switch-scope reason as in plugRepos; the value
                        // is passed on to unplugReposForClient.
                        force                       = false;

                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }

                        while(count != args.length)
                        {
                            switch(args[count])
                            {
                            case CMDLINE_CLIENT_OPTION:
                            case CMDLINE_MEMBER_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                clientClusterName = args[count];
                                count++;
                                clientArg = true;
                                break;
                            case CMDLINE_PDBBACKUPFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                pdbBackupFilePath = args[count];
                                count++;
                                pdbBackupFileArg = true;
                                break;
                            case CMDLINE_PDBMETADATAFILE_OPTION:
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                pdbMetadataFilePath = args[count];
                                count++;
                                pdbMetadataFileArg = true;
                                break;
                            default:
                                throw new MgmtcaException("1116");
                            }
                        }

                        // All three flags must be set before the client cluster is built from its
                        // looked-up GUID and version.
                        if(clientArg && pdbBackupFileArg && pdbMetadataFileArg)
                        {
                            MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName),
                                    MgmtcaUtil.getClusterVersion(clientClusterName));
                            mgmtcaObj.unplugReposForClient(args, clientCluster, (MgmtServerCluster)cluster, pdbBackupFilePath, pdbMetadataFilePath, force);
                            Trace.out(8, "Created a PDB for cluster " );
                        }
                        else
                        {
                            throw new MgmtcaException("1116");
                        }
                    }
                    else
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1120");
                    }
                    break;

                // A two-level command: the word after configRepos picks a sub-command in a nested
                // switch. That switch's cases also share one scope, so wrapFileLoc and wrapFile
                // declared in importCred are reassigned by deploySchema.
                case MgmtcaCommandLineParser.CMDLINE_CONFIGREPOS:
                    Trace.out(8, "ConfigRepos");
                    count++;

                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    switch(args[count])
                    {
                    // Server only. Needs both -wrap (or -manifest) and -client (or -member), in
                    // any order, after which exportCredentials receives the client cluster, this
                    // server cluster and the wrap location.
                    case MgmtcaCommandLineParser.CMDLINE_EXPORTCRED:
                        if(cluster instanceof MgmtServerCluster)
                        {
                            count++;
                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }
                            String wrapFileLoc = "";
                            String clientClusterName = "";
                            boolean wrapFileArg = false;
                            boolean clientArg = false;
                            while(count != args.length)
                            {
                                switch(args[count])
                                {
                                case CMDLINE_WRAPFILE_OPTION:
                                case CMDLINE_MANIFESTFILE_OPTION:
                                    count++;
                                    if(count == args.length)
                                    {
                                        throw new MgmtcaException("1116");
                                    }
                                    wrapFileLoc = args[count];
                                    count++;
                                    wrapFileArg = true;
                                    break;
                                case CMDLINE_CLIENT_OPTION:
                                case CMDLINE_MEMBER_OPTION:
                                    count++;
                                    if(count == args.length)
                                    {
                                        throw new MgmtcaException("1116");
                                    }
                                    clientClusterName = args[count];
                                    count++;
                                    clientArg = true;
                                    break;
                                default:
                                    throw new MgmtcaException("1116");
                                }
                            }

                            if(clientArg && wrapFileArg)
                            {
                                MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName),
                                        MgmtcaUtil.getClusterVersion(clientClusterName));
                                mgmtcaObj.exportCredentials(clientCluster, (MgmtServerCluster)cluster, wrapFileLoc);
                            }
                            else
                            {
                                throw new MgmtcaException("1116");
                            }
                        }
                        else
                        {
                            Trace.out(15, "Command not supported on Client Cluster");
                            throw new MgmtcaException("1120");
                        }
                        break;
                    case MgmtcaCommandLineParser.CMDLINE_IMPORTCRED:
                        count++;
                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        if(!(args[count].equals(CMDLINE_WRAPFILE_OPTION)) && !(args[count].equals(CMDLINE_MANIFESTFILE_OPTION)))
                        {
                            break;
                        }
                        count++;
                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        String wrapFileLoc = args[count];
                        count++;

                        if(count != args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        // Existence is checked only after the argument count is confirmed, so
                        // 'importCred -wrap missing x' reports 1116 rather than 1131.
                        File wrapFile = new File(wrapFileLoc);
                        if(!wrapFile.exists())
                        {
                            throw new MgmtcaException("1131");
                        }

                        if(cluster instanceof MgmtServerCluster)
                        {
                            // The server cluster doubles as its own client here, built from the
                            // same name, GUID and version.
                            MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
                            mgmtcaObj.importCredentials((MgmtServerCluster)cluster, clientCluster, wrapFileLoc);
                        }
                        else if(cluster instanceof MgmtClientCluster)
                        {
                            MgmtServerCluster serverCluster = MgmtcaUtil.getServerCluster();
                            mgmtcaObj.importCredentials(serverCluster, (MgmtClientCluster)cluster, wrapFileLoc);
                        }
                        break;

                    // On a server cluster, -client (or -member) with its value is pulled out
                    // wherever it appears and every other word is passed on in order; 'setpasswd
                    // -user x -client c' becomes ['-user','x'] for cluster c. Without -client, the
                    // local cluster name from MgmtcaUtil.getClusterName is used. On a client
                    // cluster every word is passed on unchanged and isServer is false.
                    case MgmtcaCommandLineParser.CMDLINE_SETPASSWORD:
                        String clientClusterName = "";
                        count++;

                        if(cluster instanceof MgmtServerCluster)
                        {
                            boolean clientArg = false;
                            int setPasswdIndex = 0;
                            List<String> setPasswdArgs = new ArrayList<>();

                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }

                            // A word that is not -client or -member is collected without checking,
                            // so parseSetPasswd reports errors in the remaining words.
                            while(count != args.length)
                            {
                                switch(args[count])
                                {
                                case CMDLINE_CLIENT_OPTION:
                                case CMDLINE_MEMBER_OPTION:
                                    count++;
                                    if(count == args.length)
                                    {
                                        throw new MgmtcaException("1116");
                                    }
                                    clientClusterName = args[count];
                                    count++;
                                    clientArg = true;
                                    break;
                                default:
                                    setPasswdArgs.add(args[count]);
                                    count++;
                                    break;
                                }
                            }

                            if(clientArg)
                            {
                                MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName),
                                        MgmtcaUtil.getClusterVersion(clientClusterName));
                                // copyOf with String[].class turns the Object[] returned by
                                // toArray into a String[] of the same length.
                                String[] stringArray = Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class);
                                parseSetPasswd(stringArray, (MgmtServerCluster)cluster, clientCluster, true);
                            }
                            else
                            {
                                String          clusterName   = MgmtcaUtil.getClusterName();
                                MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtcaUtil.getClusterGUID(clusterName),
                                        MgmtcaUtil.getClusterVersion(clusterName));
                                String[]          stringArray   = Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class);
                                parseSetPasswd(stringArray, (MgmtServerCluster)cluster, clientCluster, true);
                            }
                        }
                        else
                        {
                            // Client cluster path: -client is not treated specially here, so it
                            // reaches parseSetPasswd as an ordinary word.
                            List<String> setPasswdArgs = new ArrayList<>();

                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }

                            while(count != args.length)
                            {
                                setPasswdArgs.add(args[count]);
                                count++;
                            }

                            // The client cluster is the local one, and the server cluster is
                            // looked up through MgmtcaUtil rather than taken from the arguments.
                            String          clusterName   = MgmtcaUtil.getClusterName();
                            MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtcaUtil.getClusterGUID(clusterName),
                                    MgmtcaUtil.getClusterVersion(clusterName));
                            MgmtServerCluster serverCluster = MgmtcaUtil.getServerCluster();
                            String[]          stringArray   = Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class);
                            parseSetPasswd(stringArray, serverCluster, clientCluster, false);
                        }
                        break;
                    case MgmtcaCommandLineParser.CMDLINE_DEPLOYSCHEMA:
                        count++;
                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        if(!(args[count].equals(CMDLINE_WRAPFILE_OPTION)) && !(args[count].equals(CMDLINE_MANIFESTFILE_OPTION)))
                        {
                            break;
                        }
                        count++;
                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        wrapFileLoc = args[count];
                        count++;

                        if(count != args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        wrapFile = new File(wrapFileLoc);
                        if(!wrapFile.exists())
                        {
                            throw new MgmtcaException("1131");
                        }

                        // A server cluster deploys with a copy of itself as the client; a client
                        // cluster deploys with a null server cluster, as in the client branch of
                        // createRepos.
                        if(cluster instanceof MgmtServerCluster)
                        {
                            MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
                            mgmtcaObj.deploySchema((MgmtServerCluster)cluster, clientCluster, wrapFileLoc);
                        }
                        else if(cluster instanceof MgmtClientCluster)
                        {
                            mgmtcaObj.deploySchema(null, (MgmtClientCluster)cluster, wrapFileLoc);
                        }
                        break;
                    // The success path is only 'generatePfileFromSPfile -pfile <path>' on a server
                    // cluster, which breaks right after generatePFile. A client cluster with that
                    // form raises 1120, and every other path falls through to the 1116 throw
                    // below.
                    case MgmtcaCommandLineParser.CMDLINE_GENERATEPFILE:
                        count++;

                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        if(args[count].equals(CMDLINE_PFILE_OPTION))
                        {
                            count++;
                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }

                            String pFileLoc = args[count];
                            count = count + 1;

                            if(count != args.length)
                            {
                                throw new MgmtcaException("1116");
                            }

                            File pFile = new File(pFileLoc);

                            if(cluster instanceof MgmtServerCluster)
                            {
                                MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
                                mgmtcaObj.generatePFile((MgmtServerCluster)cluster, clientCluster, pFileLoc);
                                break;
                            }
                            else if(cluster instanceof MgmtClientCluster)
                            {
                                throw new MgmtcaException("1120");
                            }
                        }
                        // Reached only when the success path above did not break.
                        throw new MgmtcaException("1116");
                    // An unknown configRepos sub-command raises 1116.
                    default:
                        throw new MgmtcaException("1116");
                  }
                  // Ends the configRepos case of the outer switch; every inner case either breaks
                  // to here or throws.
                  break;

                  // Takes no further arguments and, unlike the other repository commands, runs
                  // only on a client cluster; a server cluster is rejected with 1156.
                  case MgmtcaCommandLineParser.CMDLINE_DECONFIGREPOS:
                    Trace.out(8, "DeconfigRepos");
                    count++;

                    if(count != args.length)
                    {
                        throw new MgmtcaException("1116");
                    }

                    if(cluster instanceof MgmtServerCluster)
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1156");
                    }
                    else
                    {
                        // The server cluster is looked up through MgmtcaUtil, since only the
                        // client cluster is passed in.
                        MgmtServerCluster serverCluster = MgmtcaUtil.getServerCluster();
                        mgmtcaObj.deconfigRepos(serverCluster, (MgmtClientCluster)cluster);
                    }
                    break;
                case MgmtcaCommandLineParser.CMDLINE_QUERYREPOS:
                    String clientClusterName = "";
                    // Declared at the outer switch scope, so the default case below assigns this
                    // same variable.
                    MgmtClientCluster clientCluster = null;

                    // Server only. Accepts 'queryRepos' alone or 'queryRepos -client <name>'.
                    if(cluster instanceof MgmtServerCluster)
                    {
                        count = count + 1;

                        // Any other word after queryRepos, or any word after the name, raises
                        // 1116; for example 'queryRepos -client c x' fails at the final length
                        // check.
                        if(count != args.length && (args[count].equals(CMDLINE_CLIENT_OPTION) ||
                                                    args[count].equals(CMDLINE_MEMBER_OPTION)))
                        {
                            count++;

                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }
                            clientClusterName = args[count];
                            count++;

                            if(count != args.length)
                            {
                                throw new MgmtcaException("1116");
                             }
                        }
                        else if(count != args.length)
                        {
                            throw new MgmtcaException("1116");
                        }

                        // An empty name means no -client was given; an explicit empty argument
                        // after -client is treated the same way, leaving clientCluster null, and
                        // queryRepos receives that null.
                        if(!clientClusterName.equals(""))
                        {
                            clientCluster = new MgmtClientCluster(clientClusterName, MgmtcaUtil.getClusterGUID(clientClusterName), MgmtcaUtil.getClusterVersion(clientClusterName));
                        }
                        mgmtcaObj.queryRepos((MgmtServerCluster)cluster, clientCluster);
                    }
                    else
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1120");
                    }
                    break;
                // Server only. The fixed order '-from <old> -to <new>' is required, with nothing
                // after it; unlike the repository commands, the two options cannot be swapped.
                case MgmtcaCommandLineParser.CMDLINE_MIGRATERHPSCHEMA:
                    if(cluster instanceof MgmtServerCluster)
                    {
                        Trace.out(8, "Migrating RHP Schema");
                        String fromRHPSchema    = "";
                        String toRHPSchema      = "";

                        count++;
                        if(count == args.length)
                        {
                            throw new MgmtcaException("1116");
                        }
                        if(args[count].equals(CMDLINE_FROMRHPSCHEMA_OPTION))
                        {
                            count++;
                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }
                            fromRHPSchema = args[count];
                            Trace.out(8, "Old User: " + fromRHPSchema);

                            count++;
                            if(count == args.length)
                            {
                                throw new MgmtcaException("1116");
                            }

                            if(args[count].equals(CMDLINE_TORHPSCHEMA_OPTION))
                            {
                                count++;
                                if(count == args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                toRHPSchema = args[count];
                                Trace.out(8, "New User: " + toRHPSchema);

                                count++;
                                if(count != args.length)
                                {
                                    throw new MgmtcaException("1116");
                                }
                                mgmtcaObj.migrateRHPSchema(fromRHPSchema, toRHPSchema);
                                Trace.out(8, "Migrated RHP Schema");
                            }
                            else
                            {
                                throw new MgmtcaException("1116");
                            }
                        }
                        else
                        {
                            throw new MgmtcaException("1116");
                        }
                    }
                    else
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1120");
                    }
                    break;
                case MgmtcaCommandLineParser.CMDLINE_QUERYCLUSTERGUID:
                    count++;
                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    if(!(args[count].equals(CMDLINE_WRAPFILE_OPTION)) && !(args[count].equals(CMDLINE_MANIFESTFILE_OPTION)))
                    {
                        break;
                    }
                    count++;
                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    // Declared at the outer switch scope, so the validate case below reassigns
                    // this variable and wrapFile instead of declaring its own.
                    String wrapFileLoc = args[count];
                    count++;

                    if(count != args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    File wrapFile = new File(wrapFileLoc);
                    if(!wrapFile.exists())
                    {
                        throw new MgmtcaException("1131");
                    }
                    Mgmtca.queryClusterGUID(wrapFile);
                    break;

                // Same argument shape as queryClusterGUID; the existing file is passed to
                // validateWrapFile together with this cluster's name, on either cluster kind.
                case MgmtcaCommandLineParser.CMDLINE_VALIDATE:
                    count++;
                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    if(!(args[count].equals(CMDLINE_WRAPFILE_OPTION)) && !(args[count].equals(CMDLINE_MANIFESTFILE_OPTION)))
                    {
                        break;
                    }
                    count++;
                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    wrapFileLoc = args[count];
                    count++;

                    if(count != args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    wrapFile = new File(wrapFileLoc);
                    if(!wrapFile.exists())
                    {
                        throw new MgmtcaException("1131");
                    }
                    mgmtcaObj.validateWrapFile(wrapFile, cluster.getClusterName());
                    break;

                // Only checks that at least one word follows the verb; the whole array, verb
                // included, goes to applyPatch together with the cluster, with no further checks
                // made here.
                case MgmtcaCommandLineParser.CMDLINE_APPLYSQL:
                    count = count+1;
                    if(count == args.length)
                    {
                        throw new MgmtcaException("1116");
                    }
                    mgmtcaObj.applyPatch(args, cluster);
                    break;

                // Every verb not listed above, including -gridhome, -em, -help, -h, -allusers,
                // -local, resetRepos and a top-level setpasswd, reaches parseUserCommands on a
                // server cluster, with a copy of the server cluster serving as the client cluster.
                // On a client cluster all of them, help included, raise 1120.
                default:
                    if(cluster instanceof MgmtServerCluster)
                    {
                        // Assigns the clientCluster declared in the queryRepos case; only the
                        // value built here is passed on.
                        clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
                        parseUserCommands(args, true, (MgmtServerCluster)cluster, clientCluster);
                    }
                    else
                    {
                        Trace.out(15, "Command not supported on Client Cluster");
                        throw new MgmtcaException("1120");
                    }
                }
        }
        else
        {
            // An empty argument list goes to parseUserCommands on a server cluster, which stores
            // default credentials and configures CHA; a client cluster gets 1120.
            if(cluster instanceof MgmtServerCluster)
            {
                MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
                parseUserCommands(args, true, (MgmtServerCluster)cluster, clientCluster);
            }
            else
            {
                Trace.out(15, "Command not supported on Client Cluster");
                throw new MgmtcaException("1120");
            }
        }
    }

    /**
     * Picks a usage message by verb: '-help' or '-h' alone prints the general text, and a verb
     * followed by at least one more word prints that verb's own text, with the general text for
     * verbs that have none. A single non-help word, or an empty array, prints nothing. For example
     * ['createRepos','-h'] prints message 1142.
     */
    void printHelp(String[] args)
    {
        if(args.length == 1 && isHelpCommand(args[0]))
        {
            print_usage("1100");
        }
        else
        {
            if(args.length >= 2)
            {
                if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_CREATEREPOS))
                {
                    this.print_usage("1142");
                }
                else if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_REMOVEREPOS))
                {
                    this.print_usage("1143");
                }
                else if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_PLUGREPOS))
                {
                    this.print_usage("1144");
                }
                else if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_UNPLUGREPOS))
                {
                    this.print_usage("1145");
                }
                else if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_CONFIGREPOS))
                {
                    this.print_usage("1146");
                }
                else if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_SETPASSWORD))
                {
                    this.print_usage("1147");
                }
                else if(args[0].equals(MgmtcaCommandLineParser.CMDLINE_QUERYREPOS))
                {
                    this.print_usage("1154");
                }
                else
                {
                    this.print_usage("1100");
                }
            }
        }
    }

    /**
     * Exact, case-sensitive comparison with the two help flags, so '-HELP' is not a help request.
     */
    boolean isHelpCommand(String argument)
    {
        if(argument.equals(MgmtcaCommandLineParser.CMDLINE_HELP1) || argument.equals(MgmtcaCommandLineParser.CMDLINE_HELP2))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * True when either help flag appears anywhere in the array, so 'createRepos -client c -h'
     * counts as a help request; an empty array gives false.
     */
    boolean isHelpCommand(String[] arguments)
    {
        for(String argument : arguments)
        {
            if(argument.equals(MgmtcaCommandLineParser.CMDLINE_HELP1) || argument.equals(MgmtcaCommandLineParser.CMDLINE_HELP2))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks up msg in the message bundle of facility 'Mgtca' for the JVM's default locale and
     * prints the text to standard output with a trailing newline.
     */
    void print_usage(String msg)
    {
        String msg_facility = "Mgtca";
        String help_text = MessageBundle.getMessageBundle(msg_facility, Locale.getDefault()).getMessage(msg, false);
        System.out.println(help_text);
    }

    /**
     * Matching is by whole argument, so the word anywhere in the argument list makes the command
     * count as local. A null array is treated as local.
     */
    boolean isCommandLocal(String[] args)
    {
	if (args == null)
        {
            return true;
        }
        // True when importCred, validateClusterManifestFile or queryClusterGUID is present;
        // ['configRepos','importCred','-wrap','f'] is local, while ['createRepos','-wrap','f'] is
        // not.
        List<String> commandline = Arrays.asList(args);
        if (!commandline.contains(MgmtcaCommandLineParser.CMDLINE_IMPORTCRED) &&
            !commandline.contains(MgmtcaCommandLineParser.CMDLINE_VALIDATE) &&
            !commandline.contains(MgmtcaCommandLineParser.CMDLINE_QUERYCLUSTERGUID))
        {
            return false;
        }
	return true;
    }

    /**
     * Whole-argument match: an argument "createRepos" or "plugRepos" returns true. A null array
     * returns true.
     */
    boolean isCredFileCommand(String[] args)
    {
	if (args == null)
        {
            return true;
        }
        // True when createRepos or plugRepos is present; ['configRepos','exportCred','-wrap','f']
        // gives false even though it names a wrap file.
        List<String> commandline = Arrays.asList(args);
        if (!commandline.contains(MgmtcaCommandLineParser.CMDLINE_CREATEREPOS) &&
            !commandline.contains(MgmtcaCommandLineParser.CMDLINE_PLUGREPOS))
        {
            return false;
        }
	return true;
    }

    /**
     * Whole-argument match; an argument "queryRepos" returns true, and a null array returns true.
     */
    boolean isQueryCommand(String[] args)
    {
	if (args == null)
        {
            return true;
        }

        // An empty array gives false, since contains finds nothing in it.
        List<String> commandline = Arrays.asList(args);
        if(commandline.contains(CMDLINE_QUERYREPOS))
        {
            return true;
        }

        return false;
    }
}
