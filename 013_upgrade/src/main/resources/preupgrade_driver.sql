REM preupgrade_driver.sql FILE|TERMINAL TEXT|XML [LOAD|EXEC]
REM The pre-upgrade checks of this database, or of the container it runs in. Into the directory of
REM the directory object PREUPGRADE_DIR it writes the fixup scripts preupgrade_fixups.sql and
REM postupgrade_fixups.sql and the report, preupgrade.log (TEXT) or upgrade.xml (XML); in a
REM container database each name ends in _<container> ($ written as _). TERMINAL prints the report
REM instead. LOAD only loads what the checks need: this script has nothing to load.
set verify off
set feedback off
set heading off
set pagesize 0
set linesize 255
set termout off
REM a missing third argument counts as EXEC
column 3 new_value 3 noprint
select '' "3" from dual where 1 = 0;
column stop new_value stop noprint
select decode(upper('&3'), 'LOAD', 'exit', 'rem') stop from dual;
&stop

REM the facts
column con new_value con noprint
column dir new_value dir noprint
column dbname new_value dbname noprint
column cdb new_value cdb noprint
column open_mode new_value open_mode noprint
column version new_value version noprint
column compatible new_value compatible noprint
column today new_value today noprint
column sfx new_value sfx noprint
column rpt new_value rpt noprint
column show new_value show noprint
column t new_value t noprint
column x new_value x noprint
select sys_context('USERENV', 'CON_NAME') con from dual;
select rtrim(directory_path, '/') dir from dba_directories where directory_name = 'PREUPGRADE_DIR';
REM without the directory object (a database opened read only before it had one) nothing is written
set termout on
select 'ORA-29280: invalid directory path PREUPGRADE_DIR' from dual where '&dir' is null;
set termout off
select decode('&dir', null, 'exit', 'rem') stop from dual;
&stop
select d.name dbname, d.cdb, (select open_mode from v$containers where name = '&con') open_mode,
       i.version, p.value compatible,
       to_char(sysdate, 'YYYY-MM-DD HH24:MI:SS') today,
       case when d.cdb = 'YES' then '_' || replace('&con', '$', '_') end sfx
  from v$database d, v$instance i, v$parameter p where p.name = 'compatible';
select decode(upper('&1'), 'TERMINAL', 'off',
          '&dir/' || decode(upper('&2'), 'XML', 'upgrade&sfx..xml', 'preupgrade&sfx..log')) rpt,
       decode(upper('&1'), 'TERMINAL', 'on', 'off') show,
       decode(upper('&2'), 'XML', 'rem', 'prompt') t,
       decode(upper('&2'), 'XML', 'prompt', 'rem') x
  from dual;

REM the fixups: the merge of a container database's scripts keeps the part from
REM "-- Starting PDB " to "Done PDB." of each
spool &dir/preupgrade_fixups&sfx..sql
prompt REM Pre-upgrade fixups of database &dbname, written &today: run them before the upgrade.
prompt SET SERVEROUTPUT ON
prompt ALTER SESSION SET "_oracle_script" = TRUE;
prompt BEGIN
prompt -- Starting PDB &con
prompt   IF sys_context('USERENV', 'CON_NAME') = '&con' THEN
select '    EXECUTE IMMEDIATE ''ALTER SYSTEM SET processes = 300 SCOPE = SPFILE'';'
  from v$parameter where name = 'processes' and cast(value as int) < 300;
prompt     dbms_stats.gather_dictionary_stats;
prompt     dbms_output.put_line('Pre-upgrade fixups of &con done.');
prompt   END IF;
prompt -- Done PDB.
prompt END;
prompt /
prompt ALTER SESSION SET "_oracle_script" = FALSE;
spool &dir/postupgrade_fixups&sfx..sql
prompt REM Post-upgrade fixups of database &dbname, written &today: run them after the upgrade.
prompt SET SERVEROUTPUT ON
prompt ALTER SESSION SET "_oracle_script" = TRUE;
prompt BEGIN
prompt -- Starting PDB &con
prompt   IF sys_context('USERENV', 'CON_NAME') = '&con' THEN
prompt     dbms_stats.gather_fixed_objects_stats;
prompt     dbms_output.put_line('Post-upgrade fixups of &con done.');
prompt   END IF;
prompt -- Done PDB.
prompt END;
prompt /
prompt ALTER SESSION SET "_oracle_script" = FALSE;
spool off

REM the report
spool &rpt
set termout &show
&t Report of the pre-upgrade checks, &today
&t
&t Database name:   &dbname
&t Container name:  &con
&t Version:         &version
&t Compatible:      &compatible
&t Open mode:       &open_mode
&t
&t ==============
&t BEFORE UPGRADE
&t ==============
&t
&t   REQUIRED ACTIONS
&t   ================
select '  + Raise the PROCESSES parameter from ' || value || ' to at least 300.'
  from v$parameter where name = 'processes' and cast(value as int) < 300 and '&t' = 'prompt';
select '  None' from v$parameter where name = 'processes' and cast(value as int) >= 300 and '&t' = 'prompt';
&t
&t   RECOMMENDED ACTIONS
&t   ===================
&t   + Gather the dictionary statistics before the upgrade:
&t       EXECUTE DBMS_STATS.GATHER_DICTIONARY_STATS;
&t
&t =============
&t AFTER UPGRADE
&t =============
&t
&t   RECOMMENDED ACTIONS
&t   ===================
&t   + Gather the statistics of the fixed objects after the upgrade:
&t       EXECUTE DBMS_STATS.GATHER_FIXED_OBJECTS_STATS;
&t
&t The fixups are in preupgrade_fixups&sfx..sql and postupgrade_fixups&sfx..sql.
select '<Upgrade xmlns="http://www.oracle.com/Upgrade">' from v$database where cdb = 'NO' and '&x' = 'prompt';
&x <Container name="&con">
&x   <Database name="&dbname" version="&version" compatible="&compatible" openMode="&open_mode" cdb="&cdb"/>
&x   <PreUpgradeChecks>
select '    <Check id="PROCESSES" status="REQUIRED" fixAtStage="VALIDATION" fixable="YES" value="' || value
       || '" description="Raise the PROCESSES parameter to at least 300."/>'
  from v$parameter where name = 'processes' and cast(value as int) < 300 and '&x' = 'prompt';
&x     <Check id="DICTIONARY_STATS" status="RECOMMENDED" fixAtStage="PRE" fixable="YES" description="Gather the dictionary statistics before the upgrade."/>
&x     <Check id="FIXED_OBJECTS_STATS" status="RECOMMENDED" fixAtStage="POST" fixable="YES" description="Gather the statistics of the fixed objects after the upgrade."/>
&x   </PreUpgradeChecks>
&x </Container>
select '</Upgrade>' from v$database where cdb = 'NO' and '&x' = 'prompt';
spool off
