/*
 * Holds the resource ID of the generic dialog layout, which is passed to an inflater to build that
 * dialog's view tree.
 */
package nz.co.fenrevel.common;

public final class R$layout {
  public static final int dialog_generic = 2131558487;
}
