/*
 * Holds the integer resource identifier for a fragment container view.
 */
package nz.co.fenrevel.jobs.core;

public final class R$id {
    public static final int fragment_container = 2131362259;
}
