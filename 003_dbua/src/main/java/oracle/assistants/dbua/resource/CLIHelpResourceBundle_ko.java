/*
 * Supplies Korean help text for the options of a database upgrade command line, as a table of key
 * and message pairs. Each key is the shared prefix application.commandline.cmdhelp followed by an
 * option name, and each value is the line shown for that option. ResourceBundle.getBundle picks
 * this class by its _ko suffix when the requested locale is Korean, reads the pairs through the
 * ListResourceBundle machinery, and answers getString lookups from them. Keys absent here are
 * looked up in the parent bundles that getBundle links in for the same base name.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Every instance yields the same pairs because the only data is the static table. getBundle finds
 * this class by the _ko suffix on the base name, so renaming it would stop Korean lookups from
 * reaching it.
 */
public class CLIHelpResourceBundle_ko extends ListResourceBundle {

    /**
     * Each row must be exactly a String key followed by its message, since ListResourceBundle
     * reads element 0 as the key and element 1 as the value and throws NullPointerException on a
     * null in either. Values share one layout: a leading dash, then an angle-bracketed description
     * of the argument, a true | false choice followed by text, or plain text for options that take
     * no argument. The silent key appears twice with identical text. The lookup keeps one value
     * per key, so a lookup returns that same sentence either way, but editing only one of the two
     * rows would make the result depend on row order.
     */
    static final Object[][] mesgKey = {
            {"application.commandline.cmdhelp.silent",
                    "- 이 플래그를 지정하면 자동 모드로 구성을 진행할 수 있습니다."},
            {"application.commandline.cmdhelp.sid",
                    "- <시스템 식별자를 지정합니다.>"},
            {"application.commandline.cmdhelp.oracleHome",
                    "- <데이터베이스의 Oracle 홈 경로를 지정합니다.>"},
            {"application.commandline.cmdhelp.dbName",
                    "- <데이터베이스 이름을 지정합니다.>"},
            {"application.commandline.cmdhelp.diagnosticDest",
                    "- <데이터베이스 진단 대상을 지정합니다.>"},
            {"application.commandline.cmdhelp.auditFileDest",
                    "- <데이터베이스 감사 파일 대상을 지정합니다.>"},
            {"application.commandline.cmdhelp.sysDBAUserName",
                    "- <SYSDBA 권한이 있는 사용자 이름입니다.>"},
            {"application.commandline.cmdhelp.sysDBAPassword",
                    "- <sysDBAUserName 사용자 이름의 비밀번호입니다.>"},
            {"application.commandline.cmdhelp.silent",
                    "- 이 플래그를 지정하면 자동 모드로 구성을 진행할 수 있습니다."},
            {"application.commandline.cmdhelp.newGlobalDbName",
                    "- <새 전역 데이터베이스 이름을 지정합니다. 이 옵션은 Oracle Express Edition 업그레이드에만 사용할 수 있습니다.>"},
            {"application.commandline.cmdhelp.newSid",
                    "- <새 시스템 식별자를 지정합니다. 이 옵션은 Oracle Express Edition 업그레이드에만 사용할 수 있습니다.>"},
            {"application.commandline.cmdhelp.disableUpgradeScriptLogging",
                    "- <true | false> 이 명령은 업그레이드 프로세스 동안 SQL 스크립트 실행을 위한 세부 로그 생성을 사용 안함으로 설정합니다. 이 명령은 기본적으로 사용으로 설정됩니다. 로그 생성을 사용으로 설정하려면 이 명령을 지정하지 마십시오."},
            {"application.commandline.cmdhelp.backupLocation",
                    "- <업그레이드를 시작하기 전에 데이터베이스를 백업할 디렉토리를 지정합니다.>"},
            {"application.commandline.cmdhelp.preUpgradeScripts",
                    "- <전체 경로명을 사용하여 콤마로 구분된 SQL 스크립트 목록을 지정합니다. 이러한 스크립트는 업그레이드 전에 실행됩니다.>"},
            {"application.commandline.cmdhelp.postUpgradeScripts",
                    "- <전체 경로명을 사용하여 콤마로 구분된 SQL 스크립트 목록을 지정합니다. 이러한 스크립트는 업그레이드가 완료되면 실행됩니다.>"},
            {"application.commandline.cmdhelp.ignoreScriptErrors",
                    "- <true | false> 사용자 정의 스크립트 실행 중 ORA 오류를 무시하도록 이 플래그를 지정합니다."},
            {"application.commandline.cmdhelp.initParam",
                    "- <name=value,name=value 형식의 콤마로 구분된 초기화 매개변수 값 목록을 지정합니다.>"},
            {"application.commandline.cmdhelp.initParamsEscapeChar",
                    "- <특정 initParam에 값이 여러 개인 경우 콤마에 대한 이스케이프 문자를 지정합니다. 이스케이프 문자를 지정하지 않으면 백슬래시가 기본 이스케이프 문자로 사용됩니다.>"},
            {"application.commandline.cmdhelp.excludeInitParams",
                    "- <제외할 콤마로 구분된 초기화 매개변수 목록을 지정합니다.>"},
            {"application.commandline.cmdhelp.newInitParam",
                    "- <name=value,name=value 형식의 콤마로 구분된 초기화 매개변수 값 목록을 지정합니다. 대상 Oracle 홈에만 허용되는 매개변수를 지정하려면 이 옵션을 사용하십시오.>"},
            {"application.commandline.cmdhelp.changeUserTablespacesReadOnly",
                    "- <true | false> 업그레이드 기간 동안 사용자 테이블스페이스를 읽기 전용으로 변경합니다."},
            {"application.commandline.cmdhelp.gatheringStatistics",
                    "- <true | false> 데이터베이스 업그레이드 전에 통계를 수집합니다."},
            {"application.commandline.cmdhelp.upgrade_parallelism",
                    "- <병렬 업그레이드에 사용할 CPU 수를 지정합니다.>"},
            {"application.commandline.cmdhelp.recompile_invalid_objects",
                    "- <true | false> 업그레이드의 일부로 부적합한 객체를 재컴파일합니다."},
            {"application.commandline.cmdhelp.upgradeTimezone",
                    "- <true | false> 데이터베이스의 시간대 파일을 업그레이드합니다."},
            {"application.commandline.cmdhelp.keepHiddenParams",
                    "- <true | false> 데이터베이스 업그레이드 중 숨겨진 매개변수를 보존합니다."},
            {"application.commandline.cmdhelp.localListenerWithoutAlias",
                    "- TNS 별칭 없이 LOCAL_LISTENER를 설정합니다."},
            {"application.commandline.cmdhelp.keepDeprecatedParams",
                    "- <true | false> 데이터베이스 업그레이드 중 더 이상 사용되지 않는 매개변수를 보존합니다."},
            {"application.commandline.cmdhelp.recoveryAreaDestination",
                    "- <모든 복구 파일에 대한 대상 디렉토리를 지정합니다.>"},
            {"application.commandline.cmdhelp.localRacSid",
                    "- <클러스터 데이터베이스가 OCR에 등록되지 않은 경우 클러스터 데이터베이스의 로컬 시스템 식별자를 지정합니다.>"},
            {"application.commandline.cmdhelp.emConfiguration", "- <DBEXPRESS | CENTRAL | BOTH | NONE>"},
            {"application.commandline.cmdhelp.dbsnmpPassword", "- <DBSNMP 사용자 비밀번호를 지정합니다.>"},
            {"application.commandline.cmdhelp.asmsnmpPassword", "- <ASMSNMP 사용자 비밀번호를 지정합니다.>"},
            {"application.commandline.cmdhelp.omsHost", "- <EM 관리 서버 호스트 이름을 지정합니다.>"},
            {"application.commandline.cmdhelp.omsPort", "- <EM 관리 서버 포트 번호를 지정합니다.>"},
            {"application.commandline.cmdhelp.emUser", "- <대상을 추가하거나 수정하기 위한 EM 관리 사용자 이름을 지정합니다.>"},
            {"application.commandline.cmdhelp.emPassword", "- <EM 관리 사용자 비밀번호를 지정합니다.>"},
            {"application.commandline.cmdhelp.emExpressPort", "- <EM Express가 구성될 포트를 지정합니다.>"},
            {"application.commandline.cmdhelp.createGRP", "- <true | false> 데이터베이스가 아카이브 로그 및 플래시백 모드인 경우 보장된 복원 지점을 생성합니다."},
            {"application.commandline.cmdhelp.useGRP", "- <true | false> 지정된 보장된 복원 지점을 사용하여 데이터베이스를 복원합니다."},
            {"application.commandline.cmdhelp.useExistingBackup", "- <true | false> 기존 RMAN 백업을 사용하여 데이터베이스를 복원합니다."},
            {"application.commandline.cmdhelp.listeners", "- <기존 리스너에 데이터베이스를 등록하려면 콤마로 구분된 listenerName:Oracle 홈을 사용하여 리스너를 지정합니다. 이전 릴리스 홈의 리스너는 최신 릴리스 홈으로 이전됩니다. -listeners lsnrName1,lsnrName2 또는 -listeners lsnrName1:<Oracle 홈 경로>,-listeners lsnrName2:<Oracle 홈 경로>를 지정하면 DBUA가 GI 홈(구성된 경우), 대상 홈 및 소스 홈에서 지정된 리스너를 검색합니다.>"},
            {"application.commandline.cmdhelp.createListener",
                    "- <true | false> 최신 릴리스 Oracle 홈에 리스너를 생성하려면 listenrName:lsnrPort를 지정합니다."},
            {"application.commandline.cmdhelp.help",
                    "- 현재 사용 도움말을 표시합니다."},
            {"application.commandline.cmdhelp.logDir",
                    "- <사용자 정의 로그 디렉토리의 경로를 지정합니다.>"},
            {"application.commandline.cmdhelp.ignorePreReqs",
                    "- <true | false> 사전 업그레이드 검사에서 오류 조건을 무시합니다."},
            {"application.commandline.cmdhelp.executePreReqs",
                    "- 지정된 데이터베이스에만 사전 업그레이드 검사를 실행하는 플래그입니다."},
            {"application.commandline.cmdhelp.oracleHomeUserPassword",
                    "- <Oracle 홈 사용자 비밀번호를 지정합니다.>"},
            {"application.commandline.cmdhelp.performFixUp",
                    "- <true | false> 자동 업그레이드 모드에 대한 수정을 사용 또는 사용 안함으로 설정합니다."},
            {"application.commandline.cmdhelp.disableParallelUpgrade",
                    "- 데이터베이스 업그레이드의 병렬 실행을 사용 안함으로 설정하는 플래그입니다."},
            {"application.commandline.cmdhelp.jreLoc",
                    "- <Java Runtime Environment가 설치된 경로를 지정합니다.>"},
            {"application.commandline.cmdhelp.pdbs",
                    "- <업그레이드할 PDB(플러그인할 수 있는 데이터베이스) 이름을 콤마로 구분된 목록으로 지정합니다. 모두 선택하려면 ALL을 지정하고 PDB 중 하나도 업그레이드하도록 선택하지 않으려면 NONE을 지정하십시오.>"},
            {"application.commandline.cmdhelp.pdbsWithPriority",
                    "- <업그레이드할 콤마로 구분된 PDB(플러그인할 수 있는 데이터베이스) 목록을 <PDB 이름>:<업그레이드 우선순위>,<PDB 이름>:<업그레이드 우선순위> 형식의 해당 우선순위(1이 최고 우선순위임)와 함께 지정합니다.>"},
            {"application.commandline.cmdhelp.enablePasswordProfile",
                    "- <true | false> 데이터베이스 업그레이드의 일부로 관리 사용자에 대한 비밀번호 프로파일을 사용으로 설정합니다."}
    };

    /**
     * Returns the shared static array itself rather than a copy, so any write into the returned
     * rows changes the table for every instance of this class. ListResourceBundle calls this when
     * it first needs a key and builds its lookup from the rows it gets.
     */
    @Override
    public Object[][] getContents() {
        // An empty array here would leave the bundle with no keys of its own, so every getString
        // would either resolve in the parent chain or throw MissingResourceException.
        return mesgKey;
    }
}
