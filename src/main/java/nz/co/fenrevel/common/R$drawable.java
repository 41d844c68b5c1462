/*
 * Holds the resource ID of the expand-more action icon drawable.
 */
package nz.co.fenrevel.common;

public final class R$drawable {
  public static final int ic_action_expand_more = 2131230924;
}
