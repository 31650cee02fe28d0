-- Root container objects of the management repository, run by mgmtca -local as SYS: the
-- parameters common to all its pluggable databases (mgmtca loads them from globalparams).
CREATE TABLE GIMR_GLOBAL_PARAMS_TBL(
  PARAM_NAME  VARCHAR2(128) PRIMARY KEY,
  PARAM_VALUE VARCHAR2(4000),
  PARAM_TYPE  VARCHAR2(30));
