/*
 * Holds one int constant, see_jobs, inlined into each class that reads it.
 */
package nz.co.fenrevel.jobs.feature.home;

public final class R$plurals {
    public static final int see_jobs = 0x7f100008;
}
