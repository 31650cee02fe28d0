REM PDBUpgradeTZ.sql: upgrades the time zone file of the pluggable database it runs in (catcon
REM runs it in each pluggable database of a batch) to the latest version the home offers,
REM with the TIMESTAMP WITH TIME ZONE data: prepare, upgrade mode, begin, normal mode, upgrade,
REM end. A database already at the latest version is left as it is.
set serveroutput on
set feedback off
set heading off
column latest new_value latest noprint
column current_version new_value current_version noprint
column reopen new_value reopen noprint
column skip new_value skip noprint
select dbms_dst.get_latest_timezone_version latest from dual;
select version current_version from v$timezone_file;
select case when sys_context('USERENV', 'CON_NAME') = 'PDB$SEED' then 'read only' else 'read write' end reopen from dual;
prompt Time zone file version &current_version, latest &latest
select case when &current_version >= &latest then 'exit' else 'rem' end skip from dual;
&skip
exec dbms_dst.begin_prepare(&latest)
exec dbms_dst.find_affected_tables
exec dbms_dst.end_prepare
alter pluggable database close immediate;
alter pluggable database open upgrade;
exec dbms_dst.begin_upgrade(&latest)
alter pluggable database close immediate;
alter pluggable database open &reopen;
var failures number
exec dbms_dst.upgrade_database(:failures)
exec dbms_dst.end_upgrade(:failures)
select 'Failures: ' || :failures from dual;
select 'Time zone file version ' || version from v$timezone_file;
