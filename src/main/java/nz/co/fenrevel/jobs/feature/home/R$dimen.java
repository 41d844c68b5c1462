/*
 * Holds two int constants named for dimensions, fixed at compile time.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$dimen {
    public static final int home_searches_stripe_extra_padding = 0x7f0700df;

    public static final int search_filters_elevation = 0x7f070208;
}
