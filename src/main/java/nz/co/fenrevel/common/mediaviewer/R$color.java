/*
 * Holds the integer resource id used to reference one color resource.
 */
package nz.co.fenrevel.common.mediaviewer;

public final class R$color {
    public static final int black_38pc = 2131099693;
}
