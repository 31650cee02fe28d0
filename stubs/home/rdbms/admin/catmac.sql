REM Stand-in for the database's Database Vault install script catmac.sql: records DV (Database
REM Vault) as valid at the instance's release in the registry of the container it runs in, and makes
REM the accounts that own it (DVSYS, DVF; no password: no logon until one is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'DV';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'DV', 'Database Vault', version, 'VALID' from v$instance;
create user DVSYS no authentication;
create user DVF no authentication;
