/*
 * Holds fixed integer identifiers for four attributes so that code can refer to them by name.
 */
package nz.norbenex;

public final class R$attr {
    public static final int colorSurface = 2130968808;
    public static final int searchViewStyle = 2130969416;
    public static final int switchStyle = 2130969507;
    public static final int tmcColorIconTint = 2130969616;
}
