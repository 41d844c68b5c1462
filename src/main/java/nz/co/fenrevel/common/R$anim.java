/*
 * Holds the resource IDs for the fade-in and fade-out animations.
 */
package nz.co.fenrevel.common;

public final class R$anim {
  public static final int fade_in = 2130772002;
  
  public static final int fade_out = 2130772004;
}
