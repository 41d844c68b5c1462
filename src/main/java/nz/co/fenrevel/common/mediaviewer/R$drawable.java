/*
 * Holds integer resource ids for two drawable resources used by this package.
 */
package nz.co.fenrevel.common.mediaviewer;

public final class R$drawable {
    public static final int icon_play = 2131230971;
    public static final int icon_play_up_small = 2131230976;
}
