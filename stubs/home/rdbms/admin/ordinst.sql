REM Stand-in for the database's Multimedia install script ordinst.sql: records ORDIM (Multimedia) as
REM valid at the instance's release in the registry of the container it runs in, and makes the
REM accounts that own it (ORDSYS, ORDDATA; no password: no logon until one is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'ORDIM';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'ORDIM', 'Multimedia', version, 'VALID' from v$instance;
create user ORDSYS no authentication;
create user ORDDATA no authentication;
