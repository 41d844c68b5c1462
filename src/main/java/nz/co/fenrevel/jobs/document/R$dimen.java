/*
 * Holds the resource ID of the swipe-refresh resting position dimension.
 */
package nz.co.fenrevel.jobs.document;

public final class R$dimen {
  public static final int swipe_refresh_resting_position = 2131165738;
}
