REM Stand-in for the database's Application Express install script catapx.sql: records APEX
REM (Application Express) as valid at the instance's release in the registry of the container it
REM runs in, and makes the account that owns it (APEX_PUBLIC_USER; no password: no logon until one
REM is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'APEX';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'APEX', 'Application Express', version, 'VALID' from v$instance;
create user APEX_PUBLIC_USER no authentication;
