/*
 * Holds the resource IDs of the Text style and the FenreVel dialog theme.
 */
package nz.co.fenrevel.common;

public final class R$style {
  public static final int Text = 2131951994;
  
  public static final int Theme_FenreVel_Dialog = 2131952240;
}
