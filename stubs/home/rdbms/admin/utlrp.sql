REM Stand-in for the database's recompilation script utlrp.sql: the recompilation of utlprp.sql
REM (the invalid objects of the container it runs in become valid), run serially.
set feedback off
set heading off
column con_id new_value con_id noprint
column invalid new_value invalid noprint
select con_id from v$containers where name = sys_context('USERENV', 'CON_NAME');
select count(*) invalid from obj$ where con_id = &con_id and status = 'INVALID';
update obj$ set status = 'VALID' where con_id = &con_id and status = 'INVALID';
select 'Objects recompiled: ' || '&invalid' from dual;
