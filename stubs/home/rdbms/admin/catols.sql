REM Stand-in for the database's Label Security install script catols.sql: records OLS as valid at the
REM instance's release in the registry of the container it runs in, and makes the account that owns
REM its packages (LBACSYS, no password: no logon until one is given) with its status view (DBA_OLS_STATUS).
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'OLS';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'OLS', 'Label Security', version, 'VALID' from v$instance;
create user LBACSYS no authentication;
REM its status (configured, enforced, kept in the directory), all FALSE until it is configured
create table if not exists lbacsys.ols$status(name varchar(30) primary key, status varchar(5));
merge into lbacsys.ols$status key(name) values ('OLS_CONFIGURE_STATUS', 'FALSE'), ('OLS_ENABLE_STATUS', 'FALSE'), ('OLS_DIRECTORY_STATUS', 'FALSE');
create or replace view lbacsys.dba_ols_status as select name, status from lbacsys.ols$status;
create or replace view dba_ols_status as select name, status from lbacsys.ols$status;
