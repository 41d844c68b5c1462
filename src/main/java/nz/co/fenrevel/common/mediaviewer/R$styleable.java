/*
 * Holds ForegroundImageView's attribute array and the index of its foreground entry.
 */
package nz.co.fenrevel.common.mediaviewer;

public final class R$styleable {
    public static final int ForegroundImageView_android_foreground = 0;
    public static final int[] ForegroundImageView = {16843017};
}
