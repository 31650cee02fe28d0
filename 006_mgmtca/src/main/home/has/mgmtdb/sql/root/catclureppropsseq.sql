-- The sequence that numbers the pluggable databases of the management repository
-- (GIMR_DSCREP_<n>, GIMR_CLUREP_<n>). mgmtca runs it as SYS in the root container before it
-- names a new PDB; where the sequence exists already the statement fails and is skipped.
CREATE SEQUENCE PDB_ID_SEQ START WITH 1 INCREMENT BY 1 NOCACHE;
