/*
 * Integer resource IDs for this module's right-side slide animations.
 */
package nz.co.fenrevel.jobs.document;

public final class R$anim {
  public static final int slide_in_right_application = 2130772015;

  public static final int slide_out_right_application = 2130772018;
}
