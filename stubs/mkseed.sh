#!/bin/sh
# Makes the seed template's datafile backup and control file (Seed_Database.dfb, Seed_Database.ctl:
# a container database "seeddata", its root and PDB$SEED) and the seed container's own backup and
# description (pdbseed.dfb, pdbseed.xml) with the database stand-ins: the database created as
# New_Database.dbt describes it, its dictionary scripts run, backed up by bin/rman, then dropped.
# The 012 home ships what it writes (012_dbca/src/main/home/assistants/dbca/templates): text files in
# the stand-ins' formats, remade with this script when those formats change.
# usage: stubs/mkseed.sh <built home, e.g. target/home> <out folder>  (the stand-ins run from the build, or STUB_CP)
set -e
H=$1; OUT=$2
W=/tmp/seeddata; rm -rf $W; mkdir -p $W/state
export ORACLE_HOME=$H CLUSTER_STATE_DIR=$W/state
mkdb() {   # name cdb(yes|no)
   export ORACLE_SID=$1; D=$W/oradata/$1; mkdir -p $D/pdbseed
   printf 'db_name=%s\ncontrol_files=("%s/control01.ctl")\ndb_block_size=8192\nundo_tablespace=UNDOTBS1\ncompatible=19.0.0\nenable_pluggable_database=%s\n' \
      $1 $D $([ $2 = yes ] && echo true || echo false) > $W/init$1.ora
   PDB=; [ $2 = yes ] && PDB="ENABLE PLUGGABLE DATABASE SEED FILE_NAME_CONVERT=('$D/','$D/pdbseed/') LOCAL UNDO ON"
   $H/bin/sqlplus -s / as sysdba <<E
startup nomount pfile="$W/init$1.ora"
CREATE DATABASE "$1"
MAXINSTANCES 8 MAXLOGHISTORY 1 MAXLOGFILES 16 MAXLOGMEMBERS 3 MAXDATAFILES 1024
DATAFILE '$D/system01.dbf' SIZE 700M REUSE AUTOEXTEND ON NEXT 10240K MAXSIZE UNLIMITED
EXTENT MANAGEMENT LOCAL
SYSAUX DATAFILE '$D/sysaux01.dbf' SIZE 550M REUSE AUTOEXTEND ON NEXT 10240K MAXSIZE UNLIMITED
SMALLFILE DEFAULT TEMPORARY TABLESPACE "TEMP" TEMPFILE '$D/temp01.dbf' SIZE 20M REUSE AUTOEXTEND ON NEXT 640K MAXSIZE UNLIMITED
SMALLFILE UNDO TABLESPACE "UNDOTBS1" DATAFILE '$D/undotbs01.dbf' SIZE 200M REUSE AUTOEXTEND ON NEXT 5120K MAXSIZE UNLIMITED
CHARACTER SET AL32UTF8
NATIONAL CHARACTER SET AL16UTF16
LOGFILE GROUP 1 ('$D/redo01.log') SIZE 200M, GROUP 2 ('$D/redo02.log') SIZE 200M, GROUP 3 ('$D/redo03.log') SIZE 200M
USER SYS IDENTIFIED BY "Seed_Sys1" USER SYSTEM IDENTIFIED BY "Seed_System1"
$PDB;
E
   if [ $2 = yes ]; then
      $H/perl/bin/perl $H/rdbms/admin/catcon.pl -l $W -b catalog $H/rdbms/admin/catalog.sql
      $H/perl/bin/perl $H/rdbms/admin/catcon.pl -l $W -b catproc $H/rdbms/admin/catproc.sql
   else
      printf '@%s\n@%s\n' $H/rdbms/admin/catalog.sql $H/rdbms/admin/catproc.sql | $H/bin/sqlplus -s / as sysdba
   fi
   $H/bin/sqlplus -s / as sysdba <<E
CREATE SMALLFILE TABLESPACE "USERS" LOGGING DATAFILE '$D/users01.dbf' SIZE 5M REUSE AUTOEXTEND ON NEXT 1280K MAXSIZE UNLIMITED EXTENT MANAGEMENT LOCAL;
ALTER DATABASE DEFAULT TABLESPACE "USERS";
E
}
dropdb() {
   export ORACLE_SID=$1
   printf 'shutdown immediate\nstartup mount restrict pfile="%s"\ndrop database;\n' $W/init$1.ora | $H/bin/sqlplus -s / as sysdba
}
mkdb seeddata yes
$H/bin/sqlplus -s / as sysdba <<E
shutdown immediate
startup mount pfile="$W/initseeddata.ora"
E
$H/bin/rman <<E
connect target /;
run {
allocate channel c1 device type disk;
backup as compressed backupset database format '$OUT/Seed_Database.dfb';
}
backup as copy current controlfile format '$OUT/Seed_Database.ctl';
E
$H/bin/sqlplus -s / as sysdba <<E
alter database open;
alter pluggable database pdb\$seed close;
E
$H/bin/rman <<E
connect target /;
run {
allocate channel c1 device type disk;
backup as compressed backupset pluggable database PDB\$SEED format '$OUT/pdbseed.dfb';
}
E
$H/bin/sqlplus -s / as sysdba <<E
alter pluggable database pdb\$seed unplug into '$OUT/pdbseed.xml';
E
dropdb seeddata
rm -rf $W
