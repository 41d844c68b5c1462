/*
 * Holds int constants named for colors, inlined into any class that reads them.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$color {
    public static final int error_red = 0x7f0600bc;

    public static final int hintColor = 0x7f0600ec;
}
