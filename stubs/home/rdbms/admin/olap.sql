REM Stand-in for the database's OLAP install script olap.sql: records APS (OLAP Analytic Workspace)
REM as valid at the instance's release in the registry of the container it runs in, and makes the
REM account that owns it (OLAPSYS; no password: no logon until one is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'APS';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'APS', 'OLAP Analytic Workspace', version, 'VALID' from v$instance;
create user OLAPSYS no authentication;
