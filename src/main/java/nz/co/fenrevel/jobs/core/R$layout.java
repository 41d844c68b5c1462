/*
 * Holds the integer resource identifier for a single layout resource.
 */
package nz.co.fenrevel.jobs.core;

public final class R$layout {
    public static final int activity_frament_and_slide = 2131558433;
}
