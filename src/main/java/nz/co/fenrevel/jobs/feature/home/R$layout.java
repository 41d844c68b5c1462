/*
 * Holds nine int constants, one per layout name in the home package; each is a compile-time
 * constant, so its value is copied into any class that reads it and changes need those classes
 * recompiled.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$layout {
    public static final int fragment_my_searches = 0x7f0d0076;

    public static final int recycler_view_item_closing_soon = 0x7f0d00fd;

    public static final int recycler_view_item_closing_soon_empty_state = 0x7f0d00fe;

    public static final int recycler_view_item_closing_soon_stripe = 0x7f0d00ff;

    public static final int recycler_view_item_home_empty_state = 0x7f0d0104;

    public static final int recycler_view_item_my_searches = 0x7f0d010f;

    public static final int recycler_view_item_search_filters = 0x7f0d0111;

    public static final int recycler_view_item_searches_on_home = 0x7f0d0114;

    public static final int recycler_view_searches_stripe = 0x7f0d0118;
}
