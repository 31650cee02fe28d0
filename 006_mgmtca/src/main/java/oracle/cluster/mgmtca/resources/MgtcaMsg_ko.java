/*
 * Holds the Korean-locale message table for a command-line tool's errors, usage text and status
 * lines. It is a ListResourceBundle: the nested array is handed to the base class through
 * getContents, which turns it into a key-to-value map the first time any key is looked up. Each
 * key is a numeric string, and each value is a three-string array: a Korean message, then an
 * English cause line, then an English action line. Under standard bundle lookup, a class with this
 * _ko suffix is chosen for a Korean locale when the base name ends in MgtcaMsg, with the base
 * bundle as fallback.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents is needed; handleGetObject and getKeys come
 * from the base class and read the map built from contents. Values are String arrays, not Strings,
 * so getString on any key fails with a ClassCastException; callers must use getObject and cast to
 * String[]. Index 0 holds the user-facing text, and indexes 1 and 2 hold the cause and action
 * lines.
 */
public class MgtcaMsg_ko extends ListResourceBundle implements MgtcaMsgID
{
  /**
   * Each row must be a two-element pair of a non-null String key and a non-null value, or the base
   * class throws when it loads the table. Row order does not matter for lookup, and the numbers
   * need not be contiguous: for example, no "1134" row exists, so asking for it finds nothing here
   * and goes to the parent bundle. Braces such as {0} and {1} are MessageFormat argument slots
   * chosen by index, not by position, so in "1179" {1} appears before {0}. If "1149" is formatted
   * with "mc1", each doubled quote becomes one literal quote, giving 멤버 클러스터 'mc1'이(가) 존재합니다.
   */
  private static final Object[][] contents =
  {
     {"1001", 
        new String[] { 
           "Clusterware 스택이 응답하지 않았습니다.",
           "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
           "*Action: Contact Oracle Support Services." } },
     {"1002", 
        new String[] { 
           "Clusterware 스택이 전자 지갑 작업에 응답하지 않았습니다.",
           "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
           "*Action: Contact Oracle Support Services." } },
     {"1003", 
        new String[] { 
           "전자 지갑 액세스가 거부되었습니다.",
           "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
           "*Action: Contact Oracle Support Services." } },
     {"1004", 
        new String[] { 
           "Clusterware 전자 지갑 내부 오류",
           "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
           "*Action: Contact Oracle Support Services." } },
     {"1005", 
        new String[] { 
           "Grid Infrastructure Management Repository에 대한 SQL 작업을 실패했습니다.\n{0}",
           "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",
           "*Action: Contact Oracle Support Services." } },
     {"1006", 
        new String[] { 
           "Grid Infrastructure Management Repository에 대한 사용자 인증서를 변경할 수 없습니다.",
           "*Cause: SQL execute query failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1007", 
        new String[] { 
           "이 노드에서 Grid Infrastructure Management Repository가 실행 중이지 않습니다.",
           "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
           "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository." } },
     {"1008", 
        new String[] { 
           "Grid Infrastructure Management Repository를 실행 중인 노드에 대해 질의하는 중 내부 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
           "*Action: Contact Oracle Support Services." } },
     {"1100", 
        new String[] { 
           "이 유틸리티는 Grid Infrastructure Management Repository를 구성하는 데 사용됩니다.\n사용법: mgmtca [<verb> <options>]\n다음은 도메인 서비스 클러스터에서 지원되는 동사입니다.\n    createRepos - 로컬 클러스터 또는 멤버 클러스터에 대해 저장소 및 인증서를 생성합니다.\n    removeRepos - 멤버 클러스터에 대해 저장소 및 인증서를 제거합니다.\n    queryRepos - 도메인 서비스 클러스터에서 현재 서비스되는 멤버 클러스터를 나열합니다.\n    configRepos - 로컬 클러스터 또는 멤버 클러스터에 대해 저장소를 구성합니다.\n    setpasswd - 로컬 클러스터에서 사용자 집합에 대해 비밀번호를 설정합니다.\n다음은 멤버 클러스터에서 지원되는 동사입니다.\n    createRepos - 멤버 클러스터에 대해 저장소에 스키마를 생성합니다.\n    configRepos - 멤버 클러스터에 대해 저장소를 구성합니다. 특정 mgmtca 동사에 대한 도움말을 보려면 'mgmtca <verb> -h'를 입력하십시오.",
           "*Cause: None",
           "*Action: None" } },
     {"1101", 
        new String[] { 
           "Oracle Grid Infrastructure Management Repository 작업을 수행하는 중 오류가 발생했습니다.",
           "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
           "*Action: Contact Oracle Support Services" } },
     {"1102", 
        new String[] { 
           "Oracle Grid Infrastructure Management Repository에서 플러그인할 수 있는 데이터베이스의 이름을 검색하는 데이터베이스 작업을 수행하는 중 오류가 발생했습니다.",
           "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
           "*Action: Contact Oracle Support Services" } },
     {"1103", 
        new String[] { 
           "Oracle Grid Infrastructure Management Database 사용자의 잠금을 해제하는 데이터베이스 작업을 수행하는 중 오류가 발생했습니다.",
           "*Cause: The user account to be unlocked did not exist.",
           "*Action: Contact Oracle Support Services" } },
     {"1104", 
        new String[] { 
           "Grid Infrastructure Management Repository를 실행 중인 노드에서 'mgmtca'를 원격으로 실행하는 중 내부 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",
           "*Action: Contact Oracle Support Services." } },
     {"1105", 
        new String[] { 
           "클러스터에서 Grid Infrastructure Management Repository가 실행 중이지 않습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",
           "*Action: Contact Oracle Support Services." } },
     {"1106", 
        new String[] { 
           "Grid Infrastructure Management Repository의 상태를 질의하는 중 내부 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
           "*Action: Contact Oracle Support Services." } },
     {"1107", 
        new String[] { 
           "Grid Infrastructure Management Repository의 리소스가 존재하지 않습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
           "*Action: Contact Oracle Support Services." } },
     {"1108", 
        new String[] { 
           "CRS 홈 위치 확인을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1109", 
        new String[] { 
           "Oracle 기본 위치 확인을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1110", 
        new String[] { 
           "재구성하는 동안 Grid Infrastructure Management Repository의 상태를 질의하는 중 내부 오류가 발생했습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
           "*Action: Contact Oracle Support Services." } },
     {"1111", 
        new String[] { 
           "재구성하는 동안 Grid Infrastructure Management Repository의 기존 인스턴스를 정지하는 중 내부 오류가 발생했습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
           "*Action: Contact Oracle Support Services." } },
     {"1112", 
        new String[] { 
           "재구성하는 동안 Grid Infrastructure Management Repository의 기존 인스턴스를 제거하는 중 내부 오류가 발생했습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
           "*Action: Contact Oracle Support Services." } },
     {"1113", 
        new String[] { 
           "클러스터에서 실행 중인 인스턴스가 이미 있으므로 Grid Infrastructure Management Repository에 대한 재구성 작업을 완료할 수 없습니다.",
           "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
           "*Action: Contact Oracle Support Services." } },
     {"1114", 
        new String[] { 
           "재구성하는 동안 Grid Infrastructure Management Repository를 생성하는 중 내부 오류가 발생했습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
           "*Action: Contact Oracle Support Services." } },
     {"1115", 
        new String[] { 
           "재구성하는 동안 Grid Infrastructure Management Repository의 리소스를 시작하는 중 내부 오류가 발생했습니다.",
           "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
           "*Action: Contact Oracle Support Services." } },
     {"1116", 
        new String[] { 
           "'mgmtca' 명령 구문이 올바르지 않습니다.",
           "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
           "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage." } },
     {"1117", 
        new String[] { 
           "'mgmtca' 명령에 지정된 사용자 이름이 부적합합니다.",
           "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
           "*Action: Provide a valid user name for the 'mgmtca' command." } },
     {"1118", 
        new String[] { 
           "인증서 저장소 작업을 실패했습니다.",
           "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1119", 
        new String[] { 
           "추적 파일 구성을 실패했습니다.",
           "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1120", 
        new String[] { 
           "멤버 클러스터에서 명령이 지원되지 않습니다.",
           "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
           "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster." } },
     {"1121", 
        new String[] { 
           "클러스터 이름 확인을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1122", 
        new String[] { 
           "Grid Infrastructure 관리 저장소 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1123", 
        new String[] { 
           "인증서 저장소에 대한 접속을 초기화하는 중 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
           "*Action: Contact Oracle Support Services." } },
     {"1124", 
        new String[] { 
           "인증서 저장소에 대한 접속을 종료하는 중 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
           "*Action: Contact Oracle Support Services." } },
     {"1125", 
        new String[] { 
           "클러스터 Manifest 파일을 임포트하는 중 인증서 저장소 작업을 실패했습니다.",
           "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
           "*Action: Contact Oracle Support Services." } },
     {"1126", 
        new String[] { 
           "클러스터 Manifest 파일을 익스포트하는 중 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
           "*Action: Contact Oracle Support Services." } },
     {"1127", 
        new String[] { 
           "사용자 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1128", 
        new String[] { 
           "사용자에 대한 인증서 집합을 검색하는 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1129", 
        new String[] { 
           "멤버 클러스터를 나타내는 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1130", 
        new String[] { 
           "도메인 서비스 클러스터를 나타내는 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1131", 
        new String[] { 
           "명령에 지정된 클러스터 Manifest 파일이 지정된 위치에 존재하지 않습니다.",
           "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
           "*Action: Re-execute the command with the correct path to the Cluster Manifest File." } },
     {"1132", 
        new String[] { 
           "클러스터에 대한 SCAN 정보 검색을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1133", 
        new String[] { 
           "인증서 저장소에 대한 접속 초기화를 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
           "*Action: Contact Oracle Support Services." } },
     {"1135", 
        new String[] { 
           "클러스터 유형 확인을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1136", 
        new String[] { 
           "멤버 클러스터에 대한 저장소 생성을 실패했습니다.",
           "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1137", 
        new String[] { 
           "멤버 클러스터에 대한 저장소 제거를 실패했습니다.",
           "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1138", 
        new String[] { 
           "멤버 클러스터에 대한 저장소 플러그인을 실패했습니다.",
           "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1139", 
        new String[] { 
           "멤버 클러스터에 대한 저장소 언플러그를 실패했습니다.",
           "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1140", 
        new String[] { 
           "Rapid Home Provisioning 스키마 이전을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
           "*Action: Contact Oracle Support Services." } },
     {"1141", 
        new String[] { 
           "명령을 루트로 실행할 수 없습니다.",
           "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
           "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
     {"1142", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 로컬 클러스터 또는 멤버 클러스터에 대해 저장소 및 인증서를 생성합니다.\n사용법: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name>]\n    -manifest <manifest_file_location> - 인증서를 익스포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.\n    -member <member_cluster_name> - 저장소를 생성할 멤버 클러스터의 이름입니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1143", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대해 저장소 및 인증서를 제거합니다.\n사용법: mgmtca removeRepos -member <member_cluster_name>\n    -member <member_cluster_name> - 저장소 및 인증서를 제거할 멤버 클러스터의 이름입니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1144", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대해 저장소를 플러그인합니다.\n사용법: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n    -manifest <manifest_file_location> - 인증서를 익스포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.\n    -member <member_cluster_name> - 저장소를 플러그인할 멤버 클러스터의 이름입니다.\n    -pdbBackupFile <backup_file_location> - 플러그인할 저장소에 대한 백업 파일의 절대 파일 경로입니다.\n    -pdbMetadataFile <metadata_file_location> - 플러그인할 저장소에 대한 메타데이터 파일의 절대 파일 경로입니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1145", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대해 저장소를 언플러그합니다.\n사용법: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n    -member <member_cluster_name> - 저장소를 언플러그할 멤버 클러스터의 이름입니다.\n    -pdbBackupFile <backup_file_location> - 언플러그할 저장소에 대한 백업 파일의 절대 파일 경로입니다.\n    -pdbMetadataFile <metadata_file_location> - 언플러그할 저장소에 대한 메타데이터 파일의 절대 파일 경로입니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1146", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 로컬 클러스터 또는 멤버 클러스터에 대한 저장소를 구성합니다.\n사용법: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> -user <user_ID>[,...] | -allusers]]\n    exportCred - 모든 사용자의 인증서를 로컬 클러스터 또는 멤버 클러스터에 대한 클러스터 Manifest 파일로 익스포트합니다.\n    -manifest <manifest_file_location> - 인증서를 익스포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.\n    -member <member_cluster_name> - 인증서를 익스포트할 멤버 클러스터의 이름입니다.\n    setpasswd - 로컬 클러스터 또는 멤버 클러스터에 대해 사용자 집합의 비밀번호를 자동으로 생성하고 설정합니다.\n    -member <member_cluster_name> - 인증서를 익스포트할 멤버 클러스터의 이름입니다.\n     -user <userID> [,...] - 비밀번호를 자동으로 생성하고 설정할 사용자 ID(CHMOS, CHA, CALOG, QOS, GRIDHOME)의 콤마로 구분된 목록입니다.\n    -allusers - 모든 사용자에 대한 비밀번호를 자동으로 생성하고 설정합니다.\n멤버 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대한 저장소를 구성합니다.\n사용법: mgmtca configRepos importCred -manifest <manifest_file_location>\n    importCred - 멤버 클러스터에 대한 클러스터 Manifest 파일에서 모든 사용자에 대한 인증서를 임포트합니다.\n    -manifest <manifest_file_location> - 인증서를 임포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1147", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 로컬 클러스터에 있는 사용자 집합에 대해 비밀번호를 설정합니다.\n사용법: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n     -user  <user_ID>[,...] - 비밀번호를 자동으로 생성 및 설정할 사용자 ID의 콤마로 구분된 목록입니다(CHMOS, CHA, CALOG, QOS, GRIDHOME).\n    -allusers - 모든 사용자에 대해 비밀번호를 자동으로 생성 및 설정합니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1148", 
        new String[] { 
           "클러스터 Manifest 파일에 지정된 멤버 클러스터 이름이 부적합합니다.",
           "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
           "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name." } },
     {"1149", 
        new String[] { 
           "멤버 클러스터 ''{0}''이(가) 존재합니다.",
           "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
           "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." } },
     {"1150", 
        new String[] { 
           "멤버 클러스터 ''{0}''이(가) 존재하지 않습니다.",
           "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
           "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." } },
     {"1151", 
        new String[] { 
           "도메인 서비스 클러스터에 대한 멤버가 없습니다.",
           "*Cause: Status Message",
           "*Action: None" } },
     {"1152", 
        new String[] { 
           "멤버 클러스터 ''{0}''을(를) 제거할 수 없습니다.",
           "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
           "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." } },
     {"1153", 
        new String[] { 
           "멤버 클러스터 ''{0}''을(를) 제거할 수 없습니다.",
           "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
           "*Action: Shut down and deconfigure the member cluster." } },
     {"1154", 
        new String[] { 
           "도메인 서비스 클러스터에서 실행할 때 이 명령은 도메인 서비스 클러스터에서 서비스되는 멤버 클러스터를 나열합니다.\n사용법: mgmtca queryRepos [-member <member_cluster_name>]\n     -member <member_cluster_name> - 질의해야 하는 멤버 클러스터의 이름입니다. 이 매개변수가 지정되지 않은 경우 질의는 도메인 서비스 클러스터에서 서비스되는 모든 멤버를 반환합니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1155", 
        new String[] { 
           "멤버 클러스터 {0}에 대해 도메인 서비스 클러스터를 검색할 수 없습니다.",
           "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
           "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster." } },
     {"1156", 
        new String[] { 
           "도메인 서비스 클러스터에서 명령이 지원되지 않습니다.",
           "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
           "*Action: Run the command on a member cluster." } },
     {"1157", 
        new String[] { 
           "클러스터 Manifest 파일에서 멤버 클러스터 GUID(전역 고유 식별자) 검색을 실패했습니다.",
           "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
           "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation." } },
     {"1158", 
        new String[] { 
           "멤버 클러스터에 대한 GUID(전역 고유 식별자) 생성을 실패했습니다.",
           "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1159", 
        new String[] { 
           "클러스터 Manifest 파일에 멤버 클러스터 GUID(전역 고유 식별자) 추가를 실패했습니다.",
           "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1160", 
        new String[] { 
           "Grid Infrastructure Management Repository 서버의 이름 검색을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1161", 
        new String[] { 
           "제공된 클러스터 Manifest 파일 검증을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1162", 
        new String[] { 
           "제공된 클러스터 Manifest 파일에 속성 추가를 실패했습니다.",
           "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1163", 
        new String[] { 
           "인증서 파일에 있는 GUID(전역 고유 식별자)는 {0}입니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1164", 
        new String[] { 
           "인증서 파일에 GUID(전역 고유 식별자)가 포함되어 있지 않습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1165", 
        new String[] { 
           "Grid Infrastructure Management Repository를 실행 중인 노드에서 'mgmtca'를 원격으로 실행하는 중 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible." } },
     {"1166", 
        new String[] { 
           "Grid Infrastructure Management Repository를 실행 중인 노드에 대해 질의하는 중 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running." } },
     {"1167", 
        new String[] { 
           "Grid Infrastructure Management Repository가 부적합한 상태입니다.",
           "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1168", 
        new String[] { 
           "디스크 그룹에 {0}MB의 공간이 없으므로 저장소 생성을 실패했습니다.",
           "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a repository.",
           "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository." } },
     {"1169", 
        new String[] { 
           "클러스터 Manifest 파일이 적합합니다.",
           "*Cause: Status Message.",
           "*Action: None" } },
     {"1170", 
        new String[] { 
           "클러스터 Manifest 파일이 부적합합니다.",
           "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
           "*Action: Examine the accompanying messages and follow the action recommended there." } },
     {"1171", 
        new String[] { 
           "클러스터 Manifest 파일이 부적합합니다.",
           "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
           "*Action: Examine the accompanying messages and follow the action recommended there." } },
     {"1172", 
        new String[] { 
           "클러스터에 대한 CHA 인스턴스 가져오기를 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1173", 
        new String[] { 
           "오류로 인해 클러스터에 대한 CHA 모델 배치를 실패했습니다. \n{0}",
           "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1174", 
        new String[] { 
           "CHA 리소스 시작을 실패했습니다. \n{0}",
           "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
           "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services." } },
     {"1175", 
        new String[] { 
           "CHA 리소스 생성을 실패했습니다. \n{0}",
           "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1176", 
        new String[] { 
           "클러스터 Manifest 파일을 만료로 표시하는 중 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1177", 
        new String[] { 
           "클러스터 Manifest 파일의 만료 상태를 확인하는 중 오류가 발생했습니다.",
           "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1178", 
        new String[] { 
           "도메인 서비스 클러스터의 클러스터 이름이 명령에 지정된 멤버 클러스터와 동일합니다.",
           "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
           "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster." } },
     {"1179", 
        new String[] { 
           "클러스터 Manifest 파일 ''{1}''이(가) 이미 사용되었으므로 멤버 클러스터 ''{0}''에 대한 클러스터 저장소 생성을 실패했습니다.",
           "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
           "*Action: Create a repository for the member cluster and using a Cluster Manifest that has not expired." } },
     {"1180", 
        new String[] { 
           "독립형 클러스터에서 멤버 클러스터에 대한 저장소를 생성할 수 없습니다.",
           "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
           "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster." } },
     {"1181", 
        new String[] { 
           "현재 사용자가 명령을 실행할 수 없습니다.",
           "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
           "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
     {"1182", 
        new String[] { 
           "현재 클러스터에 대한 클러스터 분류 검색을 실패했습니다.",
           "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
           "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
     {"1183", 
        new String[] { 
           "올바르지 않은 인수가 클러스터 Manifest 파일 검증 API에 전달되었습니다.",
           "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
           "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated." } },
     {"1184", 
        new String[] { 
           "인증서 집합에서 비밀번호를 검색하는 인증서 저장소 작업을 실패했습니다.",
           "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
           "*Action: Contact Oracle Support Services." } },
     {"1185", 
        new String[] { 
           "'mgmtca' 명령 실행이 성공적으로 완료되었습니다.",
           "*Cause: None",
           "*Action: None" } },
     {"1186", 
        new String[] { 
           "사용되지 않음",
           "*Cause: None",
           "*Action: None" } },
     { "99999", new String[] { "더미 메시지", "원인", "조치" } }
  };

  /**
   * Returns the shared static array itself rather than a copy. The base class reads it once to
   * build its lookup map, so changing the array after the first lookup would not change what later
   * lookups return.
   */
  public Object[][] getContents()
    { return contents; }
}
