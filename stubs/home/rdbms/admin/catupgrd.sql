REM Stand-in for the database's upgrade script: upgrades the components of the container it runs in
REM (registry$: each of its components, CATPROC at least) to the release given (&1). The container
REM must be open in upgrade mode (MIGRATE); otherwise the script stops with ORA-01092 and changes
REM nothing.
set feedback off
set heading off
column con_id new_value con_id noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
select 'ORA-01092: ORACLE instance terminated. Disconnection forced: ' || name || ' is not open in upgrade mode'
  from v$containers where con_id = &con_id and open_mode <> 'MIGRATE';
update registry$ set version = '&1', status = 'UPGRADED'
  where con_id = &con_id and exists (select 1 from v$containers where con_id = &con_id and open_mode = 'MIGRATE');
merge into registry$(con_id, comp_id, comp_name, version, status) key(con_id, comp_id)
  select con_id, 'CATPROC', 'Database Packages and Types', '&1', 'UPGRADED'
  from v$containers where con_id = &con_id and open_mode = 'MIGRATE';
select 'Components of ' || c.name || ' at ' || r.version
  from registry$ r join v$containers c on c.con_id = r.con_id where r.con_id = &con_id and r.comp_id = 'CATPROC';
