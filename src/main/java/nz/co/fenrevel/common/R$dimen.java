/*
 * Holds the resource IDs for the search stripe corner and cut dimensions and the swipe refresh
 * spinner elevation.
 */
package nz.co.fenrevel.common;

public final class R$dimen {
  public static final int search_stripe_corner = 2131165719;
  
  public static final int search_stripe_cut = 2131165720;
  
  public static final int swipe_refresh_spinner_elevation = 2131165739;
}
