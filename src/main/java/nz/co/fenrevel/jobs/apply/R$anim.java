/*
 * Int handles for the slide-in-right and slide-out-right animation resources.
 */
package nz.co.fenrevel.jobs.apply;

public final class R$anim {
    public static final int slide_in_right_application = 2130772015;
    public static final int slide_out_right_application = 2130772018;
}
