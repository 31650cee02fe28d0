package oracle.install.commons.util.exception;

import oracle.install.commons.util.Option;

/**
 * Stand-in for the installer framework's answer to reported messages: go on (CONTINUE), stay and
 * correct the input (WITHDRAW), or stop the application (ABORT).
 */
public enum Advice implements Option
{
   CONTINUE,
   WITHDRAW,
   ABORT
}
