REM Stand-in for the database's cluster views script catclust.sql: records RAC (the cluster database
REM option) as valid at the instance's release in the registry of the container it runs in.
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'RAC';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'RAC', 'Real Application Clusters', version, 'VALID' from v$instance;
