REM Stand-in for the database's Java virtual machine install script initjvm.sql: records JAVAVM
REM (Java Virtual Machine) as valid at the instance's release in the registry of the container it
REM runs in, and makes the account that owns it (OJVMSYS; no password: no logon until one is given).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'JAVAVM';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'JAVAVM', 'Java Virtual Machine', version, 'VALID' from v$instance;
create user OJVMSYS no authentication;
