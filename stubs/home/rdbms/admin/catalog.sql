REM Stand-in for the database's data dictionary script catalog.sql: the dictionary views are the
REM stand-in database's own (stub/db/schema.sql); this records their component, CATALOG, as valid
REM at the instance's release in the registry of the container it runs in.
set feedback off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
delete from registry$ where con_id = &con_id and comp_id = 'CATALOG';
insert into registry$(con_id, comp_id, comp_name, version, status) select &con_id, 'CATALOG', 'Database Catalog Views', version, 'VALID' from v$instance;
