/*
 * Holds the resource ID of the colorPrimary attribute, which is resolved through the current
 * theme.
 */
package nz.co.fenrevel.common;

public final class R$attr {
  public static final int colorPrimary = 2130968801;
}
