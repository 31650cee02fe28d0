REM Stand-in for the SQL tool's product user profile script pupbld.sql (run as SYSTEM): the table
REM of the commands a user may not run, and its view.
set feedback off
create table product_user_profile(product varchar(30) not null, userid varchar(128), attribute varchar(240), scope varchar(240), numeric_value decimal(15,2), char_value varchar(240), date_value date, long_value clob);
create view product_privs as select product, userid, attribute, scope, numeric_value, char_value, date_value, long_value from product_user_profile;
