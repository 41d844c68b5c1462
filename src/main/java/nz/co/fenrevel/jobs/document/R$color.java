/*
 * Holds the resource ID of the accent color as a constant.
 */
package nz.co.fenrevel.jobs.document;

public final class R$color {
  public static final int colorAccent = 2131099755;
}
