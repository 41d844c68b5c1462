/*
 * Holds two int constants named for integer settings, fixed at compile time.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$integer {
    public static final int daysToShowClosingSoonInfoInAlertStyle = 0x7f0b0009;

    public static final int search_results_span_count = 0x7f0b0027;
}
