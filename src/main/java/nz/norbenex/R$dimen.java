/*
 * Holds the integer identifier for a single dimension resource, second_keyline.
 */
package nz.norbenex;

public final class R$dimen {
    public static final int second_keyline = 2131165722;
}
