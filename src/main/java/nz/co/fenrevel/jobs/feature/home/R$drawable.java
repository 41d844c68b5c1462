/*
 * Holds four int constants named for drawables; their values are copied into every class that uses
 * them.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$drawable {
    public static final int vd_close_jobs = 0x7f08016d;

    public static final int vd_empty_state_all_searches = 0x7f080179;

    public static final int vd_home_empty_state_not_logged_in = 0x7f08018a;

    public static final int vd_three_dots = 0x7f0801a8;
}
