package oracle.install.commons.util;

/** Stand-in for the installer framework's user-interface kind: the wizard (GRAPHICAL) or none (silent). */
public enum UIType
{
   GRAPHICAL,
   NONE
}
