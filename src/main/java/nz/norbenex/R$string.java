/*
 * Holds identifiers for the add-to-watchlist and remove-from-watchlist strings, at consecutive
 * values.
 */
package nz.norbenex;

public final class R$string {
    public static final int listing_add_to_watchlist = 2131886590;
    public static final int listing_remove_from_watchlist = 2131886591;
}
