REM Stand-in for the database's Spatial install script mdinst.sql: records SDO (Spatial) as valid at
REM the instance's release in the registry of the container it runs in, and makes the account that
REM owns it (MDSYS; no password: no logon until one is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'SDO';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'SDO', 'Spatial', version, 'VALID' from v$instance;
create user MDSYS no authentication;
