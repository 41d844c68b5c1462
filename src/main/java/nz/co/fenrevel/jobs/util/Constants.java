/*
 * Defines one shared constant, ENVIRONMENT_FALLBACK, which is set to Environment.TEST5C.
 */
package nz.co.fenrevel.jobs.util;

import nz.co.fenrevel.wrapper.network.Environment;

/**
 * General constants.
 */
public class Constants
{
  public static final Environment ENVIRONMENT_FALLBACK = Environment.TEST5C;
}
