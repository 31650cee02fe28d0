package oracle.install.commons.util;

/** Stand-in for the installer framework's choice marker: an answer the user can pick (see Advice). */
public interface Option
{
}
