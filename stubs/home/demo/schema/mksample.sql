REM Stand-in for the database's sample schemas script mksample.sql: makes the accounts of the sample
REM schemas (HR, OE, PM, IX, SH, BI; no password: no logon until one is given) and the regions of
REM the human resources schema.
set feedback off
create user HR no authentication;
create user OE no authentication;
create user PM no authentication;
create user IX no authentication;
create user SH no authentication;
create user BI no authentication;
create table hr.regions(region_id number primary key, region_name varchar2(25));
insert into hr.regions values (1, 'Europe'), (2, 'Americas'), (3, 'Asia'), (4, 'Middle East and Africa');
commit;
