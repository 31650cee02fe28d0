REM Stand-in for the database's procedural option script catproc.sql: records CATPROC as valid at
REM the instance's release in the registry of the container it runs in, and makes the accounts the
REM server's own packages own (no password: no logon until one is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'CATPROC';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'CATPROC', 'Database Packages and Types', version, 'VALID' from v$instance;
create user OUTLN no authentication;
create user DBSNMP no authentication;
create user APPQOSSYS no authentication;
create user AUDSYS no authentication;
create user DBSFWUSER no authentication;
