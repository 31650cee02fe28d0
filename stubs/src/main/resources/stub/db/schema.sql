-- Stand-in database: the dictionary views the code reads, with the first values of a new database.
-- stub.db.StubDatabase runs it once, when the database is created, with the session variables
-- @NAME (the database name, lower case) and @CPUS (processors of this machine) set. V$DATABASE comes
-- last: StubDatabase takes a database that has it as made.
CREATE SCHEMA SYS;
SET SCHEMA SYS;
CREATE TABLE V$INSTANCE(INSTANCE_NAME VARCHAR(16), VERSION VARCHAR(17), STATUS VARCHAR(12));
INSERT INTO V$INSTANCE VALUES(@NAME, '19.0.0.0.0', 'OPEN');
CREATE TABLE V$PARAMETER(NAME VARCHAR(80) PRIMARY KEY, VALUE VARCHAR(4000));
INSERT INTO V$PARAMETER VALUES('db_name', @NAME), ('db_unique_name', @NAME), ('instance_name', @NAME),
   ('compatible', '19.0.0'), ('cpu_count', @CPUS), ('processes', '300'), ('cluster_database', 'FALSE');
-- a new database is not a container database: its one row is itself (a test makes a CDB by
-- setting V$DATABASE.CDB = 'YES' and putting CDB$ROOT, PDB$SEED and the PDBs here)
CREATE TABLE V$CONTAINERS(CON_ID INT PRIMARY KEY, NAME VARCHAR(128) UNIQUE, OPEN_MODE VARCHAR(10));
INSERT INTO V$CONTAINERS VALUES(0, UPPER(@NAME), 'READ WRITE');
CREATE TABLE DBA_DIRECTORIES(OWNER VARCHAR(128) DEFAULT 'SYS', DIRECTORY_NAME VARCHAR(128) PRIMARY KEY,
   DIRECTORY_PATH VARCHAR(4000));
-- users that log on with a password (SHA-256 of it); SYS has none until one is set
CREATE TABLE USER$(NAME VARCHAR(128) PRIMARY KEY, PASSWORD VARBINARY(32));
INSERT INTO USER$ VALUES('SYS', NULL);
-- DBMS_SYSTEM.GET_ENV(name, :out) and SYS_CONTEXT('USERENV', 'CON_NAME')
CREATE SCHEMA DBMS_SYSTEM;
CREATE ALIAS DBMS_SYSTEM.GET_ENV FOR 'stub.db.StubDatabase.getEnv';
CREATE ALIAS SYS_CONTEXT FOR 'stub.db.StubDatabase.sysContext';
CREATE TABLE V$DATABASE(NAME VARCHAR(30), DB_UNIQUE_NAME VARCHAR(30), OPEN_MODE VARCHAR(20),
   CDB VARCHAR(3), LOG_MODE VARCHAR(12));
INSERT INTO V$DATABASE VALUES(UPPER(@NAME), @NAME, 'READ WRITE', 'NO', 'NOARCHIVELOG');
